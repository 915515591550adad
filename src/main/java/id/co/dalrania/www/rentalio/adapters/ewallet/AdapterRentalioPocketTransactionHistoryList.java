/*
 * Shows a paged list of pocket transactions and watches pending ones until they expire. Rows live
 * in one list that can also hold a placeholder footer: addLoadingFooter appends an empty entry and
 * sets isLoadingAdded, which makes getItemViewType treat the last position as the loading row.
 * showRetry switches that row between a spinner and error text, and tapping the error calls back
 * retryPageLoad. Binding a pending row (status 8 or 9) starts a one-second Handler timer, and once
 * the transaction is 30 minutes old the timer sends the row back to the server with status 4,
 * reloading the screen on success. The shared runnable field passes each new timer from initTimer
 * to the holder and to the update callback, so those steps must run in that order.
 */
package id.co.dalrania.www.rentalio.adapters.ewallet;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketTransactionHistoryActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterRentalioPocketTransactionHistoryList extends RecyclerView.Adapter {

    /**
     * Tag for the Log calls in the update callbacks.
     */
    private static final String TAG = AdapterRentalioPocketTransactionHistoryList.class.getSimpleName();

    /**
     * Used for resources, strings and reading the saved token.
     */
    private Context mContext;

    /**
     * Backs every position, including the loading footer while isLoadingAdded is true.
     */
    private ArrayList<PocketActivityResponse> pocketActivityResult;

    /**
     * When true, the last list entry is the placeholder footer, not a transaction.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses whether the footer shows the error area (true) or the progress spinner (false).
     */
    private boolean retryPageLoad = false;
    /**
     * Last error text given to showRetry; it stays set when later calls pass null.
     */
    private String errorMsg;

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Created on the thread that builds the adapter; every timer posts and cancels through this
     * one Handler, so removeCallbacks finds the runnables posted here.
     */
    private Handler handler = new Handler();
    /**
     * Holds the runnable from the most recent initTimer call, or the timer that last sent an expiry
     * update. The view holders and the update callbacks keep their own copy of it.
     */
    private Runnable runnable;
    /**
     * Receives retryPageLoad when the footer's error area or retry button is tapped.
     */
    private PaginationAdapterCallback mCallback;

    /**
     * Starts with an empty list; rows arrive through add, addAll or setPocketActivityResults.
     */
    public AdapterRentalioPocketTransactionHistoryList(Context context, PaginationAdapterCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        pocketActivityResult = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    public ArrayList<PocketActivityResponse> getPocketActivityResults() {
        return pocketActivityResult;
    }

    /**
     * Replaces the backing list without sending any change notification; a null list makes
     * getItemCount return 0.
     */
    public void setPocketActivityResults(ArrayList<PocketActivityResponse> pocketActivityResults) {
        this.pocketActivityResult = pocketActivityResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only returns ITEM or LOADING, so one of the cases below always sets
        // this.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case ITEM:
                View viewItem = inflater.inflate(R.layout.layout_rcv_rentalio_pocket_transaction_history_list, parent, false);
                viewHolder = new activityVH(viewItem);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For the footer this is the empty placeholder entry, which LoadingVH.bind never reads.
        PocketActivityResponse result = pocketActivityResult.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                activityVH activity = (activityVH) holder;
                activity.bind(result, position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.bind();
                break;
        }
    }

    /**
     * Colors the status badge and amount by status: 8 and 9 yellow, 6 green, 4 red. Any other
     * status leaves both views unchanged.
     */
    private void initTextColor(RecyclerView.ViewHolder holder, PocketActivityResponse model, String status, String amount) {

        switch (model.getStatus()) {

            case 8:
            case 9:
                // -------------------------------------------- yellow --------------------------------------------------//
                ((activityVH) holder).textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.corner_yellowline_whitesolid_3dp));
                ((activityVH) holder).textStatus.setTextColor(mContext.getResources().getColor(R.color.colorYellow));
                ((activityVH) holder).textStatus.setText(status);

                ((activityVH) holder).textPayAmount.setTextColor(mContext.getResources().getColor(R.color.colorYellow));
                ((activityVH) holder).textPayAmount.setText(amount);
                break;

            case 6:
                // -------------------------------------------- green --------------------------------------------------//
                ((activityVH) holder).textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.corner_greenline_whitesolid_3dp));
                ((activityVH) holder).textStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreenDark));
                ((activityVH) holder).textStatus.setText(status);

                ((activityVH) holder).textPayAmount.setTextColor(mContext.getResources().getColor(R.color.colorGreenDark));

                // Completed rows get a sign by type: 12 and 15 show "+ amount" in green, 13 and 14
                // show "- amount", and other types show the plain amount.
                switch (model.getTransType()) {

                    case 12:
                    case 15:
                        ((activityVH) holder).textPayAmount.setText("+ " + amount);
                        break;
                    // The red color set here overrides the green applied just above.
                    case 13:
                    case 14:
                        ((activityVH) holder).textPayAmount.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryRed));
                        ((activityVH) holder).textPayAmount.setText("- " + amount);
                        break;
                    default:
                        ((activityVH) holder).textPayAmount.setText(amount);
                        break;
                }

                break;
            case 4:
                // -------------------------------------------- red --------------------------------------------------//
                ((activityVH) holder).textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.corner_redline_whitesolid_3dp));
                ((activityVH) holder).textStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryRed));
                ((activityVH) holder).textStatus.setText(status);

                ((activityVH) holder).textPayAmount.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryRed));
                ((activityVH) holder).textPayAmount.setText(amount);
                break;

        }
    }

    /**
     * Builds a self-repeating timer for one pending row and posts it at once. The new runnable is
     * left in the runnable field for the caller to pick up.
     */
    private void initTimer(String dateInitial, int status, PocketActivityResponse activityResponse) {

        runnable = new Runnable() {
            // Each timer keeps its own flag, so it sends at most one update; a row rebound after
            // a failure starts a fresh timer that may retry.
            private boolean updateSent = false;

            @Override
            public void run() {

                try {

                    // Reschedules first, so the timer keeps ticking every second even if the date
                    // conversion below throws; the removeCallbacks calls further down cancel this
                    // fresh post.
                    handler.postDelayed(this, 1000);
                    // pending transactions expire 30 minutes after the transaction date
                    Calendar calendar = Calendar.getInstance();
                    // Expiry example: a transDate of 10:00 gives an expiry of 10:30. Ticks up to
                    // 10:30 do nothing, and the first tick after it acts on the status.
                    calendar.setTimeInMillis(Constant.CONVERT_STRING_TO_LONG(dateInitial));
                    calendar.add(Calendar.MINUTE, 30);

                    Date date = calendar.getTime();
                    Date currentDate = new Date();

                    if (currentDate.after(date)) {

                        if (currentDate.after(date)) {

                            // status is the value given when the timer was built, not reread from
                            // the row; bind passes only 8 or 9.
                            switch (status) {

                                case 4:
                                    handler.removeCallbacks(this);
                                    break;
                                case 6:
                                    break;
                                case 8:
                                case 9:

                                    // The first expired tick stores itself in runnable so
                                    // initUpdatePocketActivity captures this timer, then asks the
                                    // server to mark the row as status 4. The next tick finds
                                    // updateSent set and cancels its own pending post.
                                    if (!updateSent) {
                                        updateSent = true;
                                        runnable = this;
                                        initUpdatePocketActivity(activityResponse, 4);
                                    } else {
                                        handler.removeCallbacks(this);
                                    }

                                    break;
                            }

                        } else {
                            handler.removeCallbacks(this);
                        }

                    }

                } catch (Exception e) {
                    // Errors are only printed; the post made above still stands, so the check runs
                    // again a second later.
                    e.printStackTrace();
                }
            }
        };

        // A delay of 0 runs the first check on the next pass of the handler's queue.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Copies every field of the row into an update request and sets only the status to the new
     * value, so the server receives the whole record back.
     */
    private void initUpdatePocketActivity(PocketActivityResponse result, int status) {

        PocketActivityUpdateRequest request = new PocketActivityUpdateRequest();
        request.setAmount(result.getAmount());
        request.setBalance(result.getBalance());
        request.setCurrency(result.getCurrency());
        request.setDebitCredit(result.getDebitCredit());
        request.setId(result.getId());
        request.setMemberId(result.getMemberId());
        request.setPocketNo(result.getPocketNo());
        request.setStatus(status);
        request.setTransDate(result.getTransDate());
        request.setTransId(result.getTransId());
        request.setTransType(result.getTransType());
        request.setVaNumber(result.getVaNumber());
        request.setInvoiceNumber(result.getInvoiceNumber());
        request.setPaymentChannel(result.getPaymentChannel());
        // Captured before the asynchronous call because later binds can replace runnable before
        // the reply arrives. The callbacks must cancel this timer, not whichever one is newest.
        final Runnable sender = runnable;

        // The bearer token is read from preferences on each call.
        UtilsApi.getApiServices().updateRentalioPocketActivity("Bearer " + Preference.getToken(mContext), request).enqueue(new Callback<PocketActivityResponse>() {
            @Override
            public void onResponse(Call<PocketActivityResponse> call, Response<PocketActivityResponse> response) {

                // Every outcome cancels the sender timer, whether the reply is a success, an error
                // status or a network failure. Because that timer's updateSent is already true, it
                // never sends again.
                if (response.isSuccessful()) {

                    Log.d(TAG, "onResponse: " + response);
                    handler.removeCallbacks(sender);
                    // Reloads the screen through the activity's static fa reference so the row
                    // shows its new status. fa is null once the screen is destroyed.
                    if (RentalioPocketTransactionHistoryActivity.fa != null) {
                        RentalioPocketTransactionHistoryActivity.fa.doRefresh();
                    }

                } else {
                    handler.removeCallbacks(sender);
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketActivityResponse> call, Throwable t) {
                handler.removeCallbacks(sender);
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }

    /**
     * Appends after the current last entry and notifies just that position, so RecyclerView
     * animates a single insert.
     */
    public void add(PocketActivityResponse r) {
        pocketActivityResult.add(r);
        notifyItemInserted(pocketActivityResult.size() - 1);
    }

    /**
     * Sends one insert notification per item, in list order.
     */
    public void addAll(ArrayList<PocketActivityResponse> results) {
        for (PocketActivityResponse result : results) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals, and an entry not in the list is ignored.
     */
    public void remove(PocketActivityResponse r) {
        int position = pocketActivityResult.indexOf(r);
        if (position > -1) {
            pocketActivityResult.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag first so getItemViewType stops tagging the last entry as LOADING.
     * Rows are then removed one at a time from the front, each with its own removal notification.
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
     * The footer is an empty PocketActivityResponse; the flag, not its content, makes it render as
     * LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new PocketActivityResponse());
    }

    /**
     * Clears the flag and drops the last entry, which is the footer only if nothing was appended
     * after addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = pocketActivityResult.size() - 1;
        PocketActivityResponse result = getItem(position);

        if (result != null) {
            pocketActivityResult.remove(position);
            notifyItemRemoved(position);
        }
    }

    public PocketActivityResponse getItem(int position) {
        return pocketActivityResult.get(position);
    }

    /**
     * Rebinds only the last position, where the footer sits. A null errorMsg keeps the earlier
     * message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(pocketActivityResult.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // The null check covers a null list passed to setPocketActivityResults.
        return pocketActivityResult == null ? 0 : pocketActivityResult.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 entries and the flag set, position 9 is LOADING and positions 0 to 8
        // are ITEM. With the flag cleared, all ten are ITEM.
        return (position == pocketActivityResult.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * ViewHolder for load more
     * */

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Footer row views: a spinner while loading, and error text with a retry button after
         * showRetry(true, ...).
         */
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

            // The retry button and the whole error area share this listener.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            if (retryPageLoad) {

                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                // Falls back to the generic unknown-error string when showRetry never received a
                // message.
                mErrorTxt.setText(
                        errorMsg != null ?
                                errorMsg :
                                mContext.getString(R.string.error_msg_unknown));

            } else {
                mErrorLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            // Both the retry button and the whole error area switch the footer back to the
            // progress spinner and ask the owner to load the failed page again.
            switch (view.getId()) {

                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    showRetry(false, null);
                    mCallback.retryPageLoad();

                    break;

            }
        }
    }

    /**
     * Transaction row; each holder remembers the timer started by its last pending bind.
     */
    public class activityVH extends RecyclerView.ViewHolder {

        TextView textDate, textStatus, textTransaction, textTransId, textIdTrans, textPayAmount, textLastBalance;
        /**
         * The runnable from this holder's last pending bind, kept so a rebind can cancel it.
         */
        Runnable timer;

        public activityVH(@NonNull View itemView) {
            super(itemView);

            textDate = itemView.findViewById(R.id.tv_pocket_transaction_history_date);
            textStatus = itemView.findViewById(R.id.tv_pocket_transaction_history_status);
            textTransaction = itemView.findViewById(R.id.tv_pocket_transaction_history_transaction);
            textTransId = itemView.findViewById(R.id.tv_pocket_transaction_history_trans_id);
            textIdTrans = itemView.findViewById(R.id.tv_pocket_transaction_history_id_transaction);
            textPayAmount = itemView.findViewById(R.id.tv_pocket_transaction_history_pay_transaction);
            textLastBalance = itemView.findViewById(R.id.tv_pocket_transaction_history_last_balance);

        }

        void bind(PocketActivityResponse model, int position) {

            // Cancels the previous row's timer before rebinding, so a recycled holder does not
            // keep expiring a row it no longer shows.
            handler.removeCallbacks(timer);
            if (model != null) {

                // The date, status, amounts and type labels are all formatted by Constant helpers.
                String initDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(model.getTransDate());
                String initStatus = Constant.STATUS_PAYMENT_POCKET(model.getStatus());
                String initPayAmount = Constant.CONVERT_PRICE_TO_IDR(model.getAmount());
                String initLastBalance = Constant.CONVERT_PRICE_TO_IDR(model.getBalance());
                String initTransaction = Constant.TRANS_TYPE_PAYMENT_POCKET(model.getTransType());
                String initTrans = Constant.TRANS_ID_PAYMENT_POCKET(model.getTransType());

                textDate.setText(initDate);
                textTransaction.setText(initTransaction);
                textTransId.setText(initTrans);
                textIdTrans.setText(model.getTransId());
                textLastBalance.setText(initLastBalance);

                // The status badge and amount colors are applied only for trans types 11 to 15.
                switch (model.getTransType()) {

                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        initTextColor(this, model, initStatus, initPayAmount);
                        break;
                }

                // Finished statuses 4 and 6 cancel this holder's timer. Pending statuses 8 and 9
                // start a new timer on every bind of the row.
                switch (model.getStatus()) {

                    case 4:
                    case 6:
                        handler.removeCallbacks(timer);
                        break;
                    case 8:
                    case 9:
                        initTimer(model.getTransDate(), model.getStatus(), model);
                        // Must follow initTimer, which leaves its new runnable in the shared
                        // field.
                        timer = runnable;
                        break;

                }
            }
        }
    }
}
