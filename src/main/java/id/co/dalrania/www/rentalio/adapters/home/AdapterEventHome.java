/*
 * Shows a paged list of EventHome with three row kinds: event cards, a loading footer and an error
 * row. The footer and the error row are blank EventHome entries appended to the same list.
 * isLoadingAdded or isErrorAdded makes getItemViewType report the last position as LOADING or
 * ERROR, which picks both the holder class in onCreateViewHolder and the bind path in
 * onBindViewHolder. The owner appends pages with add or addAll and shows or drops the footer and
 * error row around each load; retry taps reset retryPageLoad and call
 * PaginationAdapterCallback.retryPageLoad. Event cards decode a Base64 image, write it as a JPEG
 * file and load that file with Glide. A tap on a card opens HomeEventActivity with the event's
 * fields as extras.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.home.EventHome;
import id.co.dalrania.www.rentalio.ui.home.HomeEventActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterEventHome extends RecyclerView.Adapter{

    /**
     * View type codes returned by getItemViewType; a value outside these three leaves
     * onCreateViewHolder returning null.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int ERROR = 2;

    private static final String TAG = AdapterEventHome.class.getSimpleName();

    /**
     * When either flag is set, the last list entry is a placeholder rather than an event.
     */
    private boolean isErrorAdded = false;
    private boolean isLoadingAdded = false;
    private boolean clickItem;
    /**
     * When true, a LOADING row shows its error strip and message instead of the spinner.
     */
    private boolean retryPageLoad = false;

    private Context mContext;
    /**
     * Shared by all rows; each bind with an image overwrites it just before starting its Glide
     * load.
     */
    private Uri uriEventPic;
    /**
     * Kept across calls that pass null; while it is still null, both error rows show
     * error_msg_unknown.
     */
    private String errorMsg;

    private ArrayList<EventHome> dataList;
    private PaginationAdapterCallback mCallback;

    public AdapterEventHome(Context mContext, PaginationAdapterCallback callback) {
        this.mContext = mContext;
        this.mCallback = callback;
        this.dataList = new ArrayList<>();
    }

    public ArrayList<EventHome> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, and leaves both placeholder
     * flags unchanged.
     */
    public void setDataList(ArrayList<EventHome> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        switch (viewType) {
            case ITEM:
                view = inflater.inflate(R.layout.layout_rcv_event_home, parent, false);
                viewHolder = new ViewHolder(view);
                break;

            case LOADING:
                view = inflater.inflate(R.layout.layout_rcv_pagination_item_progress_horizontal, parent, false);
                viewHolder = new LoadingVH(view);
                break;

            case ERROR:
                view = inflater.inflate(R.layout.layout_error_load_pagination, parent, false);
                viewHolder = new ErrorVH(view);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read for every row kind, including placeholders, since they are entries of the same
        // list.
        final EventHome dataEvent = dataList.get(position);
        float scale = mContext.getResources().getDisplayMetrics().density;

        // Only event cards carry llItemViews; the reset undoes edge margins left on a recycled
        // card.
        if(holder instanceof ViewHolder){
            ((ViewHolder)holder).llItemViews.setLayoutParams(((ViewHolder)holder).defaultItemParams);
        }
        // The first card gets 20dp left, 5dp top and 8dp right; at density 2 that is 40, 10 and 16
        // px.
        if(position == 0 && holder instanceof ViewHolder){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(
                    (int) (20f * scale),
                    (int) (5f * scale),
                    (int) (8f * scale),
                    0
            );
            ((ViewHolder)holder).llItemViews.setLayoutParams(layoutParams);
        }
        // While a footer or error row is last, the holder at the last position is not a
        // ViewHolder, so no card gets the 20dp right margin.
        if(position == dataList.size() - 1 && holder instanceof ViewHolder){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(
                    (int) (8f * scale),
                    (int) (5f * scale),
                    (int) (20f * scale),
                    0
            );
            ((ViewHolder)holder).llItemViews.setLayoutParams(layoutParams);

        }

        // This is the same type that chose the holder in onCreateViewHolder, so each cast matches
        // the holder's class.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM:
                final ViewHolder holderEvent = (ViewHolder) holder;
                holderEvent.bind(dataEvent, position);
                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.bind();
                break;

            case ERROR:
                ErrorVH errorVH = (ErrorVH) holder;
                errorVH.bind();
                break;
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external pictures folder, as
     * "JPEG_Event" + imageName + ".jpg", so repeated binds of one position overwrite the same file.
     */
    private Uri initImageUri(String imageName, Bitmap bmp) throws IOException {
        File photoFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "JPEG_Event" + imageName + ".jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is recycled right after compressing, so it must not be drawn again once this
        // method returns.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        bmp.recycle();
        // Writing replaces any earlier file of the same name. close runs even if write throws, and
        // the IOException reaches the caller.
        FileOutputStream fos = new FileOutputStream(photoFile.getPath());
        try {
            fos.write(byteArray);
        } finally {
            fos.close();
        }



        // A file Uri, which Glide loads directly in bind.
        return Uri.fromFile(photoFile);
    }

    public void add(EventHome dataEvent) {
        dataList.add(dataEvent);
        // Notifies just the appended position, so existing rows are not rebound.
        notifyItemInserted(dataList.size() - 1);
    }

    public void addAll(List<EventHome> dataEventList) {
        // One insert notification per element; an empty list changes nothing.
        for (EventHome eventHome : dataEventList) {
            add(eventHome);
        }
    }

    public void remove(EventHome dataEvent) {
        // indexOf uses equals, so the first equal entry is removed; an entry that is not found
        // leaves the list as it is.
        int position = dataList.indexOf(dataEvent);
        if (position > -1) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Flags are cleared first, so no row is treated as a placeholder while the list shrinks.
        // Rows then go one at a time from the front, each with its own remove notification.
        isLoadingAdded = false;
        isErrorAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        // Placeholder rows count, so a list holding only the footer is not empty.
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        // Items added while the footer is in place go after it, and getItemViewType would then
        // draw the new last entry as the footer.
        isLoadingAdded = true;
        add(new EventHome());
    }

    /**
     * A null message keeps the previous errorMsg. An error row already shown (a retry that failed
     * again) is replaced, not stacked.
     */
    public void addError(String errorMsg) {
        removeError();
        isErrorAdded = true;
        // The flag is set before the entry is added, so the inserted last row binds as ERROR.
        add(new EventHome());
        if (errorMsg != null) {
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Removes the loading footer, the last row, while one is shown. An empty list only clears the
     * flag.
     */
    public void removeLoadingFooter() {
        // With no loading row, the last row is a real item (or the error row) and stays.
        if (!isLoadingAdded) return;
        // The flag drops before the size check, so it is cleared even when nothing is removed.
        isLoadingAdded = false;

        if (dataList.size() > 0) {
            int position = dataList.size() - 1;
            EventHome dataEvent = getItem(position);

            // A null last entry stays in the list even though the flag is now off.
            if (dataEvent != null) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void removeError() {
        // With no error row, the last row is a real item (or the loading footer) and stays.
        if (!isErrorAdded) return;
        isErrorAdded = false;
        // The last entry is removed whatever it is, so this takes off the error row only while
        // that row is still the newest entry.
        if (dataList.size() > 0) {
            int position = dataList.size() - 1;
            EventHome dataEvent = getItem(position);
            if (dataEvent != null) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }


    public EventHome getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return dataList.get(position);
    }

    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        // Rebinds the last row. Only LoadingVH reads retryPageLoad, so the change shows only while
        // the footer is last.
        notifyItemChanged(dataList.size() - 1);

        if (errorMsg != null) {
            this.errorMsg = errorMsg;
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list set through setDataList.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // While isErrorAdded is set, only the last position reports ERROR.
        if (isErrorAdded && position == dataList.size() - 1) {
            return ERROR;
        } else {
            // Example: five entries with the footer flag set give ITEM at positions 0 to 3 and
            // LOADING at 4. If both flags are set, ERROR wins.
            return (position == dataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageEvent;

        private TextView titleEvent;
        private TextView locationNameEvent;
        private TextView dateEvent;

        private LinearLayout llItemViews;
        /**
         * The params from inflation, put back on every bind before the edge checks.
         */
        private ViewGroup.LayoutParams defaultItemParams;

        public ViewHolder(View itemView) {
            super(itemView);
            imageEvent = itemView.findViewById(R.id.iv_home_event_image);
            titleEvent = itemView.findViewById(R.id.tv_item_home_event_title_content);
            locationNameEvent = itemView.findViewById(R.id.tv_item_home_event_location_content);
            dateEvent = itemView.findViewById(R.id.tv_item_home_event_date_content);
            llItemViews = itemView.findViewById(R.id.ll_rcv_item_event_home);
            defaultItemParams = llItemViews.getLayoutParams();
        }

        void bind(final EventHome dataEvent, int position) {
            // Null or empty image text skips decoding and file writing and shows the small
            // placeholder directly.
            if (dataEvent.getEventImage() != null && !dataEvent.getEventImage().isEmpty()) {

                // decodeByteArray returns null when the bytes are not a decodable image, and the
                // null check below handles that case.
                byte[] decodeString = Base64.decode(dataEvent.getEventImage(), Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);

                // The position is used in the file name, so each position has one file.
                String imageName = "ImageProfileReview" + Integer.toString(position);

                try {
                    // If decoding or writing fails, uriEventPic is cleared, so Glide shows the
                    // error drawable.
                    uriEventPic = bmp != null ? initImageUri(imageName, bmp) : null;
                } catch (IOException e) {
                    e.printStackTrace();
                    uriEventPic = null;
                }

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_picture_small)
                        .error(R.drawable.ic_picture_small);
                // The file path repeats for a position. The signature is taken from the hash of
                // the Base64 text, so Glide won't reuse a cached image of another event written to
                // the same file.
                Glide.with(mContext)
                        .load(uriEventPic)
                        .signature(new ObjectKey(dataEvent.getEventImage().hashCode()))
                        .apply(options)
                        .into(imageEvent);
            } else {
                imageEvent.setImageResource(R.drawable.ic_picture_small);
            }

            titleEvent.setText(dataEvent.getTitle());
            locationNameEvent.setText(dataEvent.getLocationName());

            // The event date string is reformatted by a Constant helper, and a newline is added
            // after it.
            String dateInString = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_DAYS_AND_TIME(dataEvent.getEventDate());
            dateEvent.setText(dateInString + "\n");
            // The listener captures this bind's dataEvent, so a tap opens the detail screen for
            // the event shown and passes its fields as extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HomeEventActivity.class);
                    intent.putExtra("ID_EVENT_HOME", dataEvent.getId());
                    intent.putExtra("LIKE_EVENT_HOME", dataEvent.getThumbLike());
                    intent.putExtra("TITLE_EVENT_HOME", dataEvent.getTitle());
                    intent.putExtra("LOCATION_NAME_EVENT_HOME", dataEvent.getLocationName());
                    intent.putExtra("LOCATION_ADDRESS_EVENT_HOME", dataEvent.getLocationAddress());
                    intent.putExtra("DATE_EVENT_HOME", dataEvent.getEventDate());
                    intent.putExtra("CONTENT_EVENT_HOME", dataEvent.getContent());


                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Footer row: a spinner while loading, or an error strip with a message while retryPageLoad is
     * set.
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

            // Both views share this holder's onClick.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mErrorTxt.setText(errorMsg != null ? errorMsg : mContext.getString(R.string.error_msg_unknown));
            } else {
                mErrorLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            // Both the retry button and the error strip reset the retry state, so the footer
            // shows the spinner again, and ask the owner to load the failed page again.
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
     * Full error row for the error placeholder; only its button responds to taps.
     */
    protected class ErrorVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Button mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public ErrorVH(View itemView) {
            super(itemView);

            mRetryBtn = itemView.findViewById(R.id.error_btn_retry);
            mErrorTxt = itemView.findViewById(R.id.error_txt_cause);
            mErrorLayout = itemView.findViewById(R.id.error_layout);
            mRetryBtn.setOnClickListener(this);
        }

        void bind() {
            // Shows the latest non-null errorMsg, or error_msg_unknown if none was ever given.
            mErrorTxt.setText(errorMsg != null ? errorMsg : mContext.getString(R.string.error_msg_unknown));
        }
        @Override
        public void onClick(View view) {
            // Retry clears retryPageLoad, re-binds the last row and asks the owner to load the
            // page again. isErrorAdded stays set until that page arrives.
            switch (view.getId()) {
                case R.id.error_btn_retry:
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

}
