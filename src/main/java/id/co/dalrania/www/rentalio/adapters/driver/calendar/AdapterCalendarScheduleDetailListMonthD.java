/*
 * Shows the driver's schedule grouped by month. Each row holds a month title and a nested vertical
 * list of days bound by AdapterCalendarScheduleDetailListDateD. The hosting fragment is passed
 * down so each day row can use its resources, Glide and fragment manager. A fresh day adapter is
 * built for the row's date list on every bind.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListMonth;

import java.util.ArrayList;

public class AdapterCalendarScheduleDetailListMonthD extends RecyclerView.Adapter<AdapterCalendarScheduleDetailListMonthD.ItemMonthHolder> {
    private ArrayList<ModelCalendarScheduleDetailListMonth> dataList;
    /**
     * The date adapter needs the fragment itself for Glide, resources and the fragment manager
     * used to show its dialog.
     */
    private Fragment fragment = null;

    public AdapterCalendarScheduleDetailListMonthD(Fragment f, ArrayList<ModelCalendarScheduleDetailListMonth> dataList) {
        this.dataList = dataList;
        this.fragment = f;

    }

    @Override
    public ItemMonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot false lets RecyclerView add the row itself while keeping the layout params
        // resolved against the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_schedule_detail_list_month, parent, false);
        return new ItemMonthHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemMonthHolder holder, int position) {
        holder.tvDateCustomerOrder.setText(dataList.get(position).getDateTitle());
        // The month model supplies both the title and the day list for its section.
        ArrayList<ModelCalendarScheduleDetailListDate> allItemsInDateSection = dataList.get(position).getAllItemsInDateSection();

        // A new day adapter and layout manager are set on each bind, so a recycled month row shows
        // only the current month's days.
        AdapterCalendarScheduleDetailListDateD adapterCalendarScheduleDetailListDateD = new AdapterCalendarScheduleDetailListDateD(fragment, allItemsInDateSection);
        holder.recycler_view_list.setHasFixedSize(true);
        holder.recycler_view_list.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
        holder.recycler_view_list.setAdapter(adapterCalendarScheduleDetailListDateD);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * The nested RecyclerView is looked up once per holder and reused; only its adapter and layout
     * manager change on each bind.
     */
    public class ItemMonthHolder extends RecyclerView.ViewHolder {
        protected TextView tvDateCustomerOrder;
        protected RecyclerView recycler_view_list;

        public ItemMonthHolder(View view) {
            super(view);


            this.tvDateCustomerOrder = view.findViewById(R.id.mitra_calendar_schedule_detail_list_month);
            this.recycler_view_list = view.findViewById(R.id.mitra_calendar_schedule_detail_list_date_rcv);

        }
    }
}
