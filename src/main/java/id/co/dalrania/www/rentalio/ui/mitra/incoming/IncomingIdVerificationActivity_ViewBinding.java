/*
 * Implements ButterKnife binding for IncomingIdVerificationActivity. It finds each annotated view
 * under a root view and assigns it to the activity's field. For the six clickable views it also
 * stores the view and attaches a debounced listener that calls onClickIdVerification. unbind nulls
 * the fields and detaches those listeners.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingIdVerificationActivity_ViewBinding implements Unbinder {
  private IncomingIdVerificationActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners later. Views
   * with no click handler are not stored.
   */
  private View mitraToolbarLogoView;

  private View idVerifBtnContinueView;

  private View ivKtpView;

  private View ivSimAView;

  private View ivSimCView;

  private View ivSelfieWithKtpView;

  /**
   * When built from an activity, the window's decor view serves as the root for every lookup.
   * setContentView must therefore have run before this constructor.
   */
  public IncomingIdVerificationActivity_ViewBinding(IncomingIdVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomingIdVerificationActivity_ViewBinding(final IncomingIdVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // If a required view is missing, findRequiredView throws with this description. The castView
    // call that follows throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickIdVerification'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarLogoView = view;
    // ButterKnife's debouncing listener blocks further clicks, on any debounced view, until the
    // main thread has processed the current click. This stops a double tap from launching two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    // Plain display views are looked up and cast in one step. They get no listener and no stored
    // reference.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    target.tvCircleTopOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvCircleTopOne'", TextView.class);
    target.tvCircleTopTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvCircleTopTwo'", TextView.class);
    target.tvCircleTopTree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvCircleTopTree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_verif_btn_continue, "field 'id_verif_btn_continue' and method 'onClickIdVerification'");
    target.id_verif_btn_continue = Utils.castView(view, R.id.id_verif_btn_continue, "field 'id_verif_btn_continue'", Button.class);
    idVerifBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    // The four image views and the continue button all send clicks to the same handler, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp' and method 'onClickIdVerification'");
    target.ivViewAccountCameraKtp = Utils.castView(view, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp'", ImageView.class);
    ivKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSimA = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA'", ImageView.class);
    ivSimAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSimC = Utils.castView(view, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC'", ImageView.class);
    ivSimCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSelfieWithKtp = Utils.castView(view, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp'", ImageView.class);
    ivSelfieWithKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomingIdVerificationActivity target = this.target;
    // This guard makes unbind single-use. After the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields leaves it holding no views once unbound.
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.tvCircleTopOne = null;
    target.tvCircleTopTwo = null;
    target.tvCircleTopTree = null;
    target.id_verif_btn_continue = null;
    target.ivViewAccountCameraKtp = null;
    target.ivViewAccountCameraSimA = null;
    target.ivViewAccountCameraSimC = null;
    target.ivViewAccountCameraSelfieWithKtp = null;

    // Each stored listener is an anonymous class that captures target. Detaching the listeners
    // drops those references from the views.
    mitraToolbarLogoView.setOnClickListener(null);
    mitraToolbarLogoView = null;
    idVerifBtnContinueView.setOnClickListener(null);
    idVerifBtnContinueView = null;
    ivKtpView.setOnClickListener(null);
    ivKtpView = null;
    ivSimAView.setOnClickListener(null);
    ivSimAView = null;
    ivSimCView.setOnClickListener(null);
    ivSimCView = null;
    ivSelfieWithKtpView.setOnClickListener(null);
    ivSelfieWithKtpView = null;
  }
}
