/*
 * Connects a security-code screen to its layout. The constructor looks up the code text field and
 * six circle image views into fields of the given activity. It also hooks eleven clickable views,
 * the ten digit buttons and one payment button, to the activity's addCodeSecurity, each through a
 * debouncing click listener, and keeps each clicked view so unbind can later detach its listener.
 * The order of calls is fixed: construct once after the layout is set, then unbind at most once,
 * since a second unbind throws.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class SecurityCodePaymentDirectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as bindings already cleared.
   */
  private SecurityCodePaymentDirectActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity never receives these views as
   * fields.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View btn6View;
  private View btn7View;
  private View btn8View;
  private View btn9View;
  private View btn0View;
  private View btnSecurityCodePaymentView;

  public SecurityCodePaymentDirectActivity_ViewBinding(SecurityCodePaymentDirectActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the
    // activity's content; the layout must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCodePaymentDirectActivity_ViewBinding(final SecurityCodePaymentDirectActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the description string when the id is
    // missing from source, and the typed form also throws when the view is not of the given class,
    // so a layout mismatch shows up here at bind time.
    target.txtSecurityCode = Utils.findRequiredViewAsType(source, R.id.pascodeText, "field 'txtSecurityCode'", EditText.class);
    target.circleSatu = Utils.findRequiredViewAsType(source, R.id.IVCircleCode1SecurityCodePayment, "field 'circleSatu'", ImageView.class);
    target.circleDua = Utils.findRequiredViewAsType(source, R.id.IVCircleCode2SecurityCodePayment, "field 'circleDua'", ImageView.class);
    target.circleTiga = Utils.findRequiredViewAsType(source, R.id.IVCircleCode3SecurityCodePayment, "field 'circleTiga'", ImageView.class);
    target.circleEmpat = Utils.findRequiredViewAsType(source, R.id.IVCircleCode4SecurityCodePayment, "field 'circleEmpat'", ImageView.class);
    target.circleLima = Utils.findRequiredViewAsType(source, R.id.IVCircleCode5SecurityCodePayment, "field 'circleLima'", ImageView.class);
    target.circleEnam = Utils.findRequiredViewAsType(source, R.id.IVCircleCode6SecurityCodePayment, "field 'circleEnam'", ImageView.class);
    // All eleven clickable views call the same addCodeSecurity with the clicked view, so the
    // activity can tell a digit from the payment button only through that argument.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'addCodeSecurity'");
    btn1View = view;
    // The library's debouncing listener drops a click that follows another too quickly, which
    // keeps a fast double tap from entering one digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'addCodeSecurity'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'addCodeSecurity'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'addCodeSecurity'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'addCodeSecurity'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'addCodeSecurity'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'addCodeSecurity'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'addCodeSecurity'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'addCodeSecurity'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'addCodeSecurity'");
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_security_code_payment, "method 'addCodeSecurity'");
    btnSecurityCodePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeSecurity(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCodePaymentDirectActivity target = this.target;
    // Clearing target first makes any repeated call fail here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views while the activity object lives on; code
    // reading them after unbind gets null.
    target.txtSecurityCode = null;
    target.circleSatu = null;
    target.circleDua = null;
    target.circleTiga = null;
    target.circleEmpat = null;
    target.circleLima = null;
    target.circleEnam = null;

    // Each listener holds a reference to target, so detaching it breaks the link from the view
    // back to the activity.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btnSecurityCodePaymentView.setOnClickListener(null);
    btnSecurityCodePaymentView = null;
  }
}
