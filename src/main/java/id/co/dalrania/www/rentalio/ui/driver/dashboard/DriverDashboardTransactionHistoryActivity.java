/*
 * Shows the driver's transaction history as a vertical list with divider lines, under a toolbar
 * whose left icon goes back. onCreate inflates the layout, shows a toast when ConnectivityReceiver
 * reports no connection, and binds the annotated views. It then fills dataList and, only after
 * that, builds the adapter from the list and attaches it to the RecyclerView with a
 * LinearLayoutManager. The list is built in memory from fixed entries, so nothing is loaded or
 * refreshed after creation.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.dashboard.AdapterTransactionHistory;
import id.co.dalrania.www.rentalio.model.mitra.dashboard.ModelTransactionHistory;

import java.util.ArrayList;

public class DriverDashboardTransactionHistoryActivity extends AppCompatActivity {

    @BindView(R.id.dashboard_transaction_history_rcv_list) RecyclerView dashboardTransactionHistory_rcv_list;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;

    RecyclerView.LayoutManager layoutManager;
    AdapterTransactionHistory adapter2;

    /**
     * Holds the rows shown in the list; it stays null until initRCVDataTransactionHistory runs, so
     * the adapter must be created after that call.
     */
    ArrayList<ModelTransactionHistory> dataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_transaction_history);
        checkConnection();
        // Binding must follow setContentView because the annotated fields are looked up in the
        // inflated layout; the connectivity toast above needs no views, so it may run first.
        ButterKnife.bind(this);
        initRCVDataTransactionHistory();

        adapter2 = new AdapterTransactionHistory(dataList, this);
        layoutManager = new LinearLayoutManager(this);

        // Draws a separator between vertically stacked rows, using rcv_divider in place of the
        // platform's default divider drawable.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.rcv_divider));

        dashboardTransactionHistory_rcv_list.addItemDecoration(itemDecorator);
        dashboardTransactionHistory_rcv_list.setLayoutManager(layoutManager);
        dashboardTransactionHistory_rcv_list.setAdapter(adapter2);

        //Set Logo Toolbar
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Transaction History");
    }

    /**
     * Connectivity is checked once, at creation; a later loss or return of the connection is not
     * reported by this screen.
     */
    private void checkConnection() {
        boolean iscon = ConnectivityReceiver.isConnected();
        showSnack(iscon);
    }

    /**
     * Despite its name, shows a short Toast, and only when offline; when connected it does
     * nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({
            R.id.mitra_toolbar_top_left_logo_1
    })
    public void klik(View view) {
        // Only the back icon is wired to this handler, so any other id matches no case and has no
        // effect.
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }

    }

    /**
     * Rebuilds dataList from scratch with four entries that share date, type, reference and
     * balance, alternating between a '+' credited amount and a '-' debited amount; all amounts are
     * preformatted display strings, not numbers.
     */
    private void initRCVDataTransactionHistory() {
        dataList = new ArrayList<>();
        dataList.add(new ModelTransactionHistory(
                "19/10/2018",
                "Booking Payment",
                "#RTL0001",
                "+ IDR 450.000",
                "IDR 10.450.000"
        ));
        dataList.add(new ModelTransactionHistory(
                "19/10/2018",
                "Booking Payment",
                "#RTL0001",
                "- IDR 450.000",
                "IDR 10.450.000"
        ));
        dataList.add(new ModelTransactionHistory(
                "19/10/2018",
                "Booking Payment",
                "#RTL0001",
                "+ IDR 450.000",
                "IDR 10.450.000"
        ));
        dataList.add(new ModelTransactionHistory(
                "19/10/2018",
                "Booking Payment",
                "#RTL0001",
                "- IDR 450.000",
                "IDR 10.450.000"
        ));

    }

}
