/*
 * Backs one page of a vehicle grid with a slice of the full list. The constructor copies only that
 * page's items. getView reuses cells through a tag-stored ViewHolder, loads each photo by URL with
 * Glide as a circle crop, shows price and name, and on tap opens BookingCriteriaGeneral with the
 * vehicle's brand code.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.direct;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;
import id.co.dalrania.www.rentalio.ui.mitra.direct.DirectGarageActivity;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    private ArrayList<ModelGrgVehiclePartnerResponse> dataList = new ArrayList<>();

    public GridViewAdapter(ArrayList<ModelGrgVehiclePartnerResponse> listDataVehicle, int position) {
        // Keep only the vehicles that belong to the given grid page
        int gridStart = DirectGarageActivity.item_grid_num * position;
        int gridEnd = gridStart + DirectGarageActivity.item_grid_num;

        // Stops at the page end or the list end, whichever comes first. With item_grid_num 6 and
        // position 2, indices 12 to 17 are wanted. A list of 15 gives indices 12, 13 and 14, and a
        // page past the end stays empty.
        while (gridStart < listDataVehicle.size() && gridStart < gridEnd) {
            dataList.add(listDataVehicle.get(gridStart));
            gridStart++;
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position within this page's slice.
        return position;
    }

    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        View mView = view;
        ViewHolder holder;

        // A fresh cell is inflated and its views are cached in the tag. A recycled cell reuses the
        // cached holder and skips findViewById.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            mView = inflater.inflate(R.layout.layout_slide_direct_garage_vehicle, parent, false);

            holder.ivVehiclePhoto = mView.findViewById(R.id.iv_slide_direct_garage_vehicle_photo);
            holder.tvVehiclePrice = mView.findViewById(R.id.tv_slide_direct_garage_vehicle_price);
            holder.tvVehicleName = mView.findViewById(R.id.tv_slide_direct_garage_vehicle_name);

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }

        final ModelGrgVehiclePartnerResponse data = dataList.get(position);
        if (data != null) {
            // The image URL joins the base returned by Constant.server with the vehicle's relative
            // image path.
            String url = Constant.server("http://203.0.113.10:8443") + data.getImagePath();
            Glide.with(parent.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small).circleCrop()).into(holder.ivVehiclePhoto);

            // The price is the actual price plus the fee, prefixed with "IDR".
            holder.tvVehiclePrice.setText("IDR " + Constant.FORMAT_CURRENTCY_SHORT(data.getActualPrice() + data.getRentalioFee()));
            holder.tvVehicleName.setText(data.getBrandProduct() + " " + data.getBrandName());
        }

        // The listener is set on every call, so a reused cell opens booking for the vehicle at its
        // current position.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(parent.getContext(), BookingCriteriaGeneral.class);
                intent.putExtra("VEHICLE_BRAND_CODE", data.getBrandCode());
                parent.getContext().startActivity(intent);
            }
        });

        return mView;
    }

    /**
     * Holds one cell's views, stored in the cell's tag so that reuse skips lookups.
     */
    private class ViewHolder {
        private ImageView ivVehiclePhoto;
        private TextView tvVehiclePrice, tvVehicleName;
    }
}
