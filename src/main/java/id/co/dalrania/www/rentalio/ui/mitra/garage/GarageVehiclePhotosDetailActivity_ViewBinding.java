/*
 * Looks up the views of GarageVehiclePhotosDetailActivity by resource id, casts them and stores
 * them in the activity's fields, and sends clicks on six of them to the activity's single onClick
 * method. The constructor does all lookups and listener wiring in one pass, and unbind reverses it
 * by nulling those activity fields and detaching the six listeners. The binding holds the activity
 * in target and keeps its own references to the clickable views, so unbind can still reach them
 * after the activity's fields are cleared. A binding can be unbound once; a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehiclePhotosDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here is how unbind tells
   * that it already ran.
   */
  private GarageVehiclePhotosDetailActivity target;

  /**
   * Kept apart from target.iv_view_vehicle_front because unbind nulls that field before it
   * detaches listeners; the five other click-view fields below exist for the same reason.
   */
  private View frontClickView;

  private View backClickView;

  private View leftClickView;

  private View rightClickView;

  private View toolbarLogoClickView;

  private View continueClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, or the required lookups fail.
   */
  public GarageVehiclePhotosDetailActivity_ViewBinding(GarageVehiclePhotosDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source or the view has the wrong type, so a layout missing any of these ids stops
   * construction at that lookup.
   */
  public GarageVehiclePhotosDetailActivity_ViewBinding(final GarageVehiclePhotosDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is fetched once, then cast for the field and
    // also given the click listener.
    View view;
    target.vehicle_condition_tv_front = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_front, "field 'vehicle_condition_tv_front'", TextView.class);
    target.vehicle_condition_tv_back = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_back, "field 'vehicle_condition_tv_back'", TextView.class);
    target.vehicle_condition_tv_left = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_left, "field 'vehicle_condition_tv_left'", TextView.class);
    target.vehicle_condition_tv_right = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_right, "field 'vehicle_condition_tv_right'", TextView.class);
    // Fetched untyped first so the same instance is both cast into the field and wired for clicks;
    // castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front' and method 'onClick'");
    target.iv_view_vehicle_front = Utils.castView(view, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front'", ImageView.class);
    frontClickView = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap reaches onClick once; the anonymous class captures
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same method, so the view passed in is the only thing that
        // tells which of them was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back' and method 'onClick'");
    target.iv_view_vehicle_back = Utils.castView(view, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left' and method 'onClick'");
    target.iv_view_vehicle_left = Utils.castView(view, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left'", ImageView.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right' and method 'onClick'");
    target.iv_view_vehicle_right = Utils.castView(view, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These radio buttons, warning texts and containers get no listeners from this binding; it
    // only stores them.
    target.vehicle_condition_rb_front = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rb_front, "field 'vehicle_condition_rb_front'", RadioButton.class);
    target.vehicle_condition_rb_back = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rb_back, "field 'vehicle_condition_rb_back'", RadioButton.class);
    target.vehicle_condition_rb_left = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rb_left, "field 'vehicle_condition_rb_left'", RadioButton.class);
    target.vehicle_condition_rb_right = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rb_right, "field 'vehicle_condition_rb_right'", RadioButton.class);
    target.vehicleCondition_tv_warning_one = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_one, "field 'vehicleCondition_tv_warning_one'", TextView.class);
    target.vehicleCondition_tv_warning_two = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_two, "field 'vehicleCondition_tv_warning_two'", TextView.class);
    target.vehicleCondition_tv_warning_three = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_three, "field 'vehicleCondition_tv_warning_three'", TextView.class);
    target.vehicleCondition_tv_warning_four = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_four, "field 'vehicleCondition_tv_warning_four'", TextView.class);
    target.vehicleCondition_rl_container_one = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_one, "field 'vehicleCondition_rl_container_one'", LinearLayout.class);
    target.vehicleCondition_rl_container_two = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_two, "field 'vehicleCondition_rl_container_two'", LinearLayout.class);
    target.vehicleCondition_rl_container_three = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_three, "field 'vehicleCondition_rl_container_three'", LinearLayout.class);
    target.vehicleCondition_rl_container_four = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_four, "field 'vehicleCondition_rl_container_four'", LinearLayout.class);
    target.rl_vrhicle_image_vehicle_front = Utils.findRequiredViewAsType(source, R.id.rl_vrhicle_image_vehicle_front, "field 'rl_vrhicle_image_vehicle_front'", RelativeLayout.class);
    target.rl_vrhicle_image_vehicle_back = Utils.findRequiredViewAsType(source, R.id.rl_vrhicle_image_vehicle_back, "field 'rl_vrhicle_image_vehicle_back'", RelativeLayout.class);
    target.rl_vrhicle_image_vehicle_left = Utils.findRequiredViewAsType(source, R.id.rl_vrhicle_image_vehicle_left, "field 'rl_vrhicle_image_vehicle_left'", RelativeLayout.class);
    target.rl_vrhicle_image_vehicle_right = Utils.findRequiredViewAsType(source, R.id.rl_vrhicle_image_vehicle_right, "field 'rl_vrhicle_image_vehicle_right'", RelativeLayout.class);
    target.rl_vrhicle_image_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.rl_vrhicle_image_vehicle_with_customer, "field 'rl_vrhicle_image_vehicle_with_customer'", RelativeLayout.class);
    // The toolbar logo is wired to the same onClick handler as the four photo views and the
    // continue button.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClick'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    toolbarLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    // The continue button is the sixth and last view routed to onClick; the progress bar after it
    // is only stored.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_btn_continue, "field 'vehicle_condition_btn_continue' and method 'onClick'");
    target.vehicle_condition_btn_continue = Utils.castView(view, R.id.vehicle_condition_btn_continue, "field 'vehicle_condition_btn_continue'", Button.class);
    continueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbar_vehicle_condition_continue = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_condition_continue, "field 'pbar_vehicle_condition_continue'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the check so the view fields can still be cleared after this.target
    // is reset.
    GarageVehiclePhotosDetailActivity target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer refers to views of a
    // layout being torn down.
    target.vehicle_condition_tv_front = null;
    target.vehicle_condition_tv_back = null;
    target.vehicle_condition_tv_left = null;
    target.vehicle_condition_tv_right = null;
    target.iv_view_vehicle_front = null;
    target.iv_view_vehicle_back = null;
    target.iv_view_vehicle_left = null;
    target.iv_view_vehicle_right = null;
    target.vehicle_condition_rb_front = null;
    target.vehicle_condition_rb_back = null;
    target.vehicle_condition_rb_left = null;
    target.vehicle_condition_rb_right = null;
    target.vehicleCondition_tv_warning_one = null;
    target.vehicleCondition_tv_warning_two = null;
    target.vehicleCondition_tv_warning_three = null;
    target.vehicleCondition_tv_warning_four = null;
    target.vehicleCondition_rl_container_one = null;
    target.vehicleCondition_rl_container_two = null;
    target.vehicleCondition_rl_container_three = null;
    target.vehicleCondition_rl_container_four = null;
    target.rl_vrhicle_image_vehicle_front = null;
    target.rl_vrhicle_image_vehicle_back = null;
    target.rl_vrhicle_image_vehicle_left = null;
    target.rl_vrhicle_image_vehicle_right = null;
    target.rl_vrhicle_image_vehicle_with_customer = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.vehicle_condition_btn_continue = null;
    target.pbar_vehicle_condition_continue = null;

    // Detaching each listener drops the view's hold on the anonymous class and through it on
    // target; without this a view that outlives the activity would keep the activity reachable.
    frontClickView.setOnClickListener(null);
    frontClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    toolbarLogoClickView.setOnClickListener(null);
    toolbarLogoClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
  }
}
