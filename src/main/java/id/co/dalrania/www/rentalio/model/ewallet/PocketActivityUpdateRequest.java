/*
 * Gson-mapped body for updating a pocket activity. It has the same fields and keys as
 * PocketActivityResponse, including id, but does not implement Serializable. Callers create it
 * through the implicit no-argument constructor and fill it through setters before handing it to
 * Gson. Ints left unset are written as 0, and strings left unset are null, which Gson's default
 * settings omit from the JSON.
 */
package id.co.dalrania.www.rentalio.model.ewallet;

import com.google.gson.annotations.SerializedName;

public class PocketActivityUpdateRequest {

	@SerializedName("amount")
	private int amount;

	@SerializedName("transId")
	private String transId;

	@SerializedName("pocketNo")
	private String pocketNo;

	@SerializedName("vaNumber")
	private String vaNumber;

	/**
	 * The balance is a plain int set by the caller; nothing here computes it from amount or
	 * adminFee.
	 */
	@SerializedName("balance")
	private int balance;

	@SerializedName("transType")
	private int transType;

	@SerializedName("invoiceNumber")
	private String invoiceNumber;

	@SerializedName("transDate")
	private String transDate;

	@SerializedName("currency")
	private String currency;

	/**
	 * id is what this type adds over PocketActivityRequest. If setId is never called, the body
	 * carries id 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("debitCredit")
	private String debitCredit;

	@SerializedName("adminFee")
	private int adminFee;

	@SerializedName("memberId")
	private String memberId;

	/**
	 * Status is a raw int that the caller supplies; this class does not validate it.
	 */
	@SerializedName("status")
	private int status;

    @SerializedName("paymentChannel")
    private String paymentChannel;

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setTransId(String transId){
		this.transId = transId;
	}

	public String getTransId(){
		return transId;
	}

	public void setAdminFee(int adminFee){
		this.adminFee = adminFee;
	}

	public int getAdminFee(){
		return adminFee;
	}

	public void setPocketNo(String pocketNo){
		this.pocketNo = pocketNo;
	}

	public String getPocketNo(){
		return pocketNo;
	}

	public void setVaNumber(String vaNumber){
		this.vaNumber = vaNumber;
	}

	public String getVaNumber(){
		return vaNumber;
	}

	public void setBalance(int balance){
		this.balance = balance;
	}

	public int getBalance(){
		return balance;
	}

	public void setTransType(int transType){
		this.transType = transType;
	}

	public int getTransType(){
		return transType;
	}

	public void setInvoiceNumber(String invoiceNumber){
		this.invoiceNumber = invoiceNumber;
	}

	public String getInvoiceNumber(){
		return invoiceNumber;
	}

	public void setTransDate(String transDate){
		this.transDate = transDate;
	}

	public String getTransDate(){
		return transDate;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDebitCredit(String debitCredit){
		this.debitCredit = debitCredit;
	}

	public String getDebitCredit(){
		return debitCredit;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    /**
     * Lists the fields in declaration order without adminFee, quoting each value.
     */
    @Override
 	public String toString(){
		return 
			"PocketActivityUpdateRequest{" + 
			"amount = '" + amount + '\'' + 
			",transId = '" + transId + '\'' + 
			",pocketNo = '" + pocketNo + '\'' + 
			",vaNumber = '" + vaNumber + '\'' + 
			",balance = '" + balance + '\'' + 
			",transType = '" + transType + '\'' + 
			",invoiceNumber = '" + invoiceNumber + '\'' + 
			",transDate = '" + transDate + '\'' + 
			",currency = '" + currency + '\'' + 
			",id = '" + id + '\'' + 
			",debitCredit = '" + debitCredit + '\'' + 
			",memberId = '" + memberId + '\'' + 
			",status = '" + status + '\'' +
            ",paymentChannel = '" + paymentChannel + '\'' +
			"}";
		}
}
