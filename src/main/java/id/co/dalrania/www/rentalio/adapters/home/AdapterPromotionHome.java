/*
 * Feeds a RecyclerView of home-screen promotion cards with paged loading. The owner appends pages
 * through add or addAll, and while a page loads or fails it adds an empty PromotionHome as the
 * last row, flagged by isLoadingAdded or isErrorAdded. getItemViewType reads those flags to give
 * the last row a progress, error or card layout, and onBindViewHolder hands each row to its
 * holder. Card holders decode a Base64 image into a file for Glide and, on tap, open a web or
 * booking screen chosen by the promo code. Retry taps clear retryPageLoad and call the
 * PaginationAdapterCallback so the owner loads the page again.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.home.PromotionHome;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaDirect;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneralAdventure;
import id.co.dalrania.www.rentalio.ui.home.HomeExploreActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterPromotionHome extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int ERROR = 2;
    private static final String TAG = AdapterPromotionHome.class.getSimpleName();
    private Context mContext;
    /**
     * Holds real promotions and the placeholder rows added by addLoadingFooter and addError;
     * placeholders are empty PromotionHome objects, told apart only by being last while a flag is
     * set.
     */
    private ArrayList<PromotionHome> dataList;
    private boolean isErrorAdded = false;
    /**
     * Set while the last row is the loading footer; cleared by removeLoadingFooter and clear.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, a LOADING row shows its error text and retry button instead of the progress bar;
     * only showRetry changes it.
     */
    private boolean retryPageLoad = false;
    /**
     * Blocks a second tap from starting another screen while one is being opened. Every code
     * resets it after it is handled.
     */
    private boolean clickItem = false;
    /**
     * Shared by all card holders: each bind writes it and passes it straight to Glide, so it holds
     * the Uri of the most recent bind only.
     */
    private Uri uriPromotionPic;
    /**
     * Text for the error and footer rows; a null message passed in keeps the old one, and while it
     * is still null the rows show R.string.error_msg_unknown.
     */
    private String errorMsg;
    private PaginationAdapterCallback mCallback;

    public AdapterPromotionHome(Context context, PaginationAdapterCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        dataList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy; changes made through it are not announced to the
     * RecyclerView.
     */
    public ArrayList<PromotionHome> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list without any notify call, so the owner must refresh the view itself;
     * getItemCount treats a null list as empty.
     */
    public void setDataList(ArrayList<PromotionHome> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the three codes, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        switch (viewType) {
            case ITEM:
                v1 = inflater.inflate(R.layout.layout_rcv_promotion_home, parent, false);
                viewHolder = new ViewHolder(v1);
                break;
            case LOADING:
                v1 = inflater.inflate(R.layout.layout_rcv_pagination_item_progress_horizontal, parent, false);
                viewHolder = new LoadingVH(v1);
                break;
            case ERROR:
                v1 = inflater.inflate(R.layout.layout_error_load_pagination, parent, false);
                viewHolder = new ErrorVH(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read for every row type; for LOADING and ERROR rows it is the empty placeholder, which
        // is not used.
        PromotionHome dataPromotion = dataList.get(position);

        float d = mContext.getResources().getDisplayMetrics().density;
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Recycled card holders keep the margins set for an earlier position, so the layout's
            // own margins, captured in the ViewHolder constructor, are restored before any edge
            // margin is applied.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) vh.cvItemPromoViews.getLayoutParams();
            marginLayoutParams.setMargins(vh.defaultMargins[0], vh.defaultMargins[1], vh.defaultMargins[2], vh.defaultMargins[3]);
            vh.cvItemPromoViews.requestLayout();
        }
        // The first row gets a 20dp start margin so the row is inset from the left edge. Only
        // ITEM rows are adjusted, since the holder is cast to ViewHolder.
        if (position == 0 && holder instanceof ViewHolder) {
            // Example at density 2.0: start 40px, top and bottom 10px, end 16px.
            int margin5 = (int) (5 * d);
            int margin8 = (int) (8 * d);
            int margin20 = (int) (20 * d);
            ViewHolder vh = (ViewHolder) holder;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) vh.cvItemPromoViews.getLayoutParams();
            marginLayoutParams.setMargins(margin20, margin5, margin8, margin5);
            vh.cvItemPromoViews.requestLayout();
        }
        // The last row gets a 20dp end margin instead. With a single card both checks match and
        // this one runs second, so it wins with 8dp start and 20dp end; when a loading or error
        // row is last, no card matches.
        if (position == dataList.size() - 1 && holder instanceof ViewHolder) {
            int margin5 = (int) (5 * d);
            int margin8 = (int) (8 * d);
            int margin20 = (int) (20 * d);
            ViewHolder vh = (ViewHolder) holder;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) vh.cvItemPromoViews.getLayoutParams();
            marginLayoutParams.setMargins(margin8, margin5, margin20, margin5);
            vh.cvItemPromoViews.requestLayout();
        }
        // Dispatches on the view type, not the holder class, so it relies on getItemViewType
        // giving the same type onCreateViewHolder built this holder for.
        switch (getItemViewType(position)) {
            case ITEM:
                // A null entry skips bind, so a recycled card keeps its previous image and tap
                // action.
                if (dataPromotion != null) {
                    final ViewHolder viewHolder = (ViewHolder) holder;
                    viewHolder.bind(dataPromotion, position);
                }
                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.bind();
                break;
            case ERROR:
                final ErrorVH errorVH = (ErrorVH) holder;
                errorVH.bind();
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG file named after imageName in the app's external
     * Pictures directory and returns a file Uri. Repeated binds of one position overwrite the same
     * file; the "Promotion" part keeps it apart from the other home lists' files. The bitmap is
     * recycled here, so callers must not use it afterwards.
     */
    private Uri initImageUri(String imageName, Bitmap bitmapImage) throws IOException {
        File imageFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "JPEG_Promotion" + imageName + ".jpg");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compression happens in memory and the bitmap is recycled before the file is opened; if
        // the write throws, the finally still closes the stream and the IOException reaches the
        // caller.
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();
        bitmapImage.recycle();
        FileOutputStream fos = new FileOutputStream(imageFile.getPath());
        try {
            fos.write(bitmapdata);
        } finally {
            fos.close();
        }
        return Uri.fromFile(imageFile);
    }

    /*
   Helpers für page loading
   Helpers important nya yaitu add() dan addAll(), sama remove().
   Nah ni yang bsa ngatur gimana seharusnya layout item nya muncul.
    */
    public void add(PromotionHome promotionHome) {
        // Notifies only the new last position.
        dataList.add(promotionHome);
        notifyItemInserted(dataList.size() - 1);
    }

    /**
     * Each item is appended and notified one at a time, in list order.
     */
    public void addAll(List<PromotionHome> dataPromotion) {
        for (PromotionHome promotionHome : dataPromotion) {
            add(promotionHome);
        }
    }

    public void remove(PromotionHome dataPromotion) {
        // indexOf uses equals, so the first equal element is removed; an item not in the list
        // changes nothing.
        int position = dataList.indexOf(dataPromotion);
        if (position > -1) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Both flags are reset before the rows go; then rows are removed from the front, each with
        // its own removal notice.
        isLoadingAdded = false;
        isErrorAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        // The flag is set before add, so the inserted row is already typed LOADING when the
        // RecyclerView binds it.
        isLoadingAdded = true;
        add(new PromotionHome());
    }

    /**
     * While isErrorAdded is true, getItemViewType returns ERROR for the last position. A null msg
     * keeps the previous errorMsg. An error row already shown (a retry that failed again) is
     * replaced, not stacked.
     */
    public void addError(String msg) {
        removeError();
        // Set before add so the inserted row is typed ERROR.
        isErrorAdded = true;
        add(new PromotionHome());

        if (msg != null) errorMsg = msg;
    }

    /**
     * Removes the loading footer, the last row, while one is shown.
     */
    public void removeLoadingFooter() {
        // With no loading row, the last row is a real item (or the error row) and stays.
        if (!isLoadingAdded) return;
        isLoadingAdded = false;
        if (dataList.size() > 0) {
            int position = dataList.size() - 1;
            PromotionHome result = getItem(position);
            // The placeholder is a new PromotionHome and never null, so the last row is removed
            // whatever it holds.
            if (result != null) {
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
            PromotionHome dataPromotion = getItem(position);
            // Same as removeLoadingFooter: the last row is dropped and its removal announced.
            if (dataPromotion != null) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public PromotionHome getItem(int position) {
        return dataList.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        // Only the last row is redrawn, since the footer is always last.
        retryPageLoad = show;
        notifyItemChanged(dataList.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // ERROR is checked first, so with both flags set the last row is an error row. Example: 10
        // entries with isLoadingAdded give ITEM for 0 to 8 and LOADING for 9.
        if (isErrorAdded && position == dataList.size() - 1) {
            return ERROR;
        }
        return (position == dataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imagePromotion;
        private CardView cvItemPromoViews;
        /**
         * Layout margins read once at creation, in left, top, right, bottom order, and restored on
         * each bind.
         */
        private int[] defaultMargins;

        public ViewHolder(View itemView) {
            super(itemView);
            imagePromotion = itemView.findViewById(R.id.iv_item_promotion_home_image);
            cvItemPromoViews = itemView.findViewById(R.id.cv_rcv_item_promotion_home);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cvItemPromoViews.getLayoutParams();
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }

        /**
         * Sets the card image and tap action; position is used only to name the image file.
         */
        void bind(final PromotionHome dataPeomotion, int position) {

            if (dataPeomotion.getPromoImage() != null && !dataPeomotion.getPromoImage().isEmpty()) {
                // The Base64 promo image is decoded to a bitmap and saved to a file named after
                // the position. Glide then loads that file Uri; each bind of a position rewrites
                // its file.
                byte[] decodedString = Base64.decode(dataPeomotion.getPromoImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                // Example: position 3 writes JPEG_PromotionImageProfileReview3.jpg.
                String imageName = "ImageProfileReview" + Integer.toString(position);
                try {
                    // A string that does not decode to an image gives a null bitmap and a null
                    // Uri, and Glide then shows ic_picture_small.
                    uriPromotionPic = bitmap != null ? initImageUri(imageName, bitmap) : null;
                } catch (IOException e) {
                    uriPromotionPic = null;
                    e.printStackTrace();
                }

                Glide.with(mContext)
                        .load(uriPromotionPic)
                        .signature(new ObjectKey(dataPeomotion.getPromoImage().hashCode()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_picture_small)
                                .error(R.drawable.ic_picture_small))
                        .into(imagePromotion);
            } else {
                imagePromotion.setImageResource(R.drawable.ic_picture_small);
            }

            int promoCode;

            // A null or non-numeric code becomes 0 and reaches the default branch, so the tap does
            // nothing.
            try {
                promoCode = Integer.parseInt(dataPeomotion.getPromoCode());
            } catch (Exception e) {
                promoCode = 0;
            }

            final int finalPromoCode = promoCode;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard is shared by all cards; each branch resets it as soon as
                    // startActivity returns, since that call does not wait for the screen to open.
                    if (clickItem) return;
                    clickItem = true;
                    switch (finalPromoCode) {
                        // 1 opens HomeExploreActivity with the promo link; 2 direct booking by
                        // plate number; 3 and 4 general and adventure booking by brand code; 5 and
                        // any other code do nothing.
                        case 1:
                            Intent i = new Intent(mContext, HomeExploreActivity.class);
                            i.putExtra("URL_WEBSITE", dataPeomotion.getPromoLink());
                            mContext.startActivity(i);
                            clickItem = false;
                            break;
                        case 2:
                            Intent directBooking = new Intent(mContext, BookingCriteriaDirect.class);
                            directBooking.putExtra("VEHICLE_PLAT_NO", dataPeomotion.getPlatNo());
                            mContext.startActivity(directBooking);
                            clickItem = false;
                            break;
                        case 3:
                            Intent generalBooking = new Intent(mContext, BookingCriteriaGeneral.class);
                            generalBooking.putExtra("VEHICLE_BRAND_CODE", dataPeomotion.getBrandCode());
                            mContext.startActivity(generalBooking);
                            clickItem = false;
                            break;
                        case 4:
                            Intent adventureBooking = new Intent(mContext, BookingCriteriaGeneralAdventure.class);
                            adventureBooking.putExtra("VEHICLE_BRAND_CODE", dataPeomotion.getBrandCode());
                            mContext.startActivity(adventureBooking);
                            clickItem = false;
                            break;
                        case 5:
                            clickItem = false;
                            break;
                        default:
                            clickItem = false;
                            break;
                    }
                }
            });
        }
    }

    /**
     * Footer row that shows either a progress bar or an error with retry. Tapping retry or the
     * error layout clears the retry state, redraws the row and asks the owner to load the failed
     * page again.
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

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            // showRetry sets this flag and redraws the last row, which switches the footer between
            // its error and progress forms.
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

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
        public void onClick(View v) {
            // Both views share this handler; retry state is cleared before the callback, so the
            // redrawn footer shows the progress bar while the page reloads.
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
     * Error row. Its retry button clears the retry state and asks the owner to load the page
     * again, just like the loading footer.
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

        /**
         * Only the text is set; this row always shows its error form.
         */
        void bind() {
            mErrorTxt.setText(
                    errorMsg != null ?
                            errorMsg :
                            mContext.getString(R.string.error_msg_unknown));
        }

        @Override
        public void onClick(View v) {
            // The error row itself stays until the owner calls removeError.
            switch (v.getId()) {
                case R.id.error_btn_retry:
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

}
