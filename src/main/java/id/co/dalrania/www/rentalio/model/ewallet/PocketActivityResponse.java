/*
 * Gson-mapped result of a pocket activity, carrying the same keys as PocketActivityUpdateRequest.
 * Amount, balance, admin fee, trans type, id and status are ints; the transaction id, pocket
 * number, VA number, invoice number, date, currency, debitCredit, member id and payment channel
 * are strings. Instances are created through the implicit no-argument constructor and filled by
 * Gson or by setters. Because the class implements java.io.Serializable, it can also be passed
 * through Java object serialization, and all its fields are ints or Strings, which serialize as
 * they are.
 */
package id.co.dalrania.www.rentalio.model.ewallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and copies serialized before the change then
 * fail to deserialize.
 */
public class PocketActivityResponse implements Serializable {
    /**
     * A response without an amount key leaves 0, which cannot be told apart from a real zero
     * amount; the other int fields behave the same way.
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

    @SerializedName("transType")
    private int transType;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("transDate")
    private String transDate;

    @SerializedName("currency")
    private String currency;

    /**
     * id is the one key that PocketActivityRequest lacks; when the JSON omits it, the field stays
     * 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("debitCredit")
    private String debitCredit;

    /**
     * Declared after debitCredit, but its accessors sit between those for transId and pocketNo, so
     * field order and method order differ.
     */
    @SerializedName("adminFee")
    private int adminFee;

    @SerializedName("memberId")
    private String memberId;

    /**
     * A plain int status; this class attaches no meaning to particular values.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("paymentChannel")
    private String paymentChannel;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    public void setAdminFee(int adminFee) {
        this.adminFee = adminFee;
    }

    public int getAdminFee() {
        return adminFee;
    }

    public void setPocketNo(String pocketNo) {
        this.pocketNo = pocketNo;
    }

    public String getPocketNo() {
        return pocketNo;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }

    public String getVaNumber() {
        return vaNumber;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public int getTransType() {
        return transType;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDebitCredit(String debitCredit) {
        this.debitCredit = debitCredit;
    }

    public String getDebitCredit() {
        return debitCredit;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    /**
     * Prints every field except adminFee, in declaration order, each value in single quotes.
     */
    @Override
    public String toString() {
        return
                "PocketActivityResponse{" +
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
