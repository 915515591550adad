/*
 * Links GarageDriverInviteActivity's fields to views in its layout and sends clicks on the
 * add-driver button to the activity's klik method, then undoes that link on unbind. The
 * constructor finds each required view under the given root and throws if an id is missing or the
 * view has the wrong type. unbind clears the fields and detaches the listener, and it can run only
 * once.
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

public class GarageDriverInviteActivity_ViewBinding implements Unbinder {
  private GarageDriverInviteActivity target;

  /**
   * Keeps the button so unbind can remove its listener after the activity's own field has been
   * cleared.
   */
  private View view7f0a0188;

  public GarageDriverInviteActivity_ViewBinding(GarageDriverInviteActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public GarageDriverInviteActivity_ViewBinding(final GarageDriverInviteActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.driver_invite_bt_add_driver, "field 'driverInvite_bt_add_driver' and method 'klik'");
    target.driverInvite_bt_add_driver = Utils.castView(view, R.id.driver_invite_bt_add_driver, "field 'driverInvite_bt_add_driver'", Button.class);
    view7f0a0188 = view;
    // The listener keeps the final target, so clicks reach the activity until unbind detaches it.
    // Debouncing suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.mitraToolbar_top_left_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    GarageDriverInviteActivity target = this.target;
    // A second call throws here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverInvite_bt_add_driver = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
  }
}
