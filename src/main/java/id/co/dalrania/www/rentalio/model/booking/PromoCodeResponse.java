/*
 * Describes a promo code read from JSON through Gson's @SerializedName keys. It holds a name, a
 * code, a discount amount, a percentType flag and a validity window stored as strings. Nothing
 * here applies the discount or checks the dates, and the accessors just pass values through.
 */
package id.co.dalrania.www.rentalio.model.booking;

import com.google.gson.annotations.SerializedName;

/*
  This POJO class uses annotations from "Gson" Library 
 */
public class PromoCodeResponse {

	@SerializedName("promoName")
	private String promoName;

	/**
	 * This is only a flag, and no code in this class combines it with discount.
	 */
	@SerializedName("percentType")
	private boolean percentType;

	/**
	 * A fractional discount in the JSON fails to parse, because Gson cannot read it into this int
	 * field.
	 */
	@SerializedName("discount")
	private int discount;

	@SerializedName("promoCode")
	private String promoCode;

	@SerializedName("id")
	private int id;

	/**
	 * Both validity bounds are plain strings, so comparing them is left to callers.
	 */
	@SerializedName("validDateStart")
	private String validDateStart;

	@SerializedName("validDateEnd")
	private String validDateEnd;

	public void setPromoName(String promoName){
		this.promoName = promoName;
	}

	public String getPromoName(){
		return promoName;
	}

	public void setPercentType(boolean percentType){
		this.percentType = percentType;
	}

	public boolean isPercentType(){
		return percentType;
	}

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
		return discount;
	}

	public void setPromoCode(String promoCode){
		this.promoCode = promoCode;
	}

	public String getPromoCode(){
		return promoCode;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setValidDateStart(String validDateStart){
		this.validDateStart = validDateStart;
	}

	public String getValidDateStart(){
		return validDateStart;
	}

	public void setValidDateEnd(String validDateEnd){
		this.validDateEnd = validDateEnd;
	}

	public String getValidDateEnd(){
		return validDateEnd;
	}

	/**
	 * Each value is quoted with single quotes whatever its type.
	 */
	@Override
 	public String toString(){
		return 
			"PromoCodeResponse{" + 
			"promoName = '" + promoName + '\'' + 
			",percentType = '" + percentType + '\'' + 
			",discount = '" + discount + '\'' + 
			",promoCode = '" + promoCode + '\'' + 
			",id = '" + id + '\'' + 
			",validDateStart = '" + validDateStart + '\'' + 
			",validDateEnd = '" + validDateEnd + '\'' + 
			"}";
		}
}
