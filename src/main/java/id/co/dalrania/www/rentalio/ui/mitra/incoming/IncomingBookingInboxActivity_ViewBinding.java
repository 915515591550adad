/*
 * Binds the views of the incoming booking inbox screen to the activity's fields and routes clicks
 * on the top-left toolbar logo to its klik method, using ButterKnife's lookup and listener
 * helpers. The constructor does every lookup from one root view and fails if a required view is
 * absent or has the wrong type. unbind reverses this by clearing those fields, detaching the click
 * listener and dropping the target, and it may run only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingInboxActivity_ViewBinding implements Unbinder {
  private IncomingBookingInboxActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View view7f0a051e;

  public IncomingBookingInboxActivity_ViewBinding(IncomingBookingInboxActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IncomingBookingInboxActivity_ViewBinding(final IncomingBookingInboxActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once and reused for both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.rcvIncomingBookingMitraInbox = Utils.findRequiredViewAsType(source, R.id.incoming_booking_rcv_mitra_inbox, "field 'rcvIncomingBookingMitraInbox'", RecyclerView.class);
    target.layoutnoInbox = Utils.findRequiredViewAsType(source, R.id.ll_no_incoming_message_mitra, "field 'layoutnoInbox'", LinearLayout.class);
    target.swplFragmentPartnerInbox = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_partner_inbox, "field 'swplFragmentPartnerInbox'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomingBookingInboxActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.rcvIncomingBookingMitraInbox = null;
    target.layoutnoInbox = null;
    target.swplFragmentPartnerInbox = null;

    // Detaching the listener means the view no longer holds the activity through the anonymous
    // listener's captured target.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
