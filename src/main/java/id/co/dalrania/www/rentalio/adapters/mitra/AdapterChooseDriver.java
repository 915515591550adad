/*
 * Shows a list of drivers, each with a photo and a name, and lets the user mark one row as chosen.
 * A click on a row's container stores that row's position in lastSelectedPosition and rebinds
 * every row. The mark then shows only at that position, and the listener is told about the choice
 * from inside onBindViewHolder.
 */
package id.co.dalrania.www.rentalio.adapters.mitra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.mitra.ModelChooseDriver;

import java.util.ArrayList;

public class AdapterChooseDriver extends RecyclerView.Adapter {

    private OnItemClickListner onItemClickListner;
    private ArrayList<ModelChooseDriver> dataList;
    /**
     * -1 means no row is chosen. It is the only value for which no mark shows and the listener is
     * never called.
     */
    private int lastSelectedPosition = -1;

    public AdapterChooseDriver(ArrayList<ModelChooseDriver> dataList, OnItemClickListner onItemClickListner) {
        this.dataList = dataList;
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_incoming_booking_choose_driver, parent, false);
        return new chooseDriverComponent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelChooseDriver mData = dataList.get(position);

        // A null entry is skipped entirely, so a recycled row keeps whatever photo, name and mark
        // it showed before.
        if (mData != null) {
            chooseDriverComponent mHolder = (chooseDriverComponent) holder;
            mHolder.driverPhoto.setImageResource(mData.getDriverPhoto());
            mHolder.driverName.setText(mData.getDriverName());
            // Exactly one row can match, because rows are compared to a single stored position.
            if (lastSelectedPosition == position) {
                mHolder.chooseDdriver_iv_driverSelect.setVisibility(View.VISIBLE);
            } else {
                mHolder.chooseDdriver_iv_driverSelect.setVisibility(View.GONE);
            }

            int sizeDriver = 1;

            // Once any row has been chosen, every bind of a non-null row calls the listener with
            // (1, "increment", 1). One click that rebinds four visible rows therefore makes four
            // calls.
            if ( lastSelectedPosition != -1){
                onItemClickListner.onItemClick(sizeDriver, "increment", sizeDriver);
            }
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class chooseDriverComponent extends RecyclerView.ViewHolder {

        LinearLayout driverCchooseContainer;
        ImageView driverPhoto;
        TextView driverName;
        ImageView chooseDdriver_iv_driverSelect;

        public chooseDriverComponent(View itemView) {
            super(itemView);
            driverPhoto = itemView.findViewById(R.id.choose_driver_iv_driver_photo);
            driverName = itemView.findViewById(R.id.choose_driver_tv_driver_name);

            driverCchooseContainer = itemView.findViewById(R.id.driver_choose_container);

            chooseDdriver_iv_driverSelect = itemView.findViewById(R.id.choose_driver_iv_driver_select);

            driverCchooseContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                    // being laid out, and storing that clears the choice. notifyDataSetChanged is
                    // needed so the row chosen before loses its mark.
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
