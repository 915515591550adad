/*
 * Binds the view fields of WelcomingHomeActivity to views found under a root view and sends clicks
 * on eight of those views to the activity's klik method. The constructor looks up each required
 * view by id and casts it to the field's type. For each clickable view, it also keeps the view in
 * a private field of this binding and attaches a debouncing click listener. unbind reverses this
 * by clearing all seventeen activity fields and detaching each stored listener. It can run only
 * once, because target is nulled on the first call.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class WelcomingHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WelcomingHomeActivity target;

  /**
   * Each of these holds one clickable view, kept only so unbind can remove the listener the
   * constructor attached to it.
   */
  private View view7f0a098b;

  private View view7f0a0982;

  private View view7f0a098f;

  private View view7f0a0291;

  private View view7f0a098a;

  private View view7f0a098d;

  private View view7f0a05c9;

  private View view7f0a0992;

  @UiThread
  public WelcomingHomeActivity_ViewBinding(WelcomingHomeActivity target) {
    // With no root given, the window's decor view is used, so every id is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomingHomeActivity_ViewBinding(final WelcomingHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is not in the tree under source; the
    // description string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.welcoming_home_ll_location_rent_container, "field 'welcomingHome_ll_location_rent_container' and method 'klik'");
    // castView checks the view's type against LinearLayout before the field is assigned, so a
    // layout with a different widget under this id fails here, not later in the activity.
    target.welcomingHome_ll_location_rent_container = Utils.castView(view, R.id.welcoming_home_ll_location_rent_container, "field 'welcomingHome_ll_location_rent_container'", LinearLayout.class);
    view7f0a098b = view;
    // Every clickable view forwards to the same klik, which has to tell them apart by the view
    // passed in; the debouncing wrapper filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_home_bt_next, "field 'welcomingHome_bt_next' and method 'klik'");
    target.welcomingHome_bt_next = Utils.castView(view, R.id.welcoming_home_bt_next, "field 'welcomingHome_bt_next'", Button.class);
    view7f0a0982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_home_tv_skip, "field 'welcomingHome_tv_skip' and method 'klik'");
    target.welcomingHome_tv_skip = Utils.castView(view, R.id.welcoming_home_tv_skip, "field 'welcomingHome_tv_skip'", TextView.class);
    view7f0a098f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step;
    // no reference is kept because there is no listener to detach.
    target.etWelcomingHomeGarageName = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_name_rent_data, "field 'etWelcomingHomeGarageName'", EditText.class);
    target.etWelcomingHomeGaragePhone = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_phone_rent_data, "field 'etWelcomingHomeGaragePhone'", EditText.class);
    // This field is an AutoCompleteTextView rather than a plain TextView, so the layout must
    // declare that type for the cast to pass.
    target.welcomingHome_tv_location_rent_data = Utils.findRequiredViewAsType(source, R.id.welcoming_home_tv_location_rent_data, "field 'welcomingHome_tv_location_rent_data'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_photo_profile_garage_welcoming, "field 'ivAddPhotoPartner' and method 'klik'");
    target.ivAddPhotoPartner = Utils.castView(view, R.id.iv_add_photo_profile_garage_welcoming, "field 'ivAddPhotoPartner'", ImageView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvWarningppwelcoming = Utils.findRequiredViewAsType(source, R.id.tv_warning_profile_garage_welcoming, "field 'tvWarningppwelcoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welcoming_home_ll_bank_name_container, "field 'welcomingHome_ll_bank_name_container' and method 'klik'");
    target.welcomingHome_ll_bank_name_container = Utils.castView(view, R.id.welcoming_home_ll_bank_name_container, "field 'welcomingHome_ll_bank_name_container'", LinearLayout.class);
    view7f0a098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_home_tv_bank_name, "field 'tvWelcomingHomeBankName' and method 'klik'");
    target.tvWelcomingHomeBankName = Utils.castView(view, R.id.welcoming_home_tv_bank_name, "field 'tvWelcomingHomeBankName'", TextView.class);
    view7f0a098d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.llWelcomingHomeBankCodeContainer = Utils.findRequiredViewAsType(source, R.id.welcoming_home_ll_bank_code_container, "field 'llWelcomingHomeBankCodeContainer'", LinearLayout.class);
    target.etWelcomingHomeBankCode = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_code, "field 'etWelcomingHomeBankCode'", EditText.class);
    target.etWelcomingHomeBankNameInput = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_name_input, "field 'etWelcomingHomeBankNameInput'", EditText.class);
    target.etWelcomingHomeBankCodeInput = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_code_input, "field 'etWelcomingHomeBankCodeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_welcoming_mitra, "field 'rbMitraWelcoming' and method 'klik'");
    target.rbMitraWelcoming = Utils.castView(view, R.id.rb_welcoming_mitra, "field 'rbMitraWelcoming'", RadioButton.class);
    view7f0a05c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_tv_add_photo, "field 'tvAddPhoto' and method 'klik'");
    target.tvAddPhoto = Utils.castView(view, R.id.welcoming_tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    view7f0a0992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvWarningBtnWlcmMitra = Utils.findRequiredViewAsType(source, R.id.tv_warning_welcome_mitra, "field 'tvWarningBtnWlcmMitra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomingHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as unbound.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they cannot be used
    // after unbind.
    target.welcomingHome_ll_location_rent_container = null;
    target.welcomingHome_bt_next = null;
    target.welcomingHome_tv_skip = null;
    target.etWelcomingHomeGarageName = null;
    target.etWelcomingHomeGaragePhone = null;
    target.welcomingHome_tv_location_rent_data = null;
    target.ivAddPhotoPartner = null;
    target.tvWarningppwelcoming = null;
    target.welcomingHome_ll_bank_name_container = null;
    target.tvWelcomingHomeBankName = null;
    target.llWelcomingHomeBankCodeContainer = null;
    target.etWelcomingHomeBankCode = null;
    target.etWelcomingHomeBankNameInput = null;
    target.etWelcomingHomeBankCodeInput = null;
    target.rbMitraWelcoming = null;
    target.tvAddPhoto = null;
    target.tvWarningBtnWlcmMitra = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity through klik.
    view7f0a098b.setOnClickListener(null);
    view7f0a098b = null;
    view7f0a0982.setOnClickListener(null);
    view7f0a0982 = null;
    view7f0a098f.setOnClickListener(null);
    view7f0a098f = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a098d.setOnClickListener(null);
    view7f0a098d = null;
    view7f0a05c9.setOnClickListener(null);
    view7f0a05c9 = null;
    view7f0a0992.setOnClickListener(null);
    view7f0a0992 = null;
  }
}
