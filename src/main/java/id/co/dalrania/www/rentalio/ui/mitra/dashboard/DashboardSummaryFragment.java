/*
 * Loads one year of a partner's bookings and shows them as a monthly amount line chart, a
 * booking-status pie chart and three money totals, with a year picker to switch years. doRefresh
 * resets the shared maps and totals and seeds twelve zero months for the year. It then starts two
 * independent request chains. Expected bookings are fetched page by page, followed by a single
 * paid-out request, and only that last step draws the line chart; booking counts by status are
 * paged separately and end by drawing the pie chart and rebuilding the picker. Each chain keeps
 * only its latest Call in a field so cancelCalls can stop it, and a cancelled call returns early
 * in onFailure.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.dashboard.ModelSummaryMonthlyLineChart;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CustomMarkerView;
import id.co.dalrania.www.rentalio.ui.custom.component.SliderLayoutManager;
import id.co.dalrania.www.rentalio.ui.mitra.dashboard.ChartComponent.MyAxisValueFormatter;
import id.co.dalrania.www.rentalio.ui.mitra.dashboard.ChartComponent.MyValueFormatter;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageDialogPickerYearFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardSummaryFragment extends Fragment {

    private static final String TAG = DashboardSummaryFragment.class.getSimpleName();
    @BindView(R.id.lineChart_mitra_dashboard_summary)
    LineChart lineChartMitraDashboardSummary;
    @BindView(R.id.pieChart_mitra_dashboard_summary)
    PieChart pieChartMitraDashboardSummary;
    @BindView(R.id.tv_dasb_summ_earings_year)
    TextView tvDashboardSummaryEarings;
    @BindView(R.id.tv_mitra_dashboard_summary_reserved)
    TextView tvDashboardSummaryTotalReservedBooking;
    @BindView(R.id.tv_mitra_dashboard_summary_complete)
    TextView tvDashboardSummaryTotalCompleteBooking;
    @BindView(R.id.tv_mitra_dashboard_summary_on_going)
    TextView tvDashboardSummaryTotalOnGoingBooking;
    @BindView(R.id.tv_mitra_dashboard_summary_uncomplete)
    TextView tvDashboardSummaryTotalUncompleteBooking;
    @BindView(R.id.rcv_mitra_dashboard_summary_year_picker)
    SliderLayoutManager slideDashboardSummaryYearPicker;
    @BindView(R.id.swpl_fragment_partner_dashboard_summary)
    SwipeRefreshLayout swplDashboardSummary;
    @BindView(R.id.spn_dashboard_summary)
    TextView spnDashboardSummary;
    @BindView(R.id.tv_paid_out_dasb_summ)
    TextView tvpaidoutdassumm;
    @BindView(R.id.tv_expected_dasb_summ)
    TextView tvexpectdassumm;
    @BindView(R.id.tv_total_summary)
    TextView tvtotalsummary;

    /**
     * Year whose bookings are loaded; it is sent as the year filter of every request and prefixes
     * the month keys seeded by initHashMap.
     */
    private String currentYear = Constant.GET_STRING_YEAR();
    /**
     * Running sums of partner amounts for the year, expected from the paged chain and paid out
     * from the single paid-out request; both are plain ints, so sums beyond Integer.MAX_VALUE wrap
     * around. doRefresh zeroes them.
     */
    private int totalExpected,totalPaidOut;
    /**
     * token is sent as a Bearer header and memberId as the partner filter of every request; both
     * are read from Preference in onCreateView.
     */
    private String memberId,resultExpect,resultPaidOut,token;
    /**
     * Request code matched in onActivityResult for the year dialog opened by doClick.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 12345;
    public static DashboardSummaryFragment fa ;
    /**
     * selectedYear, once set, makes doRefresh copy currentYear into the spinner text. isLoaded is
     * raised when a picker swipe schedules a reload and lowered when the pie chain finishes; while
     * it is raised, doRefresh does not rebuild the picker. createYearScroll tells initYearPicker
     * whether its first positioning has been done.
     */
    private boolean selectedYear,isLoaded,createYearScroll;
    /**
     * positionPager is the last page reported by the picker; currentPage and currentPageX are the
     * page numbers of the pie chain and the expected chain, both reset to 0 by doRefresh.
     */
    private int positionPager,currentPage,currentPageX;

    /**
     * Picker items and their year strings, filled in the same order so an index in one matches the
     * other.
     */
    ArrayList<SliderLayoutManager.PickerItem> dataYear = new ArrayList<>();
    ArrayList<String> dataStringYear = new ArrayList<>();

    /**
     * Replaced by every initYearPicker call; the scroll-state listener notifies whichever instance
     * is current.
     */
    private SliderLayoutManager.CarouselViewAdapter yearAdapter;

    /**
     * Amounts keyed by text: year-month keys from initHashMap and expected bookings, and the same
     * key plus " paid out" for paid-out bookings. Each value carries an option: 0 for a seeded
     * empty month, 1 for expected, 2 for paid out.
     */
    HashMap<String, ModelSummaryMonthlyLineChart> result = new HashMap<>();
    /**
     * Month index 0 to 11 mapped to the option 0 or 1 entries of result, filled by
     * initHashMapMonthly and read by initDataChart.
     */
    HashMap<Integer, ModelSummaryMonthlyLineChart> resultMonth = new HashMap<>();
    // Paid-out months by month index, apart from resultMonth, so a month with both keeps both points.
    HashMap<Integer, ModelSummaryMonthlyLineChart> resultMonthPaidOut = new HashMap<>();
    /**
     * Booking counts in four slots, 0 to 3, seeded to zero by initHashMap and incremented by
     * initGrupSummaryByStatus across all pages of the pie chain.
     */
    HashMap<Integer, Integer> resultBooking = new HashMap<>();

    /**
     * Line data sets rebuilt by initDataChart and handed to the chart by initLineChartSummary.
     */
    ArrayList<ILineDataSet> dataSetsCombo = new ArrayList<>();
    private Context mContext;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; onDestroyView clears its pending reload.
     */
    private final Handler handler = new Handler();
    /**
     * Latest call of each request chain; each page's callback replaces the field with the next
     * call, so cancelling the stored one stops the chain.
     */
    private Call<List<BookingResponse>> expectedCall, paidOutCall, summaryCall;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_summary, container, false);
        ButterKnife.bind(this, view);
        // The context of the inflated view is used for preferences, the API client and the chart
        // marker.
        mContext = view.getContext();
        // fa holds the instance whose view was created most recently, until that view is destroyed.
        fa = this;

        // Read before any request is built; every call* method uses these two values.
        token = Preference.getToken(mContext);
        memberId = Preference.getMemberId(mContext);

        //setting swipe refresh
        swplDashboardSummary.setRefreshing(true);
        swplDashboardSummary.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the year already held in currentYear.
                doRefresh();
            }
        });


        slideDashboardSummaryYearPicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // yearAdapter is first set by initYearPicker during the first doRefresh, before
                // the user can scroll.
                yearAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: "+dataYear.get(position).getText());
                // Recorded on every selection, even when no reload is scheduled, so later picker
                // rebuilds return to this page.
                positionPager = position;
                final String getYear = dataYear.get(position).getText();
                // Only one delayed reload runs at a time: isLoaded stays true until the pie chain
                // ends, and an active refresh also blocks a new one. Selections made during the
                // wait update positionPager but not the year this runnable loads, which is fixed
                // in getYear.
                if (!isLoaded) {
                    if (!swplDashboardSummary.isRefreshing()) {
                        swplDashboardSummary.setRefreshing(true);
                        isLoaded = true;

                        //after a delay, reload only if the picked year differs from the current one
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // A different year becomes currentYear and is reloaded. Selecting
                                // the page of the year already loaded only stops the spinner and
                                // clears isLoaded, so a later selection can schedule again.
                                if (!currentYear.equals(getYear)) {
                                    selectedYear = true;
                                    currentYear = getYear;
                                    doRefresh();
                                } else {
                                    swplDashboardSummary.setRefreshing(false);
                                    isLoaded = false;
                                }
                            }
                        }, 3000);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so the first initYearPicker for a new view positions the picker on currentYear
        // instead of positionPager.
        createYearScroll = false;
        // Runs after ButterKnife binding in onCreateView, since doRefresh writes to the bound
        // views.
        doRefresh();
    }

    public void doRefresh() {
        // Stops any chain of a previous load before the shared maps and totals are cleared; a
        // cancelled call returns early in onFailure and never touches the cleared state.
        cancelCalls();

        result.clear();
        resultMonth.clear();
        resultMonthPaidOut.clear();
        resultBooking.clear();
        dataSetsCombo.clear();

        // Paging restarts from page 0 for both chains.
        currentPage = 0;
        currentPageX = 0;
        totalExpected = 0;
        totalPaidOut = 0;
        resultExpect = Constant.CONVERT_PRICE_TO_IDR(totalExpected);
        tvpaidoutdassumm.setText(resultPaidOut);
        resultPaidOut = Constant.CONVERT_PRICE_TO_IDR(totalPaidOut);
        tvpaidoutdassumm.setText(resultPaidOut);
        tvDashboardSummaryEarings.setText("Rented earnings for " + currentYear);

        //data total summary
        initGetDataTotalSummary();

        //data picker year
        if (!isLoaded) {
            // Skipped during a swipe-triggered reload, so the picker is not rebuilt while that
            // reload is under way; initPieChartSummary rebuilds it when the load ends.
            initYearPicker();
        }

//        data picker year selected
        if (selectedYear){
            // The spinner text is only overwritten once some year has been chosen through the
            // picker or the dialog.
            spnDashboardSummary.setText(currentYear);
        }

        //init current year
        initHashMap(currentYear);

        //get expected
        initGetExpected(0);

        //booking status pie chart
        initGetDataPieChart(0);
    }

    /**
     * A single request with no page argument, so every paid-out booking of the year has to arrive
     * in one response.
     */
    private Call<List<BookingResponse>> callBookingApiPaidOut() {
        return UtilsApi.getApiServices(mContext).getBookingByAssignPartnerCounterAndPartnerId("Bearer " + token,
                1, memberId, currentYear);
    }

    /**
     * Pages of 20 bookings with statuses 1 and 2 for the year; initGetExpected treats a page
     * shorter than 20 as the last.
     */
    private Call<List<BookingResponse>> callBookingApiExpected(int page) {
        return UtilsApi.getApiServices(mContext).getBookingByPartnerIdArrAndOneOrAnyBookingStatusYearLimit("Bearer " + token, memberId,
                "1,2", currentYear, page, 20);
    }

    /**
     * Pages of 20 bookings over thirteen statuses, each of which initGrupSummaryByStatus sorts
     * into one slot.
     */
    private Call<List<BookingResponse>> callBookingApiSummary(int page) {
        return UtilsApi.getApiServices(mContext).getBookingByPartnerIdArrAndOneOrAnyBookingStatusYearLimit("Bearer " + token, memberId,
                "1,2,4,5,6,7,11,12,13,14,15,16,17", currentYear, page,
                20);
    }


    /**
     * Configures the line chart and hands it dataSetsCombo. checkEmptyCharts is true when both
     * totals are zero; both Y axes then get a fixed maximum of 10,000,000 with a granularity of
     * 2,000,000 instead of a range fitted to data. Any exception during setup is swallowed.
     */
    private void initLineChartSummary(boolean checkEmptyCharts) {
        try {
            lineChartMitraDashboardSummary.getDescription().setEnabled(false);
            lineChartMitraDashboardSummary.setDrawBorders(false);

            lineChartMitraDashboardSummary.setTouchEnabled(true); // lets the user interact with the chart

            lineChartMitraDashboardSummary.setPinchZoom(false);
            lineChartMitraDashboardSummary.setScaleEnabled(false);
            lineChartMitraDashboardSummary.setNoDataTextColor(getResources().getColor(R.color.colorPrimaryDark));

            lineChartMitraDashboardSummary.setDrawMarkerViews(true);
            CustomMarkerView mv = new CustomMarkerView(mContext, R.layout.layout_custom_marker_view);
            lineChartMitraDashboardSummary.setMarkerView(mv);

            Legend l = lineChartMitraDashboardSummary.getLegend();
            l.setEnabled(false);

            XAxis xAxis = lineChartMitraDashboardSummary.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            final String[] months = new String[]{
                    "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
            };
            // Turns an X value into a month name by truncating it to an index; it relies on
            // initDataChart placing entries at month indexes 0 to 11, so X 2.0 reads Mar.
            IAxisValueFormatter formatter = new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return months[(int) value];
                }
            };

            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);

            // Forces exactly twelve labels, spread evenly across the X range.
            xAxis.setLabelCount(12, true);
            xAxis.setValueFormatter(formatter);


            MyAxisValueFormatter aFormatter = new MyAxisValueFormatter();

            YAxis yAxisRight = lineChartMitraDashboardSummary.getAxisRight();
            // Limits left by an earlier empty year are cleared first, so a year with data gets a
            // fitted range again.
            yAxisRight.resetAxisMaximum();
            yAxisRight.resetAxisMinimum();
            if (checkEmptyCharts) {
                yAxisRight.setAxisMaximum(10000000f);
                yAxisRight.setDrawAxisLine(false);
                yAxisRight.setValueFormatter(aFormatter);
                yAxisRight.setGranularity(2000000);
                yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            }
            yAxisRight.setEnabled(false);

            YAxis yAxis = lineChartMitraDashboardSummary.getAxisLeft();
            yAxis.resetAxisMaximum();
            yAxis.resetAxisMinimum();
            if (checkEmptyCharts) {
                yAxis.setAxisMaximum(10000000f);
                yAxis.setDrawAxisLine(false);
                yAxis.setValueFormatter(aFormatter);
                yAxis.setGranularity(2000000);
                yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            }
            yAxis.setEnabled(false);

            LineData lineData = new LineData(dataSetsCombo);

            lineChartMitraDashboardSummary.setData(lineData);
            lineChartMitraDashboardSummary.invalidate();
            lineChartMitraDashboardSummary.setData(lineData);

            // Animates the lines in along X over 1700 milliseconds.
            lineChartMitraDashboardSummary.animateX(1700);
            lineChartMitraDashboardSummary.invalidate();

        } catch (Exception ex) {
        }
    }

    /**
     * Draws the status counts as a ring, fills the four count text views, stops the spinner and
     * rebuilds the year picker. Its callers in the pie chain swallow any exception it throws.
     */
    private void initPieChartSummary(boolean checkEmptyPieChart) {
        pieChartMitraDashboardSummary.setUsePercentValues(false);
        pieChartMitraDashboardSummary.getDescription().setEnabled(false);
        pieChartMitraDashboardSummary.setDragDecelerationFrictionCoef(0.95f);

        pieChartMitraDashboardSummary.setCenterText("Total \nBooking");
        pieChartMitraDashboardSummary.setCenterTextSize(12);

        pieChartMitraDashboardSummary.setDrawHoleEnabled(true);
        pieChartMitraDashboardSummary.setHoleColor(Color.WHITE);
        pieChartMitraDashboardSummary.setHoleRadius(70f);
        pieChartMitraDashboardSummary.setDrawCenterText(true);

        pieChartMitraDashboardSummary.setRotationAngle(0);
        // disable rotation of the chart by touch
        pieChartMitraDashboardSummary.setRotationEnabled(false);
        pieChartMitraDashboardSummary.setHighlightPerTapEnabled(false);

        pieChartMitraDashboardSummary.setDrawEntryLabels(false);
        pieChartMitraDashboardSummary.setNoDataTextColor(getResources().getColor(R.color.colorPrimaryDark));
        pieChartMitraDashboardSummary.getLegend().setEnabled(false);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        // Entries follow the map's iteration order and carry no label; slice colors come from
        // their position in this list.
        for (Map.Entry<Integer, Integer> entry : resultBooking.entrySet()) {
            int bookingCount = entry.getValue();
            pieEntries.add(new PieEntry(bookingCount));
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "Total Booking");

        // With no data, the four zero slots stay in the list and a slice of 1 is appended after
        // them. It fills the whole ring and, at index 4, takes the fifth color, grey.
        if (checkEmptyPieChart) {
            pieChartMitraDashboardSummary.setCenterText("No Data");
            pieEntries.add(new PieEntry(1));
            dataSet = new PieDataSet(pieEntries, "No Data");
        }


        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are applied by entry position and cycle if there are more entries than colors.
        colors.add(getResources().getColor(R.color.colorPrimary));//primary
        colors.add(getResources().getColor(R.color.colorPrimaryBlue));//blue
        colors.add(getResources().getColor(R.color.colorPrimaryGold));//gold
        colors.add(getResources().getColor(R.color.colorPrimaryRed));//red
        colors.add(getResources().getColor(R.color.colorDarkGrey));//grey
        colors.add(getResources().getColor(R.color.colorGreenDark)); //green

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        pieChartMitraDashboardSummary.setData(data);

        // undo all highlights
        pieChartMitraDashboardSummary.highlightValues(null);

        pieChartMitraDashboardSummary.invalidate();

        // Slots are read by number: 0 complete, 1 on-going, 2 reserved, 3 uncomplete, matching
        // initGrupSummaryByStatus.
        tvDashboardSummaryTotalCompleteBooking.setText(String.valueOf(resultBooking.get(0)));
        tvDashboardSummaryTotalOnGoingBooking.setText(String.valueOf(resultBooking.get(1)));
        tvDashboardSummaryTotalReservedBooking.setText(String.valueOf(resultBooking.get(2)));
        tvDashboardSummaryTotalUncompleteBooking.setText(String.valueOf(resultBooking.get(3)));

        // Apart from the equal-year case in the picker runnable, only the pie chain stops the
        // spinner, so it can stop before the line chart is drawn.
        swplDashboardSummary.setRefreshing(false);
        // createYearScroll is already set, so the rebuilt picker returns to positionPager. During
        // a swipe-triggered load isLoaded is still true here, because the callers clear it only
        // after this method returns.
        initYearPicker();
    }


    //init Data Expected
    private void initGetExpected(final int page) {
        // Fetches one page of expected bookings. A full page of 20 is summed and the next page is
        // requested; a shorter page is summed and ends the chain; an empty page ends it without
        // adding anything. Example: 45 bookings come as pages of 20, 20 and 5, so totalExpected
        // holds all 45 amounts after three requests.
        expectedCall = callBookingApiExpected(page);
        expectedCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    List<BookingResponse> responses = response.body();
                    // An empty page means either the year has no expected bookings or the previous
                    // page held exactly 20. initHashMapMonthly still runs so the seeded zero
                    // months reach resultMonth.
                    if (responses.size() == 0) {
                        initHashMapMonthly();
                        // When the paid-out response succeeds, initGetPaidOut rebuilds these data
                        // sets before drawing, since only it calls initLineChartSummary.
                        initDataChart(true);
                        // Paid-out is fetched only after the last expected page. Both runs write
                        // into the same result map, the paid-out amounts under keys of their own.
                        initGetPaidOut();
                    } else if (responses.size() < 20) {
                        // Adds each booking's partner amount to its month under option 1 and
                        // refreshes resultMonth.
                        initGrupMonthly(responses, 1);
                        //count total income
                        for (BookingResponse r : responses) {
                            int income = r.getPartnerAmount();
                            totalExpected += income;
                        }
                        initDataChart(false);
                        initGetPaidOut();
                    } else {
                        initGrupMonthly(responses, 1);
                        //count total income
                        for (BookingResponse r : response.body()) {
                            int income = r.getPartnerAmount();
                            totalExpected += income;
                        }
                        // A full page may have more after it; the recursion ends at the first page
                        // shorter than 20.
                        currentPageX++;
                        initGetExpected(currentPageX);
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // On an error status the chain still moves on to paid out, using whatever
                    // months are already grouped.
                    initHashMapMonthly();
                    initGetPaidOut();
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                // Only doRefresh and onDestroyView cancel calls, so a cancelled chain updates
                // nothing.
                if (call.isCanceled())
                    return;
                initHashMapMonthly();
                initGetPaidOut();
            }
        });
    }

    //Init paid out
    private void initGetPaidOut() {
        // Runs once, after the expected chain ends. A successful response adds paid-out amounts
        // under option 2, rebuilds the data sets with checkEmpty true, draws the line chart and
        // updates the text totals.
        paidOutCall = callBookingApiPaidOut();
        paidOutCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    List<BookingResponse> responses = response.body();
                    // A year with no paid-out bookings still draws the chart, since expected
                    // amounts may exist.
                    if (responses.size() == 0) {
                        initDataChart(true);
                        // True only when neither chain found any amount, which gives the chart its
                        // fixed empty-year scale.
                        initLineChartSummary(totalExpected == 0 && totalPaidOut == 0);
                    } else {
                        // Paid-out amounts go under the " paid out" keys, so they never add to the
                        // expected sum of the same month.
                        initGrupMonthly(responses, 2);
                        //count total income
                        for (BookingResponse r : response.body()) {
                            int income = r.getPartnerAmount();
                            totalPaidOut += income;
                        }
                        initDataChart(true);
                        initLineChartSummary(totalExpected == 0 && totalPaidOut == 0);
                    }
                    // The totals are shown here with both sums final.
                    initGetDataTotalSummary();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // A failed paid-out request still shows the expected total summed so far.
                    initGetDataTotalSummary();
                    initDataChart(true);
                }

            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (call.isCanceled())
                    return;
                initGetDataTotalSummary();
                initDataChart(true);
            }
        });
    }

    //Count booking statuses for the pie chart
    private void initGetDataPieChart(final int page) {
        // Fetches one page of bookings across the summary statuses and counts them by slot, paging
        // by the same rule as initGetExpected. Example: 40 bookings give two full pages and an
        // empty third page; that page is not page 0, so the pie is drawn with the counts rather
        // than as empty.
        summaryCall = callBookingApiSummary(page);
        summaryCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    List<BookingResponse> responses = response.body();
                    if (responses.size() == 0) {
                        swplDashboardSummary.setRefreshing(false);
                        try {
                            // An empty first page means the year has no bookings, so the
                            // placeholder slice is drawn; an empty later page only ends paging.
                            initPieChartSummary(page == 0);
                        } catch (Exception e) {

                        }
                        // Cleared after the chart and picker are rebuilt, which lets the next
                        // picker swipe schedule a reload.
                        isLoaded = false;
                    } else if (responses.size() < 20) {
                        initGrupSummaryByStatus(responses);
                        try {
                            initPieChartSummary(false);
                        } catch (Exception e) {

                        }
                        isLoaded = false;

                    } else {
                        initGrupSummaryByStatus(responses);
                        currentPage++;
                        // Recurses with the next page; counts keep accumulating in resultBooking
                        // across pages.
                        initGetDataPieChart(currentPage);
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    swplDashboardSummary.setRefreshing(false);
                    try {
                        // An error status draws the No Data ring, while counts from earlier pages
                        // still fill the text views.
                        initPieChartSummary(true);
                    } catch (Exception e) {

                    }
                    isLoaded = false;
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (call.isCanceled())
                    return;
                swplDashboardSummary.setRefreshing(false);
                try {
                    initPieChartSummary(true);
                } catch (Exception e) {

                }
                isLoaded = false;
            }
        });
    }

    //Build the line chart data sets from the monthly totals
    private void initDataChart(boolean checkEmpty) {
        // Turns resultMonth and resultMonthPaidOut into line data sets. Option 1 months go on a
        // dashed grey line and option 2 months on a solid primary-color line. Option 0 months go
        // on a third line, which is grey when checkEmpty is true and otherwise a zero-width white
        // line with transparent circles. Exceptions are swallowed.
        try {
            dataSetsCombo.clear();
            ArrayList<Entry> yValue1 = new ArrayList<>();
            ArrayList<Entry> yValue2 = new ArrayList<>();
            ArrayList<Entry> yValue3 = new ArrayList<>();

            // Expected and seeded months come first, then paid-out months; a month index can
            // appear once in each list.
            ArrayList<Map.Entry<Integer, ModelSummaryMonthlyLineChart>> months = new ArrayList<>(resultMonth.entrySet());
            months.addAll(resultMonthPaidOut.entrySet());
            for (Map.Entry<Integer, ModelSummaryMonthlyLineChart> entry : months) {
                int getOption = entry.getValue().getOption();
                // a month with paid-out bookings draws no point on the line of months without bookings
                if (getOption == 0 && resultMonthPaidOut.containsKey(entry.getKey())) continue;
                LineDataSet dataSets;
                //Not Paid
                if (getOption == 1) {
                    // Each entry is appended to its option's list, and a new data set over that
                    // list is added per entry. X is the month index and Y the summed amount, so
                    // 750,000 in March becomes the point (2, 750000).
                    yValue1.add(new Entry(entry.getKey(), entry.getValue().getSumMonth()));
                    dataSets = new LineDataSet(yValue1, "DataSet " + entry.getKey());
                    dataSets.enableDashedLine(10f, 10f, 0f);
                    dataSets.setColor(getResources().getColor(R.color.colorDarkGrey));
                    dataSets.setCircleColor(getResources().getColor(R.color.colorDarkGrey));
                    dataSets.setCircleColorHole(getResources().getColor(R.color.colorDarkGrey));
                    dataSets.setValueFormatter(new MyValueFormatter());
                    dataSets.setLineWidth(2.5f);
                    dataSets.setCircleRadius(4);
                    //paid
                } else if (getOption == 2) {
                    yValue2.add(new Entry(entry.getKey(), entry.getValue().getSumMonth()));
                    dataSets = new LineDataSet(yValue2, "DataSet " + entry.getKey());
                    dataSets.setColor(getResources().getColor(R.color.colorPrimary));
                    dataSets.setCircleColor(getResources().getColor(R.color.colorPrimary));
                    dataSets.setCircleColorHole(getResources().getColor(R.color.colorPrimary));
                    dataSets.setValueFormatter(new MyValueFormatter());
                    dataSets.setLineWidth(2.5f);
                    dataSets.setCircleRadius(4);
                    //months without bookings
                } else {
                    yValue3.add(new Entry(entry.getKey(), entry.getValue().getSumMonth()));
                    dataSets = new LineDataSet(yValue3, "DataSet " + entry.getKey());
                    // checkEmpty decides whether months with nothing show as a visible grey line
                    // or are hidden.
                    if (checkEmpty) {
                        dataSets.setColor(getResources().getColor(R.color.colorDarkGrey));
                        dataSets.setCircleColor(getResources().getColor(R.color.colorDarkGrey));
                        dataSets.setCircleColorHole(getResources().getColor(R.color.colorDarkGrey));
                        dataSets.setValueFormatter(new MyValueFormatter());
                        dataSets.setLineWidth(2.5f);
                        dataSets.setCircleRadius(4);
                    } else {
                        dataSets.setColor(getResources().getColor(R.color.colorPrimaryWhite));
                        dataSets.setCircleColor(getResources().getColor(R.color.colorTransparant));
                        dataSets.setCircleColorHole(getResources().getColor(R.color.colorTransparant));
                        dataSets.setValueTextColor(getResources().getColor(R.color.colorTransparant));
                        dataSets.setValueFormatter(new MyValueFormatter());
                        dataSets.setLineWidth(0f);
                    }
                }
                dataSetsCombo.add(dataSets);
            }
        } catch (Exception ex) {
        }
    }


    //Init HashMap
    private void initHashMap( String year) {
        // Seeds result with twelve year-MM keys at option 0 and sum 0; for year Y, j = 2 formats
        // as "03" and gives the key "Y-03". Existing entries under those keys are replaced.
        for (int j = 0; j < 12; j++) {
            String getMonth = String.format("%02d", j + 1);
            ModelSummaryMonthlyLineChart lineChart = new ModelSummaryMonthlyLineChart();
            lineChart.setOption(0);
            lineChart.setSumMonth(0);
            result.put(year + "-" + getMonth, lineChart);
        }

        // Without this seeding, the get calls in initGrupSummaryByStatus would return null, and
        // unboxing that null would throw.
        for (int j = 0; j < 4; j++) {
            resultBooking.put(j, 0);
        }
    }

    //GRUP BY MONTHLY RENTAL
    private void initGrupMonthly(List<BookingResponse> responses, int option) {
        // Adds each booking's partner amount into result under its pickup month, then copies
        // result into the month-index maps. Example with option 1: seeded "Y-03" holds 0, and
        // bookings of 500,000 and 250,000 picked up in March leave it at 750,000 with option 1.
        // With option 2 the same bookings go to "Y-03 paid out" instead.
        for (BookingResponse r : responses) {
            // Paid-out amounts are summed under the month's key plus " paid out", apart from the
            // expected ones.
            String dateRent = Constant.GET_STRING_MONTH_AND_YEAR(r.getPickupDate()) + (option == 2 ? " paid out" : "");
            int amountInt = r.getPartnerAmount();

            //add to the amount already inserted
            if (result.size() != 0 && result.get(dateRent) != null) {
                int currentInt = result.get(dateRent).getSumMonth();
                ModelSummaryMonthlyLineChart summaryMonthlyChart = new ModelSummaryMonthlyLineChart();
                summaryMonthlyChart.setOption(option);
                summaryMonthlyChart.setSumMonth(currentInt + amountInt);
                result.put(dateRent, summaryMonthlyChart);

//                first set amount
            } else if (result.size() != 0 && result.get(dateRent) == null) {

                ModelSummaryMonthlyLineChart summaryMonthlyChart = new ModelSummaryMonthlyLineChart();
                summaryMonthlyChart.setOption(option);
                summaryMonthlyChart.setSumMonth(amountInt);
                result.put(dateRent, summaryMonthlyChart);

            } else {
                ModelSummaryMonthlyLineChart summaryMonthlyChart = new ModelSummaryMonthlyLineChart();
                summaryMonthlyChart.setOption(option);
                summaryMonthlyChart.setSumMonth(amountInt);
                result.put(dateRent, summaryMonthlyChart);
            }
        }
        // Recopies all of result, not only the keys touched here.
        initHashMapMonthly();
    }

    //GRUP BY MONTHLY RENTAL INTO NUMBER MONTH
    private void initHashMapMonthly() {
        // Copies each result entry into resultMonth, or into resultMonthPaidOut for option 2,
        // keyed by month index; a later entry for the same index overwrites an earlier one. The
        // copies are new objects, so later changes to result need another call.
        for (Map.Entry<String, ModelSummaryMonthlyLineChart> entry : result.entrySet()) {
            // This assumes keys starting "yyyy-MM". substring(5, 7) keeps the month digits, so
            // "03" gives 3 - 1 = 2. Keys from different years would fall on the same month index.
            int getKey = Integer.parseInt(entry.getKey().substring(5, 7)) - 1;

            ModelSummaryMonthlyLineChart summaryMonthlyChart = new ModelSummaryMonthlyLineChart();
            summaryMonthlyChart.setOption(entry.getValue().getOption());
            summaryMonthlyChart.setSumMonth(entry.getValue().getSumMonth());

            (entry.getValue().getOption() == 2 ? resultMonthPaidOut : resultMonth).put(getKey, summaryMonthlyChart);
        }
    }

    // menghitung status booking untuk menambahkan kedlm pie chart
    private void initGrupSummaryByStatus(List<BookingResponse> responses) {
        // Counts each booking into one slot by status: 1 and 2 into slot 2; 5, 7, 12, 13 and 14
        // into slot 1; 6, 11, 15, 16 and 17 into slot 0; and 4 into slot 3. Any other status is
        // not counted.
        for (BookingResponse r : responses) {
            int getBookingStatusInt = r.getBookingStatus();
            if (getBookingStatusInt == 1 ||
                    getBookingStatusInt == 2) {
                int current = resultBooking.get(2);
                resultBooking.put(2, current + 1);
            } else if (getBookingStatusInt == 5
                    || getBookingStatusInt == 13
                    || getBookingStatusInt == 7
                    || getBookingStatusInt == 12
                    || getBookingStatusInt == 14) {
                int current = resultBooking.get(1);
                resultBooking.put(1, current + 1);
            } else if (getBookingStatusInt == 6
                    || getBookingStatusInt == 11
                    || getBookingStatusInt == 15
                    || getBookingStatusInt == 16
                    || getBookingStatusInt == 17) {
                int current = resultBooking.get(0);
                resultBooking.put(0, current + 1);

            } else if (getBookingStatusInt == 4) {
                int current = resultBooking.get(3);
                resultBooking.put(3, current + 1);
            }
        }
    }


    /**
     * Called with zero sums from doRefresh and with final sums from the paid-out step. Example:
     * 1,500,000 expected and 500,000 paid out give a grand total of 2,000,000, and each value goes
     * through Constant.CONVERT_PRICE_TO_IDR. The grand total is an int sum as well.
     */
    private void initGetDataTotalSummary() {
//        Total Expected
        resultExpect = Constant.CONVERT_PRICE_TO_IDR(totalExpected);
        tvexpectdassumm.setText(resultExpect);

//        Total Paid Out
        resultPaidOut = Constant.CONVERT_PRICE_TO_IDR(totalPaidOut);
        tvpaidoutdassumm.setText(resultPaidOut);

//        Grand Total
        int finalTotalTrip = totalExpected + totalPaidOut;
        String resultFinal = Constant.CONVERT_PRICE_TO_IDR(finalTotalTrip);
        tvtotalsummary.setText(resultFinal);
    }

    private void initYearPicker() {
        // Rebuilds the picker with one item per year from 2015 through the year after today; in
        // year Y the list runs from 2015 to Y+1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        dataYear.clear();
        dataStringYear.clear();
        final Calendar calendar = Calendar.getInstance();

        // Only the year of this calendar is read; the day and time fields set below do not change
        // it.
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // This local shadows the field of the same name; the field is reached below as
        // this.currentYear.
        int currentYear = Integer.parseInt(String.valueOf(format.format(calendar.getTimeInMillis())));

        for (int i = 2015; i <= currentYear; i++) {
            dataYear.add(new SliderLayoutManager.TextItem(Integer.toString(i), 7));
            dataStringYear.add(String.valueOf(i));
        }

        yearAdapter = new SliderLayoutManager.CarouselViewAdapter(mContext, dataYear, 0);
        slideDashboardSummaryYearPicker.setAdapter(yearAdapter);

        // On the first build the picker starts at the year shown (the current year). Later
        // rebuilds return to the last selected page.
        if (!createYearScroll) {
            createYearScroll = true;
            // With the list starting at 2015, year 2015 + n gives index n; a year outside the list
            // gives -1 from indexOf.
            slideDashboardSummaryYearPicker.setCurrentItem(dataStringYear.indexOf(this.currentYear));
        } else {
            slideDashboardSummaryYearPicker.setCurrentItem(positionPager);
        }
    }


    @OnClick({R.id.spn_dashboard_summary})
    public void doClick(View v) {
        switch (v.getId()) {
            //Summary
            case R.id.spn_dashboard_summary:

                GarageDialogPickerYearFragment dialog = new GarageDialogPickerYearFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SELECT", "YEAR");
                bundle.putString("FROM_LAYOUT", "DASHBOARD");
                dialog.setArguments(bundle);

                dialog.show(getFragmentManager(), "GarageDialogPickerYearDialog");
                dialog.setTargetFragment(DashboardSummaryFragment.this, SECOND_ACTIVITY_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-null YEAR extra becomes currentYear, is reloaded, and the picker is moved to that
        // year.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extra = data.getExtras();

                //get year
                if (extra.getString("YEAR") != null) {
                    selectedYear = true;
                    // The spinner is on before the picker moves at the end, so onPageSelected sees
                    // a running refresh and schedules no second reload.
                    swplDashboardSummary.setRefreshing(true);
                    currentYear = extra.getString("YEAR");
                    spnDashboardSummary.setText(currentYear);
                    doRefresh();

                    // Finds the last position whose text matches the year; this local result hides
                    // the map field. matches treats the year as a regular expression, which for a
                    // plain digit string matches only that string. Example: year 2015 + n ends
                    // with result n, and no match leaves 0.
                    int counter = 0, result = 0;
                    for (String s : dataStringYear) {
                        counter++;
                        if (s.matches(currentYear)) {
                            result = counter - 1;
                        }
                    }

                    slideDashboardSummaryYearPicker.setCurrentItem(result);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops a pending picker reload and stops running requests before the bound views go away;
        // cancelled calls return early in onFailure.
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        cancelCalls();

        // Clears fa only if it still points at this instance, so a newer instance's reference is
        // left in place.
        if (fa == this)
            fa = null;
    }

    private void cancelCalls() {
        // A call that has already finished is not affected, and a null field means that chain was
        // never started by this fragment.
        if (expectedCall != null)
            expectedCall.cancel();

        if (summaryCall != null)
            summaryCall.cancel();

        if (paidOutCall != null)
            paidOutCall.cancel();
    }
}
