/*
 * Walks the account verification screens in order: information, basic data with a profile photo,
 * documents, and the completion screen. The first test then reads the member and the stored
 * pictures back through the API. The other two tests open the basic-data and document screens
 * directly, with a MEMBER_PROFILE extra fetched from the server. They check that invalid input
 * shows errors and starts no screen. The screens are linked through the started intents that
 * next() takes off the queue. open() asserts each intent's target class before building the
 * activity.
 */
package id.co.dalrania.www.rentalio.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zyyoona7.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationBasicActivity;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationCompleteActivity;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationDocumentDataActivity;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationInformationActivity;
import id.co.dalrania.www.rentalio.ui.account.verification.DobPickerFragment;
import id.co.dalrania.www.rentalio.ui.camera.CameraSelfieActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

/** Verifying the account, information -> basic data -> documents -> complete. */
public class AccountVerificationTest extends AccountTestBase {

    /**
     * Phone number that every test logs in with. The basic-data screen shows it without the
     * leading "62" as "81234567893".
     */
    private static final String DIMAS = "6281234567893";
    private ApiService api() {
        return UtilsApi.getApiServices();
    }

    /**
     * Reads the token on each call, so it always matches the latest log-in.
     */
    private String token() {
        return "Bearer " + Preference.getToken(APP);
    }

    /**
     * Fetches a stored picture by two key parts and a code. Retrofit's body() is null on an error
     * response, so a missing picture fails where the result is used.
     */
    private ImageResponse image(String a, String b, String code) throws IOException {
        return api().getImageIdMemberProfile(token(), a, b, code).execute().body();
    }

    /**
     * Sets the text directly; no key events or focus changes take place.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checking the class name first makes a wrong hop fail with the two class names, not a cast
     * error.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void verifiesTheAccountWithPhotoAndDocuments() throws Exception {
        String memberId = logInAsSplashDoes(DIMAS);
        Activity info = Robolectric.buildActivity(AccountVerificationInformationActivity.class).setup().get();
        tap(info, R.id.verification_information_btn_continue);
        // peek leaves the intent queued, so the next() on the next line still gets it.
        idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);

        AccountVerificationBasicActivity basic = open(AccountVerificationBasicActivity.class, next());
        assertEquals("81234567893", ((EditText) basic.findViewById(R.id.master_layout_data_profile_edit_tv_edit_phone)).getText().toString());
        tap(basic, R.id.master_layout_data_profile_edit_tv_edit_photo);
        // Item 1 is the second entry of the photo source dialog. The next line shows it starts
        // CameraSelfieActivity for a result, which takePhotoAndCrop then runs.
        choose(1);
        assertEquals(CameraSelfieActivity.class.getName(), shadowOf(basic).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        takePhotoAndCrop(basic);
        awaitPicture(basic, R.id.master_layout_data_profile_edit_iv_photo);
        tap(basic, R.id.verification_data_basic_btn_continue);

        AccountVerificationDocumentDataActivity docs = open(AccountVerificationDocumentDataActivity.class, next());
        type(docs, R.id.master_layout_profile_data_document_id_number, "5171010101900004");
        type(docs, R.id.master_layout_profile_data_document_alamat, "Jl. Gatot Subroto 3, Denpasar");
        tap(docs, R.id.master_layout_profile_data_document_birthdate);
        DialogFragment picker = (DialogFragment) docs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DobPickerFragment).findFirst().get();
        // 31 February: the picker's day list always has 31 days
        ((WheelView<?>) picker.getView().findViewById(R.id.wheel_birthdate_picker_day)).setSelectedItemPosition(30);
        ((WheelView<?>) picker.getView().findViewById(R.id.wheel_birthdate_picker_mounth)).setSelectedItemPosition(1);
        picker.getView().findViewById(R.id.btn_submit_picker_birthdate).performClick();
        tap(docs, R.id.master_layout_profile_data_gender_male);
        tap(docs, R.id.master_layout_profile_data_national_id);
        // Each slot goes through the same dialog, camera and cropper steps. Waiting for the
        // picture before the next slot keeps the started-for-result intents in order.
        for (int slot : new int[]{R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_selfie_with_ktp}) {
            tap(docs, slot);
            choose(1);
            takePhotoAndCrop(docs);
            awaitPicture(docs, slot);
        }
        // an ID number that passed once and is then made invalid is refused again
        while (next() != null) ; // the camera and cropper screens the photo slots started
        type(docs, R.id.master_layout_profile_data_document_alamat, "Jl. Kuta 1");
        tap(docs, R.id.verification_data_account_document_btn_continue);
        type(docs, R.id.master_layout_profile_data_document_id_number, "51710101");
        type(docs, R.id.master_layout_profile_data_document_alamat, "Jl. Gatot Subroto 3, Denpasar");
        tap(docs, R.id.verification_data_account_document_btn_continue);
        // Neither the tap at 385 nor the tap at 388 started a screen, since no intent was taken in
        // between.
        assertNull(next());
        type(docs, R.id.master_layout_profile_data_document_id_number, "5171010101900004");
        tap(docs, R.id.verification_data_account_document_btn_continue);

        AccountVerificationCompleteActivity complete = open(AccountVerificationCompleteActivity.class, next());
        // The stored member status reaching 1 marks the documents as submitted. The further idle
        // leaves time before the server is read.
        idleUntil(() -> Preference.getMemberStatus(APP) == 1);
        idleFor(500);
        // Reads the member back from the server, so the asserts check what was saved, not what the
        // screen shows.
        MemberResponse stored = api().getMemberProfileByMemberId(token(), memberId).execute().body();
        assertEquals(1, stored.getAccProfile().getMemberStatus());
        assertEquals("5171010101900004", stored.getIdNumber());
        assertEquals("Jl. Gatot Subroto 3, Denpasar", stored.getAddress());
        assertEquals("Male", stored.getGender());
        assertEquals("National_ID", stored.getIdType());
        assertTrue(stored.getBirthDate().matches("\\d{4}-02-2[89]"));
        // Each document photo is stored under the member id twice plus its code, and comes back as
        // PNG.
        for (String code : new String[]{"DCMBID", "DCMBLC", "DCMBSF"}) {
            assertEquals("image/png", image(memberId, memberId, code).getPictureContentType());
        }
        // The profile photo is keyed differently: by an email and the phone number, with its own
        // code.
        assertEquals("image/png", image("dimas@example.com", DIMAS, "DCMBPR").getPictureContentType());

        tap(complete, R.id.verification_data_final_btn_continue);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void basicDataRejectsAnEmptyNameOrEmailAndAMissingPhoto() throws Exception {
        // Name and email are blanked on the fetched member before it is passed as the extra. No
        // photo is picked, so all three checks fail at once.
        String memberId = logInAsSplashDoes(DIMAS);
        MemberResponse member = api().getMemberProfileByMemberId(token(), memberId).execute().body();
        member.setMemberName("");
        member.setEmail("");
        Activity basic = Robolectric.buildActivity(AccountVerificationBasicActivity.class,
                new Intent(APP, AccountVerificationBasicActivity.class).putExtra("MEMBER_PROFILE", member)).setup().get();
        tap(basic, R.id.verification_data_basic_btn_continue);
        assertEquals(basic.getString(R.string.msg_empty_name),
                ((TextView) basic.findViewById(R.id.master_layout_data_profile_edit_tv_edit_name)).getError().toString());
        assertEquals(basic.getString(R.string.msg_empty_email),
                ((TextView) basic.findViewById(R.id.master_layout_data_profile_edit_tv_edit_email)).getError().toString());
        assertEquals(View.VISIBLE, basic.findViewById(R.id.master_layout_data_profile_edit_hint_error_photo).getVisibility());
        // The failed continue started no screen.
        assertNull(next());
    }

    @Test
    public void documentsNeedASixteenDigitIdALongAddressAndADrivingLicence() throws Exception {
        String memberId = logInAsSplashDoes(DIMAS);
        MemberResponse member = api().getMemberProfileByMemberId(token(), memberId).execute().body();
        FragmentActivity docs = Robolectric.buildActivity(AccountVerificationDocumentDataActivity.class,
                new Intent(APP, AccountVerificationDocumentDataActivity.class).putExtra("MEMBER_PROFILE", member)).setup().get();
        // The short idle lets the screen finish loading the passed member before the inputs are
        // changed.
        idleFor(300);
        tap(docs, R.id.master_layout_profile_data_national_id);
        // Eight digits, against the sixteen that the test name requires. The 10-character address
        // is also below the 16-character minimum.
        type(docs, R.id.master_layout_profile_data_document_id_number, "51710101");
        type(docs, R.id.master_layout_profile_data_document_alamat, "Jl. Kuta 1");
        tap(docs, R.id.verification_data_account_document_btn_continue);
        assertEquals("Error! please input your valid id number!",
                ((TextView) docs.findViewById(R.id.master_layout_profile_data_document_id_number)).getError().toString());
        assertEquals("Please input rental location, Min 16 char.",
                ((TextView) docs.findViewById(R.id.master_layout_profile_data_document_alamat)).getError().toString());
        // No document photos were taken, so the second and third photo warnings show along with
        // the field errors.
        assertEquals(View.VISIBLE, docs.findViewById(R.id.profile_data_photo_iv_warning_two).getVisibility());
        assertEquals(View.VISIBLE, docs.findViewById(R.id.profile_data_photo_iv_warning_three).getVisibility());
        assertNull(next());
    }
}
