/*
 * Carries the text and values for a single customer order entry: customer name, vehicle name,
 * status, an int image value and a double rating. It links to no other type here. Values come from
 * the five-argument constructor or from setters after the empty one.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

public class ModelCalendarSingleItemCustomerOrder {

    private String nameCustomerOrder;
    private String vehicleNameCustomerOrder;
    private String statusCustomerOrder;
    /**
     * Stored as an int, not a path or URL; it reads 0 when never set.
     */
    private int imageCustomerOrder;
    /**
     * Kept as a double with no range check, so any value, including negative or NaN, is stored as
     * given.
     */
    private double ratingCustomerOrder;


    public ModelCalendarSingleItemCustomerOrder() {
    }

    /**
     * Three string arguments in a row share a type, so passing them in another order compiles and
     * mislabels the fields.
     */
    public ModelCalendarSingleItemCustomerOrder(String nameCustomerOrder, String vehicleNameCustomerOrder, String statusCustomerOrder, int imageCustomerOrder, double ratingCustomerOrder) {
        this.nameCustomerOrder = nameCustomerOrder;
        this.vehicleNameCustomerOrder = vehicleNameCustomerOrder;
        this.statusCustomerOrder = statusCustomerOrder;
        this.imageCustomerOrder = imageCustomerOrder;
        this.ratingCustomerOrder = ratingCustomerOrder;
    }

    public String getNameCustomerOrder() {
        return nameCustomerOrder;
    }

    public void setNameCustomerOrder(String nameCustomerOrder) {
        this.nameCustomerOrder = nameCustomerOrder;
    }

    public String getVehicleNameCustomerOrder() {
        return vehicleNameCustomerOrder;
    }

    public void setVehicleNameCustomerOrder(String vehicleNameCustomerOrder) {
        this.vehicleNameCustomerOrder = vehicleNameCustomerOrder;
    }

    public String getStatusCustomerOrder() {
        return statusCustomerOrder;
    }

    public void setStatusCustomerOrder(String statusCustomerOrder) {
        this.statusCustomerOrder = statusCustomerOrder;
    }

    public int getImageCustomerOrder() {
        return imageCustomerOrder;
    }

    public void setImageCustomerOrder(int imageCustomerOrder) {
        this.imageCustomerOrder = imageCustomerOrder;
    }

    public double getRatingCustomerOrder() {
        return ratingCustomerOrder;
    }

    public void setRatingCustomerOrder(double ratingCustomerOrder) {
        this.ratingCustomerOrder = ratingCustomerOrder;
    }
}
