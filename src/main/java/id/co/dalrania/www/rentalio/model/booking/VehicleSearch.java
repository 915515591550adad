package id.co.dalrania.www.rentalio.model.booking;

/**
 * Plain holder for a vehicle's image reference, name, brand, seat count, price, transmission value
 * and driver flag. It has no Gson annotations, so any reflective serializer uses the field names
 * themselves as JSON keys.
 */
public class VehicleSearch {

    private String imgVehicle;
    private String vehicleName;
    private String vehicleBrand;
    private int seatVehicle;
    /**
     * Both accessors use priceVehilce with this exact spelling, and a reflective serializer would
     * use that spelling as the key.
     */
    private int priceVehilce;
    /**
     * The transmission is stored as an int, and this class defines no meaning for its values.
     */
    private int transmissionVehicle;
    private boolean vehicleDriver;

    public String getImgVehicle() {
        return imgVehicle;
    }

    public void setImgVehicle(String imgVehicle) {
        this.imgVehicle = imgVehicle;
    }

    public int getPriceVehilce() {
        return priceVehilce;
    }

    public void setPriceVehilce(int priceVehilce) {
        this.priceVehilce = priceVehilce;
    }

    public int getTransmissionVehicle() {
        return transmissionVehicle;
    }

    public void setTransmissionVehicle(int transmissionVehicle) {
        this.transmissionVehicle = transmissionVehicle;
    }

    public int getSeatVehicle() {
        return seatVehicle;
    }

    public void setSeatVehicle(int seatVehicle) {
        this.seatVehicle = seatVehicle;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public boolean isVehicleDriver() {
        return vehicleDriver;
    }

    public void setVehicleDriver(boolean vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }
}
