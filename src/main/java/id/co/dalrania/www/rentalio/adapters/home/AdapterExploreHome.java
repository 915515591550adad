/*
 * Feeds a RecyclerView of explore cards, each showing a Base64-encoded picture and opening
 * HomeExploreActivity with the entry's link when tapped. Real entries and the paging footer share
 * one list: addLoadingFooter and addError append a blank ExploreHome as the last entry, and the
 * isLoadingAdded and isErrorAdded flags make getItemViewType report that last position as LOADING
 * or ERROR. For each card with a picture, bind decodes the image, writes it to a JPEG in the app's
 * external pictures folder through initImageUri, and has Glide load that file. Retry taps in
 * either footer reset the retry state through showRetry and then call the
 * PaginationAdapterCallback, so the owner loads the page again.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.home.ExploreHome;
import id.co.dalrania.www.rentalio.ui.home.HomeExploreActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterExploreHome extends RecyclerView.Adapter {

    private static final String TAG = AdapterExploreHome.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int ERROR = 2;

    /**
     * These flags say whether the last list entry is the error row or the loading footer;
     * getItemViewType reads them and only ever reports the last position as a footer type.
     */
    private boolean isErrorAdded = false;
    private boolean isLoadingAdded = false;
    /**
     * When true, a bound LoadingVH shows the error text and retry controls instead of the progress
     * bar; it changes only through showRetry.
     */
    private boolean retryPageLoad = false;

    /**
     * Holds the last message passed to addError or showRetry; a null argument leaves it unchanged,
     * and both footers show error_msg_unknown while it is null.
     */
    private String errorMsg;

    private Context mContext;

    /**
     * Uri of the picture file written most recently; all ViewHolders share this field and each
     * bind that decodes an image overwrites it.
     */
    private Uri uriExplorePic;

    /**
     * Holds real entries plus the blank placeholder of any footer row, so its size counts the
     * footer.
     */
    private ArrayList<ExploreHome> dataList;
    private PaginationAdapterCallback mCallback;

    public AdapterExploreHome(Context mContext, PaginationAdapterCallback callback) {
        this.mContext = mContext;
        this.mCallback = callback;
        dataList = new ArrayList<>();
    }

    public ArrayList<ExploreHome> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list reference without any notify call, so the RecyclerView redraws only once a
     * notify method is called.
     */
    public void setDataList(ArrayList<ExploreHome> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null if viewType matches none of the three codes.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case ITEM:
                view = inflater.inflate(R.layout.layout_rcv_explore_home, parent, false);
                holder = new ViewHolder(view);
                break;
            case LOADING:
                view = inflater.inflate(R.layout.layout_rcv_pagination_item_progress_horizontal, parent, false);
                holder = new LoadingVH(view);
                break;
            case ERROR:
                view = inflater.inflate(R.layout.layout_error_load_pagination, parent, false);
                holder = new ErrorVH(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched for every row type, including the blank footer placeholder.
        ExploreHome exploreHome = dataList.get(position);
        // Converts dp to pixels; at density 2.0, 20 dp becomes 40 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        // Holders are recycled, so the card's margins are first reset to the values captured when
        // the holder was created; without this an edge card's margins would carry over to a middle
        // row.
        if (holder instanceof ViewHolder) {
            ViewHolder exploreHolder = (ViewHolder) holder;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exploreHolder.cvItemExploreViews.getLayoutParams();
            layoutParams.setMargins(exploreHolder.defaultMargins[0], exploreHolder.defaultMargins[1], exploreHolder.defaultMargins[2], exploreHolder.defaultMargins[3]);
            exploreHolder.cvItemExploreViews.requestLayout();
        }
        // The first card gets 20 dp start and 8 dp end margins. With a single entry this check and
        // the last-entry check both match, and the last-entry margins win because they are applied
        // second.
        if (position == 0 && holder instanceof ViewHolder) {
            ViewHolder exploreHolder = (ViewHolder) holder;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exploreHolder.cvItemExploreViews.getLayoutParams();
            layoutParams.setMargins((int) (20 * density), (int) (5 * density),  (int) ( 8 * density), 0);
            exploreHolder.cvItemExploreViews.requestLayout();
        }
        // The last card gets 8 dp start and 20 dp end margins. While a footer is shown the last
        // position is the footer, so the last real card keeps its default margins.
        if (position == dataList.size() - 1 && holder instanceof ViewHolder) {
            ViewHolder exploreHolder = (ViewHolder) holder;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exploreHolder.cvItemExploreViews.getLayoutParams();
            layoutParams.setMargins((int) (8 * density), (int) (5 * density), (int) (20 * density), 0);
            exploreHolder.cvItemExploreViews.requestLayout();
        }
        // Uses the same view type the holder was created for, so each cast matches the holder's
        // class.
        switch (getItemViewType(position)) {
            case ITEM:
                ((ViewHolder) holder).bind(exploreHome, position);
                break;
            case LOADING:
                ((LoadingVH) holder).bind();
                break;
            case ERROR:
                ((ErrorVH) holder).bind();
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a file named after imageName and returns a
     * file Uri for Glide. Repeated binds of one position overwrite the same file. The bitmap is
     * recycled once its bytes are copied, so callers must not use it afterwards.
     */
    private Uri initImageUri(String imageName, Bitmap bitmap) throws IOException {
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "JPEG_" + imageName + ".jpg");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bitmapData = stream.toByteArray();
        bitmap.recycle();
        //write the bytes in file
        FileOutputStream fos = new FileOutputStream(file.getPath());
        // The finally block closes the stream even when write throws; the IOException still
        // propagates to bind.
        try {
            fos.write(bitmapData);
        } finally {
            fos.close();
        }
        return Uri.fromFile(file);
    }

    public void add(ExploreHome exploreHome) {
        dataList.add(exploreHome);
        notifyItemInserted(dataList.size() - 1);
    }

    /**
     * Each entry goes through add, so the RecyclerView gets one insert event per element.
     */
    public void addAll(List<ExploreHome> exploreHomeList) {
        for (ExploreHome exploreHome : exploreHomeList) {
            add(exploreHome);
        }
    }

    /**
     * indexOf matches by equals; an absent entry leaves the list unchanged.
     */
    public void remove(ExploreHome exploreHome) {
        int position = dataList.indexOf(exploreHome);
        if (position > -1) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The flags are cleared first so no row is still read as a footer, then entries are removed
     * one at a time from the front, each with its own remove event.
     */
    public void clear() {
        isLoadingAdded = false;
        isErrorAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The flag is set before add, so the appended blank entry binds as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ExploreHome());
    }

    /**
     * The flag is set before add, so the new row binds as ERROR. A null message keeps the previous
     * one. An error row already shown (a retry that failed again) is replaced, not stacked.
     */
    public void addError(String errorMsg) {
        removeError();
        isErrorAdded = true;
        add(new ExploreHome());
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Removes the loading footer, the last entry, while one is shown. With no footer present
     * nothing is removed.
     */
    public void removeLoadingFooter() {
        // With no loading row, the last row is a real item (or the error row) and stays.
        if (!isLoadingAdded) return;
        isLoadingAdded = false;
        if (dataList.size() > 0) {
            int position = dataList.size() - 1;
            ExploreHome exploreHome = getItem(position);
            if (exploreHome != null) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void removeError() {
        // With no error row, the last row is a real item (or the loading footer) and stays.
        if (!isErrorAdded) return;
        isErrorAdded = false;
        if (dataList.size() > 0) {
            int position = dataList.size() - 1;
            ExploreHome exploreHome = getItem(position);
            if (exploreHome != null) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public ExploreHome getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Rebinds only the last row, where LoadingVH.bind chooses between the error area and the
     * progress bar from retryPageLoad. Storing the message after notifyItemChanged still works,
     * because the rebind runs in a later layout pass.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(dataList.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // A null list set through setDataList counts as empty.
        return (dataList != null) ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Error takes precedence when both flags are set. For example, with 5 entries and only
        // isLoadingAdded set, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == dataList.size() - 1 && isErrorAdded) ? ERROR : (
                position == dataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Card row for one explore entry: its picture, its margins, and a tap that opens the entry's
     * link.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageExplore;
        private CardView cvItemExploreViews;
        private int[] defaultMargins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageExplore = itemView.findViewById(R.id.iv_explore_list);
            cvItemExploreViews = itemView.findViewById(R.id.cv_rcv_item_explore_home);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cvItemExploreViews.getLayoutParams();
            // Margins from the inflated layout, captured once so onBindViewHolder can restore them
            // on recycled holders.
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }

        void bind(ExploreHome exploreItem, int position) {
            // A null or empty image string skips decoding and shows the placeholder drawable
            // directly.
            if (exploreItem.getExploreImage() != null && !exploreItem.getExploreImage().isEmpty()) {
                // Base64 string change to bitmap and to uri
                byte[] decodedImage = Base64.decode(exploreItem.getExploreImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                // For example, position 3 gives "ImageProfileReview3", which becomes
                // "JPEG_ImageProfileReview3.jpg".
                String imageName = "ImageProfileReview" + Integer.toString(position);
                try {
                    // decodeByteArray returns null when the bytes are not a decodable image; Glide
                    // then gets a null model and shows the error drawable.
                    uriExplorePic = decodedByte != null ? initImageUri(imageName, decodedByte) : null;
                } catch (IOException e) {
                    uriExplorePic = null;
                    e.printStackTrace();
                }
                Glide.with(mContext)
                        .load(uriExplorePic)
                        .signature(new ObjectKey(exploreItem.getExploreImage().hashCode()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_picture_small)
                                .error(R.drawable.ic_picture_small))
                        .into(imageExplore);
            } else {
                imageExplore.setImageResource(R.drawable.ic_picture_small);
            }
            // The listener is set on every bind, so a recycled view opens the link of the entry
            // bound now; the link travels as the URL_WEBSITE extra.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HomeExploreActivity.class);
                    intent.putExtra("URL_WEBSITE", exploreItem.getExploreLink());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Loading footer: a progress bar plus an error area with retry, chosen by retryPageLoad at
     * bind time.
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

            // The retry button and the whole error area both trigger a retry.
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

        /**
         * The retry button and the error layout both switch the footer back to the progress bar
         * and ask the owner to load the failed page again. showRetry itself starts no request.
         */
        @Override
        public void onClick(View v) {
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
     * Footer added by addError, with a message and a retry button.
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
            mErrorTxt.setText(errorMsg != null ? errorMsg : mContext.getString(R.string.error_msg_unknown));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.error_btn_retry:
                    // Clears retryPageLoad and rebinds the last row, then asks the owner to
                    // reload; the error row stays in place until removeError is called.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }
}
