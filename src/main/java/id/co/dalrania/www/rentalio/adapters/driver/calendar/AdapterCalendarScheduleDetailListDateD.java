/*
 * Renders one row per day in the driver's schedule list and opens the availability dialog when a
 * row is tapped. Each bind first restores the holder's saved layout defaults, then layers state in
 * a fixed order: today's outline, dates from the shared unavailable list, changed prices from
 * SingletonDClass, then the model's own status (Unavailable, BOOKED, or BOOKED_RANGE with
 * From/Range/Until segments). Dates are compared as yyyy/MM/dd strings. The click handler reads
 * the text that bind left in the status and mark views to decide whether to open
 * DriverCalendarManageAvailabilityFragment and which arguments to send.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverCalendarManageAvailabilityFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AdapterCalendarScheduleDetailListDateD extends RecyclerView.Adapter<AdapterCalendarScheduleDetailListDateD.ItemDateHolder> {
    /**
     * Day models for one month section, handed in by the month adapter; a null list counts as
     * empty.
     */
    private ArrayList<ModelCalendarScheduleDetailListDate> itemsList;
    /**
     * The hosting fragment supplies resources, the Glide lifecycle, the fragment manager for the
     * dialog, and the target fragment for its result.
     */
    private Fragment fragment = null;

    private Calendar cal;

    /**
     * The Indonesian locale's currency formatter and symbols are created once per adapter and
     * reused for every row bound by it.
     */
    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    /**
     * Request code attached to the dialog's target-fragment link in both branches of the click
     * handler that open it.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;


    public AdapterCalendarScheduleDetailListDateD(Fragment fragment, ArrayList<ModelCalendarScheduleDetailListDate> itemsList) {
        this.itemsList = itemsList;
        this.fragment = fragment;

    }

    @Override
    public ItemDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the row layout's params from
        // the parent without adding the view yet; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_schedule_detail_list_date, parent, false);
        return new ItemDateHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemDateHolder holder, int position) {
        // The currency symbol is replaced with "IDR " before each format, so a price of 150000
        // shows as "IDR " followed by the amount with Indonesian grouping separators.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);
        final ModelCalendarScheduleDetailListDate singleItem = itemsList.get(position);

        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0); //set hours to zero
        cal.set(Calendar.MINUTE, 0); // set minutes to zero
        cal.set(Calendar.SECOND, 0); //set seconds to zero
        cal.set(Calendar.MILLISECOND, 0); //set milliseconds to zero

        // yyyy/MM/dd is the same pattern used for every singleton date below, so today and each
        // listed date line up with the model's init date as plain strings.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        String today = String.valueOf(sdf1.format(cal.getTime()));

        // Shared state read on every bind: the unavailable dates and the price changes set
        // elsewhere in the app.
        SingletonDClass singletonDClass = SingletonDClass.getInstance();

        // Status and price start from the model; the singleton checks and the status checks below
        // may overwrite them for this row.
        holder.tvCalendarMitraScheduleListStatus.setText(singleItem.getScheduleStatus());
        holder.tvCalendarMitraScheduleListPrice.setText("" + formatter.format((double) singleItem.getSchedulePrice()));
        Glide.with(fragment).load(R.drawable.ic_user).into(holder.ivCalendarMitraScheduleListCustomerImage);

        // A recycled holder may carry state from an earlier row, so restore the layout defaults.
        holder.TvCalendarMitraScheduleListMark.setText("");
        holder.tvCalendarMitraScheduleListStatus.setTextColor(holder.defaultStatusColors);
        holder.tvCalendarMitraScheduleListDate.setTextColor(holder.defaultDateColors);
        holder.tvCalendarMitraScheduleListDay.setTextColor(holder.defaultDayColors);
        holder.tvCalendarMitraScheduleListPrice.setTextColor(holder.defaultPriceColors);
        holder.llCalendarmitraSchedule.setBackground(holder.defaultScheduleBackground);
        holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(holder.defaultOrangeBackground);
        holder.rlContainerCalendarmitraScheduleStatus.setPadding(holder.defaultStatusPadding[0], holder.defaultStatusPadding[1], holder.defaultStatusPadding[2], holder.defaultStatusPadding[3]);
        holder.llContainerCalendarmitraSchedulePrice.setVisibility(holder.defaultPriceVisibility);
        holder.rlContainerCalendarmitraScheduleStatus.setVisibility(holder.defaultStatusVisibility);
        holder.llContainerCalendarmitraScheduleBookedStatus.setVisibility(holder.defaultBookedStatusVisibility);
        holder.ivCalendarMitraScheduleListCustomerImage.setVisibility(holder.defaultCustomerImageVisibility);

        // Converts dp to pixels with rounding: at density 2.0, 5dp becomes (int)(10 + 0.5) = 10px;
        // at density 1.5 it becomes (int)(7.5 + 0.5) = 8px.
        final float scale = fragment.getResources().getDisplayMetrics().density;
        int padding_top_0 = (int) (0 * scale + 0.5f);
        int padding_top_5 = (int) (5 * scale + 0.5f);

        // matches is a whole-string regex match; the date strings here hold only digits and
        // slashes, so it acts as string equality.
        if (singleItem.getScheduleInitDate().matches(today)) {
            holder.llCalendarmitraSchedule.setBackground(fragment.getResources().getDrawable(R.drawable.scrollcalendar_circle_outline));
        }


        // Each unavailable entry is formatted and compared to this row's date. A match turns the
        // status red and also sets the mark view, which the click handler later uses to tell a
        // listed unavailable day from a model status of Unavailable.
        for (int x = 0; x < singletonDClass.getSingletonCalDateUnavailable().size(); x++) {
            String date = String.valueOf(sdf1.format(singletonDClass.getSingletonCalDateUnavailable().get(x)));
            if (singleItem.getScheduleInitDate().matches(date)) {
                holder.tvCalendarMitraScheduleListStatus.setText("Unavailable");
                holder.tvCalendarMitraScheduleListStatus.setTextColor(Color.RED);
                holder.TvCalendarMitraScheduleListMark.setText("Unavailable");
            }
        }

        // Every price-change entry is checked; when several share this date, each match overwrites
        // the price text, so the last one in the list is shown.
        for (int x = 0; x < singletonDClass.getSingletonCalPriceChange().size(); x++) {
            // parseInt throws NumberFormatException unless the status field holds a plain integer.
            String date = String.valueOf(sdf1.format(singletonDClass.getSingletonCalPriceChange().get(x).getDateRangeBooked()));
            if (singleItem.getScheduleInitDate().matches(date)) {
                // the changed price is kept in the status field of the price-change entry
                holder.tvCalendarMitraScheduleListPrice.setText("" + formatter.format((double) Integer.parseInt(singletonDClass.getSingletonCalPriceChange().get(x).getStatusRangeBooked())));
            }
        }

        // Runs after the singleton checks, so a day the model marks Unavailable ends up gray even
        // if the loop above had set its status red.
        if (singleItem.getScheduleStatus().matches("Unavailable")) {
            holder.tvCalendarMitraScheduleListStatus.setText("Unavailable");
            holder.tvCalendarMitraScheduleListStatus.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListDate.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListDay.setTextColor(Color.GRAY);
            holder.tvCalendarMitraScheduleListPrice.setTextColor(Color.GRAY);
        }

        // Whole-string matching keeps BOOKED_RANGE out of this branch. A single-day booking hides
        // the price and shows the status block with 5dp above and below.
        if (singleItem.getScheduleStatus().matches("BOOKED")) {
            holder.rlContainerCalendarmitraScheduleStatus.setPadding(padding_top_0, padding_top_5, padding_top_0, padding_top_5);
            holder.llContainerCalendarmitraSchedulePrice.setVisibility(View.GONE);
            holder.rlContainerCalendarmitraScheduleStatus.setVisibility(View.VISIBLE);
        }

        if (singleItem.getScheduleStatus().matches("BOOKED_RANGE")) {

            holder.llContainerCalendarmitraSchedulePrice.setVisibility(View.GONE);
            holder.rlContainerCalendarmitraScheduleStatus.setVisibility(View.VISIBLE);

            // From keeps 5dp only on top; Until keeps it only at the bottom; Range keeps the
            // default padding. Range and Until also hide the booked-status block and the customer
            // image. A null segment value throws NullPointerException in the switch, and any other
            // value leaves only the shared BOOKED_RANGE changes.
            switch (singleItem.getScheduleBooked().getStatusRangeBooked()) {
                case "From":
                    holder.rlContainerCalendarmitraScheduleStatus.setPadding(padding_top_0, padding_top_5, padding_top_0, padding_top_0);
                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_from));
                    break;
                case "Range":
                    holder.llContainerCalendarmitraScheduleBookedStatus.setVisibility(View.GONE);
                    holder.ivCalendarMitraScheduleListCustomerImage.setVisibility(View.GONE);
                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_range));
                    break;
                case "Until":
                    holder.llContainerCalendarmitraScheduleBookedStatus.setVisibility(View.GONE);
                    holder.ivCalendarMitraScheduleListCustomerImage.setVisibility(View.GONE);
                    holder.rlContainerCalendarmitraScheduleStatus.setPadding(padding_top_0, padding_top_0, padding_top_0, padding_top_5);
                    holder.llContainerCalendarmitraScheduleStatusOrange.setBackground(fragment.getResources().getDrawable(R.drawable.calendar_list_bg_until));
                    break;
            }
        }

        // Date and day text come straight from the model; only their colors vary with status.
        holder.tvCalendarMitraScheduleListDate.setText(singleItem.getScheduleDate());
        holder.tvCalendarMitraScheduleListDay.setText(singleItem.getScheduleDay());

        // The listener captures singleItem and holder, so each rebind replaces it with one bound
        // to the current row.
        holder.llContainerCalendarmitraSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar clickedDate = Calendar.getInstance();
                // dateTimeInMillis equals the model's schedule millis; it is used below as the
                // lookup key in the unavailable list.
                clickedDate.setTimeInMillis(singleItem.getScheduleTimeMillis());
                long dateTimeInMillis = clickedDate.getTimeInMillis();
                // The decision reads the rendered text, not the model. Status text and mark both
                // "Unavailable" means the day came from the shared list. Status "Unavailable"
                // without the mark comes from the model alone, and a tap on it does nothing.
                if (holder.tvCalendarMitraScheduleListStatus.getText().toString().equals("Unavailable")) {
                    if (holder.TvCalendarMitraScheduleListMark.getText().toString().equals("Unavailable")) {
                        System.out.println("Driver calendar");
                        DriverCalendarManageAvailabilityFragment driverCalendarManageAvailabilityFragment = new DriverCalendarManageAvailabilityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("DATE", String.valueOf(clickedDate.getTimeInMillis()));
                        // indexOf compares against the boxed long, so it finds only an entry with
                        // exactly the same millis. It yields "-1" when none is equal, even though
                        // the formatted day matched during bind.
                        bundle.putString("INDEX", String.valueOf(singletonDClass.getSingletonCalDateUnavailable().indexOf(dateTimeInMillis)));
                        driverCalendarManageAvailabilityFragment.setArguments(bundle);
                        // The dialog is shown first and then linked to the hosting fragment with
                        // request code 123.
                        driverCalendarManageAvailabilityFragment.show(fragment.getFragmentManager(), "DialogCalendarManageAvailability");
                        driverCalendarManageAvailabilityFragment.setTargetFragment(fragment,SECOND_ACTIVITY_REQUEST_CODE);
                    }
                } else if (singleItem.getScheduleStatus().matches("BOOKED")) {

                } else if (singleItem.getScheduleStatus().matches("BOOKED_RANGE")) {

                } else {
                    // Taps on BOOKED and BOOKED_RANGE days fall into the empty branches above. Any
                    // other day opens the dialog with the date millis and the model's schedule
                    // price as strings.
                    DriverCalendarManageAvailabilityFragment driverCalendarManageAvailabilityFragment = new DriverCalendarManageAvailabilityFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("DATE", String.valueOf(clickedDate.getTimeInMillis()));
                    bundle.putString("PRICE", String.valueOf(singleItem.getSchedulePrice()));
                    driverCalendarManageAvailabilityFragment.setArguments(bundle);
                    driverCalendarManageAvailabilityFragment.show(fragment.getFragmentManager(), "DialogCalendarManageAvailability");
                    driverCalendarManageAvailabilityFragment.setTargetFragment(fragment,SECOND_ACTIVITY_REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return (itemsList != null ? itemsList.size() : 0);
    }


    public class ItemDateHolder extends RecyclerView.ViewHolder {

        protected TextView TvCalendarMitraScheduleListMark;
        protected TextView tvCalendarMitraScheduleListDate;
        protected TextView tvCalendarMitraScheduleListDay;
        protected TextView tvCalendarMitraScheduleListStatus;
        protected TextView tvCalendarMitraScheduleListPrice;
        protected TextView TvCalendarMitraScheduleListCustomerName;

        protected LinearLayout llCalendarmitraSchedule;

        protected LinearLayout llContainerCalendarmitraSchedulePrice;
        protected LinearLayout llContainerCalendarmitraScheduleStatusOrange;

        protected RelativeLayout rlContainerCalendarmitraScheduleStatus;

        protected LinearLayout llContainerCalendarmitraSchedule;

        protected LinearLayout llContainerCalendarmitraScheduleBookedStatus;

        protected ImageView ivCalendarMitraScheduleListCustomerImage;

        /**
         * Captured once in the constructor, straight after inflation and before any bind has
         * changed the views, so they hold the XML values that the reset at the top of
         * onBindViewHolder restores.
         */
        protected ColorStateList defaultStatusColors, defaultDateColors, defaultDayColors, defaultPriceColors;
        protected Drawable defaultScheduleBackground, defaultOrangeBackground;
        protected int[] defaultStatusPadding;
        protected int defaultPriceVisibility, defaultStatusVisibility, defaultBookedStatusVisibility, defaultCustomerImageVisibility;

        public ItemDateHolder(View view) {
            super(view);

            this.TvCalendarMitraScheduleListMark = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_mark);
            this.tvCalendarMitraScheduleListDate = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_date);
            this.tvCalendarMitraScheduleListDay = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_day);
            this.tvCalendarMitraScheduleListStatus = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_status);
            this.tvCalendarMitraScheduleListPrice = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_price);
            this.TvCalendarMitraScheduleListCustomerName = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_status_booked_by);

            this.llCalendarmitraSchedule = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll);

            this.llContainerCalendarmitraSchedulePrice = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll2);
            this.llContainerCalendarmitraScheduleStatusOrange = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll3);

            this.rlContainerCalendarmitraScheduleStatus = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_rl);

            this.llContainerCalendarmitraSchedule = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_container);

            this.llContainerCalendarmitraScheduleBookedStatus = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_ll4);

            this.ivCalendarMitraScheduleListCustomerImage = view.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_iv);

            this.defaultStatusColors = tvCalendarMitraScheduleListStatus.getTextColors();
            this.defaultDateColors = tvCalendarMitraScheduleListDate.getTextColors();
            this.defaultDayColors = tvCalendarMitraScheduleListDay.getTextColors();
            this.defaultPriceColors = tvCalendarMitraScheduleListPrice.getTextColors();
            this.defaultScheduleBackground = llCalendarmitraSchedule.getBackground();
            this.defaultOrangeBackground = llContainerCalendarmitraScheduleStatusOrange.getBackground();
            // Stored in left, top, right, bottom order, the same order setPadding takes when the
            // reset applies it.
            this.defaultStatusPadding = new int[]{rlContainerCalendarmitraScheduleStatus.getPaddingLeft(), rlContainerCalendarmitraScheduleStatus.getPaddingTop(), rlContainerCalendarmitraScheduleStatus.getPaddingRight(), rlContainerCalendarmitraScheduleStatus.getPaddingBottom()};
            this.defaultPriceVisibility = llContainerCalendarmitraSchedulePrice.getVisibility();
            this.defaultStatusVisibility = rlContainerCalendarmitraScheduleStatus.getVisibility();
            this.defaultBookedStatusVisibility = llContainerCalendarmitraScheduleBookedStatus.getVisibility();
            this.defaultCustomerImageVisibility = ivCalendarMitraScheduleListCustomerImage.getVisibility();
        }
    }
}
