package id.co.dalrania.www.rentalio.model.content;

import com.google.gson.annotations.SerializedName;

/**
 * A country and its phone code, for the phone area picker.
 */
public class CountryResponse {

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryPhoneCode")
    private String countryPhoneCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }
}
