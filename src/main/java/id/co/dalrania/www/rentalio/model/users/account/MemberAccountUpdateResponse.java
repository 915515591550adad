/*
 * Gson fills these private fields by reflection from the update answer, using the same five JSON
 * keys as MemberAccountUpdateRequest, and callers read them through the getters. A key that is
 * missing from the answer leaves 0 or null.
 */
package id.co.dalrania.www.rentalio.model.users.account;

import com.google.gson.annotations.SerializedName;

/**
 * The member account as the server stores it after an update.
 */
public class MemberAccountUpdateResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("memberCode")
    private String memberCode;

    @SerializedName("memberSince")
    private String memberSince;

    @SerializedName("memberStatus")
    private int memberStatus;

    public int getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getMemberSince() {
        return memberSince;
    }

    /**
     * After a successful update this value is read and stored through Preference.addMemberStatus.
     */
    public int getMemberStatus() {
        return memberStatus;
    }
}
