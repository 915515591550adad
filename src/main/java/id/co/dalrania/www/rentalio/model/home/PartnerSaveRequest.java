/*
 * Pairs a partner id with a member id as a Gson-mapped request body; both are plain strings that
 * are stored and returned unchanged.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

public class PartnerSaveRequest {

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("memberId")
    private String memberId;

    public void setPartnerId(String partnerId){
        this.partnerId = partnerId;
    }

    public String getPartnerId(){
        return partnerId;
    }

    public void setMemberId(String memberId){
        this.memberId = memberId;
    }

    public String getMemberId(){
        return memberId;
    }

    /**
     * An id left unset prints as null here, and Gson by default omits null fields when it writes
     * JSON.
     */
    @Override
    public String toString(){
        return
                "PartnerSaveRequest{" +
                        ",partnerId = '" + partnerId + '\'' +
                        ",memberId = '" + memberId + '\'' +
                        "}";
    }
}
