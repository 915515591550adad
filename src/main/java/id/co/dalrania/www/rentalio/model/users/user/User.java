package id.co.dalrania.www.rentalio.model.users.user;

/**
 * A chat party as stored under Users/{memberId}/Chat/... in the Firebase Realtime Database
 * ("Data Partner", "Data Customer"): public fields and an empty constructor, as Firebase maps them.
 */
public class User {

    public String memberId;
    public String username;
    public String email;
    public String phone;

    public User() {
    }

    public User(String memberId, String username, String email, String phone) {
        this.memberId = memberId;
        this.username = username;
        this.email = email;
        this.phone = phone;
    }
}
