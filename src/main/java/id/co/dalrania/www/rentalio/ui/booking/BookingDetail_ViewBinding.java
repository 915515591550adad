/*
 * Binds BookingDetail's annotated fields to views found under a source view and sends clicks on
 * six of those views to onClickDetailBooking. The one-argument constructor uses the activity's
 * window decor view as the source. Each lookup uses ButterKnife's required-view helpers, which
 * fail with the quoted field or method description if the id is missing or has the wrong type. The
 * click views are kept in private fields so that unbind can detach their listeners. unbind clears
 * everything once and refuses a second call.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class BookingDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private BookingDetail target;

  /**
   * These click-target views are held only so unbind can remove their listeners. The departure,
   * title contact, country code and passenger layouts have no field on the activity, so these are
   * the only references to them.
   */
  private View layoutReturnView;

  private View btnNextView;

  private View layoutDepartureView;

  private View layoutTitleContactView;

  private View layoutCountryCodeView;

  private View layoutPassangerView;

  /**
   * Uses the decor view so that lookups search the whole window content.
   */
  public BookingDetail_ViewBinding(BookingDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingDetail_ViewBinding(final BookingDetail target, View source) {
    this.target = target;

    View view;
    target.txtDepartureFrom = Utils.findRequiredViewAsType(source, R.id.txt_departure_from, "field 'txtDepartureFrom'", TextView.class);
    target.txtDepartureto = Utils.findRequiredViewAsType(source, R.id.txt_departure_to, "field 'txtDepartureto'", TextView.class);
    target.txtDepartureLocation = Utils.findRequiredViewAsType(source, R.id.txt_departure_location, "field 'txtDepartureLocation'", TextView.class);
    target.txtReturnFrom = Utils.findRequiredViewAsType(source, R.id.txt_return_from, "field 'txtReturnFrom'", TextView.class);
    target.txt_return_to = Utils.findRequiredViewAsType(source, R.id.txt_return_to, "field 'txt_return_to'", TextView.class);
    target.txtReturnLocation = Utils.findRequiredViewAsType(source, R.id.txt_return_location, "field 'txtReturnLocation'", TextView.class);
    target.txtTitlePassenger = Utils.findRequiredViewAsType(source, R.id.txt_title_contact_booking_detail, "field 'txtTitlePassenger'", TextView.class);
    target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txt_country_code_booking_detail, "field 'txtCountryCode'", TextView.class);
    // Looked up once and then cast, because the view is both a field and a click target. The
    // description names both uses so a failure points at each.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layout_return' and method 'onClickDetailBooking'");
    target.layout_return = Utils.castView(view, R.id.layout_return, "field 'layout_return'", RelativeLayout.class);
    layoutReturnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a quick double tap opens one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id selects the branch in onClickDetailBooking.
        target.onClickDetailBooking(p0);
      }
    });
    target.txt_departure_date = Utils.findRequiredViewAsType(source, R.id.txt_departure_date, "field 'txt_departure_date'", TextView.class);
    target.txt_return_date = Utils.findRequiredViewAsType(source, R.id.txt_return_date, "field 'txt_return_date'", TextView.class);
    // The next button is bound the same way as layout_return: as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.booking_detail_btn_next, "field 'btn_next' and method 'onClickDetailBooking'");
    target.btn_next = Utils.castView(view, R.id.booking_detail_btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailBooking(p0);
      }
    });
    target.txtTotal_invoice_booking_detail = Utils.findRequiredViewAsType(source, R.id.txt_total_invoice_booking_detail, "field 'txtTotal_invoice_booking_detail'", TextView.class);
    target.titleToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbarHome'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    // The departure layout has no field on the activity, so it is found only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_departure, "method 'onClickDetailBooking'");
    layoutDepartureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailBooking(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_contact_booking_detail, "method 'onClickDetailBooking'");
    layoutTitleContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailBooking(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_country_code_booking_detail, "method 'onClickDetailBooking'");
    layoutCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailBooking(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_passanger_detail_booking_detail, "method 'onClickDetailBooking'");
    layoutPassangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailBooking(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookingDetail target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views after unbind.
    target.txtDepartureFrom = null;
    target.txtDepartureto = null;
    target.txtDepartureLocation = null;
    target.txtReturnFrom = null;
    target.txt_return_to = null;
    target.txtReturnLocation = null;
    target.txtTitlePassenger = null;
    target.txtCountryCode = null;
    target.layout_return = null;
    target.txt_departure_date = null;
    target.txt_return_date = null;
    target.btn_next = null;
    target.txtTotal_invoice_booking_detail = null;
    target.titleToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutDepartureView.setOnClickListener(null);
    layoutDepartureView = null;
    layoutTitleContactView.setOnClickListener(null);
    layoutTitleContactView = null;
    layoutCountryCodeView.setOnClickListener(null);
    layoutCountryCodeView = null;
    layoutPassangerView.setOnClickListener(null);
    layoutPassangerView = null;
  }
}
