/*
 * Wires the driver account screen's views into DriverAccountHomeFragment and later takes that
 * wiring apart. The constructor runs once, when the fragment's view exists, and fills fourteen
 * fragment fields by view id. It keeps each of the four clicked views in a field of its own,
 * because unbind needs them again to remove their listeners. unbind must come after the
 * constructor, and only once: it clears the fragment's fields and the listeners, and a second call
 * throws.
 */
package id.co.dalrania.www.rentalio.ui.driver.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Connects the views of DriverAccountHomeFragment to its fields and sends four clicks to its
 * onClickAccountHome method. unbind undoes both.
 */
public class DriverAccountHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and clicks; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private DriverAccountHomeFragment target;

    /**
     * Logoff container, kept only so unbind can detach its click listener.
     */
    private View view2131361873;

    /**
     * Edit view, kept only so unbind can detach its click listener.
     */
    private View view2131363599;

    /**
     * Pocket container, kept only so unbind can detach its click listener.
     */
    private View view2131362830;

    /**
     * Top-up view, kept only so unbind can detach its click listener.
     */
    private View view2131363682;

    /**
     * Every lookup here is required: if an id is missing from source or the view has the wrong
     * class, ButterKnife throws IllegalStateException with the quoted field description, so the
     * layout and the fragment's fields must change together.
     */
    @UiThread
    public DriverAccountHomeFragment_ViewBinding(final DriverAccountHomeFragment target, View source) {
        this.target = target;

        // Reused for each clicked view; each one is copied into its own field before the next
        // lookup overwrites this variable.
        View view;
        target.switchProfile_from_customer_to_driver = Utils.findRequiredViewAsType(source, R.id.switch_profile_driver, "field 'switchProfile_from_customer_to_driver'", SwitchCompat.class);
        target.switchProfile_from_customer_to_mitra = Utils.findRequiredViewAsType(source, R.id.switch_profile_partner, "field 'switchProfile_from_customer_to_mitra'", SwitchCompat.class);
        target.masterLayout_account_home_container = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_container, "field 'masterLayout_account_home_container'", LinearLayout.class);
        target.masterLayout_account_home_iv_photo_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_iv_photo_profile, "field 'masterLayout_account_home_iv_photo_profile'", ImageView.class);
        target.masterLayout_account_home_tv_name_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_name_profile, "field 'masterLayout_account_home_tv_name_profile'", TextView.class);
        target.masterLayout_account_home_tv_email_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_email_profile, "field 'masterLayout_account_home_tv_email_profile'", TextView.class);
        target.masterLayout_account_home_tv_phone_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_phone_profile, "field 'masterLayout_account_home_tv_phone_profile'", TextView.class);
        target.masterLayout_account_home_tv_location_profile = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_location_profile, "field 'masterLayout_account_home_tv_location_profile'", TextView.class);
        target.account_home_ll_switch_partner_container = Utils.findRequiredViewAsType(source, R.id.account_home_ll_switch_partner_container, "field 'account_home_ll_switch_partner_container'", LinearLayout.class);
        target.accountHome_ll_switch_driver_container = Utils.findRequiredViewAsType(source, R.id.account_home_ll_switch_driver_container, "field 'accountHome_ll_switch_driver_container'", LinearLayout.class);
        // The logoff container is both a field and a click target, so it is found once as a plain
        // View and then cast, letting one lookup serve both.
        view = Utils.findRequiredView(source, R.id.account_home_ll_logoff_container, "field 'account_home_ll_logoff_container' and method 'onClickAccountHome'");
        target.account_home_ll_logoff_container = Utils.castView(view, R.id.account_home_ll_logoff_container, "field 'account_home_ll_logoff_container'", LinearLayout.class);
        // Saved here so unbind can reach this view after the local variable is reused.
        view2131361873 = view;
        // DebouncingOnClickListener drops a click that comes while an earlier click is still being
        // handled. A double tap therefore calls onClickAccountHome only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, so onClickAccountHome receives the logoff
                // container itself.
                target.onClickAccountHome(p0);
            }
        });
        // These three views are fields only and get no listener.
        target.btn_activation_profile_partner = Utils.findRequiredViewAsType(source, R.id.btn_activation_profile_partner, "field 'btn_activation_profile_partner'", TextView.class);
        target.tv_to_profile_driver = Utils.findRequiredViewAsType(source, R.id.tv_to_profile_driver, "field 'tv_to_profile_driver'", TextView.class);
        target.tv_to_profile_partner = Utils.findRequiredViewAsType(source, R.id.tv_to_profile_partner, "field 'tv_to_profile_partner'", TextView.class);
        // The next three targets have no field. All four clicks go to the same
        // onClickAccountHome, which can tell them apart only by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_account_edit, "method 'onClickAccountHome'");
        // Saved for unbind, like the logoff container.
        view2131363599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_account_rentalio_pocket_conainer, "method 'onClickAccountHome'");
        // Saved for unbind, like the logoff container.
        view2131362830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_account_topup, "method 'onClickAccountHome'");
        // Saved for unbind, like the logoff container.
        view2131363682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccountHome(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the fragment to a local first, so the field can be cleared at once while the
        // lines below still reach the fragment.
        DriverAccountHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any fragment code that touches them
        // after unbind gets a NullPointerException.
        target.switchProfile_from_customer_to_driver = null;
        target.switchProfile_from_customer_to_mitra = null;
        target.masterLayout_account_home_container = null;
        target.masterLayout_account_home_iv_photo_profile = null;
        target.masterLayout_account_home_tv_name_profile = null;
        target.masterLayout_account_home_tv_email_profile = null;
        target.masterLayout_account_home_tv_phone_profile = null;
        target.masterLayout_account_home_tv_location_profile = null;
        target.account_home_ll_switch_partner_container = null;
        target.accountHome_ll_switch_driver_container = null;
        target.account_home_ll_logoff_container = null;
        target.btn_activation_profile_partner = null;
        target.tv_to_profile_driver = null;
        target.tv_to_profile_partner = null;

        // The anonymous listeners capture target, so leaving them on the views would keep the
        // fragment reachable from those views; each is removed and then its field dropped.
        view2131361873.setOnClickListener(null);
        view2131361873 = null;
        view2131363599.setOnClickListener(null);
        view2131363599 = null;
        view2131362830.setOnClickListener(null);
        view2131362830 = null;
        view2131363682.setOnClickListener(null);
        view2131363682 = null;
    }
}
