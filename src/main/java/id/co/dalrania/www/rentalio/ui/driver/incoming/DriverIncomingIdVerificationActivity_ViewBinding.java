/*
 * Looks up the ID-verification screen's views in a root view and stores them in the activity's
 * fields. Clicks on six of them (the toolbar logo, the continue button and four image views) go to
 * the activity's single onClickIdVerification handler. Those six clickable views are also kept in
 * this object so that unbind can clear every activity field it set and then detach their
 * listeners. A binding has to be built after the layout exists, and it can be unbound only once.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingIdVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DriverIncomingIdVerificationActivity target;

  /**
   * Each clickable view has its own field here because unbind clears the activity's fields first
   * and still has to reach the view afterwards to remove its listener.
   */
  private View mitraToolbarLogoView;

  private View idVerifBtnContinueView;

  private View ktpImageView;

  private View simAImageView;

  private View simCImageView;

  private View selfieWithKtpImageView;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView; otherwise the required lookups below fail.
   */
  public DriverIncomingIdVerificationActivity_ViewBinding(
      DriverIncomingIdVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingIdVerificationActivity_ViewBinding(
      final DriverIncomingIdVerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from source. castView throws when the view is not an ImageView. A layout that lacks
    // any of these ids therefore fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickIdVerification'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarLogoView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap reaches the handler once. All six clickable views share one handler, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    // Views bound only as fields, with no listener, need no stored reference here, because unbind
    // only has to null the activity field.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    target.tvCircleTopOne = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_one, "field 'tvCircleTopOne'", TextView.class);
    target.tvCircleTopTwo = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_two, "field 'tvCircleTopTwo'", TextView.class);
    target.tvCircleTopTree = Utils.findRequiredViewAsType(source, R.id.incoming_label_top_status_three, "field 'tvCircleTopTree'", TextView.class);
    // The continue button is checked to be a Button rather than an ImageView, so a type change in
    // the layout throws here.
    view = Utils.findRequiredView(source, R.id.id_verif_btn_continue, "field 'id_verif_btn_continue' and method 'onClickIdVerification'");
    target.id_verif_btn_continue = Utils.castView(view, R.id.id_verif_btn_continue, "field 'id_verif_btn_continue'", Button.class);
    idVerifBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp' and method 'onClickIdVerification'");
    target.ivViewAccountCameraKtp = Utils.castView(view, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp'", ImageView.class);
    ktpImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSimA = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA'", ImageView.class);
    simAImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSimC = Utils.castView(view, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC'", ImageView.class);
    simCImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp' and method 'onClickIdVerification'");
    target.ivViewAccountCameraSelfieWithKtp = Utils.castView(view, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp'", ImageView.class);
    selfieWithKtpImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdVerification(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIncomingIdVerificationActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the references saved in the constructor, because the
    // activity's own fields were just set to null.
    mitraToolbarLogoView.setOnClickListener(null);
    mitraToolbarLogoView = null;
    idVerifBtnContinueView.setOnClickListener(null);
    idVerifBtnContinueView = null;
    ktpImageView.setOnClickListener(null);
    ktpImageView = null;
    simAImageView.setOnClickListener(null);
    simAImageView = null;
    simCImageView.setOnClickListener(null);
    simCImageView = null;
    selfieWithKtpImageView.setOnClickListener(null);
    selfieWithKtpImageView = null;
  }
}
