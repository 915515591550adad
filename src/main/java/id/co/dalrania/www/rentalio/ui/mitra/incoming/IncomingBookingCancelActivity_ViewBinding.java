/*
 * Binds the booking-cancel detail screen of IncomingBookingCancelActivity by looking up its layout
 * views by resource id, storing each in a field of that activity, and sending taps on four of them
 * to the activity's onClik method. The constructor does all the lookups at once, and any missing
 * id or wrong view type stops binding with an IllegalStateException. The four clickable views are
 * also kept in this object's own fields, so that unbind can remove their listeners. unbind then
 * clears the activity's fields and can run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views and click handlers of {@link IncomingBookingCancelActivity}.
 */
public class IncomingBookingCancelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields the constructor fills; unbind sets this to null, and a null value is how
   * unbind knows the bindings were already cleared.
   */
  private IncomingBookingCancelActivity target;

  /**
   * This field and the three below each hold a view that got a click listener, so that unbind can
   * detach it later; this one is the customer profile rating container.
   */
  private View view7f0a013c;

  /**
   * Holds the toolbar's top-left logo view, which is the last of the four listeners set in the
   * constructor even though it is declared second.
   */
  private View view7f0a051e;

  /**
   * Holds the payment status detail text view, which is clickable as well as bound to a field.
   */
  private View view7f0a0564;

  /**
   * Holds the meet-up location container.
   */
  private View view7f0a043f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the first required lookup finds nothing and throws.
   */
  public IncomingBookingCancelActivity_ViewBinding(IncomingBookingCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order; each Utils lookup throws
   * IllegalStateException naming the field if the id is absent or the view has the wrong type, and
   * fields assigned before the failure stay set.
   */
  public IncomingBookingCancelActivity_ViewBinding(final IncomingBookingCancelActivity target,
      View source) {
    this.target = target;

    // Reused for the four views that need both a field and a listener, so each is found once and
    // then cast, stored and given its listener.
    View view;
    // Uses the untyped lookup because the same View object is also needed for the listener and the
    // saved field, not only for the typed activity field.
    view = Utils.findRequiredView(source, R.id.customer_profile_rating_container, "field 'llIncomingBookCancelCusProfileRatingLayout' and method 'onClik'");
    target.llIncomingBookCancelCusProfileRatingLayout = Utils.castView(view, R.id.customer_profile_rating_container, "field 'llIncomingBookCancelCusProfileRatingLayout'", LinearLayout.class);
    view7f0a013c = view;
    // The debouncing listener passes a click to doClick and drops further clicks until its
    // re-enable, posted to the main thread, has run, so a fast double tap reaches onClik once; the
    // anonymous class captures target, so this view refers to the activity until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClik, which receives the tapped View as the
        // only thing that differs between them.
        target.onClik(v);
      }
    });
    // Views bound with no listener are read as their exact type in one call and are not kept by
    // the binding, so unbind only has to null the activity's field.
    target.llIncomingBookCancelCusProfileLayout = Utils.findRequiredViewAsType(source, R.id.customer_profile_container, "field 'llIncomingBookCancelCusProfileLayout'", LinearLayout.class);
    target.llIncomingBookCancelRatingAndCommentLayout = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'llIncomingBookCancelRatingAndCommentLayout'", LinearLayout.class);
    target.llIncomingBookCancelCallAndChatServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'llIncomingBookCancelCallAndChatServiceLayout'", LinearLayout.class);
    target.llIncomingBookCancelAccAndRefuseLayout = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'llIncomingBookCancelAccAndRefuseLayout'", LinearLayout.class);
    target.llIncomingBookCancelOrderDurationLayout = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'llIncomingBookCancelOrderDurationLayout'", LinearLayout.class);
    target.llIncomingBookCancelDriverServicesAndDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llIncomingBookCancelDriverServicesAndDurationLayout'", LinearLayout.class);
    target.llIncomingBookCancelDriverEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llIncomingBookCancelDriverEditableLayout'", LinearLayout.class);
    target.llIncomingBookCancelDriverNotEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llIncomingBookCancelDriverNotEditableLayout'", LinearLayout.class);
    target.llIncomingBookCancelBookingStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llIncomingBookCancelBookingStatusLayout'", LinearLayout.class);
    target.llIncomingBookCancelVehiclePriceAndTotalDaysLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llIncomingBookCancelVehiclePriceAndTotalDaysLayout'", LinearLayout.class);
    // Second clickable view; like the first, it is fetched untyped, cast to LinearLayout, saved in
    // view7f0a043f and given a debounced listener that forwards to onClik.
    view = Utils.findRequiredView(source, R.id.ll_meet_up_location_container, "field 'llIncomingBookCancelMeetUpLocationLayout' and method 'onClik'");
    target.llIncomingBookCancelMeetUpLocationLayout = Utils.castView(view, R.id.ll_meet_up_location_container, "field 'llIncomingBookCancelMeetUpLocationLayout'", LinearLayout.class);
    view7f0a043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    target.llIncomingBookCancelContact = Utils.findRequiredViewAsType(source, R.id.ll_incoming_contact_customer, "field 'llIncomingBookCancelContact'", LinearLayout.class);
    target.llVehiclePriceIncomingComp = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_incoming_mitra, "field 'llVehiclePriceIncomingComp'", LinearLayout.class);
    target.llTotalDayComp = Utils.findRequiredViewAsType(source, R.id.ll_total_day_incoming_mitra, "field 'llTotalDayComp'", LinearLayout.class);
    target.tvIncomingBookCancelBookingId = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_booking_id, "field 'tvIncomingBookCancelBookingId'", TextView.class);
    target.tvIncomingBookCancelBrandProductAndName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_brand_product_and_name, "field 'tvIncomingBookCancelBrandProductAndName'", TextView.class);
    target.tvIncomingBookCancelTranssmission = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_transmission, "field 'tvIncomingBookCancelTranssmission'", TextView.class);
    target.tvIncomingBookCancelPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_plat_no, "field 'tvIncomingBookCancelPlatNo'", TextView.class);
    target.tvIncomingBookCancelDriverOption = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_option, "field 'tvIncomingBookCancelDriverOption'", TextView.class);
    target.tvIncomingBookCancelTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days, "field 'tvIncomingBookCancelTotalDays'", TextView.class);
    target.tvIncomingBookCancelDriverNameEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_editable, "field 'tvIncomingBookCancelDriverNameEditable'", TextView.class);
    target.tvIncomingBookCancelDriverNameNonEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_non_editable, "field 'tvIncomingBookCancelDriverNameNonEditable'", TextView.class);
    target.tvIncomingBookCancelDatePickUp = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_pickup, "field 'tvIncomingBookCancelDatePickUp'", TextView.class);
    target.tvIncomingBookCancelDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_return, "field 'tvIncomingBookCancelDateReturn'", TextView.class);
    target.tvIncomingBookCancelStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvIncomingBookCancelStatusBooking'", TextView.class);
    target.tvIncomingBookCancelVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_vehicle_price, "field 'tvIncomingBookCancelVehiclePrice'", TextView.class);
    target.tvIncomingBookCancelTotalDaysForPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days_for_price, "field 'tvIncomingBookCancelTotalDaysForPrice'", TextView.class);
    target.tvIncomingBookCancelTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_all_price, "field 'tvIncomingBookCancelTotalAllPrice'", TextView.class);
    target.tvIncomingBookCancelStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_payment, "field 'tvIncomingBookCancelStatusPayment'", TextView.class);
    target.ivIncomingBookCancelCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo, "field 'ivIncomingBookCancelCustomerPhoto'", ImageView.class);
    target.tvIncomingBookCancelCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_name, "field 'tvIncomingBookCancelCustomerName'", TextView.class);
    target.tvIncomingBookCancelCustomerVerification = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_verification, "field 'tvIncomingBookCancelCustomerVerification'", TextView.class);
    // This view and the two rating bars near the end of the lookups must be RatingBar instances in
    // the layout, or the typed lookup throws.
    target.rtbIncomingBookCancelRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar, "field 'rtbIncomingBookCancelRatingBar'", RatingBar.class);
    target.tvIncomingBookCancelMeetUpLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_meet_up_location, "field 'tvIncomingBookCancelMeetUpLocation'", TextView.class);
    target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
    target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
    target.tvIncomingBookCancelChooseDriver = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_choose_driver, "field 'tvIncomingBookCancelChooseDriver'", TextView.class);
    target.tvIncomingBookCancelTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomingBookCancelTextQuestion'", TextView.class);
    // A second customer photo image view, separate from ivIncomingBookCancelCustomerPhoto, bound
    // under its own id.
    target.imgPhotoProfileCus = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo_for_rating, "field 'imgPhotoProfileCus'", ImageView.class);
    target.llIncomingBookCancelVehicleCondition = Utils.findRequiredViewAsType(source, R.id.ll_incoming_vehicle_condition, "field 'llIncomingBookCancelVehicleCondition'", LinearLayout.class);
    target.ratingtvdetail = Utils.findRequiredViewAsType(source, R.id.ratng_master_incoming_customer_detail, "field 'ratingtvdetail'", TextView.class);
    target.rtbIncomingBookCancelVehicleService = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_service_ratingBar_for_rating, "field 'rtbIncomingBookCancelVehicleService'", RatingBar.class);
    target.rtbIncomingBookCancelCustomerService = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar_for_rating, "field 'rtbIncomingBookCancelCustomerService'", RatingBar.class);
    // The payment status detail is bound as a TextView but also receives clicks, so it follows the
    // untyped-lookup, cast and listener steps.
    view = Utils.findRequiredView(source, R.id.payment_status_detail, "field 'tvdetailpaymemry' and method 'onClik'");
    target.tvdetailpaymemry = Utils.castView(view, R.id.payment_status_detail, "field 'tvdetailpaymemry'", TextView.class);
    view7f0a0564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    // The toolbar's top-left logo uses the same id that
    // IncomingBookingCancelReasonActivity_ViewBinding binds for its own toolbar, and here it
    // forwards taps to onClik.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookCancelToolbarleftMenuOne' and method 'onClik'");
    target.ivIncomingBookCancelToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookCancelToolbarleftMenuOne'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    // The title and the two right-side toolbar images get fields only, so taps on them are not
    // forwarded by this binding.
    target.tvIncomingBookCancelToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvIncomingBookCancelToolbarTitle'", TextView.class);
    target.ivIncomingBookCancelToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivIncomingBookCancelToolbarRightMenuOne'", ImageView.class);
    target.ivIncomingBookCancelToolbarRightMenuTwo = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookCancelToolbarRightMenuTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a second call to
    // unbind finds null and throws instead of repeating the cleanup.
    IncomingBookingCancelActivity target = this.target;
    // Calling unbind twice on the same binding always fails here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field assigned in the constructor is set back to null, so the activity keeps
    // no view references after unbind.
    target.llIncomingBookCancelCusProfileRatingLayout = null;
    target.llIncomingBookCancelCusProfileLayout = null;
    target.llIncomingBookCancelRatingAndCommentLayout = null;
    target.llIncomingBookCancelCallAndChatServiceLayout = null;
    target.llIncomingBookCancelAccAndRefuseLayout = null;
    target.llIncomingBookCancelOrderDurationLayout = null;
    target.llIncomingBookCancelDriverServicesAndDurationLayout = null;
    target.llIncomingBookCancelDriverEditableLayout = null;
    target.llIncomingBookCancelDriverNotEditableLayout = null;
    target.llIncomingBookCancelBookingStatusLayout = null;
    target.llIncomingBookCancelVehiclePriceAndTotalDaysLayout = null;
    target.llIncomingBookCancelMeetUpLocationLayout = null;
    target.llIncomingBookCancelContact = null;
    target.llVehiclePriceIncomingComp = null;
    target.llTotalDayComp = null;
    target.tvIncomingBookCancelBookingId = null;
    target.tvIncomingBookCancelBrandProductAndName = null;
    target.tvIncomingBookCancelTranssmission = null;
    target.tvIncomingBookCancelPlatNo = null;
    target.tvIncomingBookCancelDriverOption = null;
    target.tvIncomingBookCancelTotalDays = null;
    target.tvIncomingBookCancelDriverNameEditable = null;
    target.tvIncomingBookCancelDriverNameNonEditable = null;
    target.tvIncomingBookCancelDatePickUp = null;
    target.tvIncomingBookCancelDateReturn = null;
    target.tvIncomingBookCancelStatusBooking = null;
    target.tvIncomingBookCancelVehiclePrice = null;
    target.tvIncomingBookCancelTotalDaysForPrice = null;
    target.tvIncomingBookCancelTotalAllPrice = null;
    target.tvIncomingBookCancelStatusPayment = null;
    target.ivIncomingBookCancelCustomerPhoto = null;
    target.tvIncomingBookCancelCustomerName = null;
    target.tvIncomingBookCancelCustomerVerification = null;
    target.rtbIncomingBookCancelRatingBar = null;
    target.tvIncomingBookCancelMeetUpLocation = null;
    target.llIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookCancelChooseDriver = null;
    target.tvIncomingBookCancelTextQuestion = null;
    target.imgPhotoProfileCus = null;
    target.llIncomingBookCancelVehicleCondition = null;
    target.ratingtvdetail = null;
    target.rtbIncomingBookCancelVehicleService = null;
    target.rtbIncomingBookCancelCustomerService = null;
    target.tvdetailpaymemry = null;
    target.ivIncomingBookCancelToolbarleftMenuOne = null;
    target.tvIncomingBookCancelToolbarTitle = null;
    target.ivIncomingBookCancelToolbarRightMenuOne = null;
    target.ivIncomingBookCancelToolbarRightMenuTwo = null;

    // Removing each listener drops that view's reference to the activity, which the anonymous
    // listener held through target; the saved view fields are then nulled so the binding keeps no
    // views either.
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a0564.setOnClickListener(null);
    view7f0a0564 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
