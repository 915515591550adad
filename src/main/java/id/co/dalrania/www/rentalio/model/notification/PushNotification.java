package id.co.dalrania.www.rentalio.model.notification;

/**
 * The data of a push notification (Sender.data): who sends it, its icon, text and title, whom it
 * is for, and the account type of the sender.
 */
public class PushNotification {
    public String user;
    public int icon;
    public String body;
    public String title;
    public String sented;
    public String accountType;

    public PushNotification(String user, int icon, String body, String title, String sented, String accountType) {
        this.user = user;
        this.icon = icon;
        this.body = body;
        this.title = title;
        this.sented = sented;
        this.accountType = accountType;
    }
}
