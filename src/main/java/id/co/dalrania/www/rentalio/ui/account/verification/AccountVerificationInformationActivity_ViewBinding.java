/*
 * Binds the continue button and the skip text of AccountVerificationInformationActivity to its
 * fields and sends clicks on both to its klik method through debouncing listeners. unbind, allowed
 * once, nulls the two fields and detaches both listeners using the views kept here.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AccountVerificationInformationActivity_ViewBinding implements Unbinder {
  private AccountVerificationInformationActivity target;

  private View btnVerificationInfoContinueView;

  private View tvVerificationInfoSkipView;

  public AccountVerificationInformationActivity_ViewBinding(
      AccountVerificationInformationActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationInformationActivity_ViewBinding(
      final AccountVerificationInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the message, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.verification_information_btn_continue, "field 'btnVerificationInfoContinue' and method 'klik'");
    target.btnVerificationInfoContinue = Utils.castView(view, R.id.verification_information_btn_continue, "field 'btnVerificationInfoContinue'", Button.class);
    btnVerificationInfoContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_information_tv_skip, "field 'tvVerificationInfoSkip' and method 'klik'");
    target.tvVerificationInfoSkip = Utils.castView(view, R.id.verification_information_tv_skip, "field 'tvVerificationInfoSkip'", TextView.class);
    // Kept so unbind can remove the listener after the target field is already null.
    tvVerificationInfoSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerificationInformationActivity target = this.target;
    // A second call throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerificationInfoContinue = null;
    target.tvVerificationInfoSkip = null;

    btnVerificationInfoContinueView.setOnClickListener(null);
    btnVerificationInfoContinueView = null;
    tvVerificationInfoSkipView.setOnClickListener(null);
    tvVerificationInfoSkipView = null;
  }
}
