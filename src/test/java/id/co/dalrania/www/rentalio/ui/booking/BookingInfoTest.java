/*
 * Three Robolectric tests drive real activities and check the app's informational screens: the
 * booking guide on the criteria screen, the terms on the welcome page, and the country-code
 * chooser reached from the login screen. Each builds its activity with setup() and acts through
 * the BookingTestBase helpers, running the main looper after each action. The guide test also
 * reads the Preference store that decides whether the guide is shown.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.WelcomePageActivity;
import id.co.dalrania.www.rentalio.ui.login.Login;

/** The first-use guide, the SOP and the terms; choosing a phone country code. */
public class BookingInfoTest extends BookingTestBase {

    @Test
    public void firstVisitShowsTheGuideUntilItIsRead() {
        logIn("6281234567890");
        // Setting the guide flag to false makes the criteria screen treat this as a first visit.
        // The test later expects the same flag to read true once the guide is finished.
        Preference.addGuideLineGeneral(app, false);
        BookingCriteriaGeneral screen = Robolectric.buildActivity(BookingCriteriaGeneral.class,
                new Intent(app, BookingCriteriaGeneral.class).putExtra("VEHICLE_BRAND_CODE", "TYT-AVZ")).setup().get();
        // The guide fragment is added only after the screen's own loading, so runUntil keeps
        // advancing the looper's clock until one is attached.
        runUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GuidelineFragment));
        Fragment guide = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuidelineFragment).findFirst().get();
        View next = guide.getView().findViewById(R.id.lbl_next_guideline_booking);
        // Four presses of next reach the last page, where the end button takes over.
        for (int page = 0; page < 4; page++) next.performClick();
        View end = guide.getView().findViewById(R.id.lbl_next_guideline_booking_end);
        assertEquals(View.VISIBLE, end.getVisibility());
        end.performClick();
        // Idling runs the removal transaction and the flag write that the end button starts,
        // before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Preference.getGuideLineGeneral(app));
        // A removal still in progress and one already finished both count as the guide being
        // closed.
        assertTrue(guide.isRemoving() || !guide.isAdded());

    }

    @Test
    public void termsOpenSectionBySection() {
        Activity welcome = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
        click(welcome, R.id.tv_welcome_page_term_and_condition);
        // The cast reaches the support fragment manager, because the variable is typed as a plain
        // Activity.
        TermsAndConditionTextFragment terms = (TermsAndConditionTextFragment) ((androidx.fragment.app.FragmentActivity) welcome)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TermsAndConditionTextFragment).findFirst().get();
        ExpandableLayout privacy = terms.getView().findViewById(R.id.dasboard_privacy_and_policy);
        terms.getView().findViewById(R.id.title_privacy_and_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacy.isExpanded());
        WebView page = terms.getView().findViewById(R.id.web_view2);
        // The shadow records what was last passed to the WebView's loadData. A "<" in that data
        // shows that markup was loaded, not plain text.
        assertNotNull(shadowOf(page).getLastLoadData());
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<"));
    }

    @Test
    public void phoneCodeChosenFromTheServersCountriesReturnsToLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.tv_login_phone_code);
        // This is the intent the click started. It is kept so that PhoneArea's result can be
        // matched back to it.
        Intent toCodes = shadowOf(app).getNextStartedActivity();
        PhoneArea codes = singaporeSearched(toCodes);
        RecyclerView list = codes.findViewById(R.id.list_search_phone);
        View singapore = row(list, 0);
        assertEquals("Singapore", ((TextView) singapore.findViewById(R.id.txt_country_area_phone)).getText().toString());
        // After the search, row 0 is the only country left.
        tap(list, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(codes).getResultCode());
        // Activities built separately are not linked by Robolectric, so PhoneArea's result intent
        // is delivered to Login by hand against the original request.
        shadowOf(login).receiveResult(toCodes, Activity.RESULT_OK, shadowOf(codes).getResultIntent());
        assertEquals("+65", ((TextView) login.findViewById(R.id.tv_login_phone_code)).getText().toString());
    }
}
