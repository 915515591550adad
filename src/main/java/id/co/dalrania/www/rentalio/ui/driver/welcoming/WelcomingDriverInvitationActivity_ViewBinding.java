/*
 * Binds the driver invitation screen's views into the activity's fields and sends clicks on the
 * accept and reject buttons to the activity's klik method. The constructor looks up each view by
 * id under a root view, checks that it exists and has the expected type, and stores it on the
 * target. The two clickable views are also kept in this object so that unbind can detach their
 * listeners. unbind can run only once: it nulls all 23 bound fields on the target, removes both
 * click listeners and drops the target, and any later call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.driver.welcoming;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class WelcomingDriverInvitationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private WelcomingDriverInvitationActivity target;

    /**
     * The accept button, kept here so unbind can remove its click listener without looking the
     * view up again.
     */
    private View view7f0a0975;
    /**
     * The reject button, kept for the same reason as the accept button.
     */
    private View view7f0a0976;

    /**
     * Uses the window's decor view as the search root, so every id is searched across the whole
     * window content; the activity's content view must already be set, or the required lookups
     * fail.
     */
    public WelcomingDriverInvitationActivity_ViewBinding(WelcomingDriverInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a layout that lacks one of these ids, or holds a view of
     * another type under it, fails when binding rather than later with a null field; the quoted
     * strings name the field and are used in that failure message.
     */
    public WelcomingDriverInvitationActivity_ViewBinding(final WelcomingDriverInvitationActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a typed field and a click listener.
        View view;
        target.masterLayout_data_profile_ll_container = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_ll_container, "field 'masterLayout_data_profile_ll_container'", LinearLayout.class);
        target.masterLayout_data_profile_edit_tv_edit_photo = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_photo, "field 'masterLayout_data_profile_edit_tv_edit_photo'", TextView.class);
        target.masterLayout_data_profile_edit_tv_info_name = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_name, "field 'masterLayout_data_profile_edit_tv_info_name'", TextView.class);
        target.masterLayout_data_profile_edit_tv_edit_name = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_name, "field 'masterLayout_data_profile_edit_tv_edit_name'", EditText.class);
        target.masterLayout_data_profile_edit_tv_info_phone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_phone, "field 'masterLayout_data_profile_edit_tv_info_phone'", TextView.class);
        target.masterLayout_data_profile_edit_tv_edit_phone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_phone, "field 'masterLayout_data_profile_edit_tv_edit_phone'", EditText.class);
        target.masterLayout_data_profile_edit_tv_info_email = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_email, "field 'masterLayout_data_profile_edit_tv_info_email'", TextView.class);
        target.masterLayout_data_profile_edit_tv_edit_email = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_email, "field 'masterLayout_data_profile_edit_tv_edit_email'", EditText.class);
        target.masterLayout_data_profile_edit_container_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_container_password, "field 'masterLayout_data_profile_edit_container_password'", LinearLayout.class);
        target.masterLayout_data_profile_edit_tv_info_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_password, "field 'masterLayout_data_profile_edit_tv_info_password'", TextView.class);
        target.masterLayout_data_profile_edit_tv_edit_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password, "field 'masterLayout_data_profile_edit_tv_edit_password'", EditText.class);
        target.masterLayout_data_profile_edit_tv_edit_password_klik = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password_klik, "field 'masterLayout_data_profile_edit_tv_edit_password_klik'", TextView.class);
        target.masterLayout_data_profile_edit_tv_container_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_container_location, "field 'masterLayout_data_profile_edit_tv_container_location'", LinearLayout.class);
        target.masterLayout_data_profile_edit_tv_info_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_location, "field 'masterLayout_data_profile_edit_tv_info_location'", TextView.class);
        target.masterLayout_data_profile_edit_tv_edit_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_location, "field 'masterLayout_data_profile_edit_tv_edit_location'", AutoCompleteTextView.class);
        target.welcoming_driver_ll_main_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_main_container, "field 'welcoming_driver_ll_main_container'", LinearLayout.class);
        target.welcomingDriver_tv_info_one = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_tv_info_two, "field 'welcomingDriver_tv_info_one'", TextView.class);
        target.welcomingDriver_tv_info_two = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_tv_info_one, "field 'welcomingDriver_tv_info_two'", TextView.class);
        target.welcomingDriver_ll_photo_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_photo_container, "field 'welcomingDriver_ll_photo_container'", LinearLayout.class);
        target.welcomingDriver_ll_button_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_button_container, "field 'welcomingDriver_ll_button_container'", LinearLayout.class);
        // The untyped view is fetched first and cast separately because the same View is also
        // stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.welcoming_driver_btn_acc, "field 'welcomingDriver_btn_acc' and method 'klik'");
        target.welcomingDriver_btn_acc = Utils.castView(view, R.id.welcoming_driver_btn_acc, "field 'welcomingDriver_btn_acc'", Button.class);
        view7f0a0975 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap calls klik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Accept and reject share klik, so the activity has to tell them apart by the id
                // of p0.
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.welcoming_driver_btn_reject, "field 'welcomingDriver_btn_reject' and method 'klik'");
        target.welcomingDriver_btn_reject = Utils.castView(view, R.id.welcoming_driver_btn_reject, "field 'welcomingDriver_btn_reject'", Button.class);
        view7f0a0976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.welcomingDriver_ll_terms_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_terms_container, "field 'welcomingDriver_ll_terms_container'", LinearLayout.class);
    }

    /**
     * Reverses the constructor: clears the target's view fields and detaches the listeners, so the
     * views no longer reach the activity through this object.
     */
    @Override
    public void unbind() {
        WelcomingDriverInvitationActivity target = this.target;
        // A second call, or a call after a failed clear, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.masterLayout_data_profile_ll_container = null;
        target.masterLayout_data_profile_edit_tv_edit_photo = null;
        target.masterLayout_data_profile_edit_tv_info_name = null;
        target.masterLayout_data_profile_edit_tv_edit_name = null;
        target.masterLayout_data_profile_edit_tv_info_phone = null;
        target.masterLayout_data_profile_edit_tv_edit_phone = null;
        target.masterLayout_data_profile_edit_tv_info_email = null;
        target.masterLayout_data_profile_edit_tv_edit_email = null;
        target.masterLayout_data_profile_edit_container_password = null;
        target.masterLayout_data_profile_edit_tv_info_password = null;
        target.masterLayout_data_profile_edit_tv_edit_password = null;
        target.masterLayout_data_profile_edit_tv_edit_password_klik = null;
        target.masterLayout_data_profile_edit_tv_container_location = null;
        target.masterLayout_data_profile_edit_tv_info_location = null;
        target.masterLayout_data_profile_edit_tv_edit_location = null;
        target.welcoming_driver_ll_main_container = null;
        target.welcomingDriver_tv_info_one = null;
        target.welcomingDriver_tv_info_two = null;
        target.welcomingDriver_ll_photo_container = null;
        target.welcomingDriver_ll_button_container = null;
        target.welcomingDriver_btn_acc = null;
        target.welcomingDriver_btn_reject = null;
        target.welcomingDriver_ll_terms_container = null;

        // The anonymous listeners capture target, so they are removed from the buttons to keep
        // views that outlive the activity from holding onto it.
        view7f0a0975.setOnClickListener(null);
        view7f0a0975 = null;
        view7f0a0976.setOnClickListener(null);
        view7f0a0976 = null;
    }
}
