/*
 * Tests the old payment flow's six-digit security code screen by pressing its digit buttons and
 * checking what follows. The circle indicators are read back through Robolectric shadows as
 * drawable resource ids. A wrong six-digit code must empty the field, reset the circles and start
 * nothing. The right code must start SplashPaymentSuccess.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.dalrania.www.rentalio.PaymentTestBase;
import id.co.dalrania.www.rentalio.R;

import static org.robolectric.Shadows.shadowOf;

/** The old payment flow's security code screen, opened directly (nothing in the app opens it). */
public class SecurityCodePaymentTest extends PaymentTestBase {

    /**
     * Indexed by digit value, so DIGITS[3] is the id of btn3.
     */
    private static final int[] DIGITS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * Returns the resource id the circle's drawable was inflated from, so it can be compared
     * directly with R.drawable constants.
     */
    private static int circle(SecurityCodePaymentActivity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each character must be a digit: c - '0' turns '7' into index 7, and any other character
     * would fall outside DIGITS.
     */
    private static void type(SecurityCodePaymentActivity screen, String code) {
        for (char c : code.toCharArray()) {
            click(screen, DIGITS[c - '0']);
        }
    }

    @Test
    public void aWrongCodeIsClearedAndTheRightOneGoesOn() {
        SecurityCodePaymentActivity screen = Robolectric.buildActivity(SecurityCodePaymentActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.pascodeText);
        type(screen, "12");
        // After two digits the second circle is orange and the third still white.
        assertEquals(R.drawable.passcode_circle_orange, circle(screen, R.id.IVCircleCode2SecurityCodePayment));
        assertEquals(R.drawable.passcode_circle_white, circle(screen, R.id.IVCircleCode3SecurityCodePayment));
        // With the earlier "12" this makes the six digits "123450", which the screen rejects.
        type(screen, "3450");
        assertEquals("", code.getText().toString());
        assertEquals(R.drawable.passcode_circle_white, circle(screen, R.id.IVCircleCode1SecurityCodePayment));
        assertNull(app.peekNextStartedActivity());

        // After the reset a full six-digit entry is taken again from the first circle.
        type(screen, "123456");
        nextStarted(SplashPaymentSuccess.class);
    }

    @Test
    public void okBeforeTheWholeCodeDoesNotPay() {
        SecurityCodePaymentActivity screen = Robolectric.buildActivity(SecurityCodePaymentActivity.class).setup().get();
        type(screen, "12");
        // OK pressed with only two of the six digits entered.
        click(screen, R.id.btn_security_code_payment);
        assertNull(app.peekNextStartedActivity());
    }
}
