/*
 * Declares the session contract: get and save pairs for the token, user email, password and phone,
 * plus invalidate and a logged-in check.
 */
package id.co.dalrania.www.rentalio.services.api.session;

public interface Session {

    String getToken();

    void saveToken(String token);

    String getEmailUser();
    void saveEmailUser(String email);

    String getPasswordUser();
    void savePasswordUser(String password);

    String getPhoneUser();
    void savePhoneUser(String phone);


    void invalidate();

    boolean isLoggedIn();
}
