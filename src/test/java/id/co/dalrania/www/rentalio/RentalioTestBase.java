package id.co.dalrania.www.rentalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.backend.LocalBackend;

/**
 * Base of the app's tests: Robolectric with the app's manifest and resources, the local backend
 * stand-in started (rentalio.server points every address the app names at it), and a way to wait
 * for what arrives on the main looper from the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RentalioTestBase {

    @Before
    public void startBackend() {
        LocalBackend.start();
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
}
