/*
 * Feeds a RecyclerView with partner vehicles for the calendar screen, page by page, with an
 * optional loading or retry row at the end. Callers append pages through add and addAll.
 * addLoadingFooter and removeLoadingFooter put a placeholder model at the end of the list and take
 * it away, and they set isLoadingAdded to match. getItemViewType treats the last position as that
 * footer only while the flag is set. Binding a vehicle row starts an asynchronous image request,
 * and its callback draws the image only if the holder still shows the same plate number. Tapping a
 * row resets shared calendar state in SingletonDClass and opens CalendarSchedulDetailActivity with
 * the vehicle's details as extras.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.CalendarSchedulDetailActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterCalendarVehicalList extends RecyclerView.Adapter{

    private static final String TAG = AdapterCalendarVehicalList.class.getSimpleName();
    /**
     * ITEM and LOADING are the values returned by getItemViewType, and onCreateViewHolder switches
     * on them to pick a layout and holder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    Context context;

    /**
     * True while the last list element is the empty placeholder added by addLoadingFooter;
     * getItemViewType depends on it to spot the footer.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer shows the error layout instead of the progress bar; only showRetry
     * changes it.
     */
    private boolean retryPageLoad = false;

    /**
     * Keeps the last non-null message given to showRetry; passing null leaves the previous one in
     * place.
     */
    private String errorMsg;

    ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle;
    private PaginationAdapterCallback mCallback;

    public AdapterCalendarVehicalList(Context context, PaginationAdapterCallback callback) {
        this.context = context;
        this.mCallback = callback;
        this.listDataVehicle = new ArrayList<ModelGrgVehiclePartnerResponse>();
    }


    public ArrayList<ModelGrgVehiclePartnerResponse> getBookingResults() {
        return listDataVehicle;
    }

    /**
     * Swaps the list reference without any notify call, so rows already on screen stay as they are
     * until something notifies the RecyclerView.
     */
    public void setBookingResults(ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle) {
        this.listDataVehicle = listDataVehicle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // vh stays null only for a view type other than the two constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        switch(viewType){
            case ITEM:
                v1 = inflater.inflate(R.layout.layout_rcv_mitra_calendar_vehicle_list, parent, false);
                vh = new itemListVehicle(v1);
                break;

            case  LOADING:
                v1 = inflater.inflate(R.layout.layout_rcv_pagination_item_progress_horizontal,parent,false);
                vh = new LoadingVH(v1);
                break;
        }
        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position = int representing position of current item
        final ModelGrgVehiclePartnerResponse result = listDataVehicle.get(position);
        switch (getItemViewType(position)){
            case ITEM:
                // the holder type follows the view type, so cast it accordingly
                itemListVehicle mViewHolder = (itemListVehicle) holder;
                mViewHolder.bind(result,position);
                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH)  holder;
                loadingVH.bind();
                break;
        }

    }

    /**
     * Requests the image bytes with a bearer token, decodes them, rounds the corners with radius
     * 50 and hands the bitmap to Glide. On a non-successful response or a transport failure it
     * only logs, so the row keeps whatever image it had.
     */
    private void getVhicleImage(String token, String urCmId, String tyVeNo, String imCd, final RecyclerView.ViewHolder holder){
        UtilsApi.getApiServices().getImageResources("Bearer " +token,urCmId,tyVeNo,imCd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){

                    ResponseBody res = response.body();
                    try{

                        byte[] imgArray = res.bytes();
                        Bitmap bmpImg = BitmapFactory.decodeByteArray(imgArray,0,imgArray.length);
                        bmpImg = ImageConverter.getRoundedCornerBitmap(bmpImg,50);

                        // The holder may have been recycled for another vehicle meanwhile.
                        if (tyVeNo.equals(((itemListVehicle) holder).txtLayoutVehicleNumber.getText().toString())) {
                            Glide.with(context).load(bmpImg).apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small)).into(((itemListVehicle) holder).imgLayoutVehicle);
                        }



                    }catch (IOException e){
                        e.printStackTrace();
                        // When reading the body fails, the fallback icon is set only if the holder
                        // still shows this plate, for the same recycling reason as above.
                        if (tyVeNo.equals(((itemListVehicle) holder).txtLayoutVehicleNumber.getText().toString())) {
                            ((itemListVehicle) holder).imgLayoutVehicle.setImageResource(R.drawable.ic_picture_small);
                        }
                    }
                }else{
                    Log.w(TAG, "onResponse: gagal request" + response );
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t );
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five elements and the footer added, position 4 is LOADING and positions 0
        // to 3 are ITEM; without the flag all five are ITEM.
        return (position == listDataVehicle.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return listDataVehicle == null ? 0 : listDataVehicle.size();
    }

    public void add(ModelGrgVehiclePartnerResponse dataVehicle) {
        listDataVehicle.add(dataVehicle);
        // Sends one insert notification per element, so addAll of ten vehicles sends ten separate
        // notifications.
        notifyItemInserted(listDataVehicle.size() - 1);
    }

    public void addAll(List<ModelGrgVehiclePartnerResponse> dataVehicles) {
        for (ModelGrgVehiclePartnerResponse result : dataVehicles) {
            add(result);
        }
    }

    public void remove(ModelGrgVehiclePartnerResponse r) {
        // indexOf matches by the model's equals, and with duplicates only the first match is
        // removed.
        int position = listDataVehicle.indexOf(r);
        if (position > -1) {
            listDataVehicle.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The flag is cleared first, so the footer placeholder is removed like any other element.
        // The loop then takes element 0 away one at a time, each with its own notifyItemRemoved.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The placeholder is a fresh empty model that counts in getItemCount like a real vehicle.
        add(new ModelGrgVehiclePartnerResponse());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Expects the footer to be the last element, because whatever is last gets removed. On an
        // empty list the position is -1 and getItem throws IndexOutOfBoundsException.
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

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, the footer, so LoadingVH.bind reads the new retryPageLoad.
        // errorMsg is stored right after this, before the rebind runs on the next layout pass.
        notifyItemChanged(listDataVehicle.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /*
        View Holder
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
            // The retry button and the whole error layout share one listener, so a tap on either
            // one retries.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                // Falls back to the generic unknown-error string when no message has ever been
                // supplied.
                mErrorTxt.setText(errorMsg != null ? errorMsg : context.getString(R.string.error_msg_unknown));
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
                    // Turns the footer back into a progress bar before asking the callback to load
                    // the page again.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

    public class itemListVehicle extends RecyclerView.ViewHolder {
        ImageView imgLayoutVehicle;
        TextView txtLayoutVehicleName, txtLayoutVehicleNumber;
        LinearLayout itemLayoutVehicle;

        public itemListVehicle(@NonNull View itemView) {
            super(itemView);
            imgLayoutVehicle = itemView.findViewById(R.id.mitra_calendar_vehicle_list_iv);
            txtLayoutVehicleName = itemView.findViewById(R.id.mitra_calendar_vehicle_list_vehicla_name);
            txtLayoutVehicleNumber = itemView.findViewById(R.id.mitra_calendar_vehicle_list_vehicla_number);
            itemLayoutVehicle = itemView.findViewById(R.id.mitra_calendar_vehicle_list);
        }

        void bind(final ModelGrgVehiclePartnerResponse result, int position) {
            // Image code passed through unchanged as imCd in the image request.
            String imCd = "DCVHFR";

            //DATA FROM API
            final String vehicleId = result.getVehicleId();
            // toUpperCase is called on the brand name and plate, so a null value from the model
            // throws here.
            final String vehicleName = result.getBrandName().toUpperCase();
            final String vehiclePlatNo = result.getPlatNo().toUpperCase();
            final int vehicleActualPrice = result.getActualPrice();

            //REQUEST IMAGE
            getVhicleImage(Preference.getToken(context), Preference.getMemberId(context), vehiclePlatNo, imCd, this);
            int vehicleType = 0; //1 = CLASSIC OR CAMPER, 0 = OTHERS

            //DATA TYPE VEHICLE
            if(result.getBrandType().matches("CLASSIC")||result.getBrandType().matches("CAMPER")){
                vehicleType = 1;
            }else{
                vehicleType = 0;
            }

            txtLayoutVehicleName.setText(vehicleName);
            txtLayoutVehicleNumber.setText(vehiclePlatNo);

            // An effectively final copy is needed for use inside the anonymous click listener.
            int finalVehicleType = vehicleType;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CalendarSchedulDetailActivity.class);
                    SingletonDClass sc = SingletonDClass.getInstance();
                    // The shared list of unavailable dates is emptied before the detail screen
                    // opens, so the previous vehicle's dates are not carried over.
                    sc.getSingletonCalDateUnavailable().clear();

                    //Save selected data to pick it up in next class
                    intent.putExtra("VEHICLE_NAME",vehicleName);
                    intent.putExtra("VEHICLE_PLAT_NO", vehiclePlatNo);
                    intent.putExtra("VEHICLE_ACTUAL_PRICE",vehicleActualPrice);
                    intent.putExtra("VEHICLE_ID", vehicleId);
                    // The vehicle type is passed through the singleton rather than as an intent
                    // extra.
                    sc.setCalendarVehicleType(finalVehicleType);
                    context.startActivity(intent);
                }
            });

        }

    }
}
