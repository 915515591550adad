package id.co.dalrania.www.rentalio.model.users.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Checks an OTP: the user id as username and the code as password.
 */
public class OtpRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("rememberMe")
    private boolean rememberMe;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
