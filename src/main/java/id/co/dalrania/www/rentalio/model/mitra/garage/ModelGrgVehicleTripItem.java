package id.co.dalrania.www.rentalio.model.mitra.garage;

/**
 * One stop of a vehicle's trip list: a title and a short description.
 */
public class ModelGrgVehicleTripItem {

    private String tripTitle;

    private String tripDescription;

    public String getTripTitle() {
        return tripTitle;
    }

    public void setTripTitle(String tripTitle) {
        this.tripTitle = tripTitle;
    }

    public String getTripDescription() {
        return tripDescription;
    }

    public void setTripDescription(String tripDescription) {
        this.tripDescription = tripDescription;
    }
}
