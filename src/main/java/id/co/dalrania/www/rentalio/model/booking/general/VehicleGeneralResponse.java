/*
 * Carries one vehicle record decoded by Gson: each field is filled from the JSON key named in its
 * SerializedName annotation, and the getters and setters read and replace those values without any
 * checks. toString prints all thirteen fields in declaration order.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

import com.google.gson.annotations.SerializedName;

public class VehicleGeneralResponse{

	@SerializedName("sequence")
	private int sequence;

	@SerializedName("vehicleCategoryId")
	private int vehicleCategoryId;

	@SerializedName("brandName")
	private String brandName;

	@SerializedName("baseDriverPrice")
	private int baseDriverPrice;

	@SerializedName("brandMode")
	private String brandMode;

	@SerializedName("baseVehiclePrice")
	private int baseVehiclePrice;

	/**
	 * A missing enable key leaves this false, the same as an explicit false.
	 */
	@SerializedName("enable")
	private boolean enable;

	@SerializedName("imagePath")
	private String imagePath;

	@SerializedName("unitCustom")
	private int unitCustom;

	@SerializedName("brandProduct")
	private String brandProduct;

	/**
	 * Like the other int fields, id stays 0 when its key is absent, so an unset value cannot be
	 * told apart from a real zero.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("brandCode")
	private String brandCode;

    /**
     * Boxed Integer, unlike the other numeric fields, so an absent or JSON null baseSeat stays
     * null instead of becoming 0.
     */
    @SerializedName("baseSeat")
	private Integer baseSeat;

	public void setSequence(int sequence){
		this.sequence = sequence;
	}

	public int getSequence(){
		return sequence;
	}

	public void setVehicleCategoryId(int vehicleCategoryId){
		this.vehicleCategoryId = vehicleCategoryId;
	}

	public int getVehicleCategoryId(){
		return vehicleCategoryId;
	}

	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	public String getBrandName(){
		return brandName;
	}

	public void setBaseDriverPrice(int baseDriverPrice){
		this.baseDriverPrice = baseDriverPrice;
	}

	public int getBaseDriverPrice(){
		return baseDriverPrice;
	}

	public void setBrandMode(String brandMode){
		this.brandMode = brandMode;
	}

	public String getBrandMode(){
		return brandMode;
	}

	public void setBaseVehiclePrice(int baseVehiclePrice){
		this.baseVehiclePrice = baseVehiclePrice;
	}

	public int getBaseVehiclePrice(){
		return baseVehiclePrice;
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

    /**
     * May return null; assigning the result to an int or using it in arithmetic unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getBaseSeat() {
        return baseSeat;
    }

    public void setBaseSeat(Integer baseSeat) {
        this.baseSeat = baseSeat;
    }


    public void setUnitCustom(int unitCustom){
		this.unitCustom = unitCustom;
	}

	public int getUnitCustom(){
		return unitCustom;
	}

	public void setBrandProduct(String brandProduct){
		this.brandProduct = brandProduct;
	}

	public String getBrandProduct(){
		return brandProduct;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setBrandCode(String brandCode){
		this.brandCode = brandCode;
	}

	public String getBrandCode(){
		return brandCode;
	}

	/**
	 * Writes each field as its name, ' = ', and the value in single quotes, with commas between
	 * entries; a null String or baseSeat prints as null, so sequence 3 and a null brandName give
	 * sequence = '3' followed by ,brandName = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"VehicleGeneralResponse{" + 
			"sequence = '" + sequence + '\'' + 
			",vehicleCategoryId = '" + vehicleCategoryId + '\'' + 
			",brandName = '" + brandName + '\'' + 
			",baseDriverPrice = '" + baseDriverPrice + '\'' + 
			",brandMode = '" + brandMode + '\'' + 
			",baseVehiclePrice = '" + baseVehiclePrice + '\'' + 
			",enable = '" + enable + '\'' + 
			",imagePath = '" + imagePath + '\'' + 
			",unitCustom = '" + unitCustom + '\'' + 
			",brandProduct = '" + brandProduct + '\'' + 
			",id = '" + id + '\'' + 
			",brandCode = '" + brandCode + '\'' + 
			",baseSeat = '" + baseSeat + '\'' +
			"}";
		}
}
