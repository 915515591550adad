/*
 * Single callback that passes an integer request code to a listener.
 */
package id.co.dalrania.www.rentalio.interfaces;

public interface OnDialogListener {
    void sendRequestCode(int requestCode);
}
