/*
 * Maps one postal code record from JSON through Gson, linking a district name and a postal code to
 * a numeric city id. The postal code is kept as a String, so a code such as 01234 keeps the
 * leading zero that an int would drop.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

public class PostalCodeRes {

	@SerializedName("districtName")
	private String districtName;

	@SerializedName("postalCode")
	private String postalCode;

	/**
	 * cityId and id are ints, so a missing key reads as 0.
	 */
	@SerializedName("cityId")
	private int cityId;

	@SerializedName("id")
	private int id;

	public void setDistrictName(String districtName){
		this.districtName = districtName;
	}

	public String getDistrictName(){
		return districtName;
	}

	public void setPostalCode(String postalCode){
		this.postalCode = postalCode;
	}

	public String getPostalCode(){
		return postalCode;
	}

	public void setCityId(int cityId){
		this.cityId = cityId;
	}

	public int getCityId(){
		return cityId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"PostalCodeRes{" + 
			"districtName = '" + districtName + '\'' + 
			",postalCode = '" + postalCode + '\'' + 
			",cityId = '" + cityId + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
