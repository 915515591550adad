/*
 * Shows the driver's completed bookings by inflating the layout shared with the home tab and
 * handing it to DriverIncomingHomeFragment.showBookings with the history sample set.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import id.co.dalrania.www.rentalio.R;

/**
 * The driver's booking history (the shell's history icon): the completed bookings, each opening
 * the booking detail.
 */
public class DriverIncomingBookingHistoryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_booking, container, false);
        // createDummyData(true) returns one Completed booking, so showBookings hides the empty
        // view; pull-to-refresh is disabled there.
        DriverIncomingHomeFragment.showBookings(view, DriverIncomingHomeFragment.createDummyData(true));
        return view;
    }
}
