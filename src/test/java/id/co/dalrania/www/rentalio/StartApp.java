/*
 * Prints what each screen shows, starting from the app's launcher activity and following up to
 * three screen changes. Every permission the app requests is granted first. Each screen is built
 * with the intent that led to it and printed through print. The next screen's class comes from the
 * next activity the application recorded as started. The loop ends early when no activity was
 * started, or when the started intent names no component.
 */
package id.co.dalrania.www.rentalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp; left out of the test run): opens
 * the launcher screen against the backend stand-in and prints what each screen shows and which
 * screen it leads to.
 */
public class StartApp extends RentalioTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // as a user who allows what the app asks for (location, camera...)
        app.grantPermissions(context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The launcher intent also becomes the first screen's intent. If the package has no
        // launcher activity, this is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // Three hops at most, so screens that keep starting each other cannot loop forever.
        for (int hop = 0; hop < 3 && screen != null; hop++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            idleFor(2000);
            System.out.println("== " + screen.getSimpleName() + " shows:");
            print(activity.getWindow().getDecorView());
            // This takes the intent off the application's queue. If a screen started several
            // activities, only the first is followed.
            intent = app.getNextStartedActivity();
            screen = intent == null || intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
            System.out.println(screen == null ? "== and stays there." : "== and leads to " + screen.getSimpleName());
        }
    }

    /**
     * Walks the view tree depth first and prints the text of every visible TextView, which
     * includes buttons. The walk returns before recursing when a view is not VISIBLE, so nothing
     * inside a hidden or gone container is printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An EditText with no text falls back to its hint. Any other TextView keeps its own
            // text, even if empty, and is then skipped by the length check.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
