package id.co.dalrania.www.rentalio.model.users.login;

import com.google.gson.annotations.SerializedName;

/**
 * The user the log-in OTP was made for.
 */
public class LoginOtpResponse {

    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
