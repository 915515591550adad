/*
 * Binds the payment detail screen's views to fields of RentalioPocketPaymentDetailActivity and
 * sends taps from ten views to its click method. The constructor looks up each view by id under a
 * root view and stores it in the activity. For each clickable view it also keeps its own reference
 * in a view7f0a… field, so that unbind can detach the listener later. unbind reverses this: it
 * clears every activity field, then removes each listener and drops the view reference.
 * Construction must happen after the layout is set, and unbind may be called only once per
 * instance.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RentalioPocketPaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RentalioPocketPaymentDetailActivity target;

  /**
   * Each view7f0a… field keeps one clickable view so unbind can remove its listener; views bound
   * without a click handler get no such field.
   */
  private View view7f0a048b;

  private View view7f0a0489;

  private View view7f0a048d;

  private View view7f0a048a;

  private View view7f0a051e;

  private View view7f0a048c;

  private View view7f0a00cf;

  private View view7f0a00d0;

  private View view7f0a00d2;

  private View view7f0a00d1;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set on
   * the target or each required lookup throws.
   */
  public RentalioPocketPaymentDetailActivity_ViewBinding(
      RentalioPocketPaymentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under the given source view. Each findRequiredViewAsType or findRequiredView call throws
   * IllegalStateException naming the quoted field or method when the id is not found, and a type
   * mismatch also throws. A layout change that drops or retypes one of these views therefore fails
   * at bind time rather than later.
   */
  public RentalioPocketPaymentDetailActivity_ViewBinding(
      final RentalioPocketPaymentDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it into the
    // activity field, keep it in its view7f0a… field and attach a listener.
    View view;
    target.svRentalioPocketPaymentDetailContainer = Utils.findRequiredViewAsType(source, R.id.sv_rentalio_pocket_payment_detail_container, "field 'svRentalioPocketPaymentDetailContainer'", ScrollView.class);
    target.tv_rentalio_pocket_payment_detail_credit_deposit = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_credit_deposit, "field 'tv_rentalio_pocket_payment_detail_credit_deposit'", TextView.class);
    target.tv_rentalio_pocket_payment_detail_admin_fee = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_admin_fee, "field 'tv_rentalio_pocket_payment_detail_admin_fee'", TextView.class);
    target.tvRentalioPocketPaymentDetailAdminFeeCc = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_admin_fee_cc, "field 'tvRentalioPocketPaymentDetailAdminFeeCc'", TextView.class);
    target.tv_rentalio_pocket_payment_detail_total_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_total_price, "field 'tv_rentalio_pocket_payment_detail_total_price'", TextView.class);
    target.etRentalioPocketPaymentDetailCcNumber = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_number, "field 'etRentalioPocketPaymentDetailCcNumber'", EditText.class);
    target.etRentalioPocketPaymentDetailCcExpiry = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_expiry, "field 'etRentalioPocketPaymentDetailCcExpiry'", EditText.class);
    target.etRentalioPocketPaymentDetailCcCvv = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_cvv, "field 'etRentalioPocketPaymentDetailCcCvv'", EditText.class);
    target.etRentalioPocketPaymentDetailCcName = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_name, "field 'etRentalioPocketPaymentDetailCcName'", EditText.class);
    target.etRentalioPocketPaymentDetailCcEmail = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_email, "field 'etRentalioPocketPaymentDetailCcEmail'", EditText.class);
    target.etRentalioPocketPaymentDetailCcPhone = Utils.findRequiredViewAsType(source, R.id.et_rentalio_pocket_payment_detail_cc_phone, "field 'etRentalioPocketPaymentDetailCcPhone'", EditText.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_pocket_payment_detail_time_limit, "field 'tv_time_limit'", TextView.class);
    // Credit card row: bound as a LinearLayout field and also wired to click; the same three steps
    // repeat for the three Va rows below.
    view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_payment_detail_credit_card, "field 'llRentalioPocketPaymentDetailCreditCard' and method 'click'");
    target.llRentalioPocketPaymentDetailCreditCard = Utils.castView(view, R.id.ll_rentalio_pocket_payment_detail_credit_card, "field 'llRentalioPocketPaymentDetailCreditCard'", LinearLayout.class);
    view7f0a048b = view;
    // Every listener forwards to the single target.click, which must tell the tapped view apart by
    // its id. DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
    // reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_payment_detail_bca, "field 'llRentalioPocketPaymentDetailVaBca' and method 'click'");
    target.llRentalioPocketPaymentDetailVaBca = Utils.castView(view, R.id.ll_rentalio_pocket_payment_detail_bca, "field 'llRentalioPocketPaymentDetailVaBca'", LinearLayout.class);
    view7f0a0489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_payment_detail_mandiri, "field 'llRentalioPocketPaymentDetailVaMandiri' and method 'click'");
    target.llRentalioPocketPaymentDetailVaMandiri = Utils.castView(view, R.id.ll_rentalio_pocket_payment_detail_mandiri, "field 'llRentalioPocketPaymentDetailVaMandiri'", LinearLayout.class);
    view7f0a048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_payment_detail_bri, "field 'llRentalioPocketPaymentDetailVaBri' and method 'click'");
    target.llRentalioPocketPaymentDetailVaBri = Utils.castView(view, R.id.ll_rentalio_pocket_payment_detail_bri, "field 'llRentalioPocketPaymentDetailVaBri'", LinearLayout.class);
    view7f0a048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four expandable sections are bound as fields only and receive no listener here.
    target.expLayoutRentalioPocketPaymentDetailCreditCardExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_rentalio_pocket_payment_detail_credit_card_expand, "field 'expLayoutRentalioPocketPaymentDetailCreditCardExpand'", ExpandableLayout.class);
    target.expLayoutRentalioPocketPaymentDetailVaBcaExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_rentalio_pocket_payment_detail_va_bca_expand, "field 'expLayoutRentalioPocketPaymentDetailVaBcaExpand'", ExpandableLayout.class);
    target.expLayoutRentalioPocketPaymentDetailVaMandiriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_rentalio_pocket_payment_detail_va_mandiri_expand, "field 'expLayoutRentalioPocketPaymentDetailVaMandiriExpand'", ExpandableLayout.class);
    target.expLayoutRentalioPocketPaymentDetailVaBriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_rentalio_pocket_payment_detail_va_bri_expand, "field 'expLayoutRentalioPocketPaymentDetailVaBriExpand'", ExpandableLayout.class);
    // The toolbar title and back icon use toolbar ids that
    // RentalioPocketSettingsActivity_ViewBinding also binds, so a change to those ids affects both
    // screens.
    target.titleToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbarHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar' and method 'click'");
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the views are click-only: the description names just the method, no activity
    // field is assigned, and only the view7f0a… field keeps a reference.
    view = Utils.findRequiredView(source, R.id.ll_rentalio_pocket_payment_detail_doku, "method 'click'");
    view7f0a048c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The credit card checkout button and the three Va checkout buttons follow, all routed to the
    // same click method.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_pocket_payment_detail_cc_checkout, "method 'click'");
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_pocket_payment_detail_va_bca_checkout, "method 'click'");
    view7f0a00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_pocket_payment_detail_va_mandiri_checkout, "method 'click'");
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_pocket_payment_detail_va_bri_checkout, "method 'click'");
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalioPocketPaymentDetailActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops holding the activity at once.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on; code that reads these fields after unbind sees null.
    target.svRentalioPocketPaymentDetailContainer = null;
    target.tv_rentalio_pocket_payment_detail_credit_deposit = null;
    target.tv_rentalio_pocket_payment_detail_admin_fee = null;
    target.tvRentalioPocketPaymentDetailAdminFeeCc = null;
    target.tv_rentalio_pocket_payment_detail_total_price = null;
    target.etRentalioPocketPaymentDetailCcNumber = null;
    target.etRentalioPocketPaymentDetailCcExpiry = null;
    target.etRentalioPocketPaymentDetailCcCvv = null;
    target.etRentalioPocketPaymentDetailCcName = null;
    target.etRentalioPocketPaymentDetailCcEmail = null;
    target.etRentalioPocketPaymentDetailCcPhone = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;
    target.llRentalioPocketPaymentDetailCreditCard = null;
    target.llRentalioPocketPaymentDetailVaBca = null;
    target.llRentalioPocketPaymentDetailVaMandiri = null;
    target.llRentalioPocketPaymentDetailVaBri = null;
    target.expLayoutRentalioPocketPaymentDetailCreditCardExpand = null;
    target.expLayoutRentalioPocketPaymentDetailVaBcaExpand = null;
    target.expLayoutRentalioPocketPaymentDetailVaMandiriExpand = null;
    target.expLayoutRentalioPocketPaymentDetailVaBriExpand = null;
    target.titleToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;

    // The listeners hold the target captured at construction, not this.target, so they must be
    // removed explicitly or taps would still reach the activity.
    view7f0a048b.setOnClickListener(null);
    view7f0a048b = null;
    view7f0a0489.setOnClickListener(null);
    view7f0a0489 = null;
    view7f0a048d.setOnClickListener(null);
    view7f0a048d = null;
    view7f0a048a.setOnClickListener(null);
    view7f0a048a = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a048c.setOnClickListener(null);
    view7f0a048c = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00d0.setOnClickListener(null);
    view7f0a00d0 = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
