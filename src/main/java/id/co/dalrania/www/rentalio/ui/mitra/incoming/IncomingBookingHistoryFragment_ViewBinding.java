/*
 * Finds the six views the history fragment needs by id in its inflated layout and assigns them to
 * its fields; unbind sets the same fields back to null.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingHistoryFragment_ViewBinding implements Unbinder {
  private IncomingBookingHistoryFragment target;

  @UiThread
  public IncomingBookingHistoryFragment_ViewBinding(IncomingBookingHistoryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the quoted field name appears in that error message.
    target.rcvMitraIncomingBooking = Utils.findRequiredViewAsType(source, R.id.mitra_rcv_incoming_booking, "field 'rcvMitraIncomingBooking'", RecyclerView.class);
    target.swplIncomingBooking = Utils.findRequiredViewAsType(source, R.id.swpl_incoming_booking_mitra, "field 'swplIncomingBooking'", SwipeRefreshLayout.class);
    target.llnoincoming = Utils.findRequiredViewAsType(source, R.id.ll_no_incoming_booking, "field 'llnoincoming'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingBookingHistoryFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMitraIncomingBooking = null;
    target.swplIncomingBooking = null;
    target.llnoincoming = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
  }
}
