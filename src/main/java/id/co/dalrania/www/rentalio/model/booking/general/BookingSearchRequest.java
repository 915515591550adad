/*
 * Holds the search criteria for a booking query, with each field bound to its JSON key through
 * Gson's SerializedName so Gson can write an instance as a request body or read one back. It is a
 * plain mutable bean: setters store values as given with no checks, and dates, coordinates and
 * codes stay as unparsed strings.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

import com.google.gson.annotations.SerializedName;

public class BookingSearchRequest {

	@SerializedName("colour")
	private String colour;

	@SerializedName("returnDate")
	private String returnDate;

	/**
	 * Because this and withDriver are primitives, Gson always writes them when serialising, as 0
	 * or false if never set. Unset String fields stay null, and Gson's default settings leave them
	 * out of the output.
	 */
	@SerializedName("transmission")
	private int transmission;

	@SerializedName("pickupLocLatitude")
	private String pickupLocLatitude;

	@SerializedName("pickupLocLongitude")
	private String pickupLocLongitude;

	@SerializedName("pickupDate")
	private String pickupDate;

	@SerializedName("withDriver")
	private boolean withDriver;

	@SerializedName("pickupLocation")
	private String pickupLocation;

	@SerializedName("brandCode")
	private String brandCode;

	@SerializedName("memberId")
	private String memberId;

	public void setColour(String colour){
		this.colour = colour;
	}

	public String getColour(){
		return colour;
	}

	public void setReturnDate(String returnDate){
		this.returnDate = returnDate;
	}

	public String getReturnDate(){
		return returnDate;
	}

	public void setTransmission(int transmission){
		this.transmission = transmission;
	}

	public int getTransmission(){
		return transmission;
	}

	public void setPickupLocLatitude(String pickupLocLatitude){
		this.pickupLocLatitude = pickupLocLatitude;
	}

	public String getPickupLocLatitude(){
		return pickupLocLatitude;
	}

	public void setPickupLocLongitude(String pickupLocLongitude){
		this.pickupLocLongitude = pickupLocLongitude;
	}

	public String getPickupLocLongitude(){
		return pickupLocLongitude;
	}

	public void setPickupDate(String pickupDate){
		this.pickupDate = pickupDate;
	}

	public String getPickupDate(){
		return pickupDate;
	}

	public void setWithDriver(boolean withDriver){
		this.withDriver = withDriver;
	}

	public boolean isWithDriver(){
		return withDriver;
	}

	public void setPickupLocation(String pickupLocation){
		this.pickupLocation = pickupLocation;
	}

	public String getPickupLocation(){
		return pickupLocation;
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

	/**
	 * Wraps every value in single quotes, numbers and booleans included, and prints a null field
	 * as the text null inside the quotes, e.g. colour = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"BookingSearchRequest{" + 
			"colour = '" + colour + '\'' + 
			",returnDate = '" + returnDate + '\'' + 
			",transmission = '" + transmission + '\'' + 
			",pickupLocLatitude = '" + pickupLocLatitude + '\'' + 
			",pickupLocLongitude = '" + pickupLocLongitude + '\'' + 
			",pickupDate = '" + pickupDate + '\'' + 
			",withDriver = '" + withDriver + '\'' + 
			",pickupLocation = '" + pickupLocation + '\'' + 
			",brandCode = '" + brandCode + '\'' + 
			",memberId = '" + memberId + '\'' + 
			"}";
		}
}
