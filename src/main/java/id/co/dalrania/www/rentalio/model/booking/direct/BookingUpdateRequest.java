/*
 * Holds one booking as a flat, mutable bean that Gson maps to and from JSON, each field tied to
 * its key by @SerializedName. It has no logic beyond plain getters, setters and a toString for
 * logging. Callers fill it either by deserializing a body or by calling setters one by one before
 * serializing it. Money, counters and codes are primitive int, flags are boolean, and dates,
 * coordinates and identifiers are String, so this class does no date parsing, number parsing or
 * range checks.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-arg one is what Gson and callers use; a fresh
 * object starts with every String null, every int 0 and every boolean false.
 */
public class BookingUpdateRequest{

	/**
	 * Every key here equals its field name, but the annotation pins the JSON key: renaming a Java
	 * field leaves the wire format unchanged, while editing an annotation string changes it.
	 */
	@SerializedName("notes")
	private String notes;

	@SerializedName("imagePath")
	private String imagePath;

	/**
	 * Dates are kept as raw text with no format enforced, so comparing or ordering them needs
	 * parsing by the caller; string order matches time order only when every producer writes one
	 * fixed-width format.
	 */
	@SerializedName("expiredDate")
	private String expiredDate;

	/**
	 * Primitive int, so a JSON body without this key leaves it at 0, which cannot be told apart
	 * from an explicit zero; the same holds for every int field in this class.
	 */
	@SerializedName("rating")
	private int rating;

	/**
	 * Amounts are whole-number int values up to 2,147,483,647. With Gson's default adapters,
	 * reading a JSON number that has a fraction, or that lies outside int range, fails rather than
	 * being truncated. Summing several amounts in caller code can overflow silently.
	 */
	@SerializedName("discountAmount")
	private int discountAmount;

	@SerializedName("adminFee")
	private int adminFee;

	/**
	 * Stored as a separate String from pictDirectBooking; nothing here checks that the two are set
	 * together or agree with each other.
	 */
	@SerializedName("pictDirectBookingContentType")
	private String pictDirectBookingContentType;

	@SerializedName("bookingAmount")
	private int bookingAmount;

	@SerializedName("vaNumber")
	private String vaNumber;

	/**
	 * A JSON body without this key reads as false, the same as an explicit false; this also
	 * applies to cancelled.
	 */
	@SerializedName("notification")
	private boolean notification;

	@SerializedName("transmission")
	private int transmission;

	/**
	 * No named constants for the numbers this field takes are declared in this class, so any value
	 * a caller sets must match what the receiving side expects.
	 */
	@SerializedName("bookingStatus")
	private int bookingStatus;

	@SerializedName("taxPercent")
	private int taxPercent;

	/**
	 * With Gson's default settings a null field is left out of the serialized JSON. A request
	 * built with setters therefore sends only the String fields that were set, but always sends
	 * every int and boolean, including untouched zeros and false.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("maticCharges")
	private int maticCharges;

	@SerializedName("penaltyAmount")
	private int penaltyAmount;

	@SerializedName("basePrice")
	private int basePrice;

	@SerializedName("brandCode")
	private String brandCode;

	@SerializedName("depositAmount")
	private int depositAmount;

	@SerializedName("brandName")
	private String brandName;

	@SerializedName("garageName")
	private String garageName;

	@SerializedName("extendDate")
	private String extendDate;

	@SerializedName("pictDirectBooking")
	private String pictDirectBooking;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("rentalioAmount")
	private int rentalioAmount;

	@SerializedName("paymentChannel")
	private String paymentChannel;

	@SerializedName("suspendDate")
	private String suspendDate;

	@SerializedName("driverId")
	private String driverId;

	@SerializedName("brandProduct")
	private String brandProduct;

	/**
	 * Kept independently of cancelBy, cancelTime and cancelReasonNotes; setting one does not touch
	 * the others, so callers must keep them consistent.
	 */
	@SerializedName("cancelled")
	private boolean cancelled;

	@SerializedName("pickupDate")
	private String pickupDate;

	@SerializedName("bookingDate")
	private String bookingDate;

	@SerializedName("taxAmount")
	private int taxAmount;

	/**
	 * Only a plain setter exists for this counter, so a caller that needs to count up must read
	 * it, add one and set it back; that is not atomic across threads.
	 */
	@SerializedName("assignPartnerCounter")
	private int assignPartnerCounter;

	@SerializedName("bookingNo")
	private String bookingNo;

	@SerializedName("driverAmount")
	private int driverAmount;

	@SerializedName("additional")
	private String additional;

	@SerializedName("paymentAmount")
	private int paymentAmount;

	@SerializedName("driverOption")
	private int driverOption;

	@SerializedName("returnDate")
	private String returnDate;

	@SerializedName("customerId")
	private String customerId;

	@SerializedName("invoiceNumber")
	private String invoiceNumber;

	@SerializedName("cancelBy")
	private String cancelBy;

	@SerializedName("actualReturnDate")
	private String actualReturnDate;

	@SerializedName("partnerAmount")
	private int partnerAmount;

	@SerializedName("suspendReason")
	private String suspendReason;

	@SerializedName("actualPickupDate")
	private String actualPickupDate;

	/**
	 * None of the amount fields is derived from another here. Setting pricePerDay or basePrice
	 * does not change bookingAmount, taxAmount or paymentAmount, so any total must be computed and
	 * set by the caller.
	 */
	@SerializedName("pricePerDay")
	private int pricePerDay;

	@SerializedName("platNo")
	private String platNo;

	@SerializedName("brandType")
	private String brandType;

	@SerializedName("extendAmount")
	private int extendAmount;

	@SerializedName("deliveryFee")
	private int deliveryFee;

	@SerializedName("cancelTime")
	private String cancelTime;

	@SerializedName("meetupLocation")
	private String meetupLocation;

	/**
	 * Coordinates are Strings, so an empty or non-numeric value passes through unchanged; a caller
	 * that needs numbers must parse them and handle failures itself.
	 */
	@SerializedName("meetupLocationLat")
	private String meetupLocationLat;

	@SerializedName("meetupLocationLong")
	private String meetupLocationLong;

	/**
	 * This group pairs with the meetupLocation fields above as a second, independent address with
	 * its own latitude and longitude text.
	 */
	@SerializedName("bookingLocation")
	private String bookingLocation;

	@SerializedName("bookingLocationLat")
	private String bookingLocationLat;

	@SerializedName("bookingLocationLong")
	private String bookingLocationLong;

	@SerializedName("depositStatus")
	private String depositStatus;

	@SerializedName("partnerId")
	private String partnerId;

	@SerializedName("cancelReasonNotes")
	private String cancelReasonNotes;

	/**
	 * submitDate and paymentDate follow the same raw-text rule as the other dates.
	 */
	@SerializedName("submitDate")
	private String submitDate;

	@SerializedName("paymentDate")
	private String paymentDate;

	/**
	 * Setters assign the argument directly without validation, so null and out-of-range numbers
	 * are stored as given.
	 */
	public void setNotes(String notes){
		this.notes = notes;
	}

	public String getNotes(){
		return notes;
	}

	public void setImagePath(String imagePath){
		this.imagePath = imagePath;
	}

	public String getImagePath(){
		return imagePath;
	}

	public void setExpiredDate(String expiredDate){
		this.expiredDate = expiredDate;
	}

	public String getExpiredDate(){
		return expiredDate;
	}

	public void setRating(int rating){
		this.rating = rating;
	}

	public int getRating(){
		return rating;
	}

	public void setDiscountAmount(int discountAmount){
		this.discountAmount = discountAmount;
	}

	public int getDiscountAmount(){
		return discountAmount;
	}

	public void setAdminFee(int adminFee){
		this.adminFee = adminFee;
	}

	public int getAdminFee(){
		return adminFee;
	}

	public void setPictDirectBookingContentType(String pictDirectBookingContentType){
		this.pictDirectBookingContentType = pictDirectBookingContentType;
	}

	public String getPictDirectBookingContentType(){
		return pictDirectBookingContentType;
	}

	public void setBookingAmount(int bookingAmount){
		this.bookingAmount = bookingAmount;
	}

	public int getBookingAmount(){
		return bookingAmount;
	}

	public void setVaNumber(String vaNumber){
		this.vaNumber = vaNumber;
	}

	public String getVaNumber(){
		return vaNumber;
	}

	public void setNotification(boolean notification){
		this.notification = notification;
	}

	/**
	 * Boolean accessors use the "is" prefix; Gson reads and writes fields directly rather than
	 * through these methods, so accessor names do not affect the JSON.
	 */
	public boolean isNotification(){
		return notification;
	}

	public void setTransmission(int transmission){
		this.transmission = transmission;
	}

	public int getTransmission(){
		return transmission;
	}

	public void setBookingStatus(int bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public int getBookingStatus(){
		return bookingStatus;
	}

	public void setTaxPercent(int taxPercent){
		this.taxPercent = taxPercent;
	}

	public int getTaxPercent(){
		return taxPercent;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setMaticCharges(int maticCharges){
		this.maticCharges = maticCharges;
	}

	public int getMaticCharges(){
		return maticCharges;
	}

	public void setPenaltyAmount(int penaltyAmount){
		this.penaltyAmount = penaltyAmount;
	}

	public int getPenaltyAmount(){
		return penaltyAmount;
	}

	public void setBasePrice(int basePrice){
		this.basePrice = basePrice;
	}

	public int getBasePrice(){
		return basePrice;
	}

	public void setBrandCode(String brandCode){
		this.brandCode = brandCode;
	}

	public String getBrandCode(){
		return brandCode;
	}

	public void setDepositAmount(int depositAmount){
		this.depositAmount = depositAmount;
	}

	public int getDepositAmount(){
		return depositAmount;
	}

	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	public String getBrandName(){
		return brandName;
	}

	public void setGarageName(String garageName){
		this.garageName = garageName;
	}

	public String getGarageName(){
		return garageName;
	}

	public void setExtendDate(String extendDate){
		this.extendDate = extendDate;
	}

	public String getExtendDate(){
		return extendDate;
	}

	public void setPictDirectBooking(String pictDirectBooking){
		this.pictDirectBooking = pictDirectBooking;
	}

	public String getPictDirectBooking(){
		return pictDirectBooking;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setRentalioAmount(int rentalioAmount){
		this.rentalioAmount = rentalioAmount;
	}

	public int getRentalioAmount(){
		return rentalioAmount;
	}

	public void setPaymentChannel(String paymentChannel){
		this.paymentChannel = paymentChannel;
	}

	public String getPaymentChannel(){
		return paymentChannel;
	}

	public void setSuspendDate(String suspendDate){
		this.suspendDate = suspendDate;
	}

	public String getSuspendDate(){
		return suspendDate;
	}

	public void setDriverId(String driverId){
		this.driverId = driverId;
	}

	public String getDriverId(){
		return driverId;
	}

	public void setBrandProduct(String brandProduct){
		this.brandProduct = brandProduct;
	}

	public String getBrandProduct(){
		return brandProduct;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setPickupDate(String pickupDate){
		this.pickupDate = pickupDate;
	}

	public String getPickupDate(){
		return pickupDate;
	}

	public void setBookingDate(String bookingDate){
		this.bookingDate = bookingDate;
	}

	public String getBookingDate(){
		return bookingDate;
	}

	public void setTaxAmount(int taxAmount){
		this.taxAmount = taxAmount;
	}

	public int getTaxAmount(){
		return taxAmount;
	}

	/**
	 * Overwrites the stored value; pass the incremented count, not the increment.
	 */
	public void setAssignPartnerCounter(int assignPartnerCounter){
		this.assignPartnerCounter = assignPartnerCounter;
	}

	public int getAssignPartnerCounter(){
		return assignPartnerCounter;
	}

	public void setBookingNo(String bookingNo){
		this.bookingNo = bookingNo;
	}

	public String getBookingNo(){
		return bookingNo;
	}

	public void setDriverAmount(int driverAmount){
		this.driverAmount = driverAmount;
	}

	public int getDriverAmount(){
		return driverAmount;
	}

	public void setAdditional(String additional){
		this.additional = additional;
	}

	public String getAdditional(){
		return additional;
	}

	public void setPaymentAmount(int paymentAmount){
		this.paymentAmount = paymentAmount;
	}

	public int getPaymentAmount(){
		return paymentAmount;
	}

	public void setDriverOption(int driverOption){
		this.driverOption = driverOption;
	}

	public int getDriverOption(){
		return driverOption;
	}

	public void setReturnDate(String returnDate){
		this.returnDate = returnDate;
	}

	public String getReturnDate(){
		return returnDate;
	}

	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}

	public String getCustomerId(){
		return customerId;
	}

	public void setInvoiceNumber(String invoiceNumber){
		this.invoiceNumber = invoiceNumber;
	}

	public String getInvoiceNumber(){
		return invoiceNumber;
	}

	public void setCancelBy(String cancelBy){
		this.cancelBy = cancelBy;
	}

	public String getCancelBy(){
		return cancelBy;
	}

	public void setActualReturnDate(String actualReturnDate){
		this.actualReturnDate = actualReturnDate;
	}

	public String getActualReturnDate(){
		return actualReturnDate;
	}

	public void setPartnerAmount(int partnerAmount){
		this.partnerAmount = partnerAmount;
	}

	public int getPartnerAmount(){
		return partnerAmount;
	}

	public void setSuspendReason(String suspendReason){
		this.suspendReason = suspendReason;
	}

	public String getSuspendReason(){
		return suspendReason;
	}

	public void setActualPickupDate(String actualPickupDate){
		this.actualPickupDate = actualPickupDate;
	}

	public String getActualPickupDate(){
		return actualPickupDate;
	}

	public void setPricePerDay(int pricePerDay){
		this.pricePerDay = pricePerDay;
	}

	public int getPricePerDay(){
		return pricePerDay;
	}

	public void setPlatNo(String platNo){
		this.platNo = platNo;
	}

	public String getPlatNo(){
		return platNo;
	}

	public void setBrandType(String brandType){
		this.brandType = brandType;
	}

	public String getBrandType(){
		return brandType;
	}

	public void setExtendAmount(int extendAmount){
		this.extendAmount = extendAmount;
	}

	public int getExtendAmount(){
		return extendAmount;
	}

	public void setDeliveryFee(int deliveryFee){
		this.deliveryFee = deliveryFee;
	}

	public int getDeliveryFee(){
		return deliveryFee;
	}

	public void setCancelTime(String cancelTime){
		this.cancelTime = cancelTime;
	}

	public String getCancelTime(){
		return cancelTime;
	}

	public void setMeetupLocation(String meetupLocation){
		this.meetupLocation = meetupLocation;
	}

	public String getMeetupLocation(){
		return meetupLocation;
	}

	public void setMeetupLocationLat(String meetupLocationLat){
		this.meetupLocationLat = meetupLocationLat;
	}

	public String getMeetupLocationLat(){
		return meetupLocationLat;
	}

	public void setMeetupLocationLong(String meetupLocationLong){
		this.meetupLocationLong = meetupLocationLong;
	}

	public String getMeetupLocationLong(){
		return meetupLocationLong;
	}

	/**
	 * This accessor pair lists the getter before the setter, the reverse of most pairs above;
	 * behaviour is the same.
	 */
	public String getBookingLocation() {
		return bookingLocation;
	}

	public void setBookingLocation(String bookingLocation) {
		this.bookingLocation = bookingLocation;
	}

	public String getBookingLocationLat() {
		return bookingLocationLat;
	}

	public void setBookingLocationLat(String bookingLocationLat) {
		this.bookingLocationLat = bookingLocationLat;
	}

	public String getBookingLocationLong() {
		return bookingLocationLong;
	}

	public void setBookingLocationLong(String bookingLocationLong) {
		this.bookingLocationLong = bookingLocationLong;
	}

	public void setDepositStatus(String depositStatus){
		this.depositStatus = depositStatus;
	}

	public String getDepositStatus(){
		return depositStatus;
	}

	public void setPartnerId(String partnerId){
		this.partnerId = partnerId;
	}

	public String getPartnerId(){
		return partnerId;
	}

	public void setCancelReasonNotes(String cancelReasonNotes){
		this.cancelReasonNotes = cancelReasonNotes;
	}

	public String getCancelReasonNotes(){
		return cancelReasonNotes;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * Reads fields directly, so it never throws on a null String; each value, numbers and booleans
	 * included, is wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		// For example, an object with only notes set to "late" starts BookingUpdateRequest{notes =
		// 'late',imagePath = 'null',expiredDate = 'null',rating = '0',... and a null String
		// appears as the text 'null'.
		return 
			"BookingUpdateRequest{" +
			"notes = '" + notes + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",expiredDate = '" + expiredDate + '\'' + 
			",rating = '" + rating + '\'' + 
			",discountAmount = '" + discountAmount + '\'' + 
			",adminFee = '" + adminFee + '\'' + 
			",pictDirectBookingContentType = '" + pictDirectBookingContentType + '\'' + 
			",bookingAmount = '" + bookingAmount + '\'' + 
			",vaNumber = '" + vaNumber + '\'' + 
			",notification = '" + notification + '\'' + 
			",transmission = '" + transmission + '\'' + 
			",bookingStatus = '" + bookingStatus + '\'' + 
			",taxPercent = '" + taxPercent + '\'' + 
			",id = '" + id + '\'' + 
			",maticCharges = '" + maticCharges + '\'' + 
			",penaltyAmount = '" + penaltyAmount + '\'' + 
			",basePrice = '" + basePrice + '\'' + 
			",brandCode = '" + brandCode + '\'' + 
			",depositAmount = '" + depositAmount + '\'' + 
			",brandName = '" + brandName + '\'' + 
			",garageName = '" + garageName + '\'' + 
			",extendDate = '" + extendDate + '\'' + 
			",pictDirectBooking = '" + pictDirectBooking + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",rentalioAmount = '" + rentalioAmount + '\'' + 
			",paymentChannel = '" + paymentChannel + '\'' + 
			",suspendDate = '" + suspendDate + '\'' + 
			",driverId = '" + driverId + '\'' + 
			",brandProduct = '" + brandProduct + '\'' + 
			",cancelled = '" + cancelled + '\'' + 
			",pickupDate = '" + pickupDate + '\'' + 
			",bookingDate = '" + bookingDate + '\'' + 
			",taxAmount = '" + taxAmount + '\'' + 
			",assignPartnerCounter = '" + assignPartnerCounter + '\'' + 
			",bookingNo = '" + bookingNo + '\'' + 
			",driverAmount = '" + driverAmount + '\'' + 
			",additional = '" + additional + '\'' + 
			",paymentAmount = '" + paymentAmount + '\'' + 
			",driverOption = '" + driverOption + '\'' + 
			",returnDate = '" + returnDate + '\'' + 
			",customerId = '" + customerId + '\'' + 
			",invoiceNumber = '" + invoiceNumber + '\'' + 
			",cancelBy = '" + cancelBy + '\'' + 
			",actualReturnDate = '" + actualReturnDate + '\'' + 
			",partnerAmount = '" + partnerAmount + '\'' + 
			",suspendReason = '" + suspendReason + '\'' + 
			",actualPickupDate = '" + actualPickupDate + '\'' + 
			",pricePerDay = '" + pricePerDay + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",brandType = '" + brandType + '\'' + 
			",extendAmount = '" + extendAmount + '\'' + 
			",deliveryFee = '" + deliveryFee + '\'' + 
			",cancelTime = '" + cancelTime + '\'' + 
			",meetupLocation = '" + meetupLocation + '\'' + 
			",meetupLocationLat = '" + meetupLocationLat + '\'' + 
			",meetupLocationLong = '" + meetupLocationLong + '\'' +
			",bookingLocation = '" + bookingLocation + '\'' +
			",bookingLocationLat = '" + bookingLocationLat + '\'' +
			",bookingLocationLong = '" + bookingLocationLong + '\'' +
			",depositStatus = '" + depositStatus + '\'' + 
			",partnerId = '" + partnerId + '\'' + 
			",cancelReasonNotes = '" + cancelReasonNotes + '\'' + 
			"}";
		}
}
