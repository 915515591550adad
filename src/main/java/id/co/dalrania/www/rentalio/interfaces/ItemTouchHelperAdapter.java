/*
 * Contract for removing an item or moving it between two list positions.
 */
package id.co.dalrania.www.rentalio.interfaces;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);
    boolean onItemMove(int fromPosition, int toPosition);
}
