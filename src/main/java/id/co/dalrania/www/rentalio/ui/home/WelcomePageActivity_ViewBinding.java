/*
 * Finds the pager, the dot tabs and four clickable views of a WelcomePageActivity and stores them
 * in its fields. Each of the four clickable views gets a click listener that calls Cliked with
 * that view. The clickable views are also kept in this object so unbind can remove their listeners
 * after the activity's fields are cleared. The one-argument constructor uses the window's decor
 * view as the root to search.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class WelcomePageActivity_ViewBinding implements Unbinder {
  private WelcomePageActivity target;

  /**
   * One field per clickable view, because unbind clears the target's fields before it removes the
   * listeners.
   */
  private View nextView;

  private View skipView;

  private View continueView;

  private View termView;

  public WelcomePageActivity_ViewBinding(WelcomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomePageActivity_ViewBinding(WelcomePageActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerWelcomePage = Utils.findRequiredViewAsType(source, R.id.view_pager_welcome_page, "field 'viewPagerWelcomePage'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.tl_welcome_page_dot, "field 'dotsLayout'", TabLayout.class);
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the type. The Next and Continue views must be Buttons, and the skip and terms views
    // TextViews.
    view = Utils.findRequiredView(source, R.id.btn_welcome_page_next, "field 'btnWelcomePageNext' and method 'Cliked'");
    target.btnWelcomePageNext = Utils.castView(view, R.id.btn_welcome_page_next, "field 'btnWelcomePageNext'", Button.class);
    nextView = view;
    // Each handler passes the clicked view to the single Cliked method, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_page_skip, "field 'btnWelcomePageSkip' and method 'Cliked'");
    target.btnWelcomePageSkip = Utils.castView(view, R.id.tv_welcome_page_skip, "field 'btnWelcomePageSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_welcome_page_continue, "field 'btnWelcomePageContinue' and method 'Cliked'");
    target.btnWelcomePageContinue = Utils.castView(view, R.id.btn_welcome_page_continue, "field 'btnWelcomePageContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_page_term_and_condition, "field 'btnSkipTermAndCondition' and method 'Cliked'");
    target.btnSkipTermAndCondition = Utils.castView(view, R.id.tv_welcome_page_term_and_condition, "field 'btnSkipTermAndCondition'", TextView.class);
    termView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cliked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomePageActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerWelcomePage = null;
    target.dotsLayout = null;
    target.btnWelcomePageNext = null;
    target.btnWelcomePageSkip = null;
    target.btnWelcomePageContinue = null;
    target.btnSkipTermAndCondition = null;

    // Removing each listener drops the anonymous handlers, which refer to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    termView.setOnClickListener(null);
    termView = null;
  }
}
