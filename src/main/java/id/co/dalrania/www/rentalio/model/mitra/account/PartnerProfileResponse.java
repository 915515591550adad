/*
 * A read-only partner profile that Gson fills from the JSON keys; it has only getters and does no
 * checking. Each field is a String or a primitive, so the whole object can be written through Java
 * serialization.
 */
package id.co.dalrania.www.rentalio.model.mitra.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A partner's profile: its garage, address, bank account and rating.
 */
public class PartnerProfileResponse implements Serializable {

    /**
     * The profile's numeric id, separate from memberId; the update body carries an id under the
     * same key.
     */
    @SerializedName("id")
    private int id;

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
     * A missing cityId or rating reads as 0 or 0.0.
     */
    @SerializedName("cityId")
    private int cityId;

    /**
     * The coordinates stay as the strings that were sent; nothing here converts them to numbers.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("bankAccName")
    private String bankAccName;

    @SerializedName("bankAccNumber")
    private String bankAccNumber;

    @SerializedName("rating")
    private double rating;

    @SerializedName("submitDate")
    private String submitDate;

    public int getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getGarageName() {
        return garageName;
    }

    public String getPartnerAddress() {
        return partnerAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getCityId() {
        return cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankAccName() {
        return bankAccName;
    }

    public String getBankAccNumber() {
        return bankAccNumber;
    }

    public double getRating() {
        return rating;
    }

    public String getSubmitDate() {
        return submitDate;
    }
}
