/*
 * Binds an IncomingVehicleConditionCompleteActivity to its layout. The constructor looks up each
 * required view under a root view and stores it in one of the activity's fields. It also wires six
 * image views to the activity's onClick through debouncing listeners, and keeps its own references
 * to those six views so unbind can later detach their listeners. unbind clears every activity
 * field the constructor set and drops the target, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class IncomingVehicleConditionCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this instance fills; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private IncomingVehicleConditionCompleteActivity target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners; each is the same
   * object stored in one of the target's ImageView fields.
   */
  private View view7f0a051e;

  private View view7f0a02fd;

  private View view7f0a02fc;

  private View view7f0a02fe;

  private View view7f0a02ff;

  private View view7f0a0300;

  public IncomingVehicleConditionCompleteActivity_ViewBinding(
      IncomingVehicleConditionCompleteActivity target) {
    // Uses the window's decor view as the search root, so the layout holding these ids must
    // already be in the activity's window when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IncomingVehicleConditionCompleteActivity_ViewBinding(
      final IncomingVehicleConditionCompleteActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredView throws if the id is not found under source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClick'");
    // castView checks the view against ImageView before assigning it, while the untyped reference
    // is kept separately for listener removal.
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches onClick once;
    // every clickable view here routes to the same target.onClick, which must tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only found and cast, and this class keeps no reference to
    // them.
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.vp_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_front, "field 'vp_view_vehicle_front'", ViewPager.class);
    target.vp_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_back, "field 'vp_view_vehicle_back'", ViewPager.class);
    target.vp_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_left, "field 'vp_view_vehicle_left'", ViewPager.class);
    target.vp_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_right, "field 'vp_view_vehicle_right'", ViewPager.class);
    // The with-customer pager and tab layout use ids containing vehicle_vehicle_with_customer
    // while the field names drop the repeated word; the id, not the field name, must match the
    // layout.
    target.vp_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_vehicle_with_customer, "field 'vp_view_vehicle_with_customer'", ViewPager.class);
    target.tl_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_front, "field 'tl_view_vehicle_front'", TabLayout.class);
    target.tl_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_back, "field 'tl_view_vehicle_back'", TabLayout.class);
    target.tl_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_left, "field 'tl_view_vehicle_left'", TabLayout.class);
    target.tl_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_right, "field 'tl_view_vehicle_right'", TabLayout.class);
    target.tl_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_vehicle_with_customer, "field 'tl_view_vehicle_with_customer'", TabLayout.class);
    // Each of the five vehicle image views follows the toolbar logo's pattern: find, cast into the
    // target, remember, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front' and method 'onClick'");
    target.iv_view_vehicle_front = Utils.castView(view, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front'", ImageView.class);
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back' and method 'onClick'");
    target.iv_view_vehicle_back = Utils.castView(view, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back'", ImageView.class);
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left' and method 'onClick'");
    target.iv_view_vehicle_left = Utils.castView(view, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left'", ImageView.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right' and method 'onClick'");
    target.iv_view_vehicle_right = Utils.castView(view, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right'", ImageView.class);
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer' and method 'onClick'");
    target.iv_view_vehicle_with_customer = Utils.castView(view, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer'", ImageView.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of unbind can still clear the
    // activity's references.
    IncomingVehicleConditionCompleteActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its hold on the views; any later use of these
    // fields sees null.
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.vp_view_vehicle_front = null;
    target.vp_view_vehicle_back = null;
    target.vp_view_vehicle_left = null;
    target.vp_view_vehicle_right = null;
    target.vp_view_vehicle_with_customer = null;
    target.tl_view_vehicle_front = null;
    target.tl_view_vehicle_back = null;
    target.tl_view_vehicle_left = null;
    target.tl_view_vehicle_right = null;
    target.tl_view_vehicle_with_customer = null;
    target.iv_view_vehicle_front = null;
    target.iv_view_vehicle_back = null;
    target.iv_view_vehicle_left = null;
    target.iv_view_vehicle_right = null;
    target.iv_view_vehicle_with_customer = null;

    // Listeners are removed before each reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a02fd.setOnClickListener(null);
    view7f0a02fd = null;
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
