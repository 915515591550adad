/*
 * Click callback that reports a request code, a string id and a position.
 */
package id.co.dalrania.www.rentalio.interfaces;

public interface OnItemClickListner {

    void onItemClick(int requestCode, String id, int pos);

}
