/*
 * Connects DriverAccountEditAccountActivity's annotated fields and click handlers to real views,
 * and undoes that connection later. The one-argument constructor uses the window's decor view as
 * the root, and the two-argument one does the actual work. Each field is looked up by id, and a
 * missing view or one of the wrong type throws at bind time. Three views get debouncing click
 * listeners that forward to klik or onClickEditAccount. Those views are also kept here so that
 * unbind, which may run only once, can detach the listeners after clearing the activity's fields.
 */
package id.co.dalrania.www.rentalio.ui.driver.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverAccountEditAccountActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and a null value marks the bindings as already released.
   */
  private DriverAccountEditAccountActivity target;

  /**
   * The three clickable views are held separately from the activity fields, because unbind nulls
   * those fields and must still reach the views to remove their listeners.
   */
  private View viewTopLeftLogo;

  private View viewTopRightLogo;

  private View viewEditAccountBtn;

  public DriverAccountEditAccountActivity_ViewBinding(
          DriverAccountEditAccountActivity target) {
    // Searches from the decor view, so the activity must already have called setContentView, or no
    // required view will be found.
    this(target, target.getWindow().getDecorView());
  }

  public DriverAccountEditAccountActivity_ViewBinding(final DriverAccountEditAccountActivity target,
                                                View source) {
    this.target = target;

    // Reused as a scratch reference for each of the three views that need both a field and a
    // listener, or a listener only.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView. The
    // quoted description is the text placed in that error so the failing field can be identified.
    target.masterLayout_data_profile_edit_tv_edit_photo = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_photo, "field 'masterLayout_data_profile_edit_tv_edit_photo'", TextView.class);
    target.masterLayout_data_profile_edit_tv_info_name = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_name, "field 'masterLayout_data_profile_edit_tv_info_name'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_name = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_name, "field 'masterLayout_data_profile_edit_tv_edit_name'", EditText.class);
    target.masterLayout_data_profile_edit_tv_info_phone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_phone, "field 'masterLayout_data_profile_edit_tv_info_phone'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_phone = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_phone, "field 'masterLayout_data_profile_edit_tv_edit_phone'", EditText.class);
    target.masterLayout_data_profile_edit_tv_info_email = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_email, "field 'masterLayout_data_profile_edit_tv_info_email'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_email = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_email, "field 'masterLayout_data_profile_edit_tv_edit_email'", EditText.class);
    target.masterLayout_data_profile_edit_tv_info_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_password, "field 'masterLayout_data_profile_edit_tv_info_password'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_password = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password, "field 'masterLayout_data_profile_edit_tv_edit_password'", EditText.class);
    target.masterLayout_data_profile_edit_tv_edit_password_klik = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_password_klik, "field 'masterLayout_data_profile_edit_tv_edit_password_klik'", TextView.class);
    target.masterLayout_data_profile_edit_tv_container_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_container_location, "field 'masterLayout_data_profile_edit_tv_container_location'", LinearLayout.class);
    target.masterLayout_data_profile_edit_tv_info_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_info_location, "field 'masterLayout_data_profile_edit_tv_info_location'", TextView.class);
    target.masterLayout_data_profile_edit_tv_edit_location = Utils.findRequiredViewAsType(source, R.id.master_layout_data_profile_edit_tv_edit_location, "field 'masterLayout_data_profile_edit_tv_edit_location'", AutoCompleteTextView.class);
    // The lookup and the cast are split here because the same view object is needed both as a
    // field and as the host of a click listener. The description names both uses for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    viewTopLeftLogo = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so a quick double
    // tap reaches klik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1' and method 'onClickEditAccount'");
    target.mitraToolbar_top_right_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    viewTopRightLogo = view;
    // The right toolbar icon shares onClickEditAccount with the edit button, and that method tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditAccount(p0);
      }
    });
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    // The edit button has no field in the activity, only a handler, so only the method appears in
    // the description and no cast is done.
    view = Utils.findRequiredView(source, R.id.mitra_account_edit_account_btn, "method 'onClickEditAccount'");
    viewEditAccountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditAccount(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second call sees null
    // and throws instead of clearing twice.
    DriverAccountEditAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any of these fields gets a NullPointerException, so
    // unbind must come after the last use of the views.
    target.masterLayout_data_profile_edit_tv_edit_photo = null;
    target.masterLayout_data_profile_edit_tv_info_name = null;
    target.masterLayout_data_profile_edit_tv_edit_name = null;
    target.masterLayout_data_profile_edit_tv_info_phone = null;
    target.masterLayout_data_profile_edit_tv_edit_phone = null;
    target.masterLayout_data_profile_edit_tv_info_email = null;
    target.masterLayout_data_profile_edit_tv_edit_email = null;
    target.masterLayout_data_profile_edit_tv_info_password = null;
    target.masterLayout_data_profile_edit_tv_edit_password = null;
    target.masterLayout_data_profile_edit_tv_edit_password_klik = null;
    target.masterLayout_data_profile_edit_tv_container_location = null;
    target.masterLayout_data_profile_edit_tv_info_location = null;
    target.masterLayout_data_profile_edit_tv_edit_location = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep the activity reachable.
    viewTopLeftLogo.setOnClickListener(null);
    viewTopLeftLogo = null;
    viewTopRightLogo.setOnClickListener(null);
    viewTopRightLogo = null;
    viewEditAccountBtn.setOnClickListener(null);
    viewEditAccountBtn = null;
  }
}
