/*
 * Binds the twelve views of the transaction history activity to its fields, and routes clicks on
 * the back logo and the retry button to the activity's click method. The constructor fills the
 * fields from a source view. unbind nulls every field and detaches both listeners, and a binding
 * object can be unbound only once.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class RentalioPocketTransactionHistoryActivity_ViewBinding implements Unbinder {
  private RentalioPocketTransactionHistoryActivity target;

  /**
   * The left toolbar logo and the retry button have click bindings. These references let unbind
   * remove them.
   */
  private View mitraToolbarTopLeftLogo1View;

  private View errorBtnRetryView;

  public RentalioPocketTransactionHistoryActivity_ViewBinding(
      RentalioPocketTransactionHistoryActivity target) {
    // Searches the whole window, so the activity's layout must be set before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public RentalioPocketTransactionHistoryActivity_ViewBinding(
      final RentalioPocketTransactionHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // message names the field that failed.
    target.rcvPocketTransactionHistory = Utils.findRequiredViewAsType(source, R.id.rentalio_pocket_transaction_history_list, "field 'rcvPocketTransactionHistory'", RecyclerView.class);
    target.rlRentalio_pocket_transaction_history = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_pocket_transaction_history, "field 'rlRentalio_pocket_transaction_history'", RelativeLayout.class);
    target.llRentalio_pocket_transaction_history_main_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_transaction_history_main_container, "field 'llRentalio_pocket_transaction_history_main_container'", LinearLayout.class);
    target.swplTransactionHistory = Utils.findRequiredViewAsType(source, R.id.swpl_transaction_history, "field 'swplTransactionHistory'", SwipeRefreshLayout.class);
    target.llTrancationHistoryNoTransaction = Utils.findRequiredViewAsType(source, R.id.ll_transaction_history_no_transaction, "field 'llTrancationHistoryNoTransaction'", LinearLayout.class);
    // The local variable view is reused for each clickable view. The view is found as a plain
    // View, cast into the field's type, saved for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'click'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarTopLeftLogo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'btnRetry' and method 'click'");
    target.btnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    errorBtnRetryView = view;
    // This listener calls the same click method as the back logo's listener. The method uses the
    // view id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalioPocketTransactionHistoryActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPocketTransactionHistory = null;
    target.rlRentalio_pocket_transaction_history = null;
    target.llRentalio_pocket_transaction_history_main_container = null;
    target.swplTransactionHistory = null;
    target.llTrancationHistoryNoTransaction = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;

    // Uses the saved views because the target's fields were already cleared above.
    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
    errorBtnRetryView.setOnClickListener(null);
    errorBtnRetryView = null;
  }
}
