/*
 * Lists incoming bookings as rows showing a customer photo, verification status, name, vehicle,
 * pickup, return, order date and order status. Tapping a row opens
 * DriverIncomingBookingDetailActivity. The customer status text chooses the row's colour and icon.
 * The with-driver flag decides which extras the detail screen receives.
 */
package id.co.dalrania.www.rentalio.adapters.driver.incoming;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.ModelIncomingBooking;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingDetailActivity;

import java.util.ArrayList;

public class AdapterIncomingBooking extends RecyclerView.Adapter {
    /**
     * Held by reference and read directly in getItemCount, so it must not be null.
     */
    private ArrayList<ModelIncomingBooking> daraList;
    /**
     * Supplies the resources for status colours and icons, and starts the detail activity.
     */
    Context context;

    public AdapterIncomingBooking(ArrayList<ModelIncomingBooking> daraList, Context context) {
        this.daraList = daraList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_rcv_mitra_incoming_booking, parent, false);
        return new incomingBookingComponent(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it; each listener therefore opens
        // details for the entry bound at this position.
        final ModelIncomingBooking dataSnap = daraList.get(position);
        // Null entries are left unbound and get no click listener, so a recycled row keeps its
        // earlier content and listener.
        if (dataSnap != null) {
            ((incomingBookingComponent)holder).customerPhoto.setImageResource(dataSnap.getCustomerPhoto());

            //tv_customer_status
            if (dataSnap.getCustomerStatus().equals("Verified Account")) {
                ((incomingBookingComponent) holder).customerStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // Only the exact, case-sensitive text "Verified Account" gets the primary colour
                // and a checkmark placed at the left at its intrinsic size. Any other text, for
                // example "verified account", takes the red colour and warning icon of the else
                // branch.
                Drawable img = context.getResources().getDrawable( R.drawable.ic_checkmark );
                ((incomingBookingComponent) holder).customerStatus.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            } else {
                ((incomingBookingComponent) holder).customerStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryRed));
                // Both branches set colour and icon together, so a recycled row never mixes the
                // styles of two entries.
                Drawable img = context.getResources().getDrawable( R.drawable.ic_warning_small);
                ((incomingBookingComponent) holder).customerStatus.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            }

            ((incomingBookingComponent)holder).customerStatus.setText(dataSnap.getCustomerStatus());
            ((incomingBookingComponent)holder).customerName.setText(dataSnap.getCustomerName());
            ((incomingBookingComponent)holder).customerVehicleName.setText(dataSnap.getCustomerVehicleName());
            ((incomingBookingComponent)holder).customerPickup.setText(dataSnap.getCustomerPickup());
            ((incomingBookingComponent)holder).customerReturn.setText(dataSnap.getCustomerReturn());
            ((incomingBookingComponent)holder).customerDateOrder.setText(dataSnap.getCustomerDateOrder());
            ((incomingBookingComponent)holder).customerStatusOrder.setText(dataSnap.getCustomerStatusOrder());
            ((incomingBookingComponent)holder).customerItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent incomingDetailActivity = new Intent(context, DriverIncomingBookingDetailActivity.class);
                    // STATUS always carries the order status. STATUS_DRIVER is added only when the
                    // flag equals 1. For example, flag 1 sends STATUS plus STATUS_DRIVER with
                    // value 1, while flag 0 sends only STATUS, so the detail screen finds no
                    // STATUS_DRIVER extra.
                    if (dataSnap.getCustomerWithDriver() == 1) {
                        incomingDetailActivity.putExtra("STATUS", dataSnap.getCustomerStatusOrder());
                        incomingDetailActivity.putExtra("STATUS_DRIVER", dataSnap.getCustomerWithDriver());
                    } else {
                        incomingDetailActivity.putExtra("STATUS", dataSnap.getCustomerStatusOrder());
                    }
                    // Started from the context given to the constructor, not from the clicked
                    // view's context.
                    context.startActivity(incomingDetailActivity);
                    }
            });
        }
    }

    @Override
    public int getItemCount() {
        return daraList.size();
    }

    /**
     * Static holder that finds the row's views once when the layout is inflated;
     * customerItemContainer is the area that receives the click listener.
     */
    public static class incomingBookingComponent extends RecyclerView.ViewHolder {
        ImageView customerPhoto;
        TextView customerStatus, customerName, customerVehicleName, customerPickup, customerReturn, customerDateOrder,
                customerStatusOrder;

        LinearLayout customerItemContainer;

        public incomingBookingComponent(@NonNull View itemView) {
            super(itemView);
            customerPhoto = itemView.findViewById(R.id.incoming_booking_iv_customer_photo);
            customerStatus = itemView.findViewById(R.id.incoming_booking_tv_customer_status);
            customerName = itemView.findViewById(R.id.incoming_booking_tv_customer_name);
            customerVehicleName = itemView.findViewById(R.id.incoming_booking_tv_customer_vehicle_name);
            customerPickup = itemView.findViewById(R.id.incoming_booking_tv_customer_pickup);
            customerReturn = itemView.findViewById(R.id.incoming_booking_tv_customer_return);
            customerDateOrder = itemView.findViewById(R.id.incoming_booking_tv_customer_date_order);
            customerStatusOrder = itemView.findViewById(R.id.incoming_booking_tv_customer_status_order);
            customerItemContainer = itemView.findViewById(R.id.incoming_booking_container_item);
        }
    }
}
