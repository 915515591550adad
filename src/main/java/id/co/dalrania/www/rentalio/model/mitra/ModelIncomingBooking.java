/*
 * An in-memory row for a list, not mapped by Gson. All nine values go in through the constructor
 * and come out through getters; there are no setters, so a row does not change after it is built.
 */
package id.co.dalrania.www.rentalio.model.mitra;

/**
 * A row of the driver's incoming bookings: the customer (photo resource, account status, name),
 * the vehicle, pick-up and return times, the order date and status, and whether the booking comes
 * with a driver (1) or not (0).
 */
public class ModelIncomingBooking {
    /**
     * A drawable resource id, not an image or a URL.
     */
    private int customerPhoto;
    private String customerStatus;
    private String customerName;
    private String customerVehicleName;
    /**
     * Times and dates are kept as display strings; nothing here parses or orders them.
     */
    private String customerPickup;
    private String customerReturn;
    private String customerDateOrder;
    private String customerStatusOrder;
    /**
     * An int flag rather than a boolean; the class stores whatever value it is given without
     * checking it against 1 or 0.
     */
    private int customerWithDriver;

    /**
     * Seven of the nine parameters are Strings in adjacent positions, so passing two of them
     * swapped still compiles and puts the wrong text in the row.
     */
    public ModelIncomingBooking(int customerPhoto, String customerStatus, String customerName,
                                String customerVehicleName, String customerPickup, String customerReturn,
                                String customerDateOrder, String customerStatusOrder, int customerWithDriver) {
        this.customerPhoto = customerPhoto;
        this.customerStatus = customerStatus;
        this.customerName = customerName;
        this.customerVehicleName = customerVehicleName;
        this.customerPickup = customerPickup;
        this.customerReturn = customerReturn;
        this.customerDateOrder = customerDateOrder;
        this.customerStatusOrder = customerStatusOrder;
        this.customerWithDriver = customerWithDriver;
    }

    public int getCustomerPhoto() {
        return customerPhoto;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerVehicleName() {
        return customerVehicleName;
    }

    public String getCustomerPickup() {
        return customerPickup;
    }

    public String getCustomerReturn() {
        return customerReturn;
    }

    public String getCustomerDateOrder() {
        return customerDateOrder;
    }

    public String getCustomerStatusOrder() {
        return customerStatusOrder;
    }

    public int getCustomerWithDriver() {
        return customerWithDriver;
    }
}
