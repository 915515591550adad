/*
 * Callback with a single method that implementers receive when no internet connection is
 * available.
 */
package id.co.dalrania.www.rentalio.services.internet;

public interface InternetConnectionListener {
    void onInternetUnavailable();
}
