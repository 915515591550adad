/*
 * Two constructors do the binding. The one given only the activity searches its window's decor
 * view, and the other searches any given root. Each required view is looked up by id, checked
 * against its type and stored in the activity's field, in order. A missing or wrongly typed view
 * throws during construction and leaves the earlier fields set. The six clickable views are also
 * kept here, so unbind can detach their listeners. unbind may run only once, and afterwards every
 * bound field of the activity is null.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of a VehicleConditionCompleteActivity layout into the target's fields and routes
 * taps on the toolbar's left logo and the five vehicle images to its onClick. unbind() undoes both.
 */
public class VehicleConditionCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private VehicleConditionCompleteActivity target;

  /**
   * The clickable views are kept in fields of their own because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View viewMitratoolbarTopLeftLogo1;

  private View viewIvViewVehicleBack;

  private View viewIvViewVehicleFront;

  private View viewIvViewVehicleLeft;

  private View viewIvViewVehicleRight;

  private View viewIvViewVehicleWithCustomer;

  public VehicleConditionCompleteActivity_ViewBinding(VehicleConditionCompleteActivity target) {
    // The decor view is the whole window, so this form works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleConditionCompleteActivity_ViewBinding(final VehicleConditionCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    viewMitratoolbarTopLeftLogo1 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which has to tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and type-checked in one step.
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.vp_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_back, "field 'vp_view_vehicle_back'", ViewPager.class);
    target.vp_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_front, "field 'vp_view_vehicle_front'", ViewPager.class);
    target.vp_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_left, "field 'vp_view_vehicle_left'", ViewPager.class);
    target.vp_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_right, "field 'vp_view_vehicle_right'", ViewPager.class);
    // The layout id and the field name differ here; the binding pairs them explicitly, so a rename
    // must update both sides.
    target.vp_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_vehicle_with_customer, "field 'vp_view_vehicle_with_customer'", ViewPager.class);
    target.tl_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_back, "field 'tl_view_vehicle_back'", TabLayout.class);
    target.tl_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_front, "field 'tl_view_vehicle_front'", TabLayout.class);
    target.tl_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_left, "field 'tl_view_vehicle_left'", TabLayout.class);
    target.tl_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_right, "field 'tl_view_vehicle_right'", TabLayout.class);
    target.tl_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_vehicle_with_customer, "field 'tl_view_vehicle_with_customer'", TabLayout.class);
    // The five vehicle images follow the toolbar logo's pattern: bind the field, keep the view,
    // attach the tap listener.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back' and method 'onClick'");
    target.iv_view_vehicle_back = Utils.castView(view, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back'", ImageView.class);
    viewIvViewVehicleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front' and method 'onClick'");
    target.iv_view_vehicle_front = Utils.castView(view, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front'", ImageView.class);
    viewIvViewVehicleFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left' and method 'onClick'");
    target.iv_view_vehicle_left = Utils.castView(view, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left'", ImageView.class);
    viewIvViewVehicleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right' and method 'onClick'");
    target.iv_view_vehicle_right = Utils.castView(view, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right'", ImageView.class);
    viewIvViewVehicleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same id-to-field naming difference as the with-customer pager applies here.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer' and method 'onClick'");
    target.iv_view_vehicle_with_customer = Utils.castView(view, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer'", ImageView.class);
    viewIvViewVehicleWithCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleConditionCompleteActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any other step, so a failure later in unbind still
    // counts as cleared.
    this.target = null;

    // Dropping the references lets the views be collected with their layout even while the
    // activity object lives on.
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.vp_view_vehicle_back = null;
    target.vp_view_vehicle_front = null;
    target.vp_view_vehicle_left = null;
    target.vp_view_vehicle_right = null;
    target.vp_view_vehicle_with_customer = null;
    target.tl_view_vehicle_back = null;
    target.tl_view_vehicle_front = null;
    target.tl_view_vehicle_left = null;
    target.tl_view_vehicle_right = null;
    target.tl_view_vehicle_with_customer = null;
    target.iv_view_vehicle_back = null;
    target.iv_view_vehicle_front = null;
    target.iv_view_vehicle_left = null;
    target.iv_view_vehicle_right = null;
    target.iv_view_vehicle_with_customer = null;

    // Removing each listener stops taps from reaching the activity after unbind and releases the
    // listener's hold on target.
    viewMitratoolbarTopLeftLogo1.setOnClickListener(null);
    viewMitratoolbarTopLeftLogo1 = null;
    viewIvViewVehicleBack.setOnClickListener(null);
    viewIvViewVehicleBack = null;
    viewIvViewVehicleFront.setOnClickListener(null);
    viewIvViewVehicleFront = null;
    viewIvViewVehicleLeft.setOnClickListener(null);
    viewIvViewVehicleLeft = null;
    viewIvViewVehicleRight.setOnClickListener(null);
    viewIvViewVehicleRight = null;
    viewIvViewVehicleWithCustomer.setOnClickListener(null);
    viewIvViewVehicleWithCustomer = null;
  }
}
