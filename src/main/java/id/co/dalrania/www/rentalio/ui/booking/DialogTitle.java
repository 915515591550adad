/*
 * Shows a bottom-anchored dialog with one wheel offering Mr and Mrs, and on button press copies
 * the chosen title into a text view of the activity that opened it, then closes. The TITLE
 * argument decides the target: if it contains PASSENGER_TITLE_FROM_BOOKING the host is cast to
 * BookingDetail, otherwise to PassengerDetail. The caller must therefore pass arguments and open
 * the dialog from the matching activity.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.DialogFragment;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

import java.util.ArrayList;
import java.util.List;

public class DialogTitle extends DialogFragment {

    List<String> listTitle;

    @BindView(R.id.weel_title_passenger)
    WheelView wheelTitlePassenger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_title, container, false);
        ButterKnife.bind(this, rootView);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        WheelView w = wheelTitlePassenger;

        listTitle = new ArrayList<>();
        listTitle.add("Mr");
        listTitle.add("Mrs");

        w.setData(listTitle);

        w.setShowDivider(true);
        w.setDividerHeight(1);
        w.setDividerColor(getResources().getColor(R.color.colorPrimary));
        w.setTextSize(26,true);
        w.setCurvedRefractRatio(.7f);


        return rootView;
    }


    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Full screen width, height fitted to content, pinned to the bottom edge; done in onResume
        // because the dialog window exists by then.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        super.onResume();
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @OnClick(R.id.btn_set_title_passenger)
    public void onClickSetTItle(View v){
        // Without arguments the click does nothing and the dialog stays open; with arguments but
        // no TITLE, the empty default sends the value to PassengerDetail.
        Bundle args = getArguments();
        if (args != null) {
            String STITLE = "TITLE";
            String PASSENGER_TITLE_FROM_BOOKING = "PASSENGER_TITLE_FROM_BOOKING";
            String value = wheelTitlePassenger.getSelectedItemData().toString();
            String title = args.getString(STITLE, "");
            if(title.contains(PASSENGER_TITLE_FROM_BOOKING)){
                ((BookingDetail)getActivity()).txtTitlePassenger.setText(value);
                getDialog().dismiss();
            }else {
                ((PassengerDetail)getActivity()).txtTitlePassengerDetail.setText(value);
                getDialog().dismiss();
            }
        }
    }
}
