/*
 * Shows a dialog for a single calendar day and sends the user's choice back to the fragment that
 * opened it. onCreateView fills the views from the DATE, PRICE and INDEX arguments. It hides the
 * price editor when the shared SingletonDClass reports calendar vehicle type 0. The switch
 * listener keeps chechked in step with the toggle. When the confirm button is pressed, klik packs
 * the choice into an Intent and calls the target fragment's onActivityResult directly, so the
 * caller must set a target fragment and request code before showing the dialog.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CalendarManageAvailabilityFragment extends DialogFragment {
    @BindView(R.id.iv_calendar_manage_avability_btn_close)
    ImageView iv_calendar_manage_avability_btn_close;
    @BindView(R.id.calendar_manage_avability_date_tv)
    TextView calendar_manage_avability_date_tv;
    @BindView(R.id.calendar_manage_avability_tv_price)
    TextView calendar_manage_avability_tv_price;
    @BindView(R.id.calendar_manage_avability_btn_edit_price)
    TextView calendar_manage_avability_btn_edit_price;
    @BindView(R.id.calendar_manage_avability_price)
    EditText calendar_manage_avability_price;
    @BindView(R.id.calendar_manage_avability_btn)
    Button calendar_manage_avability_btn;
    @BindView(R.id.calendar_manage_avability_switch)
    Switch calendar_manage_avability_switch;
    @BindView(R.id.calendar_manage_avability_ll_price)
    LinearLayout calendar_manage_avability_ll_price;
    @BindView(R.id.calendar_manage_avability_ll_edit_price)
    LinearLayout calendar_manage_avability_ll_edit_price;
    /**
     * Epoch milliseconds as a string. It is parsed with Long.parseLong only for display, and it is
     * passed back unchanged as DATE and DATE_PRICE.
     */
    String getDate;
    /**
     * Stays null when PRICE is missing or empty, and that later suppresses the price extras.
     */
    String getPrice;
    /**
     * Stays null unless a non-empty INDEX argument was given; it is returned as INDEX when
     * chechked is false at confirm time.
     */
    String getIndex;
    /**
     * Changed only by the switch listener and read at confirm time to choose between the DATE and
     * INDEX extras.
     */
    boolean chechked = false;

    public CalendarManageAvailabilityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_calendar_manage_availability, container, false);
        ButterKnife.bind(this, view);
        iv_calendar_manage_avability_btn_close.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        // The arguments must be non-null and hold DATE, or the parsing further down throws.
        Bundle bundle = this.getArguments();
        getDate = bundle.getString("DATE");
        // A missing PRICE makes isEmpty throw NullPointerException, and a non-numeric one makes
        // parseInt throw; both are swallowed. With PRICE "150000", the edit box shows 150000 and
        // the label shows Constant.CONVERT_PRICE_TO_IDR(150000).
        try {
            if (!bundle.getString("PRICE").isEmpty()) {
                getPrice = bundle.getString("PRICE");
                calendar_manage_avability_price.setText(getPrice);
                calendar_manage_avability_tv_price.setText(Constant.CONVERT_PRICE_TO_IDR(Integer.parseInt(getPrice)));
            }
        } catch (Exception e) {
        }
        // Any non-empty INDEX turns the switch on; a missing INDEX is swallowed the same way.
        try {
            if (!bundle.getString("INDEX").isEmpty()) {
                getIndex = bundle.getString("INDEX");
                calendar_manage_avability_switch.setChecked(true);
            }
        } catch (Exception e) {
        }
        // Full weekday, full month name and day of month, always in US English whatever the device
        // locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
        calendar_manage_avability_date_tv.setText(sdf.format(Long.parseLong(getDate)));

        if (SingletonDClass.getInstance().getCalendarVehicleType() == 0) {
            calendar_manage_avability_btn_edit_price.setVisibility(View.GONE);
        }
        calendar_manage_avability_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chechked = true;
                } else {
                    chechked = false;
                }
            }
        });
        return view;
    }

    /**
     * Handles only the three views wired to it by the binding class; any other id matches no case.
     */
    @OnClick({R.id.iv_calendar_manage_avability_btn_close, R.id.calendar_manage_avability_btn_edit_price, R.id.calendar_manage_avability_btn})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar_manage_avability_btn_close:
                dismiss();
                break;
            // Replaces the read-only price row with the editable one, and nothing in this class
            // switches it back.
            case R.id.calendar_manage_avability_btn_edit_price:
                calendar_manage_avability_ll_price.setVisibility(View.GONE);
                calendar_manage_avability_ll_edit_price.setVisibility(View.VISIBLE);
                break;
            case R.id.calendar_manage_avability_btn:
                Intent intent = new Intent();
                // Exactly one of DATE or INDEX is sent, chosen by chechked, and INDEX may be null.
                if (chechked) {
                    intent.putExtra("DATE", getDate);
                } else {
                    intent.putExtra("INDEX", getIndex);
                }
                // Price extras are sent only when an initial price was supplied, and PRICE carries
                // the edit box text whether or not it was changed.
                try {
                    if (!getPrice.isEmpty()) {
                        intent.putExtra("PRICE", calendar_manage_avability_price.getText().toString());
                        intent.putExtra("DATE_PRICE", getDate);
                    }
                } catch (Exception e) {
                }
                // getTargetFragment must be non-null here, or this line throws before dismiss
                // runs.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                break;
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog2;
    }
}
