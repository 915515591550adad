/*
 * Looks up every view of the vehicle-condition screen under a root view, stores each in the
 * matching field of DriverIncomingVehicleConditionActivity, and connects seventeen of them to that
 * activity's onClickVehicleCondition. The constructor does all the binding. The binding keeps the
 * activity and its own reference to each clickable view. unbind reverses both steps: it nulls the
 * activity's fields and removes every click listener set here. The layout must already be in place
 * when the binding is built, because every lookup is required and throws at once if a view is
 * missing or is of another type.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the vehicle-condition screen: the toolbar, the step header, the five sides' tick boxes,
 * captions and photos. The ticks, captions, photos, the continue button and the back icon call
 * onClickVehicleCondition.
 */
public class DriverIncomingVehicleConditionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept so unbind can clear those fields, and it is
   * set to null there so a second unbind is caught.
   */
  private DriverIncomingVehicleConditionActivity target;

  /**
   * Each field from here on keeps one view that was given a click listener, whether or not the
   * activity also has a field for it. unbind uses them to detach exactly these seventeen
   * listeners.
   */
  private View view7f0a0904;
  private View view7f0a090e;
  private View view7f0a0903;
  private View view7f0a090d;
  private View view7f0a0905;
  private View view7f0a090f;
  private View view7f0a0906;
  private View view7f0a0910;
  private View view7f0a0907;
  private View view7f0a0911;
  private View view7f0a02fd;
  private View view7f0a02fc;
  private View view7f0a02fe;
  private View view7f0a02ff;
  private View view7f0a0300;
  private View view7f0a0902;
  private View view7f0a051e;

  /**
   * Binds against the activity's own window. The decor view is the root of the whole window, so
   * the lookups below reach every view placed by setContentView. Call this only after the content
   * view is set, or the required lookups throw.
   */
  public DriverIncomingVehicleConditionActivity_ViewBinding(DriverIncomingVehicleConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding in one pass. source is the tree searched for each id, so the same binding
   * can run against a root other than the activity window.
   */
  public DriverIncomingVehicleConditionActivity_ViewBinding(final DriverIncomingVehicleConditionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // quoted description names the field and the method, so the message shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickVehicleCondition'");
    // castView checks the found view against ImageView and throws if it is not one. A layout
    // change that swaps the widget class therefore fails here, during binding, rather than later
    // when the field is used.
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    // Kept because unbind needs this view to remove its listener even after the activity's field
    // has been nulled.
    view7f0a051e = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread, has run. A fast double tap on any of these views therefore reaches the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class forwards to this one method with the tapped view. That View
        // argument is all that tells the seventeen sources apart.
        target.onClickVehicleCondition(clicked);
      }
    });
    // The title is looked up and typed in one call. It gets no listener, so no private reference
    // is kept for it.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    // The tick boxes are bound the same way as the toolbar icon: a required lookup, a RadioButton
    // type check, a stored reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_front, "field 'vehicle_condition_rb_front' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_front = Utils.castView(view, R.id.vehicle_condition_rb_front, "field 'vehicle_condition_rb_front'", RadioButton.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_back, "field 'vehicle_condition_rb_back' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_back = Utils.castView(view, R.id.vehicle_condition_rb_back, "field 'vehicle_condition_rb_back'", RadioButton.class);
    view7f0a0903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_left, "field 'vehicle_condition_rb_left' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_left = Utils.castView(view, R.id.vehicle_condition_rb_left, "field 'vehicle_condition_rb_left'", RadioButton.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_right, "field 'vehicle_condition_rb_right' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_right = Utils.castView(view, R.id.vehicle_condition_rb_right, "field 'vehicle_condition_rb_right'", RadioButton.class);
    view7f0a0906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_vehicle_with_customer, "field 'vehicle_condition_rb_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_vehicle_with_customer = Utils.castView(view, R.id.vehicle_condition_rb_vehicle_with_customer, "field 'vehicle_condition_rb_vehicle_with_customer'", RadioButton.class);
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    // Bound as a plain View, so a widget of any class at this id passes the type check.
    target.includeCircleTop = Utils.findRequiredViewAsType(source, R.id.include_circle_top, "field 'includeCircleTop'", View.class);
    // The five photo views follow the same pattern with ImageView as the required type. Binding
    // back before front only changes the order of the lookups.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_back = Utils.castView(view, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back'", ImageView.class);
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_front = Utils.castView(view, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front'", ImageView.class);
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_left = Utils.castView(view, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left'", ImageView.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_right = Utils.castView(view, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right'", ImageView.class);
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_with_customer = Utils.castView(view, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer'", ImageView.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    // The five captions are TextViews and also forward their clicks. For one side, a tap on the
    // caption, the photo or the tick box all reach the same handler, told apart only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_back, "field 'vehicle_condition_tv_back' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_back = Utils.castView(view, R.id.vehicle_condition_tv_back, "field 'vehicle_condition_tv_back'", TextView.class);
    view7f0a090d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_front, "field 'vehicle_condition_tv_front' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_front = Utils.castView(view, R.id.vehicle_condition_tv_front, "field 'vehicle_condition_tv_front'", TextView.class);
    view7f0a090e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_left, "field 'vehicle_condition_tv_left' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_left = Utils.castView(view, R.id.vehicle_condition_tv_left, "field 'vehicle_condition_tv_left'", TextView.class);
    view7f0a090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_right, "field 'vehicle_condition_tv_right' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_right = Utils.castView(view, R.id.vehicle_condition_tv_right, "field 'vehicle_condition_tv_right'", TextView.class);
    view7f0a0910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_vehicle_with_customer, "field 'vehicle_condition_tv_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_vehicle_with_customer = Utils.castView(view, R.id.vehicle_condition_tv_vehicle_with_customer, "field 'vehicle_condition_tv_vehicle_with_customer'", TextView.class);
    view7f0a0911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
    // The three step labels of the header are bound without listeners.
    target.tvCircleTopOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvCircleTopOne'", TextView.class);
    target.tvCircleTopTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvCircleTopTwo'", TextView.class);
    target.tvCircleTopTree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvCircleTopTree'", TextView.class);
    // The continue button has no activity field, and its description names only the method. The
    // private reference stored next is the only one kept to this view.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_btn_continue, "method 'onClickVehicleCondition'");
    view7f0a0902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVehicleCondition(clicked);
      }
    });
  }

  /**
   * Releases the activity. After this call its view fields are null and none of the seventeen
   * views calls back into it.
   */
  @Override
  public void unbind() {
    DriverIncomingVehicleConditionActivity target = this.target;
    // A second call throws here instead of doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are reset, so any later call fails at the check above.
    this.target = null;

    // Nulls the twenty-one fields set in the constructor. Any use of them after unbind then fails
    // with a NullPointerException instead of touching a stale view.
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.vehicle_condition_rb_front = null;
    target.vehicle_condition_rb_back = null;
    target.vehicle_condition_rb_left = null;
    target.vehicle_condition_rb_right = null;
    target.vehicle_condition_rb_vehicle_with_customer = null;
    target.includeCircleTop = null;
    target.iv_view_vehicle_back = null;
    target.iv_view_vehicle_front = null;
    target.iv_view_vehicle_left = null;
    target.iv_view_vehicle_right = null;
    target.iv_view_vehicle_with_customer = null;
    target.vehicle_condition_tv_back = null;
    target.vehicle_condition_tv_front = null;
    target.vehicle_condition_tv_left = null;
    target.vehicle_condition_tv_right = null;
    target.vehicle_condition_tv_vehicle_with_customer = null;
    target.tvCircleTopOne = null;
    target.tvCircleTopTwo = null;
    target.tvCircleTopTree = null;

    // Removing each listener takes the anonymous listener objects, which capture the final target,
    // off the views. The private reference is then nulled as well.
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a090e.setOnClickListener(null);
    view7f0a090e = null;
    view7f0a0903.setOnClickListener(null);
    view7f0a0903 = null;
    view7f0a090d.setOnClickListener(null);
    view7f0a090d = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a090f.setOnClickListener(null);
    view7f0a090f = null;
    view7f0a0906.setOnClickListener(null);
    view7f0a0906 = null;
    view7f0a0910.setOnClickListener(null);
    view7f0a0910 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a0911.setOnClickListener(null);
    view7f0a0911 = null;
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
    view7f0a0902.setOnClickListener(null);
    view7f0a0902 = null;
    // The toolbar icon is detached last. The order of the seventeen removals has no effect, since
    // each touches only its own view.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
