/*
 * Fills horizontal category cards from a list of VehicleResponse. Each card gets the capitalized
 * category description and an icon that Glide loads from a URL built from Constant.server plus the
 * item's image path. For two category codes, the card also gets bundled artwork in a second image.
 * Every bind first restores the card margins the ViewHolder captured from the inflated layout,
 * then widens the outer edge of the first and last cards. Tapping a card whose code is one of
 * eight listed codes opens VehicleListDirect with the code and the vehicle type id; any other code
 * ignores the tap.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.content.home.VehicleResponse;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListDirect;

import java.util.List;

public class AdapterCategoryOfficial extends RecyclerView.Adapter<AdapterCategoryOfficial.ViewHolder>{

    private static final String TAG = AdapterCategoryList.class.getSimpleName();
    /**
     * Stored as passed; getItemCount and the last-position check read the current size of this
     * same list.
     */
    private List<VehicleResponse> listModelCategory;
    private Context mContext;

    public AdapterCategoryOfficial(List<VehicleResponse> listModelCategory, Context mContext) {
        this.listModelCategory = listModelCategory;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_rcv_catagory_official_home, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Density turns dp into pixels: with density 2.0, 20dp becomes 40px and 8dp becomes 16px.
        // The int cast truncates, so 5dp at density 1.5 gives 7px.
        float scale = mContext.getResources().getDisplayMetrics().density;

        ((ViewGroup.MarginLayoutParams) holder.cvItemCategoryOfficialViews.getLayoutParams()).setMargins(
                holder.defaultMargins[0], holder.defaultMargins[1], holder.defaultMargins[2], holder.defaultMargins[3]);
        // Holders are recycled, so the margins captured at creation are put back before the edge
        // checks. Without this, a holder once used for the first or last card would keep its wide
        // edge at a middle position.
        holder.cvItemCategoryOfficialViews.requestLayout();
        // The first card gets 20dp on the left, 5dp on top, 8dp on the right and no bottom margin.
        // This replaces whatever bottom margin the layout had.
        if(position == 0){
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    holder.cvItemCategoryOfficialViews.getLayoutParams();
            layoutParams.setMargins(
                    (int)(20f * scale),
                    (int)(5f * scale),
                    (int)(8f * scale),
                    0
            );
            holder.cvItemCategoryOfficialViews.requestLayout();
        }
        // The last card mirrors the first, with 20dp on the right. In a one-item list both
        // branches run and this one wins, leaving 8dp left and 20dp right.
        if (position == listModelCategory.size() - 1) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    holder.cvItemCategoryOfficialViews.getLayoutParams();
            layoutParams.setMargins(
                    (int)(8f * scale),
                    (int)(5f * scale),
                    (int)(20f * scale),
                    0
            );
            holder.cvItemCategoryOfficialViews.requestLayout();
        }

        // Kept final because the click listener captures it. A null code would throw
        // NullPointerException at either string switch.
        final String categoryCode = listModelCategory.get(position).getCategoryCode();
        String customCategoryName = Constant.CAPITALIZE(listModelCategory.get(position).getCategoryDesc());

        holder.nameList.setText(customCategoryName);

        String urlIcon = Constant.server("http://203.0.113.10:8443")+listModelCategory.get(position).getImagePath();

        // The same placeholder and error drawable serve both the icon request and the artwork
        // request.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_picture)
                .error(R.drawable.ic_picture);
        Glide.with(mContext)
                .load(urlIcon)
                .apply(options)
                .into(holder.iconList);

        // Only HARLEY and ROYAL have bundled artwork. Any other code gets the layout's default
        // image back.
        switch (categoryCode) {
            case "HARLEY":{
                Glide.with(mContext)
                        .load(R.drawable.img_off_harley_davidson)
                        .apply(options)
                        .into(holder.imageList);
            }break;
            case "ROYAL":{
                Glide.with(mContext)
                        .load(R.drawable.img_off_royal_enfield)
                        .apply(options)
                        .into(holder.imageList);
            }break;
            // Clearing cancels any artwork request still pending from an earlier bind of this
            // recycled holder, so that image can't land on a card of another category. Only then
            // is the layout's original image put back.
            default:{
                Glide.with(mContext).clear(holder.imageList);
                holder.imageList.setImageDrawable(holder.defaultImage);
            }break;
        }

        // position is the index at bind time; the list entry at that index is read again only when
        // the card is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VehicleListDirect.class);
                int vehicleType = listModelCategory.get(position).getVehicleTypeId();
                switch (categoryCode) {
                    case "BUS":
                    case "CAMPER":
                    case "CLASSIC":
                    case "MINI_BUS":
                    case "HELI":
                    case "JET":
                    case "ROYAL":
                    case "HARLEY":{
                        intent.putExtra("LIST_CATEGORY", categoryCode);
                        intent.putExtra("VEHICLE_TYPE", vehicleType);
                        mContext.startActivity(intent);


                    }break;
                    default:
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
        private ImageView iconList;
        private ImageView imageList;
        private CardView cvItemCategoryOfficialViews;
        private int[] defaultMargins;
        private Drawable defaultImage;

        ViewHolder(View itemView) {
            super(itemView);

            nameList = itemView.findViewById(R.id.tv_item_category_official_name);
            iconList = itemView.findViewById(R.id.iv_item_category_official_icon);
            imageList = itemView.findViewById(R.id.iv_item_category_official_image);
            cvItemCategoryOfficialViews = itemView.findViewById(R.id.cv_rcv_item_category_official_home);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cvItemCategoryOfficialViews.getLayoutParams();
            // Captured once, in left, top, right, bottom order, before any bind edits these
            // params.
            defaultMargins = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
            // The image the layout itself shows, reused for codes without bundled artwork.
            defaultImage = imageList.getDrawable();
        }
    }
}
