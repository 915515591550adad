/*
 * Binds a list of transaction-history items to RecyclerView rows, one row per item.
 * onCreateViewHolder inflates the row layout and wraps it in a transactionHistoryComponent, which
 * looks up its five TextViews once. onBindViewHolder then copies five text fields of the item at
 * that position into those views. The list passed to the constructor is stored as given, not
 * copied, so the adapter shows whatever that list holds.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.dashboard.ModelTransactionHistory;

import java.util.ArrayList;

public class AdapterTransactionHistory extends RecyclerView.Adapter {

    Context context;
    /**
     * Row source; getItemCount reads its size directly, so it must be non-null.
     */
    private ArrayList<ModelTransactionHistory> dataList;

    public AdapterTransactionHistory(ArrayList<ModelTransactionHistory> hDataList, Context context) {
        this.dataList = hDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_mitra_dashboard_transaction_history_list, parent, false);
        return new transactionHistoryComponent(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped without touching the views, so that row keeps whatever text its
        // recycled holder showed last.
        ModelTransactionHistory data = dataList.get(position);

        if (data != null) {
            // The cast holds because onCreateViewHolder creates only transactionHistoryComponent
            // holders.
            transactionHistoryComponent holder2 = (transactionHistoryComponent) holder;
            holder2.dateTransaction.setText(data.getDateTransaction());
            holder2.transactionName.setText(data.getTransactionName());
            holder2.bookingID.setText(data.getBookingID());
            holder2.changeTotal.setText(data.getChangeTotal());
            holder2.totalBalance.setText(data.getTotalBalance());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the five TextViews of one row so that each bind does no view lookups. The fields go
     * in the same order as the model getters used in onBindViewHolder.
     */
    public class transactionHistoryComponent extends RecyclerView.ViewHolder {
        TextView dateTransaction, transactionName, bookingID, changeTotal, totalBalance;


        public transactionHistoryComponent(View itemView) {
            super(itemView);
            dateTransaction = itemView.findViewById(R.id.dashboard_transaction_history_tv_date);
            transactionName = itemView.findViewById(R.id.dashboard_transaction_history_tv_name);
            bookingID = itemView.findViewById(R.id.dashboard_transaction_history_tv_code_booking);
            changeTotal = itemView.findViewById(R.id.dashboard_transaction_history_tv_number_1);
            totalBalance = itemView.findViewById(R.id.dashboard_transaction_history_tv_number_2);
        }
    }
}
