/*
 * Finds each view of AccountVerificationBasicActivity by id inside a source view, casts it, and
 * writes it into the activity's package-visible fields. It also puts debounced click listeners on
 * four views, and each listener forwards to the activity's klik. unbind undoes both steps by
 * clearing the fields and detaching the listeners. The constructor runs once, and unbind may
 * follow only once.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of AccountVerificationBasicActivity; the photo, edit-photo, continue and skip
 * views all call klik.
 */
public class AccountVerificationBasicActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind uses it as the flag that the bindings are still
   * live.
   */
  private AccountVerificationBasicActivity target;

  /**
   * This view and the three View fields below are kept only so unbind can detach their click
   * listeners.
   */
  private View ivAccVerificationBasicPhotoProfileView;

  private View tvEditPhotoView;

  private View btnAccVerificationBasicContinueView;

  private View tvSkipView;

  /**
   * Binds against the window's decor view. The content view must already be set, because each
   * required lookup throws when its id is absent.
   */
  public AccountVerificationBasicActivity_ViewBinding(AccountVerificationBasicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationBasicActivity_ViewBinding(final AccountVerificationBasicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // description appears only in that error message.
    target.tvAccVerificationBasicPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_code, "field 'tvAccVerificationBasicPhoneCode'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivAccVerificationBasicPhotoProfile' and method 'klik'");
    target.ivAccVerificationBasicPhotoProfile = Utils.castView(view, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivAccVerificationBasicPhotoProfile'", ImageView.class);
    ivAccVerificationBasicPhotoProfileView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets share klik, which receives the tapped view and can tell the
        // targets apart by its id.
        target.klik(p0);
      }
    });
    target.etAccVerificationBasicName = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_name, "field 'etAccVerificationBasicName'", EditText.class);
    target.etAccVerificationBasicPhone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_phone, "field 'etAccVerificationBasicPhone'", EditText.class);
    target.etAccVerificationBasicEmail = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_email, "field 'etAccVerificationBasicEmail'", EditText.class);
    target.tvAccVerificationBasicPhotoWarningOne = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_hint_error_photo, "field 'tvAccVerificationBasicPhotoWarningOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_data_basic_btn_continue, "field 'btnAccVerificationBasicContinue' and method 'klik'");
    target.btnAccVerificationBasicContinue = Utils.castView(view, R.id.verification_data_basic_btn_continue, "field 'btnAccVerificationBasicContinue'", Button.class);
    btnAccVerificationBasicContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvAccVerificationBasicLabelStatusOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvAccVerificationBasicLabelStatusOne'", TextView.class);
    target.tvAccVerificationBasicLabelStatusTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvAccVerificationBasicLabelStatusTwo'", TextView.class);
    target.tvAccVerificationBasicLabelStatusThree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvAccVerificationBasicLabelStatusThree'", TextView.class);
    target.llAccVerificationBasicContainerPassword = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_container_password, "field 'llAccVerificationBasicContainerPassword'", LinearLayout.class);
    // The activity has no field for the edit-photo text, so only its listener is bound. The skip
    // text below is handled the same way.
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_tv_edit_photo, "method 'klik'");
    tvEditPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_data_basic_tv_skip, "method 'klik'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerificationBasicActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them
    // ends in a NullPointerException.
    target.tvAccVerificationBasicPhoneCode = null;
    target.ivAccVerificationBasicPhotoProfile = null;
    target.etAccVerificationBasicName = null;
    target.etAccVerificationBasicPhone = null;
    target.etAccVerificationBasicEmail = null;
    target.tvAccVerificationBasicPhotoWarningOne = null;
    target.btnAccVerificationBasicContinue = null;
    target.tvAccVerificationBasicLabelStatusOne = null;
    target.tvAccVerificationBasicLabelStatusTwo = null;
    target.tvAccVerificationBasicLabelStatusThree = null;
    target.llAccVerificationBasicContainerPassword = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    ivAccVerificationBasicPhotoProfileView.setOnClickListener(null);
    ivAccVerificationBasicPhotoProfileView = null;
    tvEditPhotoView.setOnClickListener(null);
    tvEditPhotoView = null;
    btnAccVerificationBasicContinueView.setOnClickListener(null);
    btnAccVerificationBasicContinueView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
