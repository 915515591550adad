/*
 * Shows a vertical list of vehicle groups, each row holding its own horizontal RecyclerView of
 * vehicle cards. On each bind, the row's RecyclerView gets a fresh AdapterVehicleCustom, which
 * receives that group's vehicle sublist through addAll. The outer list changes only through
 * removeAll and addAll, each followed by a full redraw.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.direct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.direct.ModelDataVehicleListV;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;

import java.util.ArrayList;

public class AdapterVehicleCustomV extends RecyclerView.Adapter<AdapterVehicleCustomV.ItemVehicleCustomVHolder> {
    private ArrayList<ModelDataVehicleListV> dataList = new ArrayList<>();
    private Context context;

    public AdapterVehicleCustomV(Context context) { this.context = context; }

    @Override
    public ItemVehicleCustomVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so layout_ attributes on the XML root are not
        // resolved against the outer RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_mitra_direct_garage_custom_vehicle_list, null);
        return new ItemVehicleCustomVHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemVehicleCustomVHolder holder, int position) {

        ArrayList<ModelGrgVehiclePartnerResponse> getDataList = dataList.get(position).getVehicleCustomListV();

        // A new inner adapter per bind starts empty. Since AdapterVehicleCustom.addAll only
        // appends, reusing the old adapter would keep the previously shown group's vehicles.
        AdapterVehicleCustom getAdapterVehicle = new AdapterVehicleCustom(context);

        holder.recycler_view_list.setHasFixedSize(true);
        // The horizontal layout makes each group scroll sideways inside its vertical row.
        holder.recycler_view_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recycler_view_list.setAdapter(getAdapterVehicle);

        // The inner adapter is filled after it is attached, so its own notify call redraws the
        // inner list.
        getAdapterVehicle.addAll(getDataList);

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void removeAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends groups. Call removeAll first to replace the whole list.
     */
    public void addAll(ArrayList<ModelDataVehicleListV> oDataList) {
        dataList.addAll(oDataList);
        notifyDataSetChanged();
    }

    class ItemVehicleCustomVHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_view_list;

        ItemVehicleCustomVHolder(View itemView) {
            super(itemView);
            recycler_view_list = itemView.findViewById(R.id.mitra_direct_garage_vehicle_custom_list);
        }
    }
}
