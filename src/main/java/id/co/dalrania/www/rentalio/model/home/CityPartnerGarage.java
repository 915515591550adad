package id.co.dalrania.www.rentalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A city that has partner garages, and whether it is the one picked in the list.
 */
public class CityPartnerGarage {

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("provinceId")
    private int provinceId;

    @SerializedName("selected")
    private boolean selected;

    public String getCityName() {
        return cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
