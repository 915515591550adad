/*
 * Assigns the four view fields of DialogSelectAirportFragment from the inflated view, and clears
 * them when the fragment's onDestroyView calls unbind.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DialogSelectAirportFragment_ViewBinding implements Unbinder {
  private DialogSelectAirportFragment target;

  /**
   * Every lookup is required: a missing id, or a view of another type, raises an exception naming
   * the field. The layout therefore has to provide all four views.
   */
  public DialogSelectAirportFragment_ViewBinding(DialogSelectAirportFragment target,
      View source) {
    this.target = target;

    target.rcvAirportList = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'rcvAirportList'", RecyclerView.class);
    target.etFindAirport = Utils.findRequiredViewAsType(source, R.id.txt_find_search, "field 'etFindAirport'", EditText.class);
    target.judulToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'judulToolbarHome'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
  }

  /**
   * Nulls the target first, so a second unbind throws IllegalStateException. The fragment avoids
   * that by nulling its unbinder after the first call.
   */
  @Override
  public void unbind() {
    DialogSelectAirportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvAirportList = null;
    target.etFindAirport = null;
    target.judulToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;
  }
}
