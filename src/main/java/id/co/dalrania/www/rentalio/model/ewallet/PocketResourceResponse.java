/*
 * Gson-mapped pocket record holding three int amounts, cashBalance, cashTrans and withdrawBalance,
 * along with pocketPin, id, pocketNo and memberId. It declares no constructor, so Gson or a caller
 * creates it empty and fills it, and each field has a plain getter and setter.
 */
package id.co.dalrania.www.rentalio.model.ewallet;

import com.google.gson.annotations.SerializedName;

public class PocketResourceResponse {

	/**
	 * Each of the three amounts is an int, so whole numbers only, up to 2,147,483,647. A key
	 * absent from the JSON leaves its field at 0.
	 */
	@SerializedName("cashBalance")
	private int cashBalance;

	@SerializedName("cashTrans")
	private int cashTrans;

	@SerializedName("withdrawBalance")
	private int withdrawBalance;

	@SerializedName("pocketPin")
	private String pocketPin;

	/**
	 * The numeric id stays 0 when the key is missing, while pocketNo and memberId stay null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("pocketNo")
	private String pocketNo;

	@SerializedName("memberId")
	private String memberId;

	public void setCashBalance(int cashBalance){
		this.cashBalance = cashBalance;
	}

	public int getCashBalance(){
		return cashBalance;
	}

	public void setCashTrans(int cashTrans){
		this.cashTrans = cashTrans;
	}

	public int getCashTrans(){
		return cashTrans;
	}

	public void setWithdrawBalance(int withdrawBalance){
		this.withdrawBalance = withdrawBalance;
	}

	public int getWithdrawBalance(){
		return withdrawBalance;
	}

	public void setPocketPin(String pocketPin){
		this.pocketPin = pocketPin;
	}

	public String getPocketPin(){
		return pocketPin;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPocketNo(String pocketNo){
		this.pocketNo = pocketNo;
	}

	public String getPocketNo(){
		return pocketNo;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	@Override
 	public String toString(){
		return 
			"PocketResourceResponse{" + 
			"cashBalance = '" + cashBalance + '\'' + 
			",cashTrans = '" + cashTrans + '\'' + 
			",withdrawBalance = '" + withdrawBalance + '\'' + 
			",pocketPin = '" + pocketPin + '\'' + 
			",id = '" + id + '\'' + 
			",pocketNo = '" + pocketNo + '\'' + 
			",memberId = '" + memberId + '\'' + 
			"}";
		}
}
