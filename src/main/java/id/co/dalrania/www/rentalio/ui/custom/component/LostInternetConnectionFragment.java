package id.co.dalrania.www.rentalio.ui.custom.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

/**
 * The dialog that screens show when the device is offline; "Try again" closes it once the
 * device is back online.
 */
public class LostInternetConnectionFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_internet_connection, container, false);
        view.findViewById(R.id.btnLostInternetConnectionRetry).setOnClickListener(v -> {
            if (ConnectivityReceiver.isConnected()) {
                dismiss();
            }
        });
        return view;
    }
}
