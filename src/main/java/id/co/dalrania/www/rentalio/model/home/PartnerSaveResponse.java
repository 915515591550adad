/*
 * A read-only record that Gson fills from three keys, linking one member to one saved partner by
 * their ids.
 */
package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A partner garage that a member saved (bookmarked).
 */
public class PartnerSaveResponse {

    /**
     * The record's own id, separate from the member and partner ids.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("partnerId")
    private String partnerId;

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
