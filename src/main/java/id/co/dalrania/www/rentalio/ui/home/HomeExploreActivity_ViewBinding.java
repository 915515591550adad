/*
 * Binds HomeExploreActivity's toolbar views, WebView and progress bar by id. It sends clicks on
 * the left toolbar icon to onViewClicked through a debouncing listener. unbind clears the same six
 * fields and that icon's listener, and a second call throws because target is already null.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class HomeExploreActivity_ViewBinding implements Unbinder {
  private HomeExploreActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View viewLeftLogo;

  @UiThread
  public HomeExploreActivity_ViewBinding(HomeExploreActivity target) {
    // The decor view is the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeExploreActivity_ViewBinding(final HomeExploreActivity target, View source) {
    this.target = target;

    View view;
    target.itemToolbarTopTvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'itemToolbarTopTvTitleToolbar'", TextView.class);
    // One lookup serves both the field and the click binding; castView throws if the view found is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar' and method 'onViewClicked'");
    target.itemToolbarTopIvIcLeftToolbar = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar'", ImageView.class);
    viewLeftLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemToolbarTopIvIcRightToolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'itemToolbarTopIvIcRightToolbar'", ImageView.class);
    target.itemToolbarTopToolbarContainer = Utils.findRequiredViewAsType(source, R.id.layout_main_mitra_top, "field 'itemToolbarTopToolbarContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExploreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.itemToolbarTopTvTitleToolbar = null;
    target.itemToolbarTopIvIcLeftToolbar = null;
    target.itemToolbarTopIvIcRightToolbar = null;
    target.itemToolbarTopToolbarContainer = null;
    target.webView = null;
    target.progressBar = null;

    viewLeftLogo.setOnClickListener(null);
    viewLeftLogo = null;
  }
}
