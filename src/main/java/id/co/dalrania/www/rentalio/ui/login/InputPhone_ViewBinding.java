/*
 * Connects InputPhone to its layout: it finds the error label and phone field under the source
 * view, assigns them to the activity's fields, and routes clicks on the phone field and the
 * confirm button to confirmToOTP. Both listeners are DebouncingOnClickListener instances, which
 * ignore repeat clicks arriving in quick succession. unbind reverses every step, and the
 * view7f0a08af and view7f0a00a1 references are kept so that it can remove the listeners.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class InputPhone_ViewBinding implements Unbinder {
  private InputPhone target;

  private View view7f0a08af;

  private View view7f0a00a1;

  @UiThread
  public InputPhone_ViewBinding(InputPhone target) {
    // Searches from the window decor view, so this constructor must run after setContentView or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhone_ViewBinding(final InputPhone target, View source) {
    this.target = target;

    View view;
    target.lblErrorInputPhone = Utils.findRequiredViewAsType(source, R.id.lblConfirmInputPhoneError, "field 'lblErrorInputPhone'", TextView.class);
    // A missing view throws with the quoted description, and castView then checks that the same
    // view is an EditText.
    view = Utils.findRequiredView(source, R.id.txtConfirmInputPhone, "field 'txtInputPhone' and method 'confirmToOTP'");
    target.txtInputPhone = Utils.castView(view, R.id.txtConfirmInputPhone, "field 'txtInputPhone'", EditText.class);
    view7f0a08af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmToOTP(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirmInputPhone, "method 'confirmToOTP'");
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmToOTP(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhone target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblErrorInputPhone = null;
    target.txtInputPhone = null;

    view7f0a08af.setOnClickListener(null);
    view7f0a08af = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
  }
}
