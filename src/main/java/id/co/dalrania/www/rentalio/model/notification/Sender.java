/*
 * Pairs a PushNotification payload with a target string, both as public fields set once by the
 * constructor.
 */
package id.co.dalrania.www.rentalio.model.notification;

public class Sender {
    public PushNotification data;
    public String to;
    public Sender(PushNotification data, String to) {
        this.data = data;
        this.to = to;
    }
}
