/*
 * Binds MapsActivity's view fields to views found by id under a root view, and clears them again
 * on unbind. The constructor fills all 25 fields in order. Each field goes through a required
 * lookup that throws if the id is missing or the view has another class. unbind nulls the same 25
 * fields. The binding holds the activity until unbind runs, and unbind may run only once, so it
 * must be created after the layout is set and cleared at most one time.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.dalrania.www.rentalio.R;

/**
 * Implementing Unbinder lets the owner keep this object and call unbind when the activity's views
 * go away.
 */
public class MapsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads a null here as a second call.
   */
  private MapsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content view is
   * reachable. The content view must already be set, or the first lookup throws.
   */
  @UiThread
  public MapsActivity_ViewBinding(MapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be made against any view tree holding these
   * ids.
   */
  @UiThread
  public MapsActivity_ViewBinding(MapsActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and checks its view against the given class. If the id
    // is absent or the class does not match, it throws IllegalStateException with the quoted field
    // text in the message. Fields are set in this order, so a throw part way through leaves the
    // earlier fields assigned and the rest unset.
    target.rlData_selection_container = Utils.findRequiredViewAsType(source, R.id.rl_data_selection_container, "field 'rlData_selection_container'", RelativeLayout.class);
    // Field names and ids differ here, as in several lines below. The error text names the field,
    // so a runtime failure points at the Java field rather than the XML id.
    target.GpsPosisiSekarang = Utils.findRequiredViewAsType(source, R.id.FABLokasiSekarang, "field 'GpsPosisiSekarang'", FloatingActionButton.class);
    target.mAutocompleteView = Utils.findRequiredViewAsType(source, R.id.autocomplete_places, "field 'mAutocompleteView'", EditText.class);
    target.etButtomSheetPlacesName = Utils.findRequiredViewAsType(source, R.id.et_buttom_sheet_places_name, "field 'etButtomSheetPlacesName'", EditText.class);
    target.llButtomSheetSelectRecomMapCountainer = Utils.findRequiredViewAsType(source, R.id.ll_buttom_sheet_select_recom_map, "field 'llButtomSheetSelectRecomMapCountainer'", LinearLayout.class);
    target.llButtomSheetSelectRecomMapOne = Utils.findRequiredViewAsType(source, R.id.ll_buttom_sheet_select_recom_one, "field 'llButtomSheetSelectRecomMapOne'", LinearLayout.class);
    target.tvButtomSheetSelectRecomMapOneNamePlace = Utils.findRequiredViewAsType(source, R.id.tv_buttom_sheet_select_recom_name_place_one, "field 'tvButtomSheetSelectRecomMapOneNamePlace'", TextView.class);
    target.tvButtomSheetSelectRecomMapOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_buttom_sheet_select_recom_address_one, "field 'tvButtomSheetSelectRecomMapOneAddress'", TextView.class);
    target.rcvBottomSheetListLocation = Utils.findRequiredViewAsType(source, R.id.rcv_bottom_sheet_list_location, "field 'rcvBottomSheetListLocation'", RecyclerView.class);
    target.llBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_layout, "field 'llBottomSheetLayout'", LinearLayout.class);
    target.llBottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_container, "field 'llBottomSheetContainer'", LinearLayout.class);
    target.RLtextLL = Utils.findRequiredViewAsType(source, R.id.RLText, "field 'RLtextLL'", LinearLayout.class);
    target.RLtextdata = Utils.findRequiredViewAsType(source, R.id.RLDataData, "field 'RLtextdata'", TextView.class);
    target.backbuttonMAP = Utils.findRequiredViewAsType(source, R.id.BackButtonMap, "field 'backbuttonMAP'", FloatingActionButton.class);
    target.IvButtomSheetSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_buttom_sheet_search, "field 'IvButtomSheetSearchIcon'", ImageView.class);
    target.IVcentermarker = Utils.findRequiredViewAsType(source, R.id.IVCenterMarker, "field 'IVcentermarker'", ImageView.class);
    target.llSearchLoacationCountainer = Utils.findRequiredViewAsType(source, R.id.ll_search_location_countainer, "field 'llSearchLoacationCountainer'", LinearLayout.class);
    // The class argument must match the element in the layout or one of its superclasses. Changing
    // the layout element's type without changing the field's type makes this lookup throw.
    target.RLselectviamap = Utils.findRequiredViewAsType(source, R.id.LLSelectViaMap, "field 'RLselectviamap'", LinearLayout.class);
    target.BTconfirmLayoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.BTConfirmLayoutBottomSheet, "field 'BTconfirmLayoutBottomSheet'", Button.class);
    target.LLrekomendplace = Utils.findRequiredViewAsType(source, R.id.LLRekomendPlace, "field 'LLrekomendplace'", LinearLayout.class);
    target.BantuanReservetionMap = Utils.findRequiredViewAsType(source, R.id.BantuanReservetionMap, "field 'BantuanReservetionMap'", LinearLayout.class);
    target.LLBantuan = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_bantuan, "field 'LLBantuan'", LinearLayout.class);
    target.textReservationLocation = Utils.findRequiredViewAsType(source, R.id.textReservationLocation, "field 'textReservationLocation'", TextView.class);
    target.OpenMapApps = Utils.findRequiredViewAsType(source, R.id.OpenMapApps, "field 'OpenMapApps'", Button.class);
    target.tvButtomSheetTitleDelivery = Utils.findRequiredViewAsType(source, R.id.tv_buttom_sheet_title_delivery, "field 'tvButtomSheetTitleDelivery'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this method, so the field clearing below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapsActivity target = this.target;
    // A second call finds target null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, and the local copy keeps the activity in reach
    // for the clearing below.
    this.target = null;

    // Nulling each field drops the activity's hold on its views. Any activity code that reads
    // these fields after unbind gets null.
    target.rlData_selection_container = null;
    target.GpsPosisiSekarang = null;
    target.mAutocompleteView = null;
    target.etButtomSheetPlacesName = null;
    target.llButtomSheetSelectRecomMapCountainer = null;
    target.llButtomSheetSelectRecomMapOne = null;
    target.tvButtomSheetSelectRecomMapOneNamePlace = null;
    target.tvButtomSheetSelectRecomMapOneAddress = null;
    target.rcvBottomSheetListLocation = null;
    target.llBottomSheetLayout = null;
    target.llBottomSheetContainer = null;
    target.RLtextLL = null;
    target.RLtextdata = null;
    target.backbuttonMAP = null;
    target.IvButtomSheetSearchIcon = null;
    target.IVcentermarker = null;
    target.llSearchLoacationCountainer = null;
    target.RLselectviamap = null;
    target.BTconfirmLayoutBottomSheet = null;
    target.LLrekomendplace = null;
    target.BantuanReservetionMap = null;
    target.LLBantuan = null;
    target.textReservationLocation = null;
    target.OpenMapApps = null;
    target.tvButtomSheetTitleDelivery = null;
  }
}
