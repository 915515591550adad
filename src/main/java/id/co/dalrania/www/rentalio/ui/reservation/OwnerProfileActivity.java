/*
 * Shows one rental partner's profile (name, rating, address, avatar) and short snippets of the
 * partner's reviews. onCreate reads the partner id from the launching intent and starts two
 * Retrofit requests: the profile and the review list. When the profile succeeds, its email and
 * phone drive a third request for the avatar. That avatar arrives as Base64, is decoded, written
 * to a JPEG file, and the file's Uri is loaded into the view by Picasso. Reviews are trimmed, get
 * the reviewer name appended in the primary colour, and go to the adapter. The static fa field
 * holds the live instance from onCreate until that same instance is destroyed.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterOwnerReview;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.reservation.OwnerReviewModel;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;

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

public class OwnerProfileActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by the token lookups and the adapter; it is only cleared by the
     * instance it points to.
     */
    public static OwnerProfileActivity fa;
    private static final String TAG = OwnerProfileActivity.class.getSimpleName();

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced fa before this one's onDestroy runs; the
        // check keeps that newer reference intact.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbar_top_iv_ic_left_toolbar;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbarHome;
    @BindView(R.id.rcv_review_owner_list3)
    RecyclerView rcvReviewOwnerList3;
    @BindView(R.id.owner_profile_tv_partner_name)
    TextView ownerProfileTvPartnerName;
    @BindView(R.id.owner_profile_tv_partner_rating)
    TextView ownerProfileTvPartnerRating;
    @BindView(R.id.owner_profile_ratbar_partner_rating)
    RatingBar ownerProfileRatBarPartnerRating;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.owner_profile_tv_address)
    TextView ownerProfileAddress;
    @BindView(R.id.tv_see_all_review)
    TextView tvSeAllReview;
    @BindView(R.id.owner_profile_tv_partner_vehicle_rating)
    TextView ownerProfileTvPartnerVehicleRating;
    @BindView(R.id.iv_owner_profile_no_review)
    ImageView ivOwnerProfileNoReview;

    /**
     * Comes from the HISTORY_PARTNER_ID extra and is used by both requests and passed on to the
     * all-reviews screen.
     */
    private String reservationPartnerId;

    private LinearLayoutManager layoutManager;
    private AdapterOwnerReview adapterOwnerReview;
    private ArrayList<OwnerReviewModel> ownerReviewModels;

    /// --- profile ---

    private Uri uriCameraProfile;
    /**
     * Both flags are set to true by the avatar path and never reset here.
     */
    private boolean checkImageProfile, checkUpdateImageProfile;
    private String idImageProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_profile);
        // This only warns with a Toast when offline; the requests below are still sent.
        checkConnection();
        ButterKnife.bind(this);
        // Must be set before initGetData and initGetAllReview, because both read the token through
        // fa.
        fa = this;

        initGetData();
        // Retrofit calls their callbacks later on the main thread, after onCreate returns, so the
        // adapter built at the end of onCreate exists before initDataKomentar uses it.
        initGetAllReview();

        titleToolbarHome.setText("Owner Profile");

        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        itemToolbar_top_iv_ic_left_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SpannableString content = new SpannableString("See All Review");
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Clicks are handled by the TextView's listener below
            }
        }, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSeAllReview.setText(content);
        tvSeAllReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OwnerProfileActivity.this, ReservationAllReviewActivity.class);
                // Forwards the same id under the same key this screen was launched with.
                intent.putExtra("HISTORY_PARTNER_ID", reservationPartnerId);
                startActivity(intent);
            }
        });


        //NOTE Recycle view sub start
        adapterOwnerReview = new AdapterOwnerReview(fa, null);
        layoutManager = new LinearLayoutManager(fa, RecyclerView.VERTICAL, false);
        rcvReviewOwnerList3.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows arrive only through addAll in initDataKomentar.
        rcvReviewOwnerList3.setAdapter(adapterOwnerReview);
    }

    //CHECK CONNECTION
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Does nothing when connected.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void initGetData() {
        // Precondition: the launching intent must carry extras including HISTORY_PARTNER_ID, since
        // getExtras() is dereferenced directly.
        reservationPartnerId = getIntent().getExtras().getString("HISTORY_PARTNER_ID");
        initGetPartnerProfile();
    }

    private void initGetPartnerProfile() {
        String headerToken = "Bearer " + Preference.getToken(fa);
        Call<PartnerProfileResponse> call = UtilsApi.getApiServices().getPartnerProfile(headerToken, reservationPartnerId);
        call.enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                // Non-2xx responses and failures only log, so the views keep their layout
                // defaults.
                if (response.isSuccessful()) {
                    PartnerProfileResponse partnerProfile = response.body();
                    String email = partnerProfile.getEmail();
                    String phone = partnerProfile.getPhone();
                    //Set data profile
                    ownerProfileTvPartnerName.setText(partnerProfile.getGarageName());
                    // The same rating value feeds both the text (for example 4.5 gives "4.5") and
                    // the bar, cast to float.
                    ownerProfileTvPartnerRating.setText(String.valueOf(partnerProfile.getRating()));
                    ownerProfileAddress.setText(partnerProfile.getPartnerAddress());
                    ownerProfileRatBarPartnerRating.setRating((float) partnerProfile.getRating());
                    //Get and set image profile
                    initGetImageMember(
                            Preference.getToken(OwnerProfileActivity.this),
                            email, phone,
                            "DCPNPR",
                            profileImage,
                            "uriImageProfile"
                    );
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Looks the picture up by email, phone and a type code. infoUri chooses which field
     * initGetUriId fills, and ivProfilePartner is the view that receives the image.
     */
    private void initGetImageMember(
            String token,
            String email,
            String phone,
            String type,
            ImageView ivProfilePartner,
            String infoUri
    ) {
        String headerToken = "Bearer " + token;
        Call<ImageResponse> call = UtilsApi.getApiServices().getImageIdMemberProfile(
                headerToken,
                email,
                phone,
                type
        );
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response);
                        // decodeByteArray returns null when the decoded bytes are not an image,
                        // and that null is what the check below tests.
                        byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        String id = response.body().getId();
                        // This must run before the Picasso load below, because it is what sets
                        // uriCameraProfile to the saved file. A picture that does not decode
                        // leaves uriCameraProfile as it was.
                        if (bitmap != null) {
                            initGetUriId(id, bitmap, infoUri);
                        }
                        // Set whenever a body arrived, even when the picture did not decode.
                        checkImageProfile = true;
                        // Load Thumbnail
                        Picasso.get()
                                .load(uriCameraProfile)
                                .error(R.drawable.ic_user)
                                .transform(new CircleTransform())
                                .into(ivProfilePartner);
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Only "uriImageProfile" is handled; any other key leaves every field unchanged. An
     * IOException is printed and leaves uriCameraProfile at its previous value, yet
     * checkUpdateImageProfile is still set.
     */
    private void initGetUriId(String idImage, Bitmap bmpProfile, String infoUri) {
        switch (infoUri) {
            case "uriImageProfile":
                idImageProfile = idImage;
                try {
                    uriCameraProfile = initImageUri(idImageProfile, bmpProfile);
                    Log.d(TAG, "submitDoc: " + idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateImageProfile = true;
                break;
        }
    }

    /**
     * Writes the bitmap to a new uniquely named file, "JPEG_" plus the id plus random characters
     * with a ".jpg" suffix, in the app's external Pictures directory, and returns its file Uri.
     */
    private Uri initImageUri(String idStatus, Bitmap bitmap) throws IOException {
        String imageFileName = "JPEG_" + idStatus;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The "JPEG_" part keeps the prefix at least three characters long, as createTempFile
        // requires. If the directory is null, Java falls back to the system temp directory.
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the maximum JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byte_arr = bytes.toByteArray();
        // The bitmap is recycled once compressed, so callers must not use it after this method
        // returns.
        bitmap.recycle();
        FileOutputStream fos = new FileOutputStream(image.getPath());
        try {
            fos.write(byte_arr);
        } finally {
            // The stream is closed in finally even if write throws; the exception still propagates
            // to initGetUriId.
            fos.close();
        }
        return Uri.fromFile(image);
    }

    // Get partner reviews
    private void initGetAllReview() {
        String headerToken = "Bearer " + Preference.getToken(OwnerProfileActivity.fa);
        // The last argument, 1, is sent as the type id for the lookup.
        Call<List<ReviewResponse>> call = UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId(headerToken, reservationPartnerId, 1);
        call.enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()) {
                    ArrayList<ReviewResponse> modelGetAllReview = (ArrayList<ReviewResponse>) response.body();
                    //Set Total Rating
                    ownerProfileTvPartnerVehicleRating.setText(Integer.toString(modelGetAllReview.size()));
                    //set place holder
                    if (modelGetAllReview.size() > 0) {
                        initDataKomentar(modelGetAllReview);
                    } else {
                        ivOwnerProfileNoReview.setVisibility(View.VISIBLE);
                        tvSeAllReview.setText("No reviews yet");
                        tvSeAllReview.setTextColor(getResources().getColor(R.color.colorGreyHint));
                        tvSeAllReview.setEnabled(false);
                        rcvReviewOwnerList3.setVisibility(View.GONE);
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Counts the "\n" characters in content. Mode 0 returns that count; mode 1 returns the index
     * just past the second newline, or 0 when there are fewer than two. Any other mode returns 0.
     * For "a\nb\nc" the count is 2 and the position is 4. CASE_INSENSITIVE has no effect on a
     * newline pattern.
     */
    private int searchRegex(int idSearch, String content) {
        int getPositionNewLine = 0;
        int getSubstringPositionNewLine = 0;
        Pattern pattern = Pattern.compile("\n", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            getPositionNewLine++;
            if (getPositionNewLine == 2) {
                getSubstringPositionNewLine = matcher.end();
            }
        }
        switch (idSearch) {
            case 0:
                //cari nilai total newline
                return getPositionNewLine;
            case 1:
                //cari nilai posisi new line ke 2
                return getSubstringPositionNewLine;

        }
        return 0;
    }

    //assign data and call view adapter
    private void initDataKomentar(ArrayList<ReviewResponse> reviewResponses) {
        // Builds a fresh list on each call and hands it to the adapter in one addAll.
        ownerReviewModels = new ArrayList<>();
        for (ReviewResponse review : reviewResponses) {
            String commentName = review.getReviewerName();
            String commentText = review.getContentDesc();
            String commentFull = null;
            //Filter new line
            //check char
            if (commentText.length() > 70) {
                // Keeps the first 70 characters. A 100-character text becomes those 70, then
                // "....", then " - " and the name.
                commentFull = commentText.substring(0, 70) + "...." + " - " + commentName;
            } else {
                commentFull = commentText + " - " + commentName;
            }
            //check new line
            if (searchRegex(0, commentText) > 1) {
                if (commentText.length() > 70) {
                    int secondBreak = searchRegex(1, commentText);
                    commentFull = commentText.substring(secondBreak < 70 ? secondBreak : 0, 70) + "...." + " - " + commentName;
                } else {
                    commentFull = commentText.substring(searchRegex(1, commentText), commentText.length()) + " - " + commentName;
                }
            }
            //Highlight Name
            SpannableString spannableCommentName = new SpannableString(commentFull);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            // The name is always the last part of commentFull, so the span covers exactly the
            // name.
            int start = commentFull.length() - commentName.length();
            int end = commentFull.length();
            spannableCommentName.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //Add to Models
            ownerReviewModels.add(new OwnerReviewModel(spannableCommentName));
        }
        // The models go to the adapter created in onCreate.
        adapterOwnerReview.addAll(ownerReviewModels);
    }
}
