/*
 * Lists searched vehicles with price, seats, brand and a transmission or driver label, and turns a
 * tap on a row into a booking screen launch. Rows are appended one at a time through initAddData,
 * and setDataBooking stores the trip's dates, address, place note and coordinates in adapter
 * fields. On a tap, initSetDataBooking combines those fields with the row's model, computes the
 * day count and total price, and starts BookingSearching with them as extras. setDataBooking
 * therefore has to run before any row is tapped.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.BookingSearching;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterVehicleListSearch extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Trip fields set by setDataBooking and read only when a row is tapped.
     */
    private String notesPlaceName;
    private String pickupDate;
    private String returnDate;
    private String locationAddress;
    private String latitudeLocation;
    private String longitudeLocation;
    /**
     * One flag shared by every row's click listener; each branch of the click switch sets it back
     * to false.
     */
    private boolean clickItem;

    private ArrayList<ModelGrgVehiclePartnerResponse> dataList = new ArrayList<>();

    public AdapterVehicleListSearch(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_vehicle_list_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelGrgVehiclePartnerResponse dataModel = dataList.get(position);

        ((ViewHolder) holder).bind(dataModel);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only stores the values and redraws nothing. pickUp and returnDate must match the pattern
     * parsed on tap.
     */
    public void setDataBooking(String pickUp, String returnDate, String locationAddress, String notesPlaceName, String latitudeLocation, String longitudeLocation) {
        this.pickupDate = pickUp;
        this.returnDate = returnDate;
        this.locationAddress = locationAddress;
        this.notesPlaceName = notesPlaceName;
        this.latitudeLocation = latitudeLocation;
        this.longitudeLocation = longitudeLocation;
    }

    private void initSetDataBooking(ModelGrgVehiclePartnerResponse model) {
        // Expects day-month-year, a spaced dash, an hour from 0 to 11 (K), minutes and an AM/PM
        // marker.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
        // The 'Z' is a quoted literal, so the current time is written in the device's default zone
        // with a Z appended, not converted to UTC.
        SimpleDateFormat nowFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");


        Date pickUpDate = null;
        Date toReturnDate = null;


        // If either string fails to parse, the stack trace is printed and the matching Date stays
        // null when it reaches Constant.FORMAT_DATE.
        try {
            pickUpDate = inputDateFormat.parse(pickupDate);
            toReturnDate = inputDateFormat.parse(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String startDate = Constant.FORMAT_DATE(pickUpDate);
        String endDate = Constant.FORMAT_DATE(toReturnDate);
        String dateNow = nowFormatDate.format(new Date(Calendar.getInstance().getTimeInMillis()));
        String memberId = Preference.getMemberId(mContext);
        // The day count comes back from Constant.COUNT_TOTAL_DAYS as a string and is parsed to an
        // int here.
        int totalDays = Integer.parseInt(Constant.COUNT_TOTAL_DAYS(startDate, endDate));
        // The per-day price is the actual price plus the rentalio fee, the same sum the row
        // displays.
        int priceVehicle = model.getActualPrice() + model.getRentalioFee();
        int driverPrice = model.getDriverPrice();
        // The per-km delivery fee is added to the total once, not multiplied by days or distance.
        int fuelPrice = model.getDeliveryFeePerKm();
        int statusRent;
        int totalAllPrice;

        // Off-key rows (status 1) pay vehicle days plus the delivery fee, and other rows (status
        // 2) also pay the driver per day. With actual 250, fee 50, 3 days, driver 100 and delivery
        // 20, off-key gives 300*3 + 20 = 920, and with driver 900 + 300 + 20 = 1220.
        if (model.isOffKey()) {
            statusRent = 1;
            totalAllPrice = (priceVehicle * totalDays) + fuelPrice;
        } else {
            statusRent = 2;
            totalAllPrice = (priceVehicle * totalDays) + (driverPrice * totalDays) + fuelPrice;
        }

        Intent toBookingPage = new Intent(mContext, BookingSearching.class);

        // The extras carry both the trip fields and the row's vehicle data. BOOKING_BASE_PRICE is
        // the per-day price and BOOKING_TOTAL_ALL_PRICE is the computed sum.
        toBookingPage.putExtra("BOOKING_BRAND_CODE", model.getBrandCode());
        toBookingPage.putExtra("BOOKING_MEMBER_ID", memberId);
        // The colour extra is a fixed value, not taken from the model.
        toBookingPage.putExtra("BOOKING_COLOR", "Black");
        toBookingPage.putExtra("BOOKING_PICKUP_DATE", startDate);
        toBookingPage.putExtra("BOOKING_RETURN_DATE", endDate);
        toBookingPage.putExtra("BOOKING_DATE_NOW", dateNow);
        toBookingPage.putExtra("BOOKING_LOCATION", locationAddress);
        toBookingPage.putExtra("BOOKING_LATITUDE", latitudeLocation);
        toBookingPage.putExtra("BOOKING_LONGTITUDE", longitudeLocation);
        toBookingPage.putExtra("BOOKING_TRANSMISSION", model.getTransmission());
        toBookingPage.putExtra("BOOKING_DRIVER_STATUS", statusRent);
        toBookingPage.putExtra("BOOKING_BASE_PRICE", priceVehicle);
        toBookingPage.putExtra("BOOKING_TOTAL_ALL_PRICE", totalAllPrice);
        toBookingPage.putExtra("BOOKING_BRAND_NAME", model.getBrandName());
        toBookingPage.putExtra("BOOKING_BRAND_TYPE", model.getBrandType());
        toBookingPage.putExtra("BOOKING_BRAND_PRODUCT", model.getBrandProduct());
        toBookingPage.putExtra("BOOKING_IMG_PATH", model.getImagePath());
        toBookingPage.putExtra("BOOKING_NOTES", notesPlaceName);

        mContext.startActivity(toBookingPage);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVehicle;
        private TextView tvVehiclePrice;
        private TextView tvVehicleTransmission;
        private ImageView ivVehicleTransmission;
        private TextView tvVehicleMaxSeat;
        private TextView tvVehicleBrand;
        private TextView tvVehilceProduct;
        private Drawable defaultTransmissionIcon;
        private CharSequence defaultTransmissionText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivVehicle = itemView.findViewById(R.id.iv_item_vehicle_list_search_seat);
            tvVehiclePrice = itemView.findViewById(R.id.tv_item_vehicle_list_search_price);
            tvVehicleTransmission = itemView.findViewById(R.id.tv_item_vehicle_list_search_transmission);
            ivVehicleTransmission = itemView.findViewById(R.id.iv_item_vehicle_list_search_transmission);
            tvVehicleMaxSeat = itemView.findViewById(R.id.tv_item_vehicle_list_search_seat);
            tvVehicleBrand = itemView.findViewById(R.id.tv_item_vehicle_list_search_merk);
            tvVehilceProduct = itemView.findViewById(R.id.tv_item_vehicle_list_search_product);
            // Captured before any bind changes them, so a recycled holder can return to the layout
            // defaults after showing the driver variant.
            defaultTransmissionIcon = ivVehicleTransmission.getDrawable();
            defaultTransmissionText = tvVehicleTransmission.getText();
        }

        void bind(ModelGrgVehiclePartnerResponse model) {
            Glide.with(mContext)
                    .load(Constant.server("http://203.0.113.10:8443") + model.getImagePath())
                    .into(ivVehicle);

            tvVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(model.getActualPrice() + model.getRentalioFee()));
            // Max seat count followed by " Seat", e.g. 5 gives "5 Seat".
            tvVehicleMaxSeat.setText(String.valueOf(model.getMaxSeat()) + " Seat");
            tvVehicleBrand.setText(model.getBrandProduct());
            tvVehilceProduct.setText(model.getBrandName());

            // Only codes 1 and 2 set a label; any other value shows the layout's default text.
            tvVehicleTransmission.setText(defaultTransmissionText);
            if (model.getTransmission() == 1) {
                tvVehicleTransmission.setText("Matic");
            } else if (model.getTransmission() == 2) {
                tvVehicleTransmission.setText("Automatic");
            }

            // Rows that are not off-key override the label set above with "With Driver" and show
            // the driver icon. Off-key rows get the default icon back.
            if (!model.isOffKey()) {
                ivVehicleTransmission.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_with_driver));
                tvVehicleTransmission.setText("With Driver");
            } else {
                ivVehicleTransmission.setImageDrawable(defaultTransmissionIcon);
            }

            // A new listener on each bind captures the current model, so a tap acts on the row now
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!clickItem) {
                        clickItem = true;

                        // Every listed brand type books the row; any other type does nothing and
                        // just clears the flag.
                        switch (model.getBrandType()) {
                            case "TRAIL":
                            case "CITY":
                            case "SCOOTER":
                            case "LCGC":
                            case "SUV":
                            case "MPV":
                                initSetDataBooking(model);
                                clickItem = false;
                                break;
                            case "CLASSIC":
                            case "CAMPER":
                            case "ROYAL":
                            case "HARLEY":
                                initSetDataBooking(model);
                                clickItem = false;
                                break;
                            case "JEEP_BROMO":
                                initSetDataBooking(model);
                                clickItem = false;
                                break;
                            default:
                                clickItem = false;
                                break;
                        }
                    }
                }
            });
        }

    }

    /**
     * Appends without checking for duplicates, so a model added twice shows as two rows, and then
     * redraws the whole list.
     */
    public void initAddData(ModelGrgVehiclePartnerResponse model) {
        dataList.add(model);
        notifyDataSetChanged();
    }

}
