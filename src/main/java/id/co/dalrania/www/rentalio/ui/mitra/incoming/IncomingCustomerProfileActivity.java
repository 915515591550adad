/*
 * Shows a partner the profile of the customer behind an incoming booking: name, address, rating,
 * short review lines, the profile photo and identity-document pictures. onCreate calls
 * initGetData, which reads the booking and member objects from the intent extras, fills the header
 * and starts one image request per picture type. It then requests the member's reviews, and the
 * callback for that request turns each review into a shortened line with the reviewer's name in
 * colour. Each image callback decodes a Base64 picture, shows it with Glide and saves a copy as a
 * JPEG whose file URI is kept in a field. A string tag such as "uriCameraKtp" travels with every
 * image request and routes its result to the right view, flag and fields; a document thumbnail
 * opens its saved copy in a dialog once the URI is set.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterOwnerReview;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.reservation.OwnerReviewModel;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingCustomerProfileActivity extends AppCompatActivity {

    /**
     * Used as the log tag and as the tag under which the image viewer dialog is shown.
     */
    private final static String TAG = IncomingCustomerProfileActivity.class.getSimpleName();
    /**
     * File URIs of the saved picture copies, filled by initGetUriId. Each stays null until its
     * picture has been decoded and written, and the click handler opens a viewer only for a
     * non-null one.
     */
    private Uri uriCameraKtp, uriCameraSimA, uriCameraSimC, uriCameraProfile, uriCameraSelfieWithKtp;
    private LinearLayoutManager layoutManager;
    private AdapterOwnerReview adapterOwnerReview;
    private ArrayList<OwnerReviewModel> ownerReviewModels;
    /**
     * Boxed flags set to true by the image callback when the matching picture arrives; before that
     * they are null, not false.
     */
    private Boolean checkCameraKtp, checkCameraSimA, checkCameraSimC, checkImageProfile, checkCameraSelfie;
    /**
     * Server ids of the pictures. Each id is stored by initGetUriId and is also the prefix of the
     * temp file name.
     */
    private String idImageCameraKtp, idImageCameraSimA, idImageCameraSimC, idImageProfile, idImageCameraSelfie;
    /**
     * Static reference to the current instance, assigned in onCreate and used as the Context for
     * intents, Glide, the adapter and the token lookup.
     */
    public static IncomingCustomerProfileActivity fa;
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    private ApiService userApiService;
    /**
     * Read from the member extra in initGetData. The review request and the all-reviews intent
     * both send it, so it must be set before either runs.
     */
    private String memberId;

    @BindView(R.id.ll_master_profile_data_doc_photo)
    LinearLayout llmasterprofiledataphoto;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.tv_profile_data_makesure)
    TextView tvmakesure;
    @BindView(R.id.iv_customer_profile_no_review)
    ImageView ivCustomerProfileNoReview;
    @BindView(R.id.customer_profile_tv_customer_rating_bar)
    TextView tvRattingbarbanyak;
    @BindView(R.id.tv_customer_profile_name)
    TextView tvCustomerName;
    @BindView(R.id.customer_profile_tv_customer_rating)
    TextView tvcustomerProfilerating;
    @BindView(R.id.tv_customer_profile_address)
    TextView tvCustomerAddress;
    @BindView(R.id.customer_profile_view_all)
    TextView customer_profile_view_all_review;
    @BindView(R.id.owner_profile_rcv_review_customer_list)
    RecyclerView ownerProfileReviewCustomerList;
    @BindView(R.id.ratingFrgAccountCustomerIncoming)
    RatingBar rtCustomerProfile;
    @BindView(R.id.iv_pp_customer_profile_incomig)
    ImageView ivPhotoCustomerProfile;
    @BindView(R.id.iv_view_account_camera_ktp)
    ImageView ivViewAccountCameraKtp;
    @BindView(R.id.iv_view_account_camera_sim_a)
    ImageView ivViewAccountCameraSimA;
    @BindView(R.id.iv_view_account_camera_sim_c)
    ImageView ivViewAccountCameraSimC;
    @BindView(R.id.iv_view_account_camera_selfie_with_ktp)
    ImageView ivViewAccountCameraSelfieWithKtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_profile);
        // Must run before any bound view is touched; it also attaches the @OnClick handler to the
        // listed views.
        ButterKnife.bind(this);
        fa = this;
        // Only warns with a toast when offline; the requests below are still sent.
        checkConnection();
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Customer Profile");
        llmasterprofiledataphoto.setVisibility(View.GONE);
        tvmakesure.setVisibility(View.GONE);
        // Must come before initGetAllReviewCustomer, because that request sends memberId, which is
        // assigned here; swapping the two would send null.
        initGetData();
        initGetAllReviewCustomer();
        SpannableString ss = new SpannableString("See All Review");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
            }
        };
        // 14 is the length of "See All Review", so the span covers the whole text.
        ss.setSpan(clickableSpan, 0, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        customer_profile_view_all_review.setText(ss);
        // Tapping opens the full review list for this member, with memberId passed under
        // "HISTORY_PARTNER_ID".
        customer_profile_view_all_review.setOnClickListener(view -> {
                Intent intent = new Intent(fa, ReservationAllReviewActivity.class);
                intent.putExtra("HISTORY_PARTNER_ID", memberId);
                startActivity(intent);
        });
        // The adapter starts empty and is filled by initDataKomentar. The review callback is
        // delivered on the main thread after onCreate returns, so this adapter already exists when
        // the callback uses it.
        adapterOwnerReview = new AdapterOwnerReview(fa, null);
        layoutManager = new LinearLayoutManager(fa, LinearLayoutManager.VERTICAL, false);
        ownerProfileReviewCustomerList.setLayoutManager(layoutManager);
        ownerProfileReviewCustomerList.setAdapter(adapterOwnerReview);
    }

    private void initGetAllReviewCustomer() {
        // Asynchronous request for the member's reviews, sent with the stored token as a Bearer
        // header, the member id and the fixed argument 2.
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer " + Preference.getToken(fa), memberId, 2).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()) {
                    ArrayList<ReviewResponse> reviewResponses = (ArrayList<ReviewResponse>) response.body();
                    // The count text shows how many reviews came back; for example, three reviews
                    // give "3".
                    tvcustomerProfilerating.setText(Integer.toString(reviewResponses.size()));
                    if (reviewResponses.size() > 0) {
                        initDataKomentar(reviewResponses);
                    } else if (reviewResponses.size() == 0) {
                        ivCustomerProfileNoReview.setVisibility(View.VISIBLE);
                        customer_profile_view_all_review.setText("No reviews yet");
                        customer_profile_view_all_review.setTextColor(getResources().getColor(R.color.colorGreyHint));
                        customer_profile_view_all_review.setEnabled(false);
                        ownerProfileReviewCustomerList.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx reply is only logged, and the review area keeps its layout
                    // defaults.
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initGetData() {
        Bundle extras = this.getIntent().getExtras();
        // Both extras must be present. getSerializable returns null for a missing key, and the
        // getMemberId call below would then throw.
        incomingResponse = (BookingResponse) extras.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) extras.getSerializable("INCOMING_MODEL_CUSTOMER");
        memberId = incomingCustomerResponse.getMemberId();
        String email = incomingCustomerResponse.getEmail();
        String nomorhp = incomingCustomerResponse.getMobilePhone();
        String name = incomingCustomerResponse.getMemberName();
        String alamat = incomingCustomerResponse.getAddress();
        // The same rating is shown both as text and as the star value of the RatingBar.
        String rating = String.valueOf(incomingCustomerResponse.getRating());
        float ratinginjam = (float) incomingCustomerResponse.getRating();

        tvCustomerName.setText(name);
        tvCustomerAddress.setText(alamat);
        tvRattingbarbanyak.setText(rating);
        rtCustomerProfile.setRating(ratinginjam);

        String tokenbawah = Preference.getToken(fa);
        // Five independent requests, one per picture type code. The last argument is the tag that
        // routes each reply. Replies may arrive in any order, and each touches only its own view
        // and fields.
        initGetImageMember(tokenbawah, memberId, email, nomorhp, "DCMBPR", ivPhotoCustomerProfile, "uriImageProfile");
        initGetImageMember(tokenbawah, memberId, email, nomorhp, "DCMBLC", ivViewAccountCameraSimA, "uriCameraSimA");
        initGetImageMember(tokenbawah, memberId, email, nomorhp, "DCMBLM", ivViewAccountCameraSimC, "uriCameraSimC");
        initGetImageMember(tokenbawah, memberId, email, nomorhp, "DCMBID", ivViewAccountCameraKtp, "uriCameraKtp");
        initGetImageMember(tokenbawah, memberId, email, nomorhp, "DCMBSF", ivViewAccountCameraSelfieWithKtp, "uriCameraSelfieWithKtp");
    }

    private void initGetImageMember(String token, String memberId, String email, String nomorhp, String type, ImageView ivCameraView, String uri){
        String emaildanidentity = "";
        // The profile photo is looked up by e-mail and phone, documents by member id only
        if (uri.matches("uriImageProfile")){
            emaildanidentity = email;
        }else {
            emaildanidentity = memberId;
            // The phone argument is overwritten too, so document requests send memberId in both
            // lookup slots.
            nomorhp = memberId;
        }
        // Reassigned on every call, so the field holds whichever service instance was fetched
        // last.
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageIdMemberProfile(
                "Bearer " + token,
                emaildanidentity,
                nomorhp,
                type
        ).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()){
                    if (response.body() != null){
                        String picture = response.body().getPicture();
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // decodeByteArray returns null when the bytes are not a decodable image.
                        byte[] decodedByte = Base64.decode(picture, Base64.DEFAULT);
                        Bitmap bmp = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
                        switch (uri){
                            case "uriImageProfile":
                                checkImageProfile = true;
                                // The profile photo is circle-cropped and keeps its background.
                                // Each document view instead has its background cleared, so only
                                // the picture shows.
                                Glide.with(fa).load(bmp).apply(new RequestOptions().circleCrop()).into(ivCameraView);
                                break;
                            case "uriCameraKtp":
                                checkCameraKtp = true;
                                Glide.with(fa).load(bmp).into(ivCameraView);
                                ivCameraView.setBackground(null);
                                break;
                            case "uriCameraSimC":
                                checkCameraSimC = true;
                                Glide.with(fa).load(bmp).into(ivCameraView);
                                ivCameraView.setBackground(null);
                                break;
                            case "uriCameraSimA":
                                checkCameraSimA = true;
                                Glide.with(fa).load(bmp).into(ivCameraView);
                                ivCameraView.setBackground(null);
                                break;
                            case "uriCameraSelfieWithKtp":
                                checkCameraSelfie = true;
                                Glide.with(fa).load(bmp).into(ivCameraView);
                                ivCameraView.setBackground(null);
                                break;
                            default:
                                Glide.with(fa).load(bmp).into(ivCameraView);
                                ivCameraView.setBackground(null);
                                break;
                        }
                        // The server id becomes both the stored id field and the temp file name
                        // prefix.
                        String imageId = response.body().getId();
                        // Saves a copy of the bitmap to a file so the full-screen viewer can open it
                        // by URI; the write recycles the copy, not the bitmap Glide shows. If the
                        // picture does not decode or saving fails, the matching URI stays null.
                        if (bmp != null) {
                            initGetUriId(imageId, bmp.copy(bmp.getConfig(), false), uri);
                        }
                    }
                }
            }

            // A failed request is dropped silently: the thumbnail stays as laid out, its URI stays
            // null, and tapping it does nothing.
            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {

            }
        });
    }

    private void initGetUriId(String imageId, Bitmap bmp, String uri){
        // For each tag, the id field is set first, so it holds the server id even when saving the
        // file then throws.
        switch (uri){
            case "uriImageProfile":
                idImageProfile = imageId;
                try {
                    uriCameraProfile = initImageUri(imageId, bmp);
                    Log.d(TAG, "submitDoc: Profile "+ idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriCameraKtp":
                idImageCameraKtp = imageId;
                try {
                    uriCameraKtp = initImageUri(imageId, bmp);
                    Log.d(TAG, "submitDoc: Ktp "+ idImageCameraKtp);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriCameraSimC":
                idImageCameraSimC = imageId;
                try {
                    uriCameraSimC = initImageUri(imageId, bmp);
                    Log.d(TAG, "submitDoc: SimC "+ idImageCameraSimC);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriCameraSimA":
                idImageCameraSimA = imageId;
                try {
                    uriCameraSimA = initImageUri(imageId, bmp);
                    Log.d(TAG, "submitDoc: SimA "+ idImageCameraSimA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriCameraSelfieWithKtp":
                idImageCameraSelfie = imageId;
                try {
                    uriCameraSelfieWithKtp = initImageUri(imageId, bmp);
                    Log.d(TAG, "submitDoc: Selfie "+ idImageCameraSelfie);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // An unrecognised tag stores nothing.
            default:
                break;
        }
    }

    private Uri initImageUri(String imageId, Bitmap bmp) throws IOException {
        // createTempFile inserts a random part between "JPEG_<id>" and ".jpg", so reloading the
        // same picture makes a new file instead of overwriting one. The file goes in the app's own
        // external pictures folder; if getExternalFilesDir returns null, the default temp
        // directory is used.
        File picture = File.createTempFile("JPEG_" + imageId, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compressing at quality 100 into memory first lets the bitmap be recycled before the disk
        // write. After recycle it must not be drawn, which is why callers pass a copy.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bitmapData = stream.toByteArray();
        bmp.recycle();

        // try-with-resources closes the stream even when write fails; the IOException still
        // propagates to initGetUriId.
        try (FileOutputStream fos = new FileOutputStream(picture.getPath())) {
            fos.write(bitmapData);
        }
        return Uri.fromFile(picture);
    }

    /**
     * Checked once at startup; there is no later retry or listener.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Shows a toast when there is no connection
    private void showSnack(boolean isConnected) {
        // Only the offline case shows anything; when connected, this method does nothing.
        if (!isConnected) {
            String message;
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ButterKnife routes taps on these six views here. The profile photo view is not in the list,
     * so it opens no viewer.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.customer_profile_view_all, R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_sim_c, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_selfie_with_ktp})
    public void onClickCustomerProfile(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // The back arrow in the toolbar closes this screen.
                onBackPressed();
                finish();
                break;
            case R.id.customer_profile_view_all:
                startActivity(new Intent(this, IncomingOptionsActivity.class));
                break;
            case R.id.iv_view_account_camera_ktp:
                // A document opens only after its picture has been downloaded and saved. The
                // dialog receives the URI string under "IMAGE_URI", and the other three document
                // cases follow the same pattern.
                if (uriCameraKtp != null){
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("IMAGE_URI", uriCameraKtp.toString());
                    openImageFragment.setArguments(bundle);
                    openImageFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.iv_view_account_camera_selfie_with_ktp:
                if (uriCameraSelfieWithKtp != null){
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("IMAGE_URI", uriCameraSelfieWithKtp.toString());
                    openImageFragment.setArguments(bundle);
                    openImageFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.iv_view_account_camera_sim_c:
                if (uriCameraSimC != null){
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("IMAGE_URI", uriCameraSimC.toString());
                    openImageFragment.setArguments(bundle);
                    openImageFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.iv_view_account_camera_sim_a:
                if (uriCameraSimA != null){
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("IMAGE_URI", uriCameraSimA.toString());
                    openImageFragment.setArguments(bundle);
                    openImageFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh list of models from the reviews and hands the whole batch to the adapter
     * through addAll.
     */
    private void initDataKomentar(ArrayList<ReviewResponse> reviewResponses) {
        ownerReviewModels = new ArrayList<>();
        for (ReviewResponse reviewResponse : reviewResponses) {
            String username = reviewResponse.getReviewerName();
            SpannableString commentWithUsername;
            String comment = reviewResponse.getContentDesc();
            String commentText;
            // Long comments are cut at 70 characters; the reviewer name is appended
            if (comment.length() > 70){
                commentText = comment.substring(0, 70) + ".... - " + username;
            } else {
                commentText = comment + " - " + username;
            }
            // With more than one line break, the text starts after the second one if that lies
            // before character 70
            if (searchRegex(0, comment) > 1){
                if (comment.length() > 70){
                    int secondBreak = searchRegex(1, comment);
                    // If the second break ends at 30, characters 30 to 69 are shown. If it ends at
                    // 70 or later, the start falls back to 0, giving the plain 70-character cut.
                    commentText = comment.substring(secondBreak < 70 ? secondBreak : 0, 70) + ".... - " + username;
                } else {
                    commentText = comment.substring(searchRegex(1, comment), comment.length()) + " - " + username;
                }
            }

            commentWithUsername = new SpannableString(commentText);
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            // Colours the last username.length() characters, which are always the name. For "Clean
            // car - Ana" (length 15), the span runs from 12 to 15.
            commentWithUsername.setSpan(colorSpan, commentText.length() - username.length(), commentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ownerReviewModels.add(new OwnerReviewModel(commentWithUsername));
        }
        adapterOwnerReview.addAll(ownerReviewModels);
    }

    // opt 0: number of line breaks; opt 1: index right after the second line break
    private int searchRegex(int opt, String comment) {
        String regex = "\n";
        // Compiled anew on every call; each review calls this method once or twice.
        Pattern ps = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ms = ps.matcher(comment);

        int count = 0, index = 0;
        // Every break adds to count. index is taken only at the second match, so later breaks do
        // not move it. For "a\nb\nc", count is 2 and index is 4; with fewer than two breaks, index
        // stays 0.
        while (ms.find()) {
            count++;
            if (count == 2) {
                index = ms.end();
            }
        }
        switch (opt){
            case 0:
                return count;
            case 1:
                return index;
        }
        // Any opt other than 0 or 1 returns 0.
        return 0;
    }
}
