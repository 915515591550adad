/*
 * Shows owner reviews in a RecyclerView with three row kinds: full review rows, short comment rows
 * and a loading or retry footer at the end. A row's kind comes from the model's getTipeLayout()
 * and from isLoadingAdded. addLoadingFooter appends the footer as an ordinary model, and
 * removeLoadingFooter takes off the last item. showRetry switches the footer between progress bar
 * and error text, and tapping the error area calls the PaginationAdapterCallback to load again.
 * When optionLayout is 0 the visible count is capped at three rows. Full rows decode a Base64
 * profile photo, write it to a file and load that file with Glide.
 */
package id.co.dalrania.www.rentalio.adapters.reservation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.reservation.OwnerReviewModel;
import id.co.dalrania.www.rentalio.ui.custom.component.TextViewExpandableAnimation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AdapterOwnerReview extends RecyclerView.Adapter {

    private Context context;


    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LOADING = 0;
    private static final int ITEM = 1;
    private static final int SIMPLE_ITEM = 2;

    /**
     * True while the last item is the loading footer; clear and removeLoadingFooter reset it.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer binds as the error layout instead of the progress bar.
     */
    private boolean retryPageLoad = false;

    /**
     * Last non-null message passed to showRetry. A later call with null keeps it, so the earlier
     * text can show again.
     */
    private String errorMsg;

    /**
     * File Uri from the most recent full-row bind, shared by all rows and reset before each
     * decode.
     */
    private Uri uriCameraProfile;

    /**
     * 0, the default, caps getItemCount at three rows.
     */
    private int optionLayout;

    public ArrayList<OwnerReviewModel> getDataReviews() {
        return dataReviews;
    }

    /**
     * Replaces the backing list without any notify call.
     */
    public void setDataReviews(ArrayList<OwnerReviewModel> dataReviews) {
        this.dataReviews = dataReviews;
    }

    private ArrayList<OwnerReviewModel> dataReviews;
    private PaginationAdapterCallback mCallback;

    public AdapterOwnerReview(Context context, PaginationAdapterCallback callback) {
        this.context = context;
        this.mCallback = callback;
        // Starts with an empty list so add, getItemCount and clear work before any data arrives.
        dataReviews = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v_item= inflater.inflate(R.layout.layout_rscv_all_review, parent, false);
                viewHolder = new ItemVH(v_item);
                break;

            case SIMPLE_ITEM:
                View v_simple = inflater.inflate(R.layout.layout_rcv_owner_review, parent, false);
                viewHolder = new SimpleItemVH(v_simple);
                break;

            case LOADING:
                View v_loading = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(v_loading);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is read and null-checked first. The row kind comes from getItemViewType, so
        // each cast matches the holder that onCreateViewHolder built for this position.
        OwnerReviewModel result = dataReviews.get(position);
        if (result != null){
            switch (getItemViewType(position)) {
                case ITEM:
                    ItemVH v_item = (ItemVH) holder;
                    v_item.bind(result, position);
                    break;
                case SIMPLE_ITEM:
                    SimpleItemVH v_simple_item = (SimpleItemVH) holder;
                    v_simple_item.bind(result, position);
                    break;
                case LOADING:
                    LoadingVH v_load = (LoadingVH) holder;
                    v_load.bind();
                    break;
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external pictures folder so Glide
     * can load it by file Uri. The file is named "JPEG_Review" + namaImageFoto + ".jpg", so repeated
     * binds of one position overwrite the same file. The bitmap is recycled here and cannot be used
     * by the caller afterwards.
     */
    private Uri initImageUri(String namaImageFoto, Bitmap bitmap) throws IOException {
        File directoryFileImg = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(directoryFileImg, "JPEG_Review" + namaImageFoto + ".jpg");

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] bytesImg = outputStream.toByteArray();
        bitmap.recycle();

        // untuk save image ke penyimpanan eksternal aplikasi
        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
        // The finally block closes the stream even when write throws; the IOException still
        // reaches the caller.
        try {
            fileOutputStream.write(bytesImg);
        } finally {
            fileOutputStream.close();
        }

        return Uri.fromFile(file);
    }

    public void add(OwnerReviewModel r) {
        dataReviews.add(r);
        // Only the new last position is notified.
        notifyItemInserted(dataReviews.size() - 1);
    }

    public void addAll(ArrayList<OwnerReviewModel> reviews) {
        // Each review goes through add, so there is one insertion notification per review.
        for (OwnerReviewModel result : reviews) {
            add(result);
        }
    }

    public void remove(OwnerReviewModel r) {
        // indexOf matches by equals; a model not in the list gives -1 and nothing happens.
        int position = dataReviews.indexOf(r);
        if (position > -1) {
            dataReviews.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes from the front one item at a time, with a notification for each. With
        // optionLayout 0 the count stays above zero while any item remains, so the loop still
        // empties the whole list.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        // The count includes the three-row cap and any footer.
        return getItemCount() == 0;
    }


    /**
     * The footer is an empty OwnerReviewModel appended as the last item. getItemViewType treats it
     * as LOADING only while isLoadingAdded is set and its getTipeLayout() is non-zero, so it takes
     * the paged list's layout.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        OwnerReviewModel footer = new OwnerReviewModel();
        footer.setTipeLayout(ITEM);
        add(footer);
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes whatever item is last and relies on it being the footer. The list must not be
        // empty, since getItem(-1) throws.
        int position = dataReviews.size() - 1;
        OwnerReviewModel result = getItem(position);

        if (result != null) {
            dataReviews.remove(position);
            notifyItemRemoved(position);
        }
    }

    public OwnerReviewModel getItem(int position) {
        return dataReviews.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, where the footer sits.
        notifyItemChanged(dataReviews.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // Example: 5 reviews give 3 rows when optionLayout is 0 and 5 rows for any other value.
        if (optionLayout == 0){
            if (dataReviews.size() > 3){
                return 3;
            }else{
                return dataReviews.size();
            }
        }

        return dataReviews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a non-zero getTipeLayout() at the last index while isLoadingAdded is true gives
        // LOADING, and anywhere else gives ITEM. A getTipeLayout() of 0 gives SIMPLE_ITEM at any
        // position.
        if (dataReviews.get(position).getTipeLayout() != 0) {
            return (position == dataReviews.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
        }
        return SIMPLE_ITEM;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            // The retry button and the whole error layout both go to onClick, so tapping either
            // one retries.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                // Falls back to the generic error string when showRetry has never received a
                // message.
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
        public void onClick(View view) {
            // Switches the footer back to the progress bar and asks the caller to load the failed
            // page again.
            switch (view.getId()){
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                break;
            }
        }
    }

    public class ItemVH extends RecyclerView.ViewHolder {

        ImageView fotoProfile;
        TextView namaReview;
        TextView tanggalReview;
        TextViewExpandableAnimation dataKomentarr;
        RatingBar ratingBarReview;
        ItemVH(@NonNull View itemView) {
            super(itemView);
            fotoProfile = itemView.findViewById(R.id.profile_image_all_review);
            namaReview = itemView.findViewById(R.id.tv_nama_all_preview);
            tanggalReview = itemView.findViewById(R.id.tv_tgl_all_preview);
            dataKomentarr = itemView.findViewById(R.id.tv_data_komentar_all_preview);
            ratingBarReview = itemView.findViewById(R.id.rb_all_preview);
        }

        void bind(OwnerReviewModel data, int pos) {

            // With no photo text, the default user icon is shown instead.
            if (data.getFotoProfileReview() != null) {

                // The profile photo arrives as Base64 text. It is decoded, saved to a file and
                // loaded from that file. The file name includes the position, so position 2 gives
                // "JPEG_ReviewImageProfileReview2.jpg".
                byte[] decodedString = Base64.decode(data.getFotoProfileReview(), Base64.DEFAULT);
                // Returns null when the bytes are not a decodable image; then no file is written
                // and the Uri stays null.
                Bitmap profileImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                String namaImageToUri = "ImageProfileReview" + Integer.toString(pos);

                uriCameraProfile = null;
                try {
                    if (profileImage != null) {
                        uriCameraProfile = initImageUri(namaImageToUri, profileImage);
                    }

                } catch (IOException e) {
                    // A write failure is only logged; the row then loads with a null Uri.
                    e.printStackTrace();
                }

                // The file name depends only on the position, so different photos can reuse one
                // file path. Keying the cache on the hash of the Base64 text keeps Glide from
                // showing a cached image that belonged to another review.
                Glide.with(context)
                        .load(uriCameraProfile)
                        .signature(new ObjectKey(data.getFotoProfileReview().hashCode()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_picture_small)
                                .error(R.drawable.ic_picture_small)
                                .circleCrop())
                        .into(fotoProfile);
            } else {

                Glide.with(context)
                        .load(R.drawable.ic_user)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_picture_small)
                                .error(R.drawable.ic_picture_small)
                                .circleCrop())
                        .into(fotoProfile);

            }
            namaReview.setText(data.getNamaReview());
            tanggalReview.setText(data.getTanggalReview());
            ratingBarReview.setRating(data.getRatingReview());
            // Stores the expand/collapse state back into the list so a recycled row restores it
            // through resetState below. The position is read when the state changes.
            dataKomentarr.setOnStateChangeListener(new TextViewExpandableAnimation.OnStateChangeListener() {
                @Override
                public void onStateChange(boolean shrink) {
                    data.setShrink(shrink);
                    // The adapter position is read at change time because the row may have moved
                    // since bind, and a row that has left the adapter is skipped.
                    int currentPos = getAdapterPosition();
                    if (currentPos != RecyclerView.NO_POSITION) {
                        dataReviews.set(currentPos, data);
                    }
                }
            });
            dataKomentarr.setText(data.getDataKomentarReview());
            // Runs after setText so the saved expand or collapse state is applied to the new text.
            dataKomentarr.resetState(data.getShrink());
        }
    }

    public class SimpleItemVH extends RecyclerView.ViewHolder {

        TextView tvKomentar;
        SimpleItemVH(@NonNull View itemView) {
            super(itemView);
            tvKomentar = itemView.findViewById(R.id.tv_komentar);
        }
        void bind(OwnerReviewModel data, int pos) {
            // Short rows show only the comment text.
            tvKomentar.setText(data.getKomentar());
        }
    }

    public int getOptionLayout() {
        return optionLayout;
    }

    /**
     * The adapter is not notified; the new cap applies on the next getItemCount call.
     */
    public void setOptionLayout(int optionLayout) {
        this.optionLayout = optionLayout;
    }

}
