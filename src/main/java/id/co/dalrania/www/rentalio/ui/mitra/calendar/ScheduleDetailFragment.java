/*
 * Shows a vehicle's bookings and blocked days on a ScrollCalendar and lets the owner open a
 * booking, block or unblock a day, or change a day's price. Creation reads the vehicle from the
 * host activity's intent, loads its bookings into four index-aligned lists, and loads blocked days
 * into a list held by the SingletonDClass instance, with a parallel id list. ScrollCalendar rates
 * each visible day through doGetStateForDate, and each finished load calls update so it rates them
 * again. Taps go to doOnCalendarDayClicked, which starts a booking screen or opens
 * CalendarManageAvailabilityFragment; that sheet's result reaches onActivityResult, which posts
 * the change and reloads the blocked days.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.DisableDateRequest;
import id.co.dalrania.www.rentalio.model.booking.DisableDateResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListRangeBooked;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingApprovedActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingOnGoingActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.rafman.scrollcalendar.ScrollCalendar;
import pl.rafman.scrollcalendar.contract.DateWatcher;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ScheduleDetailFragment extends Fragment {
    private static final String TAG = ScheduleDetailFragment.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreateView, so it must not be used before that.
     */
    @BindView(R.id.mitra_calendar_scroll_calendar)
    ScrollCalendar scrollCalendar;

    /**
     * Price passed to the availability sheet; it starts from the intent's VEHICLE_ACTUAL_PRICE (0
     * when absent) and is replaced by a matching entry from the singleton's price-change list when
     * a day is tapped.
     */
    private int setPrice;
    /**
     * Read from the host activity's intent in initSetDateRange; the plate number keys every
     * booking and blocked-day request.
     */
    private String vehiclePlatNo;
    private String vehicleId;

    /**
     * Request code given to the sheet through setTargetFragment; onActivityResult acts only on
     * results carrying it.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;

    /**
     * Only ever assigned null in this class, so calls of isSelected with it take the
     * dateBookedSingle branch.
     */
    private Calendar selected;
    /**
     * Scratch calendars: the date watcher gives them fresh instances before each day is rated, and
     * isInRange overwrites their time with each booking's start and end, so after a match they
     * hold that booking's days.
     */
    private Calendar from;
    private Calendar until;
    /**
     * Static handle to the live instance, set in onCreateView and cleared in onDestroy.
     */
    public static ScheduleDetailFragment fa;
    public Context mContext;
    /**
     * Index of the booking that isInRange last matched; the click handler reads it right after
     * calling isInRange.
     */
    private int rangeIndex;

    /**
     * Start and end days of each booking in milliseconds; index j in both lists, in
     * arrayListBooking and in arrayListCustomer refers to the same booking.
     */
    private ArrayList<Long> arrayListDateFrom;
    private ArrayList<Long> arrayListDateUntil;

    /**
     * Server ids of the blocked days, in the same order as the singleton's unavailable-day list,
     * so an index into that list picks the id to delete.
     */
    private ArrayList<String> arrayListDisableId = new ArrayList<>();

    private ArrayList<BookingResponse> arrayListBooking = new ArrayList<>();
    /**
     * Holds null for each booking until its customer profile arrives.
     */
    private ArrayList<MemberResponse> arrayListCustomer = new ArrayList<>();

    /**
     * Compared by isSelected when it is given a null calendar; a day matches when its local
     * midnight equals one of these values exactly.
     */
    private long[] dateBookedSingle = {1539968400000L, 1540659600000L};

    public ScheduleDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so destroying an old instance after a new one was
        // created keeps the new reference.
        if (fa == this) fa = null;
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule_detail, container, false);
        ButterKnife.bind(this, v);
        mContext = v.getContext();

        fa = ScheduleDetailFragment.this;
        arrayListDateFrom = new ArrayList<>();
        arrayListDateUntil = new ArrayList<>();
        // These two lists are initialised with the object, so they are emptied here to stay
        // aligned with the date lists created just above when the view is rebuilt.
        arrayListBooking.clear();
        arrayListCustomer.clear();
        scrollCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onCalendarDayClicked(int year, int month, int day) {
                doOnCalendarDayClicked(year, month, day);
            }
        });

        scrollCalendar.setDateWatcher(new DateWatcher() {
            @Override
            public int getStateForDate(int year, int month, int day) {
                // Fresh instances on every call keep from and until non-null for isInRange, which
                // writes booking times into them.
                from = Calendar.getInstance();
                until = Calendar.getInstance();
                return doGetStateForDate(year, month, day);
            }
        });

        // initSetDateRange must run first: it reads vehiclePlatNo from the intent, and the
        // blocked-day request below needs it.
        initSetDateRange();
        initGetDisableDate(vehiclePlatNo);
        return v;
    }

    /**
     * Reads the vehicle's plate, id and price from the host intent and fetches every booking for
     * that plate. For each booking it reserves a null customer slot, starts a profile request and
     * appends the start and end days, then refreshes the calendar once; an unsuccessful or failed
     * call only logs and leaves the lists empty.
     */
    private void initSetDateRange(){
        /** GET MODEL DETAIL DATA */
        Intent mIntent = getActivity().getIntent();
        vehiclePlatNo = mIntent.getStringExtra("VEHICLE_PLAT_NO");
        vehicleId = mIntent.getStringExtra("VEHICLE_ID");
        setPrice = mIntent.getIntExtra("VEHICLE_ACTUAL_PRICE", 0);

        Call<List<BookingResponse>> call = UtilsApi.getApiServices().getAllBookingDateByPlatNo("Bearer " + Preference.getToken(mContext), vehiclePlatNo);
        call.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {

                if (response.isSuccessful()) {

                    for (BookingResponse bookingResponse : response.body()) {
                        // The placeholder keeps arrayListCustomer as long as arrayListBooking, so
                        // getCustomerProfile can write into the slot at the booking's index.
                        arrayListCustomer.add(null);
                        getCustomerProfile(bookingResponse.getCustomerId());

                        // Stored as day values so isInRange can compare them with a tapped or
                        // drawn day.
                        long dateFrom = Constant.CONVERT_STRING_DATE_TO_LONG_NO_TIME(bookingResponse.getPickupDate());
                        long dateUntil = Constant.CONVERT_STRING_DATE_TO_LONG_NO_TIME(bookingResponse.getReturnDate());

                        arrayListDateFrom.add(dateFrom);
                        arrayListDateUntil.add(dateUntil);

                        arrayListBooking.add(bookingResponse);
                    }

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

    /**
     * Maps a day to the integer state ScrollCalendar draws, checked in this order: a day matched
     * by isSelected(selected) gives 7, a blocked day 3, a booked day 5 on its first day, 6 on its
     * last and 4 in between, today 2, a past day 1 and any other day 0. isInRange moves from and
     * until onto the matched booking, which is why the first-day and last-day checks after it see
     * that booking. Example: for a booking from the 10th to the 12th, the 10th gives 5, the 11th 4
     * and the 12th 6, unless one is blocked, which wins with 3.
     */
    private int doGetStateForDate(int year, int month, int day) {
        if(isSelected(selected, year, month, day)) return 7;
        if(isUnavailable(year, month, day)) return 3;
        if(isInRange(from, until, year, month, day)) {
            if(until == null) {
                return 7;
            } else {
                if(isSelected(from, year, month, day)) return 5;
                if(isSelected(until, year, month, day)) return 6;
                return 4;
            }
        }
        if(isToday(year, month, day)) {
            if(selected == null) return 2;
            if(isSelected(from, year, month, day)) return 5;
            if(isSelected(until, year, month, day)) return 6;
            return 2;
        }
        if(isInThePast(year, month, day)) {
            // disable if selecting
            if(until == null) return 7;
            if(isSelected(from, year, month, day)) return 5;
            if(isSelected(until, year, month, day)) return 6;
            return 1;
        }

        return 0;
    }

    /**
     * Handles a tap on a day, with checks in a set order: a day inside a booking opens that
     * booking, past and selected days do nothing, a blocked day opens the availability sheet with
     * its index for unblocking, and any other day opens the sheet with its price for blocking or
     * repricing.
     */
    private void doOnCalendarDayClicked(int year, int month, int day) {
        SingletonDClass singleton = SingletonDClass.getInstance();

        // Local midnight of the tapped day, the same form the singleton lists hold, so the value
        // can be looked up in them.
        Calendar _c = Calendar.getInstance();
        _c.set(Calendar.YEAR, year);
        _c.set(Calendar.MONTH, month);
        _c.set(Calendar.DAY_OF_MONTH, day);
        _c.set(Calendar.HOUR_OF_DAY, 0);
        _c.set(Calendar.MINUTE, 0);
        _c.set(Calendar.SECOND, 0);
        _c.set(Calendar.MILLISECOND, 0);
        long clickedDate = _c.getTimeInMillis();


        // isInRange leaves rangeIndex on the matched booking; position is 1-based, hence
        // position - 1. The same index is used for arrayListBooking and arrayListCustomer, and a
        // tap before that booking's customer has arrived does nothing.
        if(isInRange(from, until, year, month, day)) {
            int position = rangeIndex + 1;
            if (arrayListCustomer.get(position - 1) == null) return;
            int setStatBook = arrayListBooking.get(position - 1).getBookingStatus();
            // Only status 2 and status 5 open a screen; a booking with any other status is
            // ignored.
            switch (setStatBook){
                case 2 : {
                    //Prepare Data
                    String statBook = Constant.BOOKING_STATUS_MITRA(setStatBook).toUpperCase();

                    Intent intent = new Intent(mContext, IncomingBookingApprovedActivity.class);
                    intent.putExtra("INCOMING_STATUS", statBook);
                    intent.putExtra("INCOMING_MODEL_CUSTOMER", arrayListCustomer.get(position - 1));
                    intent.putExtra("INCOMING_MODEL_BOOKING", arrayListBooking.get(position - 1));
                    mContext.startActivity(intent);

                }; break;
                case 5 : {
                    //Prepare Data
                    Intent intent = new Intent(mContext, IncomingBookingOnGoingActivity.class);
                    intent.putExtra("INCOMING_MODEL_CUSTOMER", arrayListCustomer.get(position - 1));
                    intent.putExtra("INCOMING_MODEL_BOOKING", arrayListBooking.get(position - 1));
                    mContext.startActivity(intent);

                }; break;

            }

        } else if(isInThePast(year, month, day)) {
            // cannot select past date
        } else if(isSelected(selected, year, month, day)) {
            // selecting this date leads to nothing
        } else if(isUnavailable(year, month, day)) {
            CalendarManageAvailabilityFragment bottomSheetDialog = new CalendarManageAvailabilityFragment();
            Bundle bun = new Bundle();
            bun.putString("DATE", String.valueOf(_c.getTimeInMillis()));
            // isUnavailable has just matched this day, so indexOf finds it; the index also picks
            // the id in arrayListDisableId, because both lists are filled in the same order.
            bun.putString("INDEX", String.valueOf(singleton.getSingletonCalDateUnavailable().indexOf(clickedDate)));
            bottomSheetDialog.setArguments(bun);
            bottomSheetDialog.show(getFragmentManager(), "DialogCalendarManageAvailability");
            bottomSheetDialog.setTargetFragment(ScheduleDetailFragment.this, SECOND_ACTIVITY_REQUEST_CODE);
        } else {
            if (selected != null) {
                if(selected.equals(_c)){
                    return;
                }
            }

            // new date selected
            selected = null;
            // Scans every price override; the last entry whose day equals the tapped day wins,
            // since the loop does not stop at a match. Example: overrides (d, 150000) then (d,
            // 175000) give setPrice 175000 for day d. Integer.parseInt throws if a stored price is
            // not a whole number.
            if (singleton.getSingletonCalPriceChange().size() > 0) {
                for (int i = 0; i < singleton.getSingletonCalPriceChange().size(); i++) {
                    if (singleton.getSingletonCalPriceChange().get(i).getDateRangeBooked() == _c.getTimeInMillis()) {
                        setPrice = Integer.parseInt(singleton.getSingletonCalPriceChange().get(i).getStatusRangeBooked());
                    }
                }
            }

            CalendarManageAvailabilityFragment bottomSheetDialog = new CalendarManageAvailabilityFragment();
            Bundle bun = new Bundle();
            bun.putString("DATE", String.valueOf(_c.getTimeInMillis()));
            bun.putString("PRICE", String.valueOf(setPrice));
            bottomSheetDialog.setArguments(bun);
            bottomSheetDialog.show(getFragmentManager(), "DialogCalendarManageAvailability");
            bottomSheetDialog.setTargetFragment(ScheduleDetailFragment.this, SECOND_ACTIVITY_REQUEST_CODE);
        }
    }

    // utils
    private boolean isUnavailable(int year, int month, int day) {
        SingletonDClass singleton = SingletonDClass.getInstance();

        Calendar _c = Calendar.getInstance();
        _c.set(Calendar.YEAR, year);
        _c.set(Calendar.MONTH, month);
        _c.set(Calendar.DAY_OF_MONTH, day);
        _c.set(Calendar.HOUR_OF_DAY, 0);
        _c.set(Calendar.MINUTE, 0);
        _c.set(Calendar.SECOND, 0);
        _c.set(Calendar.MILLISECOND, 0);

        long clickedDate = _c.getTimeInMillis();
        boolean ret;
        ret = false;
        if (singleton.getSingletonCalDateUnavailable().size() > 0) {
            for (int j = 0; j < singleton.getSingletonCalDateUnavailable().size(); j++) {
                if (clickedDate == singleton.getSingletonCalDateUnavailable().get(j)) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Compares 01:00 today with 01:00 on the given day, so today itself is not past. Example: for
     * yesterday, 01:00 today is 24 hours after 01:00 yesterday, giving true; for today both values
     * are equal, giving false.
     */
    private boolean isInThePast(int year, int month, int day) {
        Calendar _today = Calendar.getInstance();
        _today.set(Calendar.HOUR_OF_DAY, 1);
        _today.set(Calendar.MINUTE, 0);
        _today.set(Calendar.SECOND, 0);
        _today.set(Calendar.MILLISECOND, 0);

        long today = _today.getTimeInMillis();

        // same time of day as today, only the date changes
        _today.set(Calendar.YEAR, year);
        _today.set(Calendar.MONTH, month);
        _today.set(Calendar.DAY_OF_MONTH, day);

        long another = _today.getTimeInMillis();

        return today > another;
    }

    /**
     * Compares local midnight of the given day with midnight of the calendar's day. A null
     * calendar switches to checking the day against dateBookedSingle instead, so the answer is
     * true for those days even when nothing is selected.
     */
    private boolean isSelected(Calendar calendar, int year, int month, int day) {
        Calendar _c = Calendar.getInstance();
        _c.set(Calendar.YEAR, year);
        _c.set(Calendar.MONTH, month);
        _c.set(Calendar.DAY_OF_MONTH, day);
        _c.set(Calendar.HOUR_OF_DAY, 0);
        _c.set(Calendar.MINUTE, 0);
        _c.set(Calendar.SECOND, 0);
        _c.set(Calendar.MILLISECOND, 0);

        long today = _c.getTimeInMillis();
        boolean ret;
        ret = false;
        if(calendar == null) {
            if (dateBookedSingle.length > 0) {
                for (int j = 0; j < dateBookedSingle.length; j++) {
                    if (today == dateBookedSingle[j]) {
                        ret = true;
                    }
                }
            }
        } else {
            _c.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            _c.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            _c.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            if(_c.getTimeInMillis() == today) {
                ret = true;
            } else {
                ret = ret;
            }
        }

        return ret;
    }

    /**
     * True only when the day's local midnight equals today's midnight.
     */
    private boolean isToday(int year, int month, int day) {
        Calendar _today = Calendar.getInstance();
        _today.set(Calendar.HOUR_OF_DAY, 0);
        _today.set(Calendar.MINUTE, 0);
        _today.set(Calendar.SECOND, 0);
        _today.set(Calendar.MILLISECOND, 0);

        long today = _today.getTime().getTime();

        // same midnight time, only the date changes
        _today.set(Calendar.YEAR, year);
        _today.set(Calendar.MONTH, month);
        _today.set(Calendar.DAY_OF_MONTH, day);
        long c = _today.getTime().getTime();

        return today == c;
    }

    /**
     * Walks the bookings in order and returns true at the first whose span, both end days
     * included, holds the given day, leaving rangeIndex on it. The calendars passed in, which
     * callers take from the fields, are overwritten for each booking tried, so on no match they
     * keep the last booking's days; with no bookings they are left untouched and the result is
     * false. Example: a booking from the 10th to the 12th matches days 10, 11 and 12, but not the
     * 13th.
     */
    private boolean isInRange(Calendar from, Calendar until, int year, int month, int day) {

        boolean ret;
        ret = false;

        if (arrayListDateFrom.size() > 0) {

            for (int j = 0; j < arrayListDateFrom.size(); j++) {

                from.setTimeInMillis(arrayListDateFrom.get(j));
                until.setTimeInMillis(arrayListDateUntil.get(j));

                if (from == null || until == null) {
                    // only from selected, until not selected, so check equal
                    return from != null && isSelected(from, year, month, day);
                } else {
                    // Both bounds and the given day are reduced to local midnight on one calendar,
                    // so the comparison is by day only.
                    Calendar _c = Calendar.getInstance();
                    _c.set(Calendar.YEAR, from.get(Calendar.YEAR));
                    _c.set(Calendar.MONTH, from.get(Calendar.MONTH));
                    _c.set(Calendar.DAY_OF_MONTH, from.get(Calendar.DAY_OF_MONTH));
                    _c.set(Calendar.HOUR_OF_DAY, 0);
                    _c.set(Calendar.MINUTE, 0);
                    _c.set(Calendar.SECOND, 0);
                    _c.set(Calendar.MILLISECOND, 0);
                    long dateFrom = _c.getTimeInMillis();
                    _c.set(Calendar.YEAR, until.get(Calendar.YEAR));
                    _c.set(Calendar.MONTH, until.get(Calendar.MONTH));
                    _c.set(Calendar.DAY_OF_MONTH, until.get(Calendar.DAY_OF_MONTH));
                    long dateUntil = _c.getTimeInMillis();
                    _c.set(Calendar.YEAR, year);
                    _c.set(Calendar.MONTH, month);
                    _c.set(Calendar.DAY_OF_MONTH, day);
                    long today = _c.getTimeInMillis();
                    if (dateFrom <= today && dateUntil >= today) {
                        ret = true;
                        rangeIndex = j;
                        // keep from/until on the matching booking
                        break;
                    }
                }
            }
        } else {
            ret = false;
        }

        return ret;
    }

    /**
     * Makes ScrollCalendar ask doGetStateForDate again for the days it shows; called after each
     * load and after a sheet result.
     */
    public void update() {
        scrollCalendar.refresh();
    }


    /** API */
    private void getCustomerProfile(String customerId){
        Call<MemberResponse> call = UtilsApi.getApiServices().getMemberProfileByMemberId("Bearer " + Preference.getToken(mContext), customerId);
        call.enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {

                if (response.isSuccessful()) {

                    MemberResponse mData = response.body();

                    for (int i = 0; i < arrayListBooking.size() && i < arrayListCustomer.size(); i++) {
                        if (customerId != null && customerId.equals(arrayListBooking.get(i).getCustomerId())) {
                            arrayListCustomer.set(i, mData);
                        }
                    }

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
     * Fetches a member picture by profile id and picture id and decodes its Base64 text into a
     * Bitmap.
     */
    private void getPhotoCustomer(String token, String authorization, String memberProfileId, String picturesId, RecyclerView.ViewHolder holder){
        Call<ImageResponse> call = UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, authorization, memberProfileId, picturesId);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {

                if (response.isSuccessful()) {

                    if(response.body() != null){
                        String stringBitmap = response.body().getPicture();
                        byte[] decodedString = Base64.decode(stringBitmap, Base64.DEFAULT);
                        Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        String stringId = response.body().getId();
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
     * Writes the bitmap as a quality-100 JPEG into a new temp file in the app's external pictures
     * directory and returns its file Uri. The bitmap is recycled here, so the caller must not draw
     * it afterwards; IO errors propagate to the caller.
     */
    private Uri initImageUri(String IMAGES_FOLDER, Bitmap bmp) throws IOException {

        File imageFile = File.createTempFile("JPEG_" + IMAGES_FOLDER, ".jpg",
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] b = bytes.toByteArray();
        bmp.recycle();
        FileOutputStream output = new FileOutputStream(imageFile.getPath());
        output.write(b);
        output.close();

        return Uri.fromFile(imageFile);
    }


    /**
     * Asks the server to block one day for the vehicle, described as Unavailable, with the day
     * converted from milliseconds by Constant. Every outcome, whether success, error or network
     * failure, reloads the blocked days so the calendar follows the server's list.
     */
    private void initDisableDate(String vehicleId, String platNo, Long disableDate) {
        /**GET DATE LONG AND CONVERT*/
        String unavailableDate = Constant.CONVERT_LONG_TO_STRING_TWO(disableDate);

        DisableDateRequest dateRequest = new DisableDateRequest();
        String description = "Unavailable";

        dateRequest.setDescription(description);
        dateRequest.setPlatNo(platNo);
        dateRequest.setVehicleId(vehicleId);
        dateRequest.setUnavailableDate(unavailableDate);

        Call<DisableDateResponse> call = UtilsApi.getApiServices().createDisableDateVehicle("Bearer " + Preference.getToken(mContext), dateRequest);
        call.enqueue(new Callback<DisableDateResponse>() {
            @Override
            public void onResponse(Call<DisableDateResponse> call, Response<DisableDateResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success" + response);
                    initGetDisableDate(platNo);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    initGetDisableDate(platNo);
                }

            }

            @Override
            public void onFailure(Call<DisableDateResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                initGetDisableDate(platNo);
            }
        });

    }

    /**
     * Loads the blocked days for a plate into the singleton's list, keeps their ids in
     * arrayListDisableId at the same positions, and refreshes the calendar. On error or failure
     * the old lists are kept.
     */
    private void initGetDisableDate(String platNo) {

        Call<List<DisableDateResponse>> callDate = UtilsApi.getApiServices().getAllDisableDateVehiclesByPlatNo("Bearer " + Preference.getToken(mContext), platNo);
        callDate.enqueue(new Callback<List<DisableDateResponse>>() {
            @Override
            public void onResponse(Call<List<DisableDateResponse>> call, Response<List<DisableDateResponse>> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success" + response);

                    /** GET DATA LONG LIST*/
                    SingletonDClass singleton = SingletonDClass.getInstance();

                    // Both are cleared before refilling so the list mirrors the latest server
                    // response and the ids stay aligned with the days.
                    singleton.getSingletonCalDateUnavailable().clear();
                    arrayListDisableId.clear();
                    for (DisableDateResponse data : response.body()) {
                        arrayListDisableId.add(data.getId());

                        long dateLong = Constant.CONVERT_STRING_TO_LONG_TWO(data.getUnavailableDate());
                        singleton.getSingletonCalDateUnavailable().add(dateLong);
                    }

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

    /**
     * Deletes one blocked day by its server id and, like initDisableDate, reloads the list
     * whatever the outcome.
     */
    private void initDeleteDisableDate(String disableId, String platNo) {

        Call<Void> call = UtilsApi.getApiServices().deleteDisableDateVehicle("Bearer " + Preference.getToken(mContext), disableId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success" + response);
                    initGetDisableDate(platNo);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    initGetDisableDate(platNo);
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                initGetDisableDate(platNo);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // check if the request code is the one passed to the dialog
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            SingletonDClass singleton = SingletonDClass.getInstance();
            Bundle extraBundle = data.getExtras();

            if (extraBundle.getString("DATE") != null) {
                String setDateUna = extraBundle.getString("DATE");
                Long date = Long.parseLong(setDateUna);

                initDisableDate(vehicleId, vehiclePlatNo, date);
            }

            if (extraBundle.getString("INDEX") != null) {
                String setIndexUna = extraBundle.getString("INDEX");
                int indexUna = Integer.parseInt(setIndexUna);

                // The index was taken when the sheet opened, so it points at the intended id only
                // while the blocked-day list has not been reloaded in between.
                initDeleteDisableDate(arrayListDisableId.get(indexUna), vehiclePlatNo);
            }

            if (extraBundle.getString("PRICE") != null) {
                ModelCalendarScheduleDetailListRangeBooked gData = new ModelCalendarScheduleDetailListRangeBooked();
                String datePrice = extraBundle.getString("DATE_PRICE");
                // Long.parseLong throws if DATE_PRICE is absent while PRICE is present, so the
                // sheet must send both.
                Long dateCheck = Long.parseLong(datePrice);
                String intentPrice = extraBundle.getString("PRICE");
                gData.setDateRangeBooked(dateCheck);
                gData.setStatusRangeBooked(intentPrice);

                singleton.getSingletonCalPriceChange().add(gData);
            }

            // Redraws at once for a price change; blocked-day changes redraw again when their
            // reload finishes.
            update();

        }

    }

}
