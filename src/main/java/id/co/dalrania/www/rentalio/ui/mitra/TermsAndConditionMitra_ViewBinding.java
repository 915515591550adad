/*
 * Links TermsAndConditionMitra's annotated fields to views inside a root view. Clicks on three of
 * those views, the left toolbar icon and the rows titleTermOfUse and titlePrivacyAndPolicy, are
 * routed to onClickTnc. The other views, including five WebViews, five ExpandableLayout panels and
 * their title rows and arrow icons, are bound as plain fields. unbind nulls every field, detaches
 * the three listeners, and may run only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TermsAndConditionMitra_ViewBinding implements Unbinder {
  private TermsAndConditionMitra target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners. Each one
   * matches a findRequiredView call below.
   */
  private View view7f0a051e;

  private View view7f0a06cd;

  private View view7f0a06ca;

  @UiThread
  public TermsAndConditionMitra_ViewBinding(TermsAndConditionMitra target) {
    // Takes the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionMitra_ViewBinding(final TermsAndConditionMitra target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageView. Each error message names the field and the onClickTnc method.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbarTopLeftLogo1' and method 'onClickTnc'");
    target.mitraToolbarTopLeftLogo1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbarTopLeftLogo1'", ImageView.class);
    view7f0a051e = view;
    // All three listeners forward to the same onClickTnc, which must tell them apart by the view
    // passed in. Rapid repeat clicks are filtered out first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    target.titleToolbarMitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbarMitra'", TextView.class);
    target.mitraToolbarTopRightLogo1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbarTopRightLogo1'", ImageView.class);
    target.mitraToolbarTopRightLogo2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbarTopRightLogo2'", ImageView.class);
    // mitraToolbarTopRightLogo3 is checked as a TextView, unlike the two ImageView icons before
    // it, so the layout must give that id a TextView or a subclass of it.
    target.mitraToolbarTopRightLogo3 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_3, "field 'mitraToolbarTopRightLogo3'", TextView.class);
    target.layoutMainTop = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top, "field 'layoutMainTop'", LinearLayout.class);
    // The binding order groups each title row with an arrow icon before it and a WebView and
    // ExpandableLayout after it. The first two groups also bind a LinearLayout, llTou and llTnc.
    target.dasboardTouIvArrow1 = Utils.findRequiredViewAsType(source, R.id.dasboard_tou_iv_arrow_1, "field 'dasboardTouIvArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_term_of_use, "field 'titleTermOfUse' and method 'onClickTnc'");
    target.titleTermOfUse = Utils.castView(view, R.id.title_term_of_use, "field 'titleTermOfUse'", LinearLayout.class);
    view7f0a06cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.web_view1, "field 'webView1'", WebView.class);
    target.llTou = Utils.findRequiredViewAsType(source, R.id.ll_tou, "field 'llTou'", LinearLayout.class);
    // ExpandableLayout comes from the expandablelayout library imported above. A view under this
    // id of any other class makes binding throw.
    target.dasboardTermOfUse = Utils.findRequiredViewAsType(source, R.id.dasboard_term_of_use, "field 'dasboardTermOfUse'", ExpandableLayout.class);
    target.dasboardTnaIvArrow2 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_2, "field 'dasboardTnaIvArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_privacy_and_policy, "field 'titlePrivacyAndPolicy' and method 'onClickTnc'");
    target.titlePrivacyAndPolicy = Utils.castView(view, R.id.title_privacy_and_policy, "field 'titlePrivacyAndPolicy'", LinearLayout.class);
    view7f0a06ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'webView2'", WebView.class);
    target.llTnc = Utils.findRequiredViewAsType(source, R.id.ll_tnc, "field 'llTnc'", LinearLayout.class);
    target.dasboardPrivacyAndPolicy = Utils.findRequiredViewAsType(source, R.id.dasboard_privacy_and_policy, "field 'dasboardPrivacyAndPolicy'", ExpandableLayout.class);
    target.dasboardTnaIvArrow3 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_3, "field 'dasboardTnaIvArrow3'", ImageView.class);
    // The last three title rows are bound without a click listener, unlike the first two.
    target.titleTermOfRentalKeyOff = Utils.findRequiredViewAsType(source, R.id.title_term_of_rental_key_off, "field 'titleTermOfRentalKeyOff'", LinearLayout.class);
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.web_view3, "field 'webView3'", WebView.class);
    target.dasboardTermsOfRentalKeyOff = Utils.findRequiredViewAsType(source, R.id.dasboard_terms_of_rental_key_off, "field 'dasboardTermsOfRentalKeyOff'", ExpandableLayout.class);
    target.dasboardTnaIvArrow4 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_4, "field 'dasboardTnaIvArrow4'", ImageView.class);
    target.titleTermRentalWithDriver = Utils.findRequiredViewAsType(source, R.id.title_term_rental_with_driver, "field 'titleTermRentalWithDriver'", LinearLayout.class);
    target.webView4 = Utils.findRequiredViewAsType(source, R.id.web_view4, "field 'webView4'", WebView.class);
    target.dasboardTermsOfRentalWithDriver = Utils.findRequiredViewAsType(source, R.id.dasboard_terms_of_rental_with_driver, "field 'dasboardTermsOfRentalWithDriver'", ExpandableLayout.class);
    target.dasboardTnaIvArrow5 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_5, "field 'dasboardTnaIvArrow5'", ImageView.class);
    target.titleCancelationAndOvertime = Utils.findRequiredViewAsType(source, R.id.title_cancelation_and_overtime, "field 'titleCancelationAndOvertime'", LinearLayout.class);
    target.webView5 = Utils.findRequiredViewAsType(source, R.id.web_view5, "field 'webView5'", WebView.class);
    target.dasboardCancelationAndOvertime = Utils.findRequiredViewAsType(source, R.id.dasboard_cancelation_and_overtime, "field 'dasboardCancelationAndOvertime'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionMitra target = this.target;
    // Because target is cleared first, a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity keeps no view references after
    // unbind.
    target.mitraToolbarTopLeftLogo1 = null;
    target.titleToolbarMitra = null;
    target.mitraToolbarTopRightLogo1 = null;
    target.mitraToolbarTopRightLogo2 = null;
    target.mitraToolbarTopRightLogo3 = null;
    target.layoutMainTop = null;
    target.dasboardTouIvArrow1 = null;
    target.titleTermOfUse = null;
    target.webView1 = null;
    target.llTou = null;
    target.dasboardTermOfUse = null;
    target.dasboardTnaIvArrow2 = null;
    target.titlePrivacyAndPolicy = null;
    target.webView2 = null;
    target.llTnc = null;
    target.dasboardPrivacyAndPolicy = null;
    target.dasboardTnaIvArrow3 = null;
    target.titleTermOfRentalKeyOff = null;
    target.webView3 = null;
    target.dasboardTermsOfRentalKeyOff = null;
    target.dasboardTnaIvArrow4 = null;
    target.titleTermRentalWithDriver = null;
    target.webView4 = null;
    target.dasboardTermsOfRentalWithDriver = null;
    target.dasboardTnaIvArrow5 = null;
    target.titleCancelationAndOvertime = null;
    target.webView5 = null;
    target.dasboardCancelationAndOvertime = null;

    // The listeners are removed before the stored views are dropped, so clicks after unbind no
    // longer reach onClickTnc.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a06cd.setOnClickListener(null);
    view7f0a06cd = null;
    view7f0a06ca.setOnClickListener(null);
    view7f0a06ca = null;
  }
}
