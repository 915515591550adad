/*
 * Connects PassengerDetail's six view fields and seven click targets to views found by id under a
 * root view. The constructor first fills the fields, then fetches each click target, stores it,
 * and attaches a debouncing listener. That listener forwards the click, with the clicked view, to
 * onClickPassenger. unbind nulls the fields, detaches each listener and drops each stored view. It
 * may run only once, and after it the activity no longer receives these clicks.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class PassengerDetail_ViewBinding implements Unbinder {
  private PassengerDetail target;

  /**
   * These clickable views are kept only so unbind can remove their listeners later. The activity
   * has no fields for them.
   */
  private View btnSavePassengerDetailView;
  private View txtAdProfilePassengerDetailView;
  private View layoutTitlePassengerDetailView;
  private View layoutBirthDatePassengerDetailView;
  private View layoutExpiryPassengerDetailView;
  private View layoutNationalityPassengerDetailView;
  private View layoutIssuingCountryPassengerDetailView;

  @UiThread
  public PassengerDetail_ViewBinding(PassengerDetail target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // a lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerDetail_ViewBinding(final PassengerDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or its
    // view is not the given class.
    target.txtTitlePassengerDetail = Utils.findRequiredViewAsType(source, R.id.txt_title_passenger_detail, "field 'txtTitlePassengerDetail'", TextView.class);
    target.txtbirthdayPassengerDetail = Utils.findRequiredViewAsType(source, R.id.txt_birth_day_passenger_detail, "field 'txtbirthdayPassengerDetail'", TextView.class);
    target.txtNationalityPassengerDetail = Utils.findRequiredViewAsType(source, R.id.txt_nationality_passenger_detail, "field 'txtNationalityPassengerDetail'", TextView.class);
    target.txtExpiryPassenger = Utils.findRequiredViewAsType(source, R.id.txt_expiry_passenger_detail, "field 'txtExpiryPassenger'", TextView.class);
    target.titleToolbarHome = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_tv_title_toolbar, "field 'titleToolbarHome'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    // A click target needs only to exist, so it gets no type check. The message text names the
    // handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.btn_save_passenger_detail, "method 'onClickPassenger'");
    btnSavePassengerDetailView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClickPassenger can switch on its id. All seven listeners
        // share that one handler.
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ad_profile_passenger_detail, "method 'onClickPassenger'");
    txtAdProfilePassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_passenger_detail, "method 'onClickPassenger'");
    layoutTitlePassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birth_date_passenger_detail, "method 'onClickPassenger'");
    layoutBirthDatePassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_expiry_passenger_detail, "method 'onClickPassenger'");
    layoutExpiryPassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nationality_passenger_detail, "method 'onClickPassenger'");
    layoutNationalityPassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_issuing_country_passenger_detail, "method 'onClickPassenger'");
    layoutIssuingCountryPassengerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassenger(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerDetail target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, and any code that reads them later
    // must expect that.
    target.txtTitlePassengerDetail = null;
    target.txtbirthdayPassengerDetail = null;
    target.txtNationalityPassengerDetail = null;
    target.txtExpiryPassenger = null;
    target.titleToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;

    // Removing the listener also removes the view's reference to the activity that the listener
    // captured.
    btnSavePassengerDetailView.setOnClickListener(null);
    btnSavePassengerDetailView = null;
    txtAdProfilePassengerDetailView.setOnClickListener(null);
    txtAdProfilePassengerDetailView = null;
    layoutTitlePassengerDetailView.setOnClickListener(null);
    layoutTitlePassengerDetailView = null;
    layoutBirthDatePassengerDetailView.setOnClickListener(null);
    layoutBirthDatePassengerDetailView = null;
    layoutExpiryPassengerDetailView.setOnClickListener(null);
    layoutExpiryPassengerDetailView = null;
    layoutNationalityPassengerDetailView.setOnClickListener(null);
    layoutNationalityPassengerDetailView = null;
    layoutIssuingCountryPassengerDetailView.setOnClickListener(null);
    layoutIssuingCountryPassengerDetailView = null;
  }
}
