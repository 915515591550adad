/*
 * Connects AccountHomeFragment to its layout. The constructor finds each view by id, casts it to
 * the field's type and stores it on the fragment, and it gives six clickable views a debouncing
 * listener that forwards to onClickAccountHome. Those six views are also kept in this class so
 * that unbind can remove their listeners later. unbind clears the fragment's view fields and the
 * listeners, and it can run only once: a second call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.mitra.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AccountHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It stays set until unbind, and null marks bindings
     * that are already cleared.
     */
    private AccountHomeFragment target;

    /**
     * This field and the five that follow store the clickable views only so unbind can detach
     * their listeners; the fragment has a field for only one of them.
     */
    private View viewReadTermsAndCondition;
    private View viewAccountEdit;
    private View viewLogoff;
    private View viewRentalioPocket;
    private View viewTopup;
    private View viewVersionName;

    /**
     * The view lookups must all succeed before the fragment can use any field, because each
     * required lookup fails at once when the layout lacks the id.
     */
    public AccountHomeFragment_ViewBinding(final AccountHomeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is missing or the
        // view has a different type.
        target.switchProfile_from_customer_to_driver = Utils.findRequiredViewAsType(source, R.id.switch_profile_driver, "field 'switchProfile_from_customer_to_driver'", SwitchCompat.class);
        target.switchProfile_from_customer_to_mitra = Utils.findRequiredViewAsType(source, R.id.switch_profile_partner, "field 'switchProfile_from_customer_to_mitra'", SwitchCompat.class);
        target.masterLayout_account_home_container = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_container, "field 'masterLayout_account_home_container'", LinearLayout.class);
        target.masterLayout_account_home_iv_photo_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_iv_photo_profile, "field 'masterLayout_account_home_iv_photo_profile'", ImageView.class);
        target.tvAccountMitraProfileName = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_name_profile, "field 'tvAccountMitraProfileName'", TextView.class);
        target.tvAccountMitraProfileEmail = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_email_profile, "field 'tvAccountMitraProfileEmail'", TextView.class);
        target.tvAccountMitraProfilePhone = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_phone_profile, "field 'tvAccountMitraProfilePhone'", TextView.class);
        target.tvAccountMitraProfileLocation = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_location_profile, "field 'tvAccountMitraProfileLocation'", TextView.class);
        target.account_home_ll_switch_partner_container = Utils.findRequiredViewAsType(source, R.id.account_home_ll_switch_partner_container, "field 'account_home_ll_switch_partner_container'", LinearLayout.class);
        target.accountHome_ll_switch_driver_container = Utils.findRequiredViewAsType(source, R.id.account_home_ll_switch_driver_container, "field 'accountHome_ll_switch_driver_container'", LinearLayout.class);
        target.btn_activation_profile_partner = Utils.findRequiredViewAsType(source, R.id.btn_activation_profile_partner, "field 'btn_activation_profile_partner'", TextView.class);
        target.tv_to_profile_driver = Utils.findRequiredViewAsType(source, R.id.tv_to_profile_driver, "field 'tv_to_profile_driver'", TextView.class);
        target.tv_to_profile_partner = Utils.findRequiredViewAsType(source, R.id.tv_to_profile_partner, "field 'tv_to_profile_partner'", TextView.class);
        target.tvPocketBalance = Utils.findRequiredViewAsType(source, R.id.tv_fragment_account_wallet_balance, "field 'tvPocketBalance'", TextView.class);
        // The terms view is both a field and a click target, so it is found once with
        // findRequiredView and then cast, and its description names both uses.
        view = Utils.findRequiredView(source, R.id.read_terms_and_condition, "field 'llReadTermAndCondition' and method 'onClickAccountHome'");
        target.llReadTermAndCondition = Utils.castView(view, R.id.read_terms_and_condition, "field 'llReadTermAndCondition'", LinearLayout.class);
        viewReadTermsAndCondition = view;
        // The debouncing listener drops a repeat click that comes before the main thread has
        // handled the previous one, which stops double starts of the same activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        // The swipe layout is a field only; its refresh listener is set in onCreateView, not here.
        target.swplAccHomeGarage = Utils.findRequiredViewAsType(source, R.id.swpl_account_home, "field 'swplAccHomeGarage'", SwipeRefreshLayout.class);
        // The edit text and the four views after it have click bindings but no fields, so they are
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.tv_account_edit, "method 'onClickAccountHome'");
        viewAccountEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_home_ll_logoff_container, "method 'onClickAccountHome'");
        viewLogoff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_account_rentalio_pocket_conainer, "method 'onClickAccountHome'");
        viewRentalioPocket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_account_topup, "method 'onClickAccountHome'");
        viewTopup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        // The last click binding; its tap opens UpdateTrapActivity through the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_account_home_version_name, "method 'onClickAccountHome'");
        viewVersionName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
    }

    /**
     * Clears every field that the constructor set on the fragment and removes every listener it
     * added, so views of a destroyed layout are not reached through this binding.
     */
    @Override
    public void unbind() {
        AccountHomeFragment target = this.target;
        // The guard makes a second unbind fail loudly instead of calling setOnClickListener on
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // The fragment's view fields are nulled here; any later use of them in its callbacks meets
        // null.
        target.switchProfile_from_customer_to_driver = null;
        target.switchProfile_from_customer_to_mitra = null;
        target.masterLayout_account_home_container = null;
        target.masterLayout_account_home_iv_photo_profile = null;
        target.tvAccountMitraProfileName = null;
        target.tvAccountMitraProfileEmail = null;
        target.tvAccountMitraProfilePhone = null;
        target.tvAccountMitraProfileLocation = null;
        target.account_home_ll_switch_partner_container = null;
        target.accountHome_ll_switch_driver_container = null;
        target.btn_activation_profile_partner = null;
        target.tv_to_profile_driver = null;
        target.tv_to_profile_partner = null;
        target.tvPocketBalance = null;
        target.llReadTermAndCondition = null;
        target.swplAccHomeGarage = null;

        // Each listener is detached before its reference is dropped, because after that this class
        // could no longer reach the view.
        viewReadTermsAndCondition.setOnClickListener(null);
        viewReadTermsAndCondition = null;
        viewAccountEdit.setOnClickListener(null);
        viewAccountEdit = null;
        viewLogoff.setOnClickListener(null);
        viewLogoff = null;
        viewRentalioPocket.setOnClickListener(null);
        viewRentalioPocket = null;
        viewTopup.setOnClickListener(null);
        viewTopup = null;
        viewVersionName.setOnClickListener(null);
        viewVersionName = null;
    }
}
