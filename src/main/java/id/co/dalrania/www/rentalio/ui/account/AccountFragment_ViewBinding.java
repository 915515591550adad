/*
 * Connects an AccountFragment to the views of an inflated layout, and later releases them. The
 * constructor searches a root view for each resource id and stores fifteen views in the fragment's
 * fields. It also gives seven clickable views a listener that forwards to the fragment's klik
 * method. unbind undoes both steps: it nulls the fragment's fields, then detaches the listeners.
 * The constructor must run before unbind, and unbind may succeed only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; it becomes null in unbind, and that null is how a second unbind call
   * is detected.
   */
  private AccountFragment target;

  /**
   * Every view that gets a listener is kept in one of these fields, including views with no
   * fragment field, so unbind can detach the listener without searching the layout again.
   */
  private View tvAccountEditView;

  private View btnActivationProfilePartnerView;

  private View ivMemberAccountPhotoView;

  private View llFragmentAccountRentalioPocketContainerView;

  private View readTermsAndConditionView;

  private View accountHomeLlLogoffContainerView;

  private View accountHomeLlCusServiceContainerView;

  /**
   * source is the root searched for every id. ButterKnife's lookups throw IllegalStateException,
   * with the quoted description in the message, when an id is missing or the view is not the
   * requested class. A layout that lacks any of these ids therefore fails here rather than later
   * through a null field.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Clickable fields follow one pattern: find the view once as a plain View, cast it for the
    // fragment field, keep the raw View for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_account_edit, "field 'tvAccountEdit' and method 'klik'");
    target.tvAccountEdit = Utils.castView(view, R.id.tv_account_edit, "field 'tvAccountEdit'", TextView.class);
    tvAccountEditView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
    // clickable view here routes to the same klik method, which receives the clicked view and must
    // tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Views bound only as fields get no listener and need no saved reference for unbind.
    target.tvAccountHomeVersionName = Utils.findRequiredViewAsType(source, R.id.tv_account_home_version_name, "field 'tvAccountHomeVersionName'", TextView.class);
    target.switchProfile_from_customer_to_mitra = Utils.findRequiredViewAsType(source, R.id.switch_profile_partner, "field 'switchProfile_from_customer_to_mitra'", SwitchCompat.class);
    target.accountHome_ll_switch_driver_container = Utils.findRequiredViewAsType(source, R.id.account_home_ll_switch_driver_container, "field 'accountHome_ll_switch_driver_container'", LinearLayout.class);
    target.switchProfile_from_customer_to_driver = Utils.findRequiredViewAsType(source, R.id.switch_profile_driver, "field 'switchProfile_from_customer_to_driver'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_activation_profile_partner, "field 'btn_activation_profile_partner' and method 'klik'");
    target.btn_activation_profile_partner = Utils.castView(view, R.id.btn_activation_profile_partner, "field 'btn_activation_profile_partner'", TextView.class);
    btnActivationProfilePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tv_to_profile_partner = Utils.findRequiredViewAsType(source, R.id.tv_to_profile_partner, "field 'tv_to_profile_partner'", TextView.class);
    target.tvMemberAccountName = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_name_profile, "field 'tvMemberAccountName'", TextView.class);
    target.tvMemberAccountEmail = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_email_profile, "field 'tvMemberAccountEmail'", TextView.class);
    target.tvMemberAccountPhone = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_phone_profile, "field 'tvMemberAccountPhone'", TextView.class);
    target.tvMemberAccountLocation = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_location_profile, "field 'tvMemberAccountLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.master_layout_account_home_iv_photo_profile, "field 'ivMemberAccountPhoto' and method 'klik'");
    target.ivMemberAccountPhoto = Utils.castView(view, R.id.master_layout_account_home_iv_photo_profile, "field 'ivMemberAccountPhoto'", ImageView.class);
    ivMemberAccountPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvMemberAccountVerifiedAccount = Utils.findRequiredViewAsType(source, R.id.master_layout_account_home_tv_verified_acc, "field 'tvMemberAccountVerifiedAccount'", TextView.class);
    target.tvAccountFragmentWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_fragment_account_wallet_balance, "field 'tvAccountFragmentWalletBalance'", TextView.class);
    target.swplAccountHome = Utils.findRequiredViewAsType(source, R.id.swpl_account_home, "field 'swplAccountHome'", SwipeRefreshLayout.class);
    // These last four views get a click listener but no fragment field, so the reference saved
    // here is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_fragment_account_rentalio_pocket_conainer, "method 'klik'");
    llFragmentAccountRentalioPocketContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_terms_and_condition, "method 'klik'");
    readTermsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_home_ll_logoff_container, "method 'klik'");
    accountHomeLlLogoffContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_home_ll_cus_service_container, "method 'klik'");
    accountHomeLlCusServiceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again after a successful call.
   */
  @Override
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeat call is caught by the check above instead
    // of running twice.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even while the fragment object
    // stays alive.
    target.tvAccountEdit = null;
    target.tvAccountHomeVersionName = null;
    target.switchProfile_from_customer_to_mitra = null;
    target.accountHome_ll_switch_driver_container = null;
    target.switchProfile_from_customer_to_driver = null;
    target.btn_activation_profile_partner = null;
    target.tv_to_profile_partner = null;
    target.tvMemberAccountName = null;
    target.tvMemberAccountEmail = null;
    target.tvMemberAccountPhone = null;
    target.tvMemberAccountLocation = null;
    target.ivMemberAccountPhoto = null;
    target.tvMemberAccountVerifiedAccount = null;
    target.tvAccountFragmentWalletBalance = null;
    target.swplAccountHome = null;

    // Each anonymous listener captures target, so a view whose listener is not removed here would
    // keep the fragment reachable. This block must stay in step with the seven listeners set in
    // the constructor.
    tvAccountEditView.setOnClickListener(null);
    tvAccountEditView = null;
    btnActivationProfilePartnerView.setOnClickListener(null);
    btnActivationProfilePartnerView = null;
    ivMemberAccountPhotoView.setOnClickListener(null);
    ivMemberAccountPhotoView = null;
    llFragmentAccountRentalioPocketContainerView.setOnClickListener(null);
    llFragmentAccountRentalioPocketContainerView = null;
    readTermsAndConditionView.setOnClickListener(null);
    readTermsAndConditionView = null;
    accountHomeLlLogoffContainerView.setOnClickListener(null);
    accountHomeLlLogoffContainerView = null;
    accountHomeLlCusServiceContainerView.setOnClickListener(null);
    accountHomeLlCusServiceContainerView = null;
  }
}
