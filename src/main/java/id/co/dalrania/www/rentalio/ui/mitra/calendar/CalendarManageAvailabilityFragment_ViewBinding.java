/*
 * Connects the annotated fields and the click handler of CalendarManageAvailabilityFragment to the
 * views of its inflated layout. The constructor is reached through ButterKnife.bind(this, view) in
 * the fragment's onCreateView. It finds each field's view under source, casts it and assigns it.
 * It also gives the close icon, the edit-price text and the confirm button click listeners that
 * all forward to klik. Those three views are kept here so unbind can detach their listeners before
 * clearing the fragment's fields.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class CalendarManageAvailabilityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CalendarManageAvailabilityFragment target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View view7f0a02a7;

  private View view7f0a00e4;

  private View view7f0a00e3;

  @UiThread
  public CalendarManageAvailabilityFragment_ViewBinding(final CalendarManageAvailabilityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the message string
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_calendar_manage_avability_btn_close, "field 'iv_calendar_manage_avability_btn_close' and method 'klik'");
    target.iv_calendar_manage_avability_btn_close = Utils.castView(view, R.id.iv_calendar_manage_avability_btn_close, "field 'iv_calendar_manage_avability_btn_close'", ImageView.class);
    view7f0a02a7 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.calendar_manage_avability_date_tv = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_date_tv, "field 'calendar_manage_avability_date_tv'", TextView.class);
    target.calendar_manage_avability_tv_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_tv_price, "field 'calendar_manage_avability_tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar_manage_avability_btn_edit_price, "field 'calendar_manage_avability_btn_edit_price' and method 'klik'");
    target.calendar_manage_avability_btn_edit_price = Utils.castView(view, R.id.calendar_manage_avability_btn_edit_price, "field 'calendar_manage_avability_btn_edit_price'", TextView.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.calendar_manage_avability_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_price, "field 'calendar_manage_avability_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.calendar_manage_avability_btn, "field 'calendar_manage_avability_btn' and method 'klik'");
    target.calendar_manage_avability_btn = Utils.castView(view, R.id.calendar_manage_avability_btn, "field 'calendar_manage_avability_btn'", Button.class);
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.calendar_manage_avability_switch = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_switch, "field 'calendar_manage_avability_switch'", Switch.class);
    target.calendar_manage_avability_ll_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_ll_price, "field 'calendar_manage_avability_ll_price'", LinearLayout.class);
    target.calendar_manage_avability_ll_edit_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_ll_edit_price, "field 'calendar_manage_avability_ll_edit_price'", LinearLayout.class);
  }

  /**
   * Allowed once per instance; a second call throws IllegalStateException. Subclasses overriding
   * it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalendarManageAvailabilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_calendar_manage_avability_btn_close = null;
    target.calendar_manage_avability_date_tv = null;
    target.calendar_manage_avability_tv_price = null;
    target.calendar_manage_avability_btn_edit_price = null;
    target.calendar_manage_avability_price = null;
    target.calendar_manage_avability_btn = null;
    target.calendar_manage_avability_switch = null;
    target.calendar_manage_avability_ll_price = null;
    target.calendar_manage_avability_ll_edit_price = null;

    // Each listener captured the fragment through the final target parameter, so removing the
    // listeners drops those references.
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
  }
}
