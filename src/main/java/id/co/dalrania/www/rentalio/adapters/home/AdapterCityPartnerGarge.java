/*
 * Shows city names as chip-style rows, and tapping keeps a single choice. setDataList appends
 * cities to the adapter's own list and preselects any named exactly "Bali". Tapping an unselected
 * chip clears every flag and highlights that chip. It then reports the chip's position, city name
 * and province id to the OnItemClickListner and marks it selected. Tapping the selected chip only
 * deselects it, without a callback. Each bind puts back the holder's inflated layout params, then
 * gives the first and last chips their own edge margins.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.home.CityPartnerGarage;

import java.util.ArrayList;

public class AdapterCityPartnerGarge extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and only ever appended to; getItemCount and the edge checks read it.
     */
    private ArrayList<CityPartnerGarage> dataList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListner onItemClickListner;

    public AdapterCityPartnerGarge(Context mContext, OnItemClickListner onItemClickListner) {
        this.mContext = mContext;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_rcv_city_partner_garage, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CityPartnerGarage dataCity = dataList.get(position);
        float scale = mContext.getResources().getDisplayMetrics().density;

        ((ViewHolder) holder).llCityPartner.setLayoutParams(((ViewHolder) holder).defaultCityParams);
        // After the reset above, the first chip gets fresh WRAP_CONTENT params with margins of
        // 25dp left, 15dp top, 5dp right and 0 bottom. At density 3 that is 75, 45 and 15 px.
        if(position == 0){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(
                    (int)(25f * scale),
                    (int)(15f * scale),
                    (int)(5f * scale),
                    0
            );
            ((ViewHolder) holder).llCityPartner.setLayoutParams(layoutParams);
        }
        // The last chip gets 5dp left and 15dp top and right. In a one-item list both branches
        // run, and these params replace the first chip's.
        if (position == dataList.size() - 1) {
            int marginEnd = (int)(15f * scale);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(
                    (int)(5f * scale),
                    (int)(15f * scale),
                    marginEnd,
                    0
            );
            ((ViewHolder) holder).llCityPartner.setLayoutParams(layoutParams);
        }

        // Colours come from the model flag on every bind, so a recycled chip shows the state of
        // its current city.
        if (dataCity.isSelected()) {
            ((ViewHolder) holder).cityPartner.setBackground(mContext.getResources().getDrawable(R.drawable.corner_orange));
            ((ViewHolder) holder).cityPartner.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryWhite));
        } else {
            ((ViewHolder) holder).cityPartner.setBackground(mContext.getResources().getDrawable(R.drawable.corner_grayline_whitesolid));
            ((ViewHolder) holder).cityPartner.setTextColor(mContext.getResources().getColor(R.color.color_gray_light_content_text));
        }

        ((ViewHolder) holder).cityPartner.setText(dataCity.getCityName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deselecting only restyles this chip; the listener is not called and no refresh
                // is requested.
                if (dataCity.isSelected()) {
                    dataCity.setSelected(false);
                    ((ViewHolder) holder).cityPartner.setBackground(mContext.getResources().getDrawable(R.drawable.corner_grayline_whitesolid));
                    ((ViewHolder) holder).cityPartner.setTextColor(mContext.getResources().getColor(R.color.color_gray_light_content_text));
                } else {
                    // Clears every flag and queues a full refresh, so the chip highlighted before
                    // is redrawn plain. The listener runs while this item's flag is still false;
                    // the flag is set just after.
                    removeAllSelected();
                    ((ViewHolder) holder).cityPartner.setBackground(mContext.getResources().getDrawable(R.drawable.corner_orange));
                    ((ViewHolder) holder).cityPartner.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryWhite));
                    onItemClickListner.onItemClick(position, dataCity.getCityName(), dataCity.getProvinceId());
                    dataCity.setSelected(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Walks the list with its own index, in the same order as the loop, setting each flag to
     * false. On an empty list it only requests the refresh.
     */
    private void removeAllSelected() {
        int index = 0;
        for (CityPartnerGarage g : dataList) {
            dataList.get(index).setSelected(false);
            index++;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a second call duplicates cities already shown. The "Bali"
     * match is case-sensitive and sets the flag without calling the listener. A null city name
     * throws NullPointerException.
     */
    public void setDataList(ArrayList<CityPartnerGarage> dataList) {
        for (CityPartnerGarage g : dataList) {
            if (g.getCityName().equals("Bali")) {
                g.setSelected(true);
            }
            this.dataList.add(g);
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llCityPartner;
        /**
         * Edge positions build new params objects instead of editing this one, so it keeps the
         * inflated values for later resets.
         */
        private ViewGroup.LayoutParams defaultCityParams;
        private TextView cityPartner;

        public ViewHolder(View itemView) {
            super(itemView);

            llCityPartner = itemView.findViewById(R.id.ll_rcv_item_city_partner_garage);
            defaultCityParams = llCityPartner.getLayoutParams();
            cityPartner = itemView.findViewById(R.id.tv_rcv_item_city_partner_garage);
        }
    }
}
