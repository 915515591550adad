/*
 * Connects the activity's annotated fields and click handler to views inside a root view, and
 * undoes that link on unbind. The constructor looks up each id, requires the view to exist and
 * casts it to the field's type. The two clickable views get debouncing listeners that forward to
 * klik, and they are kept so unbind can detach those listeners later. unbind works once; a second
 * call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingChooseDriverActivity_ViewBinding implements Unbinder {
  private IncomingBookingChooseDriverActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener after the activity fields are
   * cleared.
   */
  private View view7f0a025e;

  private View view7f0a051e;

  @UiThread
  public IncomingBookingChooseDriverActivity_ViewBinding(
      IncomingBookingChooseDriverActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingBookingChooseDriverActivity_ViewBinding(
      final IncomingBookingChooseDriverActivity target, View source) {
    this.target = target;

    View view;
    target.chooseDriver_rcv_select_driver = Utils.findRequiredViewAsType(source, R.id.choose_driver_rcv_select_driver, "field 'chooseDriver_rcv_select_driver'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.incoming_booking_bt_choose_driver_confirm, "field 'incomingBooking_bt_choose_driver_confirm' and method 'klik'");
    target.incomingBooking_bt_choose_driver_confirm = Utils.castView(view, R.id.incoming_booking_bt_choose_driver_confirm, "field 'incomingBooking_bt_choose_driver_confirm'", Button.class);
    view7f0a025e = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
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
    IncomingBookingChooseDriverActivity target = this.target;
    // target is nulled just below, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDriver_rcv_select_driver = null;
    target.incomingBooking_bt_choose_driver_confirm = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Detaching the listeners drops their references to the activity, which was held through the
    // captured target.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
