/*
 * Binds LoginFacebook's views. The constructor looks up the Ok button, stores it as
 * btnLoginFacebook, and sends clicks on it and on the Cancel button to loginFacebook through
 * debouncing listeners. unbind clears the field and both listeners and may run only once. The
 * one-argument constructor uses the window decor view as the search root, so it must follow
 * setContentView.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import id.co.dalrania.www.rentalio.R;

public class LoginFacebook_ViewBinding implements Unbinder {
  private LoginFacebook target;

  private View view7f0a00a6;

  private View view7f0a00a4;

  @UiThread
  public LoginFacebook_ViewBinding(LoginFacebook target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFacebook_ViewBinding(final LoginFacebook target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming both the field and the method; castView
    // then requires the view to be a LoginButton.
    view = Utils.findRequiredView(source, R.id.btnLoginFacebookOk, "field 'btnLoginFacebook' and method 'loginFacebook'");
    target.btnLoginFacebook = Utils.castView(view, R.id.btnLoginFacebookOk, "field 'btnLoginFacebook'", LoginButton.class);
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginFacebookCancel, "method 'loginFacebook'");
    // The cancel view is kept only so that unbind can remove its listener.
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFacebook(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFacebook target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLoginFacebook = null;

    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
