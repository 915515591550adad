/*
 * Binds the views of a terms-and-conditions fragment's layout onto the fragment's fields and sends
 * clicks on eleven of them to the fragment's single onClickTnc handler. The constructor finds each
 * required view in the source view by resource id and casts it to the field's declared type. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * undoes this: it clears the target, nulls all 26 bound fields on the fragment, then detaches
 * every listener and drops the kept views. unbind may run only once per binding, after the
 * constructor has finished.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TermsAndConditionTextFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TermsAndConditionTextFragment target;

  /**
   * Each view given a click listener is kept here so unbind can remove its listener without
   * looking the view up again.
   */
  private View titleTermofuseClickView;
  private View titleprivacyAndPolicyClickView;
  private View arrowTnaClickView;
  private View mitraToolbarTopLeftLogo1ClickView;
  private View expLayoutPrivacyAndPolicyClickView;
  private View expLayoutTermsOfRentalKeyOffClickView;
  private View expLayoutCancelationAndOvertimeClickView;
  private View expLayoutRentWithDriverClickView;
  private View titleRentKeyOffClickView;
  private View titleCancelAndOvertimeClickView;
  private View titlerentWithDriverClickView;

  public TermsAndConditionTextFragment_ViewBinding(final TermsAndConditionTextFragment target,
      View source) {
    this.target = target;

    // Reused for every lookup that needs both a field assignment and a click listener, since those
    // steps need the uncast View.
    View view;
    // findRequiredView throws when the id is absent from the source hierarchy; the description
    // string names the field and method so that error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.title_term_of_use, "field 'titleTermofuse' and method 'onClickTnc'");
    // castView throws if the found view is not the declared type, for example if title_term_of_use
    // were not a LinearLayout in the layout.
    target.titleTermofuse = Utils.castView(view, R.id.title_term_of_use, "field 'titleTermofuse'", LinearLayout.class);
    titleTermofuseClickView = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks before calling doClick, so
    // a double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same handler with itself as the argument, so
        // onClickTnc has to tell the sections apart from the view it receives, for instance by its
        // id.
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_privacy_and_policy, "field 'titleprivacyAndPolicy' and method 'onClickTnc'");
    target.titleprivacyAndPolicy = Utils.castView(view, R.id.title_privacy_and_policy, "field 'titleprivacyAndPolicy'", LinearLayout.class);
    titleprivacyAndPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    // For views with no listener, findRequiredViewAsType does the lookup and the cast in one step,
    // and no private reference is kept.
    target.toulayout = Utils.findRequiredViewAsType(source, R.id.ll_tou, "field 'toulayout'", LinearLayout.class);
    target.tnclayout = Utils.findRequiredViewAsType(source, R.id.ll_tnc, "field 'tnclayout'", LinearLayout.class);
    target.arrowTou = Utils.findRequiredViewAsType(source, R.id.dasboard_tou_iv_arrow_1, "field 'arrowTou'", ImageView.class);
    // Of the five arrow images, only this one gets a listener; arrowTou and arrow3 to arrow5 are
    // bound as fields only.
    view = Utils.findRequiredView(source, R.id.dasboard_tna_iv_arrow_2, "field 'arrowTna' and method 'onClickTnc'");
    target.arrowTna = Utils.castView(view, R.id.dasboard_tna_iv_arrow_2, "field 'arrowTna'", ImageView.class);
    arrowTnaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_3, "field 'arrow3'", ImageView.class);
    target.arrow4 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_4, "field 'arrow4'", ImageView.class);
    target.arrow5 = Utils.findRequiredViewAsType(source, R.id.dasboard_tna_iv_arrow_5, "field 'arrow5'", ImageView.class);
    // The five WebViews are only bound here; this class loads no content into them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view1, "field 'webView'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'webView2'", WebView.class);
    // The top-left toolbar logo also calls onClickTnc, while the two top-right logos and the
    // toolbar title are bound without listeners.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickTnc'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarTopLeftLogo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.web_view3, "field 'webView3'", WebView.class);
    target.webView4 = Utils.findRequiredViewAsType(source, R.id.web_view4, "field 'webView4'", WebView.class);
    target.webView5 = Utils.findRequiredViewAsType(source, R.id.web_view5, "field 'webView5'", WebView.class);
    // The expandable section containers are clickable as well, so a tap on a section's body, not
    // only on its title row, can reach onClickTnc.
    view = Utils.findRequiredView(source, R.id.dasboard_privacy_and_policy, "field 'expLayoutPrivacyAndPolicy' and method 'onClickTnc'");
    target.expLayoutPrivacyAndPolicy = Utils.castView(view, R.id.dasboard_privacy_and_policy, "field 'expLayoutPrivacyAndPolicy'", ExpandableLayout.class);
    expLayoutPrivacyAndPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dasboard_terms_of_rental_key_off, "field 'expLayoutTermsOfRentalKeyOff' and method 'onClickTnc'");
    target.expLayoutTermsOfRentalKeyOff = Utils.castView(view, R.id.dasboard_terms_of_rental_key_off, "field 'expLayoutTermsOfRentalKeyOff'", ExpandableLayout.class);
    expLayoutTermsOfRentalKeyOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dasboard_cancelation_and_overtime, "field 'expLayoutCancelationAndOvertime' and method 'onClickTnc'");
    target.expLayoutCancelationAndOvertime = Utils.castView(view, R.id.dasboard_cancelation_and_overtime, "field 'expLayoutCancelationAndOvertime'", ExpandableLayout.class);
    expLayoutCancelationAndOvertimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dasboard_terms_of_rental_with_driver, "field 'expLayoutRentWithDriver' and method 'onClickTnc'");
    target.expLayoutRentWithDriver = Utils.castView(view, R.id.dasboard_terms_of_rental_with_driver, "field 'expLayoutRentWithDriver'", ExpandableLayout.class);
    expLayoutRentWithDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_term_of_rental_key_off, "field 'titleRentKeyOff' and method 'onClickTnc'");
    target.titleRentKeyOff = Utils.castView(view, R.id.title_term_of_rental_key_off, "field 'titleRentKeyOff'", LinearLayout.class);
    titleRentKeyOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_cancelation_and_overtime, "field 'titleCancelAndOvertime' and method 'onClickTnc'");
    target.titleCancelAndOvertime = Utils.castView(view, R.id.title_cancelation_and_overtime, "field 'titleCancelAndOvertime'", LinearLayout.class);
    titleCancelAndOvertimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_term_rental_with_driver, "field 'titlerentWithDriver' and method 'onClickTnc'");
    target.titlerentWithDriver = Utils.castView(view, R.id.title_term_rental_with_driver, "field 'titlerentWithDriver'", LinearLayout.class);
    titlerentWithDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTnc(p0);
      }
    });
    // Bound last and without a listener, unlike the other four ExpandableLayout sections, so taps
    // on this section's body do not call onClickTnc.
    target.dasboard_term_of_use = Utils.findRequiredViewAsType(source, R.id.dasboard_term_of_use, "field 'dasboard_term_of_use'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before the field is cleared, so the fragment can still be
    // reached for the nulling below.
    TermsAndConditionTextFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be garbage collected while
    // the fragment object lives on; fragment code that reads these fields after unbind gets null.
    target.titleTermofuse = null;
    target.titleprivacyAndPolicy = null;
    target.toulayout = null;
    target.tnclayout = null;
    target.arrowTou = null;
    target.arrowTna = null;
    target.arrow3 = null;
    target.arrow4 = null;
    target.arrow5 = null;
    target.webView = null;
    target.webView2 = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.webView3 = null;
    target.webView4 = null;
    target.webView5 = null;
    target.expLayoutPrivacyAndPolicy = null;
    target.expLayoutTermsOfRentalKeyOff = null;
    target.expLayoutCancelationAndOvertime = null;
    target.expLayoutRentWithDriver = null;
    target.titleRentKeyOff = null;
    target.titleCancelAndOvertime = null;
    target.titlerentWithDriver = null;
    target.dasboard_term_of_use = null;

    // Each anonymous listener captures the fragment, so the listeners are removed before the
    // references are dropped; otherwise these views would keep the fragment reachable.
    titleTermofuseClickView.setOnClickListener(null);
    titleTermofuseClickView = null;
    titleprivacyAndPolicyClickView.setOnClickListener(null);
    titleprivacyAndPolicyClickView = null;
    arrowTnaClickView.setOnClickListener(null);
    arrowTnaClickView = null;
    mitraToolbarTopLeftLogo1ClickView.setOnClickListener(null);
    mitraToolbarTopLeftLogo1ClickView = null;
    expLayoutPrivacyAndPolicyClickView.setOnClickListener(null);
    expLayoutPrivacyAndPolicyClickView = null;
    expLayoutTermsOfRentalKeyOffClickView.setOnClickListener(null);
    expLayoutTermsOfRentalKeyOffClickView = null;
    expLayoutCancelationAndOvertimeClickView.setOnClickListener(null);
    expLayoutCancelationAndOvertimeClickView = null;
    expLayoutRentWithDriverClickView.setOnClickListener(null);
    expLayoutRentWithDriverClickView = null;
    titleRentKeyOffClickView.setOnClickListener(null);
    titleRentKeyOffClickView = null;
    titleCancelAndOvertimeClickView.setOnClickListener(null);
    titleCancelAndOvertimeClickView = null;
    titlerentWithDriverClickView.setOnClickListener(null);
    titlerentWithDriverClickView = null;
  }
}
