/*
 * Binds a list of chosen additional items into rows, each showing the item's name and, in
 * parentheses, the quantity picked. While binding, it reads the "TYPE_BOOKING" extra from the
 * hosting activity's intent. A non-empty value restyles the row as bold dark-gray text with
 * dp-based padding and hides the delete icon. Taps on the delete icon are passed, with the row
 * position, to the listener given through setOnClick, so setOnClick has to be called before any
 * row can be tapped.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;

import java.util.ArrayList;

public class AdapterAdditionalItemsResultDirect extends RecyclerView.Adapter<AdapterAdditionalItemsResultDirect.ViewHolder> {
    private Activity activity;
    private ArrayList<ModelAdditionalItems> listData;
    /**
     * Receives delete taps; it stays null until setOnClick is called.
     */
    private OnItemClicked onClick;

    public AdapterAdditionalItemsResultDirect(Activity activity, ArrayList<ModelAdditionalItems> listData) {
        this.activity = activity;
        this.listData = listData;
    }


    @NonNull
    @Override
    public AdapterAdditionalItemsResultDirect.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       View view = inflater.inflate(R.layout.layout_rcv_booking_direct_additional_item, parent, false);
       return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterAdditionalItemsResultDirect.ViewHolder holder, final int position) {
        holder.txtAdditionalName.setText(listData.get(position).getNameItems());
        holder.txtAdditionalQuantity.setText("( " + listData.get(position).getTotalChooseItem() + " )");
        // The intent is read again on every bind, so each row follows the booking type the
        // activity was started with.
        Intent intent = activity.getIntent();
        try {
            String string = intent.getExtras().getString("TYPE_BOOKING");

            // With a booking type set, the item is shown read-only without the delete button
            if(!string.equals("")) {
                Resources r = activity.getResources();
                float density = r.getDisplayMetrics().density;
                // Converts dp to pixels with rounding: at density 2.0, 30 * 2.0 + 0.5 = 60.5,
                // which is cast to 60 px; the right side gives 40 px and top and bottom stay 0.
                float pxLeft = (int) (30 * density + 0.5f);
                float pxRight = (int) (20 * density + 0.5f);
                float pxTop = (int) (0 * density + 0.5f);
                float pxBottom = (int) (0 * density + 0.5f);

                holder.llAdditionalItem.setBackgroundColor(Color.TRANSPARENT);
                holder.llAdditionalItem.setPadding((int)pxLeft, (int)pxTop, (int)pxRight , (int)pxBottom);

                holder.txtAdditionalName.setTextColor(Color.DKGRAY);
                holder.txtAdditionalQuantity.setTextColor(Color.DKGRAY);

                holder.txtAdditionalName.setTypeface(null, Typeface.BOLD);
                holder.txtAdditionalQuantity.setTypeface(null, Typeface.BOLD);
                holder.ivAdditionalDelete.setVisibility(View.GONE);

            }
        } catch (Exception e) {
           System.out.println(e);
        }

        // The listener keeps the position given at bind time, so it reports the row index as it
        // was when the row was bound.
        holder.ivAdditionalDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClicks(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  txtAdditionalName, txtAdditionalQuantity;
        public ImageView ivAdditionalDelete;
        public LinearLayout llAdditionalItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtAdditionalName = itemView.findViewById(R.id.nameLayoutAdditionalItem);
            txtAdditionalQuantity = itemView.findViewById(R.id.quantityLayoutAdditionalItem);
            ivAdditionalDelete = itemView.findViewById(R.id.ImageLayoutAdditionalItem);
            llAdditionalItem = itemView.findViewById(R.id.ll_LayoutAdditionalItem);

        }
    }

    public void setOnClick(OnItemClicked onClick){
        this.onClick = onClick;
    }

    public interface OnItemClicked{
        void onItemClicks(int position);
    }
}
