/*
 * Keeps booking-flow state in one shared, mutable object reached through getInstance: rental
 * location, vehicle names and prices, pickup and return dates, driver, insurance and promo flags,
 * coordinates, payment and layout settings, additional items, and a separate set of plane and
 * airport fields. The first getInstance call creates the object and every later call returns that
 * same object, so a value set by one caller stays visible to all others until it is overwritten.
 * No method resets it, and no setter validates or derives anything: totals and counts hold exactly
 * what callers store.
 */
package id.co.dalrania.www.rentalio.model.constants;

import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingletonClass {
    /**
     * Null until the first getInstance call, then holds the single instance for the rest of the
     * process.
     */
    private static SingletonClass singletonClass;
    private String location, nameMerkVehicle, nameTypeVehicle, datePickUp, dateReturn;
    /**
     * Primitive ints start at 0, so an unset price or day count reads as 0; priceVehicleTotal is
     * stored separately and is not recalculated when priceVehicle or priceVehicleDriver change.
     */
    private int priceVehicle, priceVehicleDriver, priceVehicleTotal, photoVehicle, totalDays, insurancePrice, promoPrice;
    /**
     * Boxed Boolean, unlike the flags below: it starts as null, which is neither true nor false.
     */
    private Boolean statusDriver;
    /**
     * Primitive flags start false, so an unset flag reads as off.
     */
    private boolean statusInsurance, promoStatus;
    private Date date;
    /**
     * Default 0.0 when never set, the same as a real coordinate of 0.
     */
    private double latitudeLocation, longitudeLocation;
    private String paymentTypeFirst, statusPayment, passCodeTypeEnter, statusOpening;
    private int typeLayout;
    private String typePayment;
    /**
     * Package-private, so classes in this package can read and write these directly as well as
     * through the accessors.
     */
    String airportFrom1, airportGo1, dateGo1, airportName1, airportFrom2, airportGo2, dateGo2, airportName2;

    /**
     * Starts as an empty list, so getListAdditional returns a non-null list unless
     * setListAdditional is given null.
     */
    List<ModelVehicleDirectAdditional> listAdditional = new ArrayList<>();

    /**
     * Private so other classes must go through getInstance and share the one object.
     */
    private SingletonClass() {
    }

    public static SingletonClass getInstance() {
        // Lazy creation: the object exists only after the first call.
        if (singletonClass == null) {
            singletonClass = new SingletonClass();
        }
        return singletonClass;
    }

    public String getTypePayment() {
        return typePayment;
    }

    public void setTypePayment(String typePayment) {
        this.typePayment = typePayment;
    }

    public int getTypeLayout() {
        return typeLayout;
    }

    public void setTypeLayout(int typeLayout) {
        this.typeLayout = typeLayout;
    }

    public String getStatusOpening() {
        return statusOpening;
    }

    public void setStatusOpening(String statusOpening) {
        this.statusOpening = statusOpening;
    }

    public String getPassCodeTypeEnter() {
        return passCodeTypeEnter;
    }

    public void setPassCodeTypeEnter(String passCodeTypeEnter) {
        this.passCodeTypeEnter = passCodeTypeEnter;
    }

    public String getStatusPayment() {
        return statusPayment;
    }

    public void setStatusPayment(String statusPayment) {
        this.statusPayment = statusPayment;
    }

    public String getPaymentTypeFirst() {
        return paymentTypeFirst;
    }

    public void setPaymentTypeFirst(String paymentTypeFirst) {
        this.paymentTypeFirst = paymentTypeFirst;
    }

    public double getLatitudeLocation() {
        return latitudeLocation;
    }

    public void setLatitudeLocation(double latitudeLocation) {
        this.latitudeLocation = latitudeLocation;
    }

    public double getLongitudeLocation() {
        return longitudeLocation;
    }

    public void setLongitudeLocation(double longitudeLocation) {
        this.longitudeLocation = longitudeLocation;
    }

    public int getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(int promoPrice) {
        this.promoPrice = promoPrice;
    }

    public boolean isPromoStatus() {
        return promoStatus;
    }

    public void setPromoStatus(boolean promoStatus) {
        this.promoStatus = promoStatus;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Keeps the caller's Date reference, and Date is mutable, so later changes to that object show
     * through getDate.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isStatusInsurance() {
        return statusInsurance;
    }

    public void setStatusInsurance(boolean statusInsurance) {
        this.statusInsurance = statusInsurance;
    }

    public int getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(int insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * Returns null while never set; using the result directly in an if or a boolean assignment
     * unboxes it and throws NullPointerException.
     */
    public Boolean getStatusDriver() {
        return statusDriver;
    }

    public void setStatusDriver(Boolean statusDriver) {
        this.statusDriver = statusDriver;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getPhotoVehicle() {
        return photoVehicle;
    }

    public void setPhotoVehicle(int photoVehicle) {
        this.photoVehicle = photoVehicle;
    }

    public int getPriceVehicle() {
        return priceVehicle;
    }

    public void setPriceVehicle(int priceVehicle) {
        this.priceVehicle = priceVehicle;
    }

    public int getPriceVehicleDriver() {
        return priceVehicleDriver;
    }

    public void setPriceVehicleDriver(int priceVehicleDriver) {
        this.priceVehicleDriver = priceVehicleDriver;
    }

    public int getPriceVehicleTotal() {
        return priceVehicleTotal;
    }

    public void setPriceVehicleTotal(int priceVehicleTotal) {
        this.priceVehicleTotal = priceVehicleTotal;
    }

    public String getDatePickUp() {
        return datePickUp;
    }

    public void setDatePickUp(String datePickUp) {
        this.datePickUp = datePickUp;
    }

    public String getDateReturn() {
        return dateReturn;
    }

    public void setDateReturn(String dateReturn) {
        this.dateReturn = dateReturn;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNameMerkVehicle() {
        return nameMerkVehicle;
    }

    public void setNameMerkVehicle(String nameMerkVehicle) {
        this.nameMerkVehicle = nameMerkVehicle;
    }

    public String getNameTypeVehicle() {
        return nameTypeVehicle;
    }

    public void setNameTypeVehicle(String nameTypeVehicle) {
        this.nameTypeVehicle = nameTypeVehicle;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes the
     * shared state.
     */
    public List<ModelVehicleDirectAdditional> getListAdditional() {
        return listAdditional;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list are
     * visible here.
     */
    public void setListAdditional(List<ModelVehicleDirectAdditional> listAdditional) {
        this.listAdditional = listAdditional;
    }


    /**
     * Plane prices use long while vehicle prices use int; planePrice and statusPP start at 0 and
     * false, the same as the defaults of the fields after them.
     */
    long planePrice = 0;
    String planeMerk;
    String planeType;
    boolean statusPP = false;

    /**
     * Stored as given, not computed from planePrice.
     */
    long pricePlanTotal;
    int planePhoto;

    public long getPricePlanTotal() {
        return pricePlanTotal;
    }

    public void setPricePlanTotal(long pricePlanTotal) {
        this.pricePlanTotal = pricePlanTotal;
    }

    public long getPlanePrice() {
        return planePrice;
    }

    public void setPlanePrice(long planePrice) {
        this.planePrice = planePrice;
    }

    public boolean isStatusPP() {
        return statusPP;
    }

    public void setStatusPP(boolean statusPP) {
        this.statusPP = statusPP;
    }

    public String getPlaneMerk() {
        return planeMerk;
    }

    public void setPlaneMerk(String planeMerk) {
        this.planeMerk = planeMerk;
    }

    public String getPlaneType() {
        return planeType;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public int getPlanePhoto() {
        return planePhoto;
    }

    public void setPlanePhoto(int planePhoto) {
        this.planePhoto = planePhoto;
    }

    /**
     * Fields ending in 1 and in 2 form two parallel groups of four strings; the class does not tie
     * one group to the other or require either to be set.
     */
    public String getAirportFrom1() {
        return airportFrom1;
    }

    public void setAirportFrom1(String airportFrom1) {
        this.airportFrom1 = airportFrom1;
    }

    public String getAirportGo1() {
        return airportGo1;
    }

    public void setAirportGo1(String airportGo1) {
        this.airportGo1 = airportGo1;
    }

    public String getDateGo1() {
        return dateGo1;
    }

    public void setDateGo1(String dateGo1) {
        this.dateGo1 = dateGo1;
    }

    public String getAirportName1() {
        return airportName1;
    }

    public void setAirportName1(String airportName1) {
        this.airportName1 = airportName1;
    }

    public String getAirportFrom2() {
        return airportFrom2;
    }

    public void setAirportFrom2(String airportFrom2) {
        this.airportFrom2 = airportFrom2;
    }

    public String getAirportGo2() {
        return airportGo2;
    }

    public void setAirportGo2(String airportGo2) {
        this.airportGo2 = airportGo2;
    }

    public String getDateGo2() {
        return dateGo2;
    }

    public void setDateGo2(String dateGo2) {
        this.dateGo2 = dateGo2;
    }

    public String getAirportName2() {
        return airportName2;
    }

    public void setAirportName2(String airportName2) {
        this.airportName2 = airportName2;
    }
}
