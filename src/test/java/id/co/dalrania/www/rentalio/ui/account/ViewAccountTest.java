/*
 * Tests ViewAccount, the profile and document editor. One test seeds three document pictures on
 * the server, edits the fields and adds a fourth photo. It saves without a profile photo and
 * checks the server's stored member and pictures. Two more tests open the screen for an already
 * verified member, whose fields are read-only, and for a member whose status is set to 1 first.
 * That second screen shows a notice, which must still close after the activity is recreated.
 */
package id.co.dalrania.www.rentalio.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.DobPickerFragment;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;

/** Editing the profile and documents (ViewAccount, opened from the account tab). */
public class ViewAccountTest extends AccountTestBase {

    /**
     * Same test member as the verification tests, so both classes read the same stored profile.
     */
    private static final String DIMAS = "6281234567893";

    private ApiService api() {
        return UtilsApi.getApiServices();
    }

    private String token() {
        return "Bearer " + Preference.getToken(APP);
    }

    /** Stores a picture on the server the way the verification steps do. */
    private void storePicture(String a, String b, String code) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ImageRequest image = new ImageRequest();
        image.setImageCode(a + "_" + b + "_" + code);
        image.setPicture(Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT));
        image.setPictureContentType("image/jpeg");
        api().addImageVehiclePartner(token(), image).execute();
    }

    private String storedType(String a, String b, String code) throws IOException {
        return api().getImageIdMemberProfile(token(), a, b, code).execute().body().getPictureContentType();
    }

    @Test
    public void savesTheEditedProfileAndDocumentsEvenWithoutAProfilePhoto() throws Exception {
        String memberId = logInAsSplashDoes(DIMAS);
        // Seeding the three documents first makes ViewAccount load and show them. This is why the
        // test waits for each picture.
        for (String code : new String[]{"DCMBID", "DCMBLC", "DCMBSF"}) {
            storePicture(memberId, memberId, code);
        }
        ViewAccount edit = Robolectric.buildActivity(ViewAccount.class).setup().get();
        for (int id : new int[]{R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_selfie_with_ktp}) {
            awaitPicture(edit, id);
        }
        // The name is read only after the refresh ends, so the assert sees the loaded profile.
        idleUntil(() -> !edit.swplViewAccountLayout.isRefreshing());
        assertEquals("Dimas Pratama", ((EditText) edit.findViewById(R.id.master_layout_data_profile_edit_tv_edit_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.master_layout_profile_data_document_id_number)).setText("5171010101900004");
        ((EditText) edit.findViewById(R.id.master_layout_profile_data_document_alamat)).setText("Jl. Gatot Subroto 3, Denpasar");
        tap(edit, R.id.master_layout_profile_data_document_birthdate);
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DobPickerFragment).findFirst().get();
        picker.getView().findViewById(R.id.btn_submit_picker_birthdate).performClick();
        tap(edit, R.id.master_layout_profile_data_gender_male);
        tap(edit, R.id.master_layout_profile_data_national_id);
        // This fourth slot opens CameraActivity, not the selfie camera the verification steps use.
        tap(edit, R.id.iv_view_account_camera_sim_c);
        choose(1);
        assertEquals(CameraActivity.class.getName(), org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        takePhotoAndCrop(edit);
        awaitPicture(edit, R.id.iv_view_account_camera_sim_c);

        // Saving with no profile photo shows the photo hint, yet the screen still finishes, so the
        // save goes through.
        tap(edit, R.id.view_account_bt_save);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.master_layout_data_profile_edit_hint_error_photo).getVisibility());
        assertTrue(edit.isFinishing());
        idleUntil(() -> Preference.getMemberStatus(APP) == 1);
        idleFor(500);
        MemberResponse stored = api().getMemberProfileByMemberId(token(), memberId).execute().body();
        assertEquals(1, stored.getAccProfile().getMemberStatus());
        assertEquals("5171010101900004", stored.getIdNumber());
        assertEquals("Male", stored.getGender());
        assertEquals("National_ID", stored.getIdType());
        assertTrue(stored.getBirthDate().matches("\\d{4}-01-01"));
        // the documents the server held are replaced, the new licence is added
        for (String code : new String[]{"DCMBID", "DCMBLC", "DCMBSF", "DCMBLM"}) {
            assertEquals("image/png", storedType(memberId, memberId, code));
        }
        // No profile photo was ever stored for this member, so the lookup returns 404.
        assertEquals(404, api().getImageIdMemberProfile(token(), "dimas@example.com", DIMAS, "DCMBPR").execute().code());
    }

    @Test
    public void verifiedMemberSeesTheProfileReadOnly() {
        logInAsSplashDoes("6281234567890");
        ViewAccount edit = Robolectric.buildActivity(ViewAccount.class).setup().get();
        // The hidden save button marks the loaded read-only state. The checks that follow expect a
        // disabled ID field and the gender shown in its container layout instead of its input.
        idleUntil(() -> edit.btnViewAccountSave.getVisibility() == View.GONE);
        assertFalse(edit.findViewById(R.id.master_layout_profile_data_document_id_number).isEnabled());
        assertEquals("5171010101900001", ((TextView) edit.findViewById(R.id.master_layout_profile_data_document_id_number)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_master_layout_profile_data_document_gender).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.master_layout_profile_data_document_gender).getVisibility());
    }

    @Test
    public void memberWaitingForVerificationIsTold() throws Exception {
        String memberId = logInAsSplashDoes(DIMAS);
        MemberAccountUpdateRequest waiting = new MemberAccountUpdateRequest();
        waiting.setId(5);
        waiting.setMemberId(memberId);
        // The member's status is set to 1 on the server before the screen opens. The screen then
        // shows the notice it looks for below.
        waiting.setMemberStatus(1);
        api().updateMemberAccount(token(), waiting).execute();
        ActivityController<ViewAccount> screen = Robolectric.buildActivity(ViewAccount.class).setup();
        ViewAccount edit = screen.get();
        idleUntil(() -> edit.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogNotificationFragment));
        // turned: the notice comes back, and its button still closes it
        DialogFragment notice = (DialogFragment) screen.recreate().get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogNotificationFragment).findFirst().get();
        notice.getView().findViewById(R.id.btn_dialog_warning_submit).performClick();
        idleFor(100);
        // The notice counts as closed once it is no longer added to its fragment manager, after
        // the short idle.
        assertFalse(notice.isAdded());
    }
}
