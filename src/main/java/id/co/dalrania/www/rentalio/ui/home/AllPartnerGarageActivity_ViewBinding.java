/*
 * Binds AllPartnerGarageActivity's views from a root view into its fields and routes the clicks of
 * the three toolbar icons to the activity's onClicked. The two lists, the empty-state and error
 * views, the retry button and the refresh layout are only looked up. unbind clears the eleven
 * fields and the three listeners, and it throws if called twice.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class AllPartnerGarageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. unbind nulls it, so a second unbind is caught.
   */
  private AllPartnerGarageActivity target;

  /**
   * The left toolbar icon, kept so unbind can remove its listener. The two fields below do the
   * same for the two right-hand icons.
   */
  private View view_left_logo_1;

  private View view_right_logo_1;

  private View view_right_logo_2;

  /**
   * Searches from the decor view, the root of the activity window. It must run after
   * setContentView, or the required lookups throw.
   */
  public AllPartnerGarageActivity_ViewBinding(AllPartnerGarageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the tree searched for each id. All lookups and listeners are set up in this single
   * pass.
   */
  public AllPartnerGarageActivity_ViewBinding(final AllPartnerGarageActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view that is not of the requested class, throws
    // IllegalStateException while the activity is being bound.
    target.rcvAllPartnerGarageName = Utils.findRequiredViewAsType(source, R.id.rcv_all_partner_garage, "field 'rcvAllPartnerGarageName'", RecyclerView.class);
    target.rcvAllPartnerGarageLocationName = Utils.findRequiredViewAsType(source, R.id.rcv_all_partner_garage_city, "field 'rcvAllPartnerGarageLocationName'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivAllPartnerGarageToolbarleftMenuOne' and method 'onClicked'");
    target.ivAllPartnerGarageToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivAllPartnerGarageToolbarleftMenuOne'", ImageView.class);
    view_left_logo_1 = view;
    // Debounced: a second tap that arrives before the main thread's posted re-enable is dropped.
    // All three icons call onClicked, which gets only the tapped View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The title sits between the left and right icons and is bound without a listener.
    target.tvAllPartnerGarageToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvAllPartnerGarageToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivAllPartnerGarageToolbarRightMenuOne' and method 'onClicked'");
    target.ivAllPartnerGarageToolbarRightMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_1, "field 'ivAllPartnerGarageToolbarRightMenuOne'", ImageView.class);
    view_right_logo_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivAllPartnerGarageToolbarRightMenuTwo' and method 'onClicked'");
    target.ivAllPartnerGarageToolbarRightMenuTwo = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'ivAllPartnerGarageToolbarRightMenuTwo'", ImageView.class);
    view_right_logo_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llAllPartnerGarageNoAvailable = Utils.findRequiredViewAsType(source, R.id.ll_no_all_partner_garage, "field 'llAllPartnerGarageNoAvailable'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    // The retry button is bound but gets no listener from this class.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.swplAllPartnerGarageName = Utils.findRequiredViewAsType(source, R.id.swpl_all_partner_garage_refresh, "field 'swplAllPartnerGarageName'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls the eleven fields first, then detaches the three toolbar listeners.
   */
  @Override
  public void unbind() {
    AllPartnerGarageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call throws at the check above.
    this.target = null;

    target.rcvAllPartnerGarageName = null;
    target.rcvAllPartnerGarageLocationName = null;
    target.ivAllPartnerGarageToolbarleftMenuOne = null;
    target.tvAllPartnerGarageToolbarTitle = null;
    target.ivAllPartnerGarageToolbarRightMenuOne = null;
    target.ivAllPartnerGarageToolbarRightMenuTwo = null;
    target.llAllPartnerGarageNoAvailable = null;
    target.errorLayout = null;
    target.txtError = null;
    target.btnRetry = null;
    target.swplAllPartnerGarageName = null;

    // Detaching each listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    view_left_logo_1.setOnClickListener(null);
    view_left_logo_1 = null;
    view_right_logo_1.setOnClickListener(null);
    view_right_logo_1 = null;
    view_right_logo_2.setOnClickListener(null);
    view_right_logo_2 = null;
  }
}
