/*
 * A write-only body: callers fill it through setters, and Gson reads the fields directly when it
 * is sent, so there are no getters. Its keys match MemberResponse's, so a profile's values can be
 * carried over setter by setter, with changes applied on the way.
 */
package id.co.dalrania.www.rentalio.model.member;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the member profile update (PUT member-profiles).
 */
public class MemberUpdateRequest {

    /**
     * Primitive, so an id that is never set is sent as 0 rather than left out.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("memberName")
    private String memberName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("address")
    private String address;

    @SerializedName("gender")
    private String gender;

    @SerializedName("idNumber")
    private String idNumber;

    @SerializedName("idType")
    private String idType;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("device")
    private String device;

    @SerializedName("submitDate")
    private String submitDate;

    /**
     * A boxed Double: left unset it stays null, and Gson with default settings leaves null fields
     * out, so no rating key is sent. The String fields behave the same way.
     */
    @SerializedName("rating")
    private Double rating;

    @SerializedName("reason")
    private String reason;

    @SerializedName("actualAddress")
    private String actualAddress;

    @SerializedName("actualLatitude")
    private String actualLatitude;

    @SerializedName("actualLongitude")
    private String actualLongitude;

    /**
     * Sent as a nested object under AccProfile's own five keys.
     */
    @SerializedName("accProfile")
    private AccProfile accProfile;

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setActualAddress(String actualAddress) {
        this.actualAddress = actualAddress;
    }

    public void setActualLatitude(String actualLatitude) {
        this.actualLatitude = actualLatitude;
    }

    public void setActualLongitude(String actualLongitude) {
        this.actualLongitude = actualLongitude;
    }

    /**
     * The setter stores the reference it is given, so changes made to that AccProfile before
     * sending show up in the body.
     */
    public void setAccProfile(AccProfile accProfile) {
        this.accProfile = accProfile;
    }

}
