/*
 * Builds the member account screen: wallet balance, profile text, verification status, profile
 * photo, and switches into partner or driver mode. On creation and on every swipe refresh,
 * initLayout sends three network requests (wallet, member profile, profile image) and
 * initComponent sends a partner-profile request. Profile text is filled synchronously from
 * Preference before any reply arrives, so values saved by the member-profile callback appear only
 * on the next initLayout run. The refresh spinner is started in onCreateView and stopped only by
 * the partner-profile callback, and klik ignores taps while it spins. The static fa field exposes
 * the most recently created instance.
 */
package id.co.dalrania.www.rentalio.ui.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.driver.DriverHomeActivity;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.login.Login;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingHomeActivity;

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

public class AccountFragment extends Fragment {

    private static final String TAG = "AccountFragment";

    /**
     * These views are assigned by ButterKnife.bind in onCreateView and are null until that call.
     */
    @BindView(R.id.swpl_account_home)
    SwipeRefreshLayout swplAccountHome;

    @BindView(R.id.account_home_ll_switch_driver_container)
    LinearLayout accountHome_ll_switch_driver_container;

    @BindView(R.id.switch_profile_partner)
    SwitchCompat switchProfile_from_customer_to_mitra;

    @BindView(R.id.switch_profile_driver)
    SwitchCompat switchProfile_from_customer_to_driver;

    @BindView(R.id.btn_activation_profile_partner)
    TextView btn_activation_profile_partner;

    @BindView(R.id.tv_to_profile_partner)
    TextView tv_to_profile_partner;

    @BindView(R.id.tv_account_home_version_name)
    TextView tvAccountHomeVersionName;

    @BindView(R.id.tv_fragment_account_wallet_balance)
    TextView tvAccountFragmentWalletBalance;

    @BindView(R.id.master_layout_account_home_tv_name_profile)
    TextView tvMemberAccountName;

    @BindView(R.id.master_layout_account_home_tv_email_profile)
    TextView tvMemberAccountEmail;

    @BindView(R.id.master_layout_account_home_tv_phone_profile)
    TextView tvMemberAccountPhone;

    @BindView(R.id.master_layout_account_home_tv_location_profile)
    TextView tvMemberAccountLocation;

    @BindView(R.id.master_layout_account_home_iv_photo_profile)
    ImageView ivMemberAccountPhoto;

    @BindView(R.id.tv_account_edit)
    TextView tvAccountEdit;

    @BindView(R.id.master_layout_account_home_tv_verified_acc)
    TextView tvMemberAccountVerifiedAccount;

    private String memberName;

    private Context mContext;
    /**
     * Static reference to the latest instance, set in onCreateView, so other classes can reach the
     * live fragment.
     */
    public static AccountFragment fa;

    /**
     * Set only after a profile image has been downloaded, decoded and written to disk; klik opens
     * the image viewer only when this is non-null.
     */
    private Uri imageUri;

    private ApiService userApiService;

    /**
     * Holds the label from Constant.CUSTOMER_STATUS; it stays empty if that conversion throws.
     */
    private String statusCustomer = "";


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.master_layout_account_home, container, false);
        ButterKnife.bind(this, view);
        userApiService = UtilsApi.getApiServices();
        mContext = view.getContext();


        fa = this;

        // Shows a dialog at once when offline; the network requests below are still sent either
        // way.
        checkConnection();

        // Both switches are unchecked before their listeners are attached below, so resetting them
        // here cannot trigger navigation.
        switchProfile_from_customer_to_mitra.setChecked(false);
        switchProfile_from_customer_to_driver.setChecked(false);
        swplAccountHome.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner is on from the start, which also blocks klik until the partner-profile
        // request in initComponent stops it.
        swplAccountHome.setRefreshing(true);

        memberName = Preference.getMemberName(mContext);

        //get data profile
        String token = Preference.getToken(mContext);
        // These values are captured once; the refresh listener reuses them, so the image request
        // keeps the email and phone read here even after the profile callback stores new ones.
        String email = Preference.getMemberEmail(mContext);
        String memberPhone = Preference.getMemberPhone(mContext);
        String memberId = Preference.getMemberId(mContext);


        initLayout(token, email, memberPhone, memberId);
        initComponent();


        // Only checking the switch acts: the account type is stored, the partner home opens, and
        // the hosting MainActivity is finished through its static reference. Unchecking does
        // nothing.
        switchProfile_from_customer_to_mitra.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Preference.addAccountType(mContext, "PARTNER");
                startActivity(new Intent(view.getContext(), MitraHomeActivity.class));
                MainActivity.fa.finish();
            }
        });

        // Same flow as the partner switch, but it stores DRIVER and opens the driver home.
        switchProfile_from_customer_to_driver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Preference.addAccountType(mContext, "DRIVER");
                startActivity(new Intent(view.getContext(), DriverHomeActivity.class));
                MainActivity.fa.finish();
            }
        });

        // A swipe repeats the full load. The spinner is stopped again only by the partner-profile
        // callback.
        swplAccountHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initLayout(token, email, memberPhone, memberId);
                initComponent();
            }
        });

        return view;
    }

    /**
     * Reads the current connectivity state once, at creation time.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * When offline this shows a LostInternetConnectionFragment dialog with an empty argument
     * bundle and an empty tag. When online it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            lostInternetConnectionFragment.setArguments(bundle);

            lostInternetConnectionFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Sends the wallet, member-profile and image requests asynchronously, then fills the profile
     * views from Preference right away. The text shown is therefore whatever was stored before
     * these requests return.
     */
    public void initLayout(String token, String email, String phone, String memberId) {
        // get wallet rentalio
        userApiService.getRentalioPocketByMemberId("Bearer " + token, memberId).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(@NonNull Call<PocketResourceResponse> call, @NonNull Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    // The formatted price has its first four characters removed before display, so
                    // the formatted string must be at least four characters long or substring
                    // throws.
                    String price = Constant.CONVERT_PRICE_TO_IDR(response.body().getCashBalance());
                    tvAccountFragmentWalletBalance.setText(price.substring(4));
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PocketResourceResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

        // get member profile rentalio
        userApiService.getMemberProfileByMemberId("Bearer " + token, memberId).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(@NonNull Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    // Each stored member field is deleted and then rewritten from the reply, so
                    // the next initLayout run shows the server's values.
                    final MemberResponse memberResponse = response.body();
                    Preference.deleteMemberName(mContext);
                    Preference.deleteMemberEmail(mContext);
                    Preference.deleteMemberPhone(mContext);
                    Preference.deleteMemberId(mContext);
                    Preference.deleteMemberAddress(mContext);
                    Preference.deleteMemberStatus(mContext);


                    Preference.addMemberName(mContext, memberResponse.getMemberName());
                    Preference.addMemberEmail(mContext, memberResponse.getEmail());

                    Preference.addMemberPhone(mContext, memberResponse.getMobilePhone());

                    Preference.addMemberId(mContext, memberResponse.getMemberId());
                    Preference.addMemberAddress(mContext, memberResponse.getAddress());


                    // The numeric member status comes from the nested account profile; the switch
                    // below reads it back to choose colors and icons.
                    Preference.addMemberStatus(mContext, memberResponse.getAccProfile().getMemberStatus());

                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MemberResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

        // These reads run before the callbacks above have answered, so a fresh install shows
        // whatever Preference returns for missing keys until the next refresh.
        tvMemberAccountName.setText(Preference.getMemberName(mContext));
        tvMemberAccountEmail.setText(Preference.getMemberEmail(mContext));
        // A plus sign is prepended to the stored number for display only; the stored value is left
        // as it is.
        tvMemberAccountPhone.setText("+" + Preference.getMemberPhone(mContext));

        tvMemberAccountLocation.setText(Preference.getMemberAddress(mContext));
        // Any exception from converting the status is logged. The label keeps its current text,
        // and the color switch below still runs.
        try {
            statusCustomer = Constant.CUSTOMER_STATUS(Preference.getMemberStatus(mContext));
            tvMemberAccountVerifiedAccount.setText(statusCustomer);
        } catch (Exception e) {
            Log.e(TAG, "onResponser: " + e);
        }
        int statusUser = Preference.getMemberStatus(mContext);

        // Status 2 gets the primary color, a checkmark, and the edit label changed to VIEW
        // ACCOUNT. Status 1 gets a dark-tinted wait icon. Status 0 gets red with a warning icon.
        // Any other value leaves the styling untouched, and the edit label changes only for status
        // 2.
        switch (statusUser) {
            case 2:
                tvMemberAccountVerifiedAccount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_checkmark);
                tvMemberAccountVerifiedAccount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvAccountEdit.setText("VIEW ACCOUNT");
                break;
            case 1:
                tvMemberAccountVerifiedAccount.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                Drawable drawableWarn = mContext.getResources().getDrawable(R.drawable.ic_wait_small);
                drawableWarn.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN));
                tvMemberAccountVerifiedAccount.setCompoundDrawablesWithIntrinsicBounds(drawableWarn, null, null, null);
                break;
            case 0:
                tvMemberAccountVerifiedAccount.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryRed));
                Drawable drawableSmall = mContext.getResources().getDrawable(R.drawable.ic_warning_small);
                tvMemberAccountVerifiedAccount.setCompoundDrawablesWithIntrinsicBounds(drawableSmall, null, null, null);
                break;
        }

        //check image on server
        userApiService.getImageResources("Bearer " + token, email, phone, "DCMBPR").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    try {
                        // Reads the whole response body into memory before decoding.
                        byte[] bytesBitmap = responseBody.bytes();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytesBitmap, 0, bytesBitmap.length);
                        // BitmapFactory returns null for data it cannot decode. The early return
                        // then leaves imageUri and the photo view unchanged.
                        if (bitmap == null) {
                            Log.w(TAG, "onResponse: image could not be decoded");
                            return;
                        }
                        //save file to directory
                        File imageFile = null;
                        // createTempFile adds a random part after the timestamped prefix, giving
                        // names shaped like JPEG_yyyyMMdd_HHmmss_<random>.jpg. Each successful
                        // load therefore writes a new file in the app's external Pictures
                        // directory.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageFileName = "JPEG_" + timeStamp + "_";
                        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        imageFile = File.createTempFile(
                                imageFileName,  /* prefix */
                                ".jpg",         /* suffix */
                                storageDir      /* directory */
                        );

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        // The decoded image is always re-encoded as JPEG at quality 100, whatever
                        // format the server sent.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                        byte[] bitmapdata = baos.toByteArray();

                        // Recycling is safe here because the pixels were already copied into
                        // bitmapdata and the bitmap is not used again.
                        bitmap.recycle();

                        // try-with-resources closes the stream even if the write fails; the
                        // IOException then reaches the outer catch, and imageUri is not updated.
                        try (FileOutputStream fos = new FileOutputStream(imageFile.getPath())) {
                            fos.write(bitmapdata);
                        }

                        // Points imageUri at the saved file, so a later tap on the photo can open
                        // it. Picasso shows it through a circular crop.
                        imageUri = Uri.fromFile(new File(imageFile.getPath()));
                        Picasso.get()
                                .load(imageUri)
                                .transform(new CircleTransform())
                                .into(ivMemberAccountPhoto);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Applies the cached version name and the switch flags first. It then asks the server for the
     * partner profile, which corrects the partner controls and stops the spinner.
     */
    private void initComponent() {
        tvAccountHomeVersionName.setText(Preference.getVersionName(mContext));
        // This is a substring match, so any stored value containing YES shows the driver switch.
        if (Preference.getSwitchDriver(mContext).contains("YES")) {
            accountHome_ll_switch_driver_container.setVisibility(View.VISIBLE);
        } else {
            accountHome_ll_switch_driver_container.setVisibility(View.GONE);
        }

        // The cached flag sets the partner controls immediately, before the network reply can
        // overwrite them.
        if (Preference.getSwitchPartner(mContext).contains("YES")) {
            switchProfile_from_customer_to_mitra.setVisibility(View.VISIBLE);
            btn_activation_profile_partner.setVisibility(View.GONE);
            tv_to_profile_partner.setText("Switch Account to Partner");
        } else {
            btn_activation_profile_partner.setVisibility(View.VISIBLE);
            switchProfile_from_customer_to_mitra.setVisibility(View.GONE);
        }

        // Fetches the service again even though onCreateView already set this field.
        userApiService = UtilsApi.getApiServices();
        userApiService.getPartnerProfile("Bearer " + Preference.getToken(mContext), Preference.getMemberId(mContext)).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<PartnerProfileResponse> call, @NonNull Response<PartnerProfileResponse> response) {
                // A successful reply means a partner profile exists. The switch is shown, the
                // garage name is cached, and the flag is stored as YES, so the next initComponent
                // starts in the same state.
                if (response.isSuccessful()) {
                    switchProfile_from_customer_to_mitra.setVisibility(View.VISIBLE);
                    btn_activation_profile_partner.setVisibility(View.GONE);
                    tv_to_profile_partner.setText("Switch Account to Partner");

                    Preference.addPartnerName(mContext, response.body().getGarageName());
                    Preference.addSwitchPartner(mContext, "YES");

                    // The spinner is stopped at once by the call below and stopped again one
                    // second later by this posted runnable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swplAccountHome.setRefreshing(false);
                        }
                    }, 1000);
                    swplAccountHome.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    btn_activation_profile_partner.setVisibility(View.VISIBLE);
                    switchProfile_from_customer_to_mitra.setVisibility(View.GONE);

                    swplAccountHome.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PartnerProfileResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                // The spinner is cleared on network failure too, which keeps klik usable when the
                // request cannot complete.
                swplAccountHome.setRefreshing(false);
            }
        });
    }

    @SuppressLint({"NonConstantResourceId", "SimpleDateFormat"})
    @OnClick({R.id.btn_activation_profile_partner, R.id.ll_fragment_account_rentalio_pocket_conainer, R.id.account_home_ll_logoff_container, R.id.tv_account_edit, R.id.master_layout_account_home_iv_photo_profile, R.id.account_home_ll_cus_service_container, R.id.read_terms_and_condition})
    public void klik(View view) {
        // Taps are ignored while the spinner runs. Because the spinner starts on, nothing responds
        // until the partner-profile request finishes.
        if (!swplAccountHome.isRefreshing()) {
            switch (view.getId()) {

                case R.id.btn_activation_profile_partner:
                    startActivity(new Intent(getActivity(), WelcomingHomeActivity.class));
                    break;

                case R.id.ll_fragment_account_rentalio_pocket_conainer:
                    startActivity(new Intent(getActivity(), RentalioPocketHomeActivity.class));
                    break;

                // The tap does nothing until a downloaded image has been saved and imageUri set.
                case R.id.master_layout_account_home_iv_photo_profile:
                    if (imageUri != null) {
                        OpenImageFragment openImageFragment = new OpenImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("IMAGE_URI", imageUri.toString());
                        openImageFragment.setArguments(bundle);
                        openImageFragment.show(getFragmentManager(), TAG);
                    }
                    break;

                case R.id.account_home_ll_cus_service_container:
                    // Formats the support number and opens a WhatsApp send link with an empty text
                    // parameter. Any exception, such as no app able to handle the link, is logged
                    // instead of crashing.
                    String phone = "+6280000000000";
                    String numberPhone = PhoneNumberUtils.formatNumber(phone);
                    try {
                        String url = "https://api.whatsapp.com/send?phone=" + numberPhone + "&text=";
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        Log.e(TAG, "Error/n" + e.toString());
                    }
                    break;

                case R.id.read_terms_and_condition:
                    new TermsAndConditionTextFragment().show(getFragmentManager(), TAG);
                    break;

                // Only the token is removed; the other member fields stay in Preference. The login
                // screen opens and the hosting MainActivity is finished through its static
                // reference.
                case R.id.account_home_ll_logoff_container:
                    Preference.deleteToken(mContext);
                    startActivity(new Intent(mContext.getApplicationContext(), Login.class));
                    MainActivity.fa.finish();
                    break;

                case R.id.tv_account_edit:
                    startActivity(new Intent(getActivity(), ViewAccount.class));
                    break;
            }
        }
    }


    /**
     * The entry uses a fixed key and value, and nothing in this class reads it back on restore.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // keep the saved state bundle non-empty before handing it to super
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
