/*
 * Drives the login, OTP, register and social sign-in screens under Robolectric against the local
 * backend, and checks which screen each flow starts next and what ends up in Preference and the
 * Firebase database. Each step acts on a view, then advances the main looper's clock so debounced
 * clicks and the screens' one-second delayed requests run, then reads the outcome from the shadow
 * application's queue of started intents. nextScreen removes the intent it returns from that
 * queue, so a flow's screens are asserted in the order they were started. A null
 * peekNextStartedActivity after a refusal shows that nothing was started. The next activity is
 * built from the captured intent, so its extras arrive as the app passed them.
 */
package id.co.dalrania.www.rentalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationInformationActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.home.WelcomePageActivity;
import stub.backend.LocalBackend;

/** Log in with phone and OTP, register, the social sign-in stand-ins, and their rules. */
public class LoginJobsTest extends RentalioTestBase {

    /**
     * The test application, used both for Preference reads and writes and as the base of the
     * shadow below.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every activity start, and nextScreen and the null checks read that
     * record.
     */
    private final ShadowApplication app = shadowOf(context);

    @Before
    public void grantPermissions() {
        // Granted before each test, so any check the screens make for these permissions finds them
        // already granted.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Clicks, then lets the click debouncer and any delayed request (the screens wait 1 s) run. */
    private static void click(Activity activity, int id) {
        // performClick runs the listener at once, but anything it posts waits until the looper is
        // advanced on the next line.
        activity.findViewById(id).performClick();
        // 1100 ms is just past the one-second delay, so a request scheduled by the click has been
        // sent by the time this helper returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Advances looper time in 200 ms steps until some activity has been started, then removes that
     * intent and returns it, so the next call sees the start after it.
     */
    private Intent nextScreen() {
        // the clock moves on too, for the screens' delayed requests
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // peek leaves the intent queued; only the get below takes it off.
            return app.peekNextStartedActivity() != null;
        });
        return app.getNextStartedActivity();
    }

    /**
     * Builds a fresh Login through setup (create, start, resume), types the digits without a
     * country code and taps login. It returns the activity so callers can read its error label.
     */
    private Login loginWithPhone(String digits) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.txtLoginPhone)).setText(digits);
        click(login, R.id.btnLogin);
        return login;
    }

    /**
     * code needs at least four characters, one per box, so "4821" puts 4, 8, 2 and 1 into boxes
     * one to four; a shorter string makes substring throw StringIndexOutOfBoundsException.
     */
    private static void typeOtp(Activity otp, String code) {
        int[] boxes = {R.id.txtOtp1, R.id.txtOtp2, R.id.txtOtp3, R.id.txtOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // Idling 1100 ms lets any delayed work triggered by the typing run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static String error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads one Realtime Database path. The listener fills the array and the caller waits for the
     * flag, so a null return means the path held no value, not that no answer came.
     */
    private static Object firebaseValue(String path) {
        // Slot 0 holds the value and slot 1 whether onDataChange has run. An array is used because
        // the anonymous listener cannot assign to a local, only to its contents.
        Object[] value = {null, false};
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> (Boolean) value[1]);
        return value[0];
    }

    @Test
    public void logInWithPhoneAndOtpFromTheServerLog() {
        // Login puts 62 in front of the typed digits, so 81234567890 reaches Otp as 6281234567890.
        // The code typed is the one the backend logged for that full number.
        loginWithPhone("81234567890");
        Intent toOtp = nextScreen();
        assertEquals(Otp.class.getName(), toOtp.getComponent().getClassName());
        assertEquals("6281234567890", toOtp.getStringExtra("USERIDINPUT"));

        Otp otp = Robolectric.buildActivity(Otp.class, toOtp).setup().get();
        typeOtp(otp, LocalBackend.otp("6281234567890"));

        assertEquals(WelcomePageActivity.class.getName(), nextScreen().getComponent().getClassName());
        // After a correct code, the member's id and name and a token are stored, and a token is
        // written under Users/<member id>/token in Firebase.
        assertEquals("RID2001010001", Preference.getMemberId(context));
        assertEquals("Ayu Lestari", Preference.getMemberName(context));
        assertNotNull(Preference.getToken(context));
        assertNotNull(firebaseValue("Users/RID2001010001/token"));
    }

    @Test
    public void afterTheIntroTheMemberStatusPicksTheNextScreen() {
        // With the intro marked as seen, OTP success no longer opens the welcome page. The member
        // behind the first number goes to MainActivity and the member behind the second goes to
        // account verification.
        Preference.addWelcomingPage(context, "YES");
        loginWithPhone("81234567890");
        Otp otp = Robolectric.buildActivity(Otp.class, nextScreen()).setup().get();
        typeOtp(otp, LocalBackend.otp("6281234567890"));
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        loginWithPhone("81234567893");
        otp = Robolectric.buildActivity(Otp.class, nextScreen()).setup().get();
        typeOtp(otp, LocalBackend.otp("6281234567893"));
        assertEquals(AccountVerificationInformationActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefusedAndTheRightOneStillWorks() {
        loginWithPhone("81234567892");
        Otp otp = Robolectric.buildActivity(Otp.class, nextScreen()).setup().get();
        String code = LocalBackend.otp("6281234567892");
        String wrong = "";
        // Adds one to each digit modulo 10, so 4821 becomes 5932 and a 9 wraps to 0. Every
        // position then differs from the real code, while the code keeps its four digits.
        for (char c : code.toCharArray()) wrong += (char) ('0' + (c - '0' + 1) % 10);
        typeOtp(otp, wrong);
        // The refusal comes only after the server answers, so the test waits for the label.
        // Afterwards no screen has started and no token is stored.
        idleUntil(() -> error(otp, R.id.lblOTPError).equals(context.getString(R.string.otp_error)));
        assertNull(app.peekNextStartedActivity());
        assertNull(Preference.getToken(context));

        // The same Otp activity still accepts the correct code after a refusal.
        typeOtp(otp, code);
        assertEquals(WelcomePageActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void phoneNumberRules() {
        // Empty input is refused with login_error_word.
        Login login = loginWithPhone("");
        assertEquals(context.getString(R.string.login_error_word), error(login, R.id.lblLoginError));

        // Digits starting with 7 are refused with a format message, and no screen is started.
        login = loginWithPhone("71234567890");
        assertEquals("must format 62", error(login, R.id.lblLoginError));

        // A well-formed number that the backend has no member for is refused only once the server
        // has answered, hence the wait on the label.
        Login unknown = loginWithPhone("89999999999");
        idleUntil(() -> error(unknown, R.id.lblLoginError).equals(context.getString(R.string.login_error_word_five)));
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void phoneNumberWithADashIsRefused() {
        // A dash in the digits gets the same message as empty input.
        Login login = loginWithPhone("812-3456-7890");
        assertEquals(context.getString(R.string.login_error_word), error(login, R.id.lblLoginError));
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void theCodeCanBeSentAgainAfterAResend() {
        loginWithPhone("81234567890");
        Otp otp = Robolectric.buildActivity(Otp.class, nextScreen()).setup().get();
        SwipeRefreshLayout spinner = otp.findViewById(R.id.swpl_otp_layout);
        // Two rounds show that a resend can follow an earlier resend. Each round runs out the
        // 61-second countdown, taps resend, then waits for a new backend log entry.
        for (int i = 0; i < 2; i++) {
            // Log size before this round, so the wait can see that a new request arrived.
            int sent = LocalBackend.log().size();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            click(otp, R.id.lblResendOtpTime);
            // the next resend is taken only once this one's answer has arrived and the spinner stopped
            idleUntil(() -> LocalBackend.log().size() > sent && !spinner.isRefreshing());
        }
    }

    @Test
    public void registerThenConfirmWithOtpAndDeviceLocation() throws Exception {
        // GPS is enabled and a fix at -8.65, 115.21 is injected before Register is built. The
        // latitude is asserted later as "-8.65" on the created profile.
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-8.65);
        here.setLongitude(115.21);
        shadowOf(locations).simulateLocation(here);

        Register register = Robolectric.buildActivity(Register.class).setup().get();
        ((EditText) register.findViewById(R.id.txt_register_name)).setText("Eka Putri");
        ((EditText) register.findViewById(R.id.txt_register_email)).setText("eka@example.com");
        ((EditText) register.findViewById(R.id.txt_register_phone)).setText("81299990001");
        // Register opens Otp with FROM_LAYOUT set to REGISTER_LAYOUT and stores the email as the
        // user id.
        click(register, R.id.btnRegisterLogin);
        Intent toOtp = nextScreen();
        assertEquals("REGISTER_LAYOUT", toOtp.getStringExtra("FROM_LAYOUT"));
        assertEquals("eka@example.com", Preference.getUserId(context));

        Otp otp = Robolectric.buildActivity(Otp.class, toOtp).setup().get();
        // The log size is taken before the resend, so the wait below sees the resend's request.
        int sent = LocalBackend.log().size();
        // after the minute's countdown the code can be sent again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(android.view.View.VISIBLE, otp.findViewById(R.id.lblResendOtpTime).getVisibility());
        click(otp, R.id.lblResendOtpTime);
        idleUntil(() -> LocalBackend.log().size() > sent);
        typeOtp(otp, LocalBackend.otp("6281299990001"));
        assertEquals(WelcomePageActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Only one screen was started after the code was accepted.
        assertNull(app.peekNextStartedActivity());

        idleFor(300);
        // The profile is fetched synchronously through Retrofit's execute, using the stored token
        // and the registered email. It confirms the name, the latitude from the simulated fix, and
        // member status 1.
        MemberResponse member = UtilsApi.getApiServices().getMemberProfile("Bearer " + Preference.getToken(context),
                "eka@example.com").execute().body();
        assertEquals("Eka Putri", member.getMemberName());
        assertEquals("-8.65", member.getActualLatitude());
        assertEquals(1, member.getAccProfile().getMemberStatus());
    }

    @Test
    public void registerFormRules() {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        // With every field empty, the form gives the generic message.
        click(register, R.id.btnRegisterLogin);
        assertEquals("Please Input Your Data", error(register, R.id.lblRegisterError));

        ((EditText) register.findViewById(R.id.txt_register_name)).setText("Eka");
        ((EditText) register.findViewById(R.id.txt_register_email)).setText("eka@example.com");
        ((EditText) register.findViewById(R.id.txt_register_phone)).setText("81299990002");
        // Email and phone are valid here, so the three-letter name is the rule that fails.
        click(register, R.id.btnRegisterLogin);
        assertEquals("Name min 4 char", error(register, R.id.lblRegisterError));

        ((EditText) register.findViewById(R.id.txt_register_name)).setText("Eka Putri");
        ((EditText) register.findViewById(R.id.txt_register_email)).setText("eka.example.com");
        // An email with no @ is refused on the device.
        click(register, R.id.btnRegisterLogin);
        assertEquals("Email not valid!!", error(register, R.id.lblRegisterError));

        ((EditText) register.findViewById(R.id.txt_register_email)).setText("ayu@example.com");
        // This email belongs to an existing member, so it passes the local checks. The server then
        // refuses it with register_error_message, and no screen starts.
        click(register, R.id.btnRegisterLogin);
        idleUntil(() -> error(register, R.id.lblRegisterError).equals(context.getString(R.string.register_error_message)));
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void anEmailWithALongTopLevelDomainCanRegister() {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        ((EditText) register.findViewById(R.id.txt_register_name)).setText("Eka Putri");
        ((EditText) register.findViewById(R.id.txt_register_email)).setText("eka@putri.studio");
        ((EditText) register.findViewById(R.id.txt_register_phone)).setText("81299990003");
        // A six-letter top-level domain passes the email check: the label stays empty and Otp
        // opens.
        click(register, R.id.btnRegisterLogin);
        assertEquals("", error(register, R.id.lblRegisterError));
        assertEquals(Otp.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void socialSignInStandIns() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Facebook opens SignupFacebook. Google opens SignupGoogle while the phone field is empty
        // and LoginGoogle once it has digits, so the field's content picks the target.
        click(login, R.id.btnLoginFacebook);
        assertEquals(SignupFacebook.class.getName(), nextScreen().getComponent().getClassName());
        click(login, R.id.btnLoginGoogle);
        assertEquals(SignupGoogle.class.getName(), nextScreen().getComponent().getClassName());
        ((EditText) login.findViewById(R.id.txtLoginPhone)).setText("81234567890");
        click(login, R.id.btnLoginGoogle);
        assertEquals(LoginGoogle.class.getName(), nextScreen().getComponent().getClassName());

        SignupFacebook signup = Robolectric.buildActivity(SignupFacebook.class).setup().get();
        // Submitting an empty SignupFacebook shows validation_email_phone.
        click(signup, R.id.btnLoginFacebook);
        assertEquals(context.getString(R.string.validation_email_phone), error(signup, R.id.lblErrorLoginFacebook));

        SignupGoogle google = Robolectric.buildActivity(SignupGoogle.class).setup().get();
        // Signing in from SignupGoogle goes straight to MainActivity.
        click(google, R.id.btnSignupGoogleSignin);
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        LoginFacebook facebook = Robolectric.buildActivity(LoginFacebook.class).setup().get();
        // Confirming on LoginFacebook asks for a phone number next.
        click(facebook, R.id.btnLoginFacebookOk);
        assertEquals(InputPhone.class.getName(), nextScreen().getComponent().getClassName());

        InputPhone input = Robolectric.buildActivity(InputPhone.class).setup().get();
        // An empty InputPhone shows number_already_registered. A full number with 62 is passed
        // unchanged to Otp as USERIDINPUT.
        click(input, R.id.btnConfirmInputPhone);
        assertEquals(context.getString(R.string.number_already_registered), error(input, R.id.lblConfirmInputPhoneError));
        ((EditText) input.findViewById(R.id.txtConfirmInputPhone)).setText("6281234567890");
        click(input, R.id.btnConfirmInputPhone);
        Intent toOtp = nextScreen();
        assertEquals("6281234567890", toOtp.getStringExtra("USERIDINPUT"));
        // Otp is built from that intent only to show that setup completes with it.
        Robolectric.buildActivity(Otp.class, toOtp).setup();
    }
}
