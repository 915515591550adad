/*
 * Binds the views of a WalletHome layout into that activity's fields, wires click handling, and
 * undoes both on unbind. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each id, checks
 * its type and stores it on the target, and a missing or wrongly typed view raises an error that
 * names the field. unbind may run once only: it clears the target reference first, then nulls
 * every bound field and detaches both click listeners.
 */
package id.co.dalrania.www.rentalio;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletHome_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private WalletHome target;

  private View viewBtnLoadWallet;

  private View viewMitraToolbarTopLeftLogo1;

  @UiThread
  public WalletHome_ViewBinding(WalletHome target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletHome_ViewBinding(final WalletHome target, View source) {
    this.target = target;

    View view;
    target.webViewWallet = Utils.findRequiredViewAsType(source, R.id.webViewWallet, "field 'webViewWallet'", WebView.class);
    target.ivLoadWallet = Utils.findRequiredViewAsType(source, R.id.iv_load_wallet, "field 'ivLoadWallet'", ImageView.class);
    target.tvLoadWallet = Utils.findRequiredViewAsType(source, R.id.tv_load_wallet, "field 'tvLoadWallet'", TextView.class);
    target.llLoadWalletContainer = Utils.findRequiredViewAsType(source, R.id.ll_load_wallet_container, "field 'llLoadWalletContainer'", LinearLayout.class);
    // The button and the left toolbar logo both route clicks to onClickWalletHome. Each
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_load_wallet, "field 'btnLoadWallet' and method 'onClickWalletHome'");
    target.btnLoadWallet = Utils.castView(view, R.id.btn_load_wallet, "field 'btnLoadWallet'", Button.class);
    viewBtnLoadWallet = view;
    // The debouncing listener ignores a second tap that lands before the first tap's re-enable has
    // run on the main thread, so a quick double tap gives one onClickWalletHome call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWalletHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickWalletHome'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWalletHome(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHome target = this.target;
    // The check runs before anything is cleared, so a repeated call fails without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent even if a later line throws.
    this.target = null;

    target.webViewWallet = null;
    target.ivLoadWallet = null;
    target.tvLoadWallet = null;
    target.llLoadWalletContainer = null;
    target.btnLoadWallet = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    viewBtnLoadWallet.setOnClickListener(null);
    viewBtnLoadWallet = null;
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
  }
}
