/*
 * Finds the views of BookingDirectAdditionalItems by id inside a source view, casts each one, and
 * stores it in the activity's package-visible fields. It puts debounced listeners on the two click
 * targets. unbind reverses every step: it clears the fields, detaches the listeners, and may run
 * only once for each binding.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds BookingDirectAdditionalItems' views and routes the back icon and the confirm button to
 * onClickBookingCriteriaDirectAdditional.
 */
public class BookingDirectAdditionalItems_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and unbind uses it to detect a second call.
   */
  private BookingDirectAdditionalItems target;

  /**
   * These two views are kept only so unbind can detach their click listeners.
   */
  private View mitraToolbarTopLeftLogo1View;

  private View btnAdditionalItemView;

  /**
   * Construct this on the main thread. This form binds against the decor view, so the content view
   * must already be set.
   */
  @UiThread
  public BookingDirectAdditionalItems_ViewBinding(BookingDirectAdditionalItems target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingDirectAdditionalItems_ViewBinding(final BookingDirectAdditionalItems target, View source) {
    this.target = target;

    View view;
    // The two right toolbar icons are bound as fields only, with no listener attached here.
    target.imGrgVehicleDocDrcToolbarRightMenu1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'imGrgVehicleDocDrcToolbarRightMenu1'", ImageView.class);
    target.imGrgVehicleDocDrcToolbarRightMenu2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'imGrgVehicleDocDrcToolbarRightMenu2'", ImageView.class);
    // The left toolbar icon and the confirm button share one handler, which receives the tapped
    // view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivBookingDirectToolbarLeftMenuOne' and method 'onClickBookingCriteriaDirectAdditional'");
    target.ivBookingDirectToolbarLeftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivBookingDirectToolbarLeftMenuOne'", ImageView.class);
    mitraToolbarTopLeftLogo1View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookingCriteriaDirectAdditional(p0);
      }
    });
    target.tvBookingDirectToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvBookingDirectToolbarTitle'", TextView.class);
    // Only the RecyclerView itself is stored here. Its adapter and layout manager are left to the
    // activity.
    target.rcvAdditionalItem = Utils.findRequiredViewAsType(source, R.id.rcv_additional_item, "field 'rcvAdditionalItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_additional_item, "field 'btnAdditionalItem' and method 'onClickBookingCriteriaDirectAdditional'");
    target.btnAdditionalItem = Utils.castView(view, R.id.btn_additional_item, "field 'btnAdditionalItem'", Button.class);
    btnAdditionalItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookingCriteriaDirectAdditional(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted description appears only in that error.
    target.llTotalItemPriceContainerDesc = Utils.findRequiredViewAsType(source, R.id.ll_total_item_price_container_desc, "field 'llTotalItemPriceContainerDesc'", LinearLayout.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDirectAdditionalItems target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imGrgVehicleDocDrcToolbarRightMenu1 = null;
    target.imGrgVehicleDocDrcToolbarRightMenu2 = null;
    target.ivBookingDirectToolbarLeftMenuOne = null;
    target.tvBookingDirectToolbarTitle = null;
    target.rcvAdditionalItem = null;
    target.btnAdditionalItem = null;
    target.llTotalItemPriceContainerDesc = null;
    target.tvPriceTotal = null;
    target.tvTotalItem = null;

    // Detaching the listeners stops the views from holding the anonymous listeners that capture
    // target.
    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
    btnAdditionalItemView.setOnClickListener(null);
    btnAdditionalItemView = null;
  }
}
