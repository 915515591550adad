/*
 * Shows customer orders grouped by date. Each row holds a date title and a nested vertical list
 * whose items are bound by AdapterCalendarItemCustomerOrderD. The outer model supplies both the
 * title and that section's item list. The Activity is handed down so the inner adapter can load
 * images with Glide.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarDateCustomerOrder;

import java.util.ArrayList;

public class AdapterCalendarDateCustomerOrderD extends RecyclerView.Adapter<AdapterCalendarDateCustomerOrderD.ItemDateHolder> {
    private ArrayList<ModelCalendarDateCustomerOrder> dataList;
    private Activity activity = null;

    /**
     * The list is stored by reference and read again at every bind and count; the Activity is only
     * kept to pass on to the inner adapter and its layout manager.
     */
    public AdapterCalendarDateCustomerOrderD(Activity mainActivity, ArrayList<ModelCalendarDateCustomerOrder> dataList) {
        this.dataList = dataList;
        this.activity = mainActivity;

    }

    @Override
    public ItemDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_calendar_date_customer_order, null);
        return new ItemDateHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemDateHolder holder, int position) {
        holder.tvDateCustomerOrder.setText(dataList.get(position).getDateTitle());
        // The section list is raw-typed here and passed straight to the inner adapter, which reads
        // its elements as ModelCalendarSingleItemCustomerOrder.
        ArrayList allItemsInDateSection = dataList.get(position).getAllItemsInDateSection();

        // A new inner adapter and layout manager are set on every bind, so a recycled row's nested
        // list is replaced by the current row's section rather than showing the previous one.
        AdapterCalendarItemCustomerOrderD adapterCalendarItemCustomerOrderD = new AdapterCalendarItemCustomerOrderD(activity, allItemsInDateSection);
        holder.recycler_view_list.setHasFixedSize(true);
        holder.recycler_view_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        holder.recycler_view_list.setAdapter(adapterCalendarItemCustomerOrderD);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return (dataList != null ? dataList.size() : 0);
    }

    public class ItemDateHolder extends RecyclerView.ViewHolder {
        protected TextView tvDateCustomerOrder;
        protected RecyclerView recycler_view_list;

        public ItemDateHolder(View view) {
            super(view);


            this.tvDateCustomerOrder = view.findViewById(R.id.mitra_calendar_list_tv_date_customer_order);
            this.recycler_view_list = view.findViewById(R.id.mitra_calendar_list_date_customer_order);

        }
    }
}
