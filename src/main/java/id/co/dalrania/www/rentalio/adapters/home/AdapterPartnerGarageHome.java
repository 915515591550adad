/*
 * Lists partner garages in a RecyclerView, showing each garage's name and an image fetched from
 * the API for each row. setDataList replaces the list and redraws all rows. onBindViewHolder hands
 * each entry to ViewHolder.bind, which sets the name, a placeholder image and a click handler, and
 * then starts getPartnerImage. The image call runs asynchronously through Retrofit, and each
 * holder's imageRequest token ties a response to the bind that made it. Tapping a row opens
 * DirectGarageActivity with the partner's member id.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.mitra.direct.DirectGarageActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterPartnerGarageHome extends RecyclerView.Adapter {

    private Context mContext;
    private static final String TAG = AdapterPartnerGarageHome.class.getSimpleName();

    /**
     * Starts empty so that getItemCount returns 0 before setDataList is called.
     */
    private ArrayList<PartnerProfileResponse> dataList = new ArrayList<>();

    public AdapterPartnerGarageHome(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_rcv_partner_garage_home,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The raw adapter type makes this cast necessary; every holder comes from
        // onCreateViewHolder, so it is always this class's ViewHolder.
        PartnerProfileResponse partnerProfileResponse = dataList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(partnerProfileResponse);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView namePartner;
        private ImageView imagePartner;
        /**
         * Identity token of the newest image request made for this row, compared with == and never
         * by value.
         */
        private Object imageRequest;

        public ViewHolder(View itemView) {
            super(itemView);

            imagePartner = itemView.findViewById(R.id.iv_partner_garage_home_image);
            namePartner = itemView.findViewById(R.id.tv_partner_garage_home_name);

        }


        /**
         * Every bind, including a rebind of a recycled row, sends a new image request. The name and
         * a placeholder are set at once, the image only when the response arrives.
         */
        void bind(PartnerProfileResponse partnerProfileResponse) {

            // Cancels any Glide load still pending into this view so that it cannot overwrite the
            // placeholder set next.
            Glide.with(mContext).clear(imagePartner);
            imagePartner.setImageResource(R.drawable.ic_picture_small);
            getPartnerImage(Preference.getToken(mContext), partnerProfileResponse.getPhone(),
                    partnerProfileResponse.getEmail(), "DCPNPR", this);
            namePartner.setText(partnerProfileResponse.getGarageName());

            // The listener captures this bind's entry, and a rebind installs a new one, so a click
            // opens the partner currently shown in the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DirectGarageActivity.class);
                    intent.putExtra("PARTNER_ID", partnerProfileResponse.getMemberId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds all
     * visible rows.
     */
    public void setDataList(ArrayList<PartnerProfileResponse> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The image lands in the holder passed here only if this is still the latest request made
     * for that holder when the response arrives.
     */
    private void getPartnerImage(String accessToken, String phone, String email, String pictureCode, final RecyclerView.ViewHolder holder) {
        Call<ResponseBody> call;
        // The access token is sent as a Bearer authorization header.
        String auth = "Bearer " + accessToken;
        // A new Object per call gives a unique token, and storing it on the holder makes any
        // earlier pending call for the same holder stale.
        final Object request = new Object();
        ((ViewHolder) holder).imageRequest = request;
        call = UtilsApi.getApiServices().getImageResources(auth, email, phone, pictureCode);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response to a stale request, for example one for a row that was recycled to
                // another garage in the meantime, is dropped so that it cannot show the wrong
                // image.
                if (((ViewHolder) holder).imageRequest != request) return;
                if (response.isSuccessful()) {
                    Bitmap bmp = null;
                    ResponseBody body = response.body();
                    try {
                        // bytes() reads the whole body, and an IOException here leaves the
                        // placeholder from bind in place.
                        byte[] byteStr = body.bytes();
                        bmp = BitmapFactory.decodeByteArray(byteStr, 0, byteStr.length);
                        // The decoded bitmap gets rounded corners before Glide displays it.
                        Bitmap roundedImage = ImageConverter.getRoundedCornerBitmap(bmp, 170);
                        Glide.with(mContext)
                                .load(roundedImage)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(((ViewHolder)holder).imagePartner);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // An unsuccessful HTTP status puts the row back on the placeholder image.
                    Log.w(TAG, "onResponse: gagal request" + response);
                    ((ViewHolder)holder).imagePartner.setImageResource(R.drawable.ic_picture_small);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Applies the same staleness check as onResponse before a network failure resets
                // the image.
                if (((ViewHolder) holder).imageRequest != request) return;
                Log.e(TAG, "onFailure: " + t);
                ((ViewHolder) holder).imagePartner.setImageResource(R.drawable.ic_picture_small);

            }
        });
    }
}
