/*
 * Binds a mixed list of driver and vehicle rows from a prebuilt model list into one RecyclerView.
 * Each model's type picks its row: type 1 inflates and fills a vehicle row, and every other type a
 * driver row. getItemViewType, onCreateViewHolder and onBindViewHolder must keep this same
 * mapping, or the holder casts fail. Row content comes straight from the model, with photos given
 * as drawable resource ids.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageHomeVehicle_and_DriverList;

import java.util.ArrayList;

public class AdapterGarageHomeVehicle_and_DriverList extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor and never copied or changed here, so changes made by
     * the caller appear only after a notify call.
     */
    private ArrayList<ModelGarageHomeVehicle_and_DriverList> dataList;

    Context context;

    public AdapterGarageHomeVehicle_and_DriverList(ArrayList<ModelGarageHomeVehicle_and_DriverList> dataList, Context context) {

        this.dataList = dataList;

        this.context = context;
    }

    @Override
    public int getItemViewType(final int position) {
        int viewType;

        // Type 1 maps to 1, type 2 to 2, and anything else to 0; a type of 5, for example, gives
        // 0, which onCreateViewHolder draws as a driver row.
        switch (dataList.get(position).getType()) {
            case 1:
                viewType = 1;
                break;

            case 2:
                viewType = 2;
                break;

            default:
                viewType = 0;
                break;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only view type 1 gets the vehicle layout; types 0 and 2 both get the driver layout.
        if (viewType != 1)
        {
            viewHolder = new driverListComponent(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_rcv_mitra_garage_list_driver, parent, false));
        }
        else
        {
            viewHolder = new vehicleListComponent(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_rcv_mitra_garage_list_vehicle, parent, false));
        }

        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        ModelGarageHomeVehicle_and_DriverList data = dataList.get(position);
        // A null entry leaves the holder's views as they were last bound.
        if (data != null)
        {
            // Tests the model's type rather than the holder class, using the same rule as
            // onCreateViewHolder, so the cast matches the holder created for this position.
            if (data.getType() != 1) {
                driverListComponent component = (driverListComponent) holder;
                // The value from getGaragePhotoDriver is used as a drawable resource id.
                component.garagePhotoDriver.setImageResource(data.getGaragePhotoDriver());
                component.garageDriverName.setText(data.getGarageDriverName());
                component.garageDriverSkor.setText(data.getGarageDriverSkor());
                component.garageDriverStatus.setText(data.getGarageDriverStatus());

            }
            else {
                vehicleListComponent component = (vehicleListComponent) holder;
                component.garagePhotoVehicle.setImageResource(data.getGaragePhotoVehicle());
                component.garageVehicleMerk.setText(data.getGarageVehicleMerk());
                component.garageVehicleType.setText(data.getGarageVehicleType());
                component.garageVehiclePlat.setText(data.getGarageVehiclePlat());
                component.garageVehicleStatus.setText(data.getGarageVehicleStatus());
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static holder that looks up the driver row views once, when it is created.
     */
    public static class driverListComponent extends RecyclerView.ViewHolder{
        ImageView garagePhotoDriver;
        TextView garageDriverName, garageDriverSkor, garageDriverStatus;
        public driverListComponent(@NonNull View itemView) {
            super(itemView);
            garagePhotoDriver = itemView.findViewById(R.id.list_driver_iv_photo_driver);
            garageDriverName = itemView.findViewById(R.id.list_driver_tv_driver_name);
            garageDriverSkor = itemView.findViewById(R.id.list_driver_tv_driver_rating_skor);
            garageDriverStatus = itemView.findViewById(R.id.list_driver_tv_driver_status);
        }
    }


    /**
     * Static holder for a vehicle row, using the same view ids as the vehicle layout in
     * AdapterGarageHomeVehicleList.
     */
    public static class vehicleListComponent extends RecyclerView.ViewHolder{
        ImageView garagePhotoVehicle;
        TextView garageVehicleMerk, garageVehicleType, garageVehiclePlat, garageVehicleStatus;
        public vehicleListComponent(@NonNull View itemView) {
            super(itemView);
            garagePhotoVehicle = itemView.findViewById(R.id.garage_iv_list_vehicle_photo);
            garageVehicleMerk = itemView.findViewById(R.id.garage_tv_list_vehicle_merk);
            garageVehicleType = itemView.findViewById(R.id.garage_tv_list_vehicle_type);
            garageVehiclePlat = itemView.findViewById(R.id.garage_tv_list_vehicle_plat);
            garageVehicleStatus = itemView.findViewById(R.id.garage_tv_list_vehicle_status);
        }
    }

}
