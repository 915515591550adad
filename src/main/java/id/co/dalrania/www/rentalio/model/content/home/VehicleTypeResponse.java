/*
 * Gson-mapped vehicle type entry with a sequence, description, enabled flag, image path, id and
 * type code, each bound by @SerializedName to a JSON key of the same name. It declares no
 * constructor, so it is created through the implicit no-argument one and filled by Gson or by the
 * setters. Unlike VehicleResponse, it has no @Expose, so a Gson instance limited to exposed fields
 * would skip all its fields.
 */
package id.co.dalrania.www.rentalio.model.content.home;

import com.google.gson.annotations.SerializedName;

public class VehicleTypeResponse{

	@SerializedName("sequence")
	private int sequence;

	@SerializedName("typeDesc")
	private String typeDesc;

	/**
	 * An absent enable key deserializes to false.
	 */
	@SerializedName("enable")
	private boolean enable;

	@SerializedName("imagePath")
	private String imagePath;

	@SerializedName("id")
	private int id;

	@SerializedName("typeCode")
	private String typeCode;

	public void setSequence(int sequence){
		this.sequence = sequence;
	}

	public int getSequence(){
		return sequence;
	}

	public void setTypeDesc(String typeDesc){
		this.typeDesc = typeDesc;
	}

	public String getTypeDesc(){
		return typeDesc;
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

	public void setTypeCode(String typeCode){
		this.typeCode = typeCode;
	}

	public String getTypeCode(){
		return typeCode;
	}

	/**
	 * Prints all six fields in declaration order, quoting each value.
	 */
	@Override
 	public String toString(){
		return 
			"VehicleTypeResponse{" + 
			"sequence = '" + sequence + '\'' + 
			",typeDesc = '" + typeDesc + '\'' + 
			",enable = '" + enable + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",id = '" + id + '\'' + 
			",typeCode = '" + typeCode + '\'' + 
			"}";
		}
}
