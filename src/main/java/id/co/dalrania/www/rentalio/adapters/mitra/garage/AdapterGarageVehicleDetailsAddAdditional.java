/*
 * Lists a vehicle's additional items, each row showing a fixed placeholder picture, the item name,
 * a price converted by Constant.CONVERT_PRICE_TO_IDR and the quantity as plain digits. The list
 * comes from the caller and is read directly for both the row count and the row contents. Each
 * bind looks up the entry at the given position and writes its values into the cached views of the
 * holder.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;

import java.util.ArrayList;

public class AdapterGarageVehicleDetailsAddAdditional extends RecyclerView.Adapter {

    private Activity activity;
    /**
     * Held as passed in and not copied. If the caller changes this list, it has to notify the
     * adapter before the rows match it again.
     */
    private ArrayList<ModelGarageAdditionalItemResponse> dataList;
    private OnItemClickListner onItemClickListner;

    public AdapterGarageVehicleDetailsAddAdditional(Activity activity, ArrayList<ModelGarageAdditionalItemResponse> dataList, OnItemClickListner onItemClickListner) {
        this.activity = activity;
        this.dataList = dataList;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_garage_add_additional_items,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A null entry still counts toward getItemCount, but none of its row's views are set here.
        if (dataList.get(position) != null){

            // The numeric price is turned into the display text by the shared constant helper
            // before it is shown.
            String price = Constant.CONVERT_PRICE_TO_IDR(dataList.get(position).getAddPrice());

            ((ViewHolder)holder).imageItems.setBackgroundResource(R.drawable.ic_picture_small);
            ((ViewHolder)holder).nameItems.setText(dataList.get(position).getAddName());
            ((ViewHolder)holder).priceItems.setText(price);
            ((ViewHolder)holder).quantityItems.setText(Integer.toString(dataList.get(position).getAddQty()));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static holder that finds the row's views once at creation, so binding does not repeat
     * findViewById on each scroll.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameItems;
        TextView priceItems;
        TextView editItems;
        ImageView imageItems;
        ImageView deleteItems;
        TextView quantityItems;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameItems = itemView.findViewById(R.id.tv_additional_item_name);
            priceItems = itemView.findViewById(R.id.tv_additional_item_price);
            imageItems = itemView.findViewById(R.id.tv_additional_item_image);
            quantityItems = itemView.findViewById(R.id.tv_additional_item_quantity);
        }
    }
}
