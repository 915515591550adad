/*
 * Binds transaction history entries to rows of five text fields: date, transaction name, booking
 * ID, change amount and resulting balance. The list is held by reference, so later changes to it
 * appear once the caller notifies the adapter.
 */
package id.co.dalrania.www.rentalio.adapters.driver.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.dashboard.ModelTransactionHistory;

import java.util.ArrayList;

public class AdapterTransactionHistory extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount reads its size directly, so the adapter expects a non-null
     * list.
     */
    private ArrayList<ModelTransactionHistory> dataList;
    Context context;

    public AdapterTransactionHistory (ArrayList<ModelTransactionHistory> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_rcv_mitra_dashboard_transaction_history_list, parent, false);
        return new transactionHistoryComponent(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A null entry skips every setText call, so a recycled row keeps the texts it showed for
        // its previous position.
        ModelTransactionHistory dataSnap = dataList.get(position);
        if (dataSnap != null) {
            ((transactionHistoryComponent)holder).dateTransaction.setText(dataSnap.getDateTransaction());
            ((transactionHistoryComponent)holder).transactionName.setText(dataSnap.getTransactionName());
            ((transactionHistoryComponent)holder).bookingID.setText(dataSnap.getBookingID());
            ((transactionHistoryComponent)holder).changeTotal.setText(dataSnap.getChangeTotal());
            ((transactionHistoryComponent)holder).totalBalance.setText(dataSnap.getTotalBalance());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to the adapter. It caches the
     * five TextViews once per inflated row. Of the two numbered fields, the first shows the change
     * amount and the second the total balance.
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
