/*
 * Shows a list of bank accounts, one row per entry, each with the bank's logo image, a name and an
 * account number. Rows are bound from the list passed to the constructor, and each view is looked
 * up once in its holder.
 */
package id.co.dalrania.www.rentalio.adapters.ewallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.payment.ModelBankAccount;

import java.util.ArrayList;

public class AdapterRentalioPocketAddBankAccount extends RecyclerView.Adapter {

    Activity activity;
    private ArrayList<ModelBankAccount> dataList;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to that list show once the
     * adapter is notified.
     */
    public AdapterRentalioPocketAddBankAccount(ArrayList<ModelBankAccount> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rcv_rentalio_payment_add_bank_account, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ModelBankAccount data = dataList.get(position);
        // A null entry skips binding, leaving the row's views as they were.
        if (data != null) {

            ((viewHolder) holder).fotoBankLogo.setImageResource(data.getFotoBank());
            ((viewHolder) holder).textCustomerName.setText(data.getNameBank());
            ((viewHolder) holder).textNumRek.setText(data.getNoRekeningBank());

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the logo, name and account-number views once, so each bind only sets their content.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        TextView textCustomerName, textNumRek;

        ImageView fotoBankLogo;

        public viewHolder(View itemView) {
            super(itemView);

            fotoBankLogo = itemView.findViewById(R.id.iv_rcv_rentalio_pocket_bank_image);
            textCustomerName = itemView.findViewById(R.id.tv_rcv_rentalio_pocket_customer_name);
            textNumRek = itemView.findViewById(R.id.tv_rcv_rentalio_pocket_no_rek);


        }
    }
}
