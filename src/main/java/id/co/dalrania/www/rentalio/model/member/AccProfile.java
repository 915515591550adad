/*
 * A plain holder of one account record, mapped by Gson to five keys, with a getter and setter for
 * each field and no logic. It is Serializable so that a MemberResponse, which is Serializable and
 * holds one, can be serialized whole.
 */
package id.co.dalrania.www.rentalio.model.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's account: its code, since when, and its status (0 unverified, 1 waiting for
 * verification, 2 verified, 3 blocked, 4 suspended).
 */
public class AccProfile implements Serializable {

    /**
     * A numeric id, kept apart from the text memberId.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("memberCode")
    private String memberCode;

    @SerializedName("memberSince")
    private String memberSince;

    /**
     * A status missing from the JSON reads as 0, the same value as unverified, so absence and 0
     * cannot be told apart here.
     */
    @SerializedName("memberStatus")
    private int memberStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
