/*
 * Holds fee settings read from JSON, with each field bound to its key through Gson's
 * @SerializedName. Because of those bindings, Java names can change without changing the wire
 * format. Gson fills the fields by reflection, the setters and getters only store and return them,
 * and toString joins them for logging.
 */
package id.co.dalrania.www.rentalio.model.booking;

import com.google.gson.annotations.SerializedName;

/*
  This POJO class uses annotations from "Gson" Library 
 */
public class AdminFeeResponse {

	/**
	 * Keys missing from the JSON leave fields at Java defaults: null for strings, 0 for ints and
	 * false for the boolean.
	 */
	@SerializedName("profileName")
	private String profileName;

	@SerializedName("dateTimeEnd")
	private String dateTimeEnd;

	@SerializedName("adminFee")
	private int adminFee;

	/**
	 * Both time bounds stay as raw strings, and nothing here parses or compares them.
	 */
	@SerializedName("dateTimeStart")
	private String dateTimeStart;

	@SerializedName("enable")
	private boolean enable;

	@SerializedName("rentalioFee")
	private int rentalioFee;

	@SerializedName("apkVersion")
	private String apkVersion;

	@SerializedName("id")
	private int id;

	public void setProfileName(String profileName){
		this.profileName = profileName;
	}

	public String getProfileName(){
		return profileName;
	}

	public void setDateTimeEnd(String dateTimeEnd){
		this.dateTimeEnd = dateTimeEnd;
	}

	public String getDateTimeEnd(){
		return dateTimeEnd;
	}

	public void setAdminFee(int adminFee){
		this.adminFee = adminFee;
	}

	public int getAdminFee(){
		return adminFee;
	}

	public void setDateTimeStart(String dateTimeStart){
		this.dateTimeStart = dateTimeStart;
	}

	public String getDateTimeStart(){
		return dateTimeStart;
	}

	public void setEnable(boolean enable){
		this.enable = enable;
	}

	public boolean isEnable(){
		return enable;
	}

	public void setRentalioFee(int rentalioFee){
		this.rentalioFee = rentalioFee;
	}

	public int getRentalioFee(){
		return rentalioFee;
	}

	public void setApkVersion(String apkVersion){
		this.apkVersion = apkVersion;
	}

	public String getApkVersion(){
		return apkVersion;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Every value is wrapped in single quotes, numbers and booleans included; an adminFee of 0
	 * prints as adminFee = '0'.
	 */
	@Override
 	public String toString(){
		return 
			"AdminFeeResponse{" + 
			"profileName = '" + profileName + '\'' + 
			",dateTimeEnd = '" + dateTimeEnd + '\'' + 
			",adminFee = '" + adminFee + '\'' + 
			",dateTimeStart = '" + dateTimeStart + '\'' + 
			",enable = '" + enable + '\'' + 
			",rentalioFee = '" + rentalioFee + '\'' + 
			",apkVersion = '" + apkVersion + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
