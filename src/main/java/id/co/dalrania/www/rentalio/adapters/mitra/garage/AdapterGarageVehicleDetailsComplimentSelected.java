/*
 * Shows a read-only list of selected compliment names, each in a row layout whose two image views
 * are hidden so only the name shows. The name is drawn in the primary black colour. The list comes
 * from the caller and is read directly for the row count and each row's text. There are no click
 * handlers, so the list is for display only.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;

import java.util.ArrayList;

public class AdapterGarageVehicleDetailsComplimentSelected extends RecyclerView.Adapter<AdapterGarageVehicleDetailsComplimentSelected.ViewHolder> {

    private Activity activity;
    /**
     * Held as passed in. If the caller adds or removes compliments, it must notify the adapter for
     * the rows to follow.
     */
    private ArrayList<ModelGarageComplimentResponse> listData;

    public AdapterGarageVehicleDetailsComplimentSelected(Activity activity, ArrayList<ModelGarageComplimentResponse> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_garage_searching_data, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvGarageAddItem.setText(listData.get(position).getComplimentName());
        // The colour is resolved from the activity's resources on every bind with the
        // single-argument getColor, which is deprecated since API 23.
        holder.tvGarageAddItem.setTextColor(activity.getResources().getColor(R.color.colorPrimaryBlack));
        // Both icons are hidden on every bind, so a recycled holder never shows them.
        holder.ivGarageAddItemOne.setVisibility(View.GONE);
        holder.ivGarageAddItemTwo.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Finds the title and the two image views once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGarageAddItem;
        private ImageView ivGarageAddItemOne;
        private ImageView ivGarageAddItemTwo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvGarageAddItem = itemView.findViewById(R.id.mitra_garage_rcv_iv_title);
            ivGarageAddItemOne = itemView.findViewById(R.id.mitra_garage_rcv_iv_logo);
            ivGarageAddItemTwo = itemView.findViewById(R.id.mitra_garage_rcv_iv_right);

        }
    }
}
