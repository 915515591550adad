/*
 * Dashboard earnings tab: it inflates its layout, binds two row views with ButterKnife and opens a
 * history screen when either row is tapped.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

public class DashboardEarningsFragment extends Fragment {

    @BindView(R.id.dashboard_ll_transaction_history_container)
    LinearLayout dashboardLL_transaction_history_container;
    @BindView(R.id.dashboard_ll_withdraw_transaction_history_container)
    LinearLayout dashboardLL_withdraw_transaction_history_container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.fragment_dashboard_earnings, container, false);
        ButterKnife.bind(this,v);


        return v;
    }

    @OnClick({
            R.id.dashboard_ll_transaction_history_container,
            R.id.dashboard_ll_withdraw_transaction_history_container
    })
    public void klik(View v){
        switch (v.getId()){
            case R.id.dashboard_ll_transaction_history_container:
                startActivity(new Intent(getContext(), DriverDashboardTransactionHistoryActivity.class));
                break;
            case R.id.dashboard_ll_withdraw_transaction_history_container:
                startActivity(new Intent(getContext(), DriverDashboardWithdrawActivity.class));
                break;
        }
    }
}
