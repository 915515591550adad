/*
 * Shows a list of trip sequences, each row with a title, a numeric total, a selection checkbox and
 * edit and delete controls, starting from one sample entry that the constructor adds. A row tap
 * toggles one selection shared by the whole adapter in modelSelect. A row counts as selected when
 * modelSelect is the very same object as that row's model. Edit and delete taps are passed to the
 * listener with the row position, an action tag and a numeric code. Adding or removing entries
 * goes through private helpers that redraw every row.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehicleTripList;

import java.util.ArrayList;

public class AdapterGarageTripList extends RecyclerView.Adapter {

    private OnItemClickListner onItemClickListner;
    private Context mContext;
    /**
     * Shared by all rows and starts as a fresh empty model. Selection is tested with == identity
     * in bind, so a different object with equal contents never counts as selected.
     */
    private ModelGrgVehicleTripList modelSelect = new ModelGrgVehicleTripList();

    private ArrayList<ModelGrgVehicleTripList> dataList = new ArrayList<>();

    public  AdapterGarageTripList(Context mContext, OnItemClickListner onItemClickListner) {
        this.mContext = mContext;
        this.onItemClickListner = onItemClickListner;

        // Seed entry so the list opens with one row, titled "Sequence Trip One" with a total of 5.
        ModelGrgVehicleTripList data = new ModelGrgVehicleTripList();
        data.setSequenceTripTitle("Sequence Trip One");
        data.setSequenceTripTotal(5);
        dataList.add(data);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_garage_vehicle_trip_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so this get stays within
        // dataList.
        final ModelGrgVehicleTripList data = dataList.get(position);
        ((ViewHolder)holder).bind(data, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvGrgTripListTitle;
        private TextView tvGrgTripListTotal;
        private CheckBox cbGrgTripListSelect;
        private LinearLayout llGrgTripListEdit;
        private LinearLayout llGrgTripListDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cbGrgTripListSelect = itemView.findViewById(R.id.cb_item_garage_vehicle_trip_list_select);
            tvGrgTripListTitle = itemView.findViewById(R.id.tv_item_garage_vehicle_trip_list_title);
            tvGrgTripListTotal = itemView.findViewById(R.id.tv_item_garage_vehicle_trip_list_total);
            llGrgTripListEdit = itemView.findViewById(R.id.ll_item_garage_vehicle_trip_list_edit);
            llGrgTripListDelete = itemView.findViewById(R.id.ll_item_garage_vehicle_trip_list_delete);

        }

        void bind(ModelGrgVehicleTripList data, int position) {

            tvGrgTripListTitle.setText(data.getSequenceTripTitle());
            tvGrgTripListTotal.setText(String.valueOf(data.getSequenceTripTotal()));

            // Captured when the row is bound and read later by the click handler. A click
            // therefore acts on the selection state as it was at the row's last bind, not at the
            // moment of the tap.
            final boolean checkSelect = modelSelect.isValid();
            if (checkSelect) {
                // Reference comparison: only the row whose model object was stored into
                // modelSelect is ticked here.
                if (modelSelect == data) {
                    cbGrgTripListSelect.setChecked(true);
                }
            } else {
                cbGrgTripListSelect.setChecked(false);
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If the box is ticked and a selection existed at bind, the row is unticked
                    // and modelSelect is reset to a new empty model. If the box is unticked and no
                    // selection existed at bind, the row is ticked and becomes the selection. Any
                    // other combination leaves both unchanged.
                    if (cbGrgTripListSelect.isChecked()) {
                        if (checkSelect) {
                            cbGrgTripListSelect.setChecked(false);
                            modelSelect = new ModelGrgVehicleTripList();
                        }
                    } else {
                        if (!checkSelect) {
                            cbGrgTripListSelect.setChecked(true);
                            modelSelect = data;
                        }
                    }

                    // Rebinds this row, so bind() reads modelSelect again and captures a new
                    // checkSelect and new listeners.
                    notifyItemChanged(position);
                }
            });

            llGrgTripListEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind. Edit reports tag "EDIT" with code
                    // 1, and delete below reports "DELETE" with code 2.
                    onItemClickListner.onItemClick(position, "EDIT", 1);
                }
            });

            llGrgTripListDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onItemClick(position, "DELETE", 2);
                }
            });


        }
    }

    /**
     * Appends at the end and redraws all rows, which also refreshes the positions captured in
     * every row's listeners.
     */
    private void initAddData(ModelGrgVehicleTripList data) {
        dataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException when position is not below the list size.
     * The full refresh that follows rebinds the remaining rows, whose positions shift down by one.
     */
    private void initDeleteData(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

}
