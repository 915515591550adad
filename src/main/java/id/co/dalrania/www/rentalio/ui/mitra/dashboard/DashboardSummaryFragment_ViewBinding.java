/*
 * Connects DashboardSummaryFragment's annotated fields to views found under a given root view. The
 * fields include a SliderLayoutManager year picker, several total TextViews, and the line and pie
 * charts, and clicks on the spn_dashboard_summary TextView are sent to the fragment's doClick.
 * Only a constructor that takes a source view exists, so the fragment must pass the view it
 * inflated. Each lookup is required and typed, so a missing id or wrong class fails at binding
 * time. unbind may run once; it nulls every field and removes the single click listener.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.custom.component.SliderLayoutManager;

public class DashboardSummaryFragment_ViewBinding implements Unbinder {
  private DashboardSummaryFragment target;

  /**
   * Kept only so unbind can detach the listener it sets.
   */
  private View spnDashboardSummaryView;

  /**
   * source must be the inflated fragment layout that contains each id below; the fragment itself
   * has no window to search.
   */
  public DashboardSummaryFragment_ViewBinding(final DashboardSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.swplDashboardSummary = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_partner_dashboard_summary, "field 'swplDashboardSummary'", SwipeRefreshLayout.class);
    target.slideDashboardSummaryYearPicker = Utils.findRequiredViewAsType(source, R.id.rcv_mitra_dashboard_summary_year_picker, "field 'slideDashboardSummaryYearPicker'", SliderLayoutManager.class);
    // Looked up as a plain View first so the same reference can take the listener and be kept for
    // unbind before it is cast to TextView.
    view = Utils.findRequiredView(source, R.id.spn_dashboard_summary, "field 'spnDashboardSummary' and method 'doClick'");
    target.spnDashboardSummary = Utils.castView(view, R.id.spn_dashboard_summary, "field 'spnDashboardSummary'", TextView.class);
    spnDashboardSummaryView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so the fragment's
    // handler is not entered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener's own doClick is the debouncer's hook; this line forwards to the
        // fragment's separate doClick(View) method.
        target.doClick(p0);
      }
    });
    target.tvpaidoutdassumm = Utils.findRequiredViewAsType(source, R.id.tv_paid_out_dasb_summ, "field 'tvpaidoutdassumm'", TextView.class);
    target.tvexpectdassumm = Utils.findRequiredViewAsType(source, R.id.tv_expected_dasb_summ, "field 'tvexpectdassumm'", TextView.class);
    target.tvtotalsummary = Utils.findRequiredViewAsType(source, R.id.tv_total_summary, "field 'tvtotalsummary'", TextView.class);
    target.tvDashboardSummaryEarings = Utils.findRequiredViewAsType(source, R.id.tv_dasb_summ_earings_year, "field 'tvDashboardSummaryEarings'", TextView.class);
    target.tvDashboardSummaryTotalCompleteBooking = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_summary_complete, "field 'tvDashboardSummaryTotalCompleteBooking'", TextView.class);
    target.tvDashboardSummaryTotalOnGoingBooking = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_summary_on_going, "field 'tvDashboardSummaryTotalOnGoingBooking'", TextView.class);
    target.tvDashboardSummaryTotalReservedBooking = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_summary_reserved, "field 'tvDashboardSummaryTotalReservedBooking'", TextView.class);
    target.tvDashboardSummaryTotalUncompleteBooking = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_summary_uncomplete, "field 'tvDashboardSummaryTotalUncompleteBooking'", TextView.class);
    target.lineChartMitraDashboardSummary = Utils.findRequiredViewAsType(source, R.id.lineChart_mitra_dashboard_summary, "field 'lineChartMitraDashboardSummary'", LineChart.class);
    target.pieChartMitraDashboardSummary = Utils.findRequiredViewAsType(source, R.id.pieChart_mitra_dashboard_summary, "field 'pieChartMitraDashboardSummary'", PieChart.class);
  }

  @Override
  public void unbind() {
    DashboardSummaryFragment target = this.target;
    // Makes unbind single-use; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swplDashboardSummary = null;
    target.slideDashboardSummaryYearPicker = null;
    target.spnDashboardSummary = null;
    target.tvpaidoutdassumm = null;
    target.tvexpectdassumm = null;
    target.tvtotalsummary = null;
    target.tvDashboardSummaryEarings = null;
    target.tvDashboardSummaryTotalCompleteBooking = null;
    target.tvDashboardSummaryTotalOnGoingBooking = null;
    target.tvDashboardSummaryTotalReservedBooking = null;
    target.tvDashboardSummaryTotalUncompleteBooking = null;
    target.lineChartMitraDashboardSummary = null;
    target.pieChartMitraDashboardSummary = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // kept view.
    spnDashboardSummaryView.setOnClickListener(null);
    spnDashboardSummaryView = null;
  }
}
