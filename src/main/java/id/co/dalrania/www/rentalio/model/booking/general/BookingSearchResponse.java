/*
 * Models one booking as a JSON object, with each field bound to its key through Gson's
 * SerializedName so Gson can fill an instance straight from a response body. It is a plain mutable
 * bean: each setter stores its argument unchanged and each getter returns it. Nothing here
 * computes or cross-checks one field from another. Amounts and counts are ints, flags are
 * booleans, and dates, locations and identifiers stay as the raw strings received. toString
 * renders every field for logging.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

import com.google.gson.annotations.SerializedName;

public class BookingSearchResponse {

	@SerializedName("notes")
	private String notes;

	@SerializedName("imagePath")
	private String imagePath;

	/**
	 * Like every date field in this class, kept as the unparsed string from JSON, in whatever
	 * format the server sends, and null when the key is absent. Nothing here compares it with the
	 * current time.
	 */
	@SerializedName("expiredDate")
	private String expiredDate;

	/**
	 * As with every primitive field here, a missing key or a JSON null leaves Gson's default, so a
	 * 0 here cannot tell a sent zero from an absent value.
	 */
	@SerializedName("rating")
	private int rating;

	/**
	 * Amounts are whole ints. A JSON value with a fraction, or one beyond the int range, makes
	 * Gson fail the whole parse rather than round or clip it.
	 */
	@SerializedName("discountAmount")
	private int discountAmount;

	/**
	 * Held on its own. Nothing in this class adds adminFee, taxAmount, deliveryFee or driverAmount
	 * into bookingAmount or paymentAmount, so any total is only what the JSON carried.
	 */
	@SerializedName("adminFee")
	private int adminFee;

	/**
	 * Kept as a string beside meetupLocationLat; a caller needing a number must parse it and cope
	 * with null or malformed text.
	 */
	@SerializedName("meetupLocationLong")
	private String meetupLocationLong;

	/**
	 * Travels with pictDirectBooking but is set separately; nothing here keeps the two in step.
	 */
	@SerializedName("pictDirectBookingContentType")
	private String pictDirectBookingContentType;

	@SerializedName("bookingAmount")
	private int bookingAmount;

	@SerializedName("vaNumber")
	private String vaNumber;

	/**
	 * Boolean fields such as this and cancelled fall back to false when the key is absent, just as
	 * ints fall back to 0.
	 */
	@SerializedName("notification")
	private boolean notification;

	/**
	 * An int code whose values are not defined in this class; callers interpret it themselves.
	 */
	@SerializedName("bookingStatus")
	private int bookingStatus;

	/**
	 * Separate from taxAmount and never used to derive it. With taxPercent 10 and basePrice
	 * 100000, taxAmount stays whatever the JSON sent, not 10000.
	 */
	@SerializedName("taxPercent")
	private int taxPercent;

	/**
	 * A string here, while VehicleCategoryResponse reads its own id key into an int.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("maticCharges")
	private int maticCharges;

	@SerializedName("penaltyAmount")
	private int penaltyAmount;

	@SerializedName("basePrice")
	private int basePrice;

	@SerializedName("depositAmount")
	private int depositAmount;

	/**
	 * brandName, brandProduct and brandType are three independent strings; the class does not join
	 * or split them.
	 */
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

	/**
	 * rentalioAmount and partnerAmount are stored side by side, with no check that they add up to
	 * paymentAmount or any other total.
	 */
	@SerializedName("rentalioAmount")
	private int rentalioAmount;

	/**
	 * A free string; which channels exist is decided outside this class.
	 */
	@SerializedName("paymentChannel")
	private String paymentChannel;

	/**
	 * Paired with suspendReason; both stay null unless the JSON supplies them.
	 */
	@SerializedName("suspendDate")
	private String suspendDate;

	/**
	 * Not tied to driverOption by any check; either can be set without the other.
	 */
	@SerializedName("driverId")
	private String driverId;

	@SerializedName("brandProduct")
	private String brandProduct;

	/**
	 * Sits beside cancelBy, cancelTime and cancelReasonNotes, but nothing here requires those
	 * strings when cancelled is true, so readers should allow them to be null.
	 */
	@SerializedName("cancelled")
	private boolean cancelled;

	/**
	 * Same key name and type as in BookingSearchRequest, so the value can be copied from one to
	 * the other without conversion.
	 */
	@SerializedName("pickupDate")
	private String pickupDate;

	@SerializedName("bookingDate")
	private String bookingDate;

	@SerializedName("taxAmount")
	private int taxAmount;

	/**
	 * A counter as received; no method here increments or resets it.
	 */
	@SerializedName("assignPartnerCounter")
	private int assignPartnerCounter;

	@SerializedName("bookingNo")
	private String bookingNo;

	@SerializedName("driverAmount")
	private int driverAmount;

	/**
	 * A single string, not a list; any structure inside it is up to the sender.
	 */
	@SerializedName("additional")
	private String additional;

	@SerializedName("paymentAmount")
	private int paymentAmount;

	/**
	 * An int code, unlike the boolean withDriver in BookingSearchRequest; its set of values is not
	 * defined here.
	 */
	@SerializedName("driverOption")
	private int driverOption;

	@SerializedName("returnDate")
	private String returnDate;

	@SerializedName("customerId")
	private String customerId;

	/**
	 * A string separate from bookingNo and id; the class never derives one from another.
	 */
	@SerializedName("invoiceNumber")
	private String invoiceNumber;

	@SerializedName("cancelBy")
	private String cancelBy;

	/**
	 * Independent of returnDate. No method compares the two, and penaltyAmount arrives already set
	 * rather than being worked out from them.
	 */
	@SerializedName("actualReturnDate")
	private String actualReturnDate;

	@SerializedName("partnerAmount")
	private int partnerAmount;

	@SerializedName("suspendReason")
	private String suspendReason;

	@SerializedName("actualPickupDate")
	private String actualPickupDate;

	/**
	 * Not multiplied into basePrice. A pricePerDay of 300000 over a three-day span leaves
	 * basePrice at the JSON value, not 900000.
	 */
	@SerializedName("pricePerDay")
	private int pricePerDay;

	/**
	 * Kept exactly as sent, with no trimming or change of case.
	 */
	@SerializedName("platNo")
	private String platNo;

	@SerializedName("brandType")
	private String brandType;

	/**
	 * Carried with extendDate, but neither changes when the other does, so both must be set
	 * together when adjusting an instance by hand.
	 */
	@SerializedName("extendAmount")
	private int extendAmount;

	@SerializedName("deliveryFee")
	private int deliveryFee;

	@SerializedName("cancelTime")
	private String cancelTime;

	/**
	 * Held apart from the meetupLocationLat and meetupLocationLong strings; any of the three may
	 * be set without the others.
	 */
	@SerializedName("meetupLocation")
	private String meetupLocation;

	@SerializedName("meetupLocationLat")
	private String meetupLocationLat;

	/**
	 * A free string rather than a boolean or enum, so its values must be compared as text.
	 */
	@SerializedName("depositStatus")
	private String depositStatus;

	@SerializedName("partnerId")
	private String partnerId;

	@SerializedName("cancelReasonNotes")
	private String cancelReasonNotes;

	/**
	 * Setters are for code that builds or adjusts instances by hand. Gson writes the fields by
	 * reflection and never calls them, so logic added to a setter does not run during parsing.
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

	public void setMeetupLocationLong(String meetupLocationLong){
		this.meetupLocationLong = meetupLocationLong;
	}

	public String getMeetupLocationLong(){
		return meetupLocationLong;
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

	public boolean isNotification(){
		return notification;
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

	/**
	 * Wraps every value in single quotes, numbers and booleans included, and prints an unset
	 * string as 'null'. Since all fields appear, customerName, vaNumber and the rest go into any
	 * log that prints this.
	 */
	@Override
 	public String toString(){
		return 
			"BookingSearchResponse{" + 
			"notes = '" + notes + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",expiredDate = '" + expiredDate + '\'' + 
			",rating = '" + rating + '\'' + 
			",discountAmount = '" + discountAmount + '\'' + 
			",adminFee = '" + adminFee + '\'' + 
			",meetupLocationLong = '" + meetupLocationLong + '\'' + 
			",pictDirectBookingContentType = '" + pictDirectBookingContentType + '\'' + 
			",bookingAmount = '" + bookingAmount + '\'' + 
			",vaNumber = '" + vaNumber + '\'' + 
			",notification = '" + notification + '\'' + 
			",bookingStatus = '" + bookingStatus + '\'' + 
			",taxPercent = '" + taxPercent + '\'' + 
			",id = '" + id + '\'' + 
			",maticCharges = '" + maticCharges + '\'' + 
			",penaltyAmount = '" + penaltyAmount + '\'' + 
			",basePrice = '" + basePrice + '\'' + 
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
			",depositStatus = '" + depositStatus + '\'' + 
			",partnerId = '" + partnerId + '\'' + 
			",cancelReasonNotes = '" + cancelReasonNotes + '\'' + 
			"}";
		}
}
