/*
 * Connects a SecurityCodePaymentActivity to its layout. The constructor looks up a passcode
 * EditText and six indicator ImageViews and stores them in the activity's fields. It then attaches
 * a click listener to ten digit buttons and one submit button, and every listener forwards to the
 * activity's addCodeSecurity. Each of these eleven buttons is also kept in a field of this object
 * so that unbind can later detach its listener. unbind may be called only once, and afterwards the
 * activity's view fields are null.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class SecurityCodePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SecurityCodePaymentActivity target;

  /**
   * Each view field below holds one button that gets a listener in the constructor. The field
   * exists only so unbind can remove that listener and drop the reference.
   */
  private View view7f0a0098;

  private View view7f0a0099;

  private View view7f0a009a;

  private View view7f0a009b;

  private View view7f0a009c;

  private View view7f0a009d;

  private View view7f0a009e;

  private View view7f0a009f;

  private View view7f0a00a0;

  private View view7f0a0097;

  private View view7f0a00d7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public SecurityCodePaymentActivity_ViewBinding(SecurityCodePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so if any id is missing from source the constructor throws instead
   * of leaving a field null. The seven view fields are filled before any listener is attached.
   */
  public SecurityCodePaymentActivity_ViewBinding(final SecurityCodePaymentActivity target,
      View source) {
    this.target = target;

    // Reused for each button lookup. The per-button field stores the value before the next lookup
    // overwrites it.
    View view;
    target.txtSecurityCode = Utils.findRequiredViewAsType(source, R.id.pascodeText, "field 'txtSecurityCode'", EditText.class);
    target.circleSatu = Utils.findRequiredViewAsType(source, R.id.IVCircleCode1SecurityCodePayment, "field 'circleSatu'", ImageView.class);
    target.circleDua = Utils.findRequiredViewAsType(source, R.id.IVCircleCode2SecurityCodePayment, "field 'circleDua'", ImageView.class);
    target.circleTiga = Utils.findRequiredViewAsType(source, R.id.IVCircleCode3SecurityCodePayment, "field 'circleTiga'", ImageView.class);
    target.circleEmpat = Utils.findRequiredViewAsType(source, R.id.IVCircleCode4SecurityCodePayment, "field 'circleEmpat'", ImageView.class);
    target.circleLima = Utils.findRequiredViewAsType(source, R.id.IVCircleCode5SecurityCodePayment, "field 'circleLima'", ImageView.class);
    target.circleEnam = Utils.findRequiredViewAsType(source, R.id.IVCircleCode6SecurityCodePayment, "field 'circleEnam'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so rapid taps are handled one at a time. Each listener passes the clicked
    // view on so addCodeSecurity can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'addCodeSecurity'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'addCodeSecurity'");
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'addCodeSecurity'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'addCodeSecurity'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'addCodeSecurity'");
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'addCodeSecurity'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'addCodeSecurity'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'addCodeSecurity'");
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'addCodeSecurity'");
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'addCodeSecurity'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
    // The submit button shares the digit buttons' handler, and addCodeSecurity tells it apart only
    // by its id.
    view = Utils.findRequiredView(source, R.id.btn_security_code_payment, "method 'addCodeSecurity'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCodeSecurity(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCodePaymentActivity target = this.target;
    // The target is cleared on the next line, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.txtSecurityCode = null;
    target.circleSatu = null;
    target.circleDua = null;
    target.circleTiga = null;
    target.circleEmpat = null;
    target.circleLima = null;
    target.circleEnam = null;

    // Each listener is removed before the view reference is dropped, so none of the eleven buttons
    // can call into the activity after unbinding.
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
