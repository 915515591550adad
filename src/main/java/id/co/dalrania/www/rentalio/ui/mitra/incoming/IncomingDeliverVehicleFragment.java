package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

/**
 * Shown over the on-going booking right after check-in: tells the partner the vehicle is now
 * handed over to the customer. Continue closes it.
 */
public class IncomingDeliverVehicleFragment extends DialogFragment {

    @BindView(R.id.deliver_vehicle_btn_continue_fr)
    Button btnDeliverVehicle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_deliver_vehicle, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.deliver_vehicle_btn_continue_fr)
    public void onClick(View view) {
        dismiss();
    }
}
