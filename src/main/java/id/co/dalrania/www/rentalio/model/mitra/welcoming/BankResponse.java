/*
 * Maps a bank record from JSON via Gson's @SerializedName keys; each field has a plain getter and
 * setter, and toString prints every field for logging.
 */
package id.co.dalrania.www.rentalio.model.mitra.welcoming;

import com.google.gson.annotations.SerializedName;

public class BankResponse{

	@SerializedName("bankCode")
	private String bankCode;

	@SerializedName("biCode")
	private String biCode;

	@SerializedName("bankName")
	private String bankName;

	/**
	 * Gson leaves this at 0 when the JSON has no "id" key, so 0 cannot be told apart from a
	 * missing id.
	 */
	@SerializedName("id")
	private int id;

	public void setBankCode(String bankCode){
		this.bankCode = bankCode;
	}

	public String getBankCode(){
		return bankCode;
	}

	public void setBiCode(String biCode){
		this.biCode = biCode;
	}

	public String getBiCode(){
		return biCode;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		// Every value, including the numeric id, is wrapped in single quotes, e.g. id 7 prints as
		// id = '7'.
		return 
			"BankResponse{" + 
			"bankCode = '" + bankCode + '\'' + 
			",biCode = '" + biCode + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
