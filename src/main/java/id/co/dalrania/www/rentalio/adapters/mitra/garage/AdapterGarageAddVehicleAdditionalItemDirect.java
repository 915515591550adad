/*
 * Lists a vehicle's additional items with name, price in rupiah, quantity and a picture fetched
 * per row from the API. optionLayout decides how rows react: 1 hides the radio button and reports
 * clicks to the OnItemClickListner as "OPEN", 2 shows it and toggles the item's checked flag on
 * click. getSelected then gathers the ids of checked items. Each bind starts an image request and
 * tags the ImageView with that call, so a response that arrives after the row was rebound is
 * dropped instead of drawing into the wrong row.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelAddItemDirectAdditional;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class AdapterGarageAddVehicleAdditionalItemDirect extends RecyclerView.Adapter<AdapterGarageAddVehicleAdditionalItemDirect.ViewHolder> {

    public final static String TAG = AdapterGarageAddVehicleAdditionalItemDirect.class.getSimpleName();

    /**
     * Kept by reference: removeAll empties the caller's own list, and setChecked changes the item
     * objects the caller also holds.
     */
    private ArrayList<ModelAddItemDirectAdditional> dataList;
    private OnItemClickListner onItemClickListner;
    private Activity activity;
    /**
     * Row mode read by bind: 1 for an openable list, 2 for a selectable list; any other value sets
     * neither the radio visibility nor a click listener.
     */
    private int optionLayout;

    public AdapterGarageAddVehicleAdditionalItemDirect(Activity activity, ArrayList<ModelAddItemDirectAdditional> dataList,
                                                       OnItemClickListner onItemClickListner, int optionLayout) {
        this.activity = activity;
        this.dataList = dataList;
        this.onItemClickListner = onItemClickListner;
        this.optionLayout = optionLayout;
    }

    @NonNull
    @Override
    public AdapterGarageAddVehicleAdditionalItemDirect.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_mitra_garage_add_additional_items, parent, false);
        return new AdapterGarageAddVehicleAdditionalItemDirect.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGarageAddVehicleAdditionalItemDirect.ViewHolder holder, final int position) {
        if (dataList.get(position) != null) {
            ModelAddItemDirectAdditional modelData = dataList.get(position);
            holder.bind(modelData, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Walks the whole list and returns the ids of items whose checked flag is set, in list order;
     * the result is empty when none are checked. In this file the flag is changed only by clicks
     * in mode 2.
     */
    public ArrayList<String> getSelected() {
        ArrayList<String> selectedData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChecked()) {
                selectedData.add(dataList.get(i).getIdItem());
            }
        }
        return selectedData;
    }


    /**
     * Clears in place and makes no notify call here, so the caller has to refresh the view
     * afterwards.
     */
    public void removeAll() {
        dataList.clear();
    }

    /**
     * Adopts the given list itself as the new data and redraws every row; later changes the caller
     * makes to that list show up here.
     */
    public void addAll(ArrayList<ModelAddItemDirectAdditional> addItemDirectAdditionals) {
        this.dataList = new ArrayList<>();
        this.dataList = addItemDirectAdditionals;
        notifyDataSetChanged();
    }

    /**
     * Changing the mode redraws all rows so bind can apply the new radio visibility and click
     * listener.
     */
    public void initOptionLayout(int optionLayout) {
        this.optionLayout = optionLayout;
        notifyDataSetChanged();
    }

    public int getLayoutType() {
        return optionLayout;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameItems, priceItems, quantityItems;
        ImageView imageItems;
        RadioButton selectItems;

        public ViewHolder(@NonNull View v) {
            super(v);
            nameItems = v.findViewById(R.id.tv_additional_item_name);
            priceItems = v.findViewById(R.id.tv_additional_item_price);
            imageItems = v.findViewById(R.id.tv_additional_item_image);
            quantityItems = v.findViewById(R.id.tv_additional_item_quantity);
            selectItems = v.findViewById(R.id.rb_additional_item_select);
        }

        void bind(ModelAddItemDirectAdditional modelData, int position) {
            String price = Constant.CONVERT_PRICE_TO_IDR(modelData.getPriceItems());
            String vehiclePartnerId = modelData.getPartnerId();
            String vehicleItemId = modelData.getIdItem();
            String token = Preference.getToken(activity);
            // Clearing the tag first means a request still pending from an earlier bind of this
            // holder no longer matches, so its picture is ignored even when this item has no ids
            // to fetch.
            imageItems.setTag(R.id.tv_additional_item_image, null);
            // A picture is requested only when both the partner id and the item id are present;
            // otherwise the view keeps whatever image it already showed.
            if (vehiclePartnerId != null && vehicleItemId != null) {
                initGetImagePhoto(token, vehicleItemId, vehiclePartnerId, "VHADIT", imageItems);
            }
            nameItems.setText(modelData.getNameItems());
            priceItems.setText(String.valueOf(price));
            quantityItems.setText(String.valueOf(modelData.getTotalItems()));
            switch (optionLayout) {
                case 1:
                    selectItems.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured at bind time is sent as both the first and
                            // third argument with the action "OPEN".
                            onItemClickListner.onItemClick(position, "OPEN", position);
                        }
                    });
                    break;
                case 2:
                    selectItems.setVisibility(View.VISIBLE);
                    selectItems.setChecked(modelData.isChecked());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the model flag first and then mirrors it on the radio
                            // button, so the model holds the state that getSelected reads and that
                            // the next bind restores.
                            if (selectItems.isChecked()) {
                                modelData.setChecked(false);
                                selectItems.setChecked(modelData.isChecked());
                            } else {
                                modelData.setChecked(true);
                                selectItems.setChecked(modelData.isChecked());
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Prefixes the token with "Bearer ", fetches the item's Base64 picture, rounds its corners
     * with radius 50 and loads it. The callback writes into the ImageView only if this is still
     * the latest request made for that view. Errors are only logged, and the
     * placeholder applies only once a body has arrived.
     */
    private void initGetImagePhoto(String token, String itemIdVehicle, String partnerId, String flag, ImageView imageItems) {
        token = "Bearer " + token;
        Call<ImageResponse> call = UtilsApi.getApiServices().getImageIdMemberProfile(token, itemIdVehicle, partnerId, flag);
        // Tagging the view with this call marks it as the newest request for that view.
        imageItems.setTag(R.id.tv_additional_item_image, call);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    // Both a body and an unchanged tag are required; if the holder was rebound
                    // meanwhile, its tag holds a newer call or null and this response is
                    // discarded.
                    if (response.body() != null && imageItems.getTag(R.id.tv_additional_item_image) == call) {
                        ImageResponse imageResponse = response.body();
                        // The picture field is Base64 text, decoded to bytes and then to a bitmap.
                        byte[] decodedString = Base64.decode(imageResponse.getPicture(), Base64.DEFAULT);
                        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0,
                                decodedString.length);
                        decodedBitmap = ImageConverter.getRoundedCornerBitmap(decodedBitmap, 50);
                        Glide.with(activity)
                                .load(decodedBitmap)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(imageItems);
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }
}
