/*
 * Binds the OTP screen. The constructor fills ten view fields on Otp from the layout and sends
 * clicks on the resend-time label and the submit button to Otp.submitOTP, each through a
 * debouncing listener. Those two clickable views are also held here so that unbind can remove
 * their listeners. unbind nulls every field and works only once.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class Otp_ViewBinding implements Unbinder {
    private Otp target;

    private View lblResendTimeView;
    private View btnSubmitOtpView;

    public Otp_ViewBinding(Otp target) {
        // Searches the activity's decor view, so it must be called after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public Otp_ViewBinding(final Otp target, View source) {
        this.target = target;

        View view;
        target.swplOtpLayout = Utils.findRequiredViewAsType(source, R.id.swpl_otp_layout, "field 'swplOtpLayout'", SwipeRefreshLayout.class);
        // The four OTP inputs are separate EditTexts, and each is required. A layout missing any
        // of them makes this constructor throw, with the quoted field name in the message.
        target.txtOtp1 = Utils.findRequiredViewAsType(source, R.id.txtOtp1, "field 'txtOtp1'", EditText.class);
        target.txtOtp2 = Utils.findRequiredViewAsType(source, R.id.txtOtp2, "field 'txtOtp2'", EditText.class);
        target.txtOtp3 = Utils.findRequiredViewAsType(source, R.id.txtOtp3, "field 'txtOtp3'", EditText.class);
        target.txtOtp4 = Utils.findRequiredViewAsType(source, R.id.txtOtp4, "field 'txtOtp4'", EditText.class);
        target.lblOTPError = Utils.findRequiredViewAsType(source, R.id.lblOTPError, "field 'lblOTPError'", TextView.class);
        // The resend label is both a stored field and a click target. Clicking it calls submitOTP,
        // the same method as the submit button, and passes the clicked view.
        view = Utils.findRequiredView(source, R.id.lblResendOtpTime, "field 'lblResendTime' and method 'submitOTP'");
        target.lblResendTime = Utils.castView(view, R.id.lblResendOtpTime, "field 'lblResendTime'", TextView.class);
        lblResendTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOTP(p0);
            }
        });
        target.lblTime = Utils.findRequiredViewAsType(source, R.id.lblOtpTime, "field 'lblTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnOtpSubmit, "field 'btnSubmitOtp' and method 'submitOTP'");
        target.btnSubmitOtp = Utils.castView(view, R.id.btnOtpSubmit, "field 'btnSubmitOtp'", Button.class);
        btnSubmitOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOTP(p0);
            }
        });
        target.otpIv_bckg_otp = Utils.findRequiredViewAsType(source, R.id.otp_iv_bckg_otp, "field 'otpIv_bckg_otp'", ImageView.class);
    }

    @Override
    public void unbind() {
        Otp target = this.target;
        // unbind may run once; the nulled target makes a repeat call throw instead of touching
        // views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swplOtpLayout = null;
        target.txtOtp1 = null;
        target.txtOtp2 = null;
        target.txtOtp3 = null;
        target.txtOtp4 = null;
        target.lblOTPError = null;
        target.lblResendTime = null;
        target.lblTime = null;
        target.btnSubmitOtp = null;
        target.otpIv_bckg_otp = null;

        // Only the two clickable views carry listeners, so only they need clearing.
        lblResendTimeView.setOnClickListener(null);
        lblResendTimeView = null;
        btnSubmitOtpView.setOnClickListener(null);
        btnSubmitOtpView = null;
    }
}
