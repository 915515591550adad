/*
 * Binds the view fields and click handlers of WelcomingDriverActivationActivity, and can remove
 * them again. The constructor looks up each view under a root view, checks its type and writes it
 * into the matching field of the target. The licence image and the accept button each get a click
 * listener that calls target.klik. Those two views are kept in fields so that unbind can take
 * their listeners off. unbind sets every target field to null and can run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.driver.welcoming;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class WelcomingDriverActivationActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. unbind uses null here to tell that the
     * bindings are already cleared.
     */
    private WelcomingDriverActivationActivity target;

    /**
     * Holds the accept button so unbind can detach its click listener. The next field does the
     * same for the licence image view.
     */
    private View view7f0a0975;
    private View view7f0a02f9;

    /**
     * Uses the window's decor view as the search root, so it reaches every view in the activity.
     * The content view must therefore be set before this runs.
     */
    @UiThread
    public WelcomingDriverActivationActivity_ViewBinding(WelcomingDriverActivationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException if the id is missing under
     * source or the view is not of the given type. The quoted description is used in that
     * exception's message. A failure part-way leaves the earlier fields already assigned.
     */
    @UiThread
    public WelcomingDriverActivationActivity_ViewBinding(final WelcomingDriverActivationActivity target, View source) {
        this.target = target;

        // A temporary reused for the two views that need both a field and a listener.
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
        target.welcoming_driver_rental_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_rental_container, "field 'welcoming_driver_rental_container'", LinearLayout.class);
        // These two lines match the crossed ids in the activity's annotations:
        // welcomingDriver_tv_info_one receives the info_two view, and the reverse.
        target.welcomingDriver_tv_info_one = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_tv_info_two, "field 'welcomingDriver_tv_info_one'", TextView.class);
        target.welcomingDriver_tv_info_two = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_tv_info_one, "field 'welcomingDriver_tv_info_two'", TextView.class);
        target.welcomingDriver_ll_photo_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_photo_container, "field 'welcomingDriver_ll_photo_container'", LinearLayout.class);
        target.welcomingDriver_ll_button_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_button_container, "field 'welcomingDriver_ll_button_container'", LinearLayout.class);
        // Looks up and casts in two steps because the plain View is also stored and gets the
        // listener. The description names both the field and the method klik.
        view = Utils.findRequiredView(source, R.id.welcoming_driver_btn_acc, "field 'welcomingDriver_btn_acc' and method 'klik'");
        target.welcomingDriver_btn_acc = Utils.castView(view, R.id.welcoming_driver_btn_acc, "field 'welcomingDriver_btn_acc'", Button.class);
        view7f0a0975 = view;
        // The debouncing listener ignores further clicks until a re-enabling post runs on the main
        // thread, so a quick double tap calls klik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. klik switches on its id, so this one listener shape
                // works for both views.
                target.klik(p0);
            }
        });
        target.welcomingDriver_btn_reject = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_btn_reject, "field 'welcomingDriver_btn_reject'", Button.class);
        target.welcomingDriver_ll_terms_container = Utils.findRequiredViewAsType(source, R.id.welcoming_driver_ll_terms_container, "field 'welcomingDriver_ll_terms_container'", LinearLayout.class);
        // Same pattern for the licence image: cast it to ImageView and route its clicks to klik.
        view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'iv_view_account_camera_sim_a' and method 'klik'");
        target.iv_view_account_camera_sim_a = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'iv_view_account_camera_sim_a'", ImageView.class);
        view7f0a02f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomingDriverActivationActivity target = this.target;
        // A second call fails here rather than doing nothing, because target was set to null on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to views from its old layout.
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
        target.welcoming_driver_rental_container = null;
        target.welcomingDriver_tv_info_one = null;
        target.welcomingDriver_tv_info_two = null;
        target.welcomingDriver_ll_photo_container = null;
        target.welcomingDriver_ll_button_container = null;
        target.welcomingDriver_btn_acc = null;
        target.welcomingDriver_btn_reject = null;
        target.welcomingDriver_ll_terms_container = null;
        target.iv_view_account_camera_sim_a = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // refer to target.
        view7f0a0975.setOnClickListener(null);
        view7f0a0975 = null;
        view7f0a02f9.setOnClickListener(null);
        view7f0a02f9 = null;
    }
}
