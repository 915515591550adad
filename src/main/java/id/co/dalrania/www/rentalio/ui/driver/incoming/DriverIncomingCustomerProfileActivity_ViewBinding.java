/*
 * Finds the back icon, title, review list and see-all link in a source view, stores them in the
 * activity and attaches debouncing click listeners to the two clickable ones; unbind nulls the
 * fields, removes both listeners and refuses a second call.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the customer profile's toolbar, review list and "see all" link; the back icon and the link
 * call onClickCustomerProfile (the activity later gives the link its own listener).
 */
public class DriverIncomingCustomerProfileActivity_ViewBinding implements Unbinder {
  private DriverIncomingCustomerProfileActivity target;

  private View view7f0a051e;
  private View view7f0800c0;

  /**
   * Searches the window's decor view, so the activity must have set its content view first; a
   * missing id throws during lookup.
   */
  public DriverIncomingCustomerProfileActivity_ViewBinding(DriverIncomingCustomerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingCustomerProfileActivity_ViewBinding(final DriverIncomingCustomerProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickCustomerProfile'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCustomerProfile(clicked);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    target.ownerProfileReviewCustomerList = Utils.findRequiredViewAsType(source, R.id.owner_profile_rcv_review_customer_list, "field 'ownerProfileReviewCustomerList'", RecyclerView.class);
    // The description names both the field and onClickCustomerProfile, and it appears in the
    // exception if the link's id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.customer_profile_view_all, "field 'customer_profile_view_all_review' and method 'onClickCustomerProfile'");
    target.customer_profile_view_all_review = Utils.castView(view, R.id.customer_profile_view_all, "field 'customer_profile_view_all_review'", TextView.class);
    view7f0800c0 = view;
    // This is the listener unbind removes through the stored view; if the activity has since
    // replaced it, the setOnClickListener(null) below clears that replacement too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCustomerProfile(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIncomingCustomerProfileActivity target = this.target;
    // Throws once target has been cleared, so unbind can run only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.ownerProfileReviewCustomerList = null;
    target.customer_profile_view_all_review = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
