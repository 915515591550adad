/*
 * Shows similar vehicles as rows of product brand, brand name and a photo. Each photo URL is built
 * from the string that Constant.server returns, with the vehicle's image path appended. Glide then
 * loads that URL into the row's image view.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.general.VehicleGeneralResponse;

import java.util.List;

public class AdapterBookingSearching extends RecyclerView.Adapter<AdapterBookingSearching.ViewHolder> {

    private Context mContext;
    private List<VehicleGeneralResponse> lisGeneral;

    public AdapterBookingSearching(Context mContext, List<VehicleGeneralResponse> lisGeneral) {
        this.mContext = mContext;
        this.lisGeneral = lisGeneral;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_rcv_bookiing_searching, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.txtVehicleProductSimilar.setText(lisGeneral.get(position).getBrandProduct());
        holder.txtVehicleTypeSimilar.setText(lisGeneral.get(position).getBrandName());

        // This is rebuilt on each bind, and the item's path is concatenated directly, so any
        // separator between the base and the path has to come from one of the two strings.
        String imagePathOrCode = Constant.server("http://203.0.113.10:8443");

        String strImagePath = lisGeneral.get(position).getImagePath();

        imagePathOrCode += strImagePath;

        // The same small picture drawable is shown while loading and when loading fails, so a
        // failed or empty path still leaves an image in the row.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_picture_small).error(R.drawable.ic_picture_small);
        // Glide is tied to mContext, so loads follow that context's lifecycle. Binding a reused
        // holder starts a new load into the same view, which replaces the earlier one.
        Glide.with(mContext).load(imagePathOrCode).apply(requestOptions).into(holder.imgViewSimilar);

    }

    @Override
    public int getItemCount() {
        return lisGeneral.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtVehicleProductSimilar, txtVehicleTypeSimilar;
        ImageView imgViewSimilar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgViewSimilar = itemView.findViewById(R.id.iv_rcv_booking_searching_photo_vehicle);
            txtVehicleProductSimilar = itemView.findViewById(R.id.iv_rcv_booking_searching_merk_vehicle);
            txtVehicleTypeSimilar = itemView.findViewById(R.id.iv_rcv_booking_searching_type_vehicle);

        }
    }
}
