/*
 * Ties Register to its layout. The constructor looks up nine required views under a root, stores
 * seven of them in Register's fields, and routes clicks on six views to
 * Register.onViewClickedRegister through debouncing listeners. Those six views are also held here
 * so that unbind can remove their listeners. unbind nulls Register's fields and the listeners and
 * can be called only once.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class Register_ViewBinding implements Unbinder {

  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private Register target;

  private View txtRegisterNameView;
  private View txtRegisterEmailView;
  private View txtRegisterPhoneView;
  private View etRegistPhoneCodeView;
  private View btnRegisterLoginView;
  private View lblRegisterLoginView;

  /**
   * Uses the activity's decor view, so it works only after Register has set its content view.
   */
  public Register_ViewBinding(Register target) {
    this(target, target.getWindow().getDecorView());
  }

  public Register_ViewBinding(final Register target, View source) {
    this.target = target;

    View view;
    target.swplRegisterLayout = Utils.findRequiredViewAsType(source, R.id.swpl_register_layout, "field 'swplRegisterLayout'", SwipeRefreshLayout.class);
    // The three text fields are clickable too. Their clicks go to the same handler, which in
    // Register clears the error label.
    view = Utils.findRequiredView(source, R.id.txt_register_name, "field 'txtRegisterName' and method 'onViewClickedRegister'");
    target.txtRegisterName = Utils.castView(view, R.id.txt_register_name, "field 'txtRegisterName'", EditText.class);
    txtRegisterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register_email, "field 'txtRegisterEmail' and method 'onViewClickedRegister'");
    target.txtRegisterEmail = Utils.castView(view, R.id.txt_register_email, "field 'txtRegisterEmail'", EditText.class);
    txtRegisterEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register_phone, "field 'txtRegisterPhone' and method 'onViewClickedRegister'");
    target.txtRegisterPhone = Utils.castView(view, R.id.txt_register_phone, "field 'txtRegisterPhone'", EditText.class);
    txtRegisterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
    target.lblErrorRegister = Utils.findRequiredViewAsType(source, R.id.lblRegisterError, "field 'lblErrorRegister'", TextView.class);
    // The area-code view is typed as EditText here. The cast throws if the layout holds a
    // different view type under this id.
    view = Utils.findRequiredView(source, R.id.tv_register_phonecode, "field 'etRegistPhoneCode' and method 'onViewClickedRegister'");
    target.etRegistPhoneCode = Utils.castView(view, R.id.tv_register_phonecode, "field 'etRegistPhoneCode'", EditText.class);
    etRegistPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
    target.ivRegisterBackground = Utils.findRequiredViewAsType(source, R.id.register_iv_bckg_register, "field 'ivRegisterBackground'", ImageView.class);
    // The register button and the back-to-login label have no field in Register, only a click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnRegisterLogin, "method 'onViewClickedRegister'");
    btnRegisterLoginView = view;
    // Debounced: after one click, further clicks on debounced views are dropped until the main
    // thread runs the re-enable step. This keeps a double tap from reaching onViewClickedRegister
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblRegisterLogin, "method 'onViewClickedRegister'");
    lblRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRegister(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Register target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swplRegisterLayout = null;
    target.txtRegisterName = null;
    target.txtRegisterEmail = null;
    target.txtRegisterPhone = null;
    target.lblErrorRegister = null;
    target.etRegistPhoneCode = null;
    target.ivRegisterBackground = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the old Register.
    txtRegisterNameView.setOnClickListener(null);
    txtRegisterNameView = null;
    txtRegisterEmailView.setOnClickListener(null);
    txtRegisterEmailView = null;
    txtRegisterPhoneView.setOnClickListener(null);
    txtRegisterPhoneView = null;
    etRegistPhoneCodeView.setOnClickListener(null);
    etRegistPhoneCodeView = null;
    btnRegisterLoginView.setOnClickListener(null);
    btnRegisterLoginView = null;
    lblRegisterLoginView.setOnClickListener(null);
    lblRegisterLoginView = null;
  }
}
