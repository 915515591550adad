/*
 * A Serializable description of one vehicle: a name, price text, vehicleMerk and vehicleType, an
 * int image value, a seat count and a viewType. The public constants give names to the viewType
 * values 0 to 3. Only vehicleMerk and vehicleType can be changed after construction; every other
 * field is fixed by the constructor.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

import java.io.Serializable;

public class ModelVehicleDirectDefault implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible field changes;
     * changing this number makes every previously serialized instance fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String vehicleMerk;
    private String vehicleType;
    public static final int TYPE_DIRECT_CUSTOM_DEFAULT = 0;
    public static final int TYPE_DIRECT_CUSTOM_PLANE= 1;
    public static final int TYPE_DIRECT_CUSTOM_CAMPER = 2;
    public static final int TYPE_DIRECT_CUSTOM_HELI = 3;
    private String vehicleName;
    /**
     * The price is text, so no arithmetic or currency formatting happens here; it shows exactly
     * what the caller passed.
     */
    private String vehiclePrice;
    private int imageVehicleCustom;
    private int viewType;
    private int seat;

    /**
     * Parameters come in the order name, price, merk, type. Four String arguments sit next to each
     * other, so swapping two of them still compiles, and viewType is not checked against the
     * constants.
     */
    public ModelVehicleDirectDefault(String vehicleName, String vehiclePrice, String vehicleMerk, String vehicleType, int imageVehicleCustom, int viewType, int seat) {
        this.vehicleName = vehicleName;
        this.vehiclePrice = vehiclePrice;
        this.vehicleMerk = vehicleMerk;
        this.vehicleType = vehicleType;
        this.imageVehicleCustom = imageVehicleCustom;
        this.viewType = viewType;
        this.seat = seat;
    }

    public String getVehicleMerk() {
        return vehicleMerk;
    }

    public void setVehicleMerk(String vehicleMerk) {
        this.vehicleMerk = vehicleMerk;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getSeat() {
        return seat;
    }

    public int getViewType() {
        return viewType;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehiclePrice() {
        return vehiclePrice;
    }

    public int getImageVehicleCustom() {
        return imageVehicleCustom;
    }

}
