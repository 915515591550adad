/*
 * Gives the Google sign-in button a debounced click listener that forwards clicks to
 * SignupGoogle.signupGoogle. It keeps the button so unbind can remove the listener later. unbind
 * may run once, and a second call throws because target is already null.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class SignupGoogle_ViewBinding implements Unbinder {
  private SignupGoogle target;

  private View view7f0a00aa;

  public SignupGoogle_ViewBinding(SignupGoogle target) {
    // The button is found through the decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SignupGoogle_ViewBinding(final SignupGoogle target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSignupGoogleSignin, "method 'signupGoogle'");
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signupGoogle(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
