/*
 * Shows a paged list of a partner's vehicles in a RecyclerView, with a progress or retry row at
 * the bottom while more pages load. The footer is an empty model appended to the same list as the
 * vehicles. getItemViewType treats the last position as the footer only while isLoadingAdded is
 * set. Each vehicle row binds its text and a coloured status, then fetches its photo from the API
 * in the background; a tag on the ImageView lets late responses for a reused row be dropped.
 * Tapping the footer's retry clears the error state and asks the PaginationAdapterCallback to load
 * the page again.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterGarageHomeVehicleList extends RecyclerView.Adapter {

    /**
     * Log tag used by the image request callbacks.
     */
    private static final String TAG = AdapterGarageHomeVehicleList.class.getSimpleName();

    private Context mContext;
    /**
     * Backing list for every row, including the footer placeholder once one is added; getItemCount
     * and getItemViewType read it directly.
     */
    private ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle;

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * True from addLoadingFooter until removeLoadingFooter or clear; while set, the last list
     * entry is drawn as the footer instead of a vehicle.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true the footer shows the error layout and message instead of the spinner; only
     * showRetry changes it.
     */
    private boolean retryPageLoad = false;

    /**
     * Last non-null message passed to showRetry; a later call with null keeps the previous text.
     */
    private String errorMsg;
    private PaginationAdapterCallback mCallback;

    public AdapterGarageHomeVehicleList(Context context, PaginationAdapterCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        listDataVehicle = new ArrayList<>();
    }

    /**
     * Returns the live backing list, so changes made through it bypass the adapter's notify calls.
     */
    public ArrayList<ModelGrgVehiclePartnerResponse> getBookingResults() {
        return listDataVehicle;
    }

    /**
     * Swaps the backing list reference; add, remove, getItemCount and getItemViewType then work on
     * the new list.
     */
    public void setBookingResults(ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle) {
        this.listDataVehicle = listDataVehicle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING, though getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case ITEM:
                View viewItem = inflater.inflate(R.layout.layout_rcv_mitra_garage_list_vehicle, parent, false);
                viewHolder = new itemListVehicle(viewItem);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is read for every position, including the footer, whose entry is the empty
        // model from addLoadingFooter; LoadingVH.bind does not use it.
        ModelGrgVehiclePartnerResponse result = listDataVehicle.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                ((itemListVehicle)holder).bind(result, position);
                break;
            case LOADING:
                ((LoadingVH) holder).bind();
                break;

        }
    }

    /**
     * handle REST api images vehicle
     */
    private void getVhicleImage(String token, String member_id, String vehicle_id,
                                String meta_type, RecyclerView.ViewHolder hol) {
        // Sends the stored token as a Bearer value, with the member id, the plate passed as
        // vehicle_id and the meta type; the call is asynchronous and both callbacks touch the
        // holder's ImageView.
        Call<ResponseBody> service = UtilsApi.getApiServices().getImageResources("Bearer " + token, member_id,
                vehicle_id, meta_type);
        service.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The holder may have been rebound to another vehicle while the request was
                // running; bind tags the ImageView with the current plate, so a mismatch marks
                // this response as stale and it is dropped instead of overwriting the newer row's
                // photo.
                if (!vehicle_id.equals(((itemListVehicle) hol).garagePhotoVehicle
                        .getTag(R.id.garage_iv_list_vehicle_photo))) return;
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        // Reads the whole body into memory. On IOException the stack trace is
                        // printed and the placeholder is shown.
                        byte[] bytes = body.bytes();
                        // The decoded bitmap is passed to ImageConverter with 50 as its second
                        // argument, and Glide then shows the result, using ic_picture_small as
                        // both placeholder and error image.
                        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        bm = ImageConverter.getRoundedCornerBitmap(bm, 50);

                        Glide.with(mContext)
                                .load(bm)
                                .apply(RequestOptions
                                        .placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(((itemListVehicle)hol).garagePhotoVehicle);

                    } catch (IOException e) {
                        e.printStackTrace();
                        ((itemListVehicle)hol).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
                    }
                } else {
                    // A non-2xx response is logged as a warning, and the placeholder image is
                    // shown.
                    Log.w(TAG, "onResponse: gagal request" + response);
                    ((itemListVehicle)hol).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure is logged before the stale check, so it is logged even for a reused
                // row; the placeholder is set only when the row still shows this plate.
                Log.e(TAG, "onFailure: "+t);
                if (!vehicle_id.equals(((itemListVehicle) hol).garagePhotoVehicle
                        .getTag(R.id.garage_iv_list_vehicle_photo))) return;
                ((itemListVehicle)hol).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
            }
        });

    }


    /**
     * Holds the views of one vehicle row: photo, brand product, brand name, plate and status.
     */
    public class itemListVehicle extends RecyclerView.ViewHolder {
        ImageView garagePhotoVehicle;
        TextView garageVehicleMerk,
                garageVehicleType,
                garageVehiclePlat,
                garageVehicleStatus;
        /**
         * Text colours read from the layout when the holder is created; the default status branch
         * restores them, so a reused row does not keep the colour of a previous vehicle.
         */
        private ColorStateList defaultStatusColors;

        public itemListVehicle(@NonNull View itemViewMitra) {
            super(itemViewMitra);
            garagePhotoVehicle = itemViewMitra.findViewById(R.id.garage_iv_list_vehicle_photo);
            garageVehicleMerk = itemViewMitra.findViewById(R.id.garage_tv_list_vehicle_merk);
            garageVehicleType = itemViewMitra.findViewById(R.id.garage_tv_list_vehicle_type);
            garageVehiclePlat = itemViewMitra.findViewById(R.id.garage_tv_list_vehicle_plat);
            garageVehicleStatus = itemViewMitra.findViewById(R.id.garage_tv_list_vehicle_status);
            defaultStatusColors = garageVehicleStatus.getTextColors();
        }

        void bind(ModelGrgVehiclePartnerResponse vehicle, int pos) {
            /** load photo */
            String platUpper = vehicle.getPlatNo().toUpperCase();
            // The uppercased plate is both the tag and the id sent to the API, and getVhicleImage
            // compares the two when the response arrives; for plate "ab 1234 cd" both become "AB
            // 1234 CD".
            garagePhotoVehicle.setTag(R.id.garage_iv_list_vehicle_photo, platUpper);
            getVhicleImage(Preference.getToken(mContext), Preference.getMemberId(mContext),
                    platUpper, "DCVHFR", this);

            /** load data to views */
            String vStatus = Constant.VEHICLE_STATUS(vehicle.getVehicleStatus());
            // Status 0 and 3 show red text with a warning icon. Status 1 shows colorPrimaryDark
            // text with the wait icon tinted to match. Status 2 shows colorPrimary text with a
            // checkmark. Any other value restores the layout colours and removes the icon, so
            // nothing carries over from a reused row.
            switch (vehicle.getVehicleStatus()) {
                case 0:
                case 3:
                    garageVehicleStatus.setText(vStatus);
                    garageVehicleStatus.setTextColor(mContext.getResources()
                            .getColor(R.color.colorPrimaryRed));

                    Drawable wa_drawable = mContext.getResources()
                            .getDrawable(R.drawable.ic_warning_small);
                    garageVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(wa_drawable,
                            null, null, null);
                    break;
                case 1:
                    garageVehicleStatus.setText(vStatus);
                    garageVehicleStatus.setTextColor(mContext.getResources()
                            .getColor(R.color.colorPrimaryDark));

                    Drawable wait_drawable = mContext.getResources()
                            .getDrawable(R.drawable.ic_wait_small);
                    // SRC_IN keeps the icon's shape but fills it with colorPrimaryDark, so it
                    // matches the status text.
                    wait_drawable.setColorFilter(new PorterDuffColorFilter(
                            mContext.getResources().getColor(R.color.colorPrimaryDark),
                            PorterDuff.Mode.SRC_IN));

                    garageVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(wait_drawable,
                            null, null, null);
                    break;
                case 2:
                    garageVehicleStatus.setText(vStatus);
                    garageVehicleStatus.setTextColor(mContext.getResources()
                            .getColor(R.color.colorPrimary));

                    Drawable check_drawable = mContext.getResources()
                            .getDrawable(R.drawable.ic_checkmark);

                    garageVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(check_drawable,
                            null, null, null);
                    break;
                default:
                    garageVehicleStatus.setTextColor(defaultStatusColors);
                    garageVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, null, null);
                    break;
            }

            garageVehicleMerk.setText(vehicle.getBrandProduct());
            garageVehicleType.setText(vehicle.getBrandName());
            garageVehiclePlat.setText(vehicle.getPlatNo());
            // Sets the status text for every branch, including the default one, which sets no text
            // itself.
            garageVehicleStatus.setText(vStatus);
        }
    }


    /*
      Loading data
     */

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        /**
         * Both the retry button and the whole error layout use this holder's onClick, so either
         * one can start a retry.
         */
        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        /**
         * Switches between the error layout and the spinner using the adapter's state; if no
         * message was ever given, error_msg_unknown is shown.
         */
        void bind() {
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mErrorTxt.setText(errorMsg != null ?
                        errorMsg :
                        mContext.getString(R.string.error_msg_unknown));
            } else {
                mErrorLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Both ids lead to the same action: the footer is first reset to spinner mode, then
            // the callback asks for the page again.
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
     * Appends at the end and notifies only that position, so existing rows are not rebound.
     */
    public void add(ModelGrgVehiclePartnerResponse r) {
        listDataVehicle.add(r);
        notifyItemInserted(listDataVehicle.size() - 1);
    }

    /**
     * Inserts items one at a time, each with its own insert notification; an empty list changes
     * nothing.
     */
    public void addAll(List<ModelGrgVehiclePartnerResponse> moveResults) {
        for (ModelGrgVehiclePartnerResponse result : moveResults) {
            add(result);
        }
    }

    /**
     * Finds the item through indexOf, which uses equals; when it is absent (-1), nothing is
     * removed or notified, and when it appears more than once, only the first match goes.
     */
    public void remove(ModelGrgVehiclePartnerResponse r) {
        int position = listDataVehicle.indexOf(r);
        if (position > -1) {
            listDataVehicle.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag first so the last entry stops being treated as the footer, then
     * removes from the front until the list is empty, with one removal notification each.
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
     * Appends an empty model as the footer entry. Items added while it is present land after it,
     * and then the last of them would be drawn as the footer.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ModelGrgVehiclePartnerResponse());
    }

    /**
     * Clears the flag and removes the last entry on the assumption that it is the footer; the null
     * check skips removal only when that slot holds null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = listDataVehicle.size() - 1;
        ModelGrgVehiclePartnerResponse result = getItem(position);

        if (result != null) {
            listDataVehicle.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ModelGrgVehiclePartnerResponse getItem(int position) {
        return listDataVehicle.get(position);
    }


    /**
     * Rebinds the last row so LoadingVH.bind sees the new retryPageLoad value; notifyItemChanged
     * only schedules the rebind, so the message stored afterwards still appears.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(listDataVehicle.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setBookingResults, counts as empty.
        return listDataVehicle == null ? 0 : listDataVehicle.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only after a footer was added, is LOADING; with 10 vehicles
        // plus the footer, position 10 is LOADING and positions 0 to 9 are ITEM.
        return (position == listDataVehicle.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

}
