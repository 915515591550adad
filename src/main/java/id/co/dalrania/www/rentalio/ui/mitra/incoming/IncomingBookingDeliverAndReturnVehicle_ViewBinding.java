/*
 * Butter Knife binding for IncomingBookingDeliverAndReturnVehicle: it looks up views by resource
 * id and stores them in the activity's fields, and it routes clicks on two of them to the
 * activity's klik method. The constructor does all lookups and listener wiring at once. unbind
 * reverses this by nulling every field and detaching both listeners, and it may run only once per
 * binding.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingDeliverAndReturnVehicle_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private IncomingBookingDeliverAndReturnVehicle target;

  /**
   * Kept so that unbind can remove the click listener from the button after the activity's own
   * field has been cleared.
   */
  private View btnOrderInformationIGotItView;

  private View mitraToolbarTopLeftLogo1View;

  public IncomingBookingDeliverAndReturnVehicle_ViewBinding(
      IncomingBookingDeliverAndReturnVehicle target) {
    // With no explicit root, views are searched under the activity window's decor view, so this
    // must run after the content view is set or the lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the message names the field and, where relevant, the klik method.
   */
  public IncomingBookingDeliverAndReturnVehicle_ViewBinding(
      final IncomingBookingDeliverAndReturnVehicle target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first because it is needed both as a Button for the field and as a
    // plain View for the listener.
    view = Utils.findRequiredView(source, R.id.btn_order_information_i_got_it, "field 'btnOrder_information_i_got_it' and method 'klik'");
    target.btnOrder_information_i_got_it = Utils.castView(view, R.id.btn_order_information_i_got_it, "field 'btnOrder_information_i_got_it'", Button.class);
    btnOrderInformationIGotItView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding, so one tap cannot
    // trigger klik twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both clickable views, so klik must tell them apart by the View
        // it receives, for example by its id.
        target.klik(p0);
      }
    });
    // The five logo and five text views are only assigned here and get no listeners.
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
    // The toolbar's top-left logo follows the same pattern as the button: it is kept as a field,
    // stored for unbinding, and clicks go to klik.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarTopLeftLogo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingBookingDeliverAndReturnVehicle target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so even a partial unbind marks the binding as
    // used.
    this.target = null;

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

    // The listeners are detached here because their anonymous classes capture target, and leaving
    // them would keep the activity reachable from its views.
    btnOrderInformationIGotItView.setOnClickListener(null);
    btnOrderInformationIGotItView = null;
    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
  }
}
