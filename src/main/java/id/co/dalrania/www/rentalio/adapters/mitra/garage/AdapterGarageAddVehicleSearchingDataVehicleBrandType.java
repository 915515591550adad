/*
 * Lists brand or type names for the vehicle search screen and filters them by typed text. The
 * Filter searches dataListFilter, a copy of the names taken at construction, and publishes matches
 * into data, which rows are bound from. Tapping a name reads SEARCH_TYPE from the intent that
 * opened the current activity: "MERK" leads to a brand-type list for the chosen name, and any
 * other value returns to an add-vehicle screen with both the original search type and the chosen
 * name. A row reading "NOT FOUND" is shown centered without icons, and this bind sets no click
 * handler for it.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageChooseVehicleTypeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageVehicleAddActivity;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageVehicleAddDirectActivity;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageVehicleAddListBrandTypeActivity;

import java.util.ArrayList;

public class AdapterGarageAddVehicleSearchingDataVehicleBrandType extends RecyclerView.Adapter implements Filterable {
    /**
     * Copy of the full list made once in the constructor; filtering always starts from it, so
     * narrowing and then widening the query brings earlier rows back.
     */
    private ArrayList<String> dataListFilter;
    /**
     * Rows currently shown; publishResults replaces it with each filter result.
     */
    private ArrayList<String> data;
    private Activity context;

    public AdapterGarageAddVehicleSearchingDataVehicleBrandType(ArrayList<String> data, Activity activity) {
        this.data = data;
        this.context = activity;
        dataListFilter = new ArrayList<>(data);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_mitra_garage_searching_data, parent, false);
        return new AdapterGarageAddVehicleSearchingDataVehicleBrandType.dataSearchingComponent(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String model = data.get(position);
        if (model != null) {
            // matches is a regex test of the whole string, so only a row exactly equal to "NOT
            // FOUND" takes this branch.
            if (model.matches("NOT FOUND")) {
                dataSearchingComponent component = (dataSearchingComponent) holder;
                component.logoData.setVisibility(View.GONE);
                component.judulData.setText(model);
                component.judulData.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                component.logoRight.setVisibility(View.GONE);
            } else {
                dataSearchingComponent component = (dataSearchingComponent) holder;
                component.logoData.setVisibility(View.VISIBLE);
                component.logoData.setVisibility(View.GONE);
                component.judulData.setText(model);
                component.judulData.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                component.logoRight.setVisibility(View.VISIBLE);
                component.containerData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent prevIntent = context.getIntent();
                        Bundle bundle = context.getIntent().getExtras();
                        // A tap does nothing when the current intent has no SEARCH_TYPE extra.
                        if (prevIntent.getStringExtra("SEARCH_TYPE") != null) {
                            if (prevIntent.getStringExtra("SEARCH_TYPE").matches("MERK")) {
                                // The chosen name becomes the SEARCH_TYPE of the next list screen,
                                // and the current screen finishes so back does not return to it.
                                Intent intent = new Intent(context, GarageVehicleAddListBrandTypeActivity.class);
                                intent.putExtra("SEARCH_TYPE", model);
                                intent.putExtra("VEHICLE_TYPE", bundle.getInt("VEHICLE_TYPE"));
                                context.startActivity(intent);
                                context.finish();
                            } else {
                                Intent intent;
                                String searchType = prevIntent.getStringExtra("SEARCH_TYPE");
                                // Vehicle types 3 and 4 go to GarageVehicleAddDirectActivity and
                                // every other type to GarageVehicleAddActivity; finish is called
                                // first on the static fa fields of that add screen and of
                                // GarageChooseVehicleTypeActivity, then the fresh add screen
                                // starts.
                                if (bundle.getInt("VEHICLE_TYPE") == 3 || bundle.getInt("VEHICLE_TYPE") == 4) {
                                    GarageVehicleAddDirectActivity.fa.finish();
                                    GarageChooseVehicleTypeActivity.fa.finish();
                                    intent = new Intent(context, GarageVehicleAddDirectActivity.class);
                                    intent.putExtra("VEHICLE_TYPE", bundle.getInt("VEHICLE_TYPE"));
                                } else {
                                    GarageVehicleAddActivity.fa.finish();
                                    GarageChooseVehicleTypeActivity.fa.finish();
                                    intent = new Intent(context, GarageVehicleAddActivity.class);
                                    intent.putExtra("VEHICLE_TYPE", bundle.getInt("VEHICLE_TYPE"));
                                }

                                // SEARCH_TYPE carries the incoming search type and SEARCH_TYPE_2
                                // the chosen name.
                                intent.putExtra("SEARCH_TYPE", searchType);
                                intent.putExtra("SEARCH_TYPE_2", model);
                                context.startActivity(intent);
                                context.finish();
                            }
                        }
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Filter getFilter() {
        return filterList;
    }

    private Filter filterList = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<String> filteredList = new ArrayList<>();
            // Example: the query " Hon " becomes "hon", which keeps "Honda" and drops "Yamaha"; a
            // null or empty query restores every name.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(dataListFilter);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (String item : dataListFilter) {
                    if (item.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread, so data can be swapped and the rows redrawn
            // here.
            data = (ArrayList<String>) results.values;
            notifyDataSetChanged();

        }
    };

    public static class dataSearchingComponent extends RecyclerView.ViewHolder {
        ImageView logoData;
        TextView judulData;
        LinearLayout containerData;
        ImageView logoRight;

        dataSearchingComponent(View v) {
            super(v);
            logoData = v.findViewById(R.id.mitra_garage_rcv_iv_logo);
            judulData = v.findViewById(R.id.mitra_garage_rcv_iv_title);
            containerData = v.findViewById(R.id.mitra_garage_rcv_ll_searching_list_container);
            logoRight = v.findViewById(R.id.mitra_garage_rcv_iv_right);
        }
    }
}
