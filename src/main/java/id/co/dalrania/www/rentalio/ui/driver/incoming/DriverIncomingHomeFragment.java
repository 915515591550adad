package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.incoming.AdapterIncomingBooking;
import id.co.dalrania.www.rentalio.model.mitra.ModelIncomingBooking;

/**
 * The driver shell's default tab: the bookings handed to the driver, each opening the booking
 * detail. Like the other driver lists (calendar, transactions) it shows sample data, as the
 * backend has no driver bookings; the history tab shows the completed ones.
 */
public class DriverIncomingHomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_booking, container, false);
        showBookings(view, createDummyData(false));
        return view;
    }

    static void showBookings(View view, ArrayList<ModelIncomingBooking> bookings) {
        RecyclerView list = view.findViewById(R.id.mitra_rcv_incoming_booking);
        SwipeRefreshLayout refresh = view.findViewById(R.id.swpl_incoming_booking_mitra);
        LinearLayout empty = view.findViewById(R.id.ll_no_incoming_booking);
        refresh.setEnabled(false);
        empty.setVisibility(bookings.isEmpty() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new AdapterIncomingBooking(bookings, view.getContext()));
    }

    /**
     * The sample bookings, with the status texts of the partner's list (the detail screen reads
     * them upper-cased): the active ones, self-drive or with the driver's service (1), or
     * (history) the completed ones.
     */
    static ArrayList<ModelIncomingBooking> createDummyData(boolean history) {
        ArrayList<ModelIncomingBooking> list = new ArrayList<>();
        if (history) {
            list.add(new ModelIncomingBooking(R.drawable.ic_user, "Verified Account", "Dewi Anggraini",
                    "Toyota Avanza", "01 Mar 2020, 09:00", "03 Mar 2020, 09:00", "28 Feb 2020", "Completed", 0));
        } else {
            list.add(new ModelIncomingBooking(R.drawable.ic_user, "Verified Account", "Ayu Lestari",
                    "Toyota Avanza", "12 Apr 2020, 09:00", "14 Apr 2020, 09:00", "10 Apr 2020", "Approved", 0));
            list.add(new ModelIncomingBooking(R.drawable.ic_user, "Verified Account", "Komang Adi",
                    "Toyota Innova", "13 Apr 2020, 07:00", "13 Apr 2020, 19:00", "10 Apr 2020", "Approved", 1));
            list.add(new ModelIncomingBooking(R.drawable.ic_user, "Verified Account", "Made Wirawan",
                    "Honda Brio", "11 Apr 2020, 08:00", "13 Apr 2020, 08:00", "09 Apr 2020", "On going", 0));
            list.add(new ModelIncomingBooking(R.drawable.ic_user, "Unverified Account", "Putu Sari",
                    "Suzuki Ertiga", "05 Apr 2020, 10:00", "07 Apr 2020, 10:00", "03 Apr 2020", "Rating", 0));
        }
        return list;
    }
}
