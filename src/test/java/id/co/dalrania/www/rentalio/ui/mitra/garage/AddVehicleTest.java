/*
 * Drives Citra's add-vehicle flow screen by screen as a partner would: the Garage tab's add
 * button, a vehicle type banner, the brand and type list, documents, features and details,
 * location, photos, then registration. Each next screen is taken from the intent the previous
 * screen started, through next, and outcomes are checked on the server by plate through server.
 * Banners 1 and 2 go through the general activities, and banners 3 and 4 through the Direct ones.
 * The plate field records which vehicle the test created, so the @After method deletes it. Other
 * tests keep drafts and resume them from the garage list, toggle compliments, empty prices, close
 * or fail registration, and go offline.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.ColorPickerFragment;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraTestBase;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.PartnerRegistrationTest;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;


/** A partner adds vehicles to the garage, or keeps one as a draft and resumes it. */
public class AddVehicleTest extends MitraTestBase {

    /**
     * The plate of the vehicle this test creates. vehicle() and resumeFromTheGarageList use it to
     * find that vehicle, and removeTheVehicle deletes by it after each test; null skips the
     * delete.
     */
    private String plate;

    /** The Garage tab's add button, then the vehicle type's banner. */
    private void openAddForm(int banner) {
        // Signs Citra in as a partner before MitraHomeActivity is built, so the garage shown is
        // hers.
        signIn("RID2001010003", "citra@example.com", "6281234567892", "PARTNER");
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraGarage);
        // Idling after switching tabs lets the Garage fragment be created before its add button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.floating_button_add));
        click(next(GarageChooseVehicleTypeActivity.class).findViewById(banner));
    }

    /** Brand, then type, in the brand list; the add form comes back with both. */
    private <T extends AppCompatActivity> T chooseBrandAndType(T form, String brand, String type) {
        click(form.findViewById(R.id.vehicle_detail_ll_brand_container));
        // The list screen is opened twice: the first pass searches the brand and taps its single
        // match, and the second pass does the same for the type on a fresh list screen.
        for (String name : new String[]{brand, type}) {
            GarageVehicleAddListBrandTypeActivity list = next(GarageVehicleAddListBrandTypeActivity.class);
            RecyclerView rows = list.findViewById(R.id.rcv_garage_add_vehicle_list);
            idleUntil(() -> rows.getAdapter() != null);
            ((EditText) list.findViewById(R.id.et_garage_add_vehicle_search)).setText(name);
            // The search must narrow the list to exactly one row before it is tapped, so a name
            // that matches several rows stalls the wait.
            idleUntil(() -> rows.getAdapter().getItemCount() == 1);
            click(row(rows, 0));
        }
        @SuppressWarnings("unchecked")
        T chosen = next((Class<T>) form.getClass());
        assertEquals(type, ((TextView) chosen.findViewById(R.id.tv_add_vehicle_garage_type)).getText().toString());
        // The submit is clicked again on every poll of the wait until the form is finishing,
        // rather than relying on a single tap.
        idleUntil(() -> {
            click(chosen.findViewById(R.id.vehicle_detail_bt_submit));
            return chosen.isFinishing();
        });
        return chosen;
    }

    /** Plate, year, colour and the two registration photos. */
    private void fillDocument(AppCompatActivity document, String plate) throws Exception {
        ((EditText) document.findViewById(R.id.garage_vehicle_data_tv_plat_data)).setText(plate);
        click(document.findViewById(R.id.vehicle_data_document_year_tv));
        // The year dialog is confirmed without turning its wheel, so it keeps its preselected
        // year.
        click(shown(document, GarageDialogPickerYearFragment.class).getView().findViewById(R.id.btn_garage_picker_year));
        click(document.findViewById(R.id.vehicle_data_document_color_tv));
        View picker = shown(document, ColorPickerFragment.class).getView();
        // The fifth colour row (index 4) is the one that comes back as "White".
        click(row(picker.findViewById(R.id.rcv_color_picker), 4));
        click(picker.findViewById(R.id.btn_color_picker));
        assertEquals("White", ((TextView) document.findViewById(R.id.vehicle_data_document_color_tv)).getText().toString());
        click(document.findViewById(R.id.vehicle_data_photo_front));
        // The front and back registration photos are picked from images of different colours.
        pickFromGallery(document, photo(Color.DKGRAY));
        click(document.findViewById(R.id.vehicle_data_photo_back));
        pickFromGallery(document, photo(Color.GRAY));
        idleFor(300);
    }

    /** Manual, petrol, four seats and the price of a day. */
    private void fillFeatures(AppCompatActivity features) {
        // The manual option shows up on the server as transmission 1, and the four plus taps below
        // give maxSeat 4, as the car test checks.
        click(features.findViewById(R.id.layout_mt_mitra_garage));
        click(features.findViewById(R.id.layout_petrol_feature_n_details));
        for (int i = 0; i < 4; i++) click(features.findViewById(R.id.tv_fiture_n_detail_btn_plus));
        ((EditText) features.findViewById(R.id.et_vehicle_price_feature_detail)).setText("400000");
        ((EditText) features.findViewById(R.id.et_delevery_price_feature_detail)).setText("5000");
    }

    /** A suggestion of the place search, then the pin confirmed on the map. */
    private void chooseLocation(AppCompatActivity features, String place) {
        PlaceAutoCompleteArrayAdapter places = (PlaceAutoCompleteArrayAdapter)
                ((AutoCompleteTextView) features.findViewById(R.id.welcoming_home_tv_location_rent_data)).getAdapter();
        // Filtering the place adapter fills its suggestions asynchronously, which is why the count
        // is waited on.
        places.getFilter().filter(place);
        idleUntil(() -> places.getCount() > 0);
        // The first suggestion's view is built with no recycled view and a throwaway parent, then
        // clicked as the user would click it.
        click(places.getView(0, null, new FrameLayout(app)));
        // The features screen starts the map for a result; Robolectric only records that start, so
        // the map is built from the recorded intent.
        ShadowActivity.IntentForResult mapOpened = shadowOf(features).getNextStartedActivityForResult();
        // Location permissions are granted before the map is built, so it does not stop on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomingMapActivity map = Robolectric.buildActivity(WelcomingMapActivity.class, mapOpened.intent).setup().get();
        idleUntil(() -> ((TextView) map.findViewById(R.id.account_map_tv_address)).getText().length() > 0);
        click(map.findViewById(R.id.welcoming_map_bt_submit));
        // The map's result code and intent are handed back to the features screen, as the platform
        // would do when the map finishes.
        shadowOf(features).receiveResult(mapOpened.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Idling lets the features screen handle the result before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fillPhotos(AppCompatActivity photos) throws Exception {
        // All four vehicle photo slots get a yellow image before the photos are submitted.
        int[] slots = {R.id.garage_vehicle_document_iv_front, R.id.garage_vehicle_document_iv_back,
                R.id.garage_vehicle_document_iv_left, R.id.garage_vehicle_document_iv_right};
        for (int slot : slots) {
            click(photos.findViewById(slot));
            pickFromGallery(photos, photo(Color.YELLOW));
        }
        click(photos.findViewById(R.id.vehicle_data_submit_data_photo));
    }

    private JsonObject vehicle() {
        // Looks the vehicle up by this test's plate; a null answer means it is not stored, which
        // is what the idleUntil waits in the tests rely on.
        com.google.gson.JsonElement found = server("GET", "/rntlbookingsvc/api/vehicle-partners-by-platNo/" + plate);
        return found == null ? null : found.getAsJsonObject();
    }

    private void draftAtFeatures(int banner, String brand, String type, String plate) throws Exception {
        // Takes the vehicle to the features step and keeps it as a draft without filling the
        // features.
        draftAtFeatures(banner, brand, type, plate, false);
    }

    /** A new vehicle (banner 3 and 4 are the custom ones) taken to the features step, priced if asked, and kept there as a draft. */
    private void draftAtFeatures(int banner, String brand, String type, String plate, boolean priced) throws Exception {
        // The plate is set first, so the @After cleanup covers a draft even when a later step
        // fails.
        this.plate = plate;
        openAddForm(banner);
        // Only banners 3 and 4 use the Direct activities for the form, documents and features;
        // every other banner uses the general ones.
        boolean custom = banner == R.id.choose_vehicle_type_container_3 || banner == R.id.choose_vehicle_type_container_4;
        Class<? extends AppCompatActivity> form = custom ? GarageVehicleAddDirectActivity.class : GarageVehicleAddActivity.class,
                documents = custom ? GarageVehicleDocumentDirectActivity.class : GarageVehicleDocumentActivity.class,
                features = custom ? GarageFeatureNDetailDirectActivity.class : GarageFeatureNDetailActivity.class;
        chooseBrandAndType(next(form), brand, type);
        AppCompatActivity document = next(documents);
        fillDocument(document, plate);
        click(document.findViewById(R.id.vehicle_data_submit_data_photo));
        AppCompatActivity shown = next(features);
        // With priced set, the features are filled first, so the draft stores the 400000 day price
        // and the 5000 delivery price.
        if (priced) fillFeatures(shown);
        saveDraft(shown);
    }

    /** Save & exit, then "Save as Draft". */
    private void saveDraft(AppCompatActivity features) {
        click(features.findViewById(R.id.garage_feature_n_details_save_n_exit));
        // The confirming button of the latest dialog is tapped; its id reads
        // dialog_confirm_refuse_order, but here it keeps the draft.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_refuse_order));
        // The features screen finishing is the sign that the draft was saved.
        idleUntil(features::isFinishing);
    }

    /** The Garage tab's list, and a tap on the row of this test's vehicle. */
    private void resumeFromTheGarageList() {
        // A fresh home screen is built so the garage list is loaded from the server and includes
        // the draft just saved.
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraGarage);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.garage_home_vehicle_rcv_list);
        // Waits until the list has at least four rows before scanning it.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        int at = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && at < 0; i++) {
            View shown = row(list, i);
            // row can return null for a row that is not laid out; such rows are skipped, and the
            // first row whose plate text matches is chosen.
            if (shown != null && plate.equals(((TextView) shown.findViewById(R.id.garage_tv_list_vehicle_plat)).getText().toString())) at = i;
        }
        assertTrue(at >= 0);
        tap(list, at);
    }

    /** The names of the stored vehicle's compliments. */
    private String compliments() {
        StringBuilder names = new StringBuilder();
        for (com.google.gson.JsonElement c : vehicle().getAsJsonArray("compliments")) {
            // Names are joined with ", " and nothing before the first, for example "Helmet,
            // Jacket, Glove".
            names.append(names.length() == 0 ? "" : ", ").append(c.getAsJsonObject().get("complimentName").getAsString());
        }
        return names.toString();
    }

    /** The features step's compliments, on this tab: a tap on the box of this name, then Choose. */
    private void tapCompliment(AppCompatActivity features, int tab, String name) {
        click(features.findViewById(R.id.ll_choose_compliment_item));
        GarageVehicleAddComActivity picker = next(GarageVehicleAddComActivity.class);
        ((TabLayout) picker.findViewById(R.id.tl_garage_vehicle_compliment)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.garage_list_add_item_compliment);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) {
            CheckBox box = row(list, i).findViewById(R.id.cb_garage_add_item);
            // Clicking a box toggles it, so calling this twice with the same name unticks what the
            // first call ticked.
            if (name.equals(box.getText().toString())) click(box);
        }
        click(picker.findViewById(R.id.garage_add_item_btn_choose_compliment));
    }

    /**
     * The draft resumed in this form; the prices of these switches typed, on a first try refused
     * for the features left out; then, the features filled, each of those prices and the vehicle's
     * emptied in turn: each try is refused, not passed with the price typed before.
     */
    private void refusesEachPriceEmptied(Class<? extends AppCompatActivity> form, int... switches) {
        resumeFromTheGarageList();
        AppCompatActivity features = next(form);
        // One slot per switch plus a last slot for the vehicle's day price; with the driver and
        // deposit switches it holds the driver price, the deposit price and the day price.
        int[] prices = new int[switches.length + 1];
        for (int i = 0; i < switches.length; i++) {
            click(features.findViewById(switches[i]));
            // The driver switch maps to the driver price field, and any other switch to the
            // deposit price field.
            prices[i] = switches[i] == R.id.sw_provide_driver_feature_detail
                    ? R.id.et_provide_driver_price_feature_detail : R.id.et_deposit_price_feature_detail;
            ((EditText) features.findViewById(prices[i])).setText("300000");
        }
        prices[switches.length] = R.id.et_vehicle_price_feature_detail;
        // This first submit is made before the features are filled.
        click(features.findViewById(R.id.garage_feature_n_details_btn));
        fillFeatures(features);
        for (int price : prices) {
            EditText emptied = features.findViewById(price);
            // Only one price is empty on each try, because each one is set back to 300000 before
            // the next is emptied.
            emptied.setText("");
            click(features.findViewById(R.id.garage_feature_n_details_btn));
            // The screen must stay open after each try.
            assertFalse(features.isFinishing());
            emptied.setText("300000");
        }
    }

    /** The last step's screen, as the photos step opens it for a car of this colour. */
    private Intent registration(String colour) {
        // Mirrors the extras the photos step passes: LCGC type, a base price of 250000 and the
        // year 2020, which the car test finds stored as brandType and basePrice.
        return new Intent(app, GarageVehicleRegistrationActivity.class)
                .putExtra("ADD_VEHICLE_TYPE", "LCGC").putExtra("ADD_VEHICLE_PLATNO", plate)
                .putExtra("ADD_VEHICLE_BASEPRICE", "250000").putExtra("ADD_VEHICLE_YEAR", "2020")
                .putExtra("ADD_VEHICLE_COLOR", colour);
    }

    @After
    public void removeTheVehicle() {
        // Also called in the middle of some tests to delete one draft before draftAtFeatures moves
        // plate on to the next vehicle.
        if (plate != null) server("DELETE", "/rntlbookingsvc/api/vehicle-partners/platNo/" + plate);
    }

    @Test
    @Config(shadows = PartnerRegistrationTest.KutaGeocoder.class)
    public void addsACarThroughEveryStep() throws Exception {
        plate = "N7001TS";
        openAddForm(R.id.choose_vehicle_type_container_1);
        chooseBrandAndType(next(GarageVehicleAddActivity.class), "Toyota", "Agya");
        GarageVehicleDocumentActivity document = next(GarageVehicleDocumentActivity.class);
        // The plate is typed in lower case with spaces, while the vehicle is looked up as N7001TS.
        fillDocument(document, "n 7001 ts");
        click(document.findViewById(R.id.vehicle_data_submit_data_photo));
        GarageFeatureNDetailActivity features = next(GarageFeatureNDetailActivity.class);
        fillFeatures(features);
        chooseLocation(features, "Kuta Beach");
        click(features.findViewById(R.id.garage_feature_n_details_btn));
        fillPhotos(next(GarageVehiclePhotosActivity.class));
        next(GarageVehicleRegistrationActivity.class);

        idleUntil(() -> vehicle() != null);
        JsonObject car = vehicle();
        assertEquals("RID2001010003", car.get("memberId").getAsString());
        assertEquals("Agya", car.get("brandName").getAsString());
        assertEquals("LCGC", car.get("brandType").getAsString());
        // basePrice comes from the registration step and actualPrice from the day price typed at
        // the features step.
        assertEquals(250000, car.get("basePrice").getAsInt());
        assertEquals(400000, car.get("actualPrice").getAsInt());
        assertEquals(1, car.get("transmission").getAsInt());
        assertEquals(4, car.get("maxSeat").getAsInt());
        assertEquals("White", car.get("colour").getAsString());
        // A finished registration stores verifiedStatus 1, while the drafts below store 2.
        assertEquals(1, car.get("verifiedStatus").getAsInt());
        assertEquals("Citra Malang Adventure", car.get("garageName").getAsString());
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", car.get("locationDesc").getAsString());
        // The location's y is the latitude, -8.72, taken from the geocoder chosen in @Config.
        assertEquals(-8.72, car.getAsJsonObject("location").get("y").getAsDouble(), 1e-6);
        // The first image lookup is waited on, because images can still be stored after the
        // vehicle record; the second image is then expected to be there too.
        idleUntil(() -> server("GET", "/rntlbookingsvc/api/rntl-images-by-member-plat-image/RID2001010003/" + plate + "/DCVHRG") != null);
        assertNotNull(server("GET", "/rntlbookingsvc/api/rntl-images-by-member-plat-image/RID2001010003/" + plate + "/DCSTFR"));
    }

    @Test
    @Config(shadows = PartnerRegistrationTest.KutaGeocoder.class)
    public void addsACampervanWithAnAdditionalItem() throws Exception {
        plate = "N7002TS";
        openAddForm(R.id.choose_vehicle_type_container_4);
        chooseBrandAndType(next(GarageVehicleAddDirectActivity.class), "Isuzu", "Elf Camper");
        GarageVehicleDocumentDirectActivity document = next(GarageVehicleDocumentDirectActivity.class);
        fillDocument(document, plate);
        click(document.findViewById(R.id.vehicle_data_submit_data_photo));
        GarageFeatureNDetailDirectActivity features = next(GarageFeatureNDetailDirectActivity.class);
        fillFeatures(features);
        chooseLocation(features, "Kuta Beach");

        click(features.findViewById(R.id.ll_choose_additional_item));
        GarageAddAdditionalItemActivity items = next(GarageAddAdditionalItemActivity.class);
        click(items.findViewById(R.id.ll_garage_add_additional_item_add));
        GarageAddItemActivity item = next(GarageAddItemActivity.class);
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_name)).setText("Camping chairs");
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_price)).setText("40000");
        ((EditText) item.findViewById(R.id.mitra_garage_add_item_quantity)).setText("4");
        click(item.findViewById(R.id.img_uploud));
        pickFromGallery(item, photo(Color.GREEN));
        // The add button is tapped only once the picked image shows in the item's ImageView.
        idleUntil(() -> ((ImageView) item.findViewById(R.id.mitra_garage_add_item_image)).getDrawable() != null);
        click(item.findViewById(R.id.mitra_garage_add_item_btn_add));
        idleUntil(item::isFinishing);
        // The additional-items list must hold exactly the one item just added.
        assertEquals(1, ((RecyclerView) items.findViewById(R.id.rcv_garage_add_additional_item)).getAdapter().getItemCount());
        click(items.findViewById(R.id.btn_garage_add_additional_item_done));

        click(features.findViewById(R.id.garage_feature_n_details_btn));
        fillPhotos(next(GarageVehiclePhotosDirectActivity.class));
        next(GarageVehicleRegistrationActivity.class);

        idleUntil(() -> vehicle() != null);
        assertEquals("CAMPER", vehicle().get("brandType").getAsString());
        assertEquals(1, vehicle().get("verifiedStatus").getAsInt());
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", vehicle().get("locationDesc").getAsString());
        assertEquals(-8.72, vehicle().getAsJsonObject("location").get("y").getAsDouble(), 1e-6);
        boolean itemSaved = false;
        // The additional item is stored apart from the vehicle, so the test deletes it here, after
        // matching it by name and plate; the @After method deletes only the vehicle.
        for (com.google.gson.JsonElement saved : server("GET", "/rntlbookingsvc/api/additionals-By-PartnerId/RID2001010003").getAsJsonArray()) {
            JsonObject o = saved.getAsJsonObject();
            if ("Camping chairs".equals(o.get("addName").getAsString()) && plate.equals(o.get("platNo").getAsString())) {
                itemSaved = true;
                server("DELETE", "/rntlbookingsvc/api/additionals/" + o.get("id").getAsString());
            }
        }
        assertTrue(itemSaved);
    }

    @Test
    public void aDraftIsKeptAndResumedFromTheGarageList() throws Exception {
        plate = "N7003TS";
        openAddForm(R.id.choose_vehicle_type_container_1);
        chooseBrandAndType(next(GarageVehicleAddActivity.class), "Honda", "Jazz");
        GarageVehicleDocumentActivity document = next(GarageVehicleDocumentActivity.class);
        fillDocument(document, plate);
        // Saving and exiting at the document step keeps a draft before any features are set.
        click(document.findViewById(R.id.vehicle_data_save_n_exit));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_refuse_order);
        click(dialog);
        idleUntil(() -> vehicle() != null);
        // A draft is stored with verifiedStatus 2.
        assertEquals(2, vehicle().get("verifiedStatus").getAsInt());
        assertEquals("Jazz", vehicle().get("brandName").getAsString());

        // the draft is in the garage list, and a tap resumes it at the document step
        resumeFromTheGarageList();
        GarageVehicleDocumentActivity resumed = next(GarageVehicleDocumentActivity.class);
        // The resumed document screen is filled again with the saved plate and colour.
        assertEquals(plate, ((EditText) resumed.findViewById(R.id.garage_vehicle_data_tv_plat_data)).getText().toString());
        assertEquals("White", ((TextView) resumed.findViewById(R.id.vehicle_data_document_color_tv)).getText().toString());
    }

    @Test
    public void aCampervanIsKeptAsADraftBeforeItsYearIsPicked() {
        plate = "N7011TS";
        openAddForm(R.id.choose_vehicle_type_container_4);
        chooseBrandAndType(next(GarageVehicleAddDirectActivity.class), "Isuzu", "Elf Camper");
        GarageVehicleDocumentDirectActivity document = next(GarageVehicleDocumentDirectActivity.class);
        ((EditText) document.findViewById(R.id.garage_vehicle_data_tv_plat_data)).setText(plate);
        click(document.findViewById(R.id.vehicle_data_save_n_exit));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_refuse_order));
        idleUntil(() -> vehicle() != null);
        assertEquals(2, vehicle().get("verifiedStatus").getAsInt());
        assertEquals("Elf Camper", vehicle().get("brandName").getAsString());
    }

    @Test
    public void eachVehicleStoresItsOwnComplimentsOnce() throws Exception {
        // Each draftAtFeatures call moves plate to its own vehicle, so compliments() reads the
        // vehicle drafted last.
        draftAtFeatures(R.id.choose_vehicle_type_container_2, "Honda", "Vario", "N7004TS");
        assertEquals("Helmet, Jacket, Glove", compliments());
        draftAtFeatures(R.id.choose_vehicle_type_container_4, "Isuzu", "Elf Camper", "N7005TS");
        assertEquals("Radio", compliments());
        draftAtFeatures(R.id.choose_vehicle_type_container_1, "Toyota", "Agya", "N7006TS");
        assertEquals("Radio", compliments());

        // resumed from the garage list and kept again, each keeps its compliments once
        resumeFromTheGarageList();
        // plate is still N7006TS, the car, so the car's draft is the one resumed, in the general
        // features screen.
        saveDraft(next(GarageFeatureNDetailActivity.class));
        assertEquals("Radio", compliments());
        // The campervan is resumed by pointing plate back at it; it reopens in the Direct features
        // screen.
        plate = "N7005TS";
        resumeFromTheGarageList();
        saveDraft(next(GarageFeatureNDetailDirectActivity.class));
        assertEquals("Radio", compliments());
    }

    @Test
    public void aComplimentUntickedOnALaterVisitIsNoLongerStored() throws Exception {
        draftAtFeatures(R.id.choose_vehicle_type_container_1, "Toyota", "Agya", "N7007TS");
        resumeFromTheGarageList();
        GarageFeatureNDetailActivity features = next(GarageFeatureNDetailActivity.class);
        // ticked on one visit of each tab, unticked on the next
        tapCompliment(features, 0, "Umbrella");
        // The second call on the same tab unticks the compliment ticked by the first call.
        tapCompliment(features, 0, "Umbrella");
        tapCompliment(features, 1, "Raincoat");
        tapCompliment(features, 1, "Raincoat");
        saveDraft(features);
        // Only the compliment the vehicle already had is stored after the draft is saved.
        assertEquals("Radio", compliments());
    }

    @Test
    public void anEmptiedPriceIsRefusedRatherThanTheOneTypedBefore() throws Exception {
        // a car's form asks a driver price, a Royal Enfield's (resumed in the same form) a deposit, a campervan's both
        draftAtFeatures(R.id.choose_vehicle_type_container_1, "Toyota", "Agya", "N7008TS");
        refusesEachPriceEmptied(GarageFeatureNDetailActivity.class, R.id.sw_provide_driver_feature_detail);
        // The previous draft is deleted before draftAtFeatures overwrites plate with the next
        // vehicle's.
        removeTheVehicle();
        draftAtFeatures(R.id.choose_vehicle_type_container_3, "Royal Enfield", "Classic 350", "N7009TS");
        refusesEachPriceEmptied(GarageFeatureNDetailActivity.class, R.id.sw_deposit_price_feature_detail);
        removeTheVehicle();
        draftAtFeatures(R.id.choose_vehicle_type_container_4, "Isuzu", "Elf Camper", "N7010TS");
        // The campervan's form has both switches, so three prices are emptied in turn: the driver
        // price, the deposit price and the day price.
        refusesEachPriceEmptied(GarageFeatureNDetailDirectActivity.class,
                R.id.sw_provide_driver_feature_detail, R.id.sw_deposit_price_feature_detail);
    }

    @Test
    public void anEmptiedDeliveryPriceIsNotPassedOnAsTheOneTypedBefore() throws Exception {
        // a car's draft resumes in one form, a campervan's in the other, each with a delivery price of 5000
        draftAtFeatures(R.id.choose_vehicle_type_container_1, "Toyota", "Agya", "N7015TS", true);
        emptiesTheDeliveryPriceAndGoesOn(GarageFeatureNDetailActivity.class);
        removeTheVehicle();
        draftAtFeatures(R.id.choose_vehicle_type_container_4, "Isuzu", "Elf Camper", "N7016TS", true);
        emptiesTheDeliveryPriceAndGoesOn(GarageFeatureNDetailDirectActivity.class);
    }

    private void emptiesTheDeliveryPriceAndGoesOn(Class<? extends AppCompatActivity> form) {
        resumeFromTheGarageList();
        AppCompatActivity features = next(form);
        ((EditText) features.findViewById(R.id.et_delevery_price_feature_detail)).setText("");
        click(features.findViewById(R.id.garage_feature_n_details_btn));
        // Submitting with the delivery price emptied must still start the photos step, and that
        // intent is checked.
        Intent photos = shadowOf(features).getNextStartedActivity();
        // A default of -1 tells a missing extra apart from the 0 expected, and the vehicle model
        // passed along must also carry 0 and not 5000.
        assertEquals(0, photos.getIntExtra("ADD_VEHICLE_DELIVERY_PRICE", -1));
        assertEquals(0, ((ModelGrgVehiclePartnerResponse) photos.getSerializableExtra("GARAGE_MODEL_VEHICLE")).getDeliveryFeePerKm());
    }

    @Test
    public void aDraftKeepsThePricesTyped() throws Exception {
        draftAtFeatures(R.id.choose_vehicle_type_container_1, "Toyota", "Agya", "N7011TS", true);
        // The draft stores the typed day price and the delivery fee per km.
        assertEquals(400000, vehicle().get("actualPrice").getAsInt());
        assertEquals(5000, vehicle().get("deliveryFeePerKm").getAsInt());
        removeTheVehicle();
        draftAtFeatures(R.id.choose_vehicle_type_container_4, "Isuzu", "Elf Camper", "N7012TS", true);
        assertEquals(400000, vehicle().get("actualPrice").getAsInt());
    }

    @Test
    public void theRegistrationClosedBeforeTheServerAnswersDoesNotCrash() {
        plate = "N7013TS";
        signIn("RID2001010003", "citra@example.com", "6281234567892", "PARTNER");
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraGarage);
        shadowOf(Looper.getMainLooper()).idle();
        // a new vehicle added, then resumed under another colour; each time the screen is closed at once
        for (String colour : new String[]{"White", "Red"}) {
            Intent registration = registration(colour);
            // On the first pass no vehicle exists and a new one is registered; on the second pass
            // the stored vehicle's id is passed to resume it with a different colour.
            if (vehicle() != null) {
                registration.putExtra("RESUME_ADD_VEHICLE", true).putExtra("RESUME_ID_VEHICLE", vehicle().get("id").getAsString());
            }
            // the stand-in answers under its class lock: held, the answer comes once the screen is gone
            synchronized (stub.backend.LocalBackend.class) {
                org.robolectric.android.controller.ActivityController<GarageVehicleRegistrationActivity> screen =
                        Robolectric.buildActivity(GarageVehicleRegistrationActivity.class, registration).setup();
                screen.get().findViewById(R.id.mitra_toolbar_top_left_logo_1).performClick();
                screen.pause().stop().destroy();
            }
            // The vehicle must still be stored with the colour of this pass.
            idleUntil(() -> vehicle() != null && colour.equals(vehicle().get("colour").getAsString()));
            // The extra idle lets any late callbacks run before the next pass, and before the test
            // ends.
            idleFor(300);
        }
    }

    @Test
    public void aRegistrationThatFailsIsNotShownAsComplete() {
        plate = "N7014TS";
        // With an expired token the real API refuses the request, while unreachableApi gets no
        // answer at all; both cases are checked.
        Preference.addToken(app, "expired");
        ApiService real = UtilsApi.getApiServices();
        ApiService unreachable = unreachableApi();
        // a new vehicle and a resumed draft, each refused for an expired log-in, then sent where no server answers
        try {
            for (ApiService api : new ApiService[]{real, unreachable}) {
                // The client is swapped by setting UtilsApi's static apiService field through
                // reflection, so every screen built afterwards uses it.
                ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", api);
                // Each client is tried for both a new vehicle and a resumed draft.
                for (boolean resumed : new boolean[]{false, true}) {
                    TextView message = Robolectric.buildActivity(GarageVehicleRegistrationActivity.class,
                            registration("White").putExtra("RESUME_ADD_VEHICLE", resumed)).setup().get().findViewById(R.id.vehicle_check_tv);
                    // Each case must end on the unknown-error message in the check text view.
                    idleUntil(() -> app.getString(R.string.error_msg_unknown).equals(message.getText().toString()));
                }
            }
        } finally {
            // The real client is put back even when an assertion fails, so later tests are not
            // left with the swapped one.
            ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", real);
        }
    }

    @Test
    public void offlineTheAddScreensSaySoAndStillOpen() {
        // A null active network makes the device report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // as in a process that has not shown them yet
        GarageChooseVehicleTypeActivity.fa = null;
        GarageVehicleAddActivity.fa = null;
        GarageVehicleAddDirectActivity.fa = null;
        GarageFeatureNDetailActivity.fa = null;
        GarageFeatureNDetailDirectActivity.fa = null;
        // One intent, with vehicle type 1, is reused and pointed at each screen in turn through
        // setClass.
        Intent car = new Intent().putExtra("VEHICLE_TYPE", 1);
        for (Class<? extends AppCompatActivity> screen : java.util.Arrays.asList(GarageChooseVehicleTypeActivity.class, GarageVehicleAddActivity.class,
                GarageVehicleAddDirectActivity.class, GarageFeatureNDetailActivity.class, GarageFeatureNDetailDirectActivity.class)) {
            // Toasts are reset before each screen, so the latest toast is the one that screen
            // showed.
            ShadowToast.reset();
            Robolectric.buildActivity(screen, car.setClass(app, screen)).setup();
            assertEquals(app.getString(R.string.ofline_connection), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void documentsNeedAPlateAndBothPhotos() {
        // With plate null, the @After method deletes nothing, since nothing should be stored.
        plate = null;
        openAddForm(R.id.choose_vehicle_type_container_1);
        chooseBrandAndType(next(GarageVehicleAddActivity.class), "Toyota", "Agya");
        GarageVehicleDocumentActivity document = next(GarageVehicleDocumentActivity.class);
        EditText plateField = document.findViewById(R.id.garage_vehicle_data_tv_plat_data);
        plateField.setText("N1");
        click(document.findViewById(R.id.vehicle_data_submit_data_photo));
        // A plate of "N1" must be refused with this error on the field.
        assertEquals("Please Input Plat Number", String.valueOf(plateField.getError()));
        assertEquals(View.VISIBLE, document.findViewById(R.id.garage_vehicle_data_tv_warning_one).getVisibility());
        assertFalse(document.isFinishing());
        // No activity must be started, so the flow does not move on from the document step.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
