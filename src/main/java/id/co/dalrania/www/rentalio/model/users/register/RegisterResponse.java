package id.co.dalrania.www.rentalio.model.users.register;

import com.google.gson.annotations.SerializedName;

/**
 * The user the registration OTP was made for.
 */
public class RegisterResponse {

    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
