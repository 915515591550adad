/*
 * Gson-mapped body for a pocket activity. Amount, balance, admin fee, trans type and status are
 * ints; the transaction id, pocket number, VA number, invoice number, date, currency, debitCredit,
 * member id and payment channel are strings. Apart from lacking an id key, it uses the same keys
 * as PocketActivityResponse and PocketActivityUpdateRequest. Callers fill it through setters after
 * the implicit no-argument constructor. Unset ints are sent as 0, and unset strings are null,
 * which Gson's default settings leave out of the output.
 */
package id.co.dalrania.www.rentalio.model.ewallet;

import com.google.gson.annotations.SerializedName;

public class PocketActivityRequest {

	/**
	 * As an int, the amount holds whole numbers up to 2,147,483,647 with no fractional part; the
	 * same limit applies to balance and adminFee.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("transId")
	private String transId;

	@SerializedName("pocketNo")
	private String pocketNo;

	@SerializedName("vaNumber")
	private String vaNumber;

	@SerializedName("balance")
	private int balance;

	/**
	 * transType and status are bare ints, and nothing here restricts which values are allowed.
	 */
	@SerializedName("transType")
	private int transType;

	@SerializedName("invoiceNumber")
	private String invoiceNumber;

	/**
	 * Kept as a plain string; no date format is enforced here, so the caller must supply whatever
	 * format the receiver expects.
	 */
	@SerializedName("transDate")
	private String transDate;

	@SerializedName("currency")
	private String currency;

	/**
	 * Free-form string; no check limits it to particular values.
	 */
	@SerializedName("debitCredit")
	private String debitCredit;

	@SerializedName("adminFee")
	private int adminFee;

	@SerializedName("memberId")
	private String memberId;

	@SerializedName("status")
	private int status;

    /**
     * Declared last and printed last in toString.
     */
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
     * Prints the fields in declaration order with adminFee left out, wrapping each value in single
     * quotes.
     */
    @Override
 	public String toString(){
		return 
			"PocketActivityRequest{" + 
			"amount = '" + amount + '\'' + 
			",transId = '" + transId + '\'' + 
			",pocketNo = '" + pocketNo + '\'' + 
			",vaNumber = '" + vaNumber + '\'' + 
			",balance = '" + balance + '\'' + 
			",transType = '" + transType + '\'' + 
			",invoiceNumber = '" + invoiceNumber + '\'' + 
			",transDate = '" + transDate + '\'' + 
			",currency = '" + currency + '\'' + 
			",debitCredit = '" + debitCredit + '\'' + 
			",memberId = '" + memberId + '\'' + 
			",status = '" + status + '\'' +
            ",paymentChannel = '" + paymentChannel + '\'' +
			"}";
		}
}
