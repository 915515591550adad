/*
 * An immutable plane option holding a name, a seat count and an int image value, all fixed by the
 * constructor with no setters; seat is stored unchecked, so zero or negative values pass through.
 */
package id.co.dalrania.www.rentalio.model.booking.direct;

public class ModelVehicleDirectPlane {
    private String namePlane;
    private int seat;
    private int imagePlane;

    public ModelVehicleDirectPlane(String namePlane, int seat, int imagePlane){
        this.namePlane=namePlane;
        this.seat=seat;
        this.imagePlane=imagePlane;
    }

    public String getNamePlane() {
        return namePlane;
    }

    public int getSeat() {
        return seat;
    }

    public int getImagePlane() {
        return imagePlane;
    }
}
