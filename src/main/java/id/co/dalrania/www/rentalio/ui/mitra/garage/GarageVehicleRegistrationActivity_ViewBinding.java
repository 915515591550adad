/*
 * Connects the activity's fields and its click handler to the layout. The constructor looks up
 * each required view id in the source view and assigns it to the matching field. It also routes
 * taps on the done button and the toolbar logo to klik through a debouncing listener. unbind
 * clears those fields and listeners, and it may run only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleRegistrationActivity_ViewBinding implements Unbinder {
  private GarageVehicleRegistrationActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View vehicleCheckDoneButtonView;
  private View toolbarLogoView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public GarageVehicleRegistrationActivity_ViewBinding(GarageVehicleRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehicleRegistrationActivity_ViewBinding(final GarageVehicleRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the quoted field name
    // appears in the message.
    view = Utils.findRequiredView(source, R.id.vehicle_check_done_button, "field 'vehicleCheck_done_button' and method 'klik'");
    target.vehicleCheck_done_button = Utils.castView(view, R.id.vehicle_check_done_button, "field 'vehicleCheck_done_button'", Button.class);
    vehicleCheckDoneButtonView = view;
    // The debouncing listener ignores further taps until the main thread has run once more, so one
    // double tap does not call klik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.vehicle_check_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_check_tv, "field 'vehicle_check_tv'", TextView.class);
    target.ivVehicleCheckDoneImage = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_check_done_image, "field 'ivVehicleCheckDoneImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    toolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
  }

  @Override
  public void unbind() {
    GarageVehicleRegistrationActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleCheck_done_button = null;
    target.vehicle_check_tv = null;
    target.ivVehicleCheckDoneImage = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;

    // Removing the listeners stops later taps from calling klik on an unbound activity.
    vehicleCheckDoneButtonView.setOnClickListener(null);
    vehicleCheckDoneButtonView = null;
    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;
  }
}
