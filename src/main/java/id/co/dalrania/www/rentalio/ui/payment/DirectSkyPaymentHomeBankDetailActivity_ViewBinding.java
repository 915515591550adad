/*
 * Connects the bank transfer activity's fields to views in its layout and routes clicks from three
 * views to the activity's click method. Each required id is looked up under the root and cast, and
 * the lookup fails if the id is absent or the view has another type. The three clickable views are
 * also kept here. unbind may run only once: it nulls the activity's fields, then detaches the
 * stored listeners.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DirectSkyPaymentHomeBankDetailActivity_ViewBinding implements Unbinder {
  private DirectSkyPaymentHomeBankDetailActivity target;

  /**
   * Stored so unbind can detach the listener set on the price copy text view.
   */
  private View copyTextClickView;

  private View copyTextAccountBankClickView;

  private View copyContainerClickView;

  public DirectSkyPaymentHomeBankDetailActivity_ViewBinding(
      DirectSkyPaymentHomeBankDetailActivity target) {
    // Searches from the decor view, so the layout must be set first, as the activity does by
    // calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DirectSkyPaymentHomeBankDetailActivity_ViewBinding(
      final DirectSkyPaymentHomeBankDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_payment_bank_transfer_price_total = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_transfer_price_total, "field 'tv_payment_bank_transfer_price_total'", TextView.class);
    // Looked up untyped because the view is both a field and a click source; the typed cast
    // follows on the next step.
    view = Utils.findRequiredView(source, R.id.tv_rentalio_payment_bank_detail_copy_text, "field 'tvRentalioPaymentBankDetailCopyText' and method 'click'");
    target.tvRentalioPaymentBankDetailCopyText = Utils.castView(view, R.id.tv_rentalio_payment_bank_detail_copy_text, "field 'tvRentalioPaymentBankDetailCopyText'", TextView.class);
    copyTextClickView = view;
    // The debounced listener forwards the tapped view to click, which chooses the copy action from
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRentalioPaymentBankDetailAccountBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_bank_detail_account_bank_number, "field 'tvRentalioPaymentBankDetailAccountBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, "field 'tvRentalioPaymentBankDetailCopyTextAccountBank' and method 'click'");
    target.tvRentalioPaymentBankDetailCopyTextAccountBank = Utils.castView(view, R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, "field 'tvRentalioPaymentBankDetailCopyTextAccountBank'", TextView.class);
    copyTextAccountBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRentalioPaymentBankDetailTerms = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_bank_detail_terms, "field 'tvRentalioPaymentBankDetailTerms'", TextView.class);
    // The container shares the price copy action with the copy text, so tapping either one copies
    // the total.
    view = Utils.findRequiredView(source, R.id.ll_rentalio_payment_bank_detail_copy_container, "field 'llRentalioPaymentBankDetailCopyContainer' and method 'click'");
    target.llRentalioPaymentBankDetailCopyContainer = Utils.castView(view, R.id.ll_rentalio_payment_bank_detail_copy_container, "field 'llRentalioPaymentBankDetailCopyContainer'", LinearLayout.class);
    copyContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivRentalioPaymentBankDetailaccountPhotoBank = Utils.findRequiredViewAsType(source, R.id.iv_rentalio_payment_bank_detail_account_photo_bank, "field 'ivRentalioPaymentBankDetailaccountPhotoBank'", ImageView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectSkyPaymentHomeBankDetailActivity target = this.target;
    // A second unbind fails here with IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payment_bank_transfer_price_total = null;
    target.tvRentalioPaymentBankDetailCopyText = null;
    target.tvRentalioPaymentBankDetailAccountBankNumber = null;
    target.tvRentalioPaymentBankDetailCopyTextAccountBank = null;
    target.tvRentalioPaymentBankDetailTerms = null;
    target.llRentalioPaymentBankDetailCopyContainer = null;
    target.ivRentalioPaymentBankDetailaccountPhotoBank = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;

    // Removing the listeners stops them from keeping the activity reachable through the views
    // after unbind.
    copyTextClickView.setOnClickListener(null);
    copyTextClickView = null;
    copyTextAccountBankClickView.setOnClickListener(null);
    copyTextAccountBankClickView = null;
    copyContainerClickView.setOnClickListener(null);
    copyContainerClickView = null;
  }
}
