package id.co.dalrania.www.rentalio.ui.mitra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import stub.backend.LocalBackend;

/** What the partner-side tests share: a signed-in member, photos to pick, the server's records. */
public abstract class MitraTestBase extends RentalioTestBase {

    protected final Context app = RuntimeEnvironment.getApplication();

    /** What log-in stores for a member, with the account in the given mode ("PARTNER"...). */
    protected void signIn(String memberId, String email, String phone, String accountType) {
        Preference.addToken(app, LocalBackend.token(phone));
        Preference.addMemberId(app, memberId);
        Preference.addMemberEmail(app, email);
        Preference.addMemberPhone(app, phone);
        Preference.addAccountType(app, accountType);
        Preference.addSwitchPartner(app, "PARTNER".equals(accountType) ? "YES" : "NO");
        Preference.addSwitchDriver(app, "NO");
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the screen's postal code lookup has set its field cityId to this city. */
    protected static void awaitCityId(Activity screen, int city) throws NoSuchFieldException {
        java.lang.reflect.Field cityId = screen.getClass().getDeclaredField("cityId");
        cityId.setAccessible(true);
        idleUntil(() -> {
            try {
                return cityId.getInt(screen) == city;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The row of a list once laid out on a phone-sized screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A finger's tap on a row, for lists that listen to touches rather than clicks. */
    protected static void tap(RecyclerView list, int position) {
        View at = row(list, position);
        float x = at.getLeft() + at.getWidth() / 2f, y = at.getTop() + at.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of this type that was started, built and shown. */
    protected static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The next intent that starts this screen; the other starts before it are passed over. */
    protected static Intent started(Class<?> type) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The dialog fragment of this type the screen shows. */
    protected static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** A picture on disk, as a gallery would hand it over. */
    protected Uri photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Chooses "Select photo from gallery" in the picture dialog that the screen just opened, hands
     * the picture over as the gallery does and crops it in the cropper the screen then opens.
     */
    protected void pickFromGallery(Activity screen, Uri picture) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if ("Select photo from gallery".equals(items.getAdapter().getItem(i))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        click(find(cropper.getWindow().getDecorView(), Button.class));
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the server holds at this path (as the signed-in member sees it), or null. */
    protected JsonElement server(String method, String path) {
        return server(method, path, null);
    }

    /** Sends a JSON body too, as the app's own requests do. */
    protected JsonElement server(String method, String path, String body) {
        try {
            URL url = new URL(System.getProperty("rentalio.server") + path.replace(" ", "%20"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + Preference.getToken(app));
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, StandardCharsets.UTF_8.name())) {
                String answer = all.useDelimiter("\\A").hasNext() ? all.next() : "";
                return answer.isEmpty() ? null : JsonParser.parseString(answer);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
