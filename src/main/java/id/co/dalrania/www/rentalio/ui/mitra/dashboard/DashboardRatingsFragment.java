/*
 * Shows a rental partner's rating dashboard. On view creation it reads stored credentials and
 * starts three asynchronous API requests: the partner profile, reviews of type 1 and reviews of
 * type 3. Their responses fill text views, rating bars and pie charts. Each review list is
 * bucketed into per-star counts that feed both the star-count labels and the chart slices through
 * setDataSummary. Header taps expand or collapse the chart panels or open DashboardReviewActivity,
 * and onDestroyView cancels the requests so their callbacks stop touching the old view.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardRatingsFragment extends Fragment {

    private static final String TAG = DashboardRatingsFragment.class.getSimpleName();
    /**
     * Every request is built from token and memberId, so both must be read from preferences before
     * initgetData runs.
     */
    private String token, memberId, memberEmail, memberMobilePhone, email;

    @BindView(R.id.dasboard_rating_ll_vehicle_ratings_container)           LinearLayout dasboardRating_ll_vehicle_ratings_container;
    @BindView(R.id.dasboard_rating_ll_service_ratings_container)          LinearLayout dasboardRating_ll_service_ratings_container;
    @BindView(R.id.dasboard_rating_xl_vehicle_ratings_chart)               ExpandableLayout dasboardRating_xl_vehicle_ratings_chart;
    @BindView(R.id.dasboard_rating_iv_arrow_1)                            ImageView dasboardRating_iv_arrow_1;
    @BindView(R.id.dasboard_rating_iv_arrow_2)                            ImageView dasboardRating_iv_arrow_2;
    @BindView(R.id.dasboard_rating_iv_arrow_3)                            ImageView dasboardRating_iv_arrow_3;
    @BindView(R.id.dasboard_rating_xl_service_ratings_chart)              ExpandableLayout dasboardRating_xl_service_ratings_chart;
    @BindView(R.id.dasboard_rating_ll_complaint_ratings_container)        LinearLayout dasboardRating_ll_complaint_ratings_container;
    @BindView(R.id.dasboard_rating_xl_complaint_ratings_chart)              ExpandableLayout dasboardRating_xl_complaint_ratings_chart;
    @BindView(R.id.dasboard_rating_ll_reviews_container)                LinearLayout dasboardRating_ll_reviews_container;

    @BindView(R.id.tv_mitra_dashboard_rating_service_five_star)           TextView tvMitraDashboardRatingServiceFiveStar;
    @BindView(R.id.tv_mitra_dashboard_rating_service_four_star)           TextView tvMitraDashboardRatingServiceFourStar;
    @BindView(R.id.tv_mitra_dashboard_rating_service_three_star)          TextView tvMitraDashboardRatingServiceThreeStar;
    @BindView(R.id.tv_mitra_dashboard_rating_service_two_star)            TextView tvMitraDashboardRatingServiceTwoStar;
    @BindView(R.id.tv_mitra_dashboard_rating_service_one_star)           TextView tvMitraDashboardRatingServiceOneStar;

    @BindView(R.id.tv_mitra_dashboard_rating_vehicle_five_star)           TextView tvMitraDashboardRatingVehicleFiveStar;
    @BindView(R.id.tv_mitra_dashboard_rating_vehicle_four_star)           TextView tvMitraDashboardRatingVehicleFourStar;
    @BindView(R.id.tv_mitra_dashboard_rating_vehicle_three_star)          TextView tvMitraDashboardRatingVehicleThreeStar;
    @BindView(R.id.tv_mitra_dashboard_rating_vehicle_two_star)            TextView tvMitraDashboardRatingVehicleTwoStar;
    @BindView(R.id.tv_mitra_dashboard_rating_vehicle_one_star)           TextView tvMitraDashboardRatingVehicleOneStar;

    @BindView(R.id.tes)LinearLayout tes;

    @BindView(R.id.tv_total_review_Dashboard_rating)   TextView tvtotalreview;
    @BindView(R.id.tv_overall_ratting_dashboard_rating)   TextView tvoverallrating;

    @BindView(R.id.tv_total_vehicle_rating)   TextView tvTotalVehicleRating;
    @BindView(R.id.tv_total_service_rating)   TextView tvTotalServiceRating;
    @BindView(R.id.rtb_vehicle_rating_dashboard)   RatingBar rbtotalvehiclerating;
    @BindView(R.id.rtb_service_rating_dasboard)   RatingBar rbtotalservicerating;

    /**
     * Cleared in onDestroyView only while it still refers to the instance being destroyed.
     */
    public static DashboardRatingsFragment fa;

    /**
     * Each flag is 0 while its panel is collapsed and 1 while expanded: bantuan for the vehicle
     * panel, bantuan2 for service and bantuan3 for complaints. Starting at 0 means the first tap
     * on each header always expands.
     */
    int bantuan = 0;
    int bantuan2 = 0;
    int bantuan3 = 0;


    /**
     * The two arrays are parallel: onCreateView looks up view id chartID[i] into tesChart[i], so
     * they must keep the same length.
     */
    private PieChart tesChart [] = new PieChart[1];
    private int chartID [] = {R.id.chart3};
    /**
     * mChart is chart1 and shows type-3 reviews, and mChart2 is chart2 and shows type-1 reviews.
     * mChart3 is chart3, the same view as tesChart[0], so it keeps the fixed slices from setData.
     */
    private PieChart mChart, mChart2, mChart3;
    private Call<PartnerProfileResponse> partnerProfileCall;
    private Call<List<ReviewResponse>> reviewTypeOneCall, reviewTypeThreeCall;

    /**
     * Index 0 to 4 hold the counts for 1 to 5 stars, and index 5 is never read. The counts are
     * reset at the start of every load made by this fragment instance.
     */
    private ArrayList<Integer> summaryService = new ArrayList<>(Arrays.asList(0,0,0,0,0,0));
    /**
     * Same layout as summaryService, but filled from the type-3 review list.
     */
    private ArrayList<Integer> summaryVehicle = new ArrayList<>(Arrays.asList(0,0,0,0,0,0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_ratings, container, false);
        // The static field points at the instance whose view was created most recently, until
        // that view is destroyed. The preference reads below take their context through it.
        fa = this;

        // These reads go through fa, so they depend on the assignment just above having run.
        token = Preference.getToken(fa.getContext());
        memberId = Preference.getMemberId(fa.getContext());
        email = Preference.getPartnerEmail(fa.getContext());
        memberMobilePhone = Preference.getPartnerPhone(fa.getContext());


        // Styles each chart in tesChart: a white hole at 80 percent radius with centre text, no
        // rotation, no tap highlight, no entry labels and no legend.
        for (int i = 0; i < tesChart.length; i++) {
            tesChart [i] = view.findViewById(chartID[i]);
            tesChart [i].setUsePercentValues(false);
            tesChart [i].getDescription().setEnabled(false);
            tesChart [i].setDragDecelerationFrictionCoef(0.95f);

            tesChart [i].setCenterText("tes");
            tesChart [i].setCenterTextSize(12f);

            tesChart [i].setDrawHoleEnabled(true);
            tesChart [i].setHoleColor(Color.WHITE);
            tesChart [i].setHoleRadius(80f);
            tesChart [i].setDrawCenterText(true);
            tesChart [i].setRotationAngle(0);
            tesChart [i].setRotationEnabled(false);
            tesChart [i].setHighlightPerTapEnabled(false);

            tesChart [i].setDrawEntryLabels(false);
            tesChart [i].getLegend().setEnabled(false);
        }

        // Must run after the loop above, because setData writes into the tesChart entries it
        // filled. It uses no bound fields, so it may run before binding.
        setData(5);
        // Binding must happen before initgetData, because its callbacks write into the bound
        // views.
        ButterKnife.bind(this, view);

        mChart = view.findViewById(R.id.chart1);
        mChart2 = view.findViewById(R.id.chart2);
        mChart3 = view.findViewById(R.id.chart3);
        // After these five adds the list holds eleven zeros. The callbacks and setDataSummary read
        // and write only indexes 0 to 4.
        summaryService.add(0);
        summaryService.add(0);
        summaryService.add(0);
        summaryService.add(0);
        summaryService.add(0);
        initgetData();
        return view;
    }


    /**
     * Enqueues all three requests at once, with no order between their responses. The profile
     * callback writes only the overall and service rating views, the type-1 callback the total
     * review count, service labels and chart2, and the type-3 callback the vehicle views and
     * chart1. The result therefore does not depend on which response arrives first.
     */
    private void initgetData() {
        // Zeroing every slot before enqueuing keeps a repeated load from adding its counts on top
        // of the previous ones.
        Collections.fill(summaryService, 0);
        Collections.fill(summaryVehicle, 0);
        partnerProfileCall = getPartnerProfile();
        partnerProfileCall.enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                // A non-successful response is only logged, so the views keep whatever they showed
                // before.
                if (response.isSuccessful()){
                    // The fraction is kept when formatting, so a rating of 4.7 is shown as
                    // "4.7" in both text views, and the RatingBar below also gets 4.7.
                    double hasil = response.body().getRating();
                    if (response.body().getRating() == 0.0){
                        tvoverallrating.setText("0");
                        tvTotalServiceRating.setText("0");
                    }else {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String getreview = df.format(hasil);
                        tvoverallrating.setText(getreview);
                        tvTotalServiceRating.setText(String.valueOf(getreview));
                    }
                    float rateprofile = (float) response.body().getRating();
                    rbtotalservicerating.setRating(rateprofile);
                }else {
                    Log.d("Test", "onResponse: reqnya = "+response);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {

            }
        });
        reviewTypeOneCall = getAllReviewByUserIdAndTypeIdOne();
        reviewTypeOneCall.enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    // The body is cast to ArrayList before iterating.
                    ArrayList<ReviewResponse> reviewResponses = (ArrayList) response.body();
                    // An empty list sets the total to "0" and draws the grey placeholder chart.
                    // The five service star labels are left unchanged.
                    if (reviewResponses.size() != 0){
                        for (ReviewResponse r :  reviewResponses){
                            double ratingStar = r.getRatingStar();
                            // A review goes to the bucket of its rating rounded up. For example
                            // 3.2 becomes 4 and lands in index 3, and 5.0 stays 5 and lands in
                            // index 4. A rating that rounds to 0 or to more than 5 matches no
                            // branch and is not counted.
                            if (roundToHalf(ratingStar) == 1){
                                int awal = summaryService.get(0);
                                awal++;
                                summaryService.set(0, awal);
                            }else if (roundToHalf(ratingStar) == 2){
                                int awal = summaryService.get(1);
                                awal++;
                                summaryService.set(1, awal);
                            }else if (roundToHalf(ratingStar) == 3) {
                                int awal = summaryService.get(2);
                                awal++;
                                summaryService.set(2, awal);
                            }else if (roundToHalf(ratingStar) == 4){
                                int awal = summaryService.get(3);
                                awal++;
                                summaryService.set(3, awal);
                            }else if (roundToHalf(ratingStar) == 5){
                                int awal = summaryService.get(4);
                                awal++;
                                summaryService.set(4, awal);
                            }
                        }
                        // The total is the list size, so it also includes any review that matched
                        // no star bucket above.
                        String reviewCount = Integer.toString(reviewResponses.size());
                        tvtotalreview.setText(reviewCount);
                        // The chart is drawn from the counts just collected. The labels below read
                        // the same list from index 4 (five stars) down to index 0 (one star).
                        setDataSummary(summaryService, mChart2, false);

                        tvMitraDashboardRatingServiceFiveStar.setText(String.valueOf(summaryService.get(4)));
                        tvMitraDashboardRatingServiceFourStar.setText(String.valueOf(summaryService.get(3)));
                        tvMitraDashboardRatingServiceThreeStar.setText(String.valueOf(summaryService.get(2)));
                        tvMitraDashboardRatingServiceTwoStar.setText(String.valueOf(summaryService.get(1)));
                        tvMitraDashboardRatingServiceOneStar.setText(String.valueOf(summaryService.get(0)));

                    }else {
                        tvtotalreview.setText("0");
                        setDataSummary(summaryService, mChart2, true);
                    }
                }else {
                    Log.w(TAG, "onResponse: "+response );
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
            }
        });
        reviewTypeThreeCall = getAllReviewByUserIdAndTypeIdThree();
        reviewTypeThreeCall.enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    ArrayList<ReviewResponse> responses = (ArrayList) response.body();
                    if (responses.size() != 0){
                        // Sums the raw star values of every review in the list, including ones
                        // that fall into no bucket, for the average below.
                        double ratingS = 0;
                        for(ReviewResponse r: responses){
                            double ratingStar = r.getRatingStar();
                            ratingS += r.getRatingStar();
                            if (roundToHalf(ratingStar) == 1){
                                int awal = summaryVehicle.get(0);
                                awal++;
                                summaryVehicle.set(0, awal);
                            }else if (roundToHalf(ratingStar) == 2){
                                int awal = summaryVehicle.get(1);
                                awal++;
                                summaryVehicle.set(1, awal);
                            }else if (roundToHalf(ratingStar) == 3){
                                int awal = summaryVehicle.get(2);
                                awal++;
                                summaryVehicle.set(2, awal);
                            }else if (roundToHalf(ratingStar) == 4){
                                int awal = summaryVehicle.get(3);
                                awal++;
                                summaryVehicle.set(3, awal);
                            }else if (roundToHalf(ratingStar) == 5){
                                int awal = summaryVehicle.get(4);
                                awal++;
                                summaryVehicle.set(4, awal);
                            }
                        }
                        // The list is known to be non-empty here, so the division is safe. For
                        // example, ratings 4, 5 and 5 give 14 / 3 = 4.666..., which the "#.##"
                        // pattern shows as "4.67".
                        double totalrate = ratingS / responses.size();
                        DecimalFormat df = new DecimalFormat("#.##");
                        String getratting = df.format(totalrate);
                        tvTotalVehicleRating.setText(getratting);
                        // The bar gets the unrounded average, not the formatted string.
                        rbtotalvehiclerating.setRating((float) totalrate);
                        setDataSummary(summaryVehicle, mChart, false);
                        tvMitraDashboardRatingVehicleFiveStar.setText(String.valueOf(summaryVehicle.get(4)));
                        tvMitraDashboardRatingVehicleFourStar.setText(String.valueOf(summaryVehicle.get(3)));
                        tvMitraDashboardRatingVehicleThreeStar.setText(String.valueOf(summaryVehicle.get(2)));
                        tvMitraDashboardRatingVehicleTwoStar.setText(String.valueOf(summaryVehicle.get(1)));
                        tvMitraDashboardRatingVehicleOneStar.setText(String.valueOf(summaryVehicle.get(0)));
                    }else {
                        // For an empty list only the text and the chart change. The vehicle rating
                        // bar and the star labels keep their previous values.
                        tvTotalVehicleRating.setText("0");
                        setDataSummary(summaryVehicle, mChart, true);
                    }
                }else {
                    Log.w(TAG, "onResponse: "+response );
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
            }
        });

    }
    /**
     * Each helper builds a new Call. A Retrofit call can be enqueued only once, so initgetData
     * asks for fresh ones on every load. The last argument selects review type 3 here and type 1
     * in the next helper.
     */
    private Call<List<ReviewResponse>> getAllReviewByUserIdAndTypeIdThree(){
        return UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer "+token, memberId, 3);
    }
    private Call<List<ReviewResponse>> getAllReviewByUserIdAndTypeIdOne(){
        return UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer "+token, memberId, 1);
    }
    private Call<PartnerProfileResponse> getPartnerProfile(){
        return UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, memberId);
    }

    /**
     * Cancelling keeps the pending callbacks from writing into views of a destroyed layout.
     * Retrofit reports a cancelled call to onFailure, which here only logs or does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isExecuted becomes true as soon as a call is enqueued, so each call started by
        // initgetData is cancelled here.
        if (partnerProfileCall.isExecuted()){
            partnerProfileCall.cancel();
        }
        if (reviewTypeOneCall.isExecuted()){
            reviewTypeOneCall.cancel();
        }
        if (reviewTypeThreeCall.isExecuted()){
            reviewTypeThreeCall.cancel();
        }
        // The identity check keeps this instance from clearing the reference to a newer instance
        // that has already set fa.
        if (fa == this){
            fa = null;
        }
    }

    /**
     * The three chart headers toggle their panels, and the reviews header opens a new screen.
     */
    @OnClick({R.id.dasboard_rating_ll_complaint_ratings_container, R.id.dasboard_rating_ll_reviews_container, R.id.dasboard_rating_ll_service_ratings_container, R.id.dasboard_rating_ll_vehicle_ratings_container})
    public void onClickRatings(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.dasboard_rating_ll_complaint_ratings_container:
                // Expanding turns the arrow to 270 degrees, animates the chart for 1000 ms on both
                // axes and then opens the panel. Collapsing turns the arrow back to 90 degrees.
                // The flag records which state the next tap must reverse.
                if (bantuan3 == 0){
                    dasboardRating_iv_arrow_3.setRotation(270);
                    mChart3.animateXY(1000,1000);
                    dasboardRating_xl_complaint_ratings_chart.expand();
                    bantuan3 = 1;
                }else {
                    dasboardRating_iv_arrow_3.setRotation(90);
                    bantuan3 = 0;
                    dasboardRating_xl_complaint_ratings_chart.collapse();
                }
                break;
            case R.id.dasboard_rating_ll_reviews_container :
                // Opens the review list screen with no extras attached.
                intent = new Intent(getContext(), DashboardReviewActivity.class);
                startActivity(intent);
                break;
            case R.id.dasboard_rating_ll_service_ratings_container:
                if (bantuan2 == 0){
                    dasboardRating_iv_arrow_2.setRotation(270);
                    mChart2.animateXY(1000,1000);
                    dasboardRating_xl_service_ratings_chart.expand();
                    bantuan2 = 1;
                }else {
                    dasboardRating_iv_arrow_2.setRotation(90);
                    bantuan2 = 0;
                    dasboardRating_xl_service_ratings_chart.collapse();
                }
                break;
            case R.id.dasboard_rating_ll_vehicle_ratings_container:
                if (bantuan == 0){
                    dasboardRating_iv_arrow_1.setRotation(270);
                    mChart.animateXY(1000,1000);
                    dasboardRating_xl_vehicle_ratings_chart.expand();
                    bantuan = 1;
                }else {
                    dasboardRating_iv_arrow_1.setRotation(90);
                    bantuan = 0;
                    dasboardRating_xl_vehicle_ratings_chart.collapse();
                }
                break;
        }
    }

    /**
     * Rebuilds the chart from a star-count list. When checkData is true the counts are ignored and
     * one grey slice with "No Data" is shown instead. Slices go from five stars down to one star,
     * paired in order with the five colours below. For example, counts [0, 1, 0, 3, 2] for one to
     * five stars give slices 2, 3, 0, 1, 0, so colorPrimary marks the two five-star reviews.
     */
    private void setDataSummary(ArrayList<Integer> summary, PieChart pieChart, boolean checkData) {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            if (!checkData){
                entries.add(new PieEntry(summary.get(4)));
                entries.add(new PieEntry(summary.get(3)));
                entries.add(new PieEntry(summary.get(2)));
                entries.add(new PieEntry(summary.get(1)));
                entries.add(new PieEntry(summary.get(0)));
            }else {
                // A single slice of value 1 fills the whole ring, so the grey colour covers the
                // chart.
                entries.add(new PieEntry(1));
            }

            PieDataSet dataSet = new PieDataSet(entries, "Summary");

            dataSet.setDrawIcons(false);

            dataSet.setSliceSpace(0f);

            ArrayList<Integer> colors = new ArrayList<>();

            if (!checkData){
                // The colour order must match the entry order above: colorPrimary for five stars
                // down to colorPrimaryRed for one star.
                colors.add(getResources().getColor(R.color.colorPrimary));
                colors.add(getResources().getColor(R.color.colorPrimaryBlue));
                colors.add(getResources().getColor(R.color.colorPrimaryGold));
                colors.add(getResources().getColor(R.color.colorPrimaryDark));
                colors.add(getResources().getColor(R.color.colorPrimaryRed));
            }else {
                colors.add(getResources().getColor(R.color.colorDarkGrey));
            }

            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);

            data.setValueFormatter(new PercentFormatter());
            // Slice values are not drawn, so the percent formatter set just above has no visible
            // effect.
            data.setDrawValues(false);
            // With percent values off, each slice is sized by its raw count against the total of
            // all counts.
            pieChart.setUsePercentValues(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            if (!checkData){
                pieChart.setCenterText("Summary");
            }else {
                pieChart.setCenterText("No Data");
            }
            pieChart.setCenterTextSize(10f);

            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setHoleRadius(80f);
            pieChart.setDrawCenterText(true);
            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.getLegend().setEnabled(false);

            // New data is set before clearing the highlights, and invalidate then forces the
            // redraw.
            pieChart.setData(data);
            // undo all highlights
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }catch (Exception e){

        }

    }



    /**
     * Fills every chart in tesChart with five fixed slices, coloured in the same order that
     * setDataSummary uses. The count argument is not read.
     */
    private void setData(int count) {

            ArrayList<PieEntry> entries = new ArrayList<>();

            // NOTE: The order of the entries when being added to the entries array determines their position around the center of
            // the chart.
            entries.add(new PieEntry((float) ((27) )));
            entries.add(new PieEntry((float) ((13) )));
            entries.add(new PieEntry((float) ((1) )));
            entries.add(new PieEntry((float) ((2) )));
            entries.add(new PieEntry((float) ((1) )));

            PieDataSet dataSet = new PieDataSet(entries, "TES");

            dataSet.setDrawIcons(false);

            dataSet.setSliceSpace(0f);

            ArrayList<Integer> colors = new ArrayList<>();

            colors.add(getResources().getColor(R.color.colorPrimary));
            colors.add(getResources().getColor(R.color.colorPrimaryBlue));
            colors.add(getResources().getColor(R.color.colorPrimaryGold));
            colors.add(getResources().getColor(R.color.colorPrimaryDark));
            colors.add(getResources().getColor(R.color.colorPrimaryRed));


            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);

            data.setValueFormatter(new PercentFormatter());
            data.setDrawValues(false);

            // Every chart in tesChart receives the same PieData instance.
            for (int j = 0; j < tesChart.length; j++) {

                tesChart[j].setData(data);

                // undo all highlights
                tesChart[j].highlightValues(null);

                tesChart [j].invalidate();

        }


    }

    /**
     * Returns the ceiling as an int, which sets the bucket rule used by both review callbacks. For
     * example 2.0 gives 2, 2.01 gives 3, 4.5 gives 5 and 0.0 gives 0.
     */
    private static int roundToHalf(double d) {
        return (int) Math.ceil(d);
    }

    /**
     * Builds a two-line styled label by setting spans at fixed character offsets, so changing the
     * literal means recomputing them.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Jane Developer");
        // The first 14 characters, the first line, are drawn 1.7 times larger.
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        // The middle range runs from offset 14 up to 15 characters before the end, which for this
        // 42-character literal is offsets 14 to 27. It is drawn grey, in normal style, at 0.8
        // size.
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        // The last 14 characters are drawn italic in the holo blue colour.
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }
}
