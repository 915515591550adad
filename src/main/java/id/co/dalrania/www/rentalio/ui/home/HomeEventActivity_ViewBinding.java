/*
 * Binds HomeEventActivity's views by id and wires its clicks, and can later undo that. The
 * constructor finds each required view in the given root, casts it to its field type and stores it
 * on the target. It attaches debouncing listeners to the left toolbar icon and the map button, and
 * both listeners call klik. It keeps those two views so that unbind can detach their listeners.
 * unbind nulls every bound field and can run once; later calls throw.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class HomeEventActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also marks the binding as cleared.
   */
  private HomeEventActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View viewMenuLeft;

  private View viewDirectMap;

  @UiThread
  public HomeEventActivity_ViewBinding(HomeEventActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeEventActivity_ViewBinding(final HomeEventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_home_event_menu_one, "field 'ivToolbarMenuLeftEventHome' and method 'klik'");
    target.ivToolbarMenuLeftEventHome = Utils.castView(view, R.id.iv_toolbar_left_home_event_menu_one, "field 'ivToolbarMenuLeftEventHome'", ImageView.class);
    viewMenuLeft = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the back icon
    // does not call klik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.ivToolbarMenuRightEventHomeOne = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right_home_event_menu_one, "field 'ivToolbarMenuRightEventHomeOne'", ImageView.class);
    target.ivToolbarMenuRightEventHomeTwo = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right_home_event_menu_two, "field 'ivToolbarMenuRightEventHomeTwo'", ImageView.class);
    target.rlHomeEventImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_home_event_image_container, "field 'rlHomeEventImageContainer'", RelativeLayout.class);
    target.vpHomeEventImage = Utils.findRequiredViewAsType(source, R.id.view_pager_home_event_image, "field 'vpHomeEventImage'", ViewPager.class);
    target.tlHomeEventDots = Utils.findRequiredViewAsType(source, R.id.tl_home_event_image_dot, "field 'tlHomeEventDots'", TabLayout.class);
    target.tvHomeEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_event_title, "field 'tvHomeEventTitle'", TextView.class);
    target.tvHomeEventLike = Utils.findRequiredViewAsType(source, R.id.tv_home_event_like, "field 'tvHomeEventLike'", TextView.class);
    target.tvHomeEventLocationName = Utils.findRequiredViewAsType(source, R.id.tv_home_event_location_name, "field 'tvHomeEventLocationName'", TextView.class);
    target.tvHomeEventLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_event_location_address, "field 'tvHomeEventLocationAddress'", TextView.class);
    target.tvHomeEventDate = Utils.findRequiredViewAsType(source, R.id.tv_home_event_location_date, "field 'tvHomeEventDate'", TextView.class);
    target.tvHomeEventContent = Utils.findRequiredViewAsType(source, R.id.tv_home_event_content, "field 'tvHomeEventContent'", TextView.class);
    // The map button is looked up only for its click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_home_event_direct_map, "method 'klik'");
    viewDirectMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEventActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarMenuLeftEventHome = null;
    target.ivToolbarMenuRightEventHomeOne = null;
    target.ivToolbarMenuRightEventHomeTwo = null;
    target.rlHomeEventImageContainer = null;
    target.vpHomeEventImage = null;
    target.tlHomeEventDots = null;
    target.tvHomeEventTitle = null;
    target.tvHomeEventLike = null;
    target.tvHomeEventLocationName = null;
    target.tvHomeEventLocationAddress = null;
    target.tvHomeEventDate = null;
    target.tvHomeEventContent = null;

    // Removing the listeners means the views no longer reach the activity through klik.
    viewMenuLeft.setOnClickListener(null);
    viewMenuLeft = null;
    viewDirectMap.setOnClickListener(null);
    viewDirectMap = null;
  }
}
