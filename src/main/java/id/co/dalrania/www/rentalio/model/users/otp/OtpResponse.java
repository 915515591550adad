package id.co.dalrania.www.rentalio.model.users.otp;

import com.google.gson.annotations.SerializedName;

/**
 * The token that authenticates the user's further calls ("Bearer " + idToken).
 */
public class OtpResponse {

    @SerializedName("idToken")
    private String idToken;

    public String getIdToken() {
        return idToken;
    }
}
