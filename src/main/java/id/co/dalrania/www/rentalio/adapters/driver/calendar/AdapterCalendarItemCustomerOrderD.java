/*
 * Binds one customer order inside a date section. Each row shows the customer name and vehicle
 * name from its model and a fixed user icon loaded through Glide with the Activity given to the
 * constructor. Instances are created by the date-section adapter, one per bound section, with that
 * section's item list.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarSingleItemCustomerOrder;

import java.util.ArrayList;

public class AdapterCalendarItemCustomerOrderD extends RecyclerView.Adapter<AdapterCalendarItemCustomerOrderD.SingleItemCustomerHolder> {
    private ArrayList<ModelCalendarSingleItemCustomerOrder> itemsList;
    private Activity activity = null;


    /**
     * itemsList may be null; getItemCount then reports zero, so onBindViewHolder is never reached
     * for it.
     */
    public AdapterCalendarItemCustomerOrderD(Activity mainActivity, ArrayList<ModelCalendarSingleItemCustomerOrder> itemsList) {
        this.itemsList = itemsList;
        this.activity = mainActivity;

    }

    @Override
    public SingleItemCustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_item_customer_order, null);
        return new SingleItemCustomerHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemCustomerHolder holder, int position) {

        // position is always below getItemCount(), so get(position) stays in range while the list
        // is not changed without notifying the adapter.
        ModelCalendarSingleItemCustomerOrder singleItem = itemsList.get(position);
        holder.tvCustomerOrder_CustomerName.setText(singleItem.getNameCustomerOrder());
        holder.tvCustomerOrder_VehicleName.setText(singleItem.getVehicleNameCustomerOrder());

        // The image is always the bundled ic_user drawable, not a per-customer picture; Glide ties
        // the request to the Activity's lifecycle.
        Glide.with(activity).load(R.drawable.ic_user).into(holder.ivCustomer_CustomerImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return (itemsList != null ? itemsList.size() : 0);
    }


    public class SingleItemCustomerHolder extends RecyclerView.ViewHolder {

        protected TextView tvCustomerOrder_CustomerName;
        protected TextView tvCustomerOrder_CustomerVerification;
        protected TextView tvCustomerOrder_VehicleName;
        protected ImageView ivCustomer_CustomerImage;
        protected RatingBar ratingCustomerOrder;
        protected TextView btnCustomerOrder;

        /**
         * All six views are looked up once per holder. Bind only sets the name, the vehicle and
         * the image, so the verification text, the rating bar and the message view keep whatever
         * the layout defines.
         */
        public SingleItemCustomerHolder(View view) {
            super(view);

            this.tvCustomerOrder_CustomerName = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_customer_name);
            this.tvCustomerOrder_CustomerVerification = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_verification);
            this.tvCustomerOrder_VehicleName = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_vehicle_name);
            this.ivCustomer_CustomerImage = view.findViewById(R.id.iv_mitra_calendar_item_customer_order);
            this.ratingCustomerOrder = view.findViewById(R.id.rating_bar_mitra_calendar_item_customer_order);
            this.btnCustomerOrder = view.findViewById(R.id.btn_mitra_calendar_item_customer_order_message);

        }
    }
}
