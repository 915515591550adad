package id.co.dalrania.www.rentalio.model.users.login;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to send a log-in OTP to a registered email or phone number.
 */
public class LoginOtpRequest {

    @SerializedName("emailOrPhoneNo")
    private String emailOrPhoneNo;

    public void setEmailOrPhoneNo(String emailOrPhoneNo) {
        this.emailOrPhoneNo = emailOrPhoneNo;
    }
}
