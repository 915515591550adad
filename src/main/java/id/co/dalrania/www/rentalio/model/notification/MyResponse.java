/*
 * Holds one public int, success, with no accessors, so callers read the field directly.
 */
package id.co.dalrania.www.rentalio.model.notification;

public class MyResponse {
    public int success;
}
