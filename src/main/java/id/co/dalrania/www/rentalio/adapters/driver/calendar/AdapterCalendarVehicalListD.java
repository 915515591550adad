/*
 * Shows a list of vehicles as rows with an image, a name and a number, both texts upper-cased, and
 * opens DriverCalendarSchedulDetailActivity when a row is tapped. Before that launch it empties
 * the unavailable-date collection in the shared SingletonDClass and stores the tapped vehicle's
 * type there. The upper-cased name goes to the new screen as an intent extra. The opened screen
 * therefore gets its data from two places: the intent and that shared singleton.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarVehicleList;
import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverCalendarSchedulDetailActivity;

import java.util.ArrayList;

public class AdapterCalendarVehicalListD extends RecyclerView.Adapter {
    /**
     * Kept as the same list object passed in, not a copy; a null list makes getItemCount report
     * zero rows.
     */
    ArrayList<ModelCalendarVehicleList> listData;
    /**
     * Serves both as the lifecycle owner for Glide loads and as the context that starts the detail
     * activity.
     */
    Activity activity;

    public AdapterCalendarVehicalListD(Activity activity, ArrayList<ModelCalendarVehicleList> listData) {
        this.listData = listData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_rcv_mitra_calendar_vehicle_list, parent, false);
        return new itemListVehicle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ModelCalendarVehicleList general = listData.get(position);
        // Integer.valueOf yields an Integer, which Glide's load overload treats as a drawable
        // resource id rather than a path or URL.
        Glide.with(activity)
                .load(Integer.valueOf(general.getImgVehicle()))
                .into(((itemListVehicle) holder).imgLayoutVehicle);
        ((itemListVehicle) holder).txtLayoutVehicleName.setText(general.getTitleNameVehicle().toUpperCase());
        ((itemListVehicle) holder).txtLayoutVehicleNumber.setText(general.getTitleNumberVehicle().toUpperCase());
        ((itemListVehicle) holder).itemLayoutVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The singleton is cleared and filled before startActivity, so that state is
                // already set when the new activity is created; every tap empties whatever
                // unavailable dates the collection held.
                Intent intent = new Intent(activity,DriverCalendarSchedulDetailActivity.class);
                SingletonDClass singletonDClass = SingletonDClass.getInstance();
                singletonDClass.getSingletonCalDateUnavailable().clear();
                intent.putExtra("VEHICLE_NAME",general.getTitleNameVehicle().toUpperCase());
                singletonDClass.setCalendarVehicleType(general.getVehicleType());
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (listData!=null) {
            return listData.size();
        }else {
        return 0;}
    }

    /**
     * Static holder that looks up the row's views once per inflated layout, so rebinding a
     * recycled row only sets content.
     */
    public static  class itemListVehicle extends RecyclerView.ViewHolder {
        ImageView imgLayoutVehicle;
        TextView txtLayoutVehicleName, txtLayoutVehicleNumber;
        LinearLayout itemLayoutVehicle;
        public itemListVehicle(@NonNull View itemView) {
            super(itemView);
            imgLayoutVehicle =  itemView.findViewById(R.id.mitra_calendar_vehicle_list_iv);
            txtLayoutVehicleName = itemView.findViewById(R.id.mitra_calendar_vehicle_list_vehicla_name);
            txtLayoutVehicleNumber =  itemView.findViewById(R.id.mitra_calendar_vehicle_list_vehicla_number);
            itemLayoutVehicle = itemView.findViewById(R.id.mitra_calendar_vehicle_list);
        }
    }
}
