/*
 * Connects a SignupFacebook activity to its layout with ButterKnife. The constructor finds the
 * email field, the password field and the error label and stores them in the activity, then gives
 * the close and login buttons debounced click listeners that both call
 * onViewClickedSignupFacebook. It keeps both buttons so unbind can detach their listeners. unbind
 * clears these references and may run only once.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class SignupFacebook_ViewBinding implements Unbinder {
  private SignupFacebook target;

  private View view7f0a00a5;

  private View view7f0a00a3;

  /**
   * The views are looked up from the window's decor view, so setContentView must have run first or
   * the required lookups fail.
   */
  public SignupFacebook_ViewBinding(SignupFacebook target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupFacebook_ViewBinding(final SignupFacebook target, View source) {
    this.target = target;

    View view;
    target.txtEmailFacebook = Utils.findRequiredViewAsType(source, R.id.txtLoginEmailFacebook, "field 'txtEmailFacebook'", EditText.class);
    target.txtPasswordFacebook = Utils.findRequiredViewAsType(source, R.id.txtLoginPasswordFacebook, "field 'txtPasswordFacebook'", EditText.class);
    target.lblErrorLoginFacebook = Utils.findRequiredViewAsType(source, R.id.lblErrorLoginFacebook, "field 'lblErrorLoginFacebook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLoginFacebookClose, "method 'onViewClickedSignupFacebook'");
    view7f0a00a5 = view;
    // Both buttons share one handler, which must tell them apart by the clicked view's id. The
    // debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedSignupFacebook(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginFacebook, "method 'onViewClickedSignupFacebook'");
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedSignupFacebook(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignupFacebook target = this.target;
    // A second unbind stops here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmailFacebook = null;
    target.txtPasswordFacebook = null;
    target.lblErrorLoginFacebook = null;

    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
