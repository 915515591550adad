/*
 * Binds the views of a completed incoming-booking screen to fields of an
 * IncomingBookingCompletedActivity and routes clicks on five of those views to the activity's Clik
 * method. The constructor looks up every view under one root view, checks its type, stores it in
 * the activity's field and attaches debounced click listeners where needed. The five clickable
 * views are also kept in fields of this class so that unbind can detach their listeners later.
 * Binding must happen after the activity's layout is in place, and unbind is allowed only once per
 * binding instance.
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
 * Holds the bound activity plus the clickable views; one instance corresponds to one binding pass
 * and is spent after unbind.
 */
public class IncomingBookingCompletedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a second
   * call.
   */
  private IncomingBookingCompletedActivity target;

  /**
   * Kept only so unbind can remove the listener from the customer profile rating container; the
   * four fields below do the same for the other clickable views.
   */
  private View view7f0a013c;

  private View view7f0a043f;

  private View view7f0a041a;

  private View view7f0a0564;

  private View view7f0a051e;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's content view. If setContentView has not run yet, the lookups fail.
   */
  public IncomingBookingCompletedActivity_ViewBinding(IncomingBookingCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous click listener captures it; a listener
   * stays tied to this activity until unbind clears it from the view.
   */
  public IncomingBookingCompletedActivity_ViewBinding(
      final IncomingBookingCompletedActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up under source by id and fails with an exception if it is absent. The
    // description string names both the field and the method, so the error message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.customer_profile_rating_container, "field 'llIncomingBookCompletedCusProfileRatingLayout' and method 'Clik'");
    // Checks that the already found view is a LinearLayout before it goes into the field; a view
    // of another type fails here instead of causing a ClassCastException later.
    target.llIncomingBookCompletedCusProfileRatingLayout = Utils.castView(view, R.id.customer_profile_rating_container, "field 'llIncomingBookCompletedCusProfileRatingLayout'", LinearLayout.class);
    view7f0a013c = view;
    // Debouncing drops a click that arrives while an earlier click is still being handled, so a
    // fast double tap calls Clik only once. Clik receives the clicked view and must tell the five
    // sources apart, for example by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clik(v);
      }
    });
    // Views that take no click go through the shorter lookup-and-cast call; nothing else in this
    // class refers to them after binding.
    target.llIncomingBookCompletedCusProfileLayout = Utils.findRequiredViewAsType(source, R.id.customer_profile_container, "field 'llIncomingBookCompletedCusProfileLayout'", LinearLayout.class);
    target.llIncomingBookCompletedRatingAndCommentLayout = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'llIncomingBookCompletedRatingAndCommentLayout'", LinearLayout.class);
    target.llIncomingBookCompletedCallAndChatServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'llIncomingBookCompletedCallAndChatServiceLayout'", LinearLayout.class);
    target.llIncomingBookCompletedAccAndRefuseLayout = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'llIncomingBookCompletedAccAndRefuseLayout'", LinearLayout.class);
    target.llIncomingBookCompletedOrderDurationLayout = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'llIncomingBookCompletedOrderDurationLayout'", LinearLayout.class);
    target.llIncomingBookCompletedDriverServicesAndDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llIncomingBookCompletedDriverServicesAndDurationLayout'", LinearLayout.class);
    target.llIncomingBookCompletedDriverEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llIncomingBookCompletedDriverEditableLayout'", LinearLayout.class);
    target.llIncomingBookCompletedDriverNotEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llIncomingBookCompletedDriverNotEditableLayout'", LinearLayout.class);
    target.llIncomingBookCompletedBookingStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llIncomingBookCompletedBookingStatusLayout'", LinearLayout.class);
    target.llIncomingBookCompletedVehiclePriceAndTotalDaysLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llIncomingBookCompletedVehiclePriceAndTotalDaysLayout'", LinearLayout.class);
    // The meet-up location container is bound the same way as the profile rating container: it is
    // looked up, cast, stored for unbind and wired to Clik.
    view = Utils.findRequiredView(source, R.id.ll_meet_up_location_container, "field 'llIncomingBookCompletedMeetUpLocationLayout' and method 'Clik'");
    target.llIncomingBookCompletedMeetUpLocationLayout = Utils.castView(view, R.id.ll_meet_up_location_container, "field 'llIncomingBookCompletedMeetUpLocationLayout'", LinearLayout.class);
    view7f0a043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clik(v);
      }
    });
    // The next three layouts and the text, image and rating views after them take no clicks, so
    // they are only assigned to the activity.
    target.llincomingcontact = Utils.findRequiredViewAsType(source, R.id.ll_incoming_contact_customer, "field 'llincomingcontact'", LinearLayout.class);
    target.llVehiclePriceIncomingComp = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_incoming_mitra, "field 'llVehiclePriceIncomingComp'", LinearLayout.class);
    target.llTotalDayComp = Utils.findRequiredViewAsType(source, R.id.ll_total_day_incoming_mitra, "field 'llTotalDayComp'", LinearLayout.class);
    target.tvIncomingBookCompletedBookingId = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_booking_id, "field 'tvIncomingBookCompletedBookingId'", TextView.class);
    target.tvIncomingBookCompletedBrandProductAndName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_brand_product_and_name, "field 'tvIncomingBookCompletedBrandProductAndName'", TextView.class);
    target.tvIncomingBookCompletedTranssmission = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_transmission, "field 'tvIncomingBookCompletedTranssmission'", TextView.class);
    target.tvIncomingBookCompletedPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_plat_no, "field 'tvIncomingBookCompletedPlatNo'", TextView.class);
    target.tvIncomingBookCompletedDriverOption = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_option, "field 'tvIncomingBookCompletedDriverOption'", TextView.class);
    target.tvIncomingBookCompletedTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days, "field 'tvIncomingBookCompletedTotalDays'", TextView.class);
    target.tvIncomingBookCompletedDriverNameEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_editable, "field 'tvIncomingBookCompletedDriverNameEditable'", TextView.class);
    target.tvIncomingBookCompletedDriverNameNonEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_non_editable, "field 'tvIncomingBookCompletedDriverNameNonEditable'", TextView.class);
    target.tvIncomingBookCompletedDatePickUp = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_pickup, "field 'tvIncomingBookCompletedDatePickUp'", TextView.class);
    target.tvIncomingBookCompletedDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_return, "field 'tvIncomingBookCompletedDateReturn'", TextView.class);
    target.tvIncomingBookCompletedStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvIncomingBookCompletedStatusBooking'", TextView.class);
    target.tvIncomingBookCompletedVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_vehicle_price, "field 'tvIncomingBookCompletedVehiclePrice'", TextView.class);
    target.tvIncomingBookCompletedTotalDaysForPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days_for_price, "field 'tvIncomingBookCompletedTotalDaysForPrice'", TextView.class);
    target.tvIncomingBookCompletedTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_all_price, "field 'tvIncomingBookCompletedTotalAllPrice'", TextView.class);
    target.tvIncomingBookCompletedStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_payment, "field 'tvIncomingBookCompletedStatusPayment'", TextView.class);
    // This customer photo and the one bound further down as imgPhotoProfileCus use different ids,
    // so they are two separate ImageViews.
    target.ivIncomingBookCompletedCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo, "field 'ivIncomingBookCompletedCustomerPhoto'", ImageView.class);
    target.tvIncomingBookCompletedCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_name, "field 'tvIncomingBookCompletedCustomerName'", TextView.class);
    target.tvIncomingBookCompletedCustomerVerification = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_verification, "field 'tvIncomingBookCompletedCustomerVerification'", TextView.class);
    // The customer rating bar here is a different view from the two rating bars bound below under
    // the for_rating ids.
    target.rtbIncomingBookCompletedRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar, "field 'rtbIncomingBookCompletedRatingBar'", RatingBar.class);
    target.tvIncomingBookCompletedMeetUpLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_meet_up_location, "field 'tvIncomingBookCompletedMeetUpLocation'", TextView.class);
    // The note-location layout and its text view carry Approve in their field names, but they bind
    // into this activity like the other fields.
    target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
    target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
    target.tvIncomingBookCompletedChooseDriver = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_choose_driver, "field 'tvIncomingBookCompletedChooseDriver'", TextView.class);
    target.tvIncomingBookCompletedTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomingBookCompletedTextQuestion'", TextView.class);
    target.imgPhotoProfileCus = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo_for_rating, "field 'imgPhotoProfileCus'", ImageView.class);
    // Third clickable view: the vehicle condition container, which also calls Clik.
    view = Utils.findRequiredView(source, R.id.ll_incoming_vehicle_condition, "field 'llIncomingBookCompletedVehicleCondition' and method 'Clik'");
    target.llIncomingBookCompletedVehicleCondition = Utils.castView(view, R.id.ll_incoming_vehicle_condition, "field 'llIncomingBookCompletedVehicleCondition'", LinearLayout.class);
    view7f0a041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clik(v);
      }
    });
    // The detail rating text and the two rating bars below are plain lookups with no listeners.
    target.ratingtvdetail = Utils.findRequiredViewAsType(source, R.id.ratng_master_incoming_customer_detail, "field 'ratingtvdetail'", TextView.class);
    target.rtbIncomingBookCompletedVehicleService = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_service_ratingBar_for_rating, "field 'rtbIncomingBookCompletedVehicleService'", RatingBar.class);
    target.rtbIncomingBookCompletedCustomerService = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar_for_rating, "field 'rtbIncomingBookCompletedCustomerService'", RatingBar.class);
    // Fourth clickable view: a TextView rather than a layout, so the cast checks against
    // TextView.class; its click also reaches Clik.
    view = Utils.findRequiredView(source, R.id.payment_status_detail, "field 'tvdetailpaymemry' and method 'Clik'");
    target.tvdetailpaymemry = Utils.castView(view, R.id.payment_status_detail, "field 'tvdetailpaymemry'", TextView.class);
    view7f0a0564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clik(v);
      }
    });
    // Fifth clickable view: the toolbar's left ImageView. The two right toolbar images bound below
    // get no listeners here.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookCompletedToolbarleftMenuOne' and method 'Clik'");
    target.ivIncomingBookCompletedToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookCompletedToolbarleftMenuOne'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clik(v);
      }
    });
    // The last lookups are the toolbar title and the right images, which are assigned only; any
    // failure here happens after all five listeners are already attached.
    target.tvIncomingBookCompletedToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvIncomingBookCompletedToolbarTitle'", TextView.class);
    target.ivIncomingBookCompletedToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivIncomingBookCompletedToolbarRightMenuOne'", ImageView.class);
    target.ivIncomingBookCompletedToolbarRightMenuTwo = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookCompletedToolbarRightMenuTwo'", ImageView.class);
  }

  /**
   * Releases the activity's references to its views and detaches the listeners that capture the
   * activity.
   */
  @Override
  public void unbind() {
    IncomingBookingCompletedActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the double-call check already holds while the
    // rest of the method runs.
    this.target = null;

    // Each field that the constructor assigned is set back to null; if a new field is added to the
    // constructor, it also needs a matching line here.
    target.llIncomingBookCompletedCusProfileRatingLayout = null;
    target.llIncomingBookCompletedCusProfileLayout = null;
    target.llIncomingBookCompletedRatingAndCommentLayout = null;
    target.llIncomingBookCompletedCallAndChatServiceLayout = null;
    target.llIncomingBookCompletedAccAndRefuseLayout = null;
    target.llIncomingBookCompletedOrderDurationLayout = null;
    target.llIncomingBookCompletedDriverServicesAndDurationLayout = null;
    target.llIncomingBookCompletedDriverEditableLayout = null;
    target.llIncomingBookCompletedDriverNotEditableLayout = null;
    target.llIncomingBookCompletedBookingStatusLayout = null;
    target.llIncomingBookCompletedVehiclePriceAndTotalDaysLayout = null;
    target.llIncomingBookCompletedMeetUpLocationLayout = null;
    target.llincomingcontact = null;
    target.llVehiclePriceIncomingComp = null;
    target.llTotalDayComp = null;
    target.tvIncomingBookCompletedBookingId = null;
    target.tvIncomingBookCompletedBrandProductAndName = null;
    target.tvIncomingBookCompletedTranssmission = null;
    target.tvIncomingBookCompletedPlatNo = null;
    target.tvIncomingBookCompletedDriverOption = null;
    target.tvIncomingBookCompletedTotalDays = null;
    target.tvIncomingBookCompletedDriverNameEditable = null;
    target.tvIncomingBookCompletedDriverNameNonEditable = null;
    target.tvIncomingBookCompletedDatePickUp = null;
    target.tvIncomingBookCompletedDateReturn = null;
    target.tvIncomingBookCompletedStatusBooking = null;
    target.tvIncomingBookCompletedVehiclePrice = null;
    target.tvIncomingBookCompletedTotalDaysForPrice = null;
    target.tvIncomingBookCompletedTotalAllPrice = null;
    target.tvIncomingBookCompletedStatusPayment = null;
    target.ivIncomingBookCompletedCustomerPhoto = null;
    target.tvIncomingBookCompletedCustomerName = null;
    target.tvIncomingBookCompletedCustomerVerification = null;
    target.rtbIncomingBookCompletedRatingBar = null;
    target.tvIncomingBookCompletedMeetUpLocation = null;
    target.llIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookCompletedChooseDriver = null;
    target.tvIncomingBookCompletedTextQuestion = null;
    target.imgPhotoProfileCus = null;
    target.llIncomingBookCompletedVehicleCondition = null;
    target.ratingtvdetail = null;
    target.rtbIncomingBookCompletedVehicleService = null;
    target.rtbIncomingBookCompletedCustomerService = null;
    target.tvdetailpaymemry = null;
    target.ivIncomingBookCompletedToolbarleftMenuOne = null;
    target.tvIncomingBookCompletedToolbarTitle = null;
    target.ivIncomingBookCompletedToolbarRightMenuOne = null;
    target.ivIncomingBookCompletedToolbarRightMenuTwo = null;

    // Removing the listener breaks the link from the view to the anonymous listener and so to the
    // activity; nulling only the field would leave that link in place.
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
    view7f0a0564.setOnClickListener(null);
    view7f0a0564 = null;
    // The five listener removals depend on all five fields being non-null, which holds because the
    // constructor sets each one before it returns.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
