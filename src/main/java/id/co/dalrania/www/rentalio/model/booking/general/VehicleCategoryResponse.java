/*
 * Maps one JSON object onto seven fields through Gson's SerializedName and exposes them through
 * plain accessors. It neither sorts by sequence nor filters on enable; callers work with the
 * values as read. Absent keys leave the ints at 0, enable false and the strings null.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

import com.google.gson.annotations.SerializedName;

public class VehicleCategoryResponse {

	@SerializedName("sequence")
	private int sequence;

	@SerializedName("vehicleTypeId")
	private int vehicleTypeId;

	@SerializedName("enable")
	private boolean enable;

	@SerializedName("imagePath")
	private String imagePath;
	
	/**
	 * Read from the JSON key id, though its accessors are named getIdCategory and setIdCategory.
	 * Renaming them does not affect Gson, which binds the field itself.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("categoryCode")
	private String categoryCode;

	@SerializedName("categoryDesc")
	private String categoryDesc;

	public void setSequence(int sequence){
		this.sequence = sequence;
	}

	public int getSequence(){
		return sequence;
	}

	public void setVehicleTypeId(int vehicleTypeId){
		this.vehicleTypeId = vehicleTypeId;
	}

	public int getVehicleTypeId(){
		return vehicleTypeId;
	}

	public void setEnable(boolean enable){
		this.enable = enable;
	}

	public boolean isEnable(){
		return enable;
	}

	public void setImagePath(String imagePath){
		this.imagePath = imagePath;
	}

	public String getImagePath(){
		return imagePath;
	}

	public void setIdCategory(int id){
		this.id = id;
	}

	public int getIdCategory(){
		return id;
	}

	public void setCategoryCode(String categoryCode){
		this.categoryCode = categoryCode;
	}

	public String getCategoryCode(){
		return categoryCode;
	}

	public void setCategoryDesc(String categoryDesc){
		this.categoryDesc = categoryDesc;
	}

	public String getCategoryDesc(){
		return categoryDesc;
	}

	/**
	 * Prints this field under its JSON name id, not idCategory.
	 */
	@Override
 	public String toString(){
		return 
			"VehicleCategoryResponse{" + 
			"sequence = '" + sequence + '\'' + 
			",vehicleTypeId = '" + vehicleTypeId + '\'' + 
			",enable = '" + enable + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",id = '" + id + '\'' + 
			",categoryCode = '" + categoryCode + '\'' + 
			",categoryDesc = '" + categoryDesc + '\'' + 
			"}";
		}
}
