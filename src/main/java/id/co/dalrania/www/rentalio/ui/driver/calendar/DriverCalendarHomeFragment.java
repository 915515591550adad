/*
 * Shows the driver's calendar home: a horizontal strip of vehicles and, below it, a vertical list
 * of customer orders grouped by date. Both lists are filled from arrays held in this class.
 * onCreateView inflates the layout and binds the two RecyclerViews. It then rebuilds both lists
 * through createDummyData and only after that attaches adapters that receive those same lists. The
 * arrays are read in parallel by index, so entries at one position describe one order or one
 * vehicle.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.calendar.AdapterCalendarDateCustomerOrderD;
import id.co.dalrania.www.rentalio.adapters.driver.calendar.AdapterCalendarVehicalListD;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarDateCustomerOrder;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarSingleItemCustomerOrder;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarVehicleList;

import java.util.ArrayList;

public class DriverCalendarHomeFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView; null before that.
     */
    @BindView(R.id.mitra_calendar_list_customer_order)
    RecyclerView listMitraCalendarCustomerOrder;
    @BindView(R.id.mitra_calendar_list_vehicle)
    RecyclerView listMitraCalendarVehicle;
    /**
     * Both lists are created anew on every onCreateView, so returning to the fragment rebuilds
     * them rather than adding to old entries.
     */
    ArrayList<ModelCalendarDateCustomerOrder> allSampleData;
    ArrayList<ModelCalendarVehicleList> listVehicle;

    private String[] DateCustomerOrder =  {
            "Oct 4, 2018"
    };

    /**
     * Read at the same index as ItemVehicleNameCustomerOrder, so that array must be at least as
     * long as this one.
     */
    private String[] ItemNameCustomerOrder = {
            "Andi","Rina","Bagus Pratama"
    };

    private String[] ItemVehicleNameCustomerOrder = {
            "HONDA BRIO - A/T",
            "HONDA JAZZ - A/T",
            "HONDA HRV - A/T"};

    private String[] VehicleListItemName = {
            "YAMAHA SCORPIO 225",
            "HONDA JAZZ",
            "HONDA HRV"};

    /**
     * Image, number and type arrays run parallel to VehicleListItemName, whose length bounds the
     * vehicle loop.
     */
    private int[] VehicleListItemImage = {
            R.drawable.ic_picture,
            R.drawable.ic_picture,
            R.drawable.ic_picture};

    private String[] VehicleListItemNumber = {
            "D 9331 IUF",
            "F 2521 ABC",
            "B 6126 UBD"};

    /**
     * Entry 0 gives the first vehicle type 1; the next two vehicles get 0.
     */
    private int[] VehicleListItemType = {
            1,0,0,0};

    /**
     * Android recreates fragments through this no-argument constructor, so data has to come from
     * arguments or onCreateView, not from constructor parameters.
     */
    public DriverCalendarHomeFragment() {
        // Required empty public constructor
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_home, container, false);
        ButterKnife.bind(this, view); //BINDING

        // These lists must exist before createDummyData appends to them, and the adapters below
        // are handed these same list objects.
        allSampleData = new ArrayList<>();
        listVehicle = new ArrayList<>();
        createDummyData();

        AdapterCalendarVehicalListD adapterCalendarVehicles = new AdapterCalendarVehicalListD(getActivity(), listVehicle);
        //MENAMPILKAN DATA RV Vehicle List
        listMitraCalendarVehicle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        listMitraCalendarVehicle.setAdapter(adapterCalendarVehicles);//set adapter kle sini



        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // remeasuring itself on updates.
        listMitraCalendarCustomerOrder.setHasFixedSize(true);
        AdapterCalendarDateCustomerOrderD rcAdapterDateCustomerOrder = new AdapterCalendarDateCustomerOrderD(getActivity(),allSampleData);
        //MENAMPILKAN DATA RV Customer Order

        listMitraCalendarCustomerOrder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listMitraCalendarCustomerOrder.setAdapter(rcAdapterDateCustomerOrder);//set adapter kle sini
        return view;
    }

    /**
     * Appends without clearing, so a second call duplicates entries. With the current arrays it
     * builds one date section holding three orders, each labelled "Verified Account" with the
     * ic_user image and a rating of 4.9. It then builds three vehicles.
     */
    public void createDummyData(){
        for (int i = 0; i < DateCustomerOrder.length; i++) {
            ModelCalendarDateCustomerOrder dm = new ModelCalendarDateCustomerOrder();

            dm.setDateTitle(DateCustomerOrder[i]);

            ArrayList<ModelCalendarSingleItemCustomerOrder> singleItem = new ArrayList<>();
            // Each order pairs the customer name and vehicle name at index j.
            for (int j = 0; j < ItemNameCustomerOrder.length; j++) {
                singleItem.add(new ModelCalendarSingleItemCustomerOrder(
                        ItemNameCustomerOrder[j],
                        ItemVehicleNameCustomerOrder[j],"Verified Account",R.drawable.ic_user,4.9));
            }
            // The driver's date adapter hands this list on raw, reading single-order items.
            dm.setAllItemsInDateSection((ArrayList) singleItem);

            allSampleData.add(dm);

        }

        //LIST VEHICLE CALENDAR
        for (int s = 0; s < VehicleListItemName.length; s++) {
            // For s = 0 this takes the first name, number, image and type 1; for s = 1 and s = 2
            // the type is 0.
            ModelCalendarVehicleList vehic = new ModelCalendarVehicleList(VehicleListItemName[s],VehicleListItemNumber[s] , VehicleListItemImage[s], VehicleListItemType[s]);

            listVehicle.add(vehic);
        }
    }
}
