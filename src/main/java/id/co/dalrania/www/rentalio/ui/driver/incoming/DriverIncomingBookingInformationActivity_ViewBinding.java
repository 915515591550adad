/*
 * Wires the booking-information activity's annotated fields and click handler to views in its
 * layout, and undoes that wiring in unbind. The one-argument constructor searches the window's
 * decor view, so it only finds the views after setContentView has run. The two-argument form looks
 * up each id under source, assigns the result to the target's field, and attaches listeners that
 * call target.klik for the confirm button and the back icon. Those two views are also kept in
 * view7f0a00c6 and view7f0a051e, so unbind can detach their listeners after the target's fields
 * are cleared.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingBookingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private DriverIncomingBookingInformationActivity target;

  private View view7f0a00c6;

  private View view7f0a051e;

  public DriverIncomingBookingInformationActivity_ViewBinding(DriverIncomingBookingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingBookingInformationActivity_ViewBinding(
      final DriverIncomingBookingInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from source; the text names both the field and the method so the error points at what needs
    // the view.
    view = Utils.findRequiredView(source, R.id.btn_order_information_i_got_it, "field 'btnOrder_information_i_got_it' and method 'klik'");
    // castView checks that the found view is a Button and fails with the field description
    // otherwise.
    target.btnOrder_information_i_got_it = Utils.castView(view, R.id.btn_order_information_i_got_it, "field 'btnOrder_information_i_got_it'", Button.class);
    view7f0a00c6 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before forwarding to klik, so a
    // fast double tap does not normally start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    // These views are bound by id and type only and get no listeners.
    target.incomingBooking_information_logo_1 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_1, "field 'incomingBooking_information_logo_1'", ImageView.class);
    target.incomingBooking_information_logo_2 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_2, "field 'incomingBooking_information_logo_2'", ImageView.class);
    target.incomingBooking_information_logo_3 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_3, "field 'incomingBooking_information_logo_3'", ImageView.class);
    target.incomingBooking_information_logo_4 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_4, "field 'incomingBooking_information_logo_4'", ImageView.class);
    target.incomingBooking_information_logo_5 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_5, "field 'incomingBooking_information_logo_5'", ImageView.class);
    target.incoming_booking_information_text_1 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_1, "field 'incoming_booking_information_text_1'", TextView.class);
    target.incoming_booking_information_text_2 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_2, "field 'incoming_booking_information_text_2'", TextView.class);
    target.incoming_booking_information_text_3 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_3, "field 'incoming_booking_information_text_3'", TextView.class);
    target.incoming_booking_information_text_4 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_4, "field 'incoming_booking_information_text_4'", TextView.class);
    target.incoming_booking_information_text_5 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_5, "field 'incoming_booking_information_text_5'", TextView.class);
    // The back icon is both assigned to the field and given the shared klik listener, like the
    // confirm button above.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverIncomingBookingInformationActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.btnOrder_information_i_got_it = null;
    target.incomingBooking_information_logo_1 = null;
    target.incomingBooking_information_logo_2 = null;
    target.incomingBooking_information_logo_3 = null;
    target.incomingBooking_information_logo_4 = null;
    target.incomingBooking_information_logo_5 = null;
    target.incoming_booking_information_text_1 = null;
    target.incoming_booking_information_text_2 = null;
    target.incoming_booking_information_text_3 = null;
    target.incoming_booking_information_text_4 = null;
    target.incoming_booking_information_text_5 = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // The anonymous listeners capture target, so they are removed from the views to stop the views
    // keeping the activity reachable.
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
