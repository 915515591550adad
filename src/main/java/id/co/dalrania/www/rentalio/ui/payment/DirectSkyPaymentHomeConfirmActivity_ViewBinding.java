/*
 * Attaches views from a view tree to the fields of a DirectSkyPaymentHomeConfirmActivity and
 * clears them again later. The constructor looks up each view by id and assigns it to the matching
 * field. Three clickable views (the insurance radio button, the check-code button and the confirm
 * button) also get click listeners that all call target.ketikan, and the binding keeps its own
 * reference to each of them. unbind() nulls every field, then detaches those three listeners. It
 * is meant to be called once after construction, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class DirectSkyPaymentHomeConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run. The null value is what unbind() uses to
   * detect a repeated call.
   */
  private DirectSkyPaymentHomeConfirmActivity target;

  /**
   * Holds the clickable insurance radio button apart from the target's field, so unbind() can
   * still remove its listener after the target's fields are nulled.
   */
  private View view7f0a05c8;

  /**
   * Holds the check-code button so its click listener can be detached in unbind().
   */
  private View view7f0a0095;

  /**
   * Holds the confirm button so its click listener can be detached in unbind().
   */
  private View view7f0a0094;

  public DirectSkyPaymentHomeConfirmActivity_ViewBinding(
      DirectSkyPaymentHomeConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DirectSkyPaymentHomeConfirmActivity_ViewBinding(
      final DirectSkyPaymentHomeConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the id is absent under source or the view is not
    // of the named class. The quoted text names the field in that error message.
    target.llPayWithEwalletEwalletLogo = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo'", LinearLayout.class);
    target.llPayWithEwalletAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_amount, "field 'llPayWithEwalletAmount'", LinearLayout.class);
    target.llPaymentWithCcData = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_data, "field 'llPaymentWithCcData'", LinearLayout.class);
    target.llPaymentWithCcOther = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_other, "field 'llPaymentWithCcOther'", LinearLayout.class);
    target.icLeftToolbar = Utils.findRequiredViewAsType(source, R.id.ic_left_toolbar_payment_confirm, "field 'icLeftToolbar'", ImageView.class);
    // This lookup is split into find, cast and listener steps because the same view is needed both
    // as a field and as a click source; the message names both.
    view = Utils.findRequiredView(source, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance' and method 'ketikan'");
    target.rbRentalioPaymentConfirmInsurance = Utils.castView(view, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance'", RadioButton.class);
    view7f0a05c8 = view;
    // The debouncing listener drops a second click that arrives before the re-enable posted after
    // the first click has run. This keeps a quick double tap from calling ketikan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so ketikan must tell them apart by the
        // id of the view it receives.
        target.ketikan(p0);
      }
    });
    target.llRentalioPaymentConfirmInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_insurance_container, "field 'llRentalioPaymentConfirmInsuranceContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmVoucherPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_voucher_promo_container, "field 'llRentalioPaymentConfirmVoucherPromoContainer'", LinearLayout.class);
    target.tlRentalioPaymentConfirmVocerPromoChoose = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_confirm_vocer_promo_choose, "field 'tlRentalioPaymentConfirmVocerPromoChoose'", TabLayout.class);
    // The check-code button is bound like the insurance radio button: cast to Button, stored for
    // unbind(), and routed to ketikan.
    view = Utils.findRequiredView(source, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode' and method 'ketikan'");
    target.btRentalioPaymentConfirmCheckValidCode = Utils.castView(view, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode'", Button.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // The field name and the id differ in spelling; the binding goes by the id, and the field name
    // appears only in error text.
    target.etRentalioPaymentConfirmVocerPromoInputFata = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_confirm_vocer_promo_input_data, "field 'etRentalioPaymentConfirmVocerPromoInputFata'", EditText.class);
    target.llRentalioPaymentConfirmImportantInfo = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_important_info, "field 'llRentalioPaymentConfirmImportantInfo'", LinearLayout.class);
    target.rcvRentalioPaymentConfirmPayWithBankLogo = Utils.findRequiredViewAsType(source, R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo, "field 'rcvRentalioPaymentConfirmPayWithBankLogo'", RecyclerView.class);
    // The confirm button is the third and last view with a listener; its reference is kept in
    // view7f0a0094.
    view = Utils.findRequiredView(source, R.id.bt_rentalio_payment_confirm_button_confirm, "field 'btRentalioPaymentConfirmButtonConfirm' and method 'ketikan'");
    target.btRentalioPaymentConfirmButtonConfirm = Utils.castView(view, R.id.bt_rentalio_payment_confirm_button_confirm, "field 'btRentalioPaymentConfirmButtonConfirm'", Button.class);
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    target.llRentalioPaymentConfirmAddNewCcContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_add_new_cc_container, "field 'llRentalioPaymentConfirmAddNewCcContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmPaymentMathodContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_payment_mathod_container, "field 'llRentalioPaymentConfirmPaymentMathodContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmContainerButtonConfirm = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_container_button_confirm, "field 'llRentalioPaymentConfirmContainerButtonConfirm'", LinearLayout.class);
    // The snake_case fields are bound the same way as the others; the string passed in only has to
    // match the field name for error reporting.
    target.tv_rentalio_payment_confirm_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_price, "field 'tv_rentalio_payment_confirm_vehicle_price'", TextView.class);
    target.tv_rentalio_payment_confirm_vehicle_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_days, "field 'tv_rentalio_payment_confirm_vehicle_days'", TextView.class);
    target.tv_rentalio_payment_confirm_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_insurance_price, "field 'tv_rentalio_payment_confirm_insurance_price'", TextView.class);
    target.ll_rentalio_payment_confirm_driver_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_driver_container, "field 'll_rentalio_payment_confirm_driver_container'", LinearLayout.class);
    target.tv_rentalio_payment_confirm_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_price, "field 'tv_rentalio_payment_confirm_driver_price'", TextView.class);
    target.tv_rentalio_payment_confirm_driver_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_days, "field 'tv_rentalio_payment_confirm_driver_days'", TextView.class);
    target.tv_rentalio_payment_confirm_price_total = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_price_total, "field 'tv_rentalio_payment_confirm_price_total'", TextView.class);
    // These text views hold the countdown parts (hour, minute, second) and the time-limit label
    // that the activity fills in.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.llTotal_days = Utils.findRequiredViewAsType(source, R.id.payment_confirm_ll_total_days, "field 'llTotal_days'", LinearLayout.class);
    target.tvTotal_days_one = Utils.findRequiredViewAsType(source, R.id.payment_confirm_tv_total_days_one, "field 'tvTotal_days_one'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be cleared before the target's views
    // are released.
    DirectSkyPaymentHomeConfirmActivity target = this.target;
    // A repeated unbind() fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree.
    target.llPayWithEwalletEwalletLogo = null;
    target.llPayWithEwalletAmount = null;
    target.llPaymentWithCcData = null;
    target.llPaymentWithCcOther = null;
    target.icLeftToolbar = null;
    target.rbRentalioPaymentConfirmInsurance = null;
    target.llRentalioPaymentConfirmInsuranceContainer = null;
    target.llRentalioPaymentConfirmVoucherPromoContainer = null;
    target.tlRentalioPaymentConfirmVocerPromoChoose = null;
    target.btRentalioPaymentConfirmCheckValidCode = null;
    target.etRentalioPaymentConfirmVocerPromoInputFata = null;
    target.llRentalioPaymentConfirmImportantInfo = null;
    target.rcvRentalioPaymentConfirmPayWithBankLogo = null;
    target.btRentalioPaymentConfirmButtonConfirm = null;
    target.llRentalioPaymentConfirmAddNewCcContainer = null;
    target.llRentalioPaymentConfirmPaymentMathodContainer = null;
    target.llRentalioPaymentConfirmContainerButtonConfirm = null;
    target.tv_rentalio_payment_confirm_vehicle_price = null;
    target.tv_rentalio_payment_confirm_vehicle_days = null;
    target.tv_rentalio_payment_confirm_insurance_price = null;
    target.ll_rentalio_payment_confirm_driver_container = null;
    target.tv_rentalio_payment_confirm_driver_price = null;
    target.tv_rentalio_payment_confirm_driver_days = null;
    target.tv_rentalio_payment_confirm_price_total = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;
    target.llTotal_days = null;
    target.tvTotal_days_one = null;

    // The listeners are removed through the stored views, not the target's fields, which are
    // already null at this point.
    view7f0a05c8.setOnClickListener(null);
    view7f0a05c8 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
