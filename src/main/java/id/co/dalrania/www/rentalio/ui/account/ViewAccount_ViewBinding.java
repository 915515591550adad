/*
 * Connects a ViewAccount to the views of its layout, and later releases them. Either constructor
 * searches a root view for each resource id, writes 35 views into the target's fields, and
 * attaches a click listener to eleven views. Every listener forwards to the target's kameraBuka
 * method. The one-argument constructor uses the target's window decor view as the root, while the
 * two-argument form accepts any root. unbind nulls all 35 fields, then detaches the eleven
 * listeners, and it succeeds only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class ViewAccount_ViewBinding implements Unbinder {
  /**
   * Holds the bound target; it becomes null in unbind, which is how a repeat unbind is rejected.
   */
  private ViewAccount target;

  /**
   * Each view that gets a listener is saved in one of these fields so unbind can detach it
   * directly. This includes the edit-photo view, which has no target field.
   */
  private View ivViewAccountCameraKtpView;

  private View ivViewAccountCameraSimAView;

  private View ivViewAccountCameraSimCView;

  private View ivViewAccountCameraSelfieWithKtpView;

  private View ivViewAccountFotoProfileView;

  private View tvMemberProfileBirthdateView;

  private View rbMemberProfileTypeNationalIdView;

  private View rbMemberProfilePassportView;

  private View itemToolbarTopIvIcLeftToolbarView;

  private View btnViewAccountSaveView;

  private View tvMemberProfileEditPhotoView;

  /**
   * Delegates with the window's decor view as the search root. The layout must already be attached
   * to that window, or the first required lookup throws.
   */
  public ViewAccount_ViewBinding(ViewAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For every id, ButterKnife's lookup throws IllegalStateException with the quoted description
   * when the view is missing or of the wrong class. A layout mismatch therefore surfaces at bind
   * time, and no target field is ever left null after a successful construction.
   */
  public ViewAccount_ViewBinding(final ViewAccount target, View source) {
    this.target = target;

    View view;
    // The refresh layout is bound as a field only; no listener is set on it here.
    target.swplViewAccountLayout = Utils.findRequiredViewAsType(source, R.id.swpl_view_account_layout, "field 'swplViewAccountLayout'", SwipeRefreshLayout.class);
    // Clickable fields use one lookup for three purposes: cast into the target field, saved in a
    // private field for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp' and method 'kameraBuka'");
    target.ivViewAccountCameraKtp = Utils.castView(view, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp'", ImageView.class);
    ivViewAccountCameraKtpView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. All eleven
    // listeners in this class call the same kameraBuka method with the clicked view, so that
    // method must distinguish the source from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA' and method 'kameraBuka'");
    target.ivViewAccountCameraSimA = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA'", ImageView.class);
    ivViewAccountCameraSimAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    // The camera views follow the same pattern in order: KTP, SIM A, SIM C, selfie with KTP, then
    // the profile photo.
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC' and method 'kameraBuka'");
    target.ivViewAccountCameraSimC = Utils.castView(view, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC'", ImageView.class);
    ivViewAccountCameraSimCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp' and method 'kameraBuka'");
    target.ivViewAccountCameraSelfieWithKtp = Utils.castView(view, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp'", ImageView.class);
    ivViewAccountCameraSelfieWithKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivViewAccountFotoProfile' and method 'kameraBuka'");
    target.ivViewAccountFotoProfile = Utils.castView(view, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivViewAccountFotoProfile'", ImageView.class);
    ivViewAccountFotoProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    // The address field is bound as an AutoCompleteTextView while the other four inputs are
    // EditText. Code using these target fields must declare matching types, or castView throws
    // here.
    target.etMemberProfileName = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_name, "field 'etMemberProfileName'", EditText.class);
    target.etMemberProfilePhone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_phone, "field 'etMemberProfilePhone'", EditText.class);
    target.etMemberProfileEmail = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_email, "field 'etMemberProfileEmail'", EditText.class);
    target.etMemberProfileIdNumber = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_id_number, "field 'etMemberProfileIdNumber'", EditText.class);
    target.etMemberProfileAddress = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_alamat, "field 'etMemberProfileAddress'", AutoCompleteTextView.class);
    // The birthdate text view also sends its clicks to kameraBuka, the same handler used by the
    // camera images.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_document_birthdate, "field 'tvMemberProfileBirthdate' and method 'kameraBuka'");
    target.tvMemberProfileBirthdate = Utils.castView(view, R.id.master_layout_profile_data_document_birthdate, "field 'tvMemberProfileBirthdate'", TextView.class);
    tvMemberProfileBirthdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    // The gender radio group and both of its buttons are bound as fields with no listener, unlike
    // the two ID-type buttons further down.
    target.rgMemberProfilGender = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_gender, "field 'rgMemberProfilGender'", RadioGroup.class);
    target.tvMemberProfilGender = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_gender_text, "field 'tvMemberProfilGender'", TextView.class);
    target.rbMemberProfilGenderMale = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_gender_male, "field 'rbMemberProfilGenderMale'", RadioButton.class);
    target.rbMemberProfilGenderFemale = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_gender_female, "field 'rbMemberProfilGenderFemale'", RadioButton.class);
    target.viewAccount_sv = Utils.findRequiredViewAsType(source, R.id.view_account_sv, "field 'viewAccount_sv'", NestedScrollView.class);
    // The phone-code label is found under a login-named id; field names and ids do not always
    // match, so trace views by id rather than by field name.
    target.tvAccountViewPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_code, "field 'tvAccountViewPhoneCode'", TextView.class);
    target.llMasterLayoutProfileDataDocumentGender = Utils.findRequiredViewAsType(source, R.id.ll_master_layout_profile_data_document_gender, "field 'llMasterLayoutProfileDataDocumentGender'", LinearLayout.class);
    target.tvMasterLayoutProfileDataDocumentGender = Utils.findRequiredViewAsType(source, R.id.tv_master_layout_profile_data_document_gender, "field 'tvMasterLayoutProfileDataDocumentGender'", TextView.class);
    target.llMasterLayoutProfileDataDocumentIdType = Utils.findRequiredViewAsType(source, R.id.ll_master_layout_profile_data_document_id_type, "field 'llMasterLayoutProfileDataDocumentIdType'", LinearLayout.class);
    target.tvMasterLayoutProfileDataDocumentIdType = Utils.findRequiredViewAsType(source, R.id.tv_master_layout_profile_data_document_id_type, "field 'tvMasterLayoutProfileDataDocumentIdType'", TextView.class);
    target.tvMemberProfileIdType = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_id_type_text, "field 'tvMemberProfileIdType'", TextView.class);
    // Both ID-type radio buttons get click listeners, but their group,
    // masterLayoutProfileDataDocumentIdType, gets none here. Taps on these buttons therefore reach
    // the target through kameraBuka, not through a group callback set in this class.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_national_id, "field 'rbMemberProfileTypeNationalId' and method 'kameraBuka'");
    target.rbMemberProfileTypeNationalId = Utils.castView(view, R.id.master_layout_profile_data_national_id, "field 'rbMemberProfileTypeNationalId'", RadioButton.class);
    rbMemberProfileTypeNationalIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_passport, "field 'rbMemberProfilePassport' and method 'kameraBuka'");
    target.rbMemberProfilePassport = Utils.castView(view, R.id.master_layout_profile_data_passport, "field 'rbMemberProfilePassport'", RadioButton.class);
    rbMemberProfilePassportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    target.masterLayoutProfileDataDocumentIdType = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_id_type, "field 'masterLayoutProfileDataDocumentIdType'", RadioGroup.class);
    // The toolbar title and left icon come from ids that differ from their field names, for
    // example title_toolbar_mitra for titleToolbarHome. The icon's clicks also go to kameraBuka.
    target.titleToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbarHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar' and method 'kameraBuka'");
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    itemToolbarTopIvIcLeftToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    target.ivIllustrationId = Utils.findRequiredViewAsType(source, R.id.iv_acc_view_id, "field 'ivIllustrationId'", ImageView.class);
    // The save button dispatches to kameraBuka as well, so saving shares one entry point with the
    // camera, birthdate and toolbar clicks.
    view = Utils.findRequiredView(source, R.id.view_account_bt_save, "field 'btnViewAccountSave' and method 'kameraBuka'");
    target.btnViewAccountSave = Utils.castView(view, R.id.view_account_bt_save, "field 'btnViewAccountSave'", Button.class);
    btnViewAccountSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
    // These are five warning labels with no listeners; the fifth uses a different id family from
    // the first four.
    target.tvMemberProfilePhotoWarningOne = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_one, "field 'tvMemberProfilePhotoWarningOne'", TextView.class);
    target.tvMemberProfilePhotoWarningTwo = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_two, "field 'tvMemberProfilePhotoWarningTwo'", TextView.class);
    target.tvMemberProfilePhotoWarningThree = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_three, "field 'tvMemberProfilePhotoWarningThree'", TextView.class);
    target.tvMemberProfilePhotoWarningFour = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_four, "field 'tvMemberProfilePhotoWarningFour'", TextView.class);
    target.tvMemberProfilePhotoWarningFive = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_hint_error_photo, "field 'tvMemberProfilePhotoWarningFive'", TextView.class);
    // This view gets a listener but no target field, so tvMemberProfileEditPhotoView holds the
    // only reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_tv_edit_photo, "method 'kameraBuka'");
    tvMemberProfileEditPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kameraBuka(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on any call after the first successful one.
   */
  @Override
  public void unbind() {
    ViewAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeat call fails at the check above instead of
    // trying to detach already-nulled views.
    this.target = null;

    // Nulling all 35 target fields stops the ViewAccount from keeping the views alive after
    // unbinding.
    target.swplViewAccountLayout = null;
    target.ivViewAccountCameraKtp = null;
    target.ivViewAccountCameraSimA = null;
    target.ivViewAccountCameraSimC = null;
    target.ivViewAccountCameraSelfieWithKtp = null;
    target.ivViewAccountFotoProfile = null;
    target.etMemberProfileName = null;
    target.etMemberProfilePhone = null;
    target.etMemberProfileEmail = null;
    target.etMemberProfileIdNumber = null;
    target.etMemberProfileAddress = null;
    target.tvMemberProfileBirthdate = null;
    target.rgMemberProfilGender = null;
    target.tvMemberProfilGender = null;
    target.rbMemberProfilGenderMale = null;
    target.rbMemberProfilGenderFemale = null;
    target.viewAccount_sv = null;
    target.tvAccountViewPhoneCode = null;
    target.llMasterLayoutProfileDataDocumentGender = null;
    target.tvMasterLayoutProfileDataDocumentGender = null;
    target.llMasterLayoutProfileDataDocumentIdType = null;
    target.tvMasterLayoutProfileDataDocumentIdType = null;
    target.tvMemberProfileIdType = null;
    target.rbMemberProfileTypeNationalId = null;
    target.rbMemberProfilePassport = null;
    target.masterLayoutProfileDataDocumentIdType = null;
    target.titleToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;
    target.ivIllustrationId = null;
    target.btnViewAccountSave = null;
    target.tvMemberProfilePhotoWarningOne = null;
    target.tvMemberProfilePhotoWarningTwo = null;
    target.tvMemberProfilePhotoWarningThree = null;
    target.tvMemberProfilePhotoWarningFour = null;
    target.tvMemberProfilePhotoWarningFive = null;

    // Each listener captured target, so removing it cuts the link from the view back to the
    // ViewAccount. These eleven removals mirror the eleven listeners set in the constructor, and
    // any listener added there needs a matching removal here.
    ivViewAccountCameraKtpView.setOnClickListener(null);
    ivViewAccountCameraKtpView = null;
    ivViewAccountCameraSimAView.setOnClickListener(null);
    ivViewAccountCameraSimAView = null;
    ivViewAccountCameraSimCView.setOnClickListener(null);
    ivViewAccountCameraSimCView = null;
    ivViewAccountCameraSelfieWithKtpView.setOnClickListener(null);
    ivViewAccountCameraSelfieWithKtpView = null;
    ivViewAccountFotoProfileView.setOnClickListener(null);
    ivViewAccountFotoProfileView = null;
    tvMemberProfileBirthdateView.setOnClickListener(null);
    tvMemberProfileBirthdateView = null;
    rbMemberProfileTypeNationalIdView.setOnClickListener(null);
    rbMemberProfileTypeNationalIdView = null;
    rbMemberProfilePassportView.setOnClickListener(null);
    rbMemberProfilePassportView = null;
    itemToolbarTopIvIcLeftToolbarView.setOnClickListener(null);
    itemToolbarTopIvIcLeftToolbarView = null;
    btnViewAccountSaveView.setOnClickListener(null);
    btnViewAccountSaveView = null;
    tvMemberProfileEditPhotoView.setOnClickListener(null);
    tvMemberProfileEditPhotoView = null;
  }
}
