/*
 * Connects the views of an incoming-booking screen to the fields of
 * IncomingBookingOnGoingActivity, and sends clicks on nine of those views to the activity's klik
 * method. The two-argument constructor searches a root view for each required id. It assigns each
 * found view to a target field, and for each clickable view it also keeps a private reference and
 * installs a DebouncingOnClickListener that forwards the clicked view to klik. unbind undoes all
 * of this exactly once: it nulls the target's view fields, detaches every stored listener and
 * forgets the target. The one-argument constructor searches the activity's window decor view, so
 * it only finds views once the activity's content is in place.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Holds the bound activity plus one reference per view that received a klik listener, because
 * unbind needs those references to detach the listeners later.
 */
public class IncomingBookingOnGoingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  private IncomingBookingOnGoingActivity target;

  /**
   * Like the other eight View fields below, this holds a view that got a klik listener, kept only
   * so that unbind can remove that listener again.
   */
  private View view7f0a013b;

  private View view7f0a043f;

  private View view7f0a00c3;

  private View view7f0a0266;

  private View view7f0a0564;

  private View view7f0a051e;

  private View view7f0a00b7;

  private View view7f0a00b4;

  private View view7f0a0520;

  /**
   * Uses the activity's whole window as the search root. If the layout has not been set yet, the
   * first required lookup finds nothing and construction fails.
   */
  public IncomingBookingOnGoingActivity_ViewBinding(IncomingBookingOnGoingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches inside source. The listeners capture the final target, so a click
   * calls klik on this exact activity until unbind detaches them.
   */
  public IncomingBookingOnGoingActivity_ViewBinding(final IncomingBookingOnGoingActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a click listener, so the
    // same found instance is cast, stored and given its listener.
    View view;
    // Looks up and casts in one step for views that only need a field. The quoted text names the
    // field in the failure message when the id is missing or the type does not match.
    target.llIncomingBookOnGoingCusProfileRatingLayout = Utils.findRequiredViewAsType(source, R.id.customer_profile_rating_container, "field 'llIncomingBookOnGoingCusProfileRatingLayout'", LinearLayout.class);
    // For views that are both fields and click targets, lookup and cast are separate steps. This
    // lets the uncast view also be stored and given a listener, and the message names both the
    // field and klik.
    view = Utils.findRequiredView(source, R.id.customer_profile_container, "field 'llIncomingBookOnGoingCusProfileLayout' and method 'klik'");
    target.llIncomingBookOnGoingCusProfileLayout = Utils.castView(view, R.id.customer_profile_container, "field 'llIncomingBookOnGoingCusProfileLayout'", LinearLayout.class);
    // Stored right after binding so that unbind can call setOnClickListener(null) on the same
    // instance.
    view7f0a013b = view;
    // The debouncing listener ignores a repeat click that arrives before its posted re-enable has
    // run, so a fast double tap reaches klik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so klik can tell the nine sources apart by
        // the view it receives.
        target.klik(p0);
      }
    });
    // The remaining layout containers are bound as fields only and get no listener here.
    target.llIncomingBookOnGoingRatingAndCommentLayout = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'llIncomingBookOnGoingRatingAndCommentLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingCallAndChatServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'llIncomingBookOnGoingCallAndChatServiceLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingAccAndRefuseLayout = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'llIncomingBookOnGoingAccAndRefuseLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingOrderDurationLayout = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'llIncomingBookOnGoingOrderDurationLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingDriverServicesAndDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llIncomingBookOnGoingDriverServicesAndDurationLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingDriverEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llIncomingBookOnGoingDriverEditableLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingDriverNotEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llIncomingBookOnGoingDriverNotEditableLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingBookingStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llIncomingBookOnGoingBookingStatusLayout'", LinearLayout.class);
    target.llIncomingBookOnGoingVehiclePriceAndTotalDaysLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llIncomingBookOnGoingVehiclePriceAndTotalDaysLayout'", LinearLayout.class);
    // The meet-up location container is both a field and a klik source, so it goes through the
    // same four steps as the profile container above.
    view = Utils.findRequiredView(source, R.id.ll_meet_up_location_container, "field 'llIncomingBookOnGoingMeetUpLocationLayout' and method 'klik'");
    target.llIncomingBookOnGoingMeetUpLocationLayout = Utils.castView(view, R.id.ll_meet_up_location_container, "field 'llIncomingBookOnGoingMeetUpLocationLayout'", LinearLayout.class);
    view7f0a043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The confirm button uses the same routing as the other clickable views; which action it takes
    // is decided inside klik.
    view = Utils.findRequiredView(source, R.id.btn_incoming_booking_detail_confirm, "field 'btnIncomingBookOnGoingConfirm' and method 'klik'");
    target.btnIncomingBookOnGoingConfirm = Utils.castView(view, R.id.btn_incoming_booking_detail_confirm, "field 'btnIncomingBookOnGoingConfirm'", Button.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The progress bar for the confirm step is a plain field; this class attaches no listener to
    // it.
    target.pbarIncomingBookOnGoingConfirm = Utils.findRequiredViewAsType(source, R.id.pbar_incoming_booking_detail_confirm, "field 'pbarIncomingBookOnGoingConfirm'", ProgressBar.class);
    target.tvIncomingBookOnGoingBookingId = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_booking_id, "field 'tvIncomingBookOnGoingBookingId'", TextView.class);
    target.tvIncomingBookOnGoingBrandProductAndName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_brand_product_and_name, "field 'tvIncomingBookOnGoingBrandProductAndName'", TextView.class);
    target.tvIncomingBookOnGoingTranssmission = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_transmission, "field 'tvIncomingBookOnGoingTranssmission'", TextView.class);
    target.tvIncomingBookOnGoingPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_plat_no, "field 'tvIncomingBookOnGoingPlatNo'", TextView.class);
    target.tvIncomingBookOnGoingDriverOption = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_option, "field 'tvIncomingBookOnGoingDriverOption'", TextView.class);
    target.tvIncomingBookOnGoingTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days, "field 'tvIncomingBookOnGoingTotalDays'", TextView.class);
    target.tvIncomingBookOnGoingDriverNameEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_editable, "field 'tvIncomingBookOnGoingDriverNameEditable'", TextView.class);
    target.tvIncomingBookOnGoingDriverNameNonEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_non_editable, "field 'tvIncomingBookOnGoingDriverNameNonEditable'", TextView.class);
    target.tvIncomingBookOnGoingDatePickUp = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_pickup, "field 'tvIncomingBookOnGoingDatePickUp'", TextView.class);
    target.tvIncomingBookOnGoingDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_return, "field 'tvIncomingBookOnGoingDateReturn'", TextView.class);
    target.tvIncomingBookOnGoingStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvIncomingBookOnGoingStatusBooking'", TextView.class);
    target.tvIncomingBookOnGoingVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_vehicle_price, "field 'tvIncomingBookOnGoingVehiclePrice'", TextView.class);
    target.tvIncomingBookOnGoingTotalDaysForPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days_for_price, "field 'tvIncomingBookOnGoingTotalDaysForPrice'", TextView.class);
    target.tvIncomingBookOnGoingTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_all_price, "field 'tvIncomingBookOnGoingTotalAllPrice'", TextView.class);
    target.tvIncomingBookOnGoingStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_payment, "field 'tvIncomingBookOnGoingStatusPayment'", TextView.class);
    target.ivIncomingBookOnGoingCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo, "field 'ivIncomingBookOnGoingCustomerPhoto'", ImageView.class);
    target.tvIncomingBookOnGoingCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_name, "field 'tvIncomingBookOnGoingCustomerName'", TextView.class);
    target.tvIncomingBookOnGoingCustomerVerification = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_verification, "field 'tvIncomingBookOnGoingCustomerVerification'", TextView.class);
    // Bound as a RatingBar despite the field's prefix, so the cast fails if the layout puts
    // another widget type at this id.
    target.rvIncomingBookOnGoingRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar, "field 'rvIncomingBookOnGoingRatingBar'", RatingBar.class);
    target.tvIncomingBookOnGoingMeetUpLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_meet_up_location, "field 'tvIncomingBookOnGoingMeetUpLocation'", TextView.class);
    target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
    target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
    // A TextView that also acts as a click target, so it is stored as a field and given a klik
    // listener.
    view = Utils.findRequiredView(source, R.id.incoming_booking_detail_choose_driver, "field 'tvIncomingBookOnGoingChooseDriver' and method 'klik'");
    target.tvIncomingBookOnGoingChooseDriver = Utils.castView(view, R.id.incoming_booking_detail_choose_driver, "field 'tvIncomingBookOnGoingChooseDriver'", TextView.class);
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The fields from here to the separators are bound without listeners; the separator, day, hour
    // and minute views are only looked up and cast.
    target.tvIncomingBookOnGoingTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomingBookOnGoingTextQuestion'", TextView.class);
    target.ivProfilePhotoCustomer = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo_for_rating, "field 'ivProfilePhotoCustomer'", ImageView.class);
    target.tvratingcustomer = Utils.findRequiredViewAsType(source, R.id.ratng_master_incoming_customer_detail, "field 'tvratingcustomer'", TextView.class);
    target.llIncomingBookOnGoingIconOverTime = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_icon_over_time, "field 'llIncomingBookOnGoingIconOverTime'", LinearLayout.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_days, "field 'tv_days'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_minute, "field 'tv_minute'", TextView.class);
    target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
    target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
    // The left toolbar icon is clickable and goes to klik like the rest.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookOnGoingToolbarleftMenuOne' and method 'klik'");
    target.ivIncomingBookOnGoingToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookOnGoingToolbarleftMenuOne'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvIncomingBookOnGoingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvIncomingBookOnGoingToolbarTitle'", TextView.class);
    // Only the first right toolbar icon is bound without a listener; the second one, bound next,
    // does get one.
    target.ivIncomingBookOnGoingToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivIncomingBookOnGoingToolbarRightMenuOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookOnGoingToolbarRightMenuTwo' and method 'klik'");
    target.ivIncomingBookOnGoingToolbarRightMenuTwo = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookOnGoingToolbarRightMenuTwo'", ImageView.class);
    view7f0a0520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The chat and call buttons are each bound as a field and wired to klik, with their references
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_chat_customer_incoming, "field 'btnChat' and method 'klik'");
    target.btnChat = Utils.castView(view, R.id.btn_chat_customer_incoming, "field 'btnChat'", Button.class);
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_customer_incoming, "field 'btnCall' and method 'klik'");
    target.btnCall = Utils.castView(view, R.id.btn_call_customer_incoming, "field 'btnCall'", Button.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // This view gets a listener but no target field. The stored reference below is therefore the
    // only handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.payment_status_detail, "method 'klik'");
    view7f0a0564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  /**
   * Clears this binding exactly once; the activity must not use the bound fields afterwards,
   * because they become null.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the steps below can still reach
    // the activity after this object forgets it.
    IncomingBookingOnGoingActivity target = this.target;
    // Guards against a second call: target is null only after a previous unbind, so clearing twice
    // fails loudly instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor, so the activity no longer holds
    // references to the view hierarchy.
    target.llIncomingBookOnGoingCusProfileRatingLayout = null;
    target.llIncomingBookOnGoingCusProfileLayout = null;
    target.llIncomingBookOnGoingRatingAndCommentLayout = null;
    target.llIncomingBookOnGoingCallAndChatServiceLayout = null;
    target.llIncomingBookOnGoingAccAndRefuseLayout = null;
    target.llIncomingBookOnGoingOrderDurationLayout = null;
    target.llIncomingBookOnGoingDriverServicesAndDurationLayout = null;
    target.llIncomingBookOnGoingDriverEditableLayout = null;
    target.llIncomingBookOnGoingDriverNotEditableLayout = null;
    target.llIncomingBookOnGoingBookingStatusLayout = null;
    target.llIncomingBookOnGoingVehiclePriceAndTotalDaysLayout = null;
    target.llIncomingBookOnGoingMeetUpLocationLayout = null;
    target.btnIncomingBookOnGoingConfirm = null;
    target.pbarIncomingBookOnGoingConfirm = null;
    target.tvIncomingBookOnGoingBookingId = null;
    target.tvIncomingBookOnGoingBrandProductAndName = null;
    target.tvIncomingBookOnGoingTranssmission = null;
    target.tvIncomingBookOnGoingPlatNo = null;
    target.tvIncomingBookOnGoingDriverOption = null;
    target.tvIncomingBookOnGoingTotalDays = null;
    target.tvIncomingBookOnGoingDriverNameEditable = null;
    target.tvIncomingBookOnGoingDriverNameNonEditable = null;
    target.tvIncomingBookOnGoingDatePickUp = null;
    target.tvIncomingBookOnGoingDateReturn = null;
    target.tvIncomingBookOnGoingStatusBooking = null;
    target.tvIncomingBookOnGoingVehiclePrice = null;
    target.tvIncomingBookOnGoingTotalDaysForPrice = null;
    target.tvIncomingBookOnGoingTotalAllPrice = null;
    target.tvIncomingBookOnGoingStatusPayment = null;
    target.ivIncomingBookOnGoingCustomerPhoto = null;
    target.tvIncomingBookOnGoingCustomerName = null;
    target.tvIncomingBookOnGoingCustomerVerification = null;
    target.rvIncomingBookOnGoingRatingBar = null;
    target.tvIncomingBookOnGoingMeetUpLocation = null;
    target.llIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookOnGoingChooseDriver = null;
    target.tvIncomingBookOnGoingTextQuestion = null;
    target.ivProfilePhotoCustomer = null;
    target.tvratingcustomer = null;
    target.llIncomingBookOnGoingIconOverTime = null;
    target.tv_days = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tvPemisahJam1 = null;
    target.tvPemisahJam2 = null;
    target.ivIncomingBookOnGoingToolbarleftMenuOne = null;
    target.tvIncomingBookOnGoingToolbarTitle = null;
    target.ivIncomingBookOnGoingToolbarRightMenuOne = null;
    target.ivIncomingBookOnGoingToolbarRightMenuTwo = null;
    target.btnChat = null;
    target.btnCall = null;

    // Each listener captured the activity, so removing it from its view breaks the link from view
    // back to activity and stops later clicks from calling klik.
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0520.setOnClickListener(null);
    view7f0a0520 = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    // Reached only through this stored reference, since this view has no field on the target.
    view7f0a0564.setOnClickListener(null);
    view7f0a0564 = null;
  }
}
