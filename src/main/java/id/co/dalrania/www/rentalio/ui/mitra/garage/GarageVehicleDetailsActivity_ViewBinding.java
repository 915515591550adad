/*
 * Looks up the vehicle-details screen's views in a root view, stores them in the activity's
 * fields, and routes clicks on nine views to the activity's single handler
 * onClickGarageVehicleDetails. The constructor does all the lookups and listener wiring in one
 * pass, and unbind reverses it. Views that only need a click listener are also kept in this
 * object's private fields so unbind can detach those listeners later. The object holds the
 * activity from construction until unbind, which may run only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * Any view that is missing or of the wrong class makes construction fail, so the layout and the
 * activity's field types must match these ids.
 */
public class GarageVehicleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings were
   * already cleared.
   */
  private GarageVehicleDetailsActivity target;

  /**
   * The eight fields below each keep a view that has a click listener, so that unbind can remove
   * that listener even for views the activity holds no field for.
   */
  private View additionalItemsView;

  private View tripListView;

  private View enableSwitchView;

  private View toolbarLogoView;

  private View complimentItemsView;

  private View vehicleDocumentView;

  private View vehicleInsuranceView;

  private View photoView;

  private View priceView;

  public GarageVehicleDetailsActivity_ViewBinding(GarageVehicleDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window, including the
    // toolbar. The activity must already have its content view set, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source, and the target must expose each assigned field and the
   * click handler.
   */
  public GarageVehicleDetailsActivity_ViewBinding(final GarageVehicleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // if the id is absent under source or the view is not a TextView.
    target.GrgVehicleDetailsVehicleStatus = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_status, "field 'GrgVehicleDetailsVehicleStatus'", TextView.class);
    target.GrgVehicleDetailsVehicleBrandType = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_type, "field 'GrgVehicleDetailsVehicleBrandType'", TextView.class);
    target.GrgVehicleDetailsVehicleBrandProduct = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_product, "field 'GrgVehicleDetailsVehicleBrandProduct'", TextView.class);
    target.GrgVehicleDetailsVehicleBrandName = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_name, "field 'GrgVehicleDetailsVehicleBrandName'", TextView.class);
    target.GrgVehicleDetailsVehiclePlatNo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_plat_no, "field 'GrgVehicleDetailsVehiclePlatNo'", TextView.class);
    target.GrgVehicleDetailsVehicleTransmision = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_transmision, "field 'GrgVehicleDetailsVehicleTransmision'", TextView.class);
    target.GrgVehicleDetailsVehicleYear = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_year, "field 'GrgVehicleDetailsVehicleYear'", TextView.class);
    target.GrgVehicleDetailsVehicleColor = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_color, "field 'GrgVehicleDetailsVehicleColor'", TextView.class);
    target.GrgVehicleDetailsVehicleColorImg = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_color_img, "field 'GrgVehicleDetailsVehicleColorImg'", ImageView.class);
    // Done in two steps, a plain lookup and then a cast, because the same view is both assigned to
    // a field and given a click listener. The quoted text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_additional_items, "field 'GrgVehicleDetailsVehicleAddtionalItem' and method 'onClickGarageVehicleDetails'");
    target.GrgVehicleDetailsVehicleAddtionalItem = Utils.castView(view, R.id.garage_vehicle_details_additional_items, "field 'GrgVehicleDetailsVehicleAddtionalItem'", LinearLayout.class);
    // Saved before the listener is attached, so unbind can later call setOnClickListener(null) on
    // this exact view.
    additionalItemsView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // posting, so a fast double tap calls the handler only once. The view passed in lets the
    // handler tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_trip_list, "field 'GrgVehicleDetailsVehicleTripList' and method 'onClickGarageVehicleDetails'");
    target.GrgVehicleDetailsVehicleTripList = Utils.castView(view, R.id.garage_vehicle_details_trip_list, "field 'GrgVehicleDetailsVehicleTripList'", LinearLayout.class);
    tripListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_garage_vehicle_details_enable, "field 'GrgVehicleDetailsVehicleEnable' and method 'onClickGarageVehicleDetails'");
    // The Switch gets a plain click listener rather than a checked-change listener. On Android a
    // CompoundButton toggles before it calls onClick, so the handler sees the new checked state,
    // and state changes made in code do not reach it.
    target.GrgVehicleDetailsVehicleEnable = Utils.castView(view, R.id.sw_garage_vehicle_details_enable, "field 'GrgVehicleDetailsVehicleEnable'", Switch.class);
    enableSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    // The ViewPager and the TabLayout are only looked up here, with no listeners; any link between
    // the pager and the dots is made elsewhere.
    target.viewPagerGrgVehicleDetailsVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_garage_vehicle_details, "field 'viewPagerGrgVehicleDetailsVehiclePhoto'", ViewPager.class);
    target.dotsGrgVehicleDetailsVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.tl_garage_vehicle_details_dot, "field 'dotsGrgVehicleDetailsVehiclePhoto'", TabLayout.class);
    // The toolbar's top-left logo is bound here as an ImageView field and also as a click source
    // for the shared handler.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickGarageVehicleDetails'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    toolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.toolbarmMitraVeicaldetails = Utils.findRequiredViewAsType(source, R.id.toolbar_home_mitra_veical_details, "field 'toolbarmMitraVeicaldetails'", Toolbar.class);
    // The remaining five views get no field on the activity, only a listener, so their private
    // field here is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_compliment_items, "method 'onClickGarageVehicleDetails'");
    complimentItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_vehicle_document, "method 'onClickGarageVehicleDetails'");
    vehicleDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_vehicle_insurance, "method 'onClickGarageVehicleDetails'");
    vehicleInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_photo, "method 'onClickGarageVehicleDetails'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_price, "method 'onClickGarageVehicleDetails'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageVehicleDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so it can be cleared first and the local used for the rest of
    // the teardown.
    GarageVehicleDetailsActivity target = this.target;
    // A second unbind call fails here, before any view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call hits the check above, even if a step below throws.
    this.target = null;

    // Nulling the activity's view fields stops the activity from reaching the view tree after
    // unbind. Using any of these fields afterwards gives a NullPointerException.
    target.GrgVehicleDetailsVehicleStatus = null;
    target.GrgVehicleDetailsVehicleBrandType = null;
    target.GrgVehicleDetailsVehicleBrandProduct = null;
    target.GrgVehicleDetailsVehicleBrandName = null;
    target.GrgVehicleDetailsVehiclePlatNo = null;
    target.GrgVehicleDetailsVehicleTransmision = null;
    target.GrgVehicleDetailsVehicleYear = null;
    target.GrgVehicleDetailsVehicleColor = null;
    target.GrgVehicleDetailsVehicleColorImg = null;
    target.GrgVehicleDetailsVehicleAddtionalItem = null;
    target.GrgVehicleDetailsVehicleTripList = null;
    target.GrgVehicleDetailsVehicleEnable = null;
    target.viewPagerGrgVehicleDetailsVehiclePhoto = null;
    target.dotsGrgVehicleDetailsVehiclePhoto = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.toolbarmMitraVeicaldetails = null;

    // Each anonymous listener holds the final target, so detaching it keeps the views from holding
    // on to the activity. These fields are still non-null here because construction set all nine
    // before it returned.
    additionalItemsView.setOnClickListener(null);
    additionalItemsView = null;
    tripListView.setOnClickListener(null);
    tripListView = null;
    enableSwitchView.setOnClickListener(null);
    enableSwitchView = null;
    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;
    complimentItemsView.setOnClickListener(null);
    complimentItemsView = null;
    vehicleDocumentView.setOnClickListener(null);
    vehicleDocumentView = null;
    vehicleInsuranceView.setOnClickListener(null);
    vehicleInsuranceView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
