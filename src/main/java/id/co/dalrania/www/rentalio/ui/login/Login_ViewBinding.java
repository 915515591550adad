/*
 * Connects a Login screen to its layout. The two-argument constructor finds each required view
 * under a root view, stores the typed ones in Login's fields, and routes clicks on six views to
 * Login.onViewClickedLogin through debouncing listeners. The raw view references kept here exist
 * so that unbind can detach those listeners later. unbind clears Login's fields and the listeners
 * and can run once; a second call throws because target is already null.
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

public class Login_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private Login target;

    /**
     * Raw view handles held only so that unbind can detach each click listener. This includes the
     * four clickable views that have no field in Login.
     */
    private View txtLoginPhoneView;
    private View tvLoginPhoneCodeView;
    private View btnLoginView;
    private View btnLoginFacebookView;
    private View btnLoginGoogleView;
    private View lblLoginToRegisterView;

    /**
     * Uses the activity's decor view as the search root, so it only finds the views after
     * setContentView has installed the layout.
     */
    public Login_ViewBinding(Login target) {
        this(target, target.getWindow().getDecorView());
    }

    public Login_ViewBinding(final Login target, View source) {
        this.target = target;

        View view;
        target.swplLoginLayout = Utils.findRequiredViewAsType(source, R.id.swpl_login_layout, "field 'swplLoginLayout'", SwipeRefreshLayout.class);
        // The phone field is both stored and clickable. It is looked up once as a plain View, then
        // cast, and the same object is kept for unbind. The description text ends up in the
        // exception if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.txtLoginPhone, "field 'txtInputPhone' and method 'onViewClickedLogin'");
        target.txtInputPhone = Utils.castView(view, R.id.txtLoginPhone, "field 'txtInputPhone'", EditText.class);
        txtLoginPhoneView = view;
        // The debouncing listener lets one click through and drops further clicks until the main
        // thread has run its re-enable step. A quick double tap therefore reaches
        // onViewClickedLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
        target.lblErrorLogin = Utils.findRequiredViewAsType(source, R.id.lblLoginError, "field 'lblErrorLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login_phone_code, "field 'tvLoginPhoneCode' and method 'onViewClickedLogin'");
        target.tvLoginPhoneCode = Utils.castView(view, R.id.tv_login_phone_code, "field 'tvLoginPhoneCode'", TextView.class);
        tvLoginPhoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
        target.loginIv_bckg_login = Utils.findRequiredViewAsType(source, R.id.login_iv_bckg_login, "field 'loginIv_bckg_login'", ImageView.class);
        // The login button and the three views after it only need a click handler, so no field in
        // Login is filled for them.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClickedLogin'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginFacebook, "method 'onViewClickedLogin'");
        btnLoginFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginGoogle, "method 'onViewClickedLogin'");
        btnLoginGoogleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lblLoginToRegister, "method 'onViewClickedLogin'");
        lblLoginToRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Login target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swplLoginLayout = null;
        target.txtInputPhone = null;
        target.lblErrorLogin = null;
        target.tvLoginPhoneCode = null;
        target.loginIv_bckg_login = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the old Login instance.
        txtLoginPhoneView.setOnClickListener(null);
        txtLoginPhoneView = null;
        tvLoginPhoneCodeView.setOnClickListener(null);
        tvLoginPhoneCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnLoginFacebookView.setOnClickListener(null);
        btnLoginFacebookView = null;
        btnLoginGoogleView.setOnClickListener(null);
        btnLoginGoogleView = null;
        lblLoginToRegisterView.setOnClickListener(null);
        lblLoginToRegisterView = null;
    }
}
