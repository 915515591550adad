/*
 * Shows partner vehicles in a RecyclerView, loading each row's photo through an authenticated API
 * call and filtering rows by name. setListDataVehicle installs the list to show and keeps a
 * separate copy in dataListFilter. The filter searches that copy and swaps its result into
 * listDataVehicle, which binding, getItemCount and getListDataVehicle read. Each bind starts an
 * image request, decodes the returned bytes, crops them to a centred square and hands the bitmap
 * to Glide, while the price and name texts are set at once from the row's model.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListDirect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterVehicleListDirect extends RecyclerView.Adapter implements Filterable {

    private Context mContext;
    /**
     * Sent as a Bearer token on every image request.
     */
    private String token;
    /**
     * Rows currently displayed: the caller's own list after setListDataVehicle, and a fresh list
     * after each filter result.
     */
    private List<ModelGrgVehiclePartnerResponse> listDataVehicle = new ArrayList<>();
    /**
     * Unfiltered copy that the filter searches. Only setListDataVehicle rebuilds it, so clearing
     * or filtering the shown list never drops rows from it.
     */
    private ArrayList<ModelGrgVehiclePartnerResponse> dataListFilter;

    public AdapterVehicleListDirect(Context mContext, String token) {
        this.mContext = mContext;
        this.token = token;
        dataListFilter = new ArrayList<>(listDataVehicle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vehicle_direct, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // tampilkan gambar kendaraan
        ModelGrgVehiclePartnerResponse dataHolder = listDataVehicle.get(position);

        String memberId = dataHolder.getMemberId();
        String platNo = dataHolder.getPlatNo();

        // A new tag object per bind lets the callback tell whether this holder has since been
        // bound to another row.
        final Object requestTag = new Object();
        holder.itemView.setTag(requestTag);
        UtilsApi.getApiServices().getImageResources("Bearer "+ token, memberId, platNo, "DCVHFR")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The response arrives asynchronously. If the holder was recycled and
                        // rebound in the meantime, its tag is a newer object, so the stale image
                        // is dropped instead of being drawn on the wrong row.
                        if (holder.itemView.getTag() != requestTag) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();

                            try {
                                byte[] bytes = responseBody.bytes();
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                // decodeByteArray returns null when the bytes are not a decodable
                                // image, and the view is then left as it was.
                                if (bitmap == null) {
                                    return;
                                }
                                // potong gambar menjadi persegi di bagian tengah
                                Bitmap getImageBitmap = centerCropBitmap(bitmap);
                                Glide.with(mContext)
                                        .load(getImageBitmap)
                                        .into(((ViewHolder) holder).imageHolderCustomVehicle);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-2xx responses are only logged, under the VehicleListDirect class
                            // name, and the image is not touched.
                            Log.w(VehicleListDirect.class.getSimpleName(), "onResponse: gagal request" + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

        //Mengatur Format Price Semakin cantik
        int price = listDataVehicle.get(position).getActualPrice() + listDataVehicle.get(position).getRentalioFee();
        // The shown price is the actual price plus the rentalio fee, e.g. 250 + 50 gives 300,
        // before formatting.
        String currency = Constant.FORMAT_CURRENTCY_SHORT(price);
        ((ViewHolder) holder).priceHolderCustomVehicle.setText(currency);

        ((ViewHolder) holder).brandProductHolderCustomVehicle.setText(dataHolder.getBrandProduct().toUpperCase());
        ((ViewHolder) holder).nameHolderCustomVehicle.setText(dataHolder.getBrandName().toUpperCase());

    }

    /**
     * Cuts the largest centred square. A 400x300 landscape image gives side 300 at x = 200 - 150 =
     * 50, y = 0. A 300x400 portrait image gives x = 0, y = 50. A square image keeps its full size
     * at offset 0.
     */
    private Bitmap centerCropBitmap(Bitmap getImageBitmap) {
        if (getImageBitmap.getWidth() >= getImageBitmap.getHeight()) {
            return Bitmap.createBitmap(
                    getImageBitmap,
                    getImageBitmap.getWidth() / 2 - getImageBitmap.getHeight() / 2,
                    0,
                    getImageBitmap.getHeight(),
                    getImageBitmap.getHeight()
            );
        } else {
            return Bitmap.createBitmap(
                    getImageBitmap,
                    0,
                    getImageBitmap.getHeight() / 2 - getImageBitmap.getWidth() / 2,
                    getImageBitmap.getWidth(),
                    getImageBitmap.getWidth()
            );
        }
    }

    @Override
    public int getItemCount() {
        return listDataVehicle.size();
    }

    /**
     * Empties the shown list in place without notifying the view. dataListFilter keeps its rows,
     * so a later empty-filter query restores them. Right after setListDataVehicle, the list
     * cleared here is the caller's own list object.
     */
    public void removeAll() {
        this.listDataVehicle.clear();
    }

    public void setListDataVehicle(List<ModelGrgVehiclePartnerResponse> listData) {
        // Displays the caller's list by reference but copies it for filtering, so later filter
        // runs search the rows as they were at this call.
        this.listDataVehicle = listData;
        this.dataListFilter = new ArrayList<>(listData);
        notifyDataSetChanged();
    }

    /** The rows shown, after any filter, in the order shown. */
    public List<ModelGrgVehiclePartnerResponse> getListDataVehicle() {
        return listDataVehicle;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageHolderCustomVehicle;
        TextView priceHolderCustomVehicle;
        TextView nameHolderCustomVehicle;
        TextView brandProductHolderCustomVehicle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageHolderCustomVehicle = itemView.findViewById(R.id.img_custom_vehicle_s);
            priceHolderCustomVehicle = itemView.findViewById(R.id.price_custom_vehicle_s);
            nameHolderCustomVehicle = itemView.findViewById(R.id.custom_vehicle_name_s);
            brandProductHolderCustomVehicle = itemView.findViewById(R.id.custom_vehicle_brand_product_s);
        }
    }

    @Override
    public Filter getFilter() {
        return vehicleListFilter;
    }

    /**
     * A single filter instance serves every getFilter call. performFiltering runs on a worker
     * thread and publishResults runs on the main thread.
     */
    private Filter vehicleListFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ModelGrgVehiclePartnerResponse> filteredList = new ArrayList<>();

            // The query is lower-cased and trimmed. A whitespace-only constraint passes the length
            // check below but trims to an empty string, which every name contains, so all rows are
            // kept.
            String inputString = constraint == null ? "" : constraint.toString().toLowerCase().trim();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(dataListFilter);
            } else {
                for (ModelGrgVehiclePartnerResponse item : dataListFilter) {
                    // Brand product and brand name are joined with no separator, so a query may
                    // span both: "Alpha" + "Beta" becomes "alphabeta", which "hab" matches.
                    String getCombinationName = item.getBrandProduct() + item.getBrandName();
                    if (getCombinationName.toLowerCase().contains(inputString)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list with the result list. dataListFilter is untouched, so the
            // next query still searches every row.
            listDataVehicle = (ArrayList<ModelGrgVehiclePartnerResponse>) results.values;
            notifyDataSetChanged();
        }
    };

}
