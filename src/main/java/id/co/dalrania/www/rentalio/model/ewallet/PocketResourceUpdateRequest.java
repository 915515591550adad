/*
 * Carries the JSON body for updating a pocket resource: callers set the fields, and Gson writes
 * them out under the SerializedName keys rather than the Java field names. Every field is a plain
 * value with a matching getter and setter. Nothing is checked or derived, so the amounts and the
 * pin go out exactly as they were set.
 */
package id.co.dalrania.www.rentalio.model.ewallet;

import com.google.gson.annotations.SerializedName;

public class PocketResourceUpdateRequest {

    /**
     * The three amount fields are int, so they cannot hold values beyond about 2.1 billion, and
     * any amount not set is sent as 0 rather than left out.
     */
    @SerializedName("cashBalance")
    private int cashBalance;

    @SerializedName("cashTrans")
    private int cashTrans;

    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private String memberId;

    /**
     * String fields left unset stay null, and Gson by default leaves null fields out of the JSON
     * it writes.
     */
    @SerializedName("pocketNo")
    private String pocketNo;

    @SerializedName("pocketPin")
    private String pocketPin;

    @SerializedName("withdrawBalance")
    private int withdrawBalance;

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

    /**
     * Lists every field, the pin included, each in single quotes; null strings show as the word
     * null.
     */
    @Override
    public String toString(){
        return
                "PocketResourceUpdateRequest{" +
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
