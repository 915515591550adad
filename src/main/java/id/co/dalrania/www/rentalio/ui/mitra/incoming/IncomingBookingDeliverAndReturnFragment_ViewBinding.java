/*
 * Connects IncomingBookingDeliverAndReturnFragment to its inflated view. It looks up each view by
 * id into the fragment's fields and routes clicks on the checkbox and the confirm button to
 * onClickDeliverAndReturn. unbind reverses both steps. The constructor needs the fully inflated
 * view, and unbind can succeed only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingDeliverAndReturnFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private IncomingBookingDeliverAndReturnFragment target;

  /**
   * Kept so that unbind can detach the checkbox's listener after the field on the fragment has
   * been nulled.
   */
  private View view2131362040;

  /**
   * Kept so that unbind can detach the confirm button's listener.
   */
  private View view2131361990;

  public IncomingBookingDeliverAndReturnFragment_ViewBinding(
      final IncomingBookingDeliverAndReturnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // field description is placed in the error message.
    target.incomingBookingInformationLogo1 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_1, "field 'incomingBookingInformationLogo1'", ImageView.class);
    target.incomingBookingInformationText1 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_1, "field 'incomingBookingInformationText1'", TextView.class);
    target.incomingBookingInformationLogo2 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_2, "field 'incomingBookingInformationLogo2'", ImageView.class);
    target.incomingBookingInformationText2 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_2, "field 'incomingBookingInformationText2'", TextView.class);
    target.incomingBookingInformationLogo3 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_3, "field 'incomingBookingInformationLogo3'", ImageView.class);
    target.incomingBookingInformationText3 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_3, "field 'incomingBookingInformationText3'", TextView.class);
    target.incomingBookingInformationLogo4 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_logo_4, "field 'incomingBookingInformationLogo4'", ImageView.class);
    target.incomingBookingInformationText4 = Utils.findRequiredViewAsType(source, R.id.incoming_booking_information_text_4, "field 'incomingBookingInformationText4'", TextView.class);
    target.incomingBookingInformationTextWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning_incoming_booking_information, "field 'incomingBookingInformationTextWarning'", TextView.class);
    // Looked up once as a plain View, because the same view both fills the field and receives the
    // click listener.
    view =
        Utils.findRequiredView(source, R.id.cb_incoming_booking_information_understand, "field 'cbIncomingBookingInformationUnderstand' and method 'onClickDeliverAndReturn'");
    // castView checks that the found view is a CheckBox before it is stored in the field.
    target.cbIncomingBookingInformationUnderstand = Utils.castView(view, R.id.cb_incoming_booking_information_understand, "field 'cbIncomingBookingInformationUnderstand'", CheckBox.class);
    view2131362040 = view;
    // The checkbox and the button both call onClickDeliverAndReturn, which tells them apart by view
    // id. A DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself
    // after a previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliverAndReturn(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.btn_order_information_i_got_it, "field 'btnOrderInformationIGotIt' and method 'onClickDeliverAndReturn'");
    target.btnOrderInformationIGotIt = Utils.castView(view, R.id.btn_order_information_i_got_it, "field 'btnOrderInformationIGotIt'", Button.class);
    view2131361990 = view;
    // The button gets its own listener instance. The shared handler then tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliverAndReturn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomingBookingDeliverAndReturnFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the local copy is then used to null the fragment's view
    // fields.
    this.target = null;

    target.incomingBookingInformationLogo1 = null;
    target.incomingBookingInformationText1 = null;
    target.incomingBookingInformationLogo2 = null;
    target.incomingBookingInformationText2 = null;
    target.incomingBookingInformationLogo3 = null;
    target.incomingBookingInformationText3 = null;
    target.incomingBookingInformationLogo4 = null;
    target.incomingBookingInformationText4 = null;
    target.incomingBookingInformationTextWarning = null;
    target.cbIncomingBookingInformationUnderstand = null;
    target.btnOrderInformationIGotIt = null;

    // Detaching the listeners stops the views from calling into the fragment after unbind.
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
  }
}
