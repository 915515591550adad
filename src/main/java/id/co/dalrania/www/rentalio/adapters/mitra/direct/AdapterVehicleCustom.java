/*
 * Shows partner vehicles as cards in a RecyclerView, each with a name, a short-formatted price and
 * a photo fetched from the image API. bind fills the text, starts an asynchronous image request
 * through getVhicleImage, and sets a click listener that opens a booking screen chosen by brand
 * type. Holders are recycled, so each holder's imageKey records the plate of its newest request.
 * Image callbacks whose plate no longer matches are dropped, so a late response cannot paint a
 * photo onto a row now showing another vehicle. Items are only ever appended.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.direct;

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
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaDirect;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaDirectAdventure;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterVehicleCustom extends RecyclerView.Adapter {
    private static final String TAG = AdapterVehicleCustom.class.getSimpleName();

    private ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle;
    private Context mContext;

    /**
     * The list starts empty and non-null, so addAll can append right away.
     */
    public AdapterVehicleCustom(Context myContext) {
        this.mContext = myContext;
        this.listDataVehicle = new ArrayList<ModelGrgVehiclePartnerResponse>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slide_direct_garage_vehicle_custom, parent, false);
        return new itemListVehicle(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelGrgVehiclePartnerResponse dataVehicle = listDataVehicle.get(position);
        itemListVehicle h = (itemListVehicle) holder;
        h.bind(dataVehicle, position);
    }

    @Override
    public int getItemCount() {
        return (listDataVehicle != null) ? (listDataVehicle.size()) : 0;
    }

    /**
     * Appends without clearing, so passing the same list twice shows every vehicle twice.
     */
    public void addAll(ArrayList<ModelGrgVehiclePartnerResponse> listItem) {
        listDataVehicle.addAll(listItem);
        notifyDataSetChanged();
    }

    public class itemListVehicle extends RecyclerView.ViewHolder {
        ImageView garagePhotoVehicle;
        TextView garageVehiclePrice, garageVehicleName;
        /**
         * The uppercased plate of the most recent image request for this holder. Callbacks compare
         * against it to detect a rebind.
         */
        String imageKey;

        public itemListVehicle(View itemView) {
            super(itemView);

            garagePhotoVehicle = itemView.findViewById(R.id.iv_slide_direct_garage_vehicle_custom_photo);
            garageVehiclePrice = itemView.findViewById(R.id.tv_slide_direct_garage_vehicle_custom_price);
            garageVehicleName = itemView.findViewById(R.id.tv_slide_direct_garage_vehicle_custom_name);
        }

        void bind(final ModelGrgVehiclePartnerResponse h_dataVhc, final int position) {
            // The uppercased plate serves both as the request parameter and as the staleness key.
            // The fixed code string is passed to the API unchanged.
            String key = h_dataVhc.getPlatNo().toUpperCase();
            getVhicleImage(Preference.getToken(mContext), h_dataVhc.getMemberId(), key, "DCVHFR", this);
            garageVehicleName.setText(h_dataVhc.getBrandProduct() + " " + h_dataVhc.getBrandName());
            // The shown price is the actual price plus the fee. For example, 500000 + 25000 gives
            // 525000 before Constant.FORMAT_CURRENTCY_SHORT formats it.
            garageVehiclePrice.setText(Constant.FORMAT_CURRENTCY_SHORT(h_dataVhc.getActualPrice() + h_dataVhc.getRentalioFee()));

            // The listener is set anew on each bind, so a recycled row opens booking for the
            // vehicle it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // JEEP_BROMO goes to the adventure booking screen, while ROYAL, CLASSIC,
                    // CAMPER and HARLEY all go to BookingCriteriaDirect. Any other type keeps the
                    // Intent built just above.
                    switch (h_dataVhc.getBrandType()) {
                        case "JEEP_BROMO":
                            intent = new Intent(mContext, BookingCriteriaDirectAdventure.class);
                            break;
                        case "ROYAL":
                            intent = new Intent(mContext, BookingCriteriaDirect.class);
                            break;
                        case "CLASSIC":
                            intent = new Intent(mContext, BookingCriteriaDirect.class);
                            break;
                        case "CAMPER":
                            intent = new Intent(mContext, BookingCriteriaDirect.class);
                            break;
                        case "HARLEY":
                            intent = new Intent(mContext, BookingCriteriaDirect.class);
                            break;
                    }
                    intent.putExtra("VEHICLE_PLAT_NO", h_dataVhc.getPlatNo());
                    intent.putExtra("VEHICLE_BRAND_TYPE", h_dataVhc.getBrandType());
                    // Latitude is taken from the location's Y and longitude from its X.
                    intent.putExtra("VEHICLE_LOC_LAT", h_dataVhc.getLocation().getY());
                    intent.putExtra("VEHICLE_LOC_LONG", h_dataVhc.getLocation().getX());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Sets the holder's imageKey before sending the request, so the callbacks can tell whether the
     * holder was rebound while the call was in flight.
     */
    private void getVhicleImage(String tokenService, String ownerId, String platNo, String code, RecyclerView.ViewHolder holderView) {
        ((itemListVehicle) holderView).imageKey = platNo;
        // The token is sent as a Bearer authorization value, together with the owner id, plate and
        // image code.
        Call<ResponseBody> call = UtilsApi.getApiServices().getImageResources("Bearer " + tokenService, ownerId, platNo, code);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Example: the holder is bound to plate A, then rebound to plate B before A's
                // response arrives. imageKey is now B, so A's result is ignored.
                if (!platNo.equals(((itemListVehicle) holderView).imageKey)) {
                    return;
                }
                if (response.isSuccessful()) {
                    ResponseBody b = response.body();
                    try {
                        byte[] picture = new byte[0];
                        picture = b.bytes();
                        // The body bytes are decoded straight into a Bitmap and rounded through
                        // ImageConverter. Glide then places that Bitmap, with the small picture
                        // icon as placeholder and error image.
                        Bitmap bitmap_image = BitmapFactory.decodeByteArray(picture, 0, picture.length);
                        bitmap_image = ImageConverter.getRoundedCornerBitmap(bitmap_image, 90);
                        Glide.with(mContext).load(bitmap_image).apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small)).into(((itemListVehicle) holderView).garagePhotoVehicle);
                    } catch (IOException e) {
                        // If the body cannot be read, the row falls back to the small picture
                        // icon.
                        e.printStackTrace();
                        ((itemListVehicle) holderView).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
                    }
                } else {
                    // A non-success HTTP status is logged, and the row shows the default icon.
                    Log.w(TAG, "onResponse: gagal request" + response);
                    ((itemListVehicle) holderView).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Every failure is logged before the staleness check. The icon is set only if the
                // holder still belongs to the same plate.
                Log.e(TAG, "onFailure: " + t);
                if (!platNo.equals(((itemListVehicle) holderView).imageKey)) {
                    return;
                }
                ((itemListVehicle) holderView).garagePhotoVehicle.setImageResource(R.drawable.ic_picture_small);
            }
        });
    }

}
