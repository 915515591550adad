/*
 * Connects a DialogNotificationFragment to its inflated layout. The constructor looks up the four
 * views by id, stores them in the fragment's fields and routes button clicks to onClickTnc, and
 * unbind reverses all of this. ButterKnife.bind in the fragment leads to this constructor, and
 * unbind can succeed only once.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DialogNotificationFragment_ViewBinding implements Unbinder {
  private DialogNotificationFragment target;

  private View btnDialogNotificationSubmitView;

  public DialogNotificationFragment_ViewBinding(final DialogNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivDialogNotification = Utils.findRequiredViewAsType(source, R.id.iv_dialog_warning, "field 'ivDialogNotification'", ImageView.class);
    target.tvDialogNotificationText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_warning_text, "field 'tvDialogNotificationText'", TextView.class);
    target.tvDialogNotificationTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_warning_text_title, "field 'tvDialogNotificationTextTitle'", TextView.class);
    // The button is fetched once as a plain View. The same reference is cast for the field and
    // kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_dialog_warning_submit, "field 'btnDialogNotificationSubmit' and method 'onClickTnc'");
    target.btnDialogNotificationSubmit = Utils.castView(view, R.id.btn_dialog_warning_submit, "field 'btnDialogNotificationSubmit'", Button.class);
    btnDialogNotificationSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClickTnc twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTnc(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogNotificationFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogNotification = null;
    target.tvDialogNotificationText = null;
    target.tvDialogNotificationTextTitle = null;
    target.btnDialogNotificationSubmit = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnDialogNotificationSubmitView.setOnClickListener(null);
    btnDialogNotificationSubmitView = null;
  }
}
