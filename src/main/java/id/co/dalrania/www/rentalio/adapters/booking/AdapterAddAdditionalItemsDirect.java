/*
 * Lists add-on items whose quantities the user picks with minus and plus buttons, with plus capped
 * by stock fetched from the server. Binding a row reads VEHICLE_PARTNER_ID and INIT_LAYOUT from
 * the host activity's intent and the token from Preference. It then starts an image request and a
 * stock request and shows the item's name, IDR price and chosen count. Each tap writes the new
 * count into the row's text and into the model's totalChooseItem, then reports the position,
 * "increment" or "decrement", and the count to the OnItemClickListner. When INIT_LAYOUT is
 * DETAIL_PAYMENT, rows with a count above zero switch to a compact payment-detail style.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterAddAdditionalItemsDirect extends RecyclerView.Adapter {


    public static AdapterAddAdditionalItemsDirect fa;
    private static final String TAG = AdapterAddAdditionalItemsDirect.class.getSimpleName();
    /**
     * Held by reference. addAll swaps it without copying or notifying, and the taps write chosen
     * counts into these same model objects, so getDataList returns them with the user's choices.
     * addAll must run before the adapter is attached, because getItemCount dereferences this list.
     */
    private ArrayList<ModelAdditionalItems> dataList;
    private OnItemClickListner onItemClickListner;

    private Activity activity;

    /**
     * Maps each ImageView to the item id it last requested, so a late image response for a
     * recycled view can be recognised and dropped. Weak keys let entries vanish once a view is
     * collected.
     */
    private final Map<ImageView, String> imageRequests = new WeakHashMap<>();

    public void addAll(ArrayList<ModelAdditionalItems> data) {
        dataList = data;
    }

    public ArrayList<ModelAdditionalItems> getDataList() {
        return dataList;
    }

    /**
     * The activity supplies the intent extras, the token, the resources and the Glide context used
     * while binding.
     */
    public AdapterAddAdditionalItemsDirect(Activity activity, OnItemClickListner onItemClickListner) {
        this.activity = activity;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_booking_criteria_direct_additional_items, parent, false);

        return new addAdditionalItems(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entry leaves the row's views as an earlier bind left them.
        if (dataList.get(position) != null) {

            ModelAdditionalItems dataModel = dataList.get(position);

            // Formatted once and reused both for the normal price text and for the payment-detail
            // price field.
            String initPriceStr = Constant.CONVERT_PRICE_TO_IDR(dataModel.getPriceItems());

            Intent intent = activity.getIntent();
            String vehiclePartnerId = intent.getStringExtra("VEHICLE_PARTNER_ID");
            String additionalItemId = dataModel.getIdItems();
            String token = Preference.getToken(activity);


            // The image is requested only when the intent carries a partner id. Otherwise the
            // image view keeps whatever it showed before.
            if (vehiclePartnerId!=null) {
                initGetImagePhoto(token, additionalItemId, vehiclePartnerId, "VHADIT",
                        ((addAdditionalItems) holder).imageItems);
            }

            ((addAdditionalItems) holder).totalStockItems = 0;
            // Fetch the available stock of this additional item
            UtilsApi.getApiServices().getAdditionalById("Bearer " + token,
                    dataModel.getIdItems()).enqueue(new Callback<ModelGarageAdditionalItemResponse>() {
                // Stock arrives after binding. Until then totalStockItems is 0, so plus does nothing.
                @Override
                public void onResponse(Call<ModelGarageAdditionalItemResponse> call, Response<ModelGarageAdditionalItemResponse> response) {
                    // The response is dropped if the holder now shows another position, because it
                    // was recycled or moved, so an old item's stock cannot overwrite the current
                    // row's limit.
                    if (holder.getAdapterPosition() != position) return;
                    if (response.isSuccessful()) {
                        Log.d(TAG, "onResponse: " + response);
                        if (response.body() != null) {
                            // A zero quantity, an empty body or a failed request all leave the
                            // limit at 0, which keeps plus disabled.
                            if (response.body().getAddQty() != 0) {
                                ((addAdditionalItems) holder).totalStockItems = response.body().getAddQty();

                            } else {
                                ((addAdditionalItems) holder).totalStockItems = 0;
                            }
                        }
                    } else {
                        Log.w(TAG, "onResponse: gagal request" + response);
                    }
                }

                @Override
                public void onFailure(Call<ModelGarageAdditionalItemResponse> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t);
                }
            });

            ((addAdditionalItems) holder).nameItems.setText(dataModel.getNameItems());
            ((addAdditionalItems) holder).priceItems.setText(String.valueOf(initPriceStr));
            ((addAdditionalItems) holder).totalItems.setText(String.valueOf(dataModel.getTotalChooseItem()));


            // The restyle needs both a count above zero and INIT_LAYOUT equal to DETAIL_PAYMENT.
            // If the extras bundle or the key is missing, the call throws inside the try, the
            // exception is printed, and the row keeps its default style.
            if (dataModel.getTotalChooseItem()>0){
                try {
                    if (intent.getExtras().getString("INIT_LAYOUT").equals("DETAIL_PAYMENT")) {
                        // Converts dp to pixels, and the +0.5f before the int cast rounds to the
                        // nearest pixel. For example, at density 1.5, 5dp gives 7.5 + 0.5 = 8 px
                        // and 20dp gives 30 + 0.5 → 30 px, used as vertical and horizontal
                        // padding.
                        float px = 5 * (activity.getResources().getDisplayMetrics().density);
                        float px2 = 20 * (activity.getResources().getDisplayMetrics().density);

                        ((addAdditionalItems) holder).imageItems.setVisibility(View.GONE);
                        ((addAdditionalItems) holder).priceItems.setText("Quantity");
                        ((addAdditionalItems) holder).priceItems.setTextColor(activity.getResources().getColor(R.color.grey_light));
                        ((addAdditionalItems) holder).priceItems.setTypeface(null, Typeface.NORMAL);

                        ((addAdditionalItems) holder).nameItems.setTextColor(Color.GRAY);
                        ((addAdditionalItems) holder).nameItems.setTypeface(null, Typeface.NORMAL);

                        ((addAdditionalItems) holder).llItems.setPadding((int) (px2 + 0.5f), (int) (px + 0.5f), (int) (px2 + 0.5f), (int) (px + 0.5f));
                        ((addAdditionalItems) holder).priceItemForPaymentDetail.setText(String.valueOf(initPriceStr));
                        ((addAdditionalItems) holder).priceItemForPaymentDetail.setVisibility(View.VISIBLE);
                        ((addAdditionalItems) holder).viItemsLine.setVisibility(View.GONE);

                        // A fixed pixel height from resources replaces the quantity container's
                        // layout height for the compact style.
                        int height = activity.getResources().getDimensionPixelSize(R.dimen.height_for_additional_item_payment_detail);
                        ((addAdditionalItems) holder).llItemsQuantity.getLayoutParams().height = height;
                    }
                }catch (Exception e){
                    System.out.println(e);
                }

            }


            ((addAdditionalItems) holder).addItems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The current count is parsed back from the displayed text rather than the
                    // model, so that text must always hold a plain integer.
                    String objConvert = (String) ((addAdditionalItems) holder).totalItems.getText();
                    int objInteger = Integer.parseInt(objConvert);


                    // Plus works only below the stock limit. With stock 3, a shown 2 becomes 3,
                    // while a shown 3 stays 3 and nothing is reported.
                    if (objInteger < (((addAdditionalItems) holder).totalStockItems)) {
                        objInteger = objInteger + 1;
                        ((addAdditionalItems) holder).totalItems.setText(String.valueOf(objInteger));
                        dataModel.setTotalChooseItem(objInteger);
                        // The position reported is the one captured at bind time.
                        onItemClickListner.onItemClick(position, "increment", objInteger);
                    }
                }
            });


            ((addAdditionalItems) holder).minItems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String objConvert = (String) ((addAdditionalItems) holder).totalItems.getText();
                    int objInteger = Integer.parseInt(objConvert);
                    // Minus stops at zero, so the count never goes negative and no event fires at
                    // 0.
                    if (objInteger != 0) {
                        objInteger = objInteger - 1;
                        ((addAdditionalItems) holder).totalItems.setText(String.valueOf(objInteger));
                        dataModel.setTotalChooseItem(objInteger);
                        onItemClickListner.onItemClick(position, "decrement", objInteger);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Records the requested item id for this view before enqueuing. If the view is rebound to item
     * B while item A's request is in flight, A's reply finds B in the map and is discarded.
     */
    private void initGetImagePhoto(String token, String additionalItemId, String vehiclePartnerId, String typeGetImage, ImageView imageView){
        imageRequests.put(imageView, additionalItemId);
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token,
                additionalItemId,
                vehiclePartnerId,
                typeGetImage).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + response);
                    if (response.body()!=null){

                        // The reply is also ignored when the server sends no picture, leaving the
                        // current image in place.
                        if (!TextUtils.equals(additionalItemId, imageRequests.get(imageView))
                                || response.body().getPicture() == null) return;
                        byte[] b;
                        // Malformed base64 throws IllegalArgumentException, which is logged and
                        // ends the callback without changing the image.
                        try {
                            b = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            Log.w(TAG, "onResponse: " + e);
                            return;
                        }
                        Bitmap b1 = BitmapFactory.decodeByteArray(b, 0, b.length); // This is for base64 image of type byte
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // so nothing is loaded in that case.
                        if (b1 == null) return;
                        Bitmap bc = ImageConverter.getRoundedCornerBitmap(b1, 50);

                        // The placeholder shows while loading and the same drawable shows if Glide
                        // fails.
                        Glide.with(activity)
                                .load(bc)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(imageView);

                    }
                }else {
                    Log.w(TAG, "onResponse: gagal request" + response );
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private ArrayList<Integer> initGetAdditionalItemTotal(String token, String additionalItemId){

        ArrayList<Integer> additionalItemTotal = new ArrayList<>();

        return additionalItemTotal;
    }

    /**
     * Row views plus totalStockItems, the row's stock limit. Each bind resets the limit to 0, and
     * the stock callback fills it in.
     */
    public static class addAdditionalItems extends RecyclerView.ViewHolder {
        TextView nameItems;
        TextView priceItems;
        TextView minItems;
        TextView addItems;
        TextView totalItems;
        ImageView imageItems;
        LinearLayout llItems, llItemsQuantity;
        TextView priceItemForPaymentDetail;
        View viItemsLine;

        int totalStockItems;


        public addAdditionalItems(View itemView) {
            super(itemView);
            nameItems = itemView.findViewById(R.id.tv_additional_item_name);
            priceItems = itemView.findViewById(R.id.tv_additional_item_price);
            minItems = itemView.findViewById(R.id.tv_additional_items_btn_min);
            addItems = itemView.findViewById(R.id.tv_additional_items_btn_plus);
            totalItems = itemView.findViewById(R.id.tv_additional_items_data_total);
            imageItems = itemView.findViewById(R.id.tv_additional_item_image);
            llItems = itemView.findViewById(R.id.ll_additional_item1);
            llItemsQuantity = itemView.findViewById(R.id.ll_additional_item2);
            priceItemForPaymentDetail = itemView.findViewById(R.id.tv_additional_item_price_for_payment_detail);
            viItemsLine = itemView.findViewById(R.id.vi_additional_items);
        }

    }
}
