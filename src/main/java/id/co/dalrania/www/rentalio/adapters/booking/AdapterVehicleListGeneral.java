/*
 * Lists vehicles in a RecyclerView with a photo, brand texts and base price, and opens
 * BookingCriteriaGeneral for the row whose photo is tapped. setDataList shows the given list and
 * keeps a copy in dataListFilter. The filter searches that copy and swaps its result into
 * dataList, which binding, clicks and getItemCount all read.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;

import java.util.ArrayList;
import java.util.List;

public class AdapterVehicleListGeneral extends RecyclerView.Adapter implements Filterable {

    private static final String TAG = AdapterVehicleListGeneral.class.getSimpleName();

    private Context mContext;

    /**
     * Rows currently displayed: the caller's list after setDataList, and a new list after each
     * filter result.
     */
    private List<ModelGrgVehiclePartnerResponse> dataList = new ArrayList<>();
    /**
     * Unfiltered copy searched by the filter; only setDataList rebuilds it.
     */
    private ArrayList<ModelGrgVehiclePartnerResponse> dataListFilter;

    public AdapterVehicleListGeneral(Context mContext) {
        this.mContext = mContext;
        this.dataListFilter = new ArrayList<>(dataList);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_general_vehicle, parent, false);
        return new itemListVehicle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //BEGIN: SETTERING NILAI KEDALAM ITEM VIEW
        String imagePath = Constant.server("http://203.0.113.10:8443") + dataList.get(position).getImagePath();

        // The same drawable serves as the placeholder while loading and as the error image, so a
        // failed or missing photo still fills the slot.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_picture_small)
                .error(R.drawable.ic_picture_small);

        Glide.with(mContext)
                .load(imagePath)
                .apply(requestOptions)
                .into(((itemListVehicle) holder).imgLayoutVehicle);

        ((itemListVehicle) holder).txtLayoutVehicleMerk.setText(dataList.get(position).getBrandProduct());
        ((itemListVehicle) holder).txtLayoutVehicleName.setText(dataList.get(position).getBrandName());
        ((itemListVehicle) holder).txtLayoutVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(dataList.get(position).getBasePrice()));
        //END: SETTERING NILAI KEDALAM ITEM VIEW


        //BEGIN: SETTERING EVENT KLIK DALAM ITEM VIEW general
        ((itemListVehicle) holder).imgLayoutVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookingCriteriaGeneral.class);
                // Reads dataList at tap time using the position captured at bind. It therefore
                // takes the row at that index in whatever list is current when tapped, and passes
                // its brand code to the next screen.
                intent.putExtra("VEHICLE_BRAND_CODE", dataList.get(position).getBrandCode());
                mContext.startActivity(intent);
            }
        });
        //END: SETTERING EVENT KLIK DALAM ITEM VIEW general
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Shows the caller's list by reference and copies it for filtering, then redraws all rows.
     */
    public void setDataList(List<ModelGrgVehiclePartnerResponse> listData) {
        this.dataList = listData;
        this.dataListFilter = new ArrayList<>(listData);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's image and its three text views, looked up once per inflated layout.
     */
    public static class itemListVehicle extends RecyclerView.ViewHolder {

        ImageView imgLayoutVehicle;
        TextView txtLayoutVehicleMerk;
        TextView txtLayoutVehicleName;
        TextView txtLayoutVehiclePrice;

        public itemListVehicle(View itemView) {
            super(itemView);

            imgLayoutVehicle = itemView.findViewById(R.id.img_layout_vehicle);
            txtLayoutVehicleMerk = itemView.findViewById(R.id.layout_vehicle_title_merk);
            txtLayoutVehicleName = itemView.findViewById(R.id.layout_vehicle_title_name);
            txtLayoutVehiclePrice = itemView.findViewById(R.id.tv_slide_direct_garage_vehicle_price);
        }
    }

    @Override
    public Filter getFilter() {
        return vehicleListFilter;
    }

    /**
     * Searches dataListFilter on a worker thread and hands the matches to publishResults on the
     * main thread.
     */
    private Filter vehicleListFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ModelGrgVehiclePartnerResponse> filteredList = new ArrayList<>();

            // The constraint is dereferenced directly, so callers must pass a non-null one.
            // Whitespace-only input trims to an empty string, which every name contains, so all
            // rows are kept.
            String inputString = constraint.toString().toLowerCase().trim();

            if (constraint.length() == 0) {
                filteredList.addAll(dataListFilter);
            } else {
                for (ModelGrgVehiclePartnerResponse item : dataListFilter) {
                    // Brand product and name are joined without a separator and compared
                    // lower-cased, so "Alpha" + "Beta" is matched by "hab".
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
            // Swaps in the result list and redraws; dataListFilter keeps every row for the next
            // query.
            dataList = (ArrayList<ModelGrgVehiclePartnerResponse>) results.values;
            notifyDataSetChanged();
        }
    };
}
