/*
 * Binds the payment-confirmation activity's view fields to views in its layout and sends clicks on
 * six of those views to the activity's ketikan method, then undoes both on unbind. The constructor
 * looks up each view by resource id under a root view, checks it against the field's declared type
 * and stores it on the target. Six clickable views are also kept in private fields so unbind can
 * detach their listeners. Call order is fixed: construct once, after the activity's layout is in
 * place, and call unbind at most once, since a second call throws IllegalStateException.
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

/**
 * Holds the target only until unbind; a null target is the marker that bindings were already
 * cleared.
 */
public class LayoutPaymentConfirmActivity_ViewBinding implements Unbinder {
  private LayoutPaymentConfirmActivity target;

  /**
   * These six fields exist so unbind can remove click listeners without another lookup; the top-up
   * view has no activity field, so topupView is the only reference this class keeps to it.
   */
  private View ewalletLogoView;
  private View topupView;
  private View leftToolbarView;
  private View insuranceView;
  private View checkValidCodeView;
  private View buttonConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * view first or every required lookup fails.
   */
  public LayoutPaymentConfirmActivity_ViewBinding(LayoutPaymentConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a layout missing any of these ids, or holding a view of the
   * wrong type, makes construction throw IllegalStateException instead of leaving a field null.
   */
  public LayoutPaymentConfirmActivity_ViewBinding(final LayoutPaymentConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing,
    // naming both the field and the click method tied to this id.
    view = Utils.findRequiredView(source, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo' and method 'ketikan'");
    target.llPayWithEwalletEwalletLogo = Utils.castView(view, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo'", LinearLayout.class);
    ewalletLogoView = view;
    // The library's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass, so two taps on any bound views within that pass
    // call ketikan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click handlers call the same method with the clicked view, so ketikan has to
        // tell the sources apart itself, for example by view id.
        target.ketikan(p0);
      }
    });
    // Views that only need a field, with no click handler, are found and type-checked in one call.
    target.llPayWithEwalletAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_amount, "field 'llPayWithEwalletAmount'", LinearLayout.class);
    target.llPaymentWithCcData = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_data, "field 'llPaymentWithCcData'", LinearLayout.class);
    target.llPaymentWithCcOther = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_other, "field 'llPaymentWithCcOther'", LinearLayout.class);
    // The toolbar icon uses an id suffixed for this screen, so a shared toolbar layout with a
    // different id would not satisfy this lookup.
    view = Utils.findRequiredView(source, R.id.ic_left_toolbar_payment_confirm, "field 'icLeftToolbar' and method 'ketikan'");
    target.icLeftToolbar = Utils.castView(view, R.id.ic_left_toolbar_payment_confirm, "field 'icLeftToolbar'", ImageView.class);
    leftToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // A click listener on the radio button runs on every tap, including taps on an already checked
    // button, so ketikan sees repeat taps too.
    view = Utils.findRequiredView(source, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance' and method 'ketikan'");
    target.rbRentalioPaymentConfirmInsurance = Utils.castView(view, R.id.rb_rentalio_payment_confirm_insurance, "field 'rbRentalioPaymentConfirmInsurance'", RadioButton.class);
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    target.llRentalioPaymentConfirmInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_insurance_container, "field 'llRentalioPaymentConfirmInsuranceContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmVoucherPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_voucher_promo_container, "field 'llRentalioPaymentConfirmVoucherPromoContainer'", LinearLayout.class);
    target.tlRentalioPaymentConfirmVocerPromoChoose = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_confirm_vocer_promo_choose, "field 'tlRentalioPaymentConfirmVocerPromoChoose'", TabLayout.class);
    // The voucher check button is wired the same way as the other clickable views, storing both
    // the field and the listener reference.
    view = Utils.findRequiredView(source, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode' and method 'ketikan'");
    target.btRentalioPaymentConfirmCheckValidCode = Utils.castView(view, R.id.bt_rentalio_payment_confirm_check_valid_code, "field 'btRentalioPaymentConfirmCheckValidCode'", Button.class);
    checkValidCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    // The field name and the resource id differ in their last word; the message string names the
    // field, which is what a failure report will show.
    target.etRentalioPaymentConfirmVocerPromoInputFata = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_confirm_vocer_promo_input_data, "field 'etRentalioPaymentConfirmVocerPromoInputFata'", EditText.class);
    target.llRentalioPaymentConfirmImportantInfo = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_important_info, "field 'llRentalioPaymentConfirmImportantInfo'", LinearLayout.class);
    target.rcvRentalioPaymentConfirmPayWithBankLogo = Utils.findRequiredViewAsType(source, R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo, "field 'rcvRentalioPaymentConfirmPayWithBankLogo'", RecyclerView.class);
    // The confirm button also routes to ketikan; debouncing applies here as well, so a quick
    // double tap yields one call.
    view = Utils.findRequiredView(source, R.id.bt_rentalio_payment_confirm_button_confirm, "field 'btRentalioPaymentConfirmButtonConfirm' and method 'ketikan'");
    target.btRentalioPaymentConfirmButtonConfirm = Utils.castView(view, R.id.bt_rentalio_payment_confirm_button_confirm, "field 'btRentalioPaymentConfirmButtonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
    target.llRentalioPaymentConfirmAddNewCcContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_add_new_cc_container, "field 'llRentalioPaymentConfirmAddNewCcContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmPaymentMathodContainer = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_payment_mathod_container, "field 'llRentalioPaymentConfirmPaymentMathodContainer'", LinearLayout.class);
    target.llRentalioPaymentConfirmContainerButtonConfirm = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_container_button_confirm, "field 'llRentalioPaymentConfirmContainerButtonConfirm'", LinearLayout.class);
    // These price, day and total text views are plain field bindings; filling in their text is
    // left to the activity.
    target.tv_rentalio_payment_confirm_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_price, "field 'tv_rentalio_payment_confirm_vehicle_price'", TextView.class);
    target.tv_rentalio_payment_confirm_vehicle_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vehicle_days, "field 'tv_rentalio_payment_confirm_vehicle_days'", TextView.class);
    target.tv_rentalio_payment_confirm_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_insurance_price, "field 'tv_rentalio_payment_confirm_insurance_price'", TextView.class);
    target.ll_rentalio_payment_confirm_driver_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_confirm_driver_container, "field 'll_rentalio_payment_confirm_driver_container'", LinearLayout.class);
    target.tv_rentalio_payment_confirm_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_price, "field 'tv_rentalio_payment_confirm_driver_price'", TextView.class);
    target.tv_rentalio_payment_confirm_driver_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_driver_days, "field 'tv_rentalio_payment_confirm_driver_days'", TextView.class);
    target.tv_rentalio_payment_confirm_price_total = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_price_total, "field 'tv_rentalio_payment_confirm_price_total'", TextView.class);
    target.tvRrentalio_payment_confirm_vocer_promo_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_confirm_vocer_promo_price, "field 'tvRrentalio_payment_confirm_vocer_promo_price'", TextView.class);
    // The hour, minute, second and time-limit views are bound like the others; the activity
    // decides what they show.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    // Bound only for its click, so the description mentions the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_pay_with_ewallet_topup, "method 'ketikan'");
    topupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ketikan(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so a second unbind
    // sees null and throws rather than touching views again.
    LayoutPaymentConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code reading these fields gets null, so the activity
    // must not use its views once unbind has run.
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
    target.tvRrentalio_payment_confirm_vocer_promo_price = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;

    // Each listener captures the final target, so clearing listeners removes the path from these
    // views back to the activity; dropping the view fields then releases this object's own
    // references.
    ewalletLogoView.setOnClickListener(null);
    ewalletLogoView = null;
    leftToolbarView.setOnClickListener(null);
    leftToolbarView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    checkValidCodeView.setOnClickListener(null);
    checkValidCodeView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    topupView.setOnClickListener(null);
    topupView = null;
  }
}
