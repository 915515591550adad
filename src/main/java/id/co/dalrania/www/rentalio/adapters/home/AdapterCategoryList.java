/*
 * Shows vehicle categories as icons with labels and opens a vehicle list when an icon is tapped.
 * Each image is loaded by Glide from the server base given by Constant.server joined with the
 * item's image path. The item's category code decides whether VehicleListGeneral or
 * VehicleListDirect is started, and both receive LIST_CATEGORY and VEHICLE_TYPE extras.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import android.content.Intent;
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
import id.co.dalrania.www.rentalio.model.content.home.VehicleResponse;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListDirect;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListGeneral;

import java.util.List;

public class AdapterCategoryList extends RecyclerView.Adapter<AdapterCategoryList.ViewHolder> {

    private static final String TAG = AdapterCategoryList.class.getSimpleName();

    private Context mContext;
    private List<VehicleResponse> listModelCategory;

    /**
     * Keeps the caller's list by reference; the count and every bind read it directly.
     */
    public AdapterCategoryList(List<VehicleResponse> listModelCategory, Context mContext){
        this.listModelCategory = listModelCategory;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_category, parent, false);
        return new AdapterCategoryList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Display density turns 20dp into pixels, for example 20 × 2.0 = 40 px.
        float scale = mContext.getResources().getDisplayMetrics().density;

        // Padding is reset to the layout's own values first because holders are recycled; without
        // this, a holder that once showed the first or last item would keep its 20dp edge padding.
        holder.llContainer.setPadding(holder.defaultPadding[0], holder.defaultPadding[1], holder.defaultPadding[2], holder.defaultPadding[3]);
        if (position == 0) {
            holder.llContainer.setPadding((int) (20*scale), 0,0,0);
        }

        // Both edge cases set the other three sides to zero. In a one-item list, position 0 is
        // also the last, so this second call wins and only the right padding remains.
        if (position == listModelCategory.size() - 1) {
            holder.llContainer.setPadding(0, 0,(int)(20*scale),0);
        }

        String getDesc = listModelCategory.get(position).getCategoryDesc();
        // Sentence case turns "CITY" into "City". substring(0,1) needs a non-empty description.
        String sentenceCaseDesc = getDesc.substring(0,1).toUpperCase() + getDesc.substring(1).toLowerCase();

        // SUV and MPV are shown exactly as given, because matches compares the whole string.
        if (getDesc.matches("SUV") || getDesc.matches("MPV")){
            holder.nameList.setText(getDesc);
        } else {
            holder.nameList.setText(sentenceCaseDesc);
        }

        String imageUrl = Constant.server("http://203.0.113.10:8443") + listModelCategory.get(position).getImagePath();

        // ic_picture is shown while the image loads and if it fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_picture)
                .error(R.drawable.ic_picture);

        Glide.with(mContext).load(imageUrl)
                .apply(requestOptions)
                .into(holder.imageList);

        holder.imageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntentGeneral = new Intent(mContext, VehicleListGeneral.class);
                Intent mIntentDirect = new Intent(mContext, VehicleListDirect.class);

                // The code and vehicle type are read at tap time from the list using the captured
                // position; a code that matches no case starts nothing.
                String categoryCode = listModelCategory.get(position).getCategoryCode();
                int vehicleType = listModelCategory.get(position).getVehicleTypeId();
                switch (categoryCode) {
                    case "":
                        if (categoryCode.matches("CLASSIC")) {
                            Log.d(TAG, "onClick: lempar " + categoryCode);
                            mIntentDirect.putExtra("CATEGORY_MENU", categoryCode);
                            mContext.startActivity(mIntentDirect);
                        } else {
                            mIntentGeneral.putExtra("LIST_CATEGORY", categoryCode);
                            mIntentGeneral.putExtra("VEHICLE_TYPE", vehicleType);

                            Log.d(TAG, "onClick: lempar " + categoryCode);
                            mContext.startActivity(mIntentGeneral);
                        }

                        break;

                    case "LCGC":
                    case "CITY":
                    case "SUV":
                    case "MPV":
                    case "MOPED":
                    case "SCOOTER":
                    case "TRAIL":
                    case "SPORT":
                        // This group of codes opens VehicleListGeneral.
                        mIntentGeneral.putExtra("LIST_CATEGORY", categoryCode);
                        mIntentGeneral.putExtra("VEHICLE_TYPE", vehicleType);

                        mContext.startActivity(mIntentGeneral);
                        break;

                    case "CLASSIC":
                    case "MINI_BUS":
                    case "BUS":
                    case "JEEP":
                    case "CAMPER":
                    case "HELI":
                    case "JET":
                    case "HARLEY":
                    case "ROYAL":
                        // This group of codes opens VehicleListDirect with the same two extras.
                        mIntentDirect.putExtra("LIST_CATEGORY", categoryCode);
                        mIntentDirect.putExtra("VEHICLE_TYPE", vehicleType);

                        mContext.startActivity(mIntentDirect);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModelCategory.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView nameList;
        private ImageView imageList;
        private LinearLayout llContainer;
        private int[] defaultPadding;

        ViewHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.rl_vehicle_category);
            // Records the layout's original padding once per holder so that onBindViewHolder can
            // restore it before applying edge padding.
            defaultPadding = new int[]{llContainer.getPaddingLeft(), llContainer.getPaddingTop(), llContainer.getPaddingRight(), llContainer.getPaddingBottom()};
            nameList = itemView.findViewById(R.id.name_list);
            imageList = itemView.findViewById(R.id.icon_list);
        }
    }
}
