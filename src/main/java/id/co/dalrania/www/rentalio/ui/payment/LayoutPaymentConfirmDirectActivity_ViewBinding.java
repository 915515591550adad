/*
 * Connects the views of an already inflated payment-confirmation layout to fields of
 * LayoutPaymentConfirmDirectActivity and routes clicks from six of them to that activity's ketikan
 * method. The constructor finds each view by resource id, checks its type and stores it in the
 * activity. For clickable views it also keeps the view in this object and attaches a debouncing
 * listener. unbind reverses this: it clears the activity fields, detaches the listeners and drops
 * its own references. It may run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * The binding owns its stored view references and listeners from construction until unbind. The
 * activity owns the view fields that this object fills and later clears.
 */
public class LayoutPaymentConfirmDirectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null at the start of unbind. A null value is how unbind
   * detects a second call.
   */
  private LayoutPaymentConfirmDirectActivity target;

  /**
   * This and the next five fields keep the six clickable views so that unbind can remove their
   * listeners. Only these six receive listeners; every other bound view is stored only on the
   * target.
   */
  private View view7f0a0095;

  private View view7f0a0229;

  private View view7f0a05c8;

  private View view7f0a044a;

  private View view7f0a0094;

  private View view7f0a07ee;

  /**
   * Uses the activity window's decor view as the search root. The activity's layout must therefore
   * already be set. Otherwise each required lookup below finds nothing and fails at once.
   */
  public LayoutPaymentConfirmDirectActivity_ViewBinding(
      LayoutPaymentConfirmDirectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same lookups can run against any view tree that contains
   * these ids. The parameter is final because the anonymous listeners below capture it.
   */
  public LayoutPaymentConfirmDirectActivity_ViewBinding(
      final LayoutPaymentConfirmDirectActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view. Each is first fetched as a plain View
    // so the same reference can be cast into the activity field, saved in this object and given a
    // listener.
    View view;
    // The quoted string is used only in the error message when the id is missing or the type does
    // not match. Lookup goes by R.id alone, not by field name.
    view = Utils.findRequiredView(source, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo' and method 'ketikan'");
    target.llPayWithEwalletEwalletLogo = Utils.castView(view, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo'", LinearLayout.class);
    view7f0a044a = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled. This guards against double taps firing ketikan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so p0 (the view that was tapped) is the only
        // thing that tells ketikan which control fired.
        target.ketikan(p0);
      }
    });
    // Views without a listener are found and cast in a single call. They are not kept in this
    // object because unbind has nothing to detach from them.
    target.llPayWithEwalletAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_amount, "field 'llPayWithEwalletAmount'", LinearLayout.class);
    target.llPaymentWithCcData = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_data, "field 'llPaymentWithCcData'", LinearLayout.class);
    target.llPaymentWithCcOther = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_other, "field 'llPaymentWithCcOther'", LinearLayout.class);
    // The toolbar's left icon goes through the same handler as the payment controls.
    view = Utils.findRequiredView(source, R.id.ic_left_toolbar_payment_confirm, "field 'icLeftToolbar' and method 'ketikan'");
    target.icLeftToolbar = Utils.castView(view, R.id.ic_left_toolbar_payment_confirm, "field 'icLeftToolbar'", ImageView.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // A radio button gets a plain click listener here, so ketikan runs on every tap, even when the
    // button is already checked.
    view = Utils.findRequiredView(source, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance' and method 'ketikan'");
    target.rbRentalioPaymentConfirmInsurance = Utils.castView(view, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance'", RadioButton.class);
    view7f0a05c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    target.llRentalioPaymentConfirmInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_insurance_container, "field 'llRentalioPaymentConfirmInsuranceContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmVoucherPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_voucher_promo_container, "field 'llRentalioPaymentConfirmVoucherPromoContainer'", LinearLayout.class);
    target.tlRentalioPaymentConfirmVocerPromoChoose = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_confirm_vocer_promo_choose, "field 'tlRentalioPaymentConfirmVocerPromoChoose'", TabLayout.class);
    // This button and the confirm button below both route to ketikan like the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode' and method 'ketikan'");
    target.btRentalioPaymentConfirmCheckValidCode = Utils.castView(view, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode'", Button.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // The field name and the resource id differ in spelling. Only the id controls which view is
    // found.
    target.etRentalioPaymentConfirmVocerPromoInputFata = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_confirm_vocer_promo_input_data, "field 'etRentalioPaymentConfirmVocerPromoInputFata'", EditText.class);
    target.llRentalioPaymentConfirmImportantInfo = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_important_info, "field 'llRentalioPaymentConfirmImportantInfo'", LinearLayout.class);
    target.rcvRentalioPaymentConfirmPayWithBankLogo = Utils.findRequiredViewAsType(source, R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo, "field 'rcvRentalioPaymentConfirmPayWithBankLogo'", RecyclerView.class);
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
    // Field names mix naming styles. Renaming a field in the activity means changing this
    // assignment, the matching line in unbind and the quoted message text.
    target.llRentalio_payment_confirm_list_additional_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_list_additional_container, "field 'llRentalio_payment_confirm_list_additional_container'", LinearLayout.class);
    target.listRentalio_payment_confirm_list_additional_container = Utils.findRequiredViewAsType(source, R.id.list_rentalio_payment_confirm_list_additional_container, "field 'listRentalio_payment_confirm_list_additional_container'", RecyclerView.class);
    target.tv_rentalio_payment_confirm_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_price, "field 'tv_rentalio_payment_confirm_vehicle_price'", TextView.class);
    target.tv_rentalio_payment_confirm_vehicle_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_days, "field 'tv_rentalio_payment_confirm_vehicle_days'", TextView.class);
    target.tv_rentalio_payment_confirm_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_insurance_price, "field 'tv_rentalio_payment_confirm_insurance_price'", TextView.class);
    target.ll_rentalio_payment_confirm_driver_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_driver_container, "field 'll_rentalio_payment_confirm_driver_container'", LinearLayout.class);
    target.tv_rentalio_payment_confirm_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_price, "field 'tv_rentalio_payment_confirm_driver_price'", TextView.class);
    target.tv_rentalio_payment_confirm_driver_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_days, "field 'tv_rentalio_payment_confirm_driver_days'", TextView.class);
    target.tv_rentalio_payment_confirm_price_total = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_price_total, "field 'tv_rentalio_payment_confirm_price_total'", TextView.class);
    target.tvRrentalio_payment_confirm_vocer_promo_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vocer_promo_price, "field 'tvRrentalio_payment_confirm_vocer_promo_price'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field layoutMainTop is filled from the id layout_main_mitra_top. This shows again that
    // the field name and the id do not have to match.
    target.layoutMainTop = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top, "field 'layoutMainTop'", RelativeLayout.class);
    target.tvPayment1 = Utils.findRequiredViewAsType(source, R.id.tvPayment1, "field 'tvPayment1'", TextView.class);
    target.tvHourTitle = Utils.findRequiredViewAsType(source, R.id.tv_hour_title, "field 'tvHourTitle'", TextView.class);
    // This and tvPemisahJam2 are looked up like any other TextView. Nothing here treats them
    // differently from the hour, minute and second views around them.
    target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
    target.tvMinuteTitle = Utils.findRequiredViewAsType(source, R.id.tv_minute_title, "field 'tvMinuteTitle'", TextView.class);
    target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.layoutDurationReserve = Utils.findRequiredViewAsType(source, R.id.layout_duration_reserve, "field 'layoutDurationReserve'", LinearLayout.class);
    target.paymentConfirmTvTotalDaysOne = Utils.findRequiredViewAsType(source, R.id.payment_confirm_tv_total_days_one, "field 'paymentConfirmTvTotalDaysOne'", TextView.class);
    target.paymentConfirmLlTotalDays = Utils.findRequiredViewAsType(source, R.id.payment_confirm_ll_total_days, "field 'paymentConfirmLlTotalDays'", LinearLayout.class);
    target.tvRentalioPaymentConfirmDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_deposit_price, "field 'tvRentalioPaymentConfirmDepositPrice'", TextView.class);
    target.llRentalioPaymentConfirmDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_deposit_container, "field 'llRentalioPaymentConfirmDepositContainer'", LinearLayout.class);
    target.llRentalioPaymentPromoCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_promo_code_container, "field 'llRentalioPaymentPromoCodeContainer'", LinearLayout.class);
    target.tvKeteranganMetodeBayar = Utils.findRequiredViewAsType(source, R.id.tv_KeteranganMetodeBayar, "field 'tvKeteranganMetodeBayar'", TextView.class);
    // The sixth and last clickable view. Its listener is saved in view7f0a07ee so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_pay_with_ewallet_topup, "field 'tvPayWithEwalletTopup' and method 'ketikan'");
    target.tvPayWithEwalletTopup = Utils.castView(view, R.id.tv_pay_with_ewallet_topup, "field 'tvPayWithEwalletTopup'", TextView.class);
    view7f0a07ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // If any of the required lookups above fail, the constructor throws and the binding is never
    // returned.
    target.llPayWithEwalletWarning = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_warning, "field 'llPayWithEwalletWarning'", LinearLayout.class);
  }

  /**
   * The order matters. The target is read into a local and checked, then the field is cleared
   * first, so a repeated call fails before it touches the activity or the stored views.
   */
  @Override
  public void unbind() {
    LayoutPaymentConfirmDirectActivity target = this.target;
    // A second unbind on the same object throws IllegalStateException rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field the constructor filled back to null releases the activity's hold on the
    // view tree. After this, any use of these fields in the activity throws NullPointerException
    // unless they are bound again.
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
    target.llRentalio_payment_confirm_list_additional_container = null;
    target.listRentalio_payment_confirm_list_additional_container = null;
    target.tv_rentalio_payment_confirm_vehicle_price = null;
    target.tv_rentalio_payment_confirm_vehicle_days = null;
    target.tv_rentalio_payment_confirm_insurance_price = null;
    target.ll_rentalio_payment_confirm_driver_container = null;
    target.tv_rentalio_payment_confirm_driver_price = null;
    target.tv_rentalio_payment_confirm_driver_days = null;
    target.tv_rentalio_payment_confirm_price_total = null;
    target.tvRrentalio_payment_confirm_vocer_promo_price = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;
    target.toolbarTitle = null;
    target.layoutMainTop = null;
    target.tvPayment1 = null;
    target.tvHourTitle = null;
    target.tvPemisahJam1 = null;
    target.tvMinuteTitle = null;
    target.tvPemisahJam2 = null;
    target.tvSecondTitle = null;
    target.layoutDurationReserve = null;
    target.paymentConfirmTvTotalDaysOne = null;
    target.paymentConfirmLlTotalDays = null;
    target.tvRentalioPaymentConfirmDepositPrice = null;
    target.llRentalioPaymentConfirmDepositContainer = null;
    target.llRentalioPaymentPromoCodeContainer = null;
    target.tvKeteranganMetodeBayar = null;
    target.tvPayWithEwalletTopup = null;
    target.llPayWithEwalletWarning = null;

    // Each listener captures the activity. Removing it from its view breaks the view-to-activity
    // reference, and clearing the saved field breaks this binding's reference to the view. These
    // six pairs match the six setOnClickListener calls in the constructor one for one.
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a05c8.setOnClickListener(null);
    view7f0a05c8 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    // The view fields are not checked for null. This works because the constructor sets all six
    // before any unbind can run, and the target guard stops a second pass.
    view7f0a07ee.setOnClickListener(null);
    view7f0a07ee = null;
  }
}
