package id.co.dalrania.www.rentalio.model.mitra.garage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A vehicle's place as a GeoJSON-style point: type "Point", x = longitude, y = latitude, and
 * the same two numbers as coordinates [longitude, latitude]. Serializable, as the vehicle models that
 * hold it are handed between screens.
 */
public class Location implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("x")
    private double x;

    @SerializedName("y")
    private double y;

    @SerializedName("coordinates")
    private List<Double> coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
