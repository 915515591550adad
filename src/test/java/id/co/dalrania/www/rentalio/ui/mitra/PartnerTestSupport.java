package id.co.dalrania.www.rentalio.ui.mitra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Predicate;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers of the partner-side tests: the partner shell on a tab, bookings put on the server stand-in. */
public final class PartnerTestSupport {
    /** The seed's partner Budi (Budi Bali Rental): his phone and member id. */
    public static final String BUDI = "6281234567891";
    public static final String BUDI_ID = "RID2001010002";

    private PartnerTestSupport() {
    }

    /** Opens the partner shell (as the account switch leaves it, in partner mode) on a bottom tab. */
    public static MitraHomeActivity partnerHome(int menuId) {
        Preference.addAccountType(RuntimeEnvironment.getApplication(), "PARTNER");
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A date n days from today at the hour, as the server writes dates. */
    public static String day(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH':00:00.000Z'", Locale.US).format(c.getTime());
    }

    /** Posts a booking of the seed's customer Ayu on one of Budi's vehicles to the server. */
    public static void postBooking(String platNo, String brandName, int status, String pickup, String ret,
                                   int partnerAmount, int assignPartnerCounter) {
        String json = "{\"bookingStatus\":" + status + ",\"customerId\":\"RID2001010001\",\"customerName\":\"Ayu Lestari\","
                + "\"partnerId\":\"" + BUDI_ID + "\",\"garageName\":\"Budi Bali Rental\",\"platNo\":\"" + platNo + "\","
                + "\"brandProduct\":\"Toyota\",\"brandName\":\"" + brandName + "\",\"brandType\":\"LCGC\",\"transmission\":2,"
                + "\"pickupDate\":\"" + pickup + "\",\"returnDate\":\"" + ret + "\",\"bookingDate\":\"" + pickup + "\","
                + "\"partnerAmount\":" + partnerAmount + ",\"assignPartnerCounter\":" + assignPartnerCounter + "}";
        post("/rntlbookingsvc/api/bookings", json);
    }

    /** Posts JSON to the server stand-in with the stored log-in's token. */
    public static void post(String path, String json) {
        Request request = new Request.Builder()
                .url(System.getProperty("rentalio.server") + path)
                .header("Authorization", "Bearer " + Preference.getToken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(response.toString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root (depth first) that the test accepts, or null. */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
