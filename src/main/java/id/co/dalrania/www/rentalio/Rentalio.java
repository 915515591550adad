package id.co.dalrania.www.rentalio;

import android.app.Application;

public class Rentalio extends Application {

    private static Rentalio mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set once the process creates the application, so getInstance returns null before
        // onCreate has run.
        mInstance = this;
    }


    public static synchronized Rentalio getInstance() {
        return mInstance;
    }


    /**
     * Method to set a ConnectivityListener used to detect changes in the Network connectivity
     *
     * @param connectivityListener listener stored as {@link ConnectivityReceiver#connectivityReceiverListener}
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityListener) {
        // Stored in a static field, so only the most recent listener is kept for the whole
        // process.
        ConnectivityReceiver.connectivityReceiverListener = connectivityListener;
    }

}
