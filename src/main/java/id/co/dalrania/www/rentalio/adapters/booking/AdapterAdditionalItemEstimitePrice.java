/*
 * Shows the chosen add-on items in a price summary, one row per item with its name, IDR-formatted
 * unit price and chosen quantity. The list is held by reference and handed back by getDataList.
 * While binding, the row's padding becomes 20dp left and right and 5dp top and bottom when any of
 * the TIPE_BAYAR, TYPE_BOOKING or INIT_LAYOUT intent extras is present and non-empty. Each extra
 * is checked in its own try, so a missing one only prints the exception and the next check still
 * runs.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.constants.Constant;

import java.util.ArrayList;

public class AdapterAdditionalItemEstimitePrice extends RecyclerView.Adapter<AdapterAdditionalItemEstimitePrice.ViewHolder> {

    private ArrayList<ModelAdditionalItems> listData;
    private Activity activity;

    public AdapterAdditionalItemEstimitePrice(Activity activity, ArrayList<ModelAdditionalItems> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_booking_criteria_direct_additional_item_price_total_list,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Formats the unit price only; the quantity is shown separately and is not multiplied in
        // here.
        String initPriceStr = Constant.CONVERT_PRICE_TO_IDR(listData.get(position).getPriceItems());

        holder.txtAdditionalName.setText(listData.get(position).getNameItems());
        holder.txtAdditionalPrice.setText(String.valueOf(initPriceStr));
        holder.txtAdditionalQuantity.setText(String.valueOf(listData.get(position).getTotalChooseItem()));

        Intent intent = activity.getIntent();
        int px, px2;

        // Pixel padding is computed from density. At density 3.0, 5dp → (int)(15 + 0.5) = 15 px
        // and 20dp → (int)(60 + 0.5) = 60 px.
        float density = activity.getResources().getDisplayMetrics().density;

        // A null extras bundle or a missing key throws here, and the catch prints it, leaving the
        // layout's own padding for this check.
        try{
        if (! intent.getExtras().getString("TIPE_BAYAR").equals("")){
            px = (int)(5 * density + 0.5f);
            px2 = (int)(20 * density + 0.5f);

            holder.llAdditionalItemLayout.setPadding(px2,px,px2,px);
        }
        }catch (Exception e){
            System.out.println(e);
        }

        // All three checks apply the same padding, so matching more than one extra gives the same
        // result as matching one.
        try {
            if (!intent.getExtras().getString("TYPE_BOOKING").equals("")) {
                px = (int)(5 * density + 0.5f);
                px2 = (int)(20 * density + 0.5f);

                holder.llAdditionalItemLayout.setPadding(px2, px, px2, px);
            }
        }catch (Exception e){
            System.out.println(e);
        }

        // Unlike the payment-detail style in the other adapter, any non-empty INIT_LAYOUT value
        // triggers this padding.
        try {
            if (!intent.getExtras().getString("INIT_LAYOUT").equals("")) {

                px = (int)(5 * density + 0.5f);
                px2 = (int)(20 * density + 0.5f);
                holder.llAdditionalItemLayout.setPadding(px2, px, px2, px);
            }
        }catch (Exception e){
            System.out.println(e);
        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Returns the same list passed to the constructor, not a copy.
     */
    public ArrayList<ModelAdditionalItems> getDataList(){
        return listData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAdditionalName;
        TextView txtAdditionalPrice;
        TextView txtAdditionalQuantity;
        TextView txtQuantityTxt1;
        TextView txtQuantityTxt2;
        /**
         * Row container that receives the padding chosen from the intent extras.
         */
        LinearLayout llAdditionalItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            txtAdditionalName = itemView.findViewById(R.id.tv_name_addtional_items);
            txtAdditionalPrice = itemView.findViewById(R.id.tv_price_addtional_items);
            txtAdditionalQuantity = itemView.findViewById(R.id.tv_total_addtional_items);
            txtQuantityTxt1 = itemView.findViewById(R.id.tv_quantity_txt_addtional_items);
            txtQuantityTxt2 = itemView.findViewById(R.id.tv_quantity_txt2_addtional_items);
            llAdditionalItemLayout = itemView.findViewById(R.id.ll_layout_addtional_items_price_total_list);
        }
    }

}
