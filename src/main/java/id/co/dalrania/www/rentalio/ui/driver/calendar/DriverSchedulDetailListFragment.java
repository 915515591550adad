/*
 * Builds a twelve-month booking calendar shown in a RecyclerView. onCreateView first turns the
 * mock booked ranges and single booked dates into per-day millisecond lists. initCreateDate then
 * walks from local midnight on the first of the current month to the same point a year later. For
 * each month it adds a model with one entry per day, marked Available, Unavailable, BOOKED_RANGE
 * or BOOKED. update and onActivityResult refresh the adapter, and a returned price change is added
 * to the shared SingletonDClass price list.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.calendar.AdapterCalendarScheduleDetailListMonthD;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListDate;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListMonth;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListRangeBooked;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DriverSchedulDetailListFragment extends Fragment{
	/*THIS DAY & MONTHS*/
	private String currentDate;
	/**
	 * currentDate, currentMonth and currentYear hold today's day number, month name and year as
	 * formatted strings, and they are compared with each generated day to find past days.
	 */
	private String currentMonth;
	private String currentYear;
	@BindView(R.id.mitra_calendar_schedule_detail_list)
	RecyclerView mitra_calendar_schedule_detail_list;


	/**
	 * getYear holds the start and end bounds of the twelve-month span, and getMonth gets one
	 * timestamp inside each generated month.
	 */
	private ArrayList<Long> getMonth;
	private ArrayList<Long> getYear;
	private ArrayList<ModelCalendarScheduleDetailListMonth> modelData;
	private AdapterCalendarScheduleDetailListMonthD adapterCalendarScheduleDetailListMonth;
	/**
	 * setDateBooked, setPrice and bookedList are per-day working values, and each day of the loop
	 * in initCreateDate resets them before use.
	 */
	private String setDateBooked;
	private int setPrice;
	private ModelCalendarScheduleDetailListRangeBooked bookedList;

	/**
	 * onActivityResult ignores results that carry any other request code.
	 */
	final private static int SECOND_ACTIVITY_REQUEST_CODE = 123;

    //MOCK DATE BOOKED
	private Long []dateBookedFrom = {1538499600000L,1539450000000L,1540400400000L,1540746000000L};
	/**
	 * Each entry pairs by index with dateBookedFrom, and initRangeDateBooked reads both arrays
	 * with the same index.
	 */
	private Long []dateBookedUntil = {1538586000000L,1539622800000L,1540486800000L,1540918800000L};
	private Long []dateBookedSingle = {1539968400000L,1540659600000L};
	private ArrayList<Long> bookedSingleDates;
    private ArrayList<ModelCalendarScheduleDetailListRangeBooked> bookedRanges;

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_schedul_detail_list,container,false);
		ButterKnife.bind(this,rootView);

		modelData = new ArrayList<>();
		bookedRanges = new ArrayList<>();
		bookedSingleDates = new ArrayList<>();
		getYear = new ArrayList<>();
		getMonth = new ArrayList<>();
		final SingletonDClass singletonDClass = SingletonDClass.getInstance();

        // This order is required, because initCreateDate matches each day against bookedRanges and
        // bookedSingleDates, which the two calls before it fill.
        initRangeDateBooked();
        initDateBooked();
        initCreateDate();

		mitra_calendar_schedule_detail_list.setHasFixedSize(true);
		adapterCalendarScheduleDetailListMonth = new AdapterCalendarScheduleDetailListMonthD(DriverSchedulDetailListFragment.this,modelData);
		mitra_calendar_schedule_detail_list.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
		mitra_calendar_schedule_detail_list.setAdapter(adapterCalendarScheduleDetailListMonth);

		// The adapter already shows modelData when it is set, so this extra refresh only matters
		// when the singleton holds unavailable dates.
		if(singletonDClass.getSingletonCalDateUnavailable().size() > 0){
			adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
		}
		return rootView;
	}

	/**
	 * Each timestamp passes through setTimeInMillis and getTimeInMillis unchanged, so
	 * bookedSingleDates ends up equal to dateBookedSingle, and it stays empty when the array is
	 * empty.
	 */
	public void initDateBooked(){
		if(dateBookedSingle.length > 0){
		    for(int i = 0; i < dateBookedSingle.length; i++){
                Calendar calDateBooked = Calendar.getInstance();
                calDateBooked.setTimeInMillis(dateBookedSingle[i]);
                Long millis = calDateBooked.getTimeInMillis();
                bookedSingleDates.add(millis);
            }
        }
    }

    /**
     * For each index, this steps one calendar day at a time from the from value through the until
     * day and adds one entry per day. The start is tagged From, a step that lands exactly on the
     * until millis is tagged Until, and every other day is tagged Range. For example, an until
     * value two days after from gives From, Range, Until.
     */
    public void initRangeDateBooked(){
	    if(dateBookedFrom.length > 0){
            for(int i = 0; i < dateBookedFrom.length; i++){
                //DATE DARI
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(dateBookedFrom[i]);
				//DATE SAMPAI
				Calendar endCal = Calendar.getInstance();
				endCal.setTimeInMillis(dateBookedUntil[i]);
				// Adding a day to the end bound lets the until day itself pass the before(end)
				// test, so the range includes that day.
				endCal.add(Calendar.DAY_OF_MONTH, 1);
				Date end = new Date(endCal.getTimeInMillis());

				while (cal.getTime().before(end)) {
					Long millis = cal.getTimeInMillis();
					ModelCalendarScheduleDetailListRangeBooked rangeBooked = new ModelCalendarScheduleDetailListRangeBooked();
					if(cal.getTimeInMillis() == dateBookedFrom[i]){
						rangeBooked.setStatusRangeBooked("From");
						rangeBooked.setDateRangeBooked(millis);
						bookedRanges.add(rangeBooked);
					} else if(cal.getTimeInMillis() == dateBookedUntil[i]){
						rangeBooked.setStatusRangeBooked("Until");
						rangeBooked.setDateRangeBooked(millis);
						bookedRanges.add(rangeBooked);
					} else {
						rangeBooked.setStatusRangeBooked("Range");
						rangeBooked.setDateRangeBooked(millis);
						bookedRanges.add(rangeBooked);
					}
					cal.add(Calendar.DATE, 1);
				}
            }
        }
    }

	/**
	 * Every day entry takes the price 450000, and only its status and range entry change with the
	 * booking data.
	 */
	public void initCreateDate(){
		SimpleDateFormat dateDate = new SimpleDateFormat("dd");
		SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");
		SimpleDateFormat monthDate = new SimpleDateFormat("MMMM");
		SimpleDateFormat yearDate = new SimpleDateFormat("yyyy");
		SimpleDateFormat fullDate = new SimpleDateFormat("yyyy/MM/dd");

		Calendar cal = Calendar.getInstance();
		currentDate = dateDate.format(cal.getTimeInMillis());
		currentMonth = monthDate.format(cal.getTimeInMillis());
		currentYear = yearDate.format(cal.getTimeInMillis());
		// Truncating to local midnight on the first of the month makes each day's millis match
		// booked timestamps that are also at local midnight.
		cal.set(Calendar.DAY_OF_MONTH,1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		getYear.add(cal.getTimeInMillis());

		// The end bound is exactly one year after the start, so the loop below produces twelve
		// months.
		cal.add(Calendar.YEAR, 1);
		getYear.add(cal.getTimeInMillis());
		cal.setTimeInMillis(getYear.get(0));
		Date end = new Date(getYear.get(1));
		while (cal.getTime().before(end)) {
			Long millis = cal.getTimeInMillis();
			getMonth.add(millis);



			// nof is the length of the month in days, for example 28 or 29 for February, and it
			// bounds the day loop.
			int nof = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			ModelCalendarScheduleDetailListMonth modelCalendarScheduleDetailListMonth = new ModelCalendarScheduleDetailListMonth();
			modelCalendarScheduleDetailListMonth.setDateTitle(String.valueOf(monthDate.format(millis)));

            ArrayList<ModelCalendarScheduleDetailListDate> data = new ArrayList<>();
			// Each pass moves cal to midnight of day i, so after the loop cal sits on the month's
			// last day. Adding a month at the bottom then clamps the day, for example from the
			// 31st to the 28th or 29th in February. It still lands in the next month, and the next
			// loop resets the day to 1.
			for (int i=1; i<= nof; ++i) {
				bookedList = new ModelCalendarScheduleDetailListRangeBooked();
				setDateBooked = "Available";
				setPrice = 450000;
				cal.set(Calendar.DATE, i);
				cal.set(Calendar.HOUR_OF_DAY,0);
				cal.set(Calendar.MINUTE,0);
				cal.set(Calendar.SECOND,0);
				cal.set(Calendar.MILLISECOND, 0);


				// Days before today in the current month and year are marked Unavailable.
				if(Integer.parseInt(dateDate.format(cal.getTimeInMillis())) < Integer.parseInt(currentDate) && String.valueOf(monthDate.format(cal.getTimeInMillis())).matches(currentMonth) && Integer.parseInt(yearDate.format(cal.getTimeInMillis())) == (Integer.parseInt(currentYear))){
					setDateBooked = "Unavailable";
				}



				//SET RANGE DATE BOOKED == GET ARRAY
				if(bookedRanges.size() > 0){
					for(int k = 0; k < bookedRanges.size(); k++){
						if(bookedRanges.get(k).getDateRangeBooked() == cal.getTimeInMillis()){
							bookedList = bookedRanges.get(k);
							setDateBooked = "BOOKED_RANGE";
						}
					}

				}

				//SET SINGLE DATE BOOKED == GET ARRAY
				if(bookedSingleDates.size() > 0){
					for(int l = 0; l < bookedSingleDates.size(); l++){
						if(bookedSingleDates.get(l) == cal.getTimeInMillis()){
							setDateBooked = "BOOKED";
						}
					}
				}

				// When no range matched, the entry gets the fresh, empty range object made at the
				// start of the day.
				data.add(new ModelCalendarScheduleDetailListDate(
                        String.valueOf(dateDate.format(cal.getTime())),
						String.valueOf(dayFormat.format(cal.getTime())),
						setDateBooked,
						setPrice,
						String.valueOf(fullDate.format(cal.getTime())),
                        Long.valueOf(cal.getTimeInMillis()),
						bookedList
                    )
				);

            }
            modelCalendarScheduleDetailListMonth.setAllItemsInDateSection(data);
			modelData.add(modelCalendarScheduleDetailListMonth);
			// Because of day clamping, after the twelfth month cal falls on or after the end
			// bound, which ends the loop.
			cal.add(Calendar.MONTH, 1);
		}
		System.out.println(getMonth.size());
	}

	/**
	 * Lets callers redraw the list after changing shared state.
	 */
	public void update(){
	    adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				SingletonDClass singletonDClass = SingletonDClass.getInstance();

				Bundle bundle = data.getExtras();

				Long dateC = null;
				if(bundle.getString("DATE") != null){
					dateC = Long.parseLong(bundle.getString("DATE"));
				}
				String dateIndex = bundle.getString("INDEX");
				// When PRICE is present, DATE_PRICE must also be present and numeric, or parseLong
				// throws. The price string is stored in the record's status field, keyed by that
				// date.
				if(bundle.getString("PRICE") != null){
					ModelCalendarScheduleDetailListRangeBooked calPriceChange = new ModelCalendarScheduleDetailListRangeBooked();
					Long dateChange = Long.parseLong(bundle.getString("DATE_PRICE"));
					String price = bundle.getString("PRICE");
					calPriceChange.setDateRangeBooked(dateChange);
					calPriceChange.setStatusRangeBooked(price);
					singletonDClass.getSingletonCalPriceChange().add(calPriceChange);
				}
				adapterCalendarScheduleDetailListMonth.notifyDataSetChanged();
				System.out.println(singletonDClass.getSingletonCalDateUnavailable().size());
			}
		}
	}





}
