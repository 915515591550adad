/*
 * Starts Splash and checks the first screen it opens, based on the stored login and the server's
 * answers. Two tests replace UtilsApi's static apiService with a dynamic proxy that diverts one
 * method and forwards every other call to the real service. Splash makes its requests during
 * setup, so the swap stays in place through setup and is undone in finally, and later code sees
 * the real service again. When a request fails, Splash shows a DialogFragment tagged "Splash"
 * instead of starting an activity.
 */
package id.co.dalrania.www.rentalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Proxy;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import retrofit2.Call;
import retrofit2.Callback;

/** The launcher screen routes by the stored log-in and what the server knows of it. */
public class SplashTest extends RentalioTestBase {

    /**
     * Its started-activity queue is where each test reads the screen Splash opened.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent starts Splash the way a tap on the launcher icon does.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Splash.class, launcher).setup();
        // Waits until Splash has started something, then removes and returns that intent.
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
        // With a session the backend knows, Splash opens MainActivity and refreshes the stored
        // member name.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("Ayu Lestari", Preference.getMemberName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loginTheServerDoesNotKnowIsClearedAndOpensLogin() {
        Context context = RuntimeEnvironment.getApplication();
        logIn("6281234567890");
        // Replacing the user id with an email the backend has no member for makes the lookup fail.
        // Splash then clears the user id and member id and opens Login.
        Preference.addUserId(context, "nobody@example.com");
        assertEquals(Login.class.getName(), launch().getComponent().getClassName());
        assertNull(Preference.getUserId(context));
        assertNull(Preference.getMemberId(context));
    }

    @Test
    public void adminFeeThatCannotBeFetchedOffersARetry() {
        logIn("6281234567890");
        ApiService real = UtilsApi.getApiServices();
        // the admin fee request goes to a port where nothing listens, every other one to the backend
        ApiService unreachable = unreachableApi();
        // Every ApiService call passes through this proxy. getAdminFee is invoked on the
        // unreachable service and every other method on the real one.
        ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) ->
                        method.invoke(method.getName().equals("getAdminFee") ? unreachable : real, args)));
        Splash splash;
        try {
            splash = Robolectric.buildActivity(Splash.class).setup().get();
            // The wait for the dialog stays inside the try, so the admin fee request is made while
            // the diversion is in place.
            idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Splash") != null);
        } finally {
            // Restoring the real service before the retry is what lets the retry below reach
            // MainActivity.
            ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", real);
        }
        assertNull(app.peekNextStartedActivity());
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("Splash");
        // Tapping the dialog's submit button retries, and the retry now goes through the real
        // service.
        dialog.requireView().findViewById(R.id.btn_dialog_warning_submit).performClick();
        idleUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void profileRequestThatFailsWhileTheAppIsAwayOffersARetryOnReturn() {
        logIn("6281234567890");
        ApiService real = UtilsApi.getApiServices();
        // the profile request is held, to fail once the app has gone to the background
        Callback[] held = new Callback[1];
        // A Call whose enqueue only keeps the callback and never answers; every other Call method
        // returns null.
        Call profile = (Call) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("enqueue")) held[0] = (Callback) args[0];
                    return null;
                });
        ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) ->
                        method.getName().equals("getMemberProfile") ? profile : method.invoke(real, args)));
        ActivityController<Splash> controller;
        try {
            controller = Robolectric.buildActivity(Splash.class).setup();
        } finally {
            ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", real);
        }
        // Pausing, stopping and saving state put the activity where it would be in the background
        // before the failure arrives.
        controller.pause().stop().saveInstanceState(new Bundle());
        // The held profile request fails while the activity is stopped.
        held[0].onFailure(profile, new IOException("offline"));
        controller.restart().start().resume();
        // After the activity returns, the retry dialog is present and showing, and no screen has
        // been started.
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Splash") != null);
        assertTrue(((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Splash")).requireDialog().isShowing());
        assertNull(app.peekNextStartedActivity());
    }
}
