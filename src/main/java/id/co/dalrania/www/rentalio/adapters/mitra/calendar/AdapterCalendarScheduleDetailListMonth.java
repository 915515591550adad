/*
 * Lists a partner's schedule grouped by month: each row shows a month title above a nested
 * vertical list of that month's days, drawn by AdapterCalendarScheduleDetailListDateM using the
 * same host fragment.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListMonth;

import java.util.ArrayList;

public class AdapterCalendarScheduleDetailListMonth extends RecyclerView.Adapter<AdapterCalendarScheduleDetailListMonth.ItemMonthHolder> {
    /**
     * Month sections, each holding its title and its day models; a null list shows no rows.
     */
    private ArrayList<ModelCalendarScheduleDetailListMonth> dataList;
    private Fragment fragment;

    public class ItemMonthHolder extends RecyclerView.ViewHolder {
        protected TextView tvDateCustomerOrder;
        protected RecyclerView recycler_view_list;

        public ItemMonthHolder(View itemView) {
            super(itemView);

            tvDateCustomerOrder = itemView.findViewById(R.id.mitra_calendar_schedule_detail_list_month);
            recycler_view_list = itemView.findViewById(R.id.mitra_calendar_schedule_detail_list_date_rcv);
        }
    }

    @NonNull
    @Override
    public ItemMonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_schedule_detail_list_month, parent, false);
        return new ItemMonthHolder(v);
    }

    public AdapterCalendarScheduleDetailListMonth(Fragment fragment, ArrayList<ModelCalendarScheduleDetailListMonth> dataList) {
        this.dataList = dataList;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemMonthHolder holderDateTitle, int position) {
        holderDateTitle.tvDateCustomerOrder.setText(dataList.get(position).getDateTitle());

        ArrayList<ModelCalendarScheduleDetailListDate> modelCalendarScheduleDetailListDate = dataList.get(position).getAllItemsInDateSection();
        // A new day adapter is built on every bind, so its cached customer profiles start empty
        // each time a month row is bound again.
        AdapterCalendarScheduleDetailListDateM itemListDataAdapter = new AdapterCalendarScheduleDetailListDateM(fragment, modelCalendarScheduleDetailListDate);

        // setHasFixedSize lets the nested list skip layout requests when only its adapter content
        // changes. A fresh vertical LinearLayoutManager replaces the one from any previous bind.
        holderDateTitle.recycler_view_list.setHasFixedSize(true);
        holderDateTitle.recycler_view_list.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));
        holderDateTitle.recycler_view_list.setAdapter(itemListDataAdapter);
    }

    @Override
    public int getItemCount() {
        return (dataList != null ? dataList.size() : 0);
    }
}
