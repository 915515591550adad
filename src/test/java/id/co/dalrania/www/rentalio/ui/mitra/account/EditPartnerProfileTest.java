/*
 * Drives the partner profile editor from end to end. openEditor signs a partner in, opens the
 * Account tab of the partner home, follows the edit link and waits until the form and logo have
 * loaded from the server. Each test then changes fields, presses save and reads the stored profile
 * back with server(). The tests cover a save with a bank picked on the bank screen, an address
 * chosen on the map and one typed by hand. Two refused saves check that the editor stays open and
 * the server keeps its old values.
 */
package id.co.dalrania.www.rentalio.ui.mitra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraTestBase;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.PartnerRegistrationTest;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;

/** A partner edits the rental's profile from the Account tab. */
public class EditPartnerProfileTest extends MitraTestBase {

    /**
     * The partner whose profile is edited; every read-back below fetches the profile by this
     * member id.
     */
    private static final String MEMBER = "RID2001010003";

    /**
     * signIn must come before the home screen is built, since the screens and server() take the
     * token and member data from the stored preferences.
     */
    private MitraAccountEditAccountActivity openEditor() {
        signIn(MEMBER, "citra@example.com", "6281234567892", "PARTNER");
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraAccount);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking edit before the Account tab has shown the profile name could open the editor
        // before the account data is in.
        idleUntil(() -> ((TextView) home.findViewById(R.id.master_layout_account_home_tv_name_profile)).getText().length() > 0);
        click(home.findViewById(R.id.tv_account_edit));
        // next() skips past any other screen starts and builds the editor from the intent the edit
        // link sent.
        MitraAccountEditAccountActivity editor = next(MitraAccountEditAccountActivity.class);
        // the form is filled from the server, the logo included
        idleUntil(() -> ((EditText) editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_name)).getText().length() > 0
                && ((android.widget.ImageView) editor.findViewById(R.id.master_layout_data_profile_edit_iv_photo)).getDrawable() != null);
        return editor;
    }

    @Test
    public void savesTheEditedProfile() {
        MitraAccountEditAccountActivity editor = openEditor();
        // The stored phone 6281234567892 is shown without its leading 62, as 81234567892.
        assertEquals("81234567892", ((EditText) editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_phone)).getText().toString());
        ((EditText) editor.findViewById(R.id.welcoming_home_et_bank_name_input)).setText("Citra Dewi Lestari");
        click(editor.findViewById(R.id.welcoming_home_tv_bank_name));
        // The bank picker is not built; the test returns its result directly, with the bankName
        // and bankCode extras it would send.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("bankName", "Bank Central Asia (BCA)").putExtra("bankCode", "014"));
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        // The save ends with the editor finishing, so once this wait ends the server read below
        // sees the saved record.
        idleUntil(editor::isFinishing);
        com.google.gson.JsonObject partner = server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER).getAsJsonObject();
        assertEquals("Citra Dewi Lestari", partner.get("bankAccName").getAsString());
        assertEquals("014", partner.get("bankCode").getAsString());
        // Untouched fields keep their stored values: the phone is stored with 62 again though the
        // form shows it without.
        assertEquals("Citra Malang Adventure", partner.get("garageName").getAsString());
        assertEquals("6281234567892", partner.get("phone").getAsString());
        assertEquals("-7.9666", partner.get("latitude").getAsString());
    }

    @Test
    @Config(shadows = PartnerRegistrationTest.KutaGeocoder.class)
    public void aNewAddressOnTheMapSendsItsCity() throws Exception {
        MitraAccountEditAccountActivity editor = openEditor();
        AutoCompleteTextView location = editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_location);
        PlaceAutoCompleteArrayAdapter places = (PlaceAutoCompleteArrayAdapter) location.getAdapter();
        places.getFilter().filter("Kuta");
        // The filter answers on another pass of the looper, so the suggestion list is only read
        // once it has at least one entry.
        idleUntil(() -> places.getCount() > 0);
        click(places.getView(0, null, new FrameLayout(app)));
        ShadowActivity.IntentForResult mapOpened = shadowOf(editor).getNextStartedActivityForResult();
        // Location permissions are granted before the map screen is built, because setup() runs
        // its whole start-up at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomingMapActivity map = Robolectric.buildActivity(WelcomingMapActivity.class, mapOpened.intent).setup().get();
        idleUntil(() -> ((TextView) map.findViewById(R.id.account_map_tv_address)).getText().length() > 0);
        click(map.findViewById(R.id.welcoming_map_bt_submit));
        // The map's own result code and intent are handed back to the editor as if it had
        // returned.
        shadowOf(editor).receiveResult(mapOpened.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Saving before the postal code lookup has set cityId to 1 would race with the cityId
        // assertion below.
        awaitCityId(editor, 1);
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        idleUntil(editor::isFinishing);
        com.google.gson.JsonObject partner = server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER).getAsJsonObject();
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", partner.get("partnerAddress").getAsString());
        assertEquals(1, partner.get("cityId").getAsInt());
    }

    @Test
    public void anAddressTypedWithoutTheMapKeepsTheStoredPlace() {
        MitraAccountEditAccountActivity editor = openEditor();
        ((AutoCompleteTextView) editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_location))
                .setText("Jl. Ijen 7, Klojen, Malang, Jawa Timur");
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        idleUntil(editor::isFinishing);
        com.google.gson.JsonObject partner = server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER).getAsJsonObject();
        assertEquals("Jl. Ijen 7, Klojen, Malang, Jawa Timur", partner.get("partnerAddress").getAsString());
        // Typing alone changes only the address text: latitude, longitude and cityId 3 stay as
        // stored.
        assertEquals("-7.9666", partner.get("latitude").getAsString());
        assertEquals("112.6326", partner.get("longitude").getAsString());
        assertEquals(3, partner.get("cityId").getAsInt());
    }

    @Test
    public void aNameEmptiedAfterARefusedSaveIsRefusedToo() {
        MitraAccountEditAccountActivity editor = openEditor();
        EditText name = editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_name);
        EditText phone = editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_phone);
        phone.setText("081234567892");
        // This first save is refused because of the leading 0, leaving the editor open for a
        // second try.
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        name.setText("");
        phone.setText("81234567892");
        // Now the phone is valid but the name is empty, so the refusal must come from the name
        // check alone.
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        // Refused saves finish nothing, so a fixed pause stands in for a wait on a condition.
        idleFor(300);
        assertEquals("Please input rental name", String.valueOf(name.getError()));
        assertFalse(editor.isFinishing());
        assertEquals("Citra Malang Adventure", server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER)
                .getAsJsonObject().get("garageName").getAsString());
    }

    @Test
    public void aPhoneNotStartingWithEightIsRefused() {
        MitraAccountEditAccountActivity editor = openEditor();
        EditText phone = editor.findViewById(R.id.master_layout_data_profile_edit_tv_edit_phone);
        phone.setText("081234567892");
        ((EditText) editor.findViewById(R.id.welcoming_home_et_bank_name_input)).setText("Somebody Else");
        click(editor.findViewById(R.id.mitra_account_edit_account_btn));
        idleFor(300);
        assertEquals("must format 62", String.valueOf(phone.getError()));
        assertFalse(editor.isFinishing());
        // The server's bank account name must not be the one typed, which shows the refused save
        // sent nothing.
        assertTrue(!"Somebody Else".equals(server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER)
                .getAsJsonObject().get("bankAccName").getAsString()));
    }
}
