/*
 * Connects the views of the incoming vehicle condition screen to fields of
 * IncomingVehicleConditionActivity and sends their clicks to a single handler. The constructor
 * finds each view by id in a source view, casts it to the field's type and assigns it into the
 * activity. Views that take clicks are also kept in private fields here, with a debouncing
 * listener that calls target.onClickVehicleCondition. unbind reverses this: it nulls every
 * activity field, then removes each listener and drops the kept view. It works only once per
 * instance, because the first call clears target and a later call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * One instance serves one binding of one activity. The constructor does all lookups and listener
 * setup, and unbind tears them down. The activity fields stay usable from the end of the
 * constructor until unbind runs.
 */
public class IncomingVehicleConditionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its marker that the
   * bindings are already cleared.
   */
  private IncomingVehicleConditionActivity target;

  /**
   * Each view field below holds a clickable view found in the constructor, kept only so unbind can
   * remove its listener. For example, this one holds the view found for
   * mitra_toolbar_top_left_logo_1.
   */
  private View view7f0a051e;

  private View view7f0a090e;

  private View view7f0a090d;

  private View view7f0a090f;

  private View view7f0a0910;

  private View view7f0a0911;

  private View view7f0a02fd;

  private View view7f0a02fc;

  private View view7f0a02fe;

  private View view7f0a02ff;

  private View view7f0a0300;

  private View view7f0a0902;

  private View view7f0a0904;

  private View view7f0a0903;

  private View view7f0a0905;

  private View view7f0a0906;

  private View view7f0a0907;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after the activity
   * has set its content view. If it runs earlier, the required lookups find nothing and fail.
   */
  public IncomingVehicleConditionActivity_ViewBinding(IncomingVehicleConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: ButterKnife's findRequiredView throws IllegalStateException
   * when the id is not under source, and the quoted description goes into that message. Since the
   * views are assigned in order, a failure partway leaves the earlier fields set and the later
   * ones unset.
   */
  public IncomingVehicleConditionActivity_ViewBinding(final IncomingVehicleConditionActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup, because the anonymous listeners call target and never
    // read this variable.
    View view;
    // A description that mentions both a field and a method marks a view that is assigned and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickVehicleCondition'");
    // castView throws if the view found under this id is not an ImageView. Changing the layout's
    // widget type therefore breaks binding at startup rather than at first use.
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    // Kept before the listener is attached so that unbind can later reach the same view and clear
    // its listener.
    view7f0a051e = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass. If two bound views are tapped in the same pass,
    // only the first reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls this same method, so onClickVehicleCondition
        // must tell the sources apart by the view it receives, for example by v.getId().
        target.onClickVehicleCondition(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast in one call. Views bound this way get no
    // listener and no kept field, so unbind only nulls them on the activity.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    // Stored as a plain View with no cast, so any widget type at this id binds.
    target.includeCircleTop = Utils.findRequiredView(source, R.id.include_circle_top, "field 'includeCircleTop'");
    // The five text views for front, back, left, right and with customer all feed the shared click
    // handler. Each one follows the same find, cast, keep, listen sequence as the toolbar logo.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_front, "field 'vehicle_condition_tv_front' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_front = Utils.castView(view, R.id.vehicle_condition_tv_front, "field 'vehicle_condition_tv_front'", TextView.class);
    view7f0a090e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_back, "field 'vehicle_condition_tv_back' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_back = Utils.castView(view, R.id.vehicle_condition_tv_back, "field 'vehicle_condition_tv_back'", TextView.class);
    view7f0a090d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_left, "field 'vehicle_condition_tv_left' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_left = Utils.castView(view, R.id.vehicle_condition_tv_left, "field 'vehicle_condition_tv_left'", TextView.class);
    view7f0a090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_right, "field 'vehicle_condition_tv_right' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_right = Utils.castView(view, R.id.vehicle_condition_tv_right, "field 'vehicle_condition_tv_right'", TextView.class);
    view7f0a0910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_tv_vehicle_with_customer, "field 'vehicle_condition_tv_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.vehicle_condition_tv_vehicle_with_customer = Utils.castView(view, R.id.vehicle_condition_tv_vehicle_with_customer, "field 'vehicle_condition_tv_vehicle_with_customer'", TextView.class);
    view7f0a0911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    // The five ViewPagers are bound without listeners, so any paging callbacks have to be attached
    // by the activity itself.
    target.vp_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_front, "field 'vp_view_vehicle_front'", ViewPager.class);
    target.vp_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_back, "field 'vp_view_vehicle_back'", ViewPager.class);
    target.vp_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_left, "field 'vp_view_vehicle_left'", ViewPager.class);
    target.vp_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_right, "field 'vp_view_vehicle_right'", ViewPager.class);
    // The resource id here is vp_view_vehicle_vehicle_with_customer, while the field is
    // vp_view_vehicle_with_customer. Only the id has to match the layout.
    target.vp_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.vp_view_vehicle_vehicle_with_customer, "field 'vp_view_vehicle_with_customer'", ViewPager.class);
    // TabLayouts, likewise bound without listeners. The ViewPager at the same position in the list
    // above has the matching side name.
    target.tl_view_vehicle_front = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_front, "field 'tl_view_vehicle_front'", TabLayout.class);
    target.tl_view_vehicle_back = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_back, "field 'tl_view_vehicle_back'", TabLayout.class);
    target.tl_view_vehicle_left = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_left, "field 'tl_view_vehicle_left'", TabLayout.class);
    target.tl_view_vehicle_right = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_right, "field 'tl_view_vehicle_right'", TabLayout.class);
    target.tl_view_vehicle_with_customer = Utils.findRequiredViewAsType(source, R.id.tl_view_vehicle_vehicle_with_customer, "field 'tl_view_vehicle_with_customer'", TabLayout.class);
    // The five image views for each side are also clickable and route to onClickVehicleCondition.
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_front = Utils.castView(view, R.id.iv_view_vehicle_front, "field 'iv_view_vehicle_front'", ImageView.class);
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_back = Utils.castView(view, R.id.iv_view_vehicle_back, "field 'iv_view_vehicle_back'", ImageView.class);
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_left = Utils.castView(view, R.id.iv_view_vehicle_left, "field 'iv_view_vehicle_left'", ImageView.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_right = Utils.castView(view, R.id.iv_view_vehicle_right, "field 'iv_view_vehicle_right'", ImageView.class);
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.iv_view_vehicle_with_customer = Utils.castView(view, R.id.iv_view_vehicle_vehicle_with_customer, "field 'iv_view_vehicle_with_customer'", ImageView.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    // The text view and progress bar have no listeners. The progress bar is cast to ProgressBar,
    // so replacing it in the layout with another widget type fails here.
    target.tvmakesure = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_condition_make_sure, "field 'tvmakesure'", TextView.class);
    target.pbarSubmitVehicleConditionIncoming = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_condition_continue, "field 'pbarSubmitVehicleConditionIncoming'", ProgressBar.class);
    // The field name differs from the id vehicle_condition_btn_continue, and the lookup uses the
    // id. The button shares the same handler as the other clickable views, so the handler must
    // branch on it too.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_btn_continue, "field 'btnSubmitVehicleConditionIncoming' and method 'onClickVehicleCondition'");
    target.btnSubmitVehicleConditionIncoming = Utils.castView(view, R.id.vehicle_condition_btn_continue, "field 'btnSubmitVehicleConditionIncoming'", Button.class);
    view7f0a0902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    // The three status labels are read only through their fields, and none of them takes clicks
    // here.
    target.tvCircleTopOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvCircleTopOne'", TextView.class);
    target.tvCircleTopTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvCircleTopTwo'", TextView.class);
    target.tvCircleTopTree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvCircleTopTree'", TextView.class);
    // The radio buttons are bound with click listeners, not checked-change listeners. A
    // RadioButton updates its checked state in performClick before the click listener runs, so the
    // handler sees the new state. When debouncing drops a click, the check still changes but the
    // handler is not called.
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_front, "field 'vehicle_condition_rb_front' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_front = Utils.castView(view, R.id.vehicle_condition_rb_front, "field 'vehicle_condition_rb_front'", RadioButton.class);
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_back, "field 'vehicle_condition_rb_back' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_back = Utils.castView(view, R.id.vehicle_condition_rb_back, "field 'vehicle_condition_rb_back'", RadioButton.class);
    view7f0a0903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_left, "field 'vehicle_condition_rb_left' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_left = Utils.castView(view, R.id.vehicle_condition_rb_left, "field 'vehicle_condition_rb_left'", RadioButton.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_right, "field 'vehicle_condition_rb_right' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_right = Utils.castView(view, R.id.vehicle_condition_rb_right, "field 'vehicle_condition_rb_right'", RadioButton.class);
    view7f0a0906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_condition_rb_vehicle_with_customer, "field 'vehicle_condition_rb_vehicle_with_customer' and method 'onClickVehicleCondition'");
    target.vehicle_condition_rb_vehicle_with_customer = Utils.castView(view, R.id.vehicle_condition_rb_vehicle_with_customer, "field 'vehicle_condition_rb_vehicle_with_customer'", RadioButton.class);
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVehicleCondition(v);
      }
    });
    // The five warning text views and the five containers below carry no listeners. The containers
    // are cast to LinearLayout, so each id must refer to a LinearLayout or a subclass of it in the
    // layout.
    target.vehicleCondition_tv_warning_one = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_one, "field 'vehicleCondition_tv_warning_one'", TextView.class);
    target.vehicleCondition_tv_warning_two = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_two, "field 'vehicleCondition_tv_warning_two'", TextView.class);
    target.vehicleCondition_tv_warning_three = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_three, "field 'vehicleCondition_tv_warning_three'", TextView.class);
    target.vehicleCondition_tv_warning_four = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_four, "field 'vehicleCondition_tv_warning_four'", TextView.class);
    target.vehicleCondition_tv_warning_five = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_tv_warning_five, "field 'vehicleCondition_tv_warning_five'", TextView.class);
    target.vehicleCondition_rl_container_one = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_one, "field 'vehicleCondition_rl_container_one'", LinearLayout.class);
    target.vehicleCondition_rl_container_two = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_two, "field 'vehicleCondition_rl_container_two'", LinearLayout.class);
    target.vehicleCondition_rl_container_three = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_three, "field 'vehicleCondition_rl_container_three'", LinearLayout.class);
    target.vehicleCondition_rl_container_four = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_four, "field 'vehicleCondition_rl_container_four'", LinearLayout.class);
    target.vehicleCondition_rl_container_five = Utils.findRequiredViewAsType(source, R.id.vehicle_condition_rl_container_five, "field 'vehicleCondition_rl_container_five'", LinearLayout.class);
  }

  /**
   * Expected to be called once, typically when the activity is destroyed. Any activity code that
   * reads these fields afterward gets null.
   */
  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any work, so a second call hits
    // the guard and throws instead of repeating the teardown.
    IncomingVehicleConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding the view hierarchy once
    // bindings are cleared.
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.includeCircleTop = null;
    target.vehicle_condition_tv_front = null;
    target.vehicle_condition_tv_back = null;
    target.vehicle_condition_tv_left = null;
    target.vehicle_condition_tv_right = null;
    target.vehicle_condition_tv_vehicle_with_customer = null;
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
    target.tvmakesure = null;
    target.pbarSubmitVehicleConditionIncoming = null;
    target.btnSubmitVehicleConditionIncoming = null;
    target.tvCircleTopOne = null;
    target.tvCircleTopTwo = null;
    target.tvCircleTopTree = null;
    target.vehicle_condition_rb_front = null;
    target.vehicle_condition_rb_back = null;
    target.vehicle_condition_rb_left = null;
    target.vehicle_condition_rb_right = null;
    target.vehicle_condition_rb_vehicle_with_customer = null;
    target.vehicleCondition_tv_warning_one = null;
    target.vehicleCondition_tv_warning_two = null;
    target.vehicleCondition_tv_warning_three = null;
    target.vehicleCondition_tv_warning_four = null;
    target.vehicleCondition_tv_warning_five = null;
    target.vehicleCondition_rl_container_one = null;
    target.vehicleCondition_rl_container_two = null;
    target.vehicleCondition_rl_container_three = null;
    target.vehicleCondition_rl_container_four = null;
    target.vehicleCondition_rl_container_five = null;

    // Each listener captures target, so removing it keeps the views from reaching the activity
    // through their click listeners. Nulling the kept field then drops this binding's own
    // reference. Every clickable view set in the constructor is cleared here in the same way.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a090e.setOnClickListener(null);
    view7f0a090e = null;
    view7f0a090d.setOnClickListener(null);
    view7f0a090d = null;
    view7f0a090f.setOnClickListener(null);
    view7f0a090f = null;
    view7f0a0910.setOnClickListener(null);
    view7f0a0910 = null;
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
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0903.setOnClickListener(null);
    view7f0a0903 = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a0906.setOnClickListener(null);
    view7f0a0906 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
  }
}
