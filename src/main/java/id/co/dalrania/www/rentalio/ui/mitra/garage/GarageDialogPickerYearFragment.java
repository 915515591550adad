/*
 * A full-screen dialog where the user picks a year from a wheel, and the choice is handed back to
 * the caller. onCreateView binds the views, reads the arguments and then fills the wheel, in that
 * order because the wheel's range depends on the FROM_LAYOUT value that initData reads. The
 * wheel's selection listener keeps years current. The confirm button writes it into the host
 * activity's year TextView, chosen by the TYPE argument, and when SELECT is YEAR it also sends the
 * year to the target fragment before dismissing.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GarageDialogPickerYearFragment extends DialogFragment {

    @BindView(R.id.ll_fragment_dialog_picker_year_dissmis_zone) LinearLayout llGaragePickerYearDissmissZone;
    @BindView(R.id.wheel_garage_picker_year) WheelView wvGaragePickerYear;
    @BindView(R.id.btn_garage_picker_year) Button btnGaragePickerYear;
    @BindView(R.id.tv_picker_year) TextView tvPickerYear;

    /**
     * The selected year as text; it starts at the current year, which is the wheel's first entry,
     * and changes only when the wheel reports a selection.
     */
    private String years;
    /**
     * Stays empty when FROM_LAYOUT is not given; only the value DASHBOARD narrows the year range.
     */
    private String layoutFrom;
    List<String> list;

    public GarageDialogPickerYearFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garage_dialog_picker_year, container, false);
        ButterKnife.bind(this,view);
        initData();
        // Must run after initData, because layoutFrom decides how far back the list of years goes.
        iniWheelView();

        return view;
    }

    private void initData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // matches with a plain literal requires the whole string to equal it, so the empty
            // default never matches.
            String select = bundle.getString("SELECT","");
            layoutFrom = bundle.getString("FROM_LAYOUT","");
            if (select.matches("YEAR")) {
                tvPickerYear.setText("Select Year");
            }
        }
    }

    @OnClick({R.id.ll_fragment_dialog_picker_year_dissmis_zone, R.id.btn_garage_picker_year})
    public void klik(View view){
        switch (view.getId()){
            case R.id.ll_fragment_dialog_picker_year_dissmis_zone:
                dismiss();
                break;

            case R.id.btn_garage_picker_year:
                Bundle bundle = this.getArguments();
                // Without arguments the confirm button does nothing and the dialog stays open.
                if (bundle == null) {
                    break;
                }
                String type = bundle.getString("TYPE","");
                String select = bundle.getString("SELECT","");
                if (type.matches("GENERAL")) {
                    // The cast requires the host to be GarageVehicleDocumentActivity for GENERAL,
                    // or GarageVehicleDocumentDirectActivity for DIRECT; any other TYPE skips
                    // updating the activity.
                    GarageVehicleDocumentActivity activity = (GarageVehicleDocumentActivity) getActivity();
                    activity.tvGrgVehicleDocVehicleYear.setText(years);
                    // Recolours the year text and clears any validation error shown on it once a
                    // year is chosen.
                    activity.tvGrgVehicleDocVehicleYear.setTextColor(getActivity().getResources().getColor(R.color.colorGreyHint));
                    activity.tvGrgVehicleDocVehicleYear.setError(null);
                } else if (type.matches("DIRECT")){
                    GarageVehicleDocumentDirectActivity directActivity = (GarageVehicleDocumentDirectActivity) getActivity();
                    directActivity.tvGrgVehicleDocDrcVehicleYear.setText(years);
                    directActivity.tvGrgVehicleDocDrcVehicleYear.setTextColor(getActivity().getResources().getColor(R.color.colorGreyHint));
                    directActivity.tvGrgVehicleDocDrcVehicleYear.setError(null);
                }

                if (select.matches("YEAR")) {
                    Intent intent = new Intent();
                    intent.putExtra("YEAR",years);
                    // Reaches the caller through the target fragment and request code set by
                    // whoever opened the dialog, with the year under the YEAR extra.
                    getTargetFragment().onActivityResult(getTargetRequestCode(),Activity.RESULT_OK, intent);
                    dismiss();
                }
                dismiss();
                break;
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    private void iniWheelView() {
        final WheelView wv  = wvGaragePickerYear;
        list = new ArrayList<>();

        // The "yyyy" pattern turns the calendar time into a four-digit year string, which is
        // parsed back to an int for counting down.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int currentYear = Integer.parseInt(String.valueOf(simpleDateFormat.format(calendar.getTimeInMillis())));
        years = Integer.toString(currentYear);

        // Builds a descending list from the current year Y: for DASHBOARD it runs down to 2015,
        // giving Y−2014 entries, otherwise down to 1881, giving Y−1880 entries; index 0 is always
        // Y.
        if (layoutFrom.matches("DASHBOARD")) {
            while(currentYear > 2014){
                list.add(Integer.toString(currentYear));
                currentYear--;
            }
        } else {
            while(currentYear > 1880){
                list.add(Integer.toString(currentYear));
                currentYear--;
            }
        }

        wv.setData(list);
        wv.setShowDivider(true);
        wv.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wv.setTextSize(30, true);
        wv.setCurvedRefractRatio(0.7f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv.setNestedScrollingEnabled(true);
        }

        list.get(wv.getSelectedItemPosition());

        wv.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int scrollOffsetY) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
            }

            @Override
            public void onWheelSelected(int position) {
                // Keeps years in step with the wheel, so the confirm button sends the year
                // currently shown.
                years = list.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });
    }

}
