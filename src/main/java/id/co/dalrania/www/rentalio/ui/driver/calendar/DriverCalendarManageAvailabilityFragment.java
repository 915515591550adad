/*
 * Shows one calendar day's availability as a full-screen, read-only dialog. onCreateView takes a
 * date and an optional price from the fragment arguments. It writes the raw price into the edit
 * field and a currency-formatted copy into the price label, and the date as weekday, month and
 * day. It then hides the edit-price button, the availability container and the action button, so
 * the dialog cannot change anything. The only action left is the toolbar icon, which dismisses the
 * dialog.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DriverCalendarManageAvailabilityFragment extends DialogFragment{
    @BindView(R.id.item_toolbar_top_iv_ic_left_toolbar)
    ImageView item_toolbar_top_iv_ic_left_toolbar;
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
    @BindView(R.id.calendar_manage_avability_container)
    LinearLayout calendar_manage_avability_container;

    public DriverCalendarManageAvailabilityFragment() {
        // Required empty public constructor
    }

    /**
     * The DATE argument, expected as epoch milliseconds in decimal text.
     */
    String getDate;
    /**
     * Set only when the PRICE argument is present and non-empty.
     */
    String getPrice;

    /**
     * Currency format for the Indonesian locale, cast to DecimalFormat so its symbols can be
     * replaced.
     */
    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat)
            NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_calendar_manage_availability, container, false);
        ButterKnife.bind(this,view);

        // Replaces the locale's currency symbol with "IDR " before the formatter is used below.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);
        // The fragment must be created with arguments; without them bundle is null and the next
        // line throws.
        Bundle bundle = this.getArguments();
        getDate = bundle.getString("DATE");
        // Catches a missing PRICE, where isEmpty is called on null, and a PRICE that is not an
        // int, where parseInt throws; either way the price label keeps its layout text. An empty
        // PRICE skips the block.
        try {
            if (!bundle.getString("PRICE").isEmpty()){
                getPrice = bundle.getString("PRICE");
                // Runs before the parse, so a non-numeric price still appears raw in the edit
                // field.
                calendar_manage_avability_price.setText(getPrice);
                // For "250000" the label shows 250000 in Indonesian grouping with "IDR " as the
                // currency symbol.
                calendar_manage_avability_tv_price.setText(formatter.format((double) Integer.parseInt(getPrice)));
            }
        }catch (Exception e){}
        System.out.println("Driver calendar dialog");
        // Gives an English weekday, month name and day of month, with no year, in the device's
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
        // Not inside the try, so a missing or non-numeric DATE makes onCreateView throw.
        String datePosting = sdf.format(Long.parseLong(getDate));
        calendar_manage_avability_date_tv.setText(datePosting);
        // These three hides make the dialog display-only.
        calendar_manage_avability_btn_edit_price.setVisibility(View.GONE);
        calendar_manage_avability_container.setVisibility(View.GONE);
        calendar_manage_avability_btn.setVisibility(View.GONE);
        return view;
    }

    @OnClick({R.id.item_toolbar_top_iv_ic_left_toolbar})
    public void klik(View v){
        switch (v.getId()){
            case R.id.item_toolbar_top_iv_ic_left_toolbar:
                dismiss();
                break;
        }
    }
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
