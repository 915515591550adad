/*
 * Pairs a trip title with a trip total and reports whether both have been set.
 */
package id.co.dalrania.www.rentalio.model.mitra.garage;

public class ModelGrgVehicleTripList {

    private String sequenceTripTitle;

    private int sequenceTripTotal;

    public String getSequenceTripTitle() {
        return sequenceTripTitle;
    }

    public void setSequenceTripTitle(String sequenceTripTitle) {
        this.sequenceTripTitle = sequenceTripTitle;
    }

    public int getSequenceTripTotal() {
        return sequenceTripTotal;
    }

    public void setSequenceTripTotal(int sequenceTripTotal) {
        this.sequenceTripTotal = sequenceTripTotal;
    }

    /**
     * True only when the title is non-null and the total is not zero, so a negative total still
     * passes; for example, total -1 with any non-null title gives true, while total 0 gives false.
     */
    public boolean isValid() {
        boolean bool = false;

        if(sequenceTripTitle != null && sequenceTripTotal !=0) {
            bool = true;
        }

        return bool;
    }

}
