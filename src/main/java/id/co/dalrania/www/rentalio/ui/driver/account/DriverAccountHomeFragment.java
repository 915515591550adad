/*
 * Builds the driver's account home tab, shows or hides the role-switch controls from stored flags,
 * and routes taps to other screens. onCreateView inflates and binds the layout, sets the
 * background, and turns the driver switch on. Turning that switch off stores the CUSTOMER account
 * type, starts MainActivity and calls finish on DriverHomeActivity.fa. initLayout reads the driver
 * and partner flags from Preference to decide which containers and buttons show. Log off runs the
 * same customer transition after also writing NO to the driver flag. The edit text opens
 * DriverAccountEditAccountActivity. Both the top-up text and the pocket container open
 * RentalioPocketHomeActivity.
 */
package id.co.dalrania.www.rentalio.ui.driver.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.driver.DriverHomeActivity;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

public class DriverAccountHomeFragment extends Fragment {

    SharedPreferences preferences;
    /**
     * Assigned from the inflated view in onCreateView and passed to every Preference call, both in
     * initLayout and in the listener and click handlers that run later.
     */
    private Context mContext;
    /**
     * Holds the binding from onCreateView until onDestroyView releases it, which matches the
     * fragment's view lifetime rather than the fragment's own lifetime.
     */
    private Unbinder unbinder;

    @BindView(R.id.master_layout_account_home_container)
    LinearLayout masterLayout_account_home_container;

    @BindView(R.id.master_layout_account_home_iv_photo_profile)
    ImageView masterLayout_account_home_iv_photo_profile;

    @BindView(R.id.master_layout_account_home_tv_name_profile)
    TextView masterLayout_account_home_tv_name_profile;

    @BindView(R.id.master_layout_account_home_tv_phone_profile)
    TextView masterLayout_account_home_tv_phone_profile;

    @BindView(R.id.master_layout_account_home_tv_email_profile)
    TextView masterLayout_account_home_tv_email_profile;

    @BindView(R.id.master_layout_account_home_tv_location_profile)
    TextView masterLayout_account_home_tv_location_profile;


    @BindView(R.id.account_home_ll_logoff_container)
    LinearLayout account_home_ll_logoff_container;

    @BindView(R.id.account_home_ll_switch_partner_container)
    LinearLayout account_home_ll_switch_partner_container;

    @BindView(R.id.account_home_ll_switch_driver_container)
    LinearLayout accountHome_ll_switch_driver_container;

    @BindView(R.id.tv_to_profile_driver)
    TextView tv_to_profile_driver;

    @BindView(R.id.btn_activation_profile_partner)
    TextView btn_activation_profile_partner;

    @BindView(R.id.tv_to_profile_partner)
    TextView tv_to_profile_partner;

    /**
     * The field names talk about switching from customer, but these bind the driver and partner
     * switches by id.
     */
    @BindView(R.id.switch_profile_driver)
    SwitchCompat switchProfile_from_customer_to_driver;

    @BindView(R.id.switch_profile_partner)
    SwitchCompat switchProfile_from_customer_to_mitra;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.master_layout_account_home, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Set before initLayout runs, because initLayout reads the Preference flags through this
        // context.
        mContext = view.getContext();
        masterLayout_account_home_container.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
        masterLayout_account_home_container.setPadding(0,0,0,0);

        // The checked state is set before the listener is attached, so the starting value never
        // reaches the listener. Only a later change by the user does.
        switchProfile_from_customer_to_driver.setChecked(true);
        switchProfile_from_customer_to_driver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching off acts. Turning the switch back on does nothing.
                if (!isChecked) {

                    // The CUSTOMER type is stored before MainActivity is started, so the value is
                    // written by the time the new screen launches.
                    Preference.addAccountType(mContext, "CUSTOMER");

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);

                    DriverHomeActivity.fa.finish();

                }

            }
        });

        initLayout();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is cleared after unbinding, so a later onDestroyView skips the call
        // instead of unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initLayout(){
        masterLayout_account_home_tv_name_profile.setText("Nama Driver");
        // The check is a substring test. For example, a stored "YES" shows the driver container,
        // hides the partner container and relabels the driver text. A stored "NO" hides only the
        // driver container and leaves the partner container as the layout declares it.
        if(Preference.getSwitchDriver(mContext).contains("YES")){
            accountHome_ll_switch_driver_container.setVisibility(View.VISIBLE);
            account_home_ll_switch_partner_container.setVisibility(View.GONE);
            tv_to_profile_driver.setText("Switch Account to Customer");
        }else{
            accountHome_ll_switch_driver_container.setVisibility(View.GONE);
        }

        // With "YES", the partner switch is shown and the activation button hidden. Any other
        // value shows the activation button and hides the switch.
        if(Preference.getSwitchPartner(mContext).contains("YES")){
            switchProfile_from_customer_to_mitra.setVisibility(View.VISIBLE);
            btn_activation_profile_partner.setVisibility(View.GONE);
        }else{
            btn_activation_profile_partner.setVisibility(View.VISIBLE);
            switchProfile_from_customer_to_mitra.setVisibility(View.GONE);
        }
    }

    /**
     * All four ids share this handler, and each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.tv_account_edit,R.id.ll_fragment_account_rentalio_pocket_conainer,R.id.account_home_ll_logoff_container,R.id.tv_fragment_account_topup})
    public void onClickAccountHome(View view) {
        switch (view.getId()) {

            case R.id.account_home_ll_logoff_container:
                // Writing NO here means initLayout hides the driver switch container the next time
                // this fragment builds its view.
                Preference.addSwitchDriver(mContext,"NO");
                Preference.addAccountType(mContext, "CUSTOMER");
                startActivity(new Intent(getActivity(), MainActivity.class));
                DriverHomeActivity.fa.finish();
                break;

            // The top-up text and the pocket container lead to the same pocket screen, with no
            // extra data in the intent.
            case R.id.tv_fragment_account_topup:
                startActivity(new Intent(getActivity(), RentalioPocketHomeActivity.class));
                break;

            case R.id.tv_account_edit:
                startActivity(new Intent(getActivity(), DriverAccountEditAccountActivity.class));
                break;

            case R.id.ll_fragment_account_rentalio_pocket_conainer:
                startActivity(new Intent(getActivity(), RentalioPocketHomeActivity.class));
                break;
        }
    }

}
