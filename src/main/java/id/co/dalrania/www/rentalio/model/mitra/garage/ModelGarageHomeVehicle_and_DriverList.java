/*
 * Represents one row of a mixed list that holds either a vehicle or a driver, told apart by the
 * int type field. Each constructor fills only its own section. The vehicle constructor sets type,
 * garageType and the five vehicle fields, and the driver constructor sets type and the four driver
 * fields, leaving the other section null or 0. With no no-argument constructor, every instance
 * starts as one kind, yet setters can later change any field, type included, without clearing the
 * other section.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

public class ModelGarageHomeVehicle_and_DriverList {

    /**
     * No type codes are defined here, so the caller picks them, and whatever reads the list must
     * use the same codes to know which getters hold data. The fields are package-private, so
     * classes in this package can change them directly without the setters.
     */
    int type;

    // ------------- Section for Vehicle Data ----------------------
    String garageType;
    String garageVehicleStatus;
    String garageVehiclePlat;
    String garageVehicleType;
    String garageVehicleMerk;
    /**
     * An int, so the vehicle picture is referred to by a number, not by a path string.
     */
    int garagePhotoVehicle;

    // ------------- Section for Driver Data ----------------------
    String garageDriverStatus;
    /**
     * The score is kept as a String, so sorting or adding scores needs a parse first.
     */
    String garageDriverSkor;
    String garageDriverName;
    int garagePhotoDriver;


    /**
     * Both constructors take ints in different places: here the photo comes first and type sixth,
     * while the driver constructor takes type first. Swapping photo and type in this call still
     * compiles but stores each value in the wrong field.
     */
    public ModelGarageHomeVehicle_and_DriverList(int garagePhotoVehicle, String garageVehicleMerk, String garageVehicleType, String garageVehiclePlat, String garageVehicleStatus, int type, String garageType) {
        this.garagePhotoVehicle = garagePhotoVehicle;
        this.garageVehicleMerk = garageVehicleMerk;
        this.garageVehicleType = garageVehicleType;
        this.garageVehiclePlat = garageVehiclePlat;
        this.garageVehicleStatus = garageVehicleStatus;
        // Only this constructor sets garageType, so a driver entry keeps it null unless
        // setGarageType is called.
        this.garageType = garageType;
        this.type = type;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type = type;
    }

    public int getGaragePhotoVehicle() {
        return garagePhotoVehicle;
    }

    public void setGaragePhotoVehicle(int garagePhotoVehicle) {
        this.garagePhotoVehicle = garagePhotoVehicle;
    }

    public String getGarageVehicleMerk() {
        return garageVehicleMerk;
    }

    public void setGarageVehicleMerk(String garageVehicleMerk) {
        this.garageVehicleMerk = garageVehicleMerk;
    }

    public String getGarageVehicleType() {
        return garageVehicleType;
    }

    public void setGarageVehicleType(String garageVehicleType) {
        this.garageVehicleType = garageVehicleType;
    }

    public String getGarageVehiclePlat() {
        return garageVehiclePlat;
    }

    public void setGarageVehiclePlat(String garageVehiclePlat) {
        this.garageVehiclePlat = garageVehiclePlat;
    }

    public String getGarageVehicleStatus() {
        return garageVehicleStatus;
    }

    public void setGarageVehicleStatus(String garageVehicleStatus) {
        this.garageVehicleStatus = garageVehicleStatus;
    }

    public String getGarageType() {
        return garageType;
    }

    public void setGarageType(String garageType) {
        this.garageType = garageType;
    }


    /**
     * A driver entry leaves the vehicle status, plate, type, brand and garageType null and
     * garagePhotoVehicle at 0.
     */
    public ModelGarageHomeVehicle_and_DriverList(int type, int garagePhotoDriver, String garageDriverName, String garageDriverSkor, String garageDriverStatus) {
        this.type = type;
        this.garagePhotoDriver = garagePhotoDriver;
        this.garageDriverName = garageDriverName;
        this.garageDriverSkor = garageDriverSkor;
        this.garageDriverStatus = garageDriverStatus;
    }

    public int getGaragePhotoDriver() {
        return garagePhotoDriver;
    }

    public void setGaragePhotoDriver(int garagePhotoDriver) {
        this.garagePhotoDriver = garagePhotoDriver;
    }

    public String getGarageDriverName() {
        return garageDriverName;
    }

    public void setGarageDriverName(String garageDriverName) {
        this.garageDriverName = garageDriverName;
    }

    public String getGarageDriverSkor() {
        return garageDriverSkor;
    }

    public void setGarageDriverSkor(String garageDriverSkor) {
        this.garageDriverSkor = garageDriverSkor;
    }

    public String getGarageDriverStatus() {
        return garageDriverStatus;
    }

    public void setGarageDriverStatus(String garageDriverStatus) {
        this.garageDriverStatus = garageDriverStatus;
    }

}
