/*
 * Binds the fields of GarageVehicleDetailsAddItemAndComplimentActivity to views found under a root
 * view and routes clicks on three of them to onClickGarageAddItemDirectAdditional. The constructor
 * does all the lookups, keeping the clickable views in fields, and unbind later nulls the
 * activity's fields and removes those listeners. Binding has to happen after the layout is set, or
 * the required lookups fail.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDetailsAddItemAndComplimentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private GarageVehicleDetailsAddItemAndComplimentActivity target;

  /**
   * Holds the toolbar back icon so unbind can remove its click listener.
   */
  private View view2131363102;

  /**
   * Holds the add-additional-item row so unbind can remove its listener.
   */
  private View view2131362302;

  /**
   * Holds the edit-compliment text so unbind can remove its listener.
   */
  private View view2131362293;

  public GarageVehicleDetailsAddItemAndComplimentActivity_ViewBinding(GarageVehicleDetailsAddItemAndComplimentActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehicleDetailsAddItemAndComplimentActivity_ViewBinding(final GarageVehicleDetailsAddItemAndComplimentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickGarageAddItemDirectAdditional'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view2131363102 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a double tap launches only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageAddItemDirectAdditional(p0);
      }
    });
    // These views are found and cast in one step and get no click handler.
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.rcvGrgVehicleDetailsAddItemAndComListComplimentItem = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_addtional_and_compliment_compliment_list, "field 'rcvGrgVehicleDetailsAddItemAndComListComplimentItem'", RecyclerView.class);
    target.rcvGrgVehicleDetailsAddItemAndComListAddItem = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_addtional_and_compliment_list_additional_item, "field 'rcvGrgVehicleDetailsAddItemAndComListAddItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item, "field 'llGrgVehicleDetailsAddItemAndComAddAdditionalItem' and method 'onClickGarageAddItemDirectAdditional'");
    target.llGrgVehicleDetailsAddItemAndComAddAdditionalItem = Utils.castView(view, R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item, "field 'llGrgVehicleDetailsAddItemAndComAddAdditionalItem'", LinearLayout.class);
    view2131362302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageAddItemDirectAdditional(p0);
      }
    });
    target.llGrgVehicleDetailsAddItemAndComAdditionalContainer = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_addtional_and_compliment_additional_item_container, "field 'llGrgVehicleDetailsAddItemAndComAdditionalContainer'", LinearLayout.class);
    target.btnGrgVehicleDetailsAddItemAndComBtnSubmit = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_addtional_and_compliment_btn_submit, "field 'btnGrgVehicleDetailsAddItemAndComBtnSubmit'", Button.class);
    // Bound as a plain View with no cast, since only its visibility is changed.
    target.viewGrgVehicleDetailsAddItemAndComLineContainer = Utils.findRequiredView(source, R.id.garage_vehicle_details_addtional_and_compliment_line_additional_item_container, "field 'viewGrgVehicleDetailsAddItemAndComLineContainer'");
    view = Utils.findRequiredView(source, R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text, "field 'txtGrgVehicleDetailsAddItemAndComBtnEditCompliment' and method 'onClickGarageAddItemDirectAdditional'");
    target.txtGrgVehicleDetailsAddItemAndComBtnEditCompliment = Utils.castView(view, R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text, "field 'txtGrgVehicleDetailsAddItemAndComBtnEditCompliment'", TextView.class);
    view2131362293 = view;
    // All three listeners call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGarageAddItemDirectAdditional(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleDetailsAddItemAndComplimentActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to its views.
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.rcvGrgVehicleDetailsAddItemAndComListComplimentItem = null;
    target.rcvGrgVehicleDetailsAddItemAndComListAddItem = null;
    target.llGrgVehicleDetailsAddItemAndComAddAdditionalItem = null;
    target.llGrgVehicleDetailsAddItemAndComAdditionalContainer = null;
    target.btnGrgVehicleDetailsAddItemAndComBtnSubmit = null;
    target.viewGrgVehicleDetailsAddItemAndComLineContainer = null;
    target.txtGrgVehicleDetailsAddItemAndComBtnEditCompliment = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener that
    // points back to the activity.
    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131362302.setOnClickListener(null);
    view2131362302 = null;
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
  }
}
