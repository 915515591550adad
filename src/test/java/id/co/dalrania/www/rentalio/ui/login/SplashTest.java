package id.co.dalrania.www.rentalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

/** The launcher screen routes by the stored log-in and what the server knows of it. */
public class SplashTest extends RentalioTestBase {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Splash.class, launcher).setup();
        idleUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void withoutStoredLoginOpensLogin() {
        assertEquals(Login.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedLoginTheServerKnowsOpensMain() {
        logIn("6281234567890");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("Ayu Lestari", Preference.getMemberName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginTheServerDoesNotKnowIsClearedAndOpensLogin() {
        Context context = RuntimeEnvironment.getApplication();
        logIn("6281234567890");
        Preference.addUserId(context, "nobody@example.com");
        assertEquals(Login.class.getName(), launch().getComponent().getClassName());
        assertNull(Preference.getUserId(context));
        assertNull(Preference.getMemberId(context));
    }
}
