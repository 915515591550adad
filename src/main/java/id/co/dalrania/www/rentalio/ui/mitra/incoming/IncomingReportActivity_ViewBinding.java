/*
 * Binds the report activity's ten views from a root view into its fields, throwing through
 * ButterKnife's Utils helpers if an id is missing or the view has another type. Five of them, the
 * toolbar logo and the four option rows, also get click listeners, each forwarding to
 * target.onClickIncomingReport, which tells them apart by view id. The five clickable views are
 * kept in fields so unbind() can detach their listeners after nulling the activity's fields.
 * unbind() may succeed only once; a repeat call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingReportActivity_ViewBinding implements Unbinder {
  private IncomingReportActivity target;

  /**
   * This field and the four below hold the clickable views, one each, so unbind() can still reach
   * them after the activity's fields are nulled.
   */
  private View view7f0a051e;

  private View view7f0a0424;

  private View view7f0a0420;

  private View view7f0a0425;

  private View view7f0a0421;

  /**
   * Searches the window's decor view, so it has to run after setContentView, otherwise the
   * required lookups throw.
   */
  public IncomingReportActivity_ViewBinding(IncomingReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomingReportActivity_ViewBinding(final IncomingReportActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up untyped, cast into the activity field, kept in this binding
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickIncomingReport'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // The debouncing listener drops rapid repeat taps, so one tap toggles a row once rather than
    // flipping it on and off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncomingReport(p0);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'onClickIncomingReport'");
    target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
    view7f0a0424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncomingReport(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'onClickIncomingReport'");
    target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
    view7f0a0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncomingReport(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'onClickIncomingReport'");
    target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
    view7f0a0425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncomingReport(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'onClickIncomingReport'");
    target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
    view7f0a0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncomingReport(p0);
      }
    });
    // The four labels have no listeners; the activity only recolours them when their rows are
    // toggled.
    target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
    target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
    target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
    target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target once so the check and the clearing use the same instance.
    IncomingReportActivity target = this.target;
    // A second unbind() ends here, because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity with no view references; the fields read as null from here on.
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

    // Removes each listener through the stored view so the views no longer reference the activity,
    // then drops the stored view.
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
