/*
 * Holds a second shared, mutable set of state: a total price, a calendar vehicle type, a location,
 * and lists of additional items, unavailable calendar entries, booked ranges with price changes,
 * garage items, compliment items and partner selections. getInstance creates the object on first
 * call and returns it afterwards; setNull swaps it for a fresh one, so every field returns to its
 * default and every list to a new empty list.
 */
package id.co.dalrania.www.rentalio.model.constants;

import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveRequest;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListRangeBooked;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelAddItemDirectAdditional;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;

import java.util.ArrayList;
import java.util.Date;

public class SingletonDClass {
    /**
     * Null until getInstance first runs; setNull replaces it with a new object but never sets it
     * back to null.
     */
    private static SingletonDClass singletonDClass;
    private int priceVehicleTotal, calendarVehicleType;
    private String location, passCodeTypeEnter;
    private Date date;
    /**
     * Each list starts empty, so its getter returns a non-null list unless its setter was given
     * null; getters hand out the stored list itself, so changes made through it are shared.
     */
    private ArrayList<ModelAdditionalItems> singletonArray = new ArrayList<>();
    private ArrayList<Long> singletonCalDateUnavailable = new ArrayList<>();
    private ArrayList<ModelCalendarScheduleDetailListRangeBooked> singletonCalPriceChange = new ArrayList<>();
    /**
     * These three fields are capitalised, so their setters assign them without this, relying on
     * the parameter names differing in case.
     */
    private ArrayList<ModelAddItemDirectAdditional> GrgFNDDrclistAddItem = new ArrayList<>();
    private ArrayList<ModelGarageComplimentResponse> GrgFNDDrclistComItem = new ArrayList<>();
    private ArrayList<PartnerSaveRequest> AllPartnerHomeSelect = new ArrayList<>();

    private SingletonDClass() {
    }

    public static SingletonDClass getInstance() {
        if (singletonDClass == null) {
            singletonDClass = new SingletonDClass();
        }
        return singletonDClass;
    }

    /**
     * Replaces the instance only when one exists: after getInstance it returns a new empty object,
     * while before any getInstance call it returns null and creates nothing. Callers still holding
     * the old reference keep seeing the old data.
     */
    public static SingletonDClass setNull() {
        if (singletonDClass != null) {
            singletonDClass = new SingletonDClass();
        }
        return singletonDClass;
    }

    public void setPassCodeTypeEnter(String passCodeTypeEnter) {
        this.passCodeTypeEnter = passCodeTypeEnter;
    }

    public int getPriceVehicleTotal() {
        return priceVehicleTotal;
    }

    public void setPriceVehicleTotal(int priceVehicleTotal) {
        this.priceVehicleTotal = priceVehicleTotal;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ArrayList<ModelAdditionalItems> getSingletonArray() {
        return singletonArray;
    }

    /**
     * Stores the passed list reference without copying it.
     */
    public void setSingletonArray(ArrayList<ModelAdditionalItems> singletonArray) {
        this.singletonArray = singletonArray;
    }

    public Date getDate() {
        return date;
    }

    public ArrayList<Long> getSingletonCalDateUnavailable() {
        return singletonCalDateUnavailable;
    }

    public void setSingletonCalDateUnavailable(ArrayList<Long> singletonCalDateUnavailable) {
        this.singletonCalDateUnavailable = singletonCalDateUnavailable;
    }

    public ArrayList<ModelCalendarScheduleDetailListRangeBooked> getSingletonCalPriceChange() {
        return singletonCalPriceChange;
    }

    public void setSingletonCalPriceChange(ArrayList<ModelCalendarScheduleDetailListRangeBooked> singletonCalPriceChange) {
        this.singletonCalPriceChange = singletonCalPriceChange;
    }

    public int getCalendarVehicleType() {
        return calendarVehicleType;
    }

    public void setCalendarVehicleType(int calendarVehicleType) {
        this.calendarVehicleType = calendarVehicleType;
    }

    public ArrayList<ModelGarageComplimentResponse> getGrgFNDDrclistComItem() {
        return GrgFNDDrclistComItem;
    }

    public void setGrgFNDDrclistComItem(ArrayList<ModelGarageComplimentResponse> grgFNDDrclistComItem) {
        GrgFNDDrclistComItem = grgFNDDrclistComItem;
    }

    public ArrayList<ModelAddItemDirectAdditional> getGrgFNDDrclistAddItem() {
        return GrgFNDDrclistAddItem;
    }

    public void setGrgFNDDrclistAddItem(ArrayList<ModelAddItemDirectAdditional> grgFNDDrclistAddItem) {
        GrgFNDDrclistAddItem = grgFNDDrclistAddItem;
    }

    public ArrayList<PartnerSaveRequest> getAllPartnerHomeSelect() {
        return AllPartnerHomeSelect;
    }

    public void setAllPartnerHomeSelect(ArrayList<PartnerSaveRequest> allPartnerHomeSelect) {
        AllPartnerHomeSelect = allPartnerHomeSelect;
    }
}
