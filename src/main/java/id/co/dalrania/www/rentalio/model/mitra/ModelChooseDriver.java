package id.co.dalrania.www.rentalio.model.mitra;

/**
 * One row of the choose-driver list: the driver's photo (a drawable resource id) and name, both
 * fixed at construction.
 */
public class ModelChooseDriver {
    private int driverPhoto;
    private String driverName;

    public ModelChooseDriver(int driverPhoto, String driverName) {
        this.driverPhoto = driverPhoto;
        this.driverName = driverName;
    }

    public int getDriverPhoto() {
        return driverPhoto;
    }

    public String getDriverName() {
        return driverName;
    }
}
