/*
 * Holds one int colorItem, set at construction and replaceable through its setter; the class does
 * nothing else with it.
 */
package id.co.dalrania.www.rentalio.model.booking.general;

public class ModelColorAvailable {
    private int colorItem;

    public ModelColorAvailable(int colorItem) {
        this.colorItem = colorItem;
    }

    public int getColorItem() {
        return colorItem;
    }

    public void setColorItem(int colorItem) {
        this.colorItem = colorItem;
    }
}
