/*
 * Shows a one-year availability calendar for one vehicle, taking plate number, id and price from
 * the host activity's intent. onCreateView starts two requests. Bookings for the plate are
 * expanded into one From, Range or Until entry per day; then initCreateDate builds twelve month
 * models and the adapter is refreshed. Disabled dates replace the shared SingletonDClass
 * unavailable list. A fixed set of timestamps is added synchronously as single booked days, so it
 * is in place before any response arrives. Results under request code 123 create or delete a
 * disabled date and reload the list, or record a price change.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.calendar.AdapterCalendarScheduleDetailListMonth;
import id.co.dalrania.www.rentalio.model.booking.DisableDateRequest;
import id.co.dalrania.www.rentalio.model.booking.DisableDateResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListMonth;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListRangeBooked;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchedulDetailListFragment extends Fragment {

    private static final String TAG = SchedulDetailListFragment.class.getSimpleName();
    /**
     * Only results returned under this request code are handled in onActivityResult.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;
    /**
     * currentDate, currentMonth and currentYear hold today's day number, month name and year for
     * the past-day check; setDateBooked is a per-day status value rewritten for every day in
     * initCreateDate.
     */
    private String currentDate, currentMonth, currentYear, setDateBooked, vehiclePlatNo, vehicleId, customerUri, customerName;
    /**
     * One entry per booked day, filled from the bookings response; several bookings may add
     * entries for the same day.
     */
    private ArrayList<ModelCalendarScheduleDetailListRangeBooked> bookedRanges;
    private ArrayList<Long> bookedSingleDates;
    /**
     * Window bounds: index 0 is midnight on the first of the current month, index 1 the same
     * instant one year later.
     */
    private ArrayList<Long> getYear;
    /**
     * Collects the first-of-month value of each generated month.
     */
    private ArrayList<Long> getMonth;
    private int setPrice;
    private Uri uriProfileCustomer;
    private AdapterCalendarScheduleDetailListMonth adapterCalendarScheduleDetailListMonth;
    public Context mContext;
    /**
     * Holds the most recently created instance until it is destroyed; it is also the fragment
     * handed to the adapter.
     */
    public static SchedulDetailListFragment fa;
    /**
     * Booking entry attached to the day being built; reset to an empty model for each day, so
     * unbooked days carry a blank one.
     */
    private ModelCalendarScheduleDetailListRangeBooked bookedList;
    private ArrayList<ModelCalendarScheduleDetailListMonth> modelData;
    /**
     * Server ids of disabled dates, in the same order as the singleton's unavailable-date list, so
     * an INDEX result maps to the right id.
     */
    private ArrayList<String> arrayListDisableId = new ArrayList<>();

    /**
     * Fixed timestamps shown as BOOKED when they equal a generated day's local midnight.
     */
    private Long[] dateBookedSingle = {
            1539968400000L,
            1540659600000L};

    /**
     * Injected by ButterKnife.bind in onCreateView; null before that call.
     */
    @BindView(R.id.mitra_calendar_schedule_detail_list)
    RecyclerView mitra_calendar_schedule_detail_list;

    public SchedulDetailListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedul_detail_list, container, false);
        ButterKnife.bind(this, v);

        // The view's context is used to read the auth token for every request.
        mContext    = v.getContext();
        // Published statically so the adapter created below receives this instance.
        fa          = this;
        modelData   = new ArrayList<>();

        bookedRanges = new ArrayList<>();
        bookedSingleDates = new ArrayList<>();
        getYear = new ArrayList<>();
        getMonth = new ArrayList<>();
        SingletonDClass dClass = SingletonDClass.getInstance();

        // initRangeDateBooked must run first because it reads vehiclePlatNo from the intent. Both
        // network calls finish later, while initDateBooked fills bookedSingleDates at once, before
        // either callback can run.
        initRangeDateBooked();
        initGetDisableDate(vehiclePlatNo);
        initDateBooked();

        mitra_calendar_schedule_detail_list.setHasFixedSize(true);
        // The adapter shares modelData, which stays empty until the bookings response fills it.
        adapterCalendarScheduleDetailListMonth = new AdapterCalendarScheduleDetailListMonth(fa, modelData);
        mitra_calendar_schedule_detail_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mitra_calendar_schedule_detail_list.setAdapter(adapterCalendarScheduleDetailListMonth);
        // The singleton outlives this fragment, so it may already hold unavailable dates from an
        // earlier load; the list is refreshed in that case.
        if (dClass.getSingletonCalDateUnavailable().size() > 0){
            adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if no newer instance has replaced it.
        if (fa == this) {
            fa = null;
        }
    }

    /**
     * Copies each fixed timestamp into bookedSingleDates; the Calendar and string round trip keep
     * the same millisecond value.
     */
    public void initDateBooked(){
        if (dateBookedSingle.length > 0){
            for (int a = 0; a < dateBookedSingle.length; a++ ){
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateBookedSingle[a]);
                Long dateSingleBooked = Long.parseLong(String.valueOf(calendar.getTimeInMillis()));
                bookedSingleDates.add(dateSingleBooked);
            }
        }
    }

    public void initRangeDateBooked(){
        // Needs the fragment attached, since it reads extras from the host activity's intent; a
        // missing price extra becomes 0.
        Intent intentCalendarSchedule = getActivity().getIntent();
        vehiclePlatNo = intentCalendarSchedule.getStringExtra("VEHICLE_PLAT_NO");
        vehicleId = intentCalendarSchedule.getStringExtra("VEHICLE_ID");
        setPrice = intentCalendarSchedule.getIntExtra("VEHICLE_ACTUAL_PRICE", 0);

        // The token is sent as a Bearer authorization header, as in every call here.
        Call<List<BookingResponse>> bookingResponseCall = UtilsApi.getApiServices().getAllBookingDateByPlatNo("Bearer " + Preference.getToken(mContext),vehiclePlatNo);
        bookingResponseCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()){
                    // counter gives each booking its 1-based position in the response, stored on
                    // each of its day entries.
                    int counter = 0;
                    for (BookingResponse bookingResponse : response.body()){
                        counter++;
                        long pickupDate = Constant.CONVERT_STRING_DATE_TO_LONG_NO_TIME(bookingResponse.getPickupDate());
                        long returnDate = Constant.CONVERT_STRING_DATE_TO_LONG_NO_TIME(bookingResponse.getReturnDate());
                        Calendar calStart = Calendar.getInstance();
                        calStart.setTimeInMillis(pickupDate);
                        Calendar calEnd = Calendar.getInstance();
                        calEnd.setTimeInMillis(returnDate);
                        // Extending the end by one day makes the loop include the return date.
                        // Example: pickup on the 10th and return on the 12th yield From on 10,
                        // Range on 11 and Until on 12.
                        calEnd.add(Calendar.DAY_OF_MONTH, 1);

                        Date dateEnd = new Date(calEnd.getTimeInMillis());
                        while (calStart.getTime().before(dateEnd)){
                            Long checkDate = calStart.getTimeInMillis();
                            ModelCalendarScheduleDetailListRangeBooked bookedRangeMode = new ModelCalendarScheduleDetailListRangeBooked();
                            // From is tested first, so a booking whose pickup equals its return
                            // gets only a From entry; only From entries carry the customer id.
                            if (calStart.getTimeInMillis() == pickupDate) {
                                // Set Value Date From
                                bookedRangeMode.setStatusRangeBooked("From");
                                bookedRangeMode.setDateRangeBooked(checkDate);
                                bookedRangeMode.setScheduleCustomerId(bookingResponse.getCustomerId());
                                bookedRangeMode.setScheduleBooking(bookingResponse);
                                bookedRangeMode.setSchedulePosition(counter);
                                bookedRanges.add(bookedRangeMode);
                            } else if (calStart.getTimeInMillis() == returnDate) {
                                // Set Value Date Until
                                bookedRangeMode.setStatusRangeBooked("Until");
                                bookedRangeMode.setDateRangeBooked(checkDate);
                                bookedRangeMode.setScheduleBooking(bookingResponse);
                                bookedRangeMode.setSchedulePosition(counter);
                                bookedRanges.add(bookedRangeMode);
                            } else {
                                // Set Value Date Range
                                bookedRangeMode.setStatusRangeBooked("Range");
                                bookedRangeMode.setDateRangeBooked(checkDate);
                                bookedRangeMode.setScheduleBooking(bookingResponse);
                                bookedRangeMode.setSchedulePosition(counter);
                                bookedRanges.add(bookedRangeMode);
                            }
                            calStart.add(Calendar.DAY_OF_MONTH, 1);
                        }
                    }
                    // The calendar is built only after a successful bookings response, so on an
                    // error or failure the list stays empty.
                    initCreateDate();
                    update();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    public void initCreateDate(){
        // Formatters use the default locale and time zone; the month names they produce are both
        // compared and shown as titles.
        SimpleDateFormat day_number = new SimpleDateFormat("dd");
        SimpleDateFormat day_string = new SimpleDateFormat("EEE");
        SimpleDateFormat month_string = new SimpleDateFormat("MMMM");
        SimpleDateFormat year_string = new SimpleDateFormat("yyyy");
        SimpleDateFormat date_string = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();

        currentDate = day_number.format(cal.getTimeInMillis()); // Get current date
        currentMonth = month_string.format(cal.getTimeInMillis()); // Get current month
        currentYear = year_string.format(cal.getTimeInMillis()); // Get current year

        /**
         * Start Range
         */
        cal.set(cal.DATE, 1);
        cal.set(cal.HOUR_OF_DAY, 0);
        cal.set(cal.MINUTE, 0);
        cal.set(cal.SECOND, 0);
        cal.set(cal.MILLISECOND, 0);
        // Start of the window: midnight on the first of the current month.
        getYear.add(Long.valueOf(cal.getTimeInMillis()));

        // The end bound is exactly one year later, so the loop below produces twelve months.
        cal.add(cal.YEAR, 1);
        getYear.add(Long.valueOf(cal.getTimeInMillis()));
        cal.setTimeInMillis(getYear.get(0));
        Date dateEnd = new Date(getYear.get(1));

        // Set Value For Name Of Month
        while (cal.getTime().before(dateEnd)){
            Long checkDate = cal.getTimeInMillis();
            getMonth.add(checkDate);
            // Read before the day loop changes the date, giving 28 to 31 days for this month.
            int actualMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            ModelCalendarScheduleDetailListMonth monthModel = new ModelCalendarScheduleDetailListMonth();
            monthModel.setDateTitle(String.valueOf(month_string.format(checkDate)));
            ArrayList<ModelCalendarScheduleDetailListDate> daysItems = new ArrayList<>();

            // Set Value For Each Date In A Month
            for (int dayInMonth = 1; dayInMonth <= actualMax; dayInMonth++){

                bookedList = new ModelCalendarScheduleDetailListRangeBooked();
                // Default status; later checks overwrite it in the order Unavailable,
                // BOOKED_RANGE, BOOKED, so the last match wins.
                setDateBooked = "Available";

                cal.set(cal.DATE, dayInMonth);
                cal.set(cal.HOUR_OF_DAY, 0);
                cal.set(cal.MINUTE, 0);
                cal.set(cal.SECOND, 0);
                cal.set(cal.MILLISECOND, 0);

                // Past days count only when the month name and year also match today. Example: on
                // the 15th, days 1 to 14 of the current month become Unavailable and other months
                // are untouched.
                if (Integer.parseInt(day_number.format(cal.getTimeInMillis())) < Integer.parseInt(currentDate) &&
                        month_string.format(cal.getTimeInMillis()).matches(currentMonth) &&
                        Integer.parseInt(year_string.format(cal.getTimeInMillis())) == Integer.parseInt(currentYear)){
                    setDateBooked = "Unavailable";
                }
                if (bookedRanges.size() > 0){
                    for (int a = 0; a < bookedRanges.size(); a++){
                        // Exact millisecond match against this day's local midnight; if several
                        // entries match, the last one in bookedRanges supplies the attached
                        // booking.
                        if (bookedRanges.get(a).getDateRangeBooked().longValue() == cal.getTimeInMillis()){
                            bookedList = bookedRanges.get(a);
                            setDateBooked = "BOOKED_RANGE";
                        }
                    }
                }
                if (bookedSingleDates.size() > 0){
                    for (int b = 0; b < bookedSingleDates.size(); b++){
                        // A fixed single date overrides a range status but leaves the range entry
                        // in bookedList.
                        if (bookedSingleDates.get(b).longValue() == cal.getTimeInMillis()){
                            setDateBooked = "BOOKED";
                        }
                    }
                }
                // Set Value For Date
                daysItems.add(new ModelCalendarScheduleDetailListDate(String.valueOf(day_number.format(cal.getTime())),
                        String.valueOf(day_string.format(cal.getTime())),
                        setDateBooked,
                        setPrice,
                        String.valueOf(date_string.format(cal.getTime())),
                        Long.valueOf(cal.getTimeInMillis()),
                        bookedList));
            }
            // Each month model owns its own day list.
            monthModel.setAllItemsInDateSection(daysItems);
            modelData.add(monthModel);
            // cal sits on the month's last day here, so this lands inside the next month (January
            // 31 becomes February 28 or 29). The day loop resets the date from 1, and the loop
            // stops once cal passes the end bound.
            cal.add(Calendar.MONTH, 1);
        }

    }

    /**
     * Redraws the whole list; called after each load of bookings or disabled dates.
     */
    public void update() {
        adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
    }

    private void initDisableDate(String vehicleId,String vehiclePlatNo, Long unavailableDateLong){
        // The day is converted to the server's string form by the Constant helper before sending.
        String unavailableDate = Constant.CONVERT_LONG_TO_STRING_TWO(unavailableDateLong);

        final DisableDateRequest disableDateRequest = new DisableDateRequest();
        disableDateRequest.setDescription("Unavailable");
        disableDateRequest.setPlatNo(vehiclePlatNo);
        disableDateRequest.setVehicleId(vehicleId);
        disableDateRequest.setUnavailableDate(unavailableDate);

        Call<DisableDateResponse> disableDateResponseCall = UtilsApi.getApiServices().createDisableDateVehicle("Bearer " + Preference.getToken(mContext), disableDateRequest);
        disableDateResponseCall.enqueue(new Callback<DisableDateResponse>() {
            @Override
            public void onResponse(Call<DisableDateResponse> call, Response<DisableDateResponse> response) {
                // In this branch and the two below, the disabled-date list is reloaded whatever
                // the outcome, so the display follows the server's state.
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: Success" + response);
                    initGetDisableDate(vehiclePlatNo);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    initGetDisableDate(vehiclePlatNo);
                }
            }

            @Override
            public void onFailure(Call<DisableDateResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                initGetDisableDate(vehiclePlatNo);
            }
        });
    }

    private void initGetDisableDate(String vehiclePlatNo){
        Call<List<DisableDateResponse>> disableDateResponseCall = UtilsApi.getApiServices().getAllDisableDateVehiclesByPlatNo("Bearer " + Preference.getToken(mContext), vehiclePlatNo);
        disableDateResponseCall.enqueue(new Callback<List<DisableDateResponse>>() {
            @Override
            public void onResponse(Call<List<DisableDateResponse>> call, Response<List<DisableDateResponse>> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: Success" + response);
                    SingletonDClass dClass = SingletonDClass.getInstance();
                    // Clearing makes every reload replace the shared list rather than append to
                    // it.
                    dClass.getSingletonCalDateUnavailable().clear();
                    // keep the ids aligned with the freshly loaded unavailable dates
                    arrayListDisableId.clear();
                    for (DisableDateResponse disableDateResponse : response.body()){
                        arrayListDisableId.add(disableDateResponse.getId());
                        long disDate = Constant.CONVERT_STRING_TO_LONG_TWO(disableDateResponse.getUnavailableDate());
                        dClass.getSingletonCalDateUnavailable().add(Long.valueOf(disDate));
                    }

                    // Only the adapter is refreshed; the month models are not rebuilt here.
                    update();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<DisableDateResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initDeleteDisableDate(String disableId, final String vehiclePlatNo){
        // disableId comes from arrayListDisableId; the list is reloaded after the call whatever
        // its outcome.
        Call<Void> voidCall = UtilsApi.getApiServices().deleteDisableDateVehicle("Bearer " + Preference.getToken(mContext), disableId);
        voidCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: Success" + response);
                    initGetDisableDate(vehiclePlatNo);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    initGetDisableDate(vehiclePlatNo);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                initGetDisableDate(vehiclePlatNo);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // check the request code and an OK result
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                SingletonDClass dClass = SingletonDClass.getInstance();

                // get String data from Intent
                Bundle bundle = intent.getExtras();

                // Keys are checked separately, so one result may create, delete and record a price
                // at once. DATE carries a millisecond value as a string.
                if (bundle.getString("DATE") != null){
                    Long unavailableDate = Long.parseLong(bundle.getString("DATE"));

                    /* ==================== Update Disable Date ===================== */
                    initDisableDate(vehicleId, vehiclePlatNo, unavailableDate);
                }

                if (bundle.getString("INDEX") != null){
                    // INDEX is a position in the unavailable-date list, mapped to its server id
                    // through arrayListDisableId; it must be below that list's size.
                    int index = Integer.parseInt(bundle.getString("INDEX"));

                    /* ==================== Delete Disable Date ===================== */
                    initDeleteDisableDate(arrayListDisableId.get(index), vehiclePlatNo);
                }

                if (bundle.getString("PRICE") != null){
                    // A price change reuses the range model: the date goes in the date field and
                    // the price string in the status field. DATE_PRICE must come with PRICE.
                    ModelCalendarScheduleDetailListRangeBooked modelPrice = new ModelCalendarScheduleDetailListRangeBooked();
                    Long modelDate = Long.parseLong(bundle.getString("DATE_PRICE"));
                    String modelValue = bundle.getString("PRICE");
                    modelPrice.setDateRangeBooked(modelDate);
                    modelPrice.setStatusRangeBooked(modelValue);
                    dClass.getSingletonCalPriceChange().add(modelPrice);
                }

                // Refreshes at once; server-side changes redraw again when their reload finishes.
                adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
            }
        }
    }
}
