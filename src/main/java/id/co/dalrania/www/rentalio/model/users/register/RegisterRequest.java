package id.co.dalrania.www.rentalio.model.users.register;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a new user and asks the server to send its OTP.
 */
public class RegisterRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("emails")
    private String emails;

    @SerializedName("phoneNo")
    private String phoneNo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
