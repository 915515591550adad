/*
 * Lets a view holder react when touch selection starts and clears.
 */
package id.co.dalrania.www.rentalio.interfaces;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
