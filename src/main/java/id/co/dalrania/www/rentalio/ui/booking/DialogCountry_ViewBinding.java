/*
 * Assigns the four view fields of DialogCountry from the inflated view, and clears them again on
 * unbind.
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

public class DialogCountry_ViewBinding implements Unbinder {
  private DialogCountry target;

  /**
   * Each lookup fails with an exception naming the field if its id is missing from the view or the
   * view has a different type, so the layout must contain all four.
   */
  public DialogCountry_ViewBinding(DialogCountry target, View source) {
    this.target = target;

    target.listDataSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listDataSearch'", RecyclerView.class);
    target.txtFindSearch = Utils.findRequiredViewAsType(source, R.id.txt_find_search, "field 'txtFindSearch'", EditText.class);
    target.judulToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'judulToolbarHome'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
  }

  /**
   * Clears the target reference before nulling the fields. A second call therefore finds the
   * target null and throws instead of running again.
   */
  @Override
  public void unbind() {
    DialogCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDataSearch = null;
    target.txtFindSearch = null;
    target.judulToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;
  }
}
