/*
 * Matches the request's fields plus an id, and is read from JSON by Gson through the
 * @SerializedName keys. Its setters and getters only store and return fields.
 */
package id.co.dalrania.www.rentalio.model.booking;

import com.google.gson.annotations.SerializedName;

/*
  This POJO class uses annotations from "Gson" Library 
 */
public class DisableDateResponse {

	@SerializedName("description")
	private String description;

	/**
	 * The id is a String here, while the fee and promo responses use int ids.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("vehicleId")
	private String vehicleId;

	@SerializedName("platNo")
	private String platNo;

	/**
	 * The date is kept as unparsed text.
	 */
	@SerializedName("unavailableDate")
	private String unavailableDate;

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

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
	 * Fields print in declaration order, each wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"DisableDateResponse{" + 
			"description = '" + description + '\'' + 
			",id = '" + id + '\'' + 
			",vehicleId = '" + vehicleId + '\'' + 
			",platNo = '" + platNo + '\'' + 
			",unavailableDate = '" + unavailableDate + '\'' + 
			"}";
		}
}
