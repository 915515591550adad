/*
 * Gson serialises this body for the member-account update. Callers fill it through the setters,
 * and each field goes out under its @SerializedName key. An int that is never set is sent as 0,
 * and a String left null is omitted under Gson's default settings.
 */
package id.co.dalrania.www.rentalio.model.users.account;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the member account update (PUT member-accounts).
 */
public class MemberAccountUpdateRequest {

    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("memberCode")
    private String memberCode;

    @SerializedName("memberSince")
    private String memberSince;

    /**
     * AccountVerificationCompleteActivity always sets this to 1 before it sends the request.
     */
    @SerializedName("memberStatus")
    private int memberStatus;

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
