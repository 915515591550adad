/*
 * Connects the report activity's views to its fields and click handler. The constructor finds each
 * required view by id inside the source view, casts it to the field's type and stores it on the
 * target. For the five clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener that forwards to onClickIncomingReport. unbind reverses this by
 * clearing the target's fields and removing those listeners. It works only once, and a second call
 * throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  private DriverIncomingReportActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners. By
   * assignment, view7f0a051e is the toolbar icon, and view7f0a0424, view7f0a0420, view7f0a0425 and
   * view7f0a0421 are the rows satu, dua, tiga and empat.
   */
  private View view7f0a051e;

  private View view7f0a0424;

  private View view7f0a0420;

  private View view7f0a0425;

  private View view7f0a0421;

  public DriverIncomingReportActivity_ViewBinding(DriverIncomingReportActivity target) {
    // Binding searches the window's decor view, so the layout must already be set. The activity
    // does this by calling setContentView before bind.
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingReportActivity_ViewBinding(final DriverIncomingReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickIncomingReport'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's handler,
    // so a fast double tap does not toggle a row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIncomingReport(clicked);
      }
    });
    // The title is not clickable, so it is looked up and cast in one step and no reference is
    // kept.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'onClickIncomingReport'");
    target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
    view7f0a0424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIncomingReport(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'onClickIncomingReport'");
    target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
    view7f0a0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIncomingReport(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'onClickIncomingReport'");
    target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
    view7f0a0425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIncomingReport(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'onClickIncomingReport'");
    target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
    view7f0a0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickIncomingReport(clicked);
      }
    });
    // The text views are only restyled by the handler, so they get no listeners.
    target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
    target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
    target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
    target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverIncomingReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a second unbind call fails at the check
    // above.
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.llKecewaSatu = null;
    target.llKecewaDua = null;
    target.llKecewaTiga = null;
    target.llKecewaEmpat = null;
    target.tvKecewaSatu = null;
    target.tvKecewaDua = null;
    target.tvKecewaTiga = null;
    target.tvKecewaEmpat = null;

    // Each listener is detached and its reference dropped, so the views no longer hold anonymous
    // listeners that point back to the activity.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0424.setOnClickListener(null);
    view7f0a0424 = null;
    view7f0a0420.setOnClickListener(null);
    view7f0a0420 = null;
    view7f0a0425.setOnClickListener(null);
    view7f0a0425 = null;
    view7f0a0421.setOnClickListener(null);
    view7f0a0421 = null;
  }
}
