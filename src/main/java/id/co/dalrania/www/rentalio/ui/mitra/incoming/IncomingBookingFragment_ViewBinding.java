/*
 * Connects the fragment's annotated view fields to the inflated layout. The constructor looks up
 * six views by id and stores them in the fragment, failing if any is missing or of the wrong type.
 * unbind clears those fields and may be called only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingFragment_ViewBinding implements Unbinder {
  private IncomingBookingFragment target;

  /**
   * Each lookup throws if the id is absent or the view has an unexpected class, naming the field
   * in the message.
   */
  public IncomingBookingFragment_ViewBinding(IncomingBookingFragment target, View source) {
    this.target = target;

    target.rcvMitraIncomingBooking = Utils.findRequiredViewAsType(source, R.id.mitra_rcv_incoming_booking, "field 'rcvMitraIncomingBooking'", RecyclerView.class);
    target.swplIncomingBooking = Utils.findRequiredViewAsType(source, R.id.swpl_incoming_booking_mitra, "field 'swplIncomingBooking'", SwipeRefreshLayout.class);
    target.llnoincoming = Utils.findRequiredViewAsType(source, R.id.ll_no_incoming_booking, "field 'llnoincoming'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomingBookingFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are cleared so the fragment no longer holds the destroyed layout.
    target.rcvMitraIncomingBooking = null;
    target.swplIncomingBooking = null;
    target.llnoincoming = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
  }
}
