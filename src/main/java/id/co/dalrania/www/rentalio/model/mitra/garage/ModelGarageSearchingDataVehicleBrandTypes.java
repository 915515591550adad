/*
 * Pairs an int logo value with a title string. The only constructor requires both, and setters can
 * replace either one later.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

public class ModelGarageSearchingDataVehicleBrandTypes {

    /**
     * An int, so the logo is referred to by a number, not by an image path.
     */
    private int dataLogo;
    private String dataTitle;

    public ModelGarageSearchingDataVehicleBrandTypes(int dataLogo, String dataTitle) {
        this.dataLogo = dataLogo;
        this.dataTitle = dataTitle;
    }

    public int getDataLogo() {
        return dataLogo;
    }

    public void setDataLogo(int dataLogo) {
        this.dataLogo = dataLogo;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }
}
