/*
 * Shows the partner account screen. It binds its views with ButterKnife and reads the session
 * values from Preference, then starts asynchronous Retrofit loads for the wallet balance, the
 * partner profile text and the profile photo, and each callback writes straight into the bound
 * views. A swipe-to-refresh reruns the same loads. The partner switch and the log-off action
 * rewrite the stored account type, start another activity and finish the partner home through
 * MitraHomeActivity's static handle. Taps on the bound clickable views all go to one click handler
 * that opens the matching screen.
 */
package id.co.dalrania.www.rentalio.ui.mitra.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.home.UpdateTrapActivity;
import id.co.dalrania.www.rentalio.ui.login.Login;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.TermsAndConditionMitra;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountHomeFragment extends Fragment {


    private static final String TAG = "AccountHomeFragment";


    @BindView(R.id.master_layout_account_home_iv_photo_profile)
    ImageView masterLayout_account_home_iv_photo_profile;

    @BindView(R.id.master_layout_account_home_tv_name_profile)
    TextView tvAccountMitraProfileName;
    @BindView(R.id.master_layout_account_home_tv_email_profile)
    TextView tvAccountMitraProfileEmail;
    @BindView(R.id.master_layout_account_home_tv_phone_profile)
    TextView tvAccountMitraProfilePhone;
    @BindView(R.id.master_layout_account_home_tv_location_profile)
    TextView tvAccountMitraProfileLocation;

    @BindView(R.id.account_home_ll_switch_partner_container)
    LinearLayout account_home_ll_switch_partner_container;

    @BindView(R.id.account_home_ll_switch_driver_container)
    LinearLayout accountHome_ll_switch_driver_container;

    @BindView(R.id.btn_activation_profile_partner)
    TextView btn_activation_profile_partner;

    @BindView(R.id.tv_to_profile_driver)
    TextView tv_to_profile_driver;

    @BindView(R.id.tv_to_profile_partner)
    TextView tv_to_profile_partner;

    @BindView(R.id.switch_profile_driver)
    SwitchCompat switchProfile_from_customer_to_driver;

    @BindView(R.id.switch_profile_partner)
    SwitchCompat switchProfile_from_customer_to_mitra;

    //    deklaration layout
    @BindView(R.id.master_layout_account_home_container)
    LinearLayout masterLayout_account_home_container;

    @BindView(R.id.tv_fragment_account_wallet_balance)
    TextView tvPocketBalance;

    //    deklarasi string yang dibutuhkan
    private String token, memberId, email, memberEmail, memberMobilePhone;

    /**
     * Retrofit service used by the balance and image requests; getInitDataMitra asks UtilsApi for
     * its own service instead of using this field.
     */
    private ApiService mitraApiService;
    private Context mContext;
    /**
     * Holds the file of the last profile photo written by initPartnerProfileImg; each successful
     * load replaces it with the newer file.
     */
    private Uri imageUri;

    /**
     * Static handle that onCreateView sets to the newest instance, so other classes can reach this
     * fragment without a reference passed in.
     */
    public static AccountHomeFragment fa;

    @BindView(R.id.read_terms_and_condition)
    LinearLayout llReadTermAndCondition;

    @BindView(R.id.swpl_account_home)
    SwipeRefreshLayout swplAccHomeGarage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //deklarasi layout yang digunakan
        View view = inflater.inflate(R.layout.master_layout_account_home, container, false);
        // Must run before any bound field is used, because it fills the @BindView fields and wires
        // the @OnClick handler; every later line here depends on those fields.
        ButterKnife.bind(this, view);
//        check connection
        checkConnection();
//        handle API
        mitraApiService = UtilsApi.getApiServices();
//        handle context
        mContext = view.getContext();

        // Overwritten each time a view is created, so the handle always points at the most recent
        // instance.
        fa = this;

//        preference here
        token = Preference.getToken(mContext);
        // email and memberEmail both read getMemberEmail; only email is sent with the profile
        // image request.
        email = Preference.getMemberEmail(mContext);
        memberId = Preference.getMemberId(mContext);
        memberEmail = Preference.getMemberEmail(mContext);
        memberMobilePhone = Preference.getMemberPhone(mContext);

        // Placeholder shown until the photo request succeeds; any failure on that path leaves it
        // in place.
        masterLayout_account_home_iv_photo_profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_garage_profile));

        masterLayout_account_home_container.setPadding(0, 0, 0, 0);
        // Checked before the listener is attached, so this initial state does not trigger the
        // switch back to customer mode.
        switchProfile_from_customer_to_mitra.setChecked(true);
        switchProfile_from_customer_to_mitra.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only unchecking acts. The account type is saved as CUSTOMER before MainActivity
                // starts, so the next screen reads the new type.
                if (!isChecked) {
                    Preference.addAccountType(mContext, "CUSTOMER");
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                    MitraHomeActivity.fa.finish();
                }
            }
        });

        swplAccHomeGarage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns both loads. The refresh indicator is cleared when the
                // partner-profile request completes.
                initPartnerProfileImg();
                initLayout();
            }
        });

        // The two requests run at the same time, so their callbacks can arrive in either order;
        // the views each one writes do not overlap.
        initLayout();
        initPartnerProfileImg();

        return view;

    }

    /**
     * Fetches the profile image with the bearer token, email, phone and a fixed type code. On
     * success it decodes the bytes, re-encodes them as JPEG at quality 100, writes them to a new
     * file in the app's external Pictures directory and loads that file into the photo view with a
     * circular crop. Every successful call creates another file. Failures are only logged.
     */
    public void initPartnerProfileImg() {
        mitraApiService.getImageResources("Bearer " + token, email, memberMobilePhone, "DCPNPR").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    ResponseBody responseBody = response.body();
                    try {
                        // Reads the whole body into memory. An IOException here, or while the file
                        // is created or written, goes to the catch below and keeps the
                        // placeholder.
                        byte[] in = responseBody.bytes();
                        Bitmap bmp = BitmapFactory.decodeByteArray(in, 0, in.length);
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // and returning early keeps the placeholder.
                        if (bmp == null) {
                            Log.w(TAG, "onResponse: image could not be decoded");
                            return;
                        }

                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageFileName = "JPEG_" + timeStamp + "_";

                        // createTempFile adds its own unique part after the timestamped prefix, so
                        // two loads in the same second still get separate files. If
                        // getExternalFilesDir returns null, Java falls back to the default temp
                        // directory.
                        File photo = File.createTempFile(imageFileName, ".jpg", mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] image = stream.toByteArray();
                        // The bitmap is freed once the JPEG bytes are in image, because only those
                        // bytes are written out.
                        bmp.recycle();
                        // try-with-resources closes the stream even when write throws, and the
                        // exception then reaches the outer catch.
                        try (FileOutputStream fos = new FileOutputStream(photo.getPath())) {
                            fos.write(image);
                        }
                        imageUri = Uri.fromFile(photo);
                        Picasso.get().load(imageUri).transform(new CircleTransform()).into(masterLayout_account_home_iv_photo_profile);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    //    check connection
    private void checkConnection() {
        // The check runs once when the view is created; a swipe refresh does not repeat it.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Shows the lost-connection dialog when offline
    private void showSnack(boolean isConnected) {
        // Shows the lost-connection dialog only when offline, with an empty argument bundle and an
        // empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            lostInternetConnectionFragment.setArguments(bundle);
            lostInternetConnectionFragment.show(getFragmentManager(), "");
        }
    }


    /**
     * Requests the wallet balance, starts the partner profile request, sets the switch and button
     * visibility from the stored flags, and sets the placeholder hints. Refresh calls it again, so
     * everything here has to be safe to repeat.
     */
    public void initLayout() {
        //get balance
        mitraApiService.getRentalioPocketByMemberId("Bearer " + token, memberId).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    // substring(4) drops the first four characters of the formatted price before
                    // it is displayed.
                    String priceIDR = Constant.CONVERT_PRICE_TO_IDR(response.body().getCashBalance());
                    tvPocketBalance.setText(priceIDR.substring(4));
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

        // Reads the token and member id from Preference again instead of using the fields captured
        // in onCreateView.
        getInitDataMitra(Preference.getToken(mContext), Preference.getMemberId(mContext));
        // contains matches any stored value that includes YES, not only an exact YES.
        if (Preference.getSwitchDriver(mContext).contains("YES")) {
            accountHome_ll_switch_driver_container.setVisibility(View.VISIBLE);
        } else {
            accountHome_ll_switch_driver_container.setVisibility(View.GONE);
        }
        // This check runs second. When the partner flag is on, it hides the driver container even
        // if the driver check above just showed it.
        if (Preference.getSwitchPartner(mContext).contains("YES")) {
            switchProfile_from_customer_to_mitra.setVisibility(View.VISIBLE);
            btn_activation_profile_partner.setVisibility(View.GONE);
            accountHome_ll_switch_driver_container.setVisibility(View.GONE);
            tv_to_profile_partner.setText("Switch Account to Customer");

        } else {
            btn_activation_profile_partner.setVisibility(View.VISIBLE);
            switchProfile_from_customer_to_mitra.setVisibility(View.GONE);
        }

        // keterangan avatar dan detail account home
        tvAccountMitraProfileName.setHint("Your Garage Name");
        // Hints appear only while the text is empty, so they stay visible until getInitDataMitra
        // fills the fields.
        tvAccountMitraProfileLocation.setHint("Your Garage Location");
        tvAccountMitraProfileEmail.setHint("Your Email Garage");
        tvAccountMitraProfilePhone.setHint("Your Garage Phone");
    }


    /**
     * One handler for six view ids. The pocket container and the top-up text share the wallet
     * branch, and any other id does nothing.
     */
    @OnClick({R.id.tv_fragment_account_topup, R.id.ll_fragment_account_rentalio_pocket_conainer, R.id.account_home_ll_logoff_container,
            R.id.read_terms_and_condition, R.id.tv_account_edit, R.id.tv_account_home_version_name})
    public void onClickAccountHome(View view) {
        switch (view.getId()) {
            case R.id.ll_fragment_account_rentalio_pocket_conainer:
            case R.id.tv_fragment_account_topup:
                startActivity(new Intent(this.getActivity(), RentalioPocketHomeActivity.class));
                break;
            // Log off resets the partner switch to NO and the account type to CUSTOMER, then
            // removes the token. All of this happens before Login starts and the partner home is
            // finished through its static handle.
            case R.id.account_home_ll_logoff_container:
                // The partner flag and the account type are reset and the token is deleted before
                // Login starts, so the login screen never sees a partner session.
                Preference.addSwitchPartner(mContext, "NO");
                Preference.addAccountType(mContext, "CUSTOMER");
                //deklaras preference untuk saat logoff menghapus token dari login dan navigate ke login
                Preference.deleteToken(mContext);
                // The intent is built from the application context rather than the activity.
                Intent logoff = new Intent(mContext.getApplicationContext(), Login.class);
                startActivity(logoff);
                // Finishes the partner home through its static handle, so the user cannot go back
                // to it after logging off.
                MitraHomeActivity.fa.finish();
                break;

            case R.id.read_terms_and_condition:
                Intent intentTerm = new Intent(this.getActivity(), TermsAndConditionMitra.class);
                startActivity(intentTerm);
                break;
            case R.id.tv_account_edit:
                Intent i = new Intent(this.getActivity(), MitraAccountEditAccountActivity.class);
                startActivity(i);
                break;

            // Tapping the version name opens UpdateTrapActivity.
            case R.id.tv_account_home_version_name:
                startActivity(new Intent(this.getActivity(), UpdateTrapActivity.class));
                break;

        }
    }

    /**
     * Fills the four profile text fields from the partner profile response. The success, error and
     * failure paths each clear the refresh indicator, so this request decides when a swipe refresh
     * looks finished.
     */
    private void getInitDataMitra(String token, String memberId) {
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, memberId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    tvAccountMitraProfileName.setText(response.body().getGarageName());
                    tvAccountMitraProfileLocation.setText(response.body().getPartnerAddress());
                    tvAccountMitraProfileEmail.setText(response.body().getEmail());
                    // A plus sign is added in front of the phone value as returned; for example,
                    // 62812 shows as +62812.
                    tvAccountMitraProfilePhone.setText("+" + response.body().getPhone());
                    swplAccHomeGarage.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: gagal " + response);
                    swplAccHomeGarage.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                swplAccHomeGarage.setRefreshing(false);
            }
        });
    }

}
