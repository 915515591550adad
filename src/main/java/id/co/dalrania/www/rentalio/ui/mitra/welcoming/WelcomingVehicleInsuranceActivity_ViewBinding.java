/*
 * Connects WelcomingVehicleInsuranceActivity to its layout. The constructor looks up each
 * annotated view by id, casts it to the field's declared type and assigns it; the description
 * string passed with each lookup names the field and method in any error. The four clickable views
 * get debouncing click listeners that forward to the activity's klik method. Those views are also
 * kept in fields so the listeners can be removed later. unbind reverses all of this and works only
 * once; a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class WelcomingVehicleInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WelcomingVehicleInsuranceActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the three view fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131364248;

  private View view2131364247;

  private View view2131364244;

  private View view2131364243;

  /**
   * Uses the activity window's decor view as the lookup root, so ids are searched across the whole
   * window content.
   */
  public WelcomingVehicleInsuranceActivity_ViewBinding(WelcomingVehicleInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomingVehicleInsuranceActivity_ViewBinding(final WelcomingVehicleInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is first fetched as a plain View so it can both be cast into its field
    // and receive a listener.
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_rb_yes_option, "field 'welcomingVehicle_insurance_rb_yes_option' and method 'klik'");
    target.welcomingVehicle_insurance_rb_yes_option = Utils.castView(view, R.id.welcoming_vehicle_insurance_rb_yes_option, "field 'welcomingVehicle_insurance_rb_yes_option'", RadioButton.class);
    view2131364248 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and hands the rest to doClick,
    // which calls klik with the clicked view so klik can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_rb_no_option, "field 'welcomingVehicle_insurance_rb_no_option' and method 'klik'");
    target.welcomingVehicle_insurance_rb_no_option = Utils.castView(view, R.id.welcoming_vehicle_insurance_rb_no_option, "field 'welcomingVehicle_insurance_rb_no_option'", RadioButton.class);
    view2131364247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_iv_insurance_polish_container, "field 'welcomingVehicle_insurance_iv_insurance_polish_container' and method 'klik'");
    target.welcomingVehicle_insurance_iv_insurance_polish_container = Utils.castView(view, R.id.welcoming_vehicle_insurance_iv_insurance_polish_container, "field 'welcomingVehicle_insurance_iv_insurance_polish_container'", RelativeLayout.class);
    view2131364244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The photo view gets no listener, so it is bound straight to its type and not retained for
    // unbinding.
    target.welcomingVehicle_insurance_iv_insurance_polish_photo = Utils.findRequiredViewAsType(source, R.id.welcoming_vehicle_insurance_iv_insurance_polish_photo, "field 'welcomingVehicle_insurance_iv_insurance_polish_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_bt_submit, "field 'welcomingVehicle_insurance_bt_submit' and method 'klik'");
    target.welcomingVehicle_insurance_bt_submit = Utils.castView(view, R.id.welcoming_vehicle_insurance_bt_submit, "field 'welcomingVehicle_insurance_bt_submit'", Button.class);
    view2131364243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Toolbar views are bound as fields only; none of them is wired to klik here.
    target.mitraToolbar_top_left_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomingVehicleInsuranceActivity target = this.target;
    // Rejects a second unbind, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of the old layout.
    target.welcomingVehicle_insurance_rb_yes_option = null;
    target.welcomingVehicle_insurance_rb_no_option = null;
    target.welcomingVehicle_insurance_iv_insurance_polish_container = null;
    target.welcomingVehicle_insurance_iv_insurance_polish_photo = null;
    target.welcomingVehicle_insurance_bt_submit = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Listeners are removed before the retained views are released, so no later click can reach
    // klik through this binding.
    view2131364248.setOnClickListener(null);
    view2131364248 = null;
    view2131364247.setOnClickListener(null);
    view2131364247 = null;
    view2131364244.setOnClickListener(null);
    view2131364244 = null;
    view2131364243.setOnClickListener(null);
    view2131364243 = null;
  }
}
