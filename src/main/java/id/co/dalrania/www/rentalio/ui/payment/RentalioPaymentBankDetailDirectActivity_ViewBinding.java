/*
 * Connects RentalioPaymentBankDetailDirectActivity to its layout: the constructor looks up each
 * view by id, stores it in the activity's matching field, and gives five views a debounced click
 * listener that forwards the tapped view to the activity's click method. The clickable views are
 * also kept here, so unbind can detach their listeners, null the activity's view fields and drop
 * the activity reference. unbind may be called only once.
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

public class RentalioPaymentBankDetailDirectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private RentalioPaymentBankDetailDirectActivity target;

  /**
   * Each of the five view fields holds one clickable view found in the constructor, so that unbind
   * can remove its listener.
   */
  private View view7f0a05f2;

  private View view7f0a0838;

  private View view7f0a0839;

  private View view7f0a046b;

  private View view7f0a00c8;

  public RentalioPaymentBankDetailDirectActivity_ViewBinding(
      RentalioPaymentBankDetailDirectActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, which onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RentalioPaymentBankDetailDirectActivity_ViewBinding(
      final RentalioPaymentBankDetailDirectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rentalio_payment_bank_detail_ic_left_toolbar, "field 'icLeftToolbar' and method 'click'");
    target.icLeftToolbar = Utils.castView(view, R.id.rentalio_payment_bank_detail_ic_left_toolbar, "field 'icLeftToolbar'", ImageView.class);
    view7f0a05f2 = view;
    // Debouncing ignores further taps on bound views until the first tap has been handled, so a
    // quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Views that are only displayed are looked up and cast in one call and get no listener.
    target.tv_payment_bank_transfer_price_total = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_transfer_price_total, "field 'tv_payment_bank_transfer_price_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rentalio_payment_bank_detail_copy_text, "field 'tvRentalioPaymentBankDetailCopyText' and method 'click'");
    target.tvRentalioPaymentBankDetailCopyText = Utils.castView(view, R.id.tv_rentalio_payment_bank_detail_copy_text, "field 'tvRentalioPaymentBankDetailCopyText'", TextView.class);
    view7f0a0838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvRentalioPaymentBankDetailAccountBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_bank_detail_account_bank_number, "field 'tvRentalioPaymentBankDetailAccountBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, "field 'tvRentalioPaymentBankDetailCopyTextAccountBank' and method 'click'");
    target.tvRentalioPaymentBankDetailCopyTextAccountBank = Utils.castView(view, R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, "field 'tvRentalioPaymentBankDetailCopyTextAccountBank'", TextView.class);
    view7f0a0839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvRentalioPaymentBankDetailTerms = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_bank_detail_terms, "field 'tvRentalioPaymentBankDetailTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rentalio_payment_bank_detail_copy_container, "field 'llRentalioPaymentBankDetailCopyContainer' and method 'click'");
    target.llRentalioPaymentBankDetailCopyContainer = Utils.castView(view, R.id.ll_rentalio_payment_bank_detail_copy_container, "field 'llRentalioPaymentBankDetailCopyContainer'", LinearLayout.class);
    view7f0a046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.ivRentalioPaymentBankDetailaccountPhotoBank = Utils.findRequiredViewAsType(source, R.id.iv_rentalio_payment_bank_detail_account_photo_bank, "field 'ivRentalioPaymentBankDetailaccountPhotoBank'", ImageView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    // The confirm button gets only a listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_bank_confirm, "method 'click'");
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RentalioPaymentBankDetailDirectActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding, so any later
    // use of them throws a NullPointerException.
    target.icLeftToolbar = null;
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

    // Removing the listeners stops taps from reaching click on the unbound activity.
    view7f0a05f2.setOnClickListener(null);
    view7f0a05f2 = null;
    view7f0a0838.setOnClickListener(null);
    view7f0a0838 = null;
    view7f0a0839.setOnClickListener(null);
    view7f0a0839 = null;
    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
  }
}
