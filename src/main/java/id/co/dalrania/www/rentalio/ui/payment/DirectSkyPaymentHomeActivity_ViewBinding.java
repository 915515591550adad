/*
 * Connects the payment home screen's fields to views in its layout and sends clicks from three
 * views to one handler. The one-argument constructor searches from the activity's window decor
 * view. The two-argument one fills each field from the given root and fails if a required id is
 * missing or has the wrong type. The clickable views are also stored on this binding, so that
 * unbind, which may run only once, can detach their listeners after nulling the activity's fields.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DirectSkyPaymentHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null target marks the binding as already
   * cleared.
   */
  private DirectSkyPaymentHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the second plan schedule container.
   */
  private View planeScheduleContainerTwoClickView;

  private View judulToolbarClickView;

  private View planeScheduleContainerClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public DirectSkyPaymentHomeActivity_ViewBinding(DirectSkyPaymentHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectSkyPaymentHomeActivity_ViewBinding(final DirectSkyPaymentHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given type. The quoted description
    // only names the field in the failure message.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    target.rcvRentalioPaymentCompliment = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRentalioPaymentCompliment'", RecyclerView.class);
    target.ivRentalioPaymentArrowCompliment = Utils.findRequiredViewAsType(source, R.id.iv_expand_compliment, "field 'ivRentalioPaymentArrowCompliment'", ImageView.class);
    target.llRentalioPaymentComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRentalioPaymentComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvRentalioPaymentComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRentalioPaymentComplimentNotInclude'", RecyclerView.class);
    target.layoutAdditional_reserv_direct = Utils.findRequiredViewAsType(source, R.id.rl_payment_home_compliment_container, "field 'layoutAdditional_reserv_direct'", LinearLayout.class);
    target.tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'tv_merk_vehicle'", TextView.class);
    target.tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'tv_type_vehicle'", TextView.class);
    target.layoutDuration_reserve_two = Utils.findRequiredViewAsType(source, R.id.layout_duration_reserve_two, "field 'layoutDuration_reserve_two'", LinearLayout.class);
    // The view is looked up untyped first because it is both a field and a click source; the cast
    // to LinearLayout follows as a separate step.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two' and method 'onClickDetail'");
    target.llPlan_schedule_container_two = Utils.castView(view, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two'", LinearLayout.class);
    planeScheduleContainerTwoClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled. It
    // then forwards the clicked view to onClickDetail, so the handler receives which source fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    target.paymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'paymentTotal'", TextView.class);
    target.plane_scedule_ll_container = Utils.findRequiredViewAsType(source, R.id.plane_scedule_ll_container, "field 'plane_scedule_ll_container'", LinearLayout.class);
    target.txtDepartureFrom = Utils.findRequiredViewAsType(source, R.id.txt_departure_from, "field 'txtDepartureFrom'", TextView.class);
    target.txtDepartureto = Utils.findRequiredViewAsType(source, R.id.txt_departure_to, "field 'txtDepartureto'", TextView.class);
    target.scheduleDate_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_departure, "field 'scheduleDate_departure'", TextView.class);
    target.sscheduleAirport_name_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_departure, "field 'sscheduleAirport_name_departure'", TextView.class);
    target.txtReturnFrom = Utils.findRequiredViewAsType(source, R.id.txt_return_from, "field 'txtReturnFrom'", TextView.class);
    target.txt_return_to = Utils.findRequiredViewAsType(source, R.id.txt_return_to, "field 'txt_return_to'", TextView.class);
    target.scheduleDate_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_return, "field 'scheduleDate_return'", TextView.class);
    target.scheduleAirport_name_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_return, "field 'scheduleAirport_name_return'", TextView.class);
    target.logoLentalioHome = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_iv_logo_rentalio, "field 'logoLentalioHome'", ImageView.class);
    // The toolbar title also acts as a click source, so tapping it reaches onClickDetail as well.
    view = Utils.findRequiredView(source, R.id.item_toolbar_top_tv_title_toolbar, "field 'judulToolbarHome' and method 'onClickDetail'");
    target.judulToolbarHome = Utils.castView(view, R.id.item_toolbar_top_tv_title_toolbar, "field 'judulToolbarHome'", TextView.class);
    judulToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_iv_ic_left_toolbar, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    // This container has no field on the activity and is bound only for its click, so its
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container, "method 'onClickDetail'");
    planeScheduleContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then nulling target first makes a second call fail fast with
    // IllegalStateException instead of clearing again.
    DirectSkyPaymentHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so these views are not
    // reached through the activity after unbinding.
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;
    target.rcvRentalioPaymentCompliment = null;
    target.ivRentalioPaymentArrowCompliment = null;
    target.llRentalioPaymentComplimentNotIncludeContainer = null;
    target.rcvRentalioPaymentComplimentNotInclude = null;
    target.layoutAdditional_reserv_direct = null;
    target.tv_merk_vehicle = null;
    target.tv_type_vehicle = null;
    target.layoutDuration_reserve_two = null;
    target.llPlan_schedule_container_two = null;
    target.paymentTotal = null;
    target.plane_scedule_ll_container = null;
    target.txtDepartureFrom = null;
    target.txtDepartureto = null;
    target.scheduleDate_departure = null;
    target.sscheduleAirport_name_departure = null;
    target.txtReturnFrom = null;
    target.txt_return_to = null;
    target.scheduleDate_return = null;
    target.scheduleAirport_name_return = null;
    target.logoLentalioHome = null;
    target.judulToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;

    // The listeners are removed too. Each anonymous listener captures the activity, so otherwise
    // the views would keep it reachable.
    planeScheduleContainerTwoClickView.setOnClickListener(null);
    planeScheduleContainerTwoClickView = null;
    judulToolbarClickView.setOnClickListener(null);
    judulToolbarClickView = null;
    planeScheduleContainerClickView.setOnClickListener(null);
    planeScheduleContainerClickView = null;
  }
}
