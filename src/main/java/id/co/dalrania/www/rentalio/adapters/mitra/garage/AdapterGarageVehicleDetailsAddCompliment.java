/*
 * Shows every compliment from the response list as a checkbox labelled with its name, with an
 * image loaded by Glide. A box starts ticked when any entry in the selected list has the same
 * name. Ticking or unticking a box reports the row position with "ADD" or "REMOVE" to the
 * OnItemClicked callback. That callback must be registered through setOnClick before a row is
 * tapped, because the click handler calls it directly. Compliments named Jacket, Helmet, Glove or
 * Radio get no click handler. Both lists come from the caller and are read as passed.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;

import java.util.ArrayList;

public class AdapterGarageVehicleDetailsAddCompliment extends RecyclerView.Adapter<AdapterGarageVehicleDetailsAddCompliment.ViewHolder> {

    private Context mContext;
    private ArrayList<ModelGarageComplimentResponse> listComplimentResponse;
    /**
     * Decides which boxes start ticked. It is matched against the response list by
     * getComplimentName equality, not by object identity.
     */
    private ArrayList<ModelGarageComplimentResponse> listComplimentSelected;

    public AdapterGarageVehicleDetailsAddCompliment(Context mContext,
                                                    ArrayList<ModelGarageComplimentResponse> listComplimentResponse,
                                                    ArrayList<ModelGarageComplimentResponse> listComplimentSelected) {
        this.mContext = mContext;
        this.listComplimentResponse = listComplimentResponse;
        this.listComplimentSelected = listComplimentSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_garage_add_item_direct_additional, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModelGarageComplimentResponse compliment = listComplimentResponse.get(position);

        holder.cbGarageAddItem.setText(compliment.getComplimentName());
        // Cleared first because holders are recycled. Without this, a tick left from an earlier
        // row would stay on a compliment that is not selected.
        holder.cbGarageAddItem.setChecked(false);
        // The image address is the server base from Constant.server joined with the compliment's
        // image path. ic_picture is shown while loading and also on failure.
        Glide.with(mContext)
                .load(Constant.server("http://203.0.113.10:8443")+compliment.getImagePath())
                .apply(RequestOptions
                        .placeholderOf(R.drawable.ic_picture)
                        .error(R.drawable.ic_picture))
                .into(holder.ivGarageAddItem);

        for (int i = 0; i < listComplimentResponse.size(); i++){
            String namaKompliment = compliment.getComplimentName();
            try {
                // Any equal name in the selected list ticks the box. For example, "Helmet" against
                // a selected list of ["Jacket", "Helmet"] matches at j = 1.
                for (int j = 0; j < listComplimentSelected.size(); j++) {
                    if (namaKompliment.equals(listComplimentSelected.get(j).getComplimentName())) {
                        holder.cbGarageAddItem.setChecked(true);
                    }
                }
            } catch (Exception e) {
                // Reached when, for example, the compliment name or the selected list is null and
                // the comparison throws. The row is then shown unticked.
                holder.cbGarageAddItem.setChecked(false);
            }


        }

        // String.matches tests the whole string as a regex. These four names contain no regex
        // symbols, so only exact names match; "Helmet Pro" would not.
        String namaKompliment = compliment.getComplimentName();

        // These compliments cannot be toggled by the user
        if (namaKompliment.matches("Jacket") || namaKompliment.matches("Helmet") || namaKompliment.matches("Glove") || namaKompliment.matches("Radio")){
            // No listener is attached in this branch, so these rows never report ADD or REMOVE.
            holder.cbGarageAddItem.setClickable(false);
        }else {
            holder.cbGarageAddItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The CheckBox has already toggled itself when this runs, so a ticked state
                    // means the user just ticked it and "ADD" is sent. The position is the one
                    // captured when the row was bound.
                    if (holder.cbGarageAddItem.isChecked()) {
                        onClick.onItemClicked(position, "ADD");
                    } else {
                        onClick.onItemClicked(position, "REMOVE");
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return listComplimentResponse.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbGarageAddItem;
        private ImageView ivGarageAddItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cbGarageAddItem = itemView.findViewById(R.id.cb_garage_add_item);
            ivGarageAddItem= itemView.findViewById(R.id.iv_garage_add_item);
        }
    }

    /**
     * Null until setOnClick is called.
     */
    private OnItemClicked onClick;

    public interface OnItemClicked {
        void onItemClicked(int position, String tag);
    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }
}
