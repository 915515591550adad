/*
 * Carries a vehicle id, a plate number, a date and a description as a JSON body. Gson binds each
 * field to its key through @SerializedName, and the accessors only copy values in and out.
 */
package id.co.dalrania.www.rentalio.model.booking;

import com.google.gson.annotations.SerializedName;

/*
  This POJO class uses annotations from "Gson" Library 
 */
public class DisableDateRequest {

	@SerializedName("description")
	private String description;

	@SerializedName("vehicleId")
	private String vehicleId;

	@SerializedName("platNo")
	private String platNo;

	/**
	 * The date is a plain string, so its format is whatever the caller sets; nothing here checks
	 * it.
	 */
	@SerializedName("unavailableDate")
	private String unavailableDate;

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setVehicleId(String vehicleId){
		this.vehicleId = vehicleId;
	}

	public String getVehicleId(){
		return vehicleId;
	}

	public void setPlatNo(String platNo){
		this.platNo = platNo;
	}

	public String getPlatNo(){
		return platNo;
	}

	public void setUnavailableDate(String unavailableDate){
		this.unavailableDate = unavailableDate;
	}

	public String getUnavailableDate(){
		return unavailableDate;
	}

	/**
	 * Null fields print as the word null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"DisableDateRequest{" + 
			"description = '" + description + '\'' + 
			",vehicleId = '" + vehicleId + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",unavailableDate = '" + unavailableDate + '\'' + 
			"}";
		}
}
