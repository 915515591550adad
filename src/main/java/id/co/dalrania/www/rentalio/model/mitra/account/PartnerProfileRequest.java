/*
 * A write-only body for Gson: callers fill it through setters, and Gson reads the fields directly,
 * so it has no getters. Unlike the update body it has no id key; its other keys match
 * PartnerProfileResponse.
 */
package id.co.dalrania.www.rentalio.model.mitra.account;

import com.google.gson.annotations.SerializedName;

/**
 * The body that registers a member as a partner (POST partner-profiles).
 */
public class PartnerProfileRequest {

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("garageName")
    private String garageName;

    @SerializedName("partnerAddress")
    private String partnerAddress;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    /**
     * Primitive, so a cityId that is never set is sent as 0. String fields left unset stay null,
     * and Gson's default settings leave them out.
     */
    @SerializedName("cityId")
    private int cityId;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The bank code, account name and account number are three separate strings, and nothing here
     * checks that they belong together.
     */
    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("bankAccName")
    private String bankAccName;

    @SerializedName("bankAccNumber")
    private String bankAccNumber;

    /**
     * This is an int, while the response and the update body use a double, so a fractional rating
     * cannot travel in this body.
     */
    @SerializedName("rating")
    private int rating;

    /**
     * Sent as the string given; no date format is applied or checked.
     */
    @SerializedName("submitDate")
    private String submitDate;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public void setPartnerAddress(String partnerAddress) {
        this.partnerAddress = partnerAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankAccName(String bankAccName) {
        this.bankAccName = bankAccName;
    }

    public void setBankAccNumber(String bankAccNumber) {
        this.bankAccNumber = bankAccNumber;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }
}
