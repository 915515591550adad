/*
 * Wraps a single country name given at construction; with no setter, only the constructor writes
 * it.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

public class ModelCountryDialog {
    private String countryName;

    public ModelCountryDialog(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

}
