/*
 * Gson-mapped entry describing one vehicle category: a sequence number, vehicle type id, enabled
 * flag, image path, id, category code and description. Each field carries @SerializedName with a
 * JSON key equal to its own name, plus @Expose. Instances come either from Gson or from the
 * seven-argument constructor, and every field also has a setter.
 */
package id.co.dalrania.www.rentalio.model.content.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResponse{

	@SerializedName("sequence")
	@Expose
	private int sequence;

	@SerializedName("vehicleTypeId")
	@Expose
	private int vehicleTypeId;

	/**
	 * A missing enable key leaves false, so an absent key reads the same as an explicit false.
	 */
	@SerializedName("enable")
	@Expose
	private boolean enable;

	@SerializedName("imagePath")
	@Expose
	private String imagePath;

	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("categoryCode")
	@Expose
	private String categoryCode;

	@SerializedName("categoryDesc")
	@Expose
	private String categoryDesc;

	/**
	 * With no no-argument constructor, Gson allocates instances without running this constructor.
	 * A JSON object lacking some keys therefore leaves those ints at 0 and those strings null.
	 */
	public VehicleResponse(int sequence, int vehicleTypeId, boolean enable, String imagePath, int id, String categoryCode, String categoryDesc){
		this.sequence = sequence;
		this.vehicleTypeId = vehicleTypeId;
		this.enable = enable;
		this.imagePath = imagePath;
		this.id = id;
		this.categoryCode = categoryCode;
		this.categoryDesc = categoryDesc;
	}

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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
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
	 * Lists all seven fields in declaration order, each value in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"VehicleResponse{" + 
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
