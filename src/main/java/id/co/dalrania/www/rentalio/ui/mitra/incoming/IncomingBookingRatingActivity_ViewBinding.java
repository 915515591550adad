/*
 * Wires an already inflated booking rating layout into the fields of IncomingBookingRatingActivity
 * so the activity can use those views without looking them up itself. The constructor walks a
 * fixed list of resource ids inside one root view and stores each found view on the activity. For
 * eight of them it also keeps a private reference and installs a debounced click listener that
 * forwards to the activity's klik method. unbind reverses this: it clears every activity field and
 * then detaches the eight listeners. A binding is built once per layout and unbound at most once,
 * since a second unbind throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds the rating screen's views to its fields and sends the clicks of the submit button, the
 * five complaint tags, the customer profile row and the back icon to klik; unbind() reverses
 * both.
 */
public class IncomingBookingRatingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private IncomingBookingRatingActivity target;

  /**
   * References to the eight views that get click listeners. They are kept apart from the
   * activity's fields so unbind can still remove the listeners after it has already nulled those
   * fields. Their names follow the layout ids, not the activity field names.
   */
  private View view_bt_rating_submit;
  private View view_ll_kecewa_dua;
  private View view_ll_kecewa_satu;
  private View view_ll_kecewa_empat;
  private View view_ll_kecewa_lima;
  private View view_ll_kecewa_tiga;
  private View view_customer_profile_container;
  private View view_mitra_toolbar_top_left_logo_1;

  /**
   * Binds straight to the activity's own window. The decor view is the root that holds the content
   * set on the activity, so this must run after the layout has been set; otherwise the first
   * required lookup below fails on a missing id.
   */
  public IncomingBookingRatingActivity_ViewBinding(IncomingBookingRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id and may be any view that contains the whole rating
   * layout. Lookups run in source order. The first id that is absent, or whose view has an
   * unexpected class, stops the constructor with an IllegalStateException. Fields assigned before
   * that point stay set, and no later field or listener is installed.
   */
  public IncomingBookingRatingActivity_ViewBinding(final IncomingBookingRatingActivity target, View source) {
    this.target = target;

    // Scratch variable that holds each clickable view between its lookup, its cast into the
    // activity field and its listener registration.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted text is only used in the
    // error message when the id is missing or the view is not a RatingBar.
    target.ratbar_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_customer_rating, "field 'ratbar_rating_customer_rating'", RatingBar.class);
    target.ratbar_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_vehicle_rating, "field 'ratbar_rating_vehicle_rating'", RatingBar.class);
    target.tv_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_customer_rating, "field 'tv_rating_customer_rating'", TextView.class);
    target.tv_rating_review_warning = Utils.findRequiredViewAsType(source, R.id.tv_rating_review_warning, "field 'tv_rating_review_warning'", TextView.class);
    target.tv_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_vehicle_rating, "field 'tv_rating_vehicle_rating'", TextView.class);
    target.et_rating_review_data = Utils.findRequiredViewAsType(source, R.id.et_rating_review_data, "field 'et_rating_review_data'", EditText.class);
    // Clickable views are found in two steps instead of one. The plain View is needed for both the
    // typed activity field and the listener, so it is looked up untyped first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.bt_rating_submit, "field 'btRatingSubmit' and method 'klik'");
    target.btRatingSubmit = Utils.castView(view, R.id.bt_rating_submit, "field 'btRatingSubmit'", Button.class);
    // Stored before the listener is set, so unbind has a handle for detaching it.
    view_bt_rating_submit = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap on
    // submit calls klik once rather than twice. Its on/off guard is shared by all its instances,
    // including the other seven listeners here, so two different views tapped in the same frame
    // also give only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same klik method with the clicked view. klik
        // therefore has to tell the submit button, the complaint rows, the profile row and the
        // top-left icon apart by the view itself, such as by its id.
        target.klik(p0);
      }
    });
    // The progress bar is bound as a plain field with no listener.
    target.pbarRatingSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_rating_submit, "field 'pbarRatingSubmit'", ProgressBar.class);
    // The toolbar's top-left icon is the only toolbar view that is clickable here. The two
    // right-hand icons and the title below are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookRatingToolbarleftMenuOne' and method 'klik'");
    target.ivIncomingBookRatingToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookRatingToolbarleftMenuOne'", ImageView.class);
    view_mitra_toolbar_top_left_logo_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Plain lookups from here on, up to the customer profile container. Each must still exist in
    // the layout, because every lookup in this class is a required one.
    target.ivIncomingBookRatingToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivIncomingBookRatingToolbarRightMenuOne'", ImageView.class);
    target.ivIncomingBookRatingToolbarRightMenuTwo = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookRatingToolbarRightMenuTwo'", ImageView.class);
    target.tvIncomingBookRatingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvIncomingBookRatingToolbarTitle'", TextView.class);
    // This class attaches no listener to the accept and refuse buttons; it only stores them on the
    // activity.
    target.btnIncomingBookRatingAccOrder = Utils.findRequiredViewAsType(source, R.id.incoming_booking_bt_acc_order, "field 'btnIncomingBookRatingAccOrder'", Button.class);
    target.btnIncomingBookRatingRefuseOrder = Utils.findRequiredViewAsType(source, R.id.incoming_booking_bt_refuse_order, "field 'btnIncomingBookRatingRefuseOrder'", Button.class);
    target.llPaymentStatus = Utils.findRequiredViewAsType(source, R.id.ll_payment_status_incoming_booking, "field 'llPaymentStatus'", LinearLayout.class);
    target.llcontactcustomer = Utils.findRequiredViewAsType(source, R.id.ll_incoming_contact_customer, "field 'llcontactcustomer'", LinearLayout.class);
    target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
    target.llIncomingBookRatingBookingStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llIncomingBookRatingBookingStatusLayout'", LinearLayout.class);
    // The whole customer profile container is the click target. On the activity side it is typed
    // as a LinearLayout, so the view with this id must be one.
    view = Utils.findRequiredView(source, R.id.customer_profile_container, "field 'llIncomingBookRatingCusProfileLayout' and method 'klik'");
    target.llIncomingBookRatingCusProfileLayout = Utils.castView(view, R.id.customer_profile_container, "field 'llIncomingBookRatingCusProfileLayout'", LinearLayout.class);
    view_customer_profile_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Another long run of plain field bindings: containers, labels, the customer photo and the
    // price and date texts. None of them gets a listener here.
    target.llIncomingBookRatingCusProfileRatingLayout = Utils.findRequiredViewAsType(source, R.id.customer_profile_rating_container, "field 'llIncomingBookRatingCusProfileRatingLayout'", LinearLayout.class);
    target.llIncomingBookRatingRatingAndCommentLayout = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'llIncomingBookRatingRatingAndCommentLayout'", LinearLayout.class);
    target.llIncomingBookRatingMeetUpLocationLayout = Utils.findRequiredViewAsType(source, R.id.ll_meet_up_location_container, "field 'llIncomingBookRatingMeetUpLocationLayout'", LinearLayout.class);
    target.llIncomingBookRatingAccAndRefuseLayout = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'llIncomingBookRatingAccAndRefuseLayout'", LinearLayout.class);
    target.llIncomingBookRatingCallAndChatServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'llIncomingBookRatingCallAndChatServiceLayout'", LinearLayout.class);
    target.ivIncomingBookRatingCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo, "field 'ivIncomingBookRatingCustomerPhoto'", ImageView.class);
    target.tvIncomingBookRatingTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomingBookRatingTextQuestion'", TextView.class);
    target.tvIncomingBookRatingStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvIncomingBookRatingStatusBooking'", TextView.class);
    target.tvIncomingBookRatingStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_payment, "field 'tvIncomingBookRatingStatusPayment'", TextView.class);
    target.tvIncomingBookRatingBookingId = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_booking_id, "field 'tvIncomingBookRatingBookingId'", TextView.class);
    target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
    target.tvIncomingBookRatingBrandProductAndName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_brand_product_and_name, "field 'tvIncomingBookRatingBrandProductAndName'", TextView.class);
    target.tvIncomingBookRatingPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_plat_no, "field 'tvIncomingBookRatingPlatNo'", TextView.class);
    target.tvIncomingBookRatingDriverOption = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_option, "field 'tvIncomingBookRatingDriverOption'", TextView.class);
    target.tvIncomingBookRatingTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days, "field 'tvIncomingBookRatingTotalDays'", TextView.class);
    target.tvIncomingBookRatingDriverNameEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_editable, "field 'tvIncomingBookRatingDriverNameEditable'", TextView.class);
    target.tvIncomingBookRatingDriverNameNonEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_non_editable, "field 'tvIncomingBookRatingDriverNameNonEditable'", TextView.class);
    target.tvIncomingBookRatingDatePickUp = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_pickup, "field 'tvIncomingBookRatingDatePickUp'", TextView.class);
    target.tvIncomingBookRatingDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_return, "field 'tvIncomingBookRatingDateReturn'", TextView.class);
    target.tvIncomingBookRatingChooseDriver = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_choose_driver, "field 'tvIncomingBookRatingChooseDriver'", TextView.class);
    target.tvIncomingBookRatingVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_vehicle_price, "field 'tvIncomingBookRatingVehiclePrice'", TextView.class);
    target.tvIncomingBookRatingTotalDaysForPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days_for_price, "field 'tvIncomingBookRatingTotalDaysForPrice'", TextView.class);
    target.tvIncomingBookRatingTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_all_price, "field 'tvIncomingBookRatingTotalAllPrice'", TextView.class);
    target.tvIncomingBookRatingCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_name, "field 'tvIncomingBookRatingCustomerName'", TextView.class);
    target.tvIncomingBookRatingCustomerVerification = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_verification, "field 'tvIncomingBookRatingCustomerVerification'", TextView.class);
    target.tvIncomingBookRatingMeetUpLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_meet_up_location, "field 'tvIncomingBookRatingMeetUpLocation'", TextView.class);
    target.tvIncomingBookRatingTranssmission = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_transmission, "field 'tvIncomingBookRatingTranssmission'", TextView.class);
    target.llIncomingBookRatingDriverEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llIncomingBookRatingDriverEditableLayout'", LinearLayout.class);
    target.llIncomingBookRatingDriverNotEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llIncomingBookRatingDriverNotEditableLayout'", LinearLayout.class);
    target.llIncomingBookRatingOrderDurationLayout = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'llIncomingBookRatingOrderDurationLayout'", LinearLayout.class);
    target.llIncomingBookRatingDriverServicesAndDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llIncomingBookRatingDriverServicesAndDurationLayout'", LinearLayout.class);
    target.llTotalDayIncoming = Utils.findRequiredViewAsType(source, R.id.ll_total_day_incoming_mitra, "field 'llTotalDayIncoming'", LinearLayout.class);
    target.llVehiclePriceIncomingMitra = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_incoming_mitra, "field 'llVehiclePriceIncomingMitra'", LinearLayout.class);
    target.llIncomingBookRatingVehiclePriceAndTotalDaysLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llIncomingBookRatingVehiclePriceAndTotalDaysLayout'", LinearLayout.class);
    // A third RatingBar, bound from the customer section's id. It is separate from the two rating
    // inputs bound at the top and gets no listener.
    target.rvIncomingBookRatingRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar, "field 'rvIncomingBookRatingRatingBar'", RatingBar.class);
    // The five complaint texts are plain fields. Only the five LinearLayout rows bound next
    // receive listeners.
    target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
    target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
    target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
    target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
    target.tvKecewaLima = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_lima, "field 'tvKecewaLima'", TextView.class);
    // Each of the five complaint rows repeats the submit button's pattern: untyped lookup, cast
    // into the activity field, private reference, then a debounced listener that calls klik.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'klik'");
    target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
    view_ll_kecewa_satu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Second row. Its listener shares the same debounce guard, so tapping two rows in one frame
    // registers only the first.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'klik'");
    target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
    view_ll_kecewa_dua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Third row, same pattern as the rows before it.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'klik'");
    target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
    view_ll_kecewa_tiga = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Fourth row, same pattern as the rows before it.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'klik'");
    target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
    view_ll_kecewa_empat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Last of the five rows. unbind detaches the rows in a different order (dua, satu, empat,
    // lima, tiga), which does not matter because each detach is independent.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_lima, "field 'llKecewaLima' and method 'klik'");
    target.llKecewaLima = Utils.castView(view, R.id.ll_kecewa_lima, "field 'llKecewaLima'", LinearLayout.class);
    view_ll_kecewa_lima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The final lookup. If it fails, all eight listeners and every earlier field are already in
    // place, so the exception leaves the screen wired except for this one field.
    target.ratingtvdetail = Utils.findRequiredViewAsType(source, R.id.ratng_master_incoming_customer_detail, "field 'ratingtvdetail'", TextView.class);
  }

  /**
   * Drops the activity's view references and detaches the listeners, so no later click reaches
   * klik through this binding.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled right after, while the rest of the method
    // still needs the activity.
    IncomingBookingRatingActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // All 65 fields the constructor assigned are nulled here, in the same order. Afterwards, any
    // stale use of them in the activity gets a NullPointerException instead of touching a view
    // from this layout.
    target.ratbar_rating_customer_rating = null;
    target.ratbar_rating_vehicle_rating = null;
    target.tv_rating_customer_rating = null;
    target.tv_rating_review_warning = null;
    target.tv_rating_vehicle_rating = null;
    target.et_rating_review_data = null;
    target.btRatingSubmit = null;
    target.pbarRatingSubmit = null;
    target.ivIncomingBookRatingToolbarleftMenuOne = null;
    target.ivIncomingBookRatingToolbarRightMenuOne = null;
    target.ivIncomingBookRatingToolbarRightMenuTwo = null;
    target.tvIncomingBookRatingToolbarTitle = null;
    target.btnIncomingBookRatingAccOrder = null;
    target.btnIncomingBookRatingRefuseOrder = null;
    target.llPaymentStatus = null;
    target.llcontactcustomer = null;
    target.llIncomingBookApproveNoteLocation = null;
    target.llIncomingBookRatingBookingStatusLayout = null;
    target.llIncomingBookRatingCusProfileLayout = null;
    target.llIncomingBookRatingCusProfileRatingLayout = null;
    target.llIncomingBookRatingRatingAndCommentLayout = null;
    target.llIncomingBookRatingMeetUpLocationLayout = null;
    target.llIncomingBookRatingAccAndRefuseLayout = null;
    target.llIncomingBookRatingCallAndChatServiceLayout = null;
    target.ivIncomingBookRatingCustomerPhoto = null;
    target.tvIncomingBookRatingTextQuestion = null;
    target.tvIncomingBookRatingStatusBooking = null;
    target.tvIncomingBookRatingStatusPayment = null;
    target.tvIncomingBookRatingBookingId = null;
    target.tvIncomingBookApproveNoteLocation = null;
    target.tvIncomingBookRatingBrandProductAndName = null;
    target.tvIncomingBookRatingPlatNo = null;
    target.tvIncomingBookRatingDriverOption = null;
    target.tvIncomingBookRatingTotalDays = null;
    target.tvIncomingBookRatingDriverNameEditable = null;
    target.tvIncomingBookRatingDriverNameNonEditable = null;
    target.tvIncomingBookRatingDatePickUp = null;
    target.tvIncomingBookRatingDateReturn = null;
    target.tvIncomingBookRatingChooseDriver = null;
    target.tvIncomingBookRatingVehiclePrice = null;
    target.tvIncomingBookRatingTotalDaysForPrice = null;
    target.tvIncomingBookRatingTotalAllPrice = null;
    target.tvIncomingBookRatingCustomerName = null;
    target.tvIncomingBookRatingCustomerVerification = null;
    target.tvIncomingBookRatingMeetUpLocation = null;
    target.tvIncomingBookRatingTranssmission = null;
    target.llIncomingBookRatingDriverEditableLayout = null;
    target.llIncomingBookRatingDriverNotEditableLayout = null;
    target.llIncomingBookRatingOrderDurationLayout = null;
    target.llIncomingBookRatingDriverServicesAndDurationLayout = null;
    target.llTotalDayIncoming = null;
    target.llVehiclePriceIncomingMitra = null;
    target.llIncomingBookRatingVehiclePriceAndTotalDaysLayout = null;
    target.rvIncomingBookRatingRatingBar = null;
    target.tvKecewaSatu = null;
    target.tvKecewaDua = null;
    target.tvKecewaTiga = null;
    target.tvKecewaEmpat = null;
    target.tvKecewaLima = null;
    target.llKecewaSatu = null;
    target.llKecewaDua = null;
    target.llKecewaTiga = null;
    target.llKecewaEmpat = null;
    target.llKecewaLima = null;
    // This is the last activity field. The four toolbar views, the two order buttons and every
    // other plain field are covered above, so none still points into this layout.
    target.ratingtvdetail = null;

    // Listeners are removed through the private references because the activity fields were nulled
    // above. Setting the listener to null drops the anonymous listener, which captures the
    // activity, so the view no longer keeps the activity reachable.
    view_bt_rating_submit.setOnClickListener(null);
    view_bt_rating_submit = null;
    view_ll_kecewa_dua.setOnClickListener(null);
    view_ll_kecewa_dua = null;
    view_ll_kecewa_satu.setOnClickListener(null);
    view_ll_kecewa_satu = null;
    view_ll_kecewa_empat.setOnClickListener(null);
    view_ll_kecewa_empat = null;
    view_ll_kecewa_lima.setOnClickListener(null);
    view_ll_kecewa_lima = null;
    view_ll_kecewa_tiga.setOnClickListener(null);
    view_ll_kecewa_tiga = null;
    view_customer_profile_container.setOnClickListener(null);
    view_customer_profile_container = null;
    // Each reference is cleared right after its listener. Once unbind returns, this binding holds
    // no path to any view or to the activity.
    view_mitra_toolbar_top_left_logo_1.setOnClickListener(null);
    view_mitra_toolbar_top_left_logo_1 = null;
  }
}
