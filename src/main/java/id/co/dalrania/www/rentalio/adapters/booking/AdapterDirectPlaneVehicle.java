/*
 * Shows vehicles for plane direct booking as rows giving each vehicle's maximum seat count and
 * brand name. The list can be swapped through setListModelVehicleDirectDefault, which redraws
 * every row at once.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;

import java.util.List;

public class AdapterDirectPlaneVehicle extends RecyclerView.Adapter<AdapterDirectPlaneVehicle.ViewHolder> {

    /**
     * The list is kept by reference, so later changes the caller makes to it show up only after a
     * rebind; getItemCount reads its size on every call.
     */
    private List<ModelGrgVehiclePartnerResponse> listModelVehicleDirectDefault;
    private Context mContext;

    public AdapterDirectPlaneVehicle(Context mContext, List<ModelGrgVehiclePartnerResponse> listModelVehicleDirectDefault) {
        this.listModelVehicleDirectDefault = listModelVehicleDirectDefault;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_direct_vehicle_plane, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The seat count goes through String.valueOf because TextView.setText with an int treats
        // it as a string resource id instead of showing the number.
        holder.seatHolderCustomPlane.setText(String.valueOf(listModelVehicleDirectDefault.get(position).getMaxSeat()));
        holder.nameHolderCustomPlane.setText(listModelVehicleDirectDefault.get(position).getBrandName());
    }

    @Override
    public int getItemCount() {
        return listModelVehicleDirectDefault.size();
    }

    /** Shows the given list in place of the one held, and redraws. */
    public void setListModelVehicleDirectDefault(List<ModelGrgVehiclePartnerResponse> listModelVehicleDirectDefault) {
        // The caller's list object itself is held, not copied, so the caller and the adapter share
        // it from here on.
        this.listModelVehicleDirectDefault = listModelVehicleDirectDefault;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageHolderCustomPlane;
        TextView seatHolderCustomPlane;
        TextView nameHolderCustomPlane;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageHolderCustomPlane = itemView.findViewById(R.id.img_custom_vehicle_plane);
            seatHolderCustomPlane = itemView.findViewById(R.id.txt_seat_layout_direct_plane);
            nameHolderCustomPlane = itemView.findViewById(R.id.custom_vehicle_name_plane);

        }
    }
}
