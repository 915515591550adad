/*
 * Shows each day of one month's schedule as a row, with the price in rupiah, a status, and for
 * ranged bookings a From, Range or Until strip segment. onBindViewHolder first resets the reused
 * holder to its layout defaults. It then styles the row from the date model and from the shared
 * SingletonDClass lists of unavailable dates and price changes, and wires a tap handler. For the
 * From day of a ranged booking it chains two Retrofit calls, the customer profile and then a
 * Base64 photo that is written to a JPEG file and loaded by Glide. Each result is applied only
 * while the holder's boundMemberId still matches. A tap opens the availability dialog or a booking
 * screen, depending on the row's status and whether the customer profile has arrived.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.CalendarManageAvailabilityFragment;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingApprovedActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingOnGoingActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class AdapterCalendarScheduleDetailListDateM extends RecyclerView.Adapter<AdapterCalendarScheduleDetailListDateM.ItemDateHolder> {

    /**
     * Date rows for one month, read by position in onBindViewHolder and by size in getItemCount,
     * which treats a null list as empty.
     */
    private ArrayList<ModelCalendarScheduleDetailListDate> itemsList;
    /**
     * Host fragment that supplies resources, context and the fragment manager, scopes Glide's
     * requests, and is the target that receives the availability dialog's result.
     */
    private Fragment fragment;
    /**
     * Set again to today's midnight on every bind, and used only to build the string for today's
     * date.
     */
    private Calendar cal;
    /**
     * File Uri of the last photo written, shared by all holders and overwritten by each photo
     * response before Glide loads it.
     */
    private Uri uriProfileCustomer;

    private static final String TAG = AdapterCalendarScheduleDetailListDateM.class.getSimpleName();
    /**
     * Request code passed with setTargetFragment whenever the availability dialog is shown.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;

    /**
     * Customer profiles are appended in the order their responses arrive, not in list order, once
     * per member id. itemsCustomerIdList holds the member id at the same index, and the click
     * handler looks the profile up by member id.
     */
    private ArrayList<MemberResponse> itemsCustomerList = new ArrayList<>();
    private ArrayList<String> itemsCustomerIdList = new ArrayList<>();

    /**
     * The in-ID locale selects Indonesian number formatting; formatter is a currency formatter
     * whose symbols are replaced on every bind so that prices carry an "IDR " prefix.
     */
    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    public AdapterCalendarScheduleDetailListDateM(Fragment fragment, ArrayList<ModelCalendarScheduleDetailListDate> itemsList) {
        this.itemsList = itemsList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ItemDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_schedule_detail_list_date, parent, false);
        return new ItemDateHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemDateHolder holder, final int position) {

        // The shared symbols are updated first and then handed to the formatter.
        // setDecimalFormatSymbols takes a copy, so this order is needed for the "IDR " prefix to
        // reach formatter.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);

        final ModelCalendarScheduleDetailListDate singleItem = itemsList.get(position);

        // A reused holder starts again from its layout defaults.
        holder.resetToDefaults();

        // Today at 00:00:00.000 local time, formatted as a zero-padded yyyy/MM/dd string. The
        // comparisons below use String.matches with such strings. Because they hold only digits
        // and slashes, matches acts as whole-string equality, so getScheduleInitDate must use the
        // same yyyy/MM/dd shape.
        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy/MM/dd");
        String cekDDate = String.valueOf(dateFormat.format(cal.getTime()));

        // get singleton
        SingletonDClass singletonDClass = SingletonDClass.getInstance();

        holder.tvCalendarMitraScheduleListStatus.setText(singleItem.getScheduleStatus());
        holder.tvCalendarMitraScheduleListPrice.setText(formatter.format((double) singleItem.getSchedulePrice()));

        // Converts dp to px with rounding by adding 0.5 before the int cast. At density 2, 5dp
        // gives (int)10.5 = 10 and 0dp gives 0. -0.5dp gives (int)(-0.5) = 0, because the cast
        // truncates toward zero, while at density 3 it gives -1.
        final float scale = fragment.getResources().getDisplayMetrics().density;
        int PxMinFive = (int) (5 * scale + 0.5f);
        int PxZero = (int) (0 * scale + 0.5f);
        int PxMinFourFive = (int) (-0.5 * scale + 0.5);

        // Only today's row gets the outlined background; for every other date, resetToDefaults has
        // already put the layout's own background back.
        if (singleItem.getScheduleInitDate().matches(cekDDate)) {
            holder.llCalendarmitraSchedule.setBackground(fragment.getResources().getDrawable(R.drawable.scrollcalendar_circle_outline));
        }

        //get unavailable date from singleton then match from list date
        for (int i = 0; i < singletonDClass.getSingletonCalDateUnavailable().size(); i++) {
            String checkDate = String.valueOf(dateFormat.format(singletonDClass.getSingletonCalDateUnavailable().get(i)));
            if (singleItem.getScheduleInitDate().matches(checkDate)) {
                // status = unavailable
                holder.tvCalendarMitraScheduleListStatus.setText("Unavailable");
                holder.tvCalendarMitraScheduleListStatus.setTextColor(Color.RED);
                holder.TvCalendarMitraScheduleListMark.setText("Unavailable");
            }
        }

        //get price change from singleton then match from list date set text list price with new price
        for (int i = 0; i < singletonDClass.getSingletonCalPriceChange().size(); i++) {
            String prosesCheckDateBooked = String.valueOf(dateFormat.format(singletonDClass.getSingletonCalPriceChange().get(i).getDateRangeBooked()));
            if (singleItem.getScheduleInitDate().matches(prosesCheckDateBooked)) {
                holder.tvCalendarMitraScheduleListPrice.setText(formatter.format((double) Integer.parseInt(singletonDClass.getSingletonCalPriceChange().get(i).getStatusRangeBooked())));
            }
        }

        // These status checks run after both singleton loops, so their styling takes precedence;
        // gray here overrides the red from the unavailable list.
        if (singleItem.getScheduleStatus().matches("Unavailable")) {
            // status unavailable and grey font
            holder.tvCalendarMitraScheduleListStatus.setText("Unavailable");
            holder.tvCalendarMitraScheduleListStatus.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListDate.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListDay.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListPrice.setTextColor(Color.GRAY);
        }
        // A single booked day hides the price block and shows the status block with 5dp padding
        // above and below.
        if (singleItem.getScheduleStatus().matches("BOOKED")) {
            holder.rlContainerCalendarmitraScheduleStatus.setPadding(PxZero, PxMinFive, PxZero, PxMinFive);
            holder.llContainerCalendarmitraSchedulePrice.setVisibility(View.GONE);
            holder.rlContainerCalendarmitraScheduleStatus.setVisibility(View.VISIBLE);
        }
        // Ranged bookings hide the price and pick a strip segment from getStatusRangeBooked. Only
        // From starts the customer fetch, while Range and Until hide the booked-status block and
        // customer image. Any other value keeps the defaults restored by resetToDefaults apart
        // from the hidden price.
        if (singleItem.getScheduleStatus().matches("BOOKED_RANGE")) {
            holder.llContainerCalendarmitraSchedulePrice.setVisibility(View.GONE);
            holder.rlContainerCalendarmitraScheduleStatus.setVisibility(View.VISIBLE);
            switch (singleItem.getScheduleBooked().getStatusRangeBooked()) {
                case "From": {
                    // From keeps 5dp on top and the small negative value at the bottom; Until
                    // mirrors this with the small value on top, and Range keeps the layout's
                    // default padding.
                    holder.rlContainerCalendarmitraScheduleStatus.setPadding(PxZero, PxMinFive, PxZero, PxMinFourFive);
                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_from));

                    // call service get user information
                    try {
                        String memberId = singleItem.getScheduleBooked().getScheduleCustomerId();
                        getCustomerProfile(memberId, holder);
                    } catch (Exception e) {
                        Log.e(TAG, "onBindViewHolder: " + e);
                    }
                    break;
                }
                case "Range": {
                    holder.llContainerCalendarmitraScheduleBookedStatus.setVisibility(View.GONE);
                    holder.ivCalendarMitraScheduleListCustomerImage.setVisibility(View.GONE);

                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_range));
                    break;
                }
                case "Until": {
                    holder.llContainerCalendarmitraScheduleBookedStatus.setVisibility(View.GONE);
                    holder.ivCalendarMitraScheduleListCustomerImage.setVisibility(View.GONE);

                    holder.rlContainerCalendarmitraScheduleStatus.setPadding(PxZero, PxMinFourFive, PxZero, PxMinFive);
                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_until));
                    break;
                }
            }
        }

        // TEXTVIEW
        holder.tvCalendarMitraScheduleListDate.setText(singleItem.getScheduleDate());
        holder.tvCalendarMitraScheduleListDay.setText(singleItem.getScheduleDay());

        // ACTION LAYOUT LL
        holder.llContainerCalendarmitraSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // conversionTime equals the model's millis and is autoboxed to a Long when passed
                // to indexOf below.
                final Calendar callDate = Calendar.getInstance();
                callDate.setTimeInMillis(singleItem.getScheduleTimeMillis());
                final long conversionTime = callDate.getTimeInMillis();

                // A row showing Unavailable opens the dialog only when its Mark also reads
                // Unavailable, which only the singleton list sets. A row grayed only by its model
                // status therefore does nothing when tapped.
                if (holder.tvCalendarMitraScheduleListStatus.getText().toString().matches("Unavailable")) {
                    if (holder.TvCalendarMitraScheduleListMark.getText().equals("Unavailable")) {
                        // set dialog manage availability dialog availability
                        CalendarManageAvailabilityFragment fragment = new CalendarManageAvailabilityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("DATE", String.valueOf(callDate.getTimeInMillis()));
                        // INDEX is this date's position in the singleton's unavailable list,
                        // passed as a string.
                        bundle.putString("INDEX", String.valueOf(singletonDClass.getSingletonCalDateUnavailable().indexOf(conversionTime)));
                        fragment.setArguments(bundle);

                        // setTargetFragment runs right after show, with the host fragment and
                        // request code 123, so the dialog can send its result back to the host.
                        fragment.show(AdapterCalendarScheduleDetailListDateM.this.fragment.getFragmentManager(), "DialogCalendarManageAvailability");
                        fragment.setTargetFragment(AdapterCalendarScheduleDetailListDateM.this.fragment, SECOND_ACTIVITY_REQUEST_CODE);
                    }
                } else switch (singleItem.getScheduleStatus()) {
                    // Single booked days ignore taps.
                    case "BOOKED":
                        break;
                    case "BOOKED_RANGE": {
                        // The profile list is shared by all rows of this adapter, so Range and
                        // Until rows of a booking can use the profile fetched for its From row
                        // once it has been cached.
                        int bookingStatus = singleItem.getScheduleBooked().getScheduleBooking().getBookingStatus();
                        // The tap does nothing until this booking's customer profile has arrived.
                        // Only From entries carry the customer id, so it is taken from the booking.
                        MemberResponse customer = findCustomer(singleItem.getScheduleBooked().getScheduleBooking().getCustomerId());
                        if (customer == null) break;

                        // Status 2 opens the approved screen with the upper-cased label from
                        // Constant.BOOKING_STATUS_MITRA, and status 5 opens the ongoing screen
                        // without a status extra. Any other booking status does nothing.
                        switch (bookingStatus) {
                            case 2:
                                // approved booking
                                Intent intent = new Intent(AdapterCalendarScheduleDetailListDateM.this.fragment.getContext(), IncomingBookingApprovedActivity.class);
                                String statusBooking = Constant.BOOKING_STATUS_MITRA(bookingStatus).toUpperCase();
                                intent.putExtra("INCOMING_STATUS",  statusBooking);
                                // The matching profile has arrived already, as checked above.
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", (Serializable) customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", singleItem.getScheduleBooked().getScheduleBooking());
                                AdapterCalendarScheduleDetailListDateM.this.fragment.getContext().startActivity(intent);
                                break;
                            case 5:
                                // ongoing booking
                                Intent intentOnGoing = new Intent(AdapterCalendarScheduleDetailListDateM.this.fragment.getContext(), IncomingBookingOnGoingActivity.class);
                                intentOnGoing.putExtra("INCOMING_MODEL_CUSTOMER", (Serializable) customer);
                                intentOnGoing.putExtra("INCOMING_MODEL_BOOKING", singleItem.getScheduleBooked().getScheduleBooking());
                                AdapterCalendarScheduleDetailListDateM.this.fragment.getContext().startActivity(intentOnGoing);
                                break;
                        }
                        break;
                    }
                    // Every other status opens the availability dialog with the date millis and
                    // the model's base price. The row may show a price change instead, but PRICE
                    // always comes from getSchedulePrice.
                    default:
                        // set dialog manage availability dialog availability
                        CalendarManageAvailabilityFragment fragment = new CalendarManageAvailabilityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("DATE", String.valueOf(callDate.getTimeInMillis()));
                        bundle.putString("PRICE", String.valueOf(singleItem.getSchedulePrice()));
                        fragment.setArguments(bundle);

                        fragment.show(AdapterCalendarScheduleDetailListDateM.this.fragment.getFragmentManager(), "DialogCalendarManageAvailability");
                        fragment.setTargetFragment(AdapterCalendarScheduleDetailListDateM.this.fragment, SECOND_ACTIVITY_REQUEST_CODE);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * Holds the row's views together with the values the freshly inflated layout had, so
     * resetToDefaults can undo every change a bind makes. boundMemberId is the member whose
     * profile and photo this holder is waiting for, and null means none.
     */
    class ItemDateHolder extends RecyclerView.ViewHolder {
        TextView TvCalendarMitraScheduleListMark, tvCalendarMitraScheduleListDate, tvCalendarMitraScheduleListDay, tvCalendarMitraScheduleListStatus, tvCalendarMitraScheduleListPrice, TvCalendarMitraScheduleListCustomerName;
        LinearLayout llCalendarmitraSchedule, llContainerCalendarmitraScheduleStatusOrange, llContainerCalendarmitraSchedulePrice;
        RelativeLayout rlContainerCalendarmitraScheduleStatus;
        LinearLayout llContainerCalendarmitraSchedule, llContainerCalendarmitraScheduleBookedStatus;
        ImageView ivCalendarMitraScheduleListCustomerImage;
        String boundMemberId;
        ColorStateList defaultStatusColors, defaultDateColors, defaultDayColors, defaultPriceColors;
        CharSequence defaultMark, defaultCustomerName;
        Drawable defaultBackground, defaultOrangeBackground, defaultCustomerImage;
        int defaultPriceVisibility, defaultStatusVisibility, defaultBookedStatusVisibility, defaultCustomerImageVisibility;
        int[] defaultStatusPadding;

        ItemDateHolder(View v) {
            super(v);

            TvCalendarMitraScheduleListMark = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_mark);

            tvCalendarMitraScheduleListDate = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_date);
            tvCalendarMitraScheduleListDay = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_day);
            tvCalendarMitraScheduleListStatus = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_status);
            tvCalendarMitraScheduleListPrice = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_price);

            // customer information setting
            TvCalendarMitraScheduleListCustomerName = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_status_booked_by);

            // backgorund parent layout and container setting
            llCalendarmitraSchedule = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll);
            llContainerCalendarmitraSchedulePrice = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll2);
            llContainerCalendarmitraScheduleStatusOrange = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll3);
            rlContainerCalendarmitraScheduleStatus = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_rl);
            llContainerCalendarmitraSchedule = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_container);
            llContainerCalendarmitraScheduleBookedStatus = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll4);

            // image customer setting
            ivCalendarMitraScheduleListCustomerImage = v.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_iv);

            // layout defaults, restored by resetToDefaults() before each bind
            defaultStatusColors = tvCalendarMitraScheduleListStatus.getTextColors();
            defaultDateColors = tvCalendarMitraScheduleListDate.getTextColors();
            defaultDayColors = tvCalendarMitraScheduleListDay.getTextColors();
            defaultPriceColors = tvCalendarMitraScheduleListPrice.getTextColors();
            defaultMark = TvCalendarMitraScheduleListMark.getText();
            defaultCustomerName = TvCalendarMitraScheduleListCustomerName.getText();
            defaultBackground = llCalendarmitraSchedule.getBackground();
            defaultOrangeBackground = llContainerCalendarmitraScheduleStatusOrange.getBackground();
            defaultCustomerImage = ivCalendarMitraScheduleListCustomerImage.getDrawable();
            defaultPriceVisibility = llContainerCalendarmitraSchedulePrice.getVisibility();
            defaultStatusVisibility = rlContainerCalendarmitraScheduleStatus.getVisibility();
            defaultBookedStatusVisibility = llContainerCalendarmitraScheduleBookedStatus.getVisibility();
            defaultCustomerImageVisibility = ivCalendarMitraScheduleListCustomerImage.getVisibility();
            // Padding is saved as left, top, right, bottom, the order that setPadding takes.
            defaultStatusPadding = new int[]{rlContainerCalendarmitraScheduleStatus.getPaddingLeft(), rlContainerCalendarmitraScheduleStatus.getPaddingTop(),
                    rlContainerCalendarmitraScheduleStatus.getPaddingRight(), rlContainerCalendarmitraScheduleStatus.getPaddingBottom()};
        }

        /**
         * Runs at the start of every bind. Clearing boundMemberId makes late profile or photo
         * responses for an earlier date skip this holder. Glide's clear cancels any pending photo
         * load before the default image is put back.
         */
        private void resetToDefaults() {
            boundMemberId = null;
            tvCalendarMitraScheduleListStatus.setTextColor(defaultStatusColors);
            tvCalendarMitraScheduleListDate.setTextColor(defaultDateColors);
            tvCalendarMitraScheduleListDay.setTextColor(defaultDayColors);
            tvCalendarMitraScheduleListPrice.setTextColor(defaultPriceColors);
            TvCalendarMitraScheduleListMark.setText(defaultMark);
            TvCalendarMitraScheduleListCustomerName.setText(defaultCustomerName);
            llCalendarmitraSchedule.setBackground(defaultBackground);
            llContainerCalendarmitraScheduleStatusOrange.setBackground(defaultOrangeBackground);
            Glide.with(fragment).clear(ivCalendarMitraScheduleListCustomerImage);
            ivCalendarMitraScheduleListCustomerImage.setImageDrawable(defaultCustomerImage);
            llContainerCalendarmitraSchedulePrice.setVisibility(defaultPriceVisibility);
            rlContainerCalendarmitraScheduleStatus.setVisibility(defaultStatusVisibility);
            llContainerCalendarmitraScheduleBookedStatus.setVisibility(defaultBookedStatusVisibility);
            ivCalendarMitraScheduleListCustomerImage.setVisibility(defaultCustomerImageVisibility);
            rlContainerCalendarmitraScheduleStatus.setPadding(defaultStatusPadding[0], defaultStatusPadding[1], defaultStatusPadding[2], defaultStatusPadding[3]);
        }
    }

    /**
     * Returns the cached profile for a member id, or null while its response has not arrived or
     * after it failed. This works only because both lists add entries together and so share
     * indexes.
     */
    private MemberResponse findCustomer(String memberId) {
        int index = itemsCustomerIdList.indexOf(memberId);
        return index >= 0 ? itemsCustomerList.get(index) : null;
    }

    /**
     * Fetches the customer by member id with a bearer token. On success it adds the profile to
     * itemsCustomerList unless that member id is already there and, if the holder still shows this
     * member, sets the name on it, then chains into the photo request.
     * Failures are only logged.
     */
    private void getCustomerProfile(final String memberId, final RecyclerView.ViewHolder holder){
        ((ItemDateHolder) holder).boundMemberId = memberId;
        // The stored token is sent as a Bearer Authorization value.
        final String token = Preference.getToken(fragment.getContext());
        Call<MemberResponse> getCustomerAction = UtilsApi.getApiServices().getMemberProfileByMemberId("Bearer " + token, memberId);
        getCustomerAction.enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    // The profile is cached even when the holder has since moved on, so taps on
                    // any row of this booking can still find it. The contains check keeps one
                    // entry per member id.
                    if (!itemsCustomerIdList.contains(memberId)) {
                        itemsCustomerList.add(response.body());
                        itemsCustomerIdList.add(memberId);
                    }
                    String customerEmail = response.body().getEmail();
                    String customerPhone = response.body().getMobilePhone();
                    String customerName = response.body().getMemberName();
                    // The holder may show another date by now.
                    if (memberId == null || !memberId.equals(((ItemDateHolder) holder).boundMemberId)) return;
                    ((ItemDateHolder) holder).TvCalendarMitraScheduleListCustomerName.setText(customerName);
                    // The photo request starts only for a holder still showing this member, and
                    // the token is read again from Preference for it.
                    getPhotoCustomer(Preference.getToken(fragment.getContext()), customerEmail, customerPhone, "DCMBPR", holder);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * The picture arrives as Base64 text. It is decoded to a bitmap and written to a file, and
     * Glide then loads that file circle-cropped into the holder's image view. A null body, a null
     * picture, an undecodable picture, or a holder that now shows another member is skipped.
     */
    private void getPhotoCustomer(String token, String customerEmail, String customerPhone, String category, final RecyclerView.ViewHolder holder){
        // Captured when the request starts, then compared with the holder's current binding when
        // the response arrives.
        final String requestMemberId = ((ItemDateHolder) holder).boundMemberId;
        Call<ImageResponse> getImageIdAction = UtilsApi.getApiServices().getImageIdMemberProfile("Bearer "+ token, customerEmail, customerPhone, category);
        getImageIdAction.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()){
                    if (response.body() != null && requestMemberId != null && requestMemberId.equals(((ItemDateHolder) holder).boundMemberId)){
                        String responseBase64 = response.body().getPicture();
                        if (responseBase64 == null) return;
                        // decodeByteArray returns null for bytes that are not a decodable image,
                        // and the method then ends without touching the view.
                        byte[] byteArrayReference = Base64.decode(responseBase64, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArrayReference, 0, byteArrayReference.length);
                        if (bitmap == null) return;

                        // The image id names the file, so repeated fetches of one image reuse one
                        // path.
                        String cekImageId = response.body().getId();

                        try {
                            // initImageUri recycles the bitmap after writing it, so the bitmap is
                            // not used again after this call.
                            uriProfileCustomer = initImageUri(cekImageId, bitmap);

                            // The signature is the hash of the Base64 text, so a changed picture
                            // saved to the same path gets a new cache key instead of a stale
                            // cached image.
                            Glide.with(fragment)
                                    .load(uriProfileCustomer)
                                    .signature(new ObjectKey(responseBase64.hashCode()))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(((ItemDateHolder) holder).ivCalendarMitraScheduleListCustomerImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns a file Uri for it. The file is named
     * "JPEG_" plus the image id and ".jpg", so a later fetch of the same image overwrites the same
     * file. A null storage directory falls back to the default temp directory.
     */
    private Uri initImageUri(String fileNameToSave, Bitmap bitmap) throws IOException {
        String timeStampName = "JPEG_" + fileNameToSave;

        // Uses the app-specific external pictures directory; getExternalFilesDir returns null when
        // that storage is unavailable, which the next line handles.
        File storageDir = fragment.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) storageDir = new File(System.getProperty("java.io.tmpdir"));
        File imageFile = new File(storageDir, timeStampName + ".jpg");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // The JPEG is encoded into memory first. The bitmap is then recycled at once, so callers
        // must not draw it afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG , 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        bitmap.recycle();

        // The stream is closed in finally even if the write fails. An IOException then goes to
        // getPhotoCustomer, which prints it and loads nothing.
        FileOutputStream outputStream = new FileOutputStream(imageFile.getPath());
        try {
            outputStream.write(byteArray);
        } finally {
            outputStream.close();
        }

        return Uri.fromFile(imageFile);
    }
}
