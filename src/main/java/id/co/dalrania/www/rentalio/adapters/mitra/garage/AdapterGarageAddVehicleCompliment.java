/*
 * Shows one checkbox per compliment and remembers which positions are ticked in a
 * SparseBooleanArray, so recycled rows redraw with the right state. Each tap records the new state
 * and reports the position to the OnItemClicked listener as "ADD" when ticked or "REMOVE" when
 * cleared, leaving the caller to track the chosen compliments.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;

import java.util.ArrayList;

public class AdapterGarageAddVehicleCompliment extends RecyclerView.Adapter<AdapterGarageAddVehicleCompliment.ViewHolder> {
    private Activity activity;
    private ArrayList<ModelGarageComplimentResponse> listData;
    private OnItemClicked onClick;
    /**
     * Keyed by adapter position; positions never tapped read as false, so every box starts
     * unchecked.
     */
    private final SparseBooleanArray checkedItems = new SparseBooleanArray();

    public AdapterGarageAddVehicleCompliment(Activity activity, ArrayList<ModelGarageComplimentResponse> complimentData) {
        this.activity = activity;
        this.listData = complimentData;
    }

    @NonNull
    @Override
    public AdapterGarageAddVehicleCompliment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_mitra_garage_add_item_direct_additional, parent, false);
        return new AdapterGarageAddVehicleCompliment.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGarageAddVehicleCompliment.ViewHolder holder, final int position) {
        holder.cbGarageAddItem.setText(listData.get(position).getComplimentName());
        holder.cbGarageAddItem.setChecked(checkedItems.get(position));
        // setOnClick must be called before the first tap, since this listener calls onClick
        // without a null check.
        holder.cbGarageAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so isChecked gives
                // the new state to store and report.
                checkedItems.put(position, holder.cbGarageAddItem.isChecked());
                if (holder.cbGarageAddItem.isChecked()) {
                    onClick.onItemClicked(position, "ADD");
                } else {
                    onClick.onItemClicked(position, "REMOVE");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbGarageAddItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbGarageAddItem = itemView.findViewById(R.id.cb_garage_add_item);

        }

    }

    public void setOnClick(OnItemClicked onItemClicked){
        this.onClick = onItemClicked;
    }

    public interface OnItemClicked {
        void onItemClicked(int pos, String action);
    }
}
