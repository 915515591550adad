/*
 * Shows an editable, reorderable list of trip stops and reports edit and delete taps to an
 * OnItemClickListner. The constructor seeds the list with six fixed entries. A drag starts from a
 * handle: a touch down on it passes the holder to OnStartDragListener, and the adapter's
 * ItemTouchHelperAdapter methods then swap or remove entries and notify RecyclerView, so the data
 * stays in the same order as the views. Each holder changes its background while selected and
 * restores it when cleared.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.ItemTouchHelperAdapter;
import id.co.dalrania.www.rentalio.interfaces.ItemTouchHelperViewHolder;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.interfaces.OnStartDragListener;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehicleTripItem;

import java.util.ArrayList;
import java.util.Collections;

public class AdapterGarageTripItem extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    /**
     * Created when the field is initialised so the constructor can append the seed entries; it is
     * the only data source and is changed in place by moves and dismissals.
     */
    private ArrayList<ModelGrgVehicleTripItem> dataList = new ArrayList<>();
    private Context mContext;

    private OnItemClickListner onItemClickListner;

    // drag n drop
    private final OnStartDragListener mDragStartListener;

    public AdapterGarageTripItem(Context context, OnItemClickListner onItemClickListner, OnStartDragListener start) {
        this.mContext = context;
        this.onItemClickListner = onItemClickListner;

        mDragStartListener = start;

        // Six sample stops, each with a title and a short description, fill the list before any
        // binding.
        ModelGrgVehicleTripItem data1 = new ModelGrgVehicleTripItem();
        data1.setTripTitle("Penanjakan 1");
        data1.setTripDescription("The perfeect spot for sunrice");
        dataList.add(data1);

        ModelGrgVehicleTripItem data2 = new ModelGrgVehicleTripItem();
        data2.setTripTitle("Bukit Cinta");
        data2.setTripDescription("Panoramic scenery of bromo");
        dataList.add(data2);

        ModelGrgVehicleTripItem data3 = new ModelGrgVehicleTripItem();
        data3.setTripTitle("Bukit Widodaren");
        data3.setTripDescription("Panoramic scenery of bromo");
        dataList.add(data3);

        ModelGrgVehicleTripItem data4 = new ModelGrgVehicleTripItem();
        data4.setTripTitle("Kawah Bromo");
        data4.setTripDescription("Panoramic scenery of bromo");
        dataList.add(data4);

        ModelGrgVehicleTripItem data5 = new ModelGrgVehicleTripItem();
        data5.setTripTitle("Pasir Berbisik");
        data5.setTripDescription("The sand oasis");
        dataList.add(data5);

        ModelGrgVehicleTripItem data6 = new ModelGrgVehicleTripItem();
        data6.setTripTitle("Bukit Teletubies");
        data6.setTripDescription("Teletubies hills");
        dataList.add(data6);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_garage_vehicle_trip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelGrgVehicleTripItem data = dataList.get(position);

        ((ViewHolder) holder).bind(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // swipable
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries and reports a move, keeping the list order equal to what is on
        // screen; moving 0 to 1 turns A,B,C into B,A,C. Returning true accepts the move.
        Collections.swap(dataList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry at once and notifies RecyclerView; entries after it shift down by one
        // position.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private TextView tvGrgTripItemTitle;
        private TextView tvGrgTripItemDescrip;
        private LinearLayout llGrgTripItemEdit;
        private LinearLayout llGrgTripItemDelete;
        private LinearLayout llGrgTripItemDrag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGrgTripItemTitle = itemView.findViewById(R.id.tv_item_garage_vehicle_trip_item_title);
            tvGrgTripItemDescrip = itemView.findViewById(R.id.tv_item_garage_vehicle_trip_item_descrip);
            llGrgTripItemEdit = itemView.findViewById(R.id.ll_item_garage_vehicle_trip_item_edit);
            llGrgTripItemDelete = itemView.findViewById(R.id.ll_item_garage_vehicle_trip_item_delete);
            llGrgTripItemDrag = itemView.findViewById(R.id.ll_item_garage_vehicle_trip_item_drag);
        }

        /**
         * The holder comes in as hold so the touch listener can pass it to the drag listener; the
         * click handlers ignore position and read the current position when tapped.
         */
        void bind(final RecyclerView.ViewHolder hold, ModelGrgVehicleTripItem trips, final int position) {
            tvGrgTripItemTitle.setText(trips.getTripTitle());
            // String.valueOf shows a null description as the text "null" instead of passing null
            // to setText.
            tvGrgTripItemDescrip.setText(String.valueOf(trips.getTripDescription()));

            // The listeners are set again on every bind, replacing those left from the item this
            // holder showed before.
            llGrgTripItemDrag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a touch down starts a drag, so dragging begins as soon as the handle is
                    // pressed; returning false leaves the event unconsumed.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(hold);
                    }
                    return false;
                }
            });

            llGrgTripItemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because moves and dismissals change it
                    // after binding; NO_POSITION, as while the item is being removed, is ignored.
                    int current = getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        // Edit taps send the action name EDIT with code 1, and delete taps send
                        // DELETE with code 2.
                        onItemClickListner.onItemClick(current, "EDIT", 1);
                    }
                }
            });

            llGrgTripItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        onItemClickListner.onItemClick(current, "DELETE", 2);
                    }
                }
            });
        }

        @Override
        public void onItemSelected() {
            // Light gray marks the item while it is selected; onItemClear sets the background back
            // to transparent, which also replaces any background the layout had.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
