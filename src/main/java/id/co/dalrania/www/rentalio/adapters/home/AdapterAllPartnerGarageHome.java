/*
 * Shows a paged list of partner garages in a RecyclerView, with an optional loading/retry row at
 * the end. Rows arrive through add and addAll. addLoadingFooter appends an empty
 * PartnerProfileResponse, which getItemViewType treats as the footer while isLoadingAdded is true,
 * and removeLoadingFooter drops that last entry again. Each garage row requests its photo from the
 * API asynchronously and sets its bookmark icon by matching the member id against the selected
 * list from SingletonDClass. Bookmark taps go to the OnItemClicked listener, row taps open
 * DirectGarageActivity, and retry taps on the footer go to the PaginationAdapterCallback.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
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

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveRequest;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.mitra.direct.DirectGarageActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterAllPartnerGarageHome extends RecyclerView.Adapter{

    /**
     * View type for a garage row; LOADING (1) is returned only for the last position, and only
     * while a footer is added.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = AdapterAllPartnerGarageHome.class.getSimpleName();

    /**
     * True between addLoadingFooter and removeLoadingFooter or clear; getItemViewType reads it to
     * draw the last list entry as the footer instead of a garage.
     */
    private boolean isLoadingAdded = false;
    /**
     * Read by LoadingVH.bind: when true, the footer shows the error layout and message in place of
     * the spinner.
     */
    private boolean retryPageLoad = false;

    /**
     * Holds the last non-null message passed to showRetry and keeps it across calls that pass
     * null; the footer falls back to error_msg_unknown only while no message has ever been set.
     */
    private String errorMsg;
    private Context mContext;
    /**
     * Must be set through setOnClick before any bookmark is tapped, because the bookmark listener
     * calls it directly.
     */
    private OnItemClicked onClick;
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();

    private ArrayList<PartnerProfileResponse> listDataPartner;
    private ArrayList<PartnerSaveRequest> listDataPartnerSelected;
    private PaginationAdapterCallback mCallback;

    public AdapterAllPartnerGarageHome(Context context, PaginationAdapterCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        listDataPartner = new ArrayList<>();
        // The list reference is fetched once here, and bookmark state is read from whatever that
        // list holds at each bind and each tap.
        listDataPartnerSelected = singletonDClass.getAllPartnerHomeSelect();
    }

    /**
     * Returns the live backing list, including a footer placeholder if one is added.
     */
    public ArrayList<PartnerProfileResponse> getBookingResults() {
        return listDataPartner;
    }

    /**
     * Swaps the backing list without calling any notify method, so the caller has to tell the
     * RecyclerView itself.
     */
    public void setBookingResults(ArrayList<PartnerProfileResponse> listGarageDetailRespBody) {
        this.listDataPartner = listGarageDetailRespBody;
    }

    /**
     * Receives the bind-time position together with "ADD" or "REMOVE", chosen by whether the
     * partner is already in the selected list.
     */
    public interface OnItemClicked {
        void onItemClicked(int position,String status);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields ITEM or LOADING, so one of the two branches always sets the
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.layout_rcv_all_partner_garage_home, parent, false);
                viewHolder = new itemListPartner(viewItem);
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
        // The footer placeholder is a non-null empty object, so it passes this check and reaches
        // the LOADING branch; a null entry binds nothing.
        PartnerProfileResponse result = listDataPartner.get(position);

        if (result != null) {
            switch (getItemViewType(position)) {
                case ITEM:
                    // The bookmark drawable is set on every bind so that a recycled holder never
                    // keeps the previous row's icon: ic_bookmark_b for a partner found in the
                    // selected list, ic_bookmark_a otherwise, including when the list is empty.
                    if (listDataPartnerSelected.size() != 0) {
                        if (initSearch(result)) {
                            Glide.with(mContext)
                                    .load(R.drawable.ic_bookmark_b)
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                                    .into(((itemListPartner) holder).garagePartnerBookmark);
                        } else {
                            Glide.with(mContext)
                                    .load(R.drawable.ic_bookmark_a)
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                                    .into(((itemListPartner) holder).garagePartnerBookmark);
                        }
                    } else {
                        Glide.with(mContext)
                                .load(R.drawable.ic_bookmark_a)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                                .into(((itemListPartner) holder).garagePartnerBookmark);
                    }

                    ((itemListPartner) holder).bind(result, position);
                    break;
                case LOADING:
                    ((LoadingVH) holder).bind();
                    break;
            }
        }
    }

    /**
     * Fetches the photo bytes with a bearer token, decodes them to a Bitmap, rounds the corners
     * with radius 170 and hands the result to Glide. The Call is stored as the row view's tag
     * before it is enqueued. Both callbacks return early if the tag now holds a different Call,
     * which happens when the holder was rebound to another partner before this answer arrived.
     */
    private void getPartnerImage(String token, String partnerPhone, String partnerEmail, String pictureCode, RecyclerView.ViewHolder holder) {
        Call<ResponseBody> responseBodyCall = UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerEmail, partnerPhone, pictureCode);
        holder.itemView.setTag(responseBodyCall);

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (holder.itemView.getTag() != responseBodyCall) {
                    return;
                }
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    try {
                        // Reads the whole body into memory; a read error goes to the IOException
                        // branch below.
                        byte[] imageByteArray = responseBody.bytes();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

                        Bitmap roundedBitmap = ImageConverter.getRoundedCornerBitmap(bitmap, 170);
                        Glide.with(mContext)
                                .load(roundedBitmap)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small))
                                .into(((itemListPartner) holder).garagePartnerPhoto);
                    } catch (IOException e) {
                        // A read error is printed and the image view falls back to
                        // ic_picture_small.
                        e.printStackTrace();
                        ((itemListPartner) holder).garagePartnerPhoto.setImageResource(R.drawable.ic_picture_small);
                    }
                } else{
                    Log.w(TAG, "onResponse: gagal request" + response);
                    ((itemListPartner) holder).garagePartnerPhoto.setImageResource(R.drawable.ic_picture_small);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (holder.itemView.getTag() != responseBodyCall) {
                    return;
                }
                Log.e(TAG, "onFailure: " + t );
                ((itemListPartner) holder).garagePartnerPhoto.setImageResource(R.drawable.ic_picture_small);
            }
        });
    }

    /**
     * Scans the selected list linearly and compares each saved partner id with this partner's
     * member id. String.matches treats the saved id as a regular expression that must match the
     * entire member id. An empty list gives false.
     */
    private boolean initSearch(PartnerProfileResponse partnerResponse){
        if (listDataPartnerSelected.size() != 0) {
            for (PartnerSaveRequest results : listDataPartnerSelected) {
                String partnerId = results.getPartnerId();
                if (partnerResponse.getMemberId().matches(partnerId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Notifies only the newly added last position.
     */
    public void add(PartnerProfileResponse mc) {
        listDataPartner.add(mc);
        notifyItemInserted(listDataPartner.size() - 1);
    }

    /**
     * Adds elements one at a time, so the RecyclerView gets one insert notification per element;
     * an empty list changes nothing.
     */
    public void addAll(List<PartnerProfileResponse> mList) {
        for (PartnerProfileResponse mc : mList) {
            add(mc);
        }
    }

    /**
     * Removes the first element equal to the argument by equals; an element that is not in the
     * list is ignored.
     */
    public void remove(PartnerProfileResponse city) {
        int position = listDataPartner.indexOf(city);
        if (position > -1) {
            listDataPartner.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag first, then removes from the front until the list is empty, sending
     * one removal notification per entry, the footer placeholder included.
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
     * The flag is set before add, so when the insert is notified, the new last position already
     * reports LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new PartnerProfileResponse());
    }

    /**
     * Drops the last entry on the assumption that addLoadingFooter put it there; on an empty list,
     * getItem(-1) throws an index exception.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = listDataPartner.size() - 1;
        PartnerProfileResponse result = getItem(position);
        if (result != null) {
            listDataPartner.remove(position);
            notifyItemRemoved(position);
        }
    }

    public PartnerProfileResponse getItem(int position) {
        return listDataPartner.get(position);
    }

    /**
     * Refreshes only the last position, which is the footer while one is added, so LoadingVH.bind
     * reads retryPageLoad again. errorMsg is stored after the notify call, and the rebind still
     * sees the new text because binding happens on a later layout pass.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(listDataPartner.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        return listDataPartner != null ? listDataPartner.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 entries and a footer added, position 9 is LOADING and positions 0 to 8
        // are ITEM; without the footer, all ten are ITEM.
        return (position == listDataPartner.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void setOnClick(AdapterAllPartnerGarageHome.OnItemClicked onClick) {
        this.onClick = onClick;
    }

    /**
     * Holder for one garage row; its views are looked up once and reused on every bind.
     */
    public class itemListPartner extends RecyclerView.ViewHolder {

        TextView garagePartnerName, garagePartnerRating, garagePartnerRaview;
        RatingBar garagePartnerRatingBar;
        LinearLayout garagePartnerBookmarkContainer;
        ImageView garagePartnerPhoto, garagePartnerBookmark;



        public itemListPartner(View itemView) {
            super(itemView);

            garagePartnerPhoto = itemView.findViewById(R.id.iv_all_partner_garage_image);
            garagePartnerBookmark = itemView.findViewById(R.id.iv_all_partner_garage_bookmark);
            garagePartnerRatingBar = itemView.findViewById(R.id.rb_all_partner_garage_rating);
            garagePartnerName = itemView.findViewById(R.id.tv_all_partner_garage_name);
            garagePartnerRaview = itemView.findViewById(R.id.tv_all_partner_garage_review);
            garagePartnerRating = itemView.findViewById(R.id.tv_all_partner_garage_rating);
            garagePartnerBookmarkContainer = itemView.findViewById(R.id.ll_all_partner_garage_bookmark);

        }

        /**
         * Clears any pending Glide load on the photo view and shows the placeholder before
         * starting the new request, so a recycled row does not show the previous partner's photo;
         * the tag check in getPartnerImage covers the network call itself.
         */
        void bind(PartnerProfileResponse results, int position) {
            Glide.with(mContext).clear(garagePartnerPhoto);
            garagePartnerPhoto.setImageResource(R.drawable.ic_picture_small);
            getPartnerImage(Preference.getToken(mContext), results.getPhone(), results.getEmail(), "DCPNPR", this);

            // The same rating drives both the star bar and the number text, which comes from
            // String.valueOf.
            float rating = (float) results.getRating();
            String stringRating = String.valueOf(results.getRating());
            String partnerGarage = results.getGarageName();

            garagePartnerName.setText(partnerGarage);
            garagePartnerRatingBar.setRating(rating);
            garagePartnerRating.setText(stringRating);

            String partnerId = results.getMemberId();

            // partnerId is captured at each bind, so the listener opens DirectGarageActivity with
            // PARTNER_ID for the partner currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DirectGarageActivity.class);
                    intent.putExtra("PARTNER_ID", partnerId);
                    mContext.startActivity(intent);
                }
            });

            // The ADD or REMOVE choice is made at tap time against the selected list, while the
            // position reported is the one captured at bind time.
            garagePartnerBookmarkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (initSearch(results)) {
                        onClick.onItemClicked(position,"REMOVE");
                    } else {
                        onClick.onItemClicked(position,"ADD");
                    }
                }
            });
        }
    }

    /**
     * Footer holder with a spinner and an error layout, switched by retryPageLoad; the holder
     * itself listens to both the retry button and the whole error layout.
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
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                // A null errorMsg here means showRetry has never been given a message.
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
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    // Switches the footer back to the spinner and asks the code that owns the
                    // adapter to load the page again.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }
}
