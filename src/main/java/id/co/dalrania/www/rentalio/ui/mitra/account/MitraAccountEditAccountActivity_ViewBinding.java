/*
 * Binds views of the activity's layout to fields of a MitraAccountEditAccountActivity, sends taps
 * on five of them to the activity's klik method, and undoes both in unbind. The constructor looks
 * up each view by its R.id under a source view (the window's decor view by default), casts it to
 * the field's type and stores it on the target. The five tappable views are also kept in this
 * object's own fields so their listeners can be removed later. unbind may run once after
 * construction: it clears the target's fields and detaches every listener, and a second call
 * throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Implements Unbinder so whoever holds this object can release all bindings with the single unbind
 * call.
 */
public class MitraAccountEditAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MitraAccountEditAccountActivity target;

  /**
   * Holds the photo-edit text view so its click listener can be detached in unbind; the four
   * fields below do the same for the bank name text, the photo image, the top-left toolbar logo
   * and the edit-account button.
   */
  private View view7f0a04cf;

  private View view7f0a098d;

  private View view7f0a04c5;

  private View view7f0a051e;

  private View view7f0a0500;

  /**
   * Searches the whole window's decor view, so this constructor only works once the layout holding
   * all the ids below has been set as the activity's content.
   */
  public MitraAccountEditAccountActivity_ViewBinding(MitraAccountEditAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when its id is missing, and the
   * casts throw when the found view is of another class. A layout change that drops or retypes any
   * of these views therefore fails here, at bind time, rather than later on use.
   */
  public MitraAccountEditAccountActivity_ViewBinding(final MitraAccountEditAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and klik, so a missing-view error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_tv_edit_photo, "field 'masterLayout_data_profile_edit_tv_edit_photo' and method 'klik'");
    target.masterLayout_data_profile_edit_tv_edit_photo = Utils.castView(view, R.id.master_layout_data_profile_edit_tv_edit_photo, "field 'masterLayout_data_profile_edit_tv_edit_photo'", TextView.class);
    view7f0a04cf = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run its next
    // posted task, so a quick double tap reaches klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five tappable views call the same klik, so the activity has to tell them apart from
        // the clicked view passed in, for example by its id.
        target.klik(clicked);
      }
    });
    target.masterLayout_data_profile_edit_tv_info_name = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_name, "field 'masterLayout_data_profile_edit_tv_info_name'", TextView.class);
    // The field name differs from the id's name; only the id decides which view is found, and the
    // string only feeds error messages.
    target.etMitraProfileNameEdit = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_name, "field 'etMitraProfileNameEdit'", EditText.class);
    target.masterLayout_data_profile_edit_tv_info_phone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_phone, "field 'masterLayout_data_profile_edit_tv_info_phone'", TextView.class);
    target.etMitraProfilePhoneEdit = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_phone, "field 'etMitraProfilePhoneEdit'", EditText.class);
    target.masterLayout_data_profile_edit_tv_info_email = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_email, "field 'masterLayout_data_profile_edit_tv_info_email'", TextView.class);
    target.etMitraProfileEmailEdit = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_email, "field 'etMitraProfileEmailEdit'", EditText.class);
    target.masterLayout_data_profile_edit_tv_container_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_container_location, "field 'masterLayout_data_profile_edit_tv_container_location'", LinearLayout.class);
    target.masterLayout_data_profile_edit_tv_info_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_location, "field 'masterLayout_data_profile_edit_tv_info_location'", TextView.class);
    // Cast to AutoCompleteTextView, so the layout element with this id must be that class or a
    // subclass of it.
    target.etMitraProfileLocationEdit = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_location, "field 'etMitraProfileLocationEdit'", AutoCompleteTextView.class);
    target.masterLayout_data_profile_edit_tv_info_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_password, "field 'masterLayout_data_profile_edit_tv_info_password'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password, "field 'masterLayout_data_profile_edit_tv_edit_password'", EditText.class);
    target.masterLayout_data_profile_edit_tv_edit_password_klik = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password_klik, "field 'masterLayout_data_profile_edit_tv_edit_password_klik'", TextView.class);
    // The bank views use welcoming_home ids, so the layout this activity shows must contain them
    // alongside the profile views.
    view = Utils.findRequiredView(source, R.id.welcoming_home_tv_bank_name, "field 'tvWelcomingHomeBankName' and method 'klik'");
    target.tvWelcomingHomeBankName = Utils.castView(view, R.id.welcoming_home_tv_bank_name, "field 'tvWelcomingHomeBankName'", TextView.class);
    view7f0a098d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.etWelcomingHomeBankNameInput = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_name_input, "field 'etWelcomingHomeBankNameInput'", EditText.class);
    target.etWelcomingHomeBankCodeInput = Utils.findRequiredViewAsType(source, R.id.welcoming_home_et_bank_code_input, "field 'etWelcomingHomeBankCodeInput'", EditText.class);
    target.tvMitraProfileWarningFotoProfile = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_hint_error_photo, "field 'tvMitraProfileWarningFotoProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivViewGarageFotoProfile' and method 'klik'");
    target.ivViewGarageFotoProfile = Utils.castView(view, R.id.master_layout_data_profile_edit_iv_photo, "field 'ivViewGarageFotoProfile'", ImageView.class);
    view7f0a04c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.ivDataPhotoProfileGarage = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_iv_photo_bg, "field 'ivDataPhotoProfileGarage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    // Bound like the others; a layout without this SwipeRefreshLayout id makes the whole binding
    // fail.
    target.swplEditAccount = Utils.findRequiredViewAsType(source, R.id.swpl_edit_account, "field 'swplEditAccount'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mitra_account_edit_account_btn, "field 'btnEditAccPartner' and method 'klik'");
    target.btnEditAccPartner = Utils.castView(view, R.id.mitra_account_edit_account_btn, "field 'btnEditAccPartner'", Button.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the rest of the method can still null
    // its members.
    MitraAccountEditAccountActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree; any activity code
    // that reads them after unbind sees null.
    target.masterLayout_data_profile_edit_tv_edit_photo = null;
    target.masterLayout_data_profile_edit_tv_info_name = null;
    target.etMitraProfileNameEdit = null;
    target.masterLayout_data_profile_edit_tv_info_phone = null;
    target.etMitraProfilePhoneEdit = null;
    target.masterLayout_data_profile_edit_tv_info_email = null;
    target.etMitraProfileEmailEdit = null;
    target.masterLayout_data_profile_edit_tv_container_location = null;
    target.masterLayout_data_profile_edit_tv_info_location = null;
    target.etMitraProfileLocationEdit = null;
    target.masterLayout_data_profile_edit_tv_info_password = null;
    target.masterLayout_data_profile_edit_tv_edit_password = null;
    target.masterLayout_data_profile_edit_tv_edit_password_klik = null;
    target.tvWelcomingHomeBankName = null;
    target.etWelcomingHomeBankNameInput = null;
    target.etWelcomingHomeBankCodeInput = null;
    target.tvMitraProfileWarningFotoProfile = null;
    target.ivViewGarageFotoProfile = null;
    target.ivDataPhotoProfileGarage = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.swplEditAccount = null;
    target.btnEditAccPartner = null;

    // Each anonymous listener holds the target activity, so detaching the listeners stops the
    // views from keeping it reachable; the view fields are then cleared too.
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
    view7f0a098d.setOnClickListener(null);
    view7f0a098d = null;
    view7f0a04c5.setOnClickListener(null);
    view7f0a04c5 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
  }
}
