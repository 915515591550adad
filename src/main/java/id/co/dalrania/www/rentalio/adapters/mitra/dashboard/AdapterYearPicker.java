/*
 * Shows a list of years as text rows, and scrolls the list to a year when it is tapped. Each bind
 * sets the year text and a click listener that asks the stored RecyclerView to smooth-scroll to
 * that row's position. setAllData swaps in a new list and redraws every row.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;

import java.util.ArrayList;

public class AdapterYearPicker extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list that clicks scroll. It may be null, and then taps do nothing.
     */
    private RecyclerView recyclerView;
    private ArrayList<Integer> dataList;

    public AdapterYearPicker(ArrayList<Integer> dataList, Context context, RecyclerView recView) {
        this.dataList = dataList;
        this.context = context;
        this.recyclerView = recView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_year_picker_dashboard_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.yearText.setText(String.valueOf(dataList.get(position)));
        viewHolder.yearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, for example when the adapter was built with null and
        // setAllData has not run yet.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Replaces the list reference rather than merging into it. notifyDataSetChanged makes every
     * visible row rebind with the new years.
     */
    public void setAllData(ArrayList<Integer> dataYear) {
        this.dataList = dataYear;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yearText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's layout is the TextView itself.
            yearText = (TextView) itemView;
        }
    }

}
