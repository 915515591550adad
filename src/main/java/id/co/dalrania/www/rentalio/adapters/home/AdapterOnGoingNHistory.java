/*
 * Feeds a RecyclerView with booking rows for either the on-going list or the history list, chosen
 * once by the layout number given to the constructor, plus a trailing loading/retry footer used
 * while paging. On-going rows show a live countdown driven by a Runnable that reposts itself every
 * second on the shared Handler. When the deadline passes, the Runnable may push a notice to both
 * parties through FCM, delete chat nodes in the Firebase Realtime Database, and send a full
 * booking update with a new status to the server, whose success asks the on-going fragment to
 * refresh. History rows show the same details with the timer hidden. The backing list is shared
 * state: the footer is an ordinary empty BookingResponse appended at the end, recognised only by
 * its position while isLoadingAdded is set.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.home.OnGoingFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Untyped adapter, so each bind casts the holder to the class that onCreateViewHolder made for the
 * same view type.
 */
public class AdapterOnGoingNHistory extends RecyclerView.Adapter {

    private final static String TAG = AdapterOnGoingNHistory.class.getSimpleName();

    private Context context;
    private String errorMsg;
    /**
     * 1 selects on-going rows and 2 history rows in getItemViewType; any other value makes every
     * position report type -1.
     */
    private int fromLayout;

    /**
     * True while the last list element is the placeholder footer; getItemViewType reads it so that
     * only the last position is typed LOADING.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true the footer shows the error layout instead of the spinner; read in LoadingVH.bind
     * and reset by a retry click.
     */
    private boolean retryPageLoad = false;
    /**
     * Asked to load the failed page again when the footer's retry button or error layout is
     * tapped.
     */
    private PaginationAdapterCallback mCallback;

    //Firebase
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Root of the per-user nodes: the push token read by sendNotifiaction and the chat entries
     * removed when a status 11 booking runs out.
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    //Handler
    private Handler handler = new Handler();

    /**
     * View-type codes; the row types use the same numbers as the fromLayout values 1 and 2, and
     * the footer uses 0.
     */
    private static final int ON_GOING = 1;
    private static final int HISTORY = 2;
    private static final int LOADING = 0;

    /**
     * Holds the bookings and, at the end while paging, the footer placeholder; replaced as a whole
     * by setBookingResults.
     */
    private ArrayList<BookingResponse> listDataBookingOnGoingHistory = new ArrayList<>();

    /**
     * fragmentLayout is unboxed into an int, so it must be non-null, and it should be 1 or 2 for
     * rows to get a valid view type.
     */
    public AdapterOnGoingNHistory(Context context, Integer fragmentLayout, PaginationAdapterCallback callback) {
        this.context = context;
        this.fromLayout = fragmentLayout;
        this.mCallback = callback;
    }

    public ArrayList<BookingResponse> getBookingResults() {
        return listDataBookingOnGoingHistory;
    }

    /**
     * Swaps the list reference without any notify call, so the caller must refresh the
     * RecyclerView afterwards; a null list makes getItemCount report 0.
     */
    public void setBookingResults(ArrayList<BookingResponse> models) {
        this.listDataBookingOnGoingHistory = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row types inflate the same layout and differ only in holder class; a view type
        // outside the three cases leaves the holder null.
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ON_GOING:
                view = inflater.inflate(R.layout.layout_ongoing_n_history_fragment_rcv, parent, false);
                viewHolder = new OnGoing(view);
                break;
            case HISTORY:
                view = inflater.inflate(R.layout.layout_ongoing_n_history_fragment_rcv, parent, false);
                viewHolder = new HistoryBooking(view);
                break;
            case LOADING:
                view = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is a non-null empty BookingResponse, so this check still lets it through to
        // the LOADING branch.
        BookingResponse model = listDataBookingOnGoingHistory.get(position);
        if (model != null) {

            // The type is recomputed from the position, so whichever element sits last becomes
            // LOADING whenever isLoadingAdded is set.
            switch (getItemViewType(position)) {
                case ON_GOING:
                    ((OnGoing) holder).bind(model, position);
                    break;
                case HISTORY:
                    ((HistoryBooking) holder).bind(model, position);
                    break;
                case LOADING:
                    ((LoadingVH) holder).bind();
                    break;
            }
        }
    }

    /*
     * Helpers - Data handling
     * _________________________________________________________________________________________________
     */

    public void add(BookingResponse r) {
        listDataBookingOnGoingHistory.add(r);
        // The new element is always at the end, so its index is size minus one.
        notifyItemInserted(listDataBookingOnGoingHistory.size() - 1);
    }

    /**
     * Inserts one at a time, giving a separate insert notification per booking rather than one
     * range notification.
     */
    public void addAll(List<BookingResponse> BookingResponses) {
        for (BookingResponse BookingResponse : BookingResponses) {
            add(BookingResponse);
        }
    }

    public void remove(BookingResponse r) {
        // indexOf compares with BookingResponse.equals; an element not in the list is ignored
        // without a notification.
        int pos = listDataBookingOnGoingHistory.indexOf(r);
        if (pos > -1) {
            listDataBookingOnGoingHistory.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void clear() {
        // The flag is reset first; then index 0 is removed repeatedly, each with its own
        // notification, until the list is empty.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        // The flag is set before the add, so when the insert notification binds the new last
        // position it is already typed LOADING.
        isLoadingAdded = true;
        add(new BookingResponse());
    }

    public void removeLoadingFooter() {
        // Clears the flag and drops the last element, which must be the placeholder added by
        // addLoadingFooter.
        isLoadingAdded = false;

        int position = listDataBookingOnGoingHistory.size() - 1;
        BookingResponse result = getItem(position);

        if (result != null) {
            listDataBookingOnGoingHistory.remove(position);
            notifyItemRemoved(position);
        }
    }

    public BookingResponse getItem(int position) {
        return listDataBookingOnGoingHistory.get(position);

    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds the last row, expected to be the footer; the rebind runs on a later layout pass,
        // so the errorMsg set just below is still shown. A null message keeps the earlier
        // errorMsg.
        notifyItemChanged(listDataBookingOnGoingHistory.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // A list set to null through setBookingResults counts as empty here.
        return listDataBookingOnGoingHistory == null ? 0 : listDataBookingOnGoingHistory.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with 11 elements and isLoadingAdded true, position 10 is LOADING and positions
        // 0 to 9 are ON_GOING when fromLayout is 1 or HISTORY when it is 2.
        switch (fromLayout) {
            case 1:
                return (position == listDataBookingOnGoingHistory.size() - 1 && isLoadingAdded) ? LOADING : ON_GOING;
            case 2:
                return (position == listDataBookingOnGoingHistory.size() - 1 && isLoadingAdded) ? LOADING : HISTORY;
            default:
                return -1;
        }
    }

    /**
     * Row holder for on-going bookings; unlike HistoryBooking it also owns the countdown digits
     * and their separators.
     */
    protected class OnGoing extends RecyclerView.ViewHolder {
        LinearLayout timerOnGoing;
        ImageView gambarKendaraan;
        TextView tvIDRental, MerknJenisMobil, PickUpDate, ReturnDate, tvStatus, tvDays, tvHours, tvMinutes, tvPembatasOne, tvPembatasTwo;
        ColorStateList daysColors, hoursColors, minutesColors;

        private OnGoing(View itemView) {
            super(itemView);

            gambarKendaraan = itemView.findViewById(R.id.IV_KendaraanOnGoingRental);
            tvIDRental = itemView.findViewById(R.id.tv_KodeOrderOnGoingRental);
            MerknJenisMobil = itemView.findViewById(R.id.tv_MerkJenisKendaraanOnGoingRental);
            PickUpDate = itemView.findViewById(R.id.tv_PickUpDateOnGoingRental);
            ReturnDate = itemView.findViewById(R.id.tv_ReturnDateOnGoingRental);
            timerOnGoing = itemView.findViewById(R.id.linear_layout_2);
            tvStatus = itemView.findViewById(R.id.tv_status_onGoing);
            tvDays = itemView.findViewById(R.id.ongoing_n_history_fragment_tv_days);
            tvHours = itemView.findViewById(R.id.ongoing_n_history_fragment_tv_hour);
            tvMinutes = itemView.findViewById(R.id.ongoing_n_history_fragment_tv_minute);
            tvPembatasOne = itemView.findViewById(R.id.ongoing_n_history_fragment_pembatas_waktu_one);
            tvPembatasTwo = itemView.findViewById(R.id.ongoing_n_history_fragment_pembatas_waktu_two);
            // The layout's own text colours are captured once so bind can restore them after an
            // expired countdown painted the digits with colorPrimary.
            daysColors = tvDays.getTextColors();
            hoursColors = tvHours.getTextColors();
            minutesColors = tvMinutes.getTextColors();
        }

        void bind(BookingResponse model, int position) {
            // Base64
            Bitmap image = null;

            // The timer parses these display strings back with the pattern dd MMM yyyy - K:mm a,
            // so this formatter's output has to match that pattern.
            String PickupDateNTime = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getPickupDate());
            String ReturnDateNTime = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getReturnDate());
            String BookDateNTime = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getBookingDate());
            String status = Constant.BOOKING_STATUS_CUSTOMER(model.getBookingStatus());

            // The Base64 picture stored in the booking is tried first; any exception while
            // decoding, building or rounding the bitmap falls back to loading the image path from
            // the server.
            try {
                byte[] decodedString = Base64.decode(model.getPictDirectBooking(), Base64.DEFAULT);
                image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                Bitmap roundedBitmap = ImageConverter.getRoundedCornerBitmap(image, 40);
                Glide.with(context)
                        .load(roundedBitmap)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small))
                        .into(gambarKendaraan);
            } catch (Exception e) {
                // The background is cleared before the remote image is loaded into the same view.
                gambarKendaraan.setBackground(null);
                //** URL GLOBAL **//
                Glide.with(context).load(Constant.server("http://203.0.113.10:8443") + model.getImagePath())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small))
                        .into(gambarKendaraan);
            }


            tvIDRental.setText(model.getBookingNo());
            MerknJenisMobil.setText(model.getBrandProduct() + " " + model.getBrandName());
            PickUpDate.setText(PickupDateNTime);
            ReturnDate.setText(ReturnDateNTime);

            // Shown on every bind because a recycled row may have had it hidden; the statuses
            // below hide it again where no countdown applies.
            timerOnGoing.setVisibility(View.VISIBLE);
            tvStatus.setText(status);

            // Booking Date + 30 minutes
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy - K:mm a");
            // Deadline for statuses 8 and 9 is the booking time plus 30 minutes; e.g. a booking
            // shown at 11:45 PM becomes 0:15 AM of the next day under the 0-11 K hour. If parsing
            // fails the calendar keeps the current time, so the deadline becomes now plus 30
            // minutes.
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(dateFormat.parse(BookDateNTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cal.add(Calendar.MINUTE, 30);

            // Written back in the same pattern so initTimer can parse it like the return date.
            String bookingDate = dateFormat.format(cal.getTime());

            // Stop the timer of the booking previously shown in this row
            Object previousTimer = itemView.getTag();
            // Cancels the countdown left by the booking this recycled row showed before; without
            // it two Runnables would write into the same TextViews every second.
            if (previousTimer instanceof Runnable) {
                handler.removeCallbacks((Runnable) previousTimer);
            }
            // Restores the saved colours so an overdue colour from an earlier booking does not
            // carry over.
            tvDays.setTextColor(daysColors);
            tvHours.setTextColor(hoursColors);
            tvMinutes.setTextColor(minutesColors);

            // Statuses 5, 7 and 11 count down to the return time, 8 and 9 to booking time plus 30
            // minutes, and the listed others hide the timer. A status not listed leaves the timer
            // visible with whatever digits the row last held and starts no countdown.
            switch (model.getBookingStatus()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    timerOnGoing.setVisibility(View.GONE);
                    break;
                case 5:
                case 7:
                case 11:
                    initTimer(ReturnDateNTime, model.getBookingStatus(), model, this);
                    break;
                case 8:
                case 9:
                    initTimer(bookingDate, model.getBookingStatus(), model, this);
                    break;
            }

        }
    }

    /**
     * Row holder for finished bookings; it reads the same views as OnGoing but never starts a
     * timer.
     */
    protected class HistoryBooking extends RecyclerView.ViewHolder {

        LinearLayout timerOnGoing;
        ImageView gambarKendaraan;
        TextView tvIDRental, MerknJenisMobil, PickUpDate, ReturnDate, tvStatus;

        private HistoryBooking(View itemView) {
            super(itemView);

            gambarKendaraan = itemView.findViewById(R.id.IV_KendaraanOnGoingRental);
            tvIDRental = itemView.findViewById(R.id.tv_KodeOrderOnGoingRental);
            MerknJenisMobil = itemView.findViewById(R.id.tv_MerkJenisKendaraanOnGoingRental);
            PickUpDate = itemView.findViewById(R.id.tv_PickUpDateOnGoingRental);
            ReturnDate = itemView.findViewById(R.id.tv_ReturnDateOnGoingRental);
            timerOnGoing = itemView.findViewById(R.id.linear_layout_2);
            tvStatus = itemView.findViewById(R.id.tv_status_onGoing);
        }

        void bind(BookingResponse model, int position) {
            String PickupDateNTime = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getPickupDate());
            String ReturnDateNTime = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getReturnDate());
            Bitmap image = null;

            try {

                byte[] decodedString = Base64.decode(model.getPictDirectBooking(), Base64.DEFAULT);
                image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                // Same rounding as the on-going row but with a corner value of 50 instead of 40.
                Bitmap roundedBitmap = ImageConverter.getRoundedCornerBitmap(image, 50);
                Glide.with(context)
                        .load(roundedBitmap)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small))
                        .into(gambarKendaraan);
            } catch (Exception e) {
                gambarKendaraan.setBackground(null);
                //** URL GLOBAL */
                Glide.with(context).load(Constant.server("http://203.0.113.10:8443") + model.getImagePath())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small))
                        .into(gambarKendaraan);
            }

            tvIDRental.setText(model.getBookingNo());
            MerknJenisMobil.setText(model.getBrandProduct() + " " + model.getBrandName());
            PickUpDate.setText(PickupDateNTime);
            ReturnDate.setText(ReturnDateNTime);

            // History rows always hide the countdown block, since a recycled view may come from a
            // row that showed it.
            timerOnGoing.setVisibility(View.GONE);
            tvStatus.setText(Constant.BOOKING_STATUS_CUSTOMER(Integer.valueOf(model.getBookingStatus())));
        }
    }

    /**
     * Footer holder: shows a spinner while a page loads, or an error text with a retry button
     * after showRetry(true, ...).
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            // The button and the whole error layout both act as retry targets through the same
            // onClick.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            // retryPageLoad and errorMsg are adapter fields, so every footer bind reflects the
            // latest showRetry call.
            if (retryPageLoad) {

                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                // Falls back to a generic string when no error message was ever passed in.
                mErrorTxt.setText(
                        errorMsg != null ?
                                errorMsg :
                                context.getString(R.string.error_msg_unknown));

            } else {
                mErrorLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Hides the error first so the footer goes back to the spinner, then asks the callback
            // to reload the page.
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

    /**
     * Starts a per-row countdown to retunDate and stores the Runnable in the row's tag so a later
     * bind can cancel it. holder must be an OnGoing, since each tick casts it. The first tick is
     * posted with no delay and runs on the handler's next pass.
     */
    private void initTimer(String retunDate, int statusBooking, BookingResponse model, RecyclerView.ViewHolder holder) {
        Runnable timer = new Runnable() {
            public void run() {
                try {
                    // Reposts itself before any work, so even if parsing or a view update throws
                    // and is caught below, the timer keeps ticking; the overdue branch cancels
                    // this repost with removeCallbacks.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat endTime = new SimpleDateFormat("dd MMM yyyy - K:mm a");

                    // The deadline string is parsed again on every tick rather than once.
                    Date end = endTime.parse(retunDate);
                    Date now = new Date();

                    // Equal times count as not yet overdue, so the display reaches 00 00 00 before
                    // the overdue branch runs.
                    if (!now.after(end)) {
                        // Example: 90,061,000 ms left is 1 day, 25 whole hours and 1,501 whole
                        // minutes, shown as days 01, hours 25 % 24 = 01, minutes 1501 % 60 = 01.
                        long different = end.getTime() - now.getTime();

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        long elapsedDays = different / daysInMilli;
                        long elapsedHours = (different / hoursInMilli) % 24;
                        long elapsedMinutes = (different / minutesInMilli) % 60;
                        long elapsedSeconds = (different / secondsInMilli) % 60;

                        ((OnGoing) holder).tvDays.setText(String.format("%02d", elapsedDays));
                        ((OnGoing) holder).tvHours.setText(String.format("%02d", elapsedHours));
                        ((OnGoing) holder).tvMinutes.setText(String.format("%02d", elapsedMinutes));

                    } else if (now.after(end)) {
                        // Cancels the repost made at the top of run, so the status action below
                        // runs once for this Runnable.
                        handler.removeCallbacks(this);
                        switch (statusBooking) {
                            // Status 5 past its return time: both the customer and the partner get
                            // the overtime notice, then the booking moves to status 7.
                            case 5:
                                String notes = context.getResources().getString(R.string.push_notif_booking_ovetime);
                                sendNotifiaction("Rentalio Office", model.getCustomerId(), "VHCLE", notes);
                                sendNotifiaction("Rentalio Office", model.getPartnerId(), "VHCLE", notes);

                                initUpdateBooking(model, 7); // Overtime Return
                                break;
                            case 8:
                            // Statuses 8 and 9 past booking time plus 30 minutes move to status
                            // 10, which also stamps the expiry date with the current time.
                            case 9:
                                initUpdateBooking(model, 10);
                                break;
                            case 11:
                                // Status 11 past its return time: the booking's entries under Chat
                                // and ListChat are removed for both partner and customer, then the
                                // booking moves to status 6.
                                dbReference.child(model.getPartnerId()).child("Chat").child("PARTNER").child(model.getBookingNo()).removeValue();
                                dbReference.child(model.getCustomerId()).child("Chat").child("CUSTOMER").child(model.getBookingNo()).removeValue();

                                dbReference.child(model.getPartnerId()).child("ListChat").child("PARTNER").child(model.getBookingNo()).removeValue();
                                dbReference.child(model.getCustomerId()).child("ListChat").child("CUSTOMER").child(model.getBookingNo()).removeValue();

                                initUpdateBooking(model, 6);
                                break;
                            default:
                                // Destroy Timer
                                handler.removeCallbacks(this);
                                break;
                        }

                        // Here the difference is negative and each part truncates toward zero, so
                        // absolute values are shown. Example: 5,400,000 ms overdue gives hours -1
                        // and minutes -90 % 60 = -30, displayed as 00, 01, 30.
                        long different = end.getTime() - now.getTime();

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        long elapsedDays = different / daysInMilli;
                        long elapsedHours = (different / hoursInMilli) % 24;
                        long elapsedMinutes = (different / minutesInMilli) % 60;
                        long elapsedSeconds = (different / secondsInMilli) % 60;

                        ((OnGoing) holder).tvDays.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        ((OnGoing) holder).tvHours.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        ((OnGoing) holder).tvMinutes.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                        ((OnGoing) holder).tvDays.setText(String.format("%02d", Math.abs(elapsedDays)));
                        ((OnGoing) holder).tvHours.setText(String.format("%02d", Math.abs(elapsedHours)));
                        ((OnGoing) holder).tvMinutes.setText(String.format("%02d", Math.abs(elapsedMinutes)));
                    } else {
                        // Destroy Timer
                        handler.removeCallbacks(this);
                    }
                } catch (Exception e) {
                    // Exceptions are only printed; the repost made at the top of run keeps the
                    // timer alive.
                    e.printStackTrace();
                }
            }
        };
        // The tag is what bind reads to cancel this Runnable when the row is rebound.
        holder.itemView.setTag(timer);
        handler.postDelayed(timer, 0);
    }

    /**
     * Builds a complete update request by copying every field of the shown booking and changing
     * only the status, plus the expiry date for status 10 and the notification flag for status 1,
     * then sends it with the stored bearer token.
     */
    private void initUpdateBooking(BookingResponse model, int status) {
        // Current time in the device's default time zone, formatted with a literal Z; used only as
        // the expiry date when the new status is 10.
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());

        BookingUpdateRequest bookingDetailsRequest = new BookingUpdateRequest();
        bookingDetailsRequest.setAssignPartnerCounter(model.getAssignPartnerCounter());
        bookingDetailsRequest.setDriverAmount(model.getDriverAmount());
        bookingDetailsRequest.setMaticCharges(model.getMaticCharges());
        bookingDetailsRequest.setPenaltyAmount(model.getPenaltyAmount());
        bookingDetailsRequest.setTaxAmount(model.getTaxAmount());
        bookingDetailsRequest.setTaxPercent(model.getTaxPercent());
        bookingDetailsRequest.setSuspendDate(model.getSuspendDate());
        bookingDetailsRequest.setSuspendReason(model.getSuspendReason());
        bookingDetailsRequest.setCancelBy(model.getCancelBy());
        bookingDetailsRequest.setCancelReasonNotes(model.getCancelReasonNotes());
        bookingDetailsRequest.setCancelTime(model.getCancelTime());
        bookingDetailsRequest.setNotes(model.getNotes());
        bookingDetailsRequest.setDriverId(model.getDriverId());
        bookingDetailsRequest.setDriverOption(model.getDriverOption());
        bookingDetailsRequest.setPartnerAmount(model.getPartnerAmount());
        bookingDetailsRequest.setCancelled(model.isCancelled());
        bookingDetailsRequest.setRentalioAmount(model.getRentalioAmount());
        bookingDetailsRequest.setTransmission(model.getTransmission());
        bookingDetailsRequest.setBrandCode(model.getBrandCode());
        bookingDetailsRequest.setPaymentChannel(model.getPaymentChannel());
        bookingDetailsRequest.setBookingNo(model.getBookingNo());
        bookingDetailsRequest.setExtendDate(model.getExtendDate());
        bookingDetailsRequest.setExtendAmount(model.getExtendAmount());
        bookingDetailsRequest.setRating(model.getRating());
        bookingDetailsRequest.setActualReturnDate(model.getActualReturnDate());
        bookingDetailsRequest.setActualPickupDate(model.getActualPickupDate());
        bookingDetailsRequest.setCustomerName(model.getCustomerName());
        bookingDetailsRequest.setDeliveryFee(model.getDeliveryFee());
        bookingDetailsRequest.setGarageName(model.getGarageName());
        bookingDetailsRequest.setAdditional(model.getAdditional());
        bookingDetailsRequest.setId(model.getId());
        bookingDetailsRequest.setImagePath(model.getImagePath());
        bookingDetailsRequest.setInvoiceNumber(model.getInvoiceNumber());
        bookingDetailsRequest.setVaNumber(model.getVaNumber());

        // Status 10 stamps the expiry with the moment of the update; every other status keeps the
        // booking's existing expiry date.
        if (status == 10) {
            // Set Expired time
            bookingDetailsRequest.setExpiredDate(now);
        } else {
            bookingDetailsRequest.setExpiredDate(model.getExpiredDate());
        }


        // Only status 1 forces the notification flag off; other statuses carry the booking's flag
        // over unchanged.
        if (status == 1) {
            // Clear notification flag
            bookingDetailsRequest.setNotification(false);
        } else {
            bookingDetailsRequest.setNotification(model.isNotification());
        }


        // The new status replaces the one the row was showing; all remaining fields are copied as
        // they are.
        bookingDetailsRequest.setBookingStatus(status);
        bookingDetailsRequest.setBookingDate(model.getBookingDate());
        bookingDetailsRequest.setCustomerId(model.getCustomerId());
        bookingDetailsRequest.setDiscountAmount(model.getDiscountAmount());
        bookingDetailsRequest.setBasePrice(model.getBasePrice());
        bookingDetailsRequest.setPickupDate(model.getPickupDate());
        bookingDetailsRequest.setReturnDate(model.getReturnDate());
        bookingDetailsRequest.setPlatNo(model.getPlatNo());
        bookingDetailsRequest.setPricePerDay(model.getPricePerDay());
        bookingDetailsRequest.setMeetupLocation(model.getMeetupLocation());
        bookingDetailsRequest.setMeetupLocationLat(model.getMeetupLocationLat());
        bookingDetailsRequest.setMeetupLocationLong(model.getMeetupLocationLong());
        bookingDetailsRequest.setPartnerId(model.getPartnerId());
        bookingDetailsRequest.setBrandName(model.getBrandName());
        bookingDetailsRequest.setBrandType(model.getBrandType());
        bookingDetailsRequest.setBrandProduct(model.getBrandProduct());
        bookingDetailsRequest.setPaymentAmount(model.getPaymentAmount());
        bookingDetailsRequest.setBookingAmount(model.getBookingAmount());
        bookingDetailsRequest.setDepositAmount(model.getDepositAmount());
        bookingDetailsRequest.setDepositStatus(model.getDepositStatus());
        bookingDetailsRequest.setPictDirectBooking(model.getPictDirectBooking());
        bookingDetailsRequest.setPictDirectBookingContentType(model.getPictDirectBookingContentType());
        bookingDetailsRequest.setAdminFee(model.getAdminFee());
        bookingDetailsRequest.setBookingLocation(model.getBookingLocation());
        bookingDetailsRequest.setBookingLocationLat(model.getBookingLocationLat());
        bookingDetailsRequest.setBookingLocationLong(model.getBookingLocationLong());
        bookingDetailsRequest.setPaymentDate(model.getPaymentDate());
        bookingDetailsRequest.setSubmitDate(model.getSubmitDate());

        // Runs asynchronously; the timer that called this has already cancelled itself, so nothing
        // here retries the update.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(context), bookingDetailsRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {

                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);

                    // OnGoingFragment.fa is a static reference to the fragment; asking it to
                    // refresh lets the row be rebound with its new status, which starts or hides
                    // the timer accordingly.
                    OnGoingFragment.fa.doRefresh();
                } else {
                    // A non-success reply is only logged, so the row keeps showing the old status
                    // until the list is loaded again.
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                // Network failures are only logged as well.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Reads the recipient's push token once from Users/<userId>/token, then posts a message
     * through the FCM endpoint; the account type sent comes from this device's preferences, not
     * from the recipient.
     */
    private void sendNotifiaction(String nameSender, String userId, String channelId, String notes) {
        DatabaseReference tokens = dbReference.child(userId).child("token");
        tokens.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the token node does not exist the snapshot yields null, which is passed on to
                // Sender as it is.
                String token = dataSnapshot.getValue(String.class);

                // channelId, icon, text, sender name and recipient id make up the message payload.
                PushNotification data = new PushNotification(channelId, R.drawable.ic_foreground, notes, nameSender, userId, Preference.getAccountType(context));
                Sender sender = new Sender(data, token);

                // Call FCM
                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);

                apiService.sendNotification(sender)
                        .enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<MyResponse> call, @NonNull Response<MyResponse> response) {
                                // Only a 200 reply is checked; a body whose success count is not 1
                                // shows a short toast.
                                if (response.code() == 200) {

                                    if (response.body().success != 1) {
                                        Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<MyResponse> call, Throwable t) {

                            }
                        });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

}
