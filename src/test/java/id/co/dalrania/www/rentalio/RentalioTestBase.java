package id.co.dalrania.www.rentalio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpRequest;
import id.co.dalrania.www.rentalio.model.users.otp.OtpRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.backend.LocalBackend;

/**
 * Base of the app's tests: Robolectric with the app's manifest and resources, the local backend
 * stand-in started (rentalio.server points every address the app names at it), and a way to wait
 * for what arrives on the main looper from the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RentalioTestBase {

    static {
        // before any test touches Constant, whose BASE_URL is fixed when it is first loaded
        LocalBackend.start();
    }

    @Before
    public void startBackend() {
        LocalBackend.start();
        // each test starts from the seed, whatever the tests before it stored
        LocalBackend.reset();
        // Picasso finds its context through its content provider, which Robolectric starts on request
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * ButterKnife re-enables clicks through the main looper; running what is queued before
     * Robolectric clears the queue keeps the next test's clicks from being swallowed.
     */
    @After
    public void settleClicks() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // answers still on their way (a list's images) arrive while this test's screens live,
        // not at the start of the next test: the looper runs until nothing has come for 150 ms
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 3000;
        while (System.currentTimeMillis() - quietSince < 150 && System.currentTimeMillis() < end) {
            Thread.sleep(30);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
        }
        // Glide keeps the application it first met; the next test has a new one
        Glide.tearDown();
    }

    /**
     * Stores what Login and Otp store after a log-in with this phone number (the user id, the
     * token, the member's profile), going through the same server calls; returns the member id.
     */
    protected static String logIn(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = UtilsApi.getApiServices();
        try {
            LoginOtpRequest login = new LoginOtpRequest();
            login.setEmailOrPhoneNo(phone);
            String userId = api.loginOtp(login).execute().body().getUserId();
            OtpRequest otp = new OtpRequest();
            otp.setUsername(userId);
            otp.setPassword(LocalBackend.otp(phone));
            otp.setRememberMe(true);
            String token = api.validateOtp(otp).execute().body().getIdToken();
            MemberResponse member = api.getMemberProfile("Bearer " + token, userId).execute().body();
            Preference.addUserId(context, userId);
            Preference.addToken(context, token);
            Preference.addMemberId(context, member.getMemberId());
            Preference.addMemberPhone(context, member.getMobilePhone());
            Preference.addMemberEmail(context, member.getEmail());
            Preference.addMemberName(context, member.getMemberName());
            Preference.addMemberStatus(context, member.getAccProfile().getMemberStatus());
            Preference.addMemberAddress(context, member.getAddress());
            return member.getMemberId();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers from the server arrive there). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, for answers that are awaited without a condition. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An ApiService whose requests go to a port where nothing listens; its failures come on the main looper. */
    protected static ApiService unreachableApi() {
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /**
     * Scrolls the list to its end while the server turns requests away, waits for the loading row
     * at the position to show the failure and taps its retry with the server answering again.
     */
    protected static void retryAFailedNextPage(RecyclerView list, int footer) {
        String token = Preference.getToken(RuntimeEnvironment.getApplication());
        Preference.addToken(RuntimeEnvironment.getApplication(), "expired");
        list.scrollBy(5000, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        idleUntil(() -> list.findViewHolderForAdapterPosition(footer) != null && list.findViewHolderForAdapterPosition(footer)
                .itemView.findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE);
        Preference.addToken(RuntimeEnvironment.getApplication(), token);
        list.findViewHolderForAdapterPosition(footer).itemView.findViewById(R.id.loadmore_retry).performClick();
    }
}
