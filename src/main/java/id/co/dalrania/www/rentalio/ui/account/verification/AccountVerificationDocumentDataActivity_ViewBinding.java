/*
 * Connects the document-data verification screen's views to the fields of
 * AccountVerificationDocumentDataActivity and sends clicks from eleven of them to its single klik
 * method, which receives the clicked view to tell them apart. Each clickable view is found, cast,
 * remembered in a private field and given a listener. Display-only views are found and cast in one
 * call. unbind reverses this by nulling all 24 target fields and then detaching the 11 listeners,
 * and throws if the bindings were already cleared.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AccountVerificationDocumentDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private AccountVerificationDocumentDataActivity target;

  /**
   * Each of the eleven View fields below mirrors one clickable target field; they exist so unbind
   * can still reach the view after the target field is nulled.
   */
  private View btnAccVerificationDocDataContinueView;

  private View tvAccVerificationDocDataSkipView;

  private View tvAccVerificationDocDataBirthDateView;

  private View rbAccVerificationDocDataGenderMaleView;

  private View rbAccVerificationDocDataGenderFemaleView;

  private View ivAccVerificationDocDataCameraKtpView;

  private View ivAccVerificationDocDataCameraSimAView;

  private View ivAccVerificationDocDataCameraSimCView;

  private View ivAccVerificationDocDataCameraSelfieWithKtpView;

  private View rbAccVerificationDocDataTypeNationalIdView;

  private View rbAccVerificationDocDataTypePassportView;

  public AccountVerificationDocumentDataActivity_ViewBinding(
      AccountVerificationDocumentDataActivity target) {
    // The root is the decor view, so every id is searched across the whole window; the layout must
    // be set before this runs or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationDocumentDataActivity_ViewBinding(
      final AccountVerificationDocumentDataActivity target, View source) {
    // The final parameter lets the anonymous listeners capture target; they call into it on every
    // click until unbind detaches them.
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description string, if no view with this id exists
    // under the root.
    view = Utils.findRequiredView(source, R.id.verification_data_account_document_btn_continue, "field 'btnAccVerificationDocDataContinue' and method 'klik'");
    // castView throws if the found view is not a Button, so changing the widget type in the layout
    // fails here.
    target.btnAccVerificationDocDataContinue = Utils.castView(view, R.id.verification_data_account_document_btn_continue, "field 'btnAccVerificationDocDataContinue'", Button.class);
    btnAccVerificationDocDataContinueView = view;
    // DebouncingOnClickListener drops clicks from any debounced view until the main thread runs
    // the re-enable posted after the previous click, so a rapid double tap on continue reaches
    // klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The skip text shares the klik handler with continue; the view passed in is the only thing
    // that distinguishes a skip from a continue.
    view = Utils.findRequiredView(source, R.id.verification_data_account_document_tv_skip, "field 'tvAccVerificationDocDataSkip' and method 'klik'");
    target.tvAccVerificationDocDataSkip = Utils.castView(view, R.id.verification_data_account_document_tv_skip, "field 'tvAccVerificationDocDataSkip'", TextView.class);
    tvAccVerificationDocDataSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and adds no
    // listener.
    target.etAccVerificationDocDataIdNumber = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_id_number, "field 'etAccVerificationDocDataIdNumber'", EditText.class);
    // The address field must be an AutoCompleteTextView in the layout, not just an EditText, or
    // the cast throws.
    target.etAccVerificationDocDataAddess = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_alamat, "field 'etAccVerificationDocDataAddess'", AutoCompleteTextView.class);
    // Birth date is a TextView that takes clicks rather than typed input; its taps go to klik like
    // the buttons.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_document_birthdate, "field 'tvAccVerificationDocDataBirthDate' and method 'klik'");
    target.tvAccVerificationDocDataBirthDate = Utils.castView(view, R.id.master_layout_profile_data_document_birthdate, "field 'tvAccVerificationDocDataBirthDate'", TextView.class);
    tvAccVerificationDocDataBirthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvAccVerificationDocDataGender = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_gender_text, "field 'tvAccVerificationDocDataGender'", TextView.class);
    // The gender radio buttons get plain click listeners, so klik runs on every tap, including a
    // tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_gender_male, "field 'rbAccVerificationDocDataGenderMale' and method 'klik'");
    target.rbAccVerificationDocDataGenderMale = Utils.castView(view, R.id.master_layout_profile_data_gender_male, "field 'rbAccVerificationDocDataGenderMale'", RadioButton.class);
    rbAccVerificationDocDataGenderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_gender_female, "field 'rbAccVerificationDocDataGenderFemale' and method 'klik'");
    target.rbAccVerificationDocDataGenderFemale = Utils.castView(view, R.id.master_layout_profile_data_gender_female, "field 'rbAccVerificationDocDataGenderFemale'", RadioButton.class);
    rbAccVerificationDocDataGenderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // These status label ids are the same ids bound in
    // AccountVerificationCompleteActivity_ViewBinding, so both layouts must define them.
    target.llAccVerificationDocDataContainerJob = Utils.findRequiredViewAsType(source, R.id.iv_view_account_container_job, "field 'llAccVerificationDocDataContainerJob'", LinearLayout.class);
    target.tvAccVerificationDocDataLabelStatusOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvAccVerificationDocDataLabelStatusOne'", TextView.class);
    target.tvAccVerificationDocDataLabelStatusTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvAccVerificationDocDataLabelStatusTwo'", TextView.class);
    target.tvAccVerificationDocDataLabelStatusThree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvAccVerificationDocDataLabelStatusThree'", TextView.class);
    // The four camera images are each clickable and report to klik; only the view passed in
    // identifies which document photo was tapped.
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_ktp, "field 'ivAccVerificationDocDataCameraKtp' and method 'klik'");
    target.ivAccVerificationDocDataCameraKtp = Utils.castView(view, R.id.iv_view_account_camera_ktp, "field 'ivAccVerificationDocDataCameraKtp'", ImageView.class);
    ivAccVerificationDocDataCameraKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'ivAccVerificationDocDataCameraSimA' and method 'klik'");
    target.ivAccVerificationDocDataCameraSimA = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'ivAccVerificationDocDataCameraSimA'", ImageView.class);
    ivAccVerificationDocDataCameraSimAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_c, "field 'ivAccVerificationDocDataCameraSimC' and method 'klik'");
    target.ivAccVerificationDocDataCameraSimC = Utils.castView(view, R.id.iv_view_account_camera_sim_c, "field 'ivAccVerificationDocDataCameraSimC'", ImageView.class);
    ivAccVerificationDocDataCameraSimCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivAccVerificationDocDataCameraSelfieWithKtp' and method 'klik'");
    target.ivAccVerificationDocDataCameraSelfieWithKtp = Utils.castView(view, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivAccVerificationDocDataCameraSelfieWithKtp'", ImageView.class);
    ivAccVerificationDocDataCameraSelfieWithKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // These warning views are cast to TextView, so the widget the layout uses for each id must be
    // a TextView or a subclass.
    target.tvAccVerificationDocDataPhotoWarningOne = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_one, "field 'tvAccVerificationDocDataPhotoWarningOne'", TextView.class);
    target.tvAccVerificationDocDataPhotoWarningTwo = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_two, "field 'tvAccVerificationDocDataPhotoWarningTwo'", TextView.class);
    target.tvAccVerificationDocDataPhotoWarningThree = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_three, "field 'tvAccVerificationDocDataPhotoWarningThree'", TextView.class);
    target.tvAccVerificationDocDataPhotoWarningFour = Utils.findRequiredViewAsType(source, R.id.profile_data_photo_iv_warning_four, "field 'tvAccVerificationDocDataPhotoWarningFour'", TextView.class);
    target.tvAccVerificationDocIdType = Utils.findRequiredViewAsType(source, R.id.master_layout_profile_data_document_id_type_text, "field 'tvAccVerificationDocIdType'", TextView.class);
    // The ID type radio buttons route clicks the same way as the gender ones.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_national_id, "field 'rbAccVerificationDocDataTypeNationalId' and method 'klik'");
    target.rbAccVerificationDocDataTypeNationalId = Utils.castView(view, R.id.master_layout_profile_data_national_id, "field 'rbAccVerificationDocDataTypeNationalId'", RadioButton.class);
    rbAccVerificationDocDataTypeNationalIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // A passport click also goes to klik; the handler sees this view and the national-ID one as
    // different ids.
    view = Utils.findRequiredView(source, R.id.master_layout_profile_data_passport, "field 'rbAccVerificationDocDataTypePassport' and method 'klik'");
    target.rbAccVerificationDocDataTypePassport = Utils.castView(view, R.id.master_layout_profile_data_passport, "field 'rbAccVerificationDocDataTypePassport'", RadioButton.class);
    rbAccVerificationDocDataTypePassportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // This is the last lookup. If any earlier one threw, the constructor fails and the fields and
    // listeners set before that point stay in place.
    target.ivIllustrationId = Utils.findRequiredViewAsType(source, R.id.iv_acc_view_id, "field 'ivIllustrationId'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountVerificationDocumentDataActivity target = this.target;
    // Guards against a second call; this.target is nulled before any field, so a later call is
    // rejected even if clearing stops partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first; the listeners are removed afterwards through the saved
    // views, since these fields are null by then.
    target.btnAccVerificationDocDataContinue = null;
    target.tvAccVerificationDocDataSkip = null;
    target.etAccVerificationDocDataIdNumber = null;
    target.etAccVerificationDocDataAddess = null;
    target.tvAccVerificationDocDataBirthDate = null;
    target.tvAccVerificationDocDataGender = null;
    target.rbAccVerificationDocDataGenderMale = null;
    target.rbAccVerificationDocDataGenderFemale = null;
    target.llAccVerificationDocDataContainerJob = null;
    target.tvAccVerificationDocDataLabelStatusOne = null;
    target.tvAccVerificationDocDataLabelStatusTwo = null;
    target.tvAccVerificationDocDataLabelStatusThree = null;
    target.ivAccVerificationDocDataCameraKtp = null;
    target.ivAccVerificationDocDataCameraSimA = null;
    target.ivAccVerificationDocDataCameraSimC = null;
    target.ivAccVerificationDocDataCameraSelfieWithKtp = null;
    target.tvAccVerificationDocDataPhotoWarningOne = null;
    target.tvAccVerificationDocDataPhotoWarningTwo = null;
    target.tvAccVerificationDocDataPhotoWarningThree = null;
    target.tvAccVerificationDocDataPhotoWarningFour = null;
    target.tvAccVerificationDocIdType = null;
    target.rbAccVerificationDocDataTypeNationalId = null;
    target.rbAccVerificationDocDataTypePassport = null;
    target.ivIllustrationId = null;

    // Removing each listener drops the anonymous instance that holds target, so the view no longer
    // reaches the activity through it.
    btnAccVerificationDocDataContinueView.setOnClickListener(null);
    btnAccVerificationDocDataContinueView = null;
    tvAccVerificationDocDataSkipView.setOnClickListener(null);
    tvAccVerificationDocDataSkipView = null;
    tvAccVerificationDocDataBirthDateView.setOnClickListener(null);
    tvAccVerificationDocDataBirthDateView = null;
    rbAccVerificationDocDataGenderMaleView.setOnClickListener(null);
    rbAccVerificationDocDataGenderMaleView = null;
    rbAccVerificationDocDataGenderFemaleView.setOnClickListener(null);
    rbAccVerificationDocDataGenderFemaleView = null;
    ivAccVerificationDocDataCameraKtpView.setOnClickListener(null);
    ivAccVerificationDocDataCameraKtpView = null;
    ivAccVerificationDocDataCameraSimAView.setOnClickListener(null);
    ivAccVerificationDocDataCameraSimAView = null;
    ivAccVerificationDocDataCameraSimCView.setOnClickListener(null);
    ivAccVerificationDocDataCameraSimCView = null;
    ivAccVerificationDocDataCameraSelfieWithKtpView.setOnClickListener(null);
    ivAccVerificationDocDataCameraSelfieWithKtpView = null;
    rbAccVerificationDocDataTypeNationalIdView.setOnClickListener(null);
    rbAccVerificationDocDataTypeNationalIdView = null;
    rbAccVerificationDocDataTypePassportView.setOnClickListener(null);
    // After this the binding holds no view references, and any later unbind throws from the guard
    // above.
    rbAccVerificationDocDataTypePassportView = null;
  }
}
