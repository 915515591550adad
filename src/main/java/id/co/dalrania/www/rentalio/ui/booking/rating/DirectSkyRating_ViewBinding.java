/*
 * Wires DirectSkyRating's annotated fields to views found under a root view, routes clicks on
 * seven views to its onClickLinear, and undoes both in unbind. The constructor looks up each id,
 * checks its type and stores it in the activity's field. For clickable ids it also installs a
 * listener and keeps the view so the listener can be removed later. The single-argument
 * constructor searches the window's decor view, so it works only after the activity has set its
 * content view. unbind may run once; a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DirectSkyRating_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private DirectSkyRating target;

  private View llKecewaSatuView;
  private View llKecewaDuaView;
  private View llKecewaTigaView;
  private View llKecewaEmpatView;
  private View llPlanScheduleContainerTwoView;
  private View submitView;
  private View departureScheduleView;

  public DirectSkyRating_ViewBinding(DirectSkyRating target) {
    // Uses the whole window's decor view as the search root, so every id must exist in the layout
    // already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DirectSkyRating_ViewBinding(final DirectSkyRating target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is absent from the
    // root, and castView fails if the view is not a LinearLayout. A layout change therefore shows
    // up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'onClickLinear'");
    target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
    llKecewaSatuView = view;
    // Each click passes through a debouncing listener that ignores clicks arriving before it
    // re-enables itself. This makes a fast double tap less likely to flip a toggle back or start
    // FlightDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'onClickLinear'");
    target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
    llKecewaDuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'onClickLinear'");
    target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
    llKecewaTigaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'onClickLinear'");
    target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
    llKecewaEmpatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    // Text views need no listener, so lookup and type check happen in one call.
    target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
    target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
    target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
    target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
    target.plane_scedule_ll_container = Utils.findRequiredViewAsType(source, R.id.plane_scedule_ll_container, "field 'plane_scedule_ll_container'", LinearLayout.class);
    // The return block is bound even when initDataLocal later hides it; a hidden view receives no
    // clicks.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two' and method 'onClickLinear'");
    target.llPlan_schedule_container_two = Utils.castView(view, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two'", LinearLayout.class);
    llPlanScheduleContainerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    target.ratingTV_vehicle_merk = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'ratingTV_vehicle_merk'", TextView.class);
    target.ratingTV_vehicle_type = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'ratingTV_vehicle_type'", TextView.class);
    target.ratingTV_statusReserv = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'ratingTV_statusReserv'", TextView.class);
    target.reservation_homeLL_duration_two = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_duration_two, "field 'reservation_homeLL_duration_two'", LinearLayout.class);
    target.txtDepartureFrom = Utils.findRequiredViewAsType(source, R.id.txt_departure_from, "field 'txtDepartureFrom'", TextView.class);
    target.txtDepartureto = Utils.findRequiredViewAsType(source, R.id.txt_departure_to, "field 'txtDepartureto'", TextView.class);
    target.scheduleDate_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_departure, "field 'scheduleDate_departure'", TextView.class);
    target.sscheduleAirport_name_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_departure, "field 'sscheduleAirport_name_departure'", TextView.class);
    target.txtReturnFrom = Utils.findRequiredViewAsType(source, R.id.txt_return_from, "field 'txtReturnFrom'", TextView.class);
    target.txt_return_to = Utils.findRequiredViewAsType(source, R.id.txt_return_to, "field 'txt_return_to'", TextView.class);
    target.scheduleDate_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_return, "field 'scheduleDate_return'", TextView.class);
    target.scheduleAirport_name_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_return, "field 'scheduleAirport_name_return'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_iv_ic_left_toolbar, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
    target.itemToolbar_top_tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_tv_title_toolbar, "field 'itemToolbar_top_tv_title_toolbar'", TextView.class);
    // The submit button only gets a listener, so its description names the method alone.
    view = Utils.findRequiredView(source, R.id.bt_rating_submit, "method 'onClickLinear'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container, "method 'onClickLinear'");
    departureScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call hits the null check and throws. Then it nulls every
   * bound field and detaches the seven listeners, so the views no longer refer to the activity.
   */
  @Override
  public void unbind() {
    DirectSkyRating target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // throws NullPointerException.
    target.llKecewaSatu = null;
    target.llKecewaDua = null;
    target.llKecewaTiga = null;
    target.llKecewaEmpat = null;
    target.tvKecewaSatu = null;
    target.tvKecewaDua = null;
    target.tvKecewaTiga = null;
    target.tvKecewaEmpat = null;
    target.plane_scedule_ll_container = null;
    target.llPlan_schedule_container_two = null;
    target.ratingTV_vehicle_merk = null;
    target.ratingTV_vehicle_type = null;
    target.ratingTV_statusReserv = null;
    target.reservation_homeLL_duration_two = null;
    target.txtDepartureFrom = null;
    target.txtDepartureto = null;
    target.scheduleDate_departure = null;
    target.sscheduleAirport_name_departure = null;
    target.txtReturnFrom = null;
    target.txt_return_to = null;
    target.scheduleDate_return = null;
    target.scheduleAirport_name_return = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;
    target.itemToolbar_top_tv_title_toolbar = null;

    // Each listener is removed before its view reference is dropped, since removing it afterwards
    // would need that reference.
    llKecewaSatuView.setOnClickListener(null);
    llKecewaSatuView = null;
    llKecewaDuaView.setOnClickListener(null);
    llKecewaDuaView = null;
    llKecewaTigaView.setOnClickListener(null);
    llKecewaTigaView = null;
    llKecewaEmpatView.setOnClickListener(null);
    llKecewaEmpatView = null;
    llPlanScheduleContainerTwoView.setOnClickListener(null);
    llPlanScheduleContainerTwoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    departureScheduleView.setOnClickListener(null);
    departureScheduleView = null;
  }
}
