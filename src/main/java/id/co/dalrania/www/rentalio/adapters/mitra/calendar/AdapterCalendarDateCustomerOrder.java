/*
 * BACKS A PAGED LIST OF DATE SECTIONS, WHERE EACH ROW SHOWS A DATE TITLE ABOVE A NESTED VERTICAL
 * LIST OF THAT DATE'S BOOKINGS. EACH SECTION'S BOOKINGS ARE SORTED BY TIME AND HANDED TO
 * AdapterCalendarItemCustomerOrder. THE OWNER APPENDS PAGES WITH add OR addAll AND WRAPS EACH LOAD
 * IN addLoadingFooter AND removeLoadingFooter. WHILE isLoadingAdded IS TRUE, THE LAST ENTRY OF
 * bookingResults IS DRAWN AS A SPINNER FOOTER INSTEAD OF A SECTION. ON A FAILED LOAD, showRetry
 * TURNS THAT FOOTER INTO AN ERROR MESSAGE WITH A RETRY CONTROL. A TAP ON IT RESETS THE FOOTER AND
 * ASKS THE PaginationAdapterCallback TO LOAD THE PAGE AGAIN.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarDateCustomerOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_LONG;

public class AdapterCalendarDateCustomerOrder extends RecyclerView.Adapter {

    /**
     * THE DATE SECTIONS IN DISPLAY ORDER. WHILE A LOAD IS RUNNING, THE EMPTY FOOTER ENTRY IS ITS
     * LAST ELEMENT.
     */
    private ArrayList<ModelCalendarDateCustomerOrder> bookingResults;
    private Context context;

    /**
     * TRUE FROM addLoadingFooter UNTIL removeLoadingFooter OR clear. getItemViewType READS IT TO
     * DECIDE WHETHER THE LAST POSITION IS THE FOOTER.
     */
    private boolean isLoadingAdded = false;
    /**
     * WHEN TRUE, THE FOOTER SHOWS THE ERROR LAYOUT INSTEAD OF THE SPINNER. ONLY showRetry CHANGES
     * IT.
     */
    private boolean retryPageLoad = false;

    /**
     * VIEW TYPES RETURNED BY getItemViewType AND SWITCHED ON IN onCreateViewHolder AND
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * THE LAST ERROR TEXT GIVEN TO showRetry. A NULL ARGUMENT THERE KEEPS THE PREVIOUS TEXT, AND
     * IF NO TEXT WAS EVER GIVEN THE FOOTER FALLS BACK TO error_msg_unknown.
     */
    private String errorMsg;
    private PaginationAdapterCallback mCallback;

    public AdapterCalendarDateCustomerOrder(Context context, PaginationAdapterCallback callback) {
        this.context = context;
        this.mCallback = callback;
        this.bookingResults = new ArrayList<>();
    }

    public ArrayList<ModelCalendarDateCustomerOrder> getBookingResults() {
        return bookingResults;
    }

    /**
     * REPLACES THE BACKING LIST WITHOUT ANY CHANGE NOTIFICATION, SO THE VIEW ONLY REFLECTS IT
     * AFTER A LATER NOTIFY OR REBIND. A NULL LIST MAKES getItemCount REPORT ZERO.
     */
    public void setBookingResults(ArrayList<ModelCalendarDateCustomerOrder> bookingResults) {
        this.bookingResults = bookingResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType COMES FROM getItemViewType, WHICH RETURNS ONLY ITEM OR LOADING, SO ONE OF THE
        // TWO CASES FILLS viewHolder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View v3 = inflater.inflate(R.layout.layout_rcv_mitra_calendar_date_customer_order, parent, false);
                viewHolder = new BookingVH(v3);
                break;
            case LOADING:
                View v4 = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(v4);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // THE ENTRY IS READ FOR EVERY POSITION, INCLUDING THE FOOTER, BUT ONLY THE ITEM CASE USES
        // IT. THE FOOTER DRAWS ONLY FROM THE ADAPTER'S RETRY STATE.
        final ModelCalendarDateCustomerOrder result = bookingResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final BookingVH bookingVH = (BookingVH) holder;
                bookingVH.bind(result, position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.bind();
                break;
        }
    }

    public class BookingVH extends RecyclerView.ViewHolder {

        TextView tvDateCustomerOrder;
        RecyclerView recycler_view_list;

        BookingVH(View v) {
            super(v);
            tvDateCustomerOrder = v.findViewById(R.id.mitra_calendar_list_tv_date_customer_order);
            recycler_view_list = v.findViewById(R.id.mitra_calendar_list_date_customer_order);
        }

        void bind(final ModelCalendarDateCustomerOrder result, final int position) {
            tvDateCustomerOrder.setText(
                    result.getDateTitle()
            );

            // SORT LIST BY TIME, EARLIEST FIRST (PICKUP DATE FOR STATUS 2, OTHERWISE RETURN DATE)
            Collections.sort(result.getAllItemsInDateSection(), (booking1, booking2) -> {
                // EACH BOOKING'S KEY TIME IS CONVERTED TO A MILLISECOND DATE AND THE TWO ARE
                // COMPARED. FOR EXAMPLE, A STATUS 2 BOOKING PICKED UP AT 10:00 AND A STATUS 5
                // BOOKING RETURNED AT 09:00 THE SAME DAY SORT AS THE RETURN FIRST, THEN THE
                // PICKUP.
                int booking1Status = booking1.getBookingStatus();
                int booking2Status = booking2.getBookingStatus();

                if (booking1Status == 2) {
                    Date date1, date2;
                    if (booking2.getBookingStatus() == 2) {
                        long b1 = CONVERT_STRING_TO_LONG(booking1.getPickupDate());
                        long b2 = CONVERT_STRING_TO_LONG(booking2.getPickupDate());
                        date1 = new Date(b1);
                        date2 = new Date(b2);
                    } else {
                        long b1 = CONVERT_STRING_TO_LONG(booking1.getPickupDate());
                        long b2 = CONVERT_STRING_TO_LONG(booking2.getReturnDate());
                        date1 = new Date(b1);
                        date2 = new Date(b2);
                    }
                    return date1.compareTo(date2);
                } else if (booking2Status == 2) {
                    Date date1, date2;

                    long b1 = CONVERT_STRING_TO_LONG(booking1.getReturnDate());
                    long b2 = CONVERT_STRING_TO_LONG(booking2.getPickupDate());

                    date1 = new Date(b1);
                    date2 = new Date(b2);

                    return date1.compareTo(date2);
                } else {
                    Date date1, date2;

                    long b1 = CONVERT_STRING_TO_LONG(booking1.getReturnDate());
                    long b2 = CONVERT_STRING_TO_LONG(booking2.getReturnDate());

                    date1 = new Date(b1);
                    date2 = new Date(b2);

                    return date1.compareTo(date2);
                }
            });

            // A NEW NESTED ADAPTER AND LAYOUT MANAGER ARE BUILT ON EVERY BIND, SO A RECYCLED ROW
            // NEVER KEEPS THE BOOKINGS OF THE SECTION IT SHOWED BEFORE.
            AdapterCalendarItemCustomerOrder
                    adapterCalendarItemCustomerOrder = new AdapterCalendarItemCustomerOrder(context, result.getAllItemsInDateSection());
            // TELLS THE NESTED LIST THAT CHANGES TO ITS ADAPTER CONTENT DO NOT CHANGE ITS OWN
            // SIZE.
            recycler_view_list.setHasFixedSize(true);
            recycler_view_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recycler_view_list.setAdapter(adapterCalendarItemCustomerOrder);
        }
    }

    /**
     * THE FOOTER ROW. IT HOLDS NO DATA OF ITS OWN, AND ITS LOOK COMES FROM THE OUTER ADAPTER'S
     * retryPageLoad AND errorMsg.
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

            // BOTH THE RETRY BUTTON AND THE WHOLE ERROR LAYOUT TRIGGER THE SAME RETRY IN onClick.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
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
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    // THE FOOTER GOES BACK TO THE SPINNER AND THE OWNER LOADS THE FAILED PAGE AGAIN.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

    /**
     * APPENDS AT THE END AND NOTIFIES ONLY THAT NEW POSITION. WHILE A FOOTER IS SHOWN, A NEW ENTRY
     * WOULD LAND AFTER IT AND TAKE OVER THE FOOTER SLOT IN getItemViewType, SO PAGES GO IN AFTER
     * removeLoadingFooter.
     */
    public void add(ModelCalendarDateCustomerOrder r) {
        bookingResults.add(r);
        notifyItemInserted(bookingResults.size() - 1);
    }

    /**
     * SENDS ONE INSERT NOTIFICATION PER ENTRY, IN LIST ORDER. AN EMPTY LIST CHANGES NOTHING.
     */
    public void addAll(List<ModelCalendarDateCustomerOrder> results) {
        for (ModelCalendarDateCustomerOrder result : results) {
            add(result);
        }
    }

    /**
     * indexOf MATCHES BY equals AND FINDS ONLY THE FIRST MATCH, SO WITH DUPLICATES ONE CALL
     * REMOVES ONE ENTRY. AN ENTRY THAT IS NOT IN THE LIST IS IGNORED.
     */
    public void remove(ModelCalendarDateCustomerOrder r) {
        int position = bookingResults.indexOf(r);
        if (position > -1) {
            bookingResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * CLEARS THE FOOTER FLAG FIRST. IT THEN REMOVES THE HEAD ONE ENTRY AT A TIME, EACH WITH A
     * REMOVAL NOTICE FOR POSITION 0, UNTIL THE LIST IS EMPTY.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * THE FOOTER IS AN EMPTY SECTION OBJECT APPENDED AT THE END. ONLY ITS POSITION AND
     * isLoadingAdded MARK IT AS THE FOOTER.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ModelCalendarDateCustomerOrder());
    }

    /**
     * DROPS WHATEVER ENTRY IS LAST, BECAUSE THE FOOTER IS KEPT AS THE LAST ENTRY. ON AN EMPTY
     * LIST, ONLY THE FLAG IS CLEARED.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = bookingResults.size() - 1;
        if (bookingResults.size() > 0) {
            ModelCalendarDateCustomerOrder result = getItem(position);

            if (result != null) {
                bookingResults.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public ModelCalendarDateCustomerOrder getItem(int position) {
        return bookingResults.get(position);
    }

    /**
     * REBINDS ONLY THE LAST POSITION, THE FOOTER, SO IT SWITCHES BETWEEN SPINNER AND ERROR LAYOUT.
     * A NULL MESSAGE, AS PASSED BY THE RETRY TAP, LEAVES THE STORED ONE AS IT WAS.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(bookingResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        return bookingResults != null ? bookingResults.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // ONLY THE LAST POSITION CAN BE THE FOOTER, AND ONLY WHILE isLoadingAdded IS TRUE. FOR
        // EXAMPLE, THREE SECTIONS PLUS A FOOTER GIVE SIZE 4, SO POSITION 3 IS LOADING AND
        // POSITIONS 0 TO 2 ARE ITEM.
        return (position == bookingResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

}
