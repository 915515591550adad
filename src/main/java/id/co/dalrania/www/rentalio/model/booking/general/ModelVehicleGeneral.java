/*
 * Holds an int imgVehicle, two title strings and a tipe int, with a getter and setter for each; it
 * stores them and does no other work.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

public class ModelVehicleGeneral {
    private int imgVehicle;
    private int tipe;
    private String titleNameVehicle;
    private String titleMerkVehicle;

    /**
     * Leaves tipe at its default 0, so an instance built here looks the same as one from the
     * four-argument form given tipe 0.
     */
    public ModelVehicleGeneral(int imgVehicle, String titleNameVehicle, String titleMerkVehicle) {
        this.imgVehicle = imgVehicle;
        this.titleNameVehicle = titleNameVehicle;
        this.titleMerkVehicle = titleMerkVehicle;
    }

    /**
     * Sets all four fields; use it when tipe must be something other than 0.
     */
    public ModelVehicleGeneral(int imgVehicle, String titleNameVehicle, String titleMerkVehicle, int tipe) {
        this.imgVehicle = imgVehicle;
        this.titleNameVehicle = titleNameVehicle;
        this.titleMerkVehicle = titleMerkVehicle;
        this.tipe = tipe;
    }

    public int getTipe() {
        return tipe;
    }

    public void setTipe(int tipe) {
        this.tipe = tipe;
    }

    public int getImgVehicle() {
        return imgVehicle;
    }

    public void setImgVehicle(int imgVehicle) {
        this.imgVehicle = imgVehicle;
    }

    public String getTitleNameVehicle() {
        return titleNameVehicle;
    }

    public void setTitleNameVehicle(String titleNameVehicle) {
        this.titleNameVehicle = titleNameVehicle;
    }

    public String getTitleMerkVehicle() {
        return titleMerkVehicle;
    }

    public void setTitleMerkVehicle(String titleMerkVehicle) {
        this.titleMerkVehicle = titleMerkVehicle;
    }
}
