/*
 * Describes one vehicle entry with a name, a number string and two int values for the image and
 * the type.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

public class ModelCalendarVehicleList {

    private String titleNameVehicle;
    private String titleNumberVehicle;
    private int imgVehicle;
    /**
     * No range check; the constructor and setter accept any int.
     */
    private int vehicleType;

    /**
     * This is the only constructor, so every instance is built with all four values. The two
     * trailing ints share a type, so swapping imgVehicle and vehicleType still compiles.
     */
    public ModelCalendarVehicleList(String titleNameVehicle, String titleNumberVehicle, int imgVehicle ,int vehicleType) {
        this.titleNameVehicle = titleNameVehicle;
        this.titleNumberVehicle = titleNumberVehicle;
        this.imgVehicle = imgVehicle;
        this.vehicleType = vehicleType;
    }

    public String getTitleNameVehicle() {
        return titleNameVehicle;
    }

    public void setTitleNameVehicle(String titleNameVehicle) {
        this.titleNameVehicle = titleNameVehicle;
    }

    public String getTitleNumberVehicle() {
        return titleNumberVehicle;
    }

    public void setTitleNumberVehicle(String titleNumberVehicle) {
        this.titleNumberVehicle = titleNumberVehicle;
    }

    public int getImgVehicle() {
        return imgVehicle;
    }

    public void setImgVehicle(int imgVehicle) {
        this.imgVehicle = imgVehicle;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
