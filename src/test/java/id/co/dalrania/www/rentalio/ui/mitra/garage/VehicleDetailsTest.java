/*
 * Drives a partner's vehicle screens end to end against the local backend: each test registers its
 * own vehicle over HTTP, opens it from the Garage tab's list, works the UI, then reads the stored
 * record back to check what was saved. `registered` must run first in every test, since it signs
 * in and sets `plate`, which `openHub`, `vehicle`, `photos`, `picture` and the `@After` cleanup
 * all read. Screens started for a result are built by hand from the captured intent, and their
 * result is handed back with `receiveResult`, so the calling screen sees the reply. Waiting relies
 * on `idleUntil` polling a condition, often one that re-reads the server.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraTestBase;
import stub.backend.LocalBackend;

/** A registered vehicle's details hub and the screens that maintain it. */
public class VehicleDetailsTest extends MitraTestBase {

    /**
     * Partner id used at sign-in, as the vehicle's `memberId`, and as the first part of every
     * image code and additionals lookup.
     */
    private static final String MEMBER = "RID2001010003";
    private String plate;

    /** A registered vehicle of this test alone, removed afterwards; extra adds fields to its body. */
    private void registered(String plate, String brandType, String... extra) {
        // Set before any request, so the cleanup still targets this plate even if a later step of
        // the test fails.
        this.plate = plate;
        signIn(MEMBER, "citra@example.com", "6281234567892", "PARTNER");
        // Each `extra` fragment is pasted in just before `"enabled"`, so it must end with a comma.
        // For example, `"\"driverPrice\":300000,"` gives
        // `...basePrice:1500000,"driverPrice":300000,"enabled":true...`.
        server("POST", "/rntlbookingsvc/api/vehicle-partners", "{\"platNo\":\"" + plate + "\",\"memberId\":\"" + MEMBER
                + "\",\"brandName\":\"Elf Camper\",\"brandProduct\":\"Isuzu\",\"brandType\":\"" + brandType
                + "\",\"colour\":\"Red\",\"transmission\":1,\"year\":2019,\"actualPrice\":1500000,\"basePrice\":1500000,"
                + String.join("", extra) + "\"enabled\":true,\"verifiedStatus\":1,\"vehicleStatus\":2,\"garageName\":\"Citra Malang Adventure\","
                + "\"location\":{\"type\":\"Point\",\"x\":112.6,\"y\":-7.9,\"coordinates\":[112.6,-7.9]}}");
    }

    /**
     * Only the vehicle is removed here; additionals and images posted by a test are not touched by
     * this method.
     */
    @After
    public void removeTheVehicle() {
        // Deletes by plate, so tests must use distinct plates if they could leave records behind
        // for one another.
        if (plate != null) server("DELETE", "/rntlbookingsvc/api/vehicle-partners/platNo/" + plate);
    }

    /** The Garage tab's list, and a tap on the vehicle's row. */
    private <T extends AppCompatActivity> T openHub(Class<T> hub) {
        // `setup()` takes the home screen through create, start and resume before the
        // bottom-navigation tab is switched.
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraGarage);
        // Drains queued main-thread work so the Garage fragment is attached before its list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.garage_home_vehicle_rcv_list);
        // The list fills from a network reply, so the scan below waits for at least one row first.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // `row` can give null for a position with no bound view; such rows are skipped, not
            // failed.
            View shown = row(list, i);
            if (shown != null && plate.equals(((TextView) shown.findViewById(R.id.garage_tv_list_vehicle_plat)).getText().toString())) {
                tap(list, i);
                T opened = next(hub);
                // The hub fills its fields asynchronously, so the caller only gets it once the
                // plate field shows this vehicle.
                idleUntil(() -> plate.equals(((TextView) opened.findViewById(R.id.garage_vehicle_details_vehicle_plat_no)).getText().toString()));
                return opened;
            }
        }
        // Reached when no bound row carries this plate, for example if registration failed or the
        // row was never laid out.
        throw new AssertionError(plate + " is not in the garage list");
    }

    /**
     * A fresh GET on every call, so lambdas passed to `idleUntil` re-poll the server until the
     * saved state changes.
     */
    private JsonObject vehicle() {
        return server("GET", "/rntlbookingsvc/api/vehicle-partners-by-platNo/" + plate).getAsJsonObject();
    }

    /**
     * The single picture posted for every image code; later checks compare a stored picture
     * against it to tell whether a photo was replaced.
     */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private void photos(String... codes) {
        for (String code : codes) {
            // The code is member, plate and kind joined by underscores, e.g. `RID2001010003_N 7101
            // TS_DCVHFR`.
            server("POST", "/rntlbookingsvc/api/rntl-images", "{\"imageCode\":\"" + MEMBER + "_" + plate + "_" + code
                    + "\",\"picture\":\"" + PIXEL + "\",\"pictureContentType\":\"image/png\"}");
        }
    }

    private String picture(String code) {
        JsonElement found = server("GET", "/rntlbookingsvc/api/rntl-images-by-member-plat-image/" + MEMBER + "/" + plate + "/" + code);
        // Null when the lookup returns no JSON, so callers can check that a photo exists with
        // `assertNotNull`.
        return found == null ? null : found.getAsJsonObject().get("picture").getAsString();
    }

    @Test
    public void hubShowsACampervanWithItsPhotosAndEditsItsDocuments() throws Exception {
        // The CAMPER type is registered with the Direct hub; the MPV tests expect
        // `GarageVehicleDetailsActivity` instead and find the additional-items entry gone.
        registered("N 7101 TS", "CAMPER");
        photos("DCVHFR", "DCVHBC");
        GarageVehicleDetailsDirectActivity hub = openHub(GarageVehicleDetailsDirectActivity.class);
        assertEquals("Isuzu", ((TextView) hub.findViewById(R.id.garage_vehicle_details_vehicle_brand_product)).getText().toString());
        // The body sent `transmission` as 1, which the hub is expected to show as "Manual".
        assertEquals("Manual", ((TextView) hub.findViewById(R.id.garage_vehicle_details_vehicle_transmision)).getText().toString());
        assertTrue(((Switch) hub.findViewById(R.id.sw_garage_vehicle_details_enable)).isChecked());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.garage_vehicle_details_additional_items).getVisibility());
        ViewPager photos = hub.findViewById(R.id.view_pager_garage_vehicle_details);
        // Two photos were posted, so the pager settles at two pages once the images load.
        idleUntil(() -> photos.getAdapter().getCount() == 2);

        click(hub.findViewById(R.id.garage_vehicle_details_vehicle_document));
        GarageVehicleDocumentDirectActivity document = next(GarageVehicleDocumentDirectActivity.class);
        assertEquals(plate, ((EditText) document.findViewById(R.id.garage_vehicle_data_tv_plat_data)).getText().toString());
        // "Red" comes from the `colour` in the registered body, which shows the document screen is
        // filled from the stored vehicle.
        assertEquals("Red", ((TextView) document.findViewById(R.id.vehicle_data_document_color_tv)).getText().toString());
    }

    @Test
    public void photosAreReplacedAndTheHubReloads() throws Exception {
        registered("N 7106 TS", "CAMPER");
        photos("DCVHFR", "DCVHBC", "DCVHLF", "DCVHRG");
        click(openHub(GarageVehicleDetailsDirectActivity.class).findViewById(R.id.garage_vehicle_details_photo));
        GarageVehiclePhotosDetailActivity photos = next(GarageVehiclePhotosDetailActivity.class);
        ImageView front = photos.findViewById(R.id.iv_view_vehicle_front);
        // Waits for the stored photos to load, so the new pick is not overwritten by a late reply.
        idleUntil(() -> front.getDrawable() != null && ((ImageView) photos.findViewById(R.id.iv_view_vehicle_right)).getDrawable() != null);
        click(front);
        // Picking a gallery photo after tapping the front image swaps only that slot.
        pickFromGallery(photos, photo(Color.MAGENTA));
        // Fixed pause so the picked image is handled before Continue is pressed.
        idleFor(300);
        click(photos.findViewById(R.id.vehicle_condition_btn_continue));
        idleUntil(photos::isFinishing);
        // The front picture must now differ from the posted one, which proves the upload replaced
        // it.
        assertTrue(!PIXEL.equals(picture("DCVHFR")));
        // The right-side photo, which was not touched, must still be stored after the save.
        assertNotNull(picture("DCVHRG"));
    }

    @Test
    public void leavingAStepBeforeItsStoredPhotosComeDoesNotCrash() {
        registered("N 7111 TS", "MPV");
        photos("DCSTFR", "DCVHFR");
        // the document and photo steps opened on this vehicle, and the hub's photos
        Intent edit = new Intent().putExtra("FROM_EDIT", true).putExtra("RESUME_ADD_VEHICLE", true)
                .putExtra("GARAGE_MODEL_VEHICLE", new Gson().fromJson(vehicle(), ModelGrgVehiclePartnerResponse.class))
                .putExtra("VEHICLE_MEMBER_ID", MEMBER).putExtra("VEHICLE_PLAT_NO", plate);
        // Each screen is driven from create to destroy in one go, with the same extras it would
        // get when resuming an edit of this vehicle.
        for (Class<? extends AppCompatActivity> screen : java.util.Arrays.asList(GarageVehicleDocumentActivity.class, GarageVehicleDocumentDirectActivity.class,
                GarageVehiclePhotosActivity.class, GarageVehiclePhotosDirectActivity.class, GarageVehiclePhotosDetailActivity.class)) {
            // the stand-in answers under its class lock: held, the photos come once the screen is gone
            synchronized (LocalBackend.class) {
                // `setClass` reuses the one intent for every screen and changes only its target.
                Robolectric.buildActivity(screen, edit.setClass(app, screen)).setup().pause().stop().destroy();
            }
            // After the lock is released, the pause lets the pending replies be delivered before
            // the next screen is built.
            idleFor(1000);
        }
        // and an additional item's edit screen, with its stored photo
        server("POST", "/rntlbookingsvc/api/rntl-images", "{\"imageCode\":\"ITEM1_" + MEMBER + "_VHADIT\",\"picture\":\"" + PIXEL + "\",\"pictureContentType\":\"image/png\"}");
        synchronized (LocalBackend.class) {
            Robolectric.buildActivity(GarageAddItemActivity.class, new Intent(app, GarageAddItemActivity.class)
                    .putExtra("ADDITIONAL_ID", "ITEM1").putExtra("PARTNER_ID", MEMBER)).setup().pause().stop().destroy();
        }
        idleFor(1000);
    }

    @Test
    public void switchTakesTheVehicleOffRentAndBack() {
        registered("N 7102 TS", "MPV");
        GarageVehicleDetailsActivity hub = openHub(GarageVehicleDetailsActivity.class);
        assertEquals(View.GONE, hub.findViewById(R.id.garage_vehicle_details_additional_items).getVisibility());
        Switch enable = hub.findViewById(R.id.sw_garage_vehicle_details_enable);
        // `performClick` flips the switch and fires its listener, which is expected to send the
        // update.
        enable.performClick();
        idleUntil(() -> !vehicle().get("enabled").getAsBoolean());
        // The update must keep the rest of the record; the plate and price are checked to be
        // unchanged.
        assertEquals(plate, vehicle().get("platNo").getAsString());
        assertEquals(1500000, vehicle().get("actualPrice").getAsInt());
        // Short pause between the two toggles before switching the vehicle back on.
        idleFor(200);
        enable.performClick();
        idleUntil(() -> vehicle().get("enabled").getAsBoolean());
    }

    @Test
    public void priceScreenSavesANewDailyPrice() {
        registered("N 7103 TS", "MPV", "\"driverService\":true,\"driverPrice\":300000,\"depositFee\":500000,"
                + "\"deliveryService\":true,\"deliveryFeePerKm\":5000,");
        click(openHub(GarageVehicleDetailsActivity.class).findViewById(R.id.garage_vehicle_details_price));
        GarageVehiclePriceDetailActivity price = next(GarageVehiclePriceDetailActivity.class);
        EditText daily = price.findViewById(R.id.et_garage_detail_vehicle_price_feature_detail);
        // The daily price arrives from the server, so it is cleared only after it shows the
        // registered 1500000.
        idleUntil(() -> "1500000".equals(daily.getText().toString()));
        daily.setText("");
        click(price.findViewById(R.id.btn_garage_detail_vehicle_price_save));
        idleFor(300);
        // An empty daily price must show this error and leave the screen open.
        assertEquals("Please insert vehicle price!", String.valueOf(daily.getError()));
        assertFalse(price.isFinishing());
        daily.setText("1400000");
        // The driver, deposit and delivery price fields are each emptied in turn; save must be
        // refused for each (the screen stays open), and the value is restored before the next
        // field.
        for (int field : new int[]{R.id.et_garage_detail_vehicle_price_provide_driver_price_feature_detail,
                R.id.et_garage_detail_vehicle_price_deposit_price_feature_detail,
                R.id.et_garage_detail_vehicle_price_delevery_price_feature_detail}) {
            EditText emptied = price.findViewById(field);
            String before = emptied.getText().toString();
            emptied.setText("");
            click(price.findViewById(R.id.btn_garage_detail_vehicle_price_save));
            idleFor(300);
            assertFalse(price.isFinishing());
            emptied.setText(before);
        }
        // With every field filled, save finishes the screen. Only the daily price changed from
        // 1500000 to 1400000, and the other three keep their registered values.
        click(price.findViewById(R.id.btn_garage_detail_vehicle_price_save));
        idleUntil(price::isFinishing);
        assertEquals(1400000, vehicle().get("actualPrice").getAsInt());
        assertEquals(300000, vehicle().get("driverPrice").getAsInt());
        assertEquals(500000, vehicle().get("depositFee").getAsInt());
        assertEquals(5000, vehicle().get("deliveryFeePerKm").getAsInt());
    }

    @Test
    public void priceScreenTurnsTheDriverAndTheDepositOff() {
        // The driver and deposit start on, because `driverService` is true and `depositFee` is
        // non-zero.
        registered("N 7109 TS", "MPV", "\"driverService\":true,\"driverPrice\":300000,\"depositFee\":500000,");
        click(openHub(GarageVehicleDetailsActivity.class).findViewById(R.id.garage_vehicle_details_price));
        GarageVehiclePriceDetailActivity price = next(GarageVehiclePriceDetailActivity.class);
        idleUntil(() -> "300000".equals(((EditText) price.findViewById(R.id.et_garage_detail_vehicle_price_provide_driver_price_feature_detail)).getText().toString()));
        // Tapping each switch turns that option off. After save, the driver price and deposit are
        // expected to be stored as 0, not kept.
        click(price.findViewById(R.id.sw_garage_detail_vehicle_price_provide_driver_feature_detail));
        click(price.findViewById(R.id.sw_garage_detail_vehicle_price_deposit_price_feature_detail));
        click(price.findViewById(R.id.btn_garage_detail_vehicle_price_save));
        idleUntil(price::isFinishing);
        assertFalse(vehicle().get("driverService").getAsBoolean());
        assertEquals(0, vehicle().get("driverPrice").getAsInt());
        assertEquals(0, vehicle().get("depositFee").getAsInt());
    }

    @Test
    public void offlineThePriceScreenSaysSoAndStillOpens() {
        registered("N 7110 TS", "MPV");
        click(openHub(GarageVehicleDetailsActivity.class).findViewById(R.id.garage_vehicle_details_price));
        // Removing the active network makes the price screen find no connection when `next` hands
        // it back.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clears the static `fa` field so the screen starts as if it had never been shown in this
        // process.
        GarageVehiclePriceDetailActivity.fa = null; // as in a process that has not shown the price screen yet
        GarageVehiclePriceDetailActivity price = next(GarageVehiclePriceDetailActivity.class);
        // Even offline, the screen shows this toast and still loads the stored daily price below.
        assertEquals(app.getString(R.string.ofline_connection), ShadowToast.getTextOfLatestToast());
        EditText daily = price.findViewById(R.id.et_garage_detail_vehicle_price_feature_detail);
        idleUntil(() -> "1500000".equals(daily.getText().toString()));
    }

    @Test
    public void anItemAddedFromTheHubIsSavedOnceForTheVehicle() throws Exception {
        registered("N 7104 TS", "CAMPER");
        click(openHub(GarageVehicleDetailsDirectActivity.class).findViewById(R.id.garage_vehicle_details_additional_items));
        GarageVehicleDetailsAddItemAndComplimentActivity items = next(GarageVehicleDetailsAddItemAndComplimentActivity.class);
        click(items.findViewById(R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item));
        // The started-for-result intent is captured so the add-item screen can be built from it
        // and its reply returned later.
        ShadowActivity.IntentForResult adding = shadowOf(items).getNextStartedActivityForResult();
        GarageAddItemActivity item = Robolectric.buildActivity(GarageAddItemActivity.class, adding.intent).setup().get();
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_name)).setText("Cool box");
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_price)).setText("30000");
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_quantity)).setText("1");
        click(item.findViewById(R.id.img_uploud));
        pickFromGallery(item, photo(Color.CYAN));
        idleUntil(() -> ((ImageView) item.findViewById(R.id.mitra_garage_add_item_image)).getDrawable() != null);
        click(item.findViewById(R.id.mitra_garage_add_item_btn_add));
        idleUntil(item::isFinishing);
        // Hands the item screen's result back to the compliment-and-items screen, which is
        // expected to save the item for this vehicle.
        shadowOf(items).receiveResult(adding.intent, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        idleFor(500);

        // Counts stored additionals named "Cool box" for this partner. Exactly one must exist,
        // which shows the item was not saved twice.
        int saved = 0;
        for (JsonElement found : server("GET", "/rntlbookingsvc/api/additionals-By-PartnerId/" + MEMBER).getAsJsonArray()) {
            JsonObject o = found.getAsJsonObject();
            if ("Cool box".equals(o.get("addName").getAsString())) {
                saved++;
                // Each match must be tied to this plate and have its photo stored under
                // `<id>/<member>/VHADIT`.
                assertEquals(plate, o.get("platNo").getAsString());
                assertNotNull(server("GET", "/rntlbookingsvc/api/rntl-images-by-member-plat-image/" + o.get("id").getAsString() + "/" + MEMBER + "/VHADIT"));
                // Deleted inside the loop because the `@After` cleanup removes only the vehicle.
                server("DELETE", "/rntlbookingsvc/api/additionals/" + o.get("id").getAsString());
            }
        }
        assertEquals(1, saved);
    }

    /** The hub's compliment editor opened on this tab, these rows' boxes tapped, then Choose, its answer handed back. */
    private void editCompliments(GarageVehicleDetailsAddItemAndComplimentActivity items, int tab, int... rows) {
        // `tab` 0 is the Include tab and 1 is Not Include. Each row index in `rows` toggles that
        // row's box once, so an index given twice leaves the box as it was.
        click(items.findViewById(R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text));
        ShadowActivity.IntentForResult editing = shadowOf(items).getNextStartedActivityForResult();
        GarageVehicleDetailComActivity editor = Robolectric.buildActivity(GarageVehicleDetailComActivity.class, editing.intent).setup().get();
        ((TabLayout) editor.findViewById(R.id.tl_garage_vehicle_compliment)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = editor.findViewById(R.id.garage_list_add_item_compliment);
        // Both tabs are expected to list the same six compliments, so rows are tapped only after
        // all six are bound.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        for (int row : rows) click(row(list, row).findViewById(R.id.cb_garage_add_item));
        click(editor.findViewById(R.id.garage_add_item_btn_choose_compliment));
        idleUntil(editor::isFinishing);
        // Returns the editor's choice to the caller, which then stores it with the vehicle.
        shadowOf(items).receiveResult(editing.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void complimentsChosenInTheEditorAreSavedWithTheVehicle() {
        registered("N 7107 TS", "CAMPER");
        click(openHub(GarageVehicleDetailsDirectActivity.class).findViewById(R.id.garage_vehicle_details_compliment_items));
        GarageVehicleDetailsAddItemAndComplimentActivity items = next(GarageVehicleDetailsAddItemAndComplimentActivity.class);
        // Row 1 on the Include tab is Raincoat, which becomes the vehicle's only compliment.
        editCompliments(items, 0, 1);
        assertEquals(1, ((RecyclerView) items.findViewById(R.id.garage_vehicle_details_addtional_and_compliment_compliment_list)).getAdapter().getItemCount());
        assertEquals("Raincoat", vehicle().getAsJsonArray("compliments").get(0).getAsJsonObject().get("complimentName").getAsString());
    }

    @Test
    public void aStoredComplimentUntickedInTheEditorIsNoLongerSaved() {
        registered("N 7108 TS", "CAMPER", "\"compliments\":[{\"complimentName\":\"Mineral water\",\"complimnentCode\":\"MWTR\"},"
                + "{\"complimentName\":\"Car charger\",\"complimnentCode\":\"CCHR\"},{\"complimentName\":\"Umbrella\",\"complimnentCode\":\"UMBR\"}],");
        click(openHub(GarageVehicleDetailsDirectActivity.class).findViewById(R.id.garage_vehicle_details_compliment_items));
        GarageVehicleDetailsAddItemAndComplimentActivity items = next(GarageVehicleDetailsAddItemAndComplimentActivity.class);
        // Umbrella (row 5) unticked and Raincoat (row 1) ticked on the Include tab, then Car charger
        // (row 4) unticked and Phone holder (row 2) ticked on the Not Include tab
        editCompliments(items, 0, 5, 1);
        // Worked through: the stored list is Mineral water, Car charger, Umbrella. The Include tab
        // drops Umbrella and adds Raincoat; Not Include drops Car charger and adds Phone holder.
        editCompliments(items, 1, 4, 2);
        StringBuilder stored = new StringBuilder();
        for (JsonElement c : vehicle().getAsJsonArray("compliments")) stored.append(c.getAsJsonObject().get("complimentName").getAsString()).append(';');
        // The expected order puts the newly ticked compliments first, then the stored one that was
        // kept.
        assertEquals("Phone holder;Raincoat;Mineral water;", stored.toString());
    }

    @Test
    public void everyComplimentCanBeUntickedOnEitherTab() {
        registered("N 7109 TS", "CAMPER", "\"compliments\":[{\"complimentName\":\"Umbrella\",\"complimnentCode\":\"UMBR\"}],");
        click(openHub(GarageVehicleDetailsDirectActivity.class).findViewById(R.id.garage_vehicle_details_compliment_items));
        GarageVehicleDetailsAddItemAndComplimentActivity items = next(GarageVehicleDetailsAddItemAndComplimentActivity.class);
        // Umbrella (row 5) unticked, and Raincoat (row 1) ticked and unticked again, on each tab
        editCompliments(items, 0, 5, 1, 1);
        assertEquals(0, vehicle().getAsJsonArray("compliments").size());
        // Umbrella is no longer stored, so one tap on row 5 ticks it again, giving one compliment.
        editCompliments(items, 1, 5);
        assertEquals(1, vehicle().getAsJsonArray("compliments").size());
        // Row 5 unticks Umbrella and row 1 nets to nothing, so both the stored list and the
        // screen's list end empty.
        editCompliments(items, 1, 5, 1, 1);
        assertEquals(0, vehicle().getAsJsonArray("compliments").size());
        assertEquals(0, ((RecyclerView) items.findViewById(R.id.garage_vehicle_details_addtional_and_compliment_compliment_list)).getAdapter().getItemCount());
    }

    @Test
    public void insuranceShowsThePolicyOfThisPlate() {
        registered("N 7105 TS", "MPV");
        // The policy photo uses the `DCISPL` code for this member and plate, which the insurance
        // screen is expected to load.
        photos("DCISPL");
        click(openHub(GarageVehicleDetailsActivity.class).findViewById(R.id.garage_vehicle_details_vehicle_insurance));
        GarageVehicleInsuranceActivity insurance = next(GarageVehicleInsuranceActivity.class);
        // For a registered vehicle the choice container is hidden, and only the stored policy is
        // shown.
        assertEquals(View.GONE, insurance.findViewById(R.id.welcoming_vehicle_insurance_rb_container).getVisibility());
        ImageView policy = insurance.findViewById(R.id.welcoming_vehicle_insurance_iv_insurance_polish_photo);
        idleUntil(() -> policy.getDrawable() != null);
    }
}
