/*
 * Holds one member's profile as Gson maps it from the JSON keys, with the account record nested as
 * an AccProfile. Every field has a plain getter and setter, so a screen can read the profile,
 * change fields in place and pass the object on; no field is checked or derived. Its keys are the
 * same as MemberUpdateRequest's, so an update body can be filled field by field from one of these.
 */
package id.co.dalrania.www.rentalio.model.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's profile as the server answers it (GET member-profiles...); handed between
 * screens as the MEMBER_PROFILE extra, so it is Serializable.
 */
public class MemberResponse implements Serializable {

    /**
     * A numeric row id, separate from the text memberId; a missing key reads as 0.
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

    /**
     * idNumber and idType are stored as separate strings, and nothing here ties one to the other.
     */
    @SerializedName("idNumber")
    private String idNumber;

    @SerializedName("idType")
    private String idType;

    /**
     * Dates are kept as the server's strings; this class does no parsing or format check.
     */
    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("device")
    private String device;

    @SerializedName("submitDate")
    private String submitDate;

    /**
     * Primitive, so a missing or null rating reads as 0.0. The update body uses a Double instead,
     * which can stay null.
     */
    @SerializedName("rating")
    private double rating;

    @SerializedName("reason")
    private String reason;

    @SerializedName("actualAddress")
    private String actualAddress;

    /**
     * Latitude and longitude arrive as strings and either may be null; nothing here turns them
     * into numbers.
     */
    @SerializedName("actualLatitude")
    private String actualLatitude;

    @SerializedName("actualLongitude")
    private String actualLongitude;

    /**
     * When the JSON has no accProfile this stays null, and getAccProfile then returns null.
     */
    @SerializedName("accProfile")
    private AccProfile accProfile;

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getActualAddress() {
        return actualAddress;
    }

    public void setActualAddress(String actualAddress) {
        this.actualAddress = actualAddress;
    }

    public String getActualLatitude() {
        return actualLatitude;
    }

    public void setActualLatitude(String actualLatitude) {
        this.actualLatitude = actualLatitude;
    }

    public String getActualLongitude() {
        return actualLongitude;
    }

    public void setActualLongitude(String actualLongitude) {
        this.actualLongitude = actualLongitude;
    }

    public AccProfile getAccProfile() {
        return accProfile;
    }

    /**
     * The setter stores the reference it is given, so an AccProfile set here is shared with the
     * caller.
     */
    public void setAccProfile(AccProfile accProfile) {
        this.accProfile = accProfile;
    }
}
