/*
 * Shows a bottom sheet with three number wheels for adult, child and infant counts, each starting
 * at 0 to 6, and keeps their combined total at 6 or less. When any wheel settles, its listener
 * reads all three selections into shared fields and works out how many places remain. It then
 * refills the other two wheels so each can reach at most its current value plus that remainder.
 * The done button turns the non-zero counts into a label, writes it into a text view of the
 * hosting activity, which must be a BookingCriteriaDirectPlane, and closes the sheet.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSetPassengerTotalFragment extends BottomSheetDialogFragment {
    private Unbinder unbinder;
    String noAdult, noChild, noInfant;

    @BindView(R.id.wv_total_adult_set_passenger)
    WheelView wvTotalAdultSetPassenger;
    @BindView(R.id.wv_total_child_set_passenger)
    WheelView wvTotalChildSetPassenger;
    @BindView(R.id.wv_total_infant_set_passenger)
    WheelView wvTotalInfantSetPassenger;
    @BindView(R.id.set_passenger_bt_done)
    Button set_passenger_bt_done;

    /**
     * Last counts read from the adult, child and infant wheels, plus the places left out of 6; all
     * stay 0 until a listener first reads the wheels, so the done button sees zero counts if no
     * wheel reported a selection.
     */
    int pilihSatu, pilihDua, pilihTiga, sisaSekarang;
    /**
     * Backing data for the adult, child and infant wheels; the listeners clear and refill these
     * same instances and pass them to setData again, so each list is shared between its wheel and
     * every listener.
     */
    List<Integer> list, list2, list3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_set_passenger_total, container, false);
        // Fills the annotated wheel and button fields from rootView; they must be bound before
        // initDataNoSetPassengerWheel and the click listener below use them, and the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        initDataNoSetPassengerWheel();

        // Builds the label in adult, child, infant order, skipping any count of 0: adult 2, child
        // 1, infant 0 gives "Adult 2 Child 1", adult 0 with child 1 gives " Child 1" with a
        // leading space, and all zeros give an empty string. The host activity is cast to
        // BookingCriteriaDirectPlane to reach its text view, so a click while hosted by any other
        // activity throws ClassCastException.
        set_passenger_bt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String passanger = "";

                if (pilihSatu > 0){
                    passanger = "Adult " + String.valueOf(pilihSatu);

                }

                if (pilihDua > 0){
                    passanger = passanger + " Child " + String.valueOf(pilihDua);

                }

                if (pilihTiga > 0){
                    passanger = passanger + " Infant " + String.valueOf(pilihTiga);

                }

                ((BookingCriteriaDirectPlane) getActivity()).txt_passanger_direct.setText(passanger);
                getDialog().dismiss();
            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus reset makes a repeated onDestroyView harmless, since the binding's
        // unbind throws IllegalStateException when called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Needs the bound wheel fields, so it runs from onCreateView after ButterKnife.bind; every
     * call resets all three lists to 0..6 before attaching the listeners.
     */
    public void initDataNoSetPassengerWheel() {
        //Adult
        list = new ArrayList<>();
        //Child
        list2 = new ArrayList<>();
        //Infant
        list3 = new ArrayList<>();

        //Aturan
        //satu [adult]+dua [child]+ tiga [infant] hasilnya tidak boleh melebihin si angka counter

        for (int i = 0; i <= 6; i++) {
            // Each wheel starts with 0 to 6, the same total the listeners subtract from.
            list.add(i);
            list2.add(i);
            list3.add(i);
        }

        // Local aliases for the bound wheels, captured by the anonymous listeners below.
        WheelView wheelView = wvTotalAdultSetPassenger, wheelView2 = wvTotalChildSetPassenger, wheelView3 = wvTotalInfantSetPassenger;
        wheelView.setData(list);
        wheelView2.setData(list2);
        wheelView3.setData(list3);

        // All three wheels get the same divider, text size and curve settings, with the divider
        // colour taken from the app's primary colour resource.
        wheelView.setShowDivider(true);
        wheelView2.setShowDivider(true);
        wheelView3.setShowDivider(true);

        wheelView.setDividerHeight(1);
        wheelView2.setDividerHeight(1);
        wheelView3.setDividerHeight(1);

        wheelView.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wheelView2.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wheelView3.setDividerColor(getResources().getColor(R.color.colorPrimary));

        wheelView.setTextSize(30,true);
        wheelView2.setTextSize(30,true);
        wheelView3.setTextSize(30,true);

        wheelView.setCurvedRefractRatio(.7f);
        wheelView2.setCurvedRefractRatio(.7f);
        wheelView3.setCurvedRefractRatio(.7f);

        wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            // Reads all three wheels rather than using position, so the counts and remainder
            // reflect the latest value of every wheel, not just this one.
            @Override
            public void onWheelSelected(int position) {
                pilihSatu = (int) wheelView.getSelectedItemData();
                pilihDua = (int) wheelView2.getSelectedItemData();
                pilihTiga = (int) wheelView3.getSelectedItemData();

                // Places still free: for adult 2, child 1, infant 0 this is 6 - 3 = 3.
                sisaSekarang = 6 - (pilihSatu+pilihDua+pilihTiga);


                // Every branch gives the same bounds: the child wheel becomes 0 to pilihDua +
                // sisaSekarang and the infant wheel 0 to pilihTiga + sisaSekarang, the first
                // branch being the case where both are 0. With adult 2, child 1, infant 0 the
                // second branch runs, making the child wheel 0..4 and the infant wheel 0..3, so
                // adult plus either can reach 6 but not more. The adult wheel's own list is left
                // unchanged.
                if (pilihDua == 0 && pilihTiga == 0) {
                    list2.clear();
                    list3.clear();
                        for (int i = 0; i <= sisaSekarang; i++) {
                            list2.add(i);
                            list3.add(i);
                        }

                    wheelView2.setData(list2);
                    wheelView3.setData(list3);
                }
                else if (pilihDua > 0 && pilihTiga == 0) {
                    list2.clear();
                    list3.clear();
                        for (int z = 0; z <= (sisaSekarang + pilihDua); z++) {
                            list2.add(z);
                        }

                        wheelView2.setData(list2);
                        for (int y = 0; y <= (sisaSekarang + pilihTiga); y++) {
                            list3.add(y);
                        }
                        wheelView3.setData(list3);
                } else if (pilihDua == 0 && pilihTiga > 0) {
                    list2.clear();
                    list3.clear();
                    for (int k = 0; k <= (sisaSekarang + pilihTiga); k++) {
                        list3.add(k);
                    }
                    wheelView3.setData(list3);

                    for (int n = 0; n <= (sisaSekarang + pilihDua) ; n++) {
                        list2.add(n);
                    }
                    wheelView2.setData(list2);
                } else if (pilihDua > 0 && pilihTiga > 0) {
                    list3.clear();
                    for (int j = 0; j <= (sisaSekarang + pilihTiga); j++) {
                        list3.add(j);
                    }
                    wheelView3.setData(list3);

                    list2.clear();
                    for (int l = 0; l <= (sisaSekarang + pilihDua); l++) {
                        list2.add(l);
                    }
                    wheelView2.setData(list2);
                }


            }
        });

        wheelView2.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
            }

            @Override
            public void onWheelSelected(int position) {
                pilihSatu = (int) wheelView.getSelectedItemData();
                pilihDua = (int) wheelView2.getSelectedItemData();
                pilihTiga = (int) wheelView3.getSelectedItemData();


                // The remainder is kept in a local here, so this listener leaves the sisaSekarang
                // field as the adult or infant listener last set it.
                int sisaSekarangChild = 6 - (pilihSatu+pilihDua+pilihTiga);



                // All four branches give the same bounds: the adult wheel becomes 0 to pilihSatu +
                // sisaSekarangChild and the infant wheel 0 to pilihTiga + sisaSekarangChild.
                // Example: adult 0, child 4, infant 1 leaves 1 free, so the third branch makes the
                // adult wheel 0..1 and the infant wheel 0..2; the child list is left as it is.
                if (pilihSatu > 0 && pilihTiga == 0) {
                    list.clear();
                    for(int x=0; x<=(pilihSatu + sisaSekarangChild); x++){
                        list.add(x);
                    }
                    wheelView.setData(list);

                    list3.clear();
                    for(int z=0; z<=(pilihTiga+sisaSekarangChild); z++){
                        list3.add(z);
                    }
                    wheelView3.setData(list3);
                }else if(pilihSatu == 0 && pilihTiga == 0){
                    list.clear();
                    list3.clear();
                    for(int i=0; i<=sisaSekarangChild; i++){
                        list.add(i);
                        list3.add(i);
                    }
                    wheelView.setData(list);
                    wheelView3.setData(list3);

                }else if(pilihSatu == 0 && pilihTiga > 0){

                    list.clear();
                    for(int i=0; i<=(pilihSatu+ sisaSekarangChild); i++){
                        list.add(i);
                    }
                    wheelView.setData(list);
                    list3.clear();
                    for(int z=0; z<=(pilihTiga + sisaSekarangChild); z++){
                        list3.add(z);
                    }
                    wheelView3.setData(list3);
                }else if(pilihSatu > 0 && pilihTiga > 0){

                    list.clear();
                    for(int i=0; i<=(pilihSatu + sisaSekarangChild); i++){
                        list.add(i);
                    }
                    wheelView.setData(list);
                    list3.clear();
                    for(int z=0; z<=(pilihTiga + sisaSekarangChild); z++){
                        list3.add(z);
                    }
                    wheelView3.setData(list3);
                }
            }
        });


        wheelView3.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelSelected(int position) {
                pilihSatu = (int) wheelView.getSelectedItemData();
                pilihDua = (int) wheelView2.getSelectedItemData();
                pilihTiga = (int) wheelView3.getSelectedItemData();

                // Writes the shared sisaSekarang field again, as the adult listener does.
                sisaSekarang = 6 - (pilihSatu+pilihDua+pilihTiga);


                // Each branch refills the adult wheel to 0..pilihSatu + sisaSekarang and the child
                // wheel to 0..pilihDua + sisaSekarang. Example: adult 3, child 0, infant 2 leaves
                // 1, so the last branch sets the adult wheel to 0..4 and the child wheel to 0..1,
                // leaving the infant list unchanged.
                if(pilihSatu == 0 && pilihDua == 0){
                    list.clear();
                    for(int i=0; i<=sisaSekarang; i++){
                        list.add(i);
                    }
                    wheelView.setData(list);

                    list2.clear();
                    for(int z=0; z<=sisaSekarang; z++){
                        list2.add(z);
                    }
                    wheelView2.setData(list2);
                }else if(pilihDua>0 && pilihSatu==0){
                    list2.clear();
                    for(int i=0; i<=(pilihDua+sisaSekarang);i++){
                        list2.add(i);
                    }
                    wheelView2.setData(list2);

                    list.clear();
                    for(int z=0; z<=(pilihSatu+sisaSekarang); z++){
                        list.add(z);
                    }
                    wheelView.setData(list);
                }else if(pilihSatu>0 && pilihDua>0){

                    list.clear();
                    for(int i=0; i<=(pilihSatu+sisaSekarang);i++){
                        list.add(i);
                    }
                    wheelView.setData(list);


                    list2.clear();
                    for(int z=0; z<=(pilihDua+sisaSekarang); z++){
                        list2.add(z);
                    }
                    wheelView2.setData(list2);
                }else if(pilihDua == 0 && pilihSatu>0){

                    list.clear();
                    for(int i=0; i<=(pilihSatu+sisaSekarang);i++){
                        list.add(i);
                    }
                    wheelView.setData(list);

                    list2.clear();
                    for(int z=0; z<=(pilihDua+sisaSekarang); z++){
                        list2.add(z);
                    }
                    wheelView2.setData(list2);
                }
            }
        });


    }



}
