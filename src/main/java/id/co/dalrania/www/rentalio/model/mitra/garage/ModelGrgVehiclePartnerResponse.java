/*
 * Holds the vehicle attributes Gson produces from JSON, one field per key in its @SerializedName
 * annotation, including a record id, a nested Location and a list of ModelGarageComplimentResponse
 * entries. Gson fills the private fields by reflection without calling the setters, so keys
 * missing from the JSON leave 0, false or null. Because the class is Serializable, an instance can
 * also be passed through Java object serialization, as long as its nested values allow it. The
 * accessors only store or return fields, and toString gives a one-line text form.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only when the non-null location, the list and each compliment entry
 * are themselves serializable; otherwise writing throws NotSerializableException. With no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
 * field makes earlier serialized instances unreadable.
 */
public class ModelGrgVehiclePartnerResponse implements Serializable{
	@SerializedName("insurance")
	private String insurance;

	/**
	 * Stored as int, so Gson rejects a fractional or out-of-range JSON number for this key and
	 * fails the whole response parse.
	 */
	@SerializedName("actualPrice")
	private int actualPrice;

	@SerializedName("year")
	private int year;

	@SerializedName("fuel")
	private String fuel;

	@SerializedName("imagePath")
	private String imagePath;

	@SerializedName("maxSeat")
	private int maxSeat;

	/**
	 * Booleans absent from the JSON stay false, which looks the same as an explicit false.
	 */
	@SerializedName("offKey")
	private boolean offKey;

	@SerializedName("submitDate")
	private String submitDate;

	@SerializedName("depositFee")
	private int depositFee;

	@SerializedName("enabled")
	private boolean enabled;

	/**
	 * The one double field; fractional values such as 4.5 survive here, where the int fields would
	 * reject them.
	 */
	@SerializedName("rateValue")
	private double rateValue;

	@SerializedName("calcMethod")
	private String calcMethod;

	@SerializedName("transmission")
	private int transmission;

	@SerializedName("feature")
	private String feature;

	@SerializedName("deliveryFeePerKm")
	private int deliveryFeePerKm;

	@SerializedName("rentalioFee")
	private int rentalioFee;

	@SerializedName("locationDesc")
	private String locationDesc;

	/**
	 * Present only in this class, not in the request model; a response without this key leaves it
	 * null.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("vehicleId")
	private String vehicleId;

	@SerializedName("cancelReason")
	private String cancelReason;

	@SerializedName("driverService")
	private boolean driverService;

	@SerializedName("basePrice")
	private int basePrice;

	@SerializedName("brandCode")
	private String brandCode;

	@SerializedName("memberId")
	private String memberId;

	@SerializedName("driverPrice")
	private int driverPrice;

	@SerializedName("brandName")
	private String brandName;

	@SerializedName("stnk")
	private String stnk;

	@SerializedName("pictureContentType")
	private String pictureContentType;

	@SerializedName("picture")
	private String picture;

	@SerializedName("platNo")
	private String platNo;

	@SerializedName("brandType")
	private String brandType;

	@SerializedName("colour")
	private String colour;

	@SerializedName("brandProduct")
	private String brandProduct;

	@SerializedName("garageName")
	private String garageName;

	/**
	 * Filled by Gson as a nested object; null when the key is absent or null in the JSON.
	 */
	@SerializedName("location")
	private Location location;

	/**
	 * Null rather than empty when the JSON has no such key, so callers should guard before
	 * iterating or reading its size.
	 */
	@SerializedName("compliments")
	private List<ModelGarageComplimentResponse> compliments;

	/**
	 * This and vehicleStatus are bare int codes with no checks; a missing key reads as 0.
	 */
	@SerializedName("verifiedStatus")
	private int verifiedStatus;

	@SerializedName("vehicleStatus")
	private int vehicleStatus;

	@SerializedName("deliveryService")
	private boolean deliveryService;

	@SerializedName("rentalioFeeDefault")
	private boolean rentalioFeeDefault;

	public Location getLocation(){
		return location;
	}

	public void setLocation(Location location){
		this.location = location;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller alter this response.
	 */
	public List<ModelGarageComplimentResponse> getCompliments() {
		return compliments;
	}

	public void setCompliments(List<ModelGarageComplimentResponse> compliments) {
		this.compliments = compliments;
	}

	public void setInsurance(String insurance){
		this.insurance = insurance;
	}

	public String getInsurance(){
		return insurance;
	}

	public void setActualPrice(int actualPrice){
		this.actualPrice = actualPrice;
	}

	public int getActualPrice(){
		return actualPrice;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setFuel(String fuel){
		this.fuel = fuel;
	}

	public String getFuel(){
		return fuel;
	}

	public void setImagePath(String imagePath){
		this.imagePath = imagePath;
	}

	public String getImagePath(){
		return imagePath;
	}

	public void setMaxSeat(int maxSeat){
		this.maxSeat = maxSeat;
	}

	public int getMaxSeat(){
		return maxSeat;
	}

	public void setOffKey(boolean offKey){
		this.offKey = offKey;
	}

	public boolean isOffKey(){
		return offKey;
	}

	public void setSubmitDate(String submitDate){
		this.submitDate = submitDate;
	}

	public String getSubmitDate(){
		return submitDate;
	}

	public void setDepositFee(int depositFee){
		this.depositFee = depositFee;
	}

	public int getDepositFee(){
		return depositFee;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public boolean isEnabled(){
		return enabled;
	}

	public void setRateValue(double rateValue){
		this.rateValue = rateValue;
	}

	public double getRateValue(){
		return rateValue;
	}

	public void setCalcMethod(String calcMethod){
		this.calcMethod = calcMethod;
	}

	public String getCalcMethod(){
		return calcMethod;
	}

	public void setTransmission(int transmission){
		this.transmission = transmission;
	}

	public int getTransmission(){
		return transmission;
	}

	public void setFeature(String feature){
		this.feature = feature;
	}

	public String getFeature(){
		return feature;
	}

	public void setDeliveryFeePerKm(int deliveryFeePerKm){
		this.deliveryFeePerKm = deliveryFeePerKm;
	}

	public int getDeliveryFeePerKm(){
		return deliveryFeePerKm;
	}

	public void setRentalioFee(int rentalioFee){
		this.rentalioFee = rentalioFee;
	}

	public int getRentalioFee(){
		return rentalioFee;
	}

	public void setLocationDesc(String locationDesc){
		this.locationDesc = locationDesc;
	}

	public String getLocationDesc(){
		return locationDesc;
	}

	/**
	 * Overwrites the id that Gson filled; nothing here links it to vehicleId or memberId.
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setVehicleId(String vehicleId){
		this.vehicleId = vehicleId;
	}

	public String getVehicleId(){
		return vehicleId;
	}

	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public void setDriverService(boolean driverService){
		this.driverService = driverService;
	}

	public boolean isDriverService(){
		return driverService;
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

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setDriverPrice(int driverPrice){
		this.driverPrice = driverPrice;
	}

	public int getDriverPrice(){
		return driverPrice;
	}

	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	public String getBrandName(){
		return brandName;
	}

	public void setStnk(String stnk){
		this.stnk = stnk;
	}

	public String getStnk(){
		return stnk;
	}

	public void setPictureContentType(String pictureContentType){
		this.pictureContentType = pictureContentType;
	}

	public String getPictureContentType(){
		return pictureContentType;
	}

	public void setPicture(String picture){
		this.picture = picture;
	}

	public String getPicture(){
		return picture;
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

	public void setColour(String colour){
		this.colour = colour;
	}

	public String getColour(){
		return colour;
	}

	public void setBrandProduct(String brandProduct){
		this.brandProduct = brandProduct;
	}

	public String getBrandProduct(){
		return brandProduct;
	}

	public String getGarageName() {
		return garageName;
	}

	public void setGarageName(String garageName) {
		this.garageName = garageName;
	}

	public void setVerifiedStatus(int verifiedStatus){
		this.verifiedStatus = verifiedStatus;
	}

	public int getVerifiedStatus(){
		return verifiedStatus;
	}

	public void setVehicleStatus(int vehicleStatus){
		this.vehicleStatus = vehicleStatus;
	}

	public int getVehicleStatus(){
		return vehicleStatus;
	}

	public boolean isRentalioFeeDefault(){
		return rentalioFeeDefault;
	}

	public void setRentalioFeeDefault(boolean rentalioFeeDefault){
		this.rentalioFeeDefault = rentalioFeeDefault;
	}

	public boolean isDeliveryService(){
		return deliveryService;
	}

	public void setDeliveryService(boolean deliveryService){
		this.deliveryService = deliveryService;
	}

	/**
	 * Renders each field as name = 'value' with quotes even around numbers and booleans, so year
	 * 2019 prints as year = '2019'; null Strings print as 'null'.
	 */
	@Override
 	public String toString(){
		// The id appears between locationDesc and vehicleId, and location and compliments come
		// last through their own toString, the list printed as its bracketed elements.
		return 
			"ModelGrgVehiclePartnerResponse{" + 
			"insurance = '" + insurance + '\'' + 
			",actualPrice = '" + actualPrice + '\'' + 
			",year = '" + year + '\'' + 
			",fuel = '" + fuel + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",maxSeat = '" + maxSeat + '\'' + 
			",offKey = '" + offKey + '\'' + 
			",submitDate = '" + submitDate + '\'' + 
			",depositFee = '" + depositFee + '\'' + 
			",enabled = '" + enabled + '\'' + 
			",rateValue = '" + rateValue + '\'' + 
			",calcMethod = '" + calcMethod + '\'' + 
			",transmission = '" + transmission + '\'' + 
			",feature = '" + feature + '\'' + 
			",deliveryFeePerKm = '" + deliveryFeePerKm + '\'' + 
			",rentalioFee = '" + rentalioFee + '\'' + 
			",locationDesc = '" + locationDesc + '\'' + 
			",id = '" + id + '\'' + 
			",vehicleId = '" + vehicleId + '\'' + 
			",cancelReason = '" + cancelReason + '\'' + 
			",driverService = '" + driverService + '\'' + 
			",basePrice = '" + basePrice + '\'' + 
			",brandCode = '" + brandCode + '\'' + 
			",memberId = '" + memberId + '\'' + 
			",driverPrice = '" + driverPrice + '\'' + 
			",brandName = '" + brandName + '\'' + 
			",stnk = '" + stnk + '\'' + 
			",pictureContentType = '" + pictureContentType + '\'' + 
			",picture = '" + picture + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",brandType = '" + brandType + '\'' + 
			",colour = '" + colour + '\'' + 
			",brandProduct = '" + brandProduct + '\'' + 
			",garageName = '" + garageName + '\'' +
			",verifiedStatus = '" + verifiedStatus + '\'' +
			",vehicleStatus = '" + vehicleStatus + '\'' +
			",rentalioFeeDefault = '" + rentalioFeeDefault + '\'' +
			",deliveryService = '" + deliveryService + '\'' +
			",location = '" + location + '\'' +
			",compliments = '" + compliments + '\'' +
			"}";
		}
}
