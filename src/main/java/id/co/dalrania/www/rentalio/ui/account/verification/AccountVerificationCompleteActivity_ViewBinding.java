/*
 * Connects the views of AccountVerificationCompleteActivity's layout to that activity's fields and
 * sends clicks on the continue button to its klik method. The constructor looks up each id under a
 * root view and stores the typed views in the target's fields. It keeps its own reference to the
 * clickable view. unbind nulls those fields and detaches the listener, and may run only once.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AccountVerificationCompleteActivity_ViewBinding implements Unbinder {
  private AccountVerificationCompleteActivity target;

  private View btnAccVerificationCompliteContinueView;

  public AccountVerificationCompleteActivity_ViewBinding(
      AccountVerificationCompleteActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window and need
    // the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationCompleteActivity_ViewBinding(
      final AccountVerificationCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent under the root, so a layout change shows up at bind time rather than as a later
    // null.
    view = Utils.findRequiredView(source, R.id.verification_data_final_btn_continue, "field 'btnAccVerificationCompliteContinue' and method 'klik'");
    target.btnAccVerificationCompliteContinue = Utils.castView(view, R.id.verification_data_final_btn_continue, "field 'btnAccVerificationCompliteContinue'", Button.class);
    // Kept separately because unbind nulls the target field first and still needs this view to
    // remove the listener.
    btnAccVerificationCompliteContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvAccVerificationCompleteContinueInfo = Utils.findRequiredViewAsType(source, R.id.tv_acc_verification_complete_info, "field 'tvAccVerificationCompleteContinueInfo'", TextView.class);
    target.tvAccVerificationCompliteLabelStatusOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvAccVerificationCompliteLabelStatusOne'", TextView.class);
    target.tvAccVerificationCompliteLabelStatusTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvAccVerificationCompliteLabelStatusTwo'", TextView.class);
    target.tvAccVerificationCompliteLabelStatusThree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvAccVerificationCompliteLabelStatusThree'", TextView.class);
    target.ivAccVerificationComplite = Utils.findRequiredViewAsType(source, R.id.gif_complete_account, "field 'ivAccVerificationComplite'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountVerificationCompleteActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccVerificationCompliteContinue = null;
    target.tvAccVerificationCompleteContinueInfo = null;
    target.tvAccVerificationCompliteLabelStatusOne = null;
    target.tvAccVerificationCompliteLabelStatusTwo = null;
    target.tvAccVerificationCompliteLabelStatusThree = null;
    target.ivAccVerificationComplite = null;

    btnAccVerificationCompliteContinueView.setOnClickListener(null);
    btnAccVerificationCompliteContinueView = null;
  }
}
