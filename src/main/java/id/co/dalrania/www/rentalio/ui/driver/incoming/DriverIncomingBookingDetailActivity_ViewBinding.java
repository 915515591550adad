/*
 * Looks up each required view in a source view, casts it to its field's type and stores it in the
 * activity, then attaches a debouncing click listener to the clickable ones; unbind later reverses
 * both steps. The constructor that takes only the activity searches the window's decor view, so it
 * must run after the activity has set its content view. The target field and the ten stored
 * clickable views are the state unbind needs: the target to clear the fields, and the views to
 * drop the listeners that hold the activity.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the booking detail's sections, toolbar, rating form and buttons into the activity's
 * fields; every clickable view (the payment status, the customer, the toolbar icons, the complaint
 * chips, the rating submit and the confirm button) calls klik.
 */
public class DriverIncomingBookingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared, which makes a second unbind call throw.
   */
  private DriverIncomingBookingDetailActivity target;

  /**
   * One stored view for each click-bound view, kept only so unbind can remove its listener; the
   * payment status view never gets an activity field, so this reference is the only one this class
   * holds for it.
   */
  private View view7f0a0564;
  private View view7f0a013b;
  private View view7f0a051e;
  private View view7f0a0520;
  private View view7f0a0093;
  private View view7f0a0420;
  private View view7f0a0421;
  private View view7f0a0424;
  private View view7f0a0425;
  private View view7f0a00c3;

  /**
   * Uses the whole window as the search root, so every id below must already be in the content
   * view; a missing one fails the lookup.
   */
  public DriverIncomingBookingDetailActivity_ViewBinding(DriverIncomingBookingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is absent from source, and the
   * quoted description names the field or method in that message; castView fails the same way when
   * the view is not of the declared class. Binding stops at the first bad view, and the fields
   * assigned before it stay set.
   */
  public DriverIncomingBookingDetailActivity_ViewBinding(final DriverIncomingBookingDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw view long enough both to cast it into the
    // field and to attach the listener.
    View view;
    target.llMeet_up_location_container = Utils.findRequiredViewAsType(source, R.id.ll_meet_up_location_container, "field 'llMeet_up_location_container'", LinearLayout.class);
    target.llDriver_services_and_duration_container = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llDriver_services_and_duration_container'", LinearLayout.class);
    target.orderDuration_container = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'orderDuration_container'", LinearLayout.class);
    target.llDriver_data_container = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llDriver_data_container'", LinearLayout.class);
    target.llDriver_data_container_2 = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llDriver_data_container_2'", LinearLayout.class);
    target.llBooking_status_container = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llBooking_status_container'", LinearLayout.class);
    target.llVehicle_price_and_total_days_container = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llVehicle_price_and_total_days_container'", LinearLayout.class);
    target.ratingResult_ll_container = Utils.findRequiredViewAsType(source, R.id.customer_profile_rating_container, "field 'ratingResult_ll_container'", LinearLayout.class);
    target.ratingAnd_comment_container = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'ratingAnd_comment_container'", LinearLayout.class);
    // Lookup and cast are split for clickable views so that the same view object also gets the
    // listener; the description names both the field and klik for the error message.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears the listener. DebouncingOnClickListener ignores further clicks until the
    // main thread re-enables it after this one, so a fast double tap runs klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners route to this one method, passing the view that was tapped.
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    // Bound without a listener, so tapping this right-hand icon reaches nothing bound here, unlike
    // logo_2 below.
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2' and method 'klik'");
    target.mitraToolbar_top_right_logo_2 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    view7f0a0520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    // The accept/refuse container and the choose-driver text get no listener here.
    target.incomingBooking_ll_acc_refuse_container = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'incomingBooking_ll_acc_refuse_container'", LinearLayout.class);
    target.incomingBooking_detail_choose_driver = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_choose_driver, "field 'incomingBooking_detail_choose_driver'", TextView.class);
    target.tvStatus_order = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvStatus_order'", TextView.class);
    target.callAnd_chat_customer_container = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'callAnd_chat_customer_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_profile_container, "field 'customerProfile_container' and method 'klik'");
    target.customerProfile_container = Utils.castView(view, R.id.customer_profile_container, "field 'customerProfile_container'", LinearLayout.class);
    view7f0a013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.et_rating_review_data = Utils.findRequiredViewAsType(source, R.id.et_rating_review_data, "field 'et_rating_review_data'", EditText.class);
    // The submit button is wired to klik, while the review EditText above and the warning text
    // below are only bound.
    view = Utils.findRequiredView(source, R.id.bt_rating_submit, "field 'btRating_submit' and method 'klik'");
    target.btRating_submit = Utils.castView(view, R.id.bt_rating_submit, "field 'btRating_submit'", Button.class);
    view7f0a0093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.tv_rating_review_warning = Utils.findRequiredViewAsType(source, R.id.tv_rating_review_warning, "field 'tv_rating_review_warning'", TextView.class);
    // The four complaint chips are wired in the order dua, empat, satu, tiga, each to klik; their
    // label texts are bound afterwards without listeners.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'klik'");
    target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
    view7f0a0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'klik'");
    target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
    view7f0a0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'klik'");
    target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
    view7f0a0424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'klik'");
    target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
    view7f0a0425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
    target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
    target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
    target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
    // The accept and refuse buttons get no listener from this class, so tapping them calls nothing
    // bound here.
    target.incomingBooking_bt_acc_order = Utils.findRequiredViewAsType(source, R.id.incoming_booking_bt_acc_order, "field 'incomingBooking_bt_acc_order'", Button.class);
    target.incomingBooking_bt_refuse_order = Utils.findRequiredViewAsType(source, R.id.incoming_booking_bt_refuse_order, "field 'incomingBooking_bt_refuse_order'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_incoming_booking_detail_confirm, "field 'btConfirm_1' and method 'klik'");
    target.btConfirm_1 = Utils.castView(view, R.id.btn_incoming_booking_detail_confirm, "field 'btConfirm_1'", Button.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    // Bound for its click only, with no activity field; the description string names just the
    // method, and that string is what the missing-view exception would report.
    view = Utils.findRequiredView(source, R.id.payment_status_detail, "method 'klik'");
    view7f0a0564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the clears below still reach the
    // activity while a repeat call sees null and throws.
    DriverIncomingBookingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view tree be collected while the activity object lives on, and
    // any later use of a field fails with NullPointerException.
    target.llMeet_up_location_container = null;
    target.llDriver_services_and_duration_container = null;
    target.orderDuration_container = null;
    target.llDriver_data_container = null;
    target.llDriver_data_container_2 = null;
    target.llBooking_status_container = null;
    target.llVehicle_price_and_total_days_container = null;
    target.ratingResult_ll_container = null;
    target.ratingAnd_comment_container = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.incomingBooking_ll_acc_refuse_container = null;
    target.incomingBooking_detail_choose_driver = null;
    target.tvStatus_order = null;
    target.callAnd_chat_customer_container = null;
    target.customerProfile_container = null;
    target.et_rating_review_data = null;
    target.btRating_submit = null;
    target.tv_rating_review_warning = null;
    target.llKecewaDua = null;
    target.llKecewaEmpat = null;
    target.llKecewaSatu = null;
    target.llKecewaTiga = null;
    target.tvKecewaDua = null;
    target.tvKecewaEmpat = null;
    target.tvKecewaSatu = null;
    target.tvKecewaTiga = null;
    target.incomingBooking_bt_acc_order = null;
    target.incomingBooking_bt_refuse_order = null;
    target.btConfirm_1 = null;

    // Removing each listener drops the captured target from that view, and the stored view is then
    // nulled; these stored references are separate from the activity fields, so clearing the
    // fields first does not affect this block.
    view7f0a0564.setOnClickListener(null);
    view7f0a0564 = null;
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0520.setOnClickListener(null);
    view7f0a0520 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
    view7f0a0421.setOnClickListener(null);
    view7f0a0421 = null;
    view7f0a0424.setOnClickListener(null);
    view7f0a0424 = null;
    view7f0a0425.setOnClickListener(null);
    view7f0a0425 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
  }
}
