/*
 * Runs the vehicle-condition photo step of an incoming booking in one of three modes, taken from
 * the "CONDITION" extra. In check-in the user captures five before photos. In checkout the stored
 * before photos are fetched, and each side is either marked unchanged or photographed again;
 * complete only displays. Each photo comes from the camera activity or the gallery and passes
 * through a square cropper in onActivityResult; the result is kept as a Uri plus per-side flags
 * that validation and submit read. On continue, submitDoc uploads the photos, and afterUploads
 * with uploadDone holds back the booking status update until every upload succeeds. The update's
 * callback opens the next screen, or for check-in first runs a four-call pocket chain.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceUpdateRequest;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraVehicleActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.camera.OpenSlideImageFragment;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.CalendarHomeFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingVehicleConditionActivity extends AppCompatActivity {

    /**
     * Static handle to the running instance. onCreate sets it before initGetData, because
     * Preference.getToken(fa) there needs it. The network callbacks also use it as the Context for
     * Glide, intents, toasts and preference reads.
     */
    public static IncomingVehicleConditionActivity fa;
    private static final String TAG = IncomingVehicleConditionActivity.class.getSimpleName();
    /**
     * Toggle state of the five "unchanged" radio buttons (front, back, left, right, with
     * customer). A RadioButton click can only check it, so onClickVehicleCondition flips these
     * flags and calls setChecked(false) itself to uncheck. A true flag lets checkout accept that
     * side without a new photo. It also makes submitDoc skip that side's after photo.
     */
    boolean rbOne = false;
    boolean rbTwo = false;
    boolean rbThree = false;
    boolean rbFour = false;
    boolean rbFive = false;
    /**
     * Stops a second submission. It is set when continue passes validation and uploads start, and
     * only resetContinueButton clears it after a failure. On success the activity finishes
     * instead.
     */
    private boolean buttonClicked = false;
    // condition photos still uploading, and the booking update that waits for them
    private int uploadsLeft = 0;
    /**
     * submitImage and updateImage raise uploadsLeft before each enqueue, and uploadDone lowers it.
     * The runnable stored here runs when the count reaches zero, and uploadDone clears it on the
     * first failed upload so later successes cannot trigger it.
     */
    private Runnable updateAfterUploads;

    // set constant for request intent activity
    private static final int SECOND_ACTIVITY_REQUEST_CODE_FRONT = 0;
    /**
     * Each side's code is used twice: for the picker or camera launch and again for the cropper
     * launched from its result. onActivityResult therefore sees a side's code more than once and
     * tells the results apart by their extras.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_BACK = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LEFT = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_RIGHT = 3;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER = 4;

    /**
     * Per-side photo Uris. The B fields hold the before photo: cropped during check-in, or rebuilt
     * from the stored image in checkout by initGetUriId. The A fields hold the after photo cropped
     * during checkout. submitDoc encodes the set that matches the mode, and the checkout pager
     * shows B first, then A.
     */
    private Uri uriVehicleFrontA = null;
    private Uri uriVehicleFrontB = null;
    private Uri uriVehicleBackA = null;
    private Uri uriVehicleBackB = null;
    private Uri uriVehicleLeftA = null;
    private Uri uriVehicleLeftB = null;
    private Uri uriVehicleRightA = null;
    private Uri uriVehicleRightB = null;
    private Uri uriVehicleSelfieVehicleA = null;
    private Uri uriVehicleSelfieVehicleB = null;

    /**
     * Server ids of the fetched before photos, filled by initGetUriId from the ImageResponse.
     * updateImage sends them so the stored record is replaced instead of a second one being added.
     */
    private String idImageVehicleFrontB;
    private String idImageVehicleBackB;
    private String idImageVehicleLeftB;
    private String idImageVehicleRightB;
    private String idImageVehicleSelfieVehicleB;

    /**
     * checkVehicle*A becomes true once an after photo has been cropped. checkVehicle*B becomes
     * true once a before photo is cropped in check-in or fetched in checkout. Only initGetUriId
     * sets checkUpdate*B, and submitDoc reads it to pick updateImage for a side whose stored id is
     * known and submitImage otherwise.
     */
    private boolean checkVehicleFrontA = false;
    private boolean checkVehicleFrontB = false;
    private boolean checkUpdateVehicleFrontA = false;
    private boolean checkUpdateVehicleFrontB = false;
    private boolean checkVehicleBackA = false;
    private boolean checkVehicleBackB = false;
    private boolean checkUpdateVehicleBackA = false;
    private boolean checkUpdateVehicleBackB = false;
    private boolean checkVehicleLeftA = false;
    private boolean checkVehicleLeftB = false;
    private boolean checkUpdateVehicleLeftA = false;
    private boolean checkUpdateVehicleLeftB = false;
    private boolean checkVehicleRightA = false;
    private boolean checkVehicleRightB = false;
    private boolean checkUpdateVehicleRightA = false;
    private boolean checkUpdateVehicleRightB = false;
    private boolean checkVehicleSelfieVehicleA = false;
    private boolean checkVehicleSelfieVehicleB = false;
    private boolean checkUpdateVehicleSelfieVehicleA = false;
    private boolean checkUpdateVehicleSelfieVehicleB = false;

    private String idImageVehicleFrontA;
    private String idImageVehicleBackA;
    private String idImageVehicleLeftA;
    private String idImageVehicleRightA;
    private String idImageVehicleSelfieVehicleA;

    /**
     * Lists handed to initViewPager for each side's before-and-after pager.
     */
    private ArrayList<String> ImgArrFrontVehicle;
    private ArrayList<String> ImgArrBackVehicle;
    private ArrayList<String> ImgArrLeftVehicle;
    private ArrayList<String> ImgArrRightVehicle;
    private ArrayList<String> ImgArrSelfieVehicle;

    /**
     * Adapter of the pager built most recently by initViewPager. Each call replaces this field,
     * while each pager keeps the adapter it was given.
     */
    private AdapterSlidingImageUri viewPagerAdapter;

    /**
     * Target size that encodeImage writes on every call (838 by 838) before scaling.
     */
    private int encodeWidth;
    private int encodeHeight;

    // initial view for activity
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    @BindView(R.id.include_circle_top )
    View includeCircleTop ;

    /**
     * Labels of the top step indicator. initLayout marks step one done and step two current, and
     * check-in also makes the whole indicator container visible.
     */
    @BindView(R.id.incoming_label_top_status_one)
    TextView tvCircleTopOne;

    @BindView(R.id.incoming_label_top_status_two)
    TextView tvCircleTopTwo;

    @BindView(R.id.incoming_label_top_status_three)
    TextView tvCircleTopTree;

    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;

    /**
     * Continue button and its progress bar. initCheckIn and initCheckOut blank the label, disable
     * the button and show the bar; resetContinueButton reverses all three.
     */
    @BindView(R.id.vehicle_condition_btn_continue)
    Button btnSubmitVehicleConditionIncoming;

    @BindView(R.id.pbar_vehicle_condition_continue)
    ProgressBar pbarSubmitVehicleConditionIncoming;

    @BindView(R.id.tv_vehicle_condition_make_sure)
    TextView tvmakesure;

    // initial view for vehicle front
    @BindView(R.id.vehicle_condition_tv_front)
    TextView vehicle_condition_tv_front;

    @BindView(R.id.iv_view_vehicle_front)
    ImageView iv_view_vehicle_front;

    @BindView(R.id.vp_view_vehicle_front)
    ViewPager vp_view_vehicle_front;

    @BindView(R.id.tl_view_vehicle_front)
    TabLayout tl_view_vehicle_front;

    @BindView(R.id.vehicle_condition_rb_front)
    RadioButton vehicle_condition_rb_front;

    @BindView(R.id.vehicle_condition_tv_warning_one)
    TextView vehicleCondition_tv_warning_one;

    @BindView(R.id.vehicle_condition_rl_container_one)
    LinearLayout vehicleCondition_rl_container_one;

    // initial view for vehicle back
    @BindView(R.id.vehicle_condition_tv_back)
    TextView vehicle_condition_tv_back;

    @BindView(R.id.iv_view_vehicle_back)
    ImageView iv_view_vehicle_back;

    @BindView(R.id.vp_view_vehicle_back)
    ViewPager vp_view_vehicle_back;

    @BindView(R.id.tl_view_vehicle_back)
    TabLayout tl_view_vehicle_back;

    @BindView(R.id.vehicle_condition_rb_back)
    RadioButton vehicle_condition_rb_back;

    @BindView(R.id.vehicle_condition_tv_warning_two)
    TextView vehicleCondition_tv_warning_two;

    @BindView(R.id.vehicle_condition_rl_container_two)
    LinearLayout vehicleCondition_rl_container_two;

    // initial view for vehicle left
    @BindView(R.id.vehicle_condition_tv_left)
    TextView vehicle_condition_tv_left;

    @BindView(R.id.iv_view_vehicle_left)
    ImageView iv_view_vehicle_left;

    @BindView(R.id.vp_view_vehicle_left)
    ViewPager vp_view_vehicle_left;

    @BindView(R.id.tl_view_vehicle_left)
    TabLayout tl_view_vehicle_left;

    @BindView(R.id.vehicle_condition_rb_left)
    RadioButton vehicle_condition_rb_left;

    @BindView(R.id.vehicle_condition_tv_warning_three)
    TextView vehicleCondition_tv_warning_three;

    @BindView(R.id.vehicle_condition_rl_container_three)
    LinearLayout vehicleCondition_rl_container_three;

    // initial view for vehicle right
    @BindView(R.id.vehicle_condition_tv_right)
    TextView vehicle_condition_tv_right;

    @BindView(R.id.iv_view_vehicle_right)
    ImageView iv_view_vehicle_right;

    @BindView(R.id.vp_view_vehicle_right)
    ViewPager vp_view_vehicle_right;

    @BindView(R.id.tl_view_vehicle_right)
    TabLayout tl_view_vehicle_right;

    @BindView(R.id.vehicle_condition_rb_right)
    RadioButton vehicle_condition_rb_right;

    @BindView(R.id.vehicle_condition_tv_warning_four)
    TextView vehicleCondition_tv_warning_four;

    @BindView(R.id.vehicle_condition_rl_container_four)
    LinearLayout vehicleCondition_rl_container_four;

    // initial view for vehicle with customer
    @BindView(R.id.vehicle_condition_tv_vehicle_with_customer)
    TextView vehicle_condition_tv_vehicle_with_customer;

    @BindView(R.id.iv_view_vehicle_vehicle_with_customer)
    ImageView iv_view_vehicle_with_customer;

    @BindView(R.id.vp_view_vehicle_vehicle_with_customer)
    ViewPager vp_view_vehicle_with_customer;

    @BindView(R.id.tl_view_vehicle_vehicle_with_customer)
    TabLayout tl_view_vehicle_with_customer;

    @BindView(R.id.vehicle_condition_rb_vehicle_with_customer)
    RadioButton vehicle_condition_rb_vehicle_with_customer;

    @BindView(R.id.vehicle_condition_tv_warning_five)
    TextView vehicleCondition_tv_warning_five;

    @BindView(R.id.vehicle_condition_rl_container_five)
    LinearLayout vehicleCondition_rl_container_five;

    /**
     * layoutNowCondition is the mode from the "CONDITION" extra, compared against "CHECKIN",
     * "CHECKOUT" and "COMPLETE"; a null value makes the first comparison throw. initGetData fills
     * the rest: token from preferences, partnerId and plate from the booking. platNoVehicle goes
     * into every image query and image code.
     */
    private String layoutNowCondition, incomingTotalDays, token, partnerId, platNoVehicle;
    /**
     * Models read from the intent extras. The booking supplies every field copied in
     * initUpdateBooking, and both models are forwarded to the next screen.
     */
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;

    /**
     * Binds the views, then sets fa before initGetData, which reads the token through fa. It reads
     * the mode before initLayout, which branches on it. The intent must carry "CONDITION",
     * "INCOMING_MODEL_BOOKING" and "INCOMING_MODEL_CUSTOMER"; without the booking extra,
     * initGetData throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_condition);
        ButterKnife.bind(this);

        // Being offline only produces a toast; the layout still loads and the image requests below
        // still run.
        checkConnection();

        fa = this;

        // get data from intent
        layoutNowCondition = getIntent().getStringExtra("CONDITION");

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Vehicle Return Condition");

        initGetData();

        initLayout();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One ButterKnife handler for every tappable view. In checkout, the image views open the
     * stored before photo; in other modes they open the picture dialog for the before photo. The
     * text prompts open the dialog for the after photo. Radio buttons toggle a side's unchanged
     * state, and continue routes to the mode's validation.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1,
            R.id.iv_view_vehicle_back, R.id.iv_view_vehicle_front, R.id.iv_view_vehicle_left,
            R.id.iv_view_vehicle_right, R.id.iv_view_vehicle_vehicle_with_customer, R.id.vehicle_condition_btn_continue,
            R.id.vehicle_condition_rb_back, R.id.vehicle_condition_rb_front, R.id.vehicle_condition_rb_left,
            R.id.vehicle_condition_rb_right, R.id.vehicle_condition_rb_vehicle_with_customer,
            R.id.vehicle_condition_tv_back, R.id.vehicle_condition_tv_front, R.id.vehicle_condition_tv_left,
            R.id.vehicle_condition_tv_right, R.id.vehicle_condition_tv_vehicle_with_customer
    })
    public void onClickVehicleCondition(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
            case R.id.iv_view_vehicle_back:
                // matches with a pattern of plain letters succeeds only on the whole string, so
                // here it behaves like equals. The flag passed to showPictureDialog decides
                // whether "View Image" is offered.
                if (layoutNowCondition.matches("CHECKOUT")) {
                    iniShowImage(uriVehicleBackB);
                } else {
                    showPictureDialog(uriVehicleBackB, SECOND_ACTIVITY_REQUEST_CODE_BACK, checkVehicleBackB);
                }
                break;
            case R.id.iv_view_vehicle_front:
                if (layoutNowCondition.matches("CHECKOUT")) {
                    iniShowImage(uriVehicleFrontB);
                } else {
                    showPictureDialog(uriVehicleFrontB, SECOND_ACTIVITY_REQUEST_CODE_FRONT, checkVehicleFrontB);
                }
                break;
            case R.id.iv_view_vehicle_left:
                if (layoutNowCondition.matches("CHECKOUT")) {
                    iniShowImage(uriVehicleLeftB);
                } else {
                    showPictureDialog(uriVehicleLeftB, SECOND_ACTIVITY_REQUEST_CODE_LEFT, checkVehicleLeftB);
                }
                break;
            case R.id.iv_view_vehicle_right:
                if (layoutNowCondition.matches("CHECKOUT")) {
                    iniShowImage(uriVehicleRightB);
                } else {
                    showPictureDialog(uriVehicleRightB, SECOND_ACTIVITY_REQUEST_CODE_RIGHT, checkVehicleRightB);
                }
                break;
            case R.id.iv_view_vehicle_vehicle_with_customer:
                if (layoutNowCondition.matches("CHECKOUT")) {
                    iniShowImage(uriVehicleSelfieVehicleB);
                } else {
                    showPictureDialog(uriVehicleSelfieVehicleB, SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER, checkVehicleSelfieVehicleB);
                }

                break;
            // Only initLayout's checkout branch makes these prompts visible, so these cases always
            // work on the after (A) slots.
            case R.id.vehicle_condition_tv_front:
                showPictureDialog(uriVehicleFrontA, SECOND_ACTIVITY_REQUEST_CODE_FRONT, checkVehicleFrontA);
                break;
            case R.id.vehicle_condition_tv_back:
                showPictureDialog(uriVehicleBackA, SECOND_ACTIVITY_REQUEST_CODE_BACK, checkVehicleBackA);
                break;
            case R.id.vehicle_condition_tv_left:
                showPictureDialog(uriVehicleLeftA, SECOND_ACTIVITY_REQUEST_CODE_LEFT, checkVehicleLeftA);
                break;
            case R.id.vehicle_condition_tv_right:
                showPictureDialog(uriVehicleRightA, SECOND_ACTIVITY_REQUEST_CODE_RIGHT, checkVehicleRightA);
                break;
            case R.id.vehicle_condition_tv_vehicle_with_customer:
                showPictureDialog(uriVehicleSelfieVehicleA, SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER, checkVehicleSelfieVehicleA);
                break;
            // First tap marks the side unchanged: the warning, prompt, pager and tabs hide, and
            // the single image view showing the before photo appears. Second tap unmarks it. If an
            // after photo exists the before/after pager comes back; otherwise only the prompt
            // returns. Either way the button style is checked again.
            case R.id.vehicle_condition_rb_front:
                if (!rbOne) {
                    vehicle_condition_rb_front.setChecked(true);
                    vehicleCondition_tv_warning_one.setVisibility(View.GONE);
                    vehicle_condition_tv_front.setVisibility(View.GONE);
                    vp_view_vehicle_front.setVisibility(View.GONE);
                    iv_view_vehicle_front.setVisibility(View.VISIBLE);
                    tl_view_vehicle_front.setVisibility(View.GONE);
                    rbOne = true;
                } else {
                    if (checkVehicleFrontA) {
                        vehicle_condition_rb_front.setChecked(false);
                        vehicle_condition_tv_front.setVisibility(View.VISIBLE);
                        vp_view_vehicle_front.setVisibility(View.VISIBLE);
                        iv_view_vehicle_front.setVisibility(View.GONE);
                        tl_view_vehicle_front.setVisibility(View.VISIBLE);
                    } else {
                        vehicle_condition_rb_front.setChecked(false);
                        vehicle_condition_tv_front.setVisibility(View.VISIBLE);
                    }
                    rbOne = false;
                }

                // initCheckOutButton only ever applies the highlighted style, and only once all
                // five sides qualify.
                initCheckOutButton();
                break;
            case R.id.vehicle_condition_rb_back:
                if (!rbTwo) {
                    vehicle_condition_rb_back.setChecked(true);
                    vehicleCondition_tv_warning_two.setVisibility(View.GONE);
                    vehicle_condition_tv_back.setVisibility(View.GONE);
                    vp_view_vehicle_back.setVisibility(View.GONE);
                    iv_view_vehicle_back.setVisibility(View.VISIBLE);
                    tl_view_vehicle_back.setVisibility(View.GONE);
                    rbTwo = true;
                } else {
                    if (checkVehicleBackA) {
                        vehicle_condition_rb_back.setChecked(false);
                        vehicle_condition_tv_back.setVisibility(View.VISIBLE);
                        vp_view_vehicle_back.setVisibility(View.VISIBLE);
                        iv_view_vehicle_back.setVisibility(View.GONE);
                        tl_view_vehicle_back.setVisibility(View.VISIBLE);
                    } else {
                        vehicle_condition_rb_back.setChecked(false);
                        vehicle_condition_tv_back.setVisibility(View.VISIBLE);
                    }
                    rbTwo = false;
                }

                initCheckOutButton();
                break;
            case R.id.vehicle_condition_rb_left:
                if (!rbThree) {
                    vehicle_condition_rb_left.setChecked(true);
                    vehicleCondition_tv_warning_three.setVisibility(View.GONE);
                    vehicle_condition_tv_left.setVisibility(View.GONE);
                    vp_view_vehicle_left.setVisibility(View.GONE);
                    iv_view_vehicle_left.setVisibility(View.VISIBLE);
                    tl_view_vehicle_left.setVisibility(View.GONE);
                    rbThree = true;
                } else {
                    if (checkVehicleLeftA) {
                        vehicle_condition_rb_left.setChecked(false);
                        vehicle_condition_tv_left.setVisibility(View.VISIBLE);
                        vp_view_vehicle_left.setVisibility(View.VISIBLE);
                        iv_view_vehicle_left.setVisibility(View.GONE);
                        tl_view_vehicle_left.setVisibility(View.VISIBLE);
                    } else {
                        vehicle_condition_rb_left.setChecked(false);
                        vehicle_condition_tv_left.setVisibility(View.VISIBLE);
                    }
                    rbThree = false;
                }

                initCheckOutButton();
                break;
            case R.id.vehicle_condition_rb_right:
                if (!rbFour) {
                    vehicle_condition_rb_right.setChecked(true);
                    vehicleCondition_tv_warning_four.setVisibility(View.GONE);
                    vehicle_condition_tv_right.setVisibility(View.GONE);
                    vp_view_vehicle_right.setVisibility(View.GONE);
                    iv_view_vehicle_right.setVisibility(View.VISIBLE);
                    tl_view_vehicle_right.setVisibility(View.GONE);
                    rbFour = true;
                } else {
                    if (checkVehicleRightA) {
                        vehicle_condition_rb_right.setChecked(false);
                        vehicle_condition_tv_right.setVisibility(View.VISIBLE);
                        vp_view_vehicle_right.setVisibility(View.VISIBLE);
                        iv_view_vehicle_right.setVisibility(View.GONE);
                        tl_view_vehicle_right.setVisibility(View.VISIBLE);
                    } else {
                        vehicle_condition_rb_right.setChecked(false);
                        vehicle_condition_tv_right.setVisibility(View.VISIBLE);
                    }
                    rbFour = false;
                }

                initCheckOutButton();
                break;
            case R.id.vehicle_condition_rb_vehicle_with_customer:
                if (!rbFive) {
                    vehicle_condition_rb_vehicle_with_customer.setChecked(true);
                    vehicleCondition_tv_warning_five.setVisibility(View.GONE);
                    vehicle_condition_tv_vehicle_with_customer.setVisibility(View.GONE);
                    vp_view_vehicle_with_customer.setVisibility(View.GONE);
                    iv_view_vehicle_with_customer.setVisibility(View.VISIBLE);
                    tl_view_vehicle_with_customer.setVisibility(View.GONE);
                    rbFive = true;
                } else {
                    if (checkVehicleSelfieVehicleA) {
                        vehicle_condition_rb_vehicle_with_customer.setChecked(false);
                        vehicle_condition_tv_vehicle_with_customer.setVisibility(View.VISIBLE);
                        vp_view_vehicle_with_customer.setVisibility(View.VISIBLE);
                        iv_view_vehicle_with_customer.setVisibility(View.GONE);
                        tl_view_vehicle_with_customer.setVisibility(View.VISIBLE);
                    } else {
                        vehicle_condition_rb_vehicle_with_customer.setChecked(false);
                        vehicle_condition_tv_vehicle_with_customer.setVisibility(View.VISIBLE);
                    }
                    rbFive = false;
                }

                initCheckOutButton();
                break;
            // Uses equals, so only an exact "CHECKOUT" runs checkout validation. Any other mode
            // goes to initCheckIn, including "COMPLETE", whose button initLayout hides.
            case R.id.vehicle_condition_btn_continue:
                if (layoutNowCondition.equals("CHECKOUT")) {
                    initCheckOut();
                } else {
                    initCheckIn();
                }
                break;
        }
    }

    /**
     * Both models are read with getSerializable, so the caller must put Serializable extras under
     * these keys. A missing extras bundle or booking throws here. Constant.COUNT_TOTAL_DAYS
     * derives the day count from the pickup and return dates.
     */
    private void initGetData() {
        Bundle bundle = getIntent().getExtras();
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
        incomingTotalDays = Constant.COUNT_TOTAL_DAYS(incomingResponse.getPickupDate(), incomingResponse.getReturnDate());
        partnerId = incomingResponse.getPartnerId();
        platNoVehicle = incomingResponse.getPlatNo();
        // Read through fa, which is why onCreate assigns fa before calling this method.
        token = Preference.getToken(fa);
    }

    private void initLayout() {
        Drawable correctCircle = getResources().getDrawable(R.drawable.ic_check_orange_full);
        Drawable numberTwo = getResources().getDrawable(R.drawable.number_two_in_a_circle_corner);

        tvCircleTopOne.setCompoundDrawablesWithIntrinsicBounds(null, correctCircle, null, null);
        tvCircleTopOne.setTextColor(getResources().getColor(R.color.colorPrimaryOrange));
        tvCircleTopTwo.setCompoundDrawablesWithIntrinsicBounds(null, numberTwo, null, null);
        tvCircleTopTwo.setTextColor(getResources().getColor(R.color.colorPrimaryOrange));

        // Any exception in the mode branches is printed and swallowed. The screen keeps whatever
        // visibility changes were applied before it.
        try {
            // Checkout shows every radio button and prompt, relabels the warnings and starts five
            // separate fetches of the stored before photos. Each callback fills its own side's
            // image, flag, id and Uri when it arrives, in no fixed order.
            if (layoutNowCondition.equals("CHECKOUT")) {

                vehicle_condition_rb_front.setVisibility(View.VISIBLE);
                vehicle_condition_tv_front.setVisibility(View.VISIBLE);
                vehicle_condition_rb_back.setVisibility(View.VISIBLE);
                vehicle_condition_tv_back.setVisibility(View.VISIBLE);
                vehicle_condition_rb_left.setVisibility(View.VISIBLE);
                vehicle_condition_tv_left.setVisibility(View.VISIBLE);
                vehicle_condition_rb_right.setVisibility(View.VISIBLE);
                vehicle_condition_tv_right.setVisibility(View.VISIBLE);
                vehicle_condition_rb_vehicle_with_customer.setVisibility(View.VISIBLE);
                vehicle_condition_tv_vehicle_with_customer.setVisibility(View.VISIBLE);

                // The warning wording fits checkout because a side passes either by being marked
                // unchanged or by getting a new photo.
                vehicleCondition_tv_warning_one.setText("Choose Condition");
                vehicleCondition_tv_warning_two.setText("Choose Condition");
                vehicleCondition_tv_warning_three.setText("Choose Condition");
                vehicleCondition_tv_warning_four.setText("Choose Condition");
                vehicleCondition_tv_warning_five.setText("Choose Condition");

                // initial get picture vehicle front
                initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHFR", iv_view_vehicle_front,
                        "uriVehicleFrontB");

                // initial get picture vehicle back
                initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHBC", iv_view_vehicle_back,
                        "uriVehicleBackB");

                // initial get picture vehicle left
                initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHLF", iv_view_vehicle_left,
                        "uriVehicleLeftB");

                // initial get picture vehicle right
                initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHRG", iv_view_vehicle_right,
                        "uriVehicleRightB");

                // initial get picture vehicle with customer
                initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHSF", iv_view_vehicle_with_customer,
                        "uriVehicleSelfieVehicleB");

            } else if (layoutNowCondition.equals("CHECKIN")) {
                // when checkin showing top circle

                includeCircleTop.setVisibility(View.VISIBLE);

            } else if (layoutNowCondition.equals("COMPLETE")) {
                // Complete mode hides the hint and the continue button, leaving a view-only
                // screen.
                tvmakesure.setVisibility(View.GONE);
                btnSubmitVehicleConditionIncoming.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Validates by whether each image view holds a drawable, not by the B flags. Each empty side
     * shows its own warning. Only when all five hold one does it lock the button, start the
     * uploads, notify both parties and register the status-5 booking update with afterUploads.
     */
    private void initCheckIn() {

        if(iv_view_vehicle_front.getDrawable()==null){
            vehicleCondition_tv_warning_one.setVisibility(View.VISIBLE);
        }

        if(iv_view_vehicle_back.getDrawable()==null){
            vehicleCondition_tv_warning_two.setVisibility(View.VISIBLE);
        }

        if(iv_view_vehicle_left.getDrawable()==null){
            vehicleCondition_tv_warning_three.setVisibility(View.VISIBLE);
        }

        if(iv_view_vehicle_right.getDrawable()==null){
            vehicleCondition_tv_warning_four.setVisibility(View.VISIBLE);
        }

        if(iv_view_vehicle_with_customer.getDrawable()==null){
            vehicleCondition_tv_warning_five.setVisibility(View.VISIBLE);

        }

        if(iv_view_vehicle_front.getDrawable()!=null && iv_view_vehicle_back.getDrawable()!=null &&
        iv_view_vehicle_left.getDrawable()!=null && iv_view_vehicle_right.getDrawable()!=null &&
        iv_view_vehicle_with_customer.getDrawable()!=null){
            try {
                // The guard, together with disabling the button, stops a second tap from uploading
                // everything twice while requests are in flight.
                if (!buttonClicked) {
                    buttonClicked = true;
                    btnSubmitVehicleConditionIncoming.setText("");
                    btnSubmitVehicleConditionIncoming.setEnabled(false);
                    pbarSubmitVehicleConditionIncoming.setVisibility(View.VISIBLE);

                    // submit gambar ke api image
                    submitDoc();

                    // submitDoc only enqueues and raises uploadsLeft once per photo before
                    // returning, so the count is final before afterUploads is called below.
                    // Retrofit on Android delivers callbacks on the main thread after this handler
                    // returns, so no upload can finish before the runnable is stored.
                    Intent resultIntent = new Intent(this, IncomingBookingOnGoingActivity.class);

                    // kirim notif ke customer dan mitra
                    String message = getString(R.string.push_notif_booking_ongoing);
                    // Notifications to customer and partner go out as soon as validation passes,
                    // whatever happens later to the uploads and the booking update.
                    sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(), "VHCLE", message);
                    sendNotifiaction("Rentalio Office", incomingResponse.getPartnerId(), "VHCLE", message);

                    // submit ke api booking
                    afterUploads(() -> initUpdateBooking(resultIntent, 5));
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }

    }

    /**
     * Highlights the button once all five before photos have been cropped. onActivityResult calls
     * it after each check-in crop.
     */
    private void initCheckInButton() {
        if (checkVehicleFrontB && checkVehicleBackB && checkVehicleLeftB &&
                checkVehicleRightB && checkVehicleSelfieVehicleB) {
            btnSubmitVehicleConditionIncoming.setBackground(getResources().getDrawable(R.drawable.corner_orange));
            btnSubmitVehicleConditionIncoming.setTextColor(Color.WHITE);
        }
    }

    /**
     * A side qualifies when it is marked unchanged or has an after photo. Example: front and back
     * marked, left, right and customer re-photographed gives true for every pair, so the button is
     * styled.
     */
    private void initCheckOutButton() {
        if (((rbOne) || (checkVehicleFrontA)) && ((rbTwo) || (checkVehicleBackA)) &&
                ((rbThree) || checkVehicleLeftA) && ((rbFour) || checkVehicleRightA) &&
                ((rbFive) || checkVehicleSelfieVehicleA)) {
            btnSubmitVehicleConditionIncoming.setBackground(getResources().getDrawable(R.drawable.corner_orange));
            btnSubmitVehicleConditionIncoming.setTextColor(Color.WHITE);
        }
    }

    /**
     * Shows the warning for each side that is neither marked nor re-photographed, and continues
     * only when all five qualify. The next status depends on the loaded booking's status. Status
     * 12 leads to status 14 and the payment details screen with "PAYMENT_STATUS" UNPAID; any other
     * status leads to 15 and the rating screen with "STATUS" RATING.
     */
    private void initCheckOut() {
        if ((!rbOne) && (!checkVehicleFrontA)) {
            vehicleCondition_tv_warning_one.setVisibility(View.VISIBLE);
        }

        if ((!rbTwo) && (!checkVehicleBackA)) {
            vehicleCondition_tv_warning_two.setVisibility(View.VISIBLE);
        }

        if ((!rbThree) && (!checkVehicleLeftA)) {
            vehicleCondition_tv_warning_three.setVisibility(View.VISIBLE);
        }

        if ((!rbFour) && (!checkVehicleRightA)) {
            vehicleCondition_tv_warning_four.setVisibility(View.VISIBLE);
        }

        if ((!rbFive) && (!checkVehicleSelfieVehicleA)) {
            vehicleCondition_tv_warning_five.setVisibility(View.VISIBLE);
        }

        if (((rbOne) || (checkVehicleFrontA)) && ((rbTwo) || (checkVehicleBackA)) &&
                ((rbThree) || (checkVehicleLeftA)) && ((rbFour) || (checkVehicleRightA)) &&
                ((rbFive) || (checkVehicleSelfieVehicleA))) {

            // Same double-submit guard as in check-in. From here the button stays locked until a
            // failure calls resetContinueButton.
            if (!buttonClicked) {
                buttonClicked = true;
                btnSubmitVehicleConditionIncoming.setText("");
                btnSubmitVehicleConditionIncoming.setEnabled(false);
                pbarSubmitVehicleConditionIncoming.setVisibility(View.VISIBLE);

                // jika gambar berubah submit ke api image
                submitDoc();

                // In checkout only sides with an unmarked after photo are uploaded. If every side
                // is marked unchanged, nothing is enqueued, uploadsLeft stays 0, and afterUploads
                // runs the booking update straight away.
                Intent intent2;

                // kirim notif ke customer dan mitra
                String message = getString(R.string.push_notif_booking_checkout);
                sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(), "VHCLE", message);
                sendNotifiaction("Rentalio Office", incomingResponse.getPartnerId(), "VHCLE", message);


                // The status is read from the booking as loaded when the screen opened, not from
                // the server.
                if (incomingResponse.getBookingStatus() == 12) {
                    intent2 = new Intent(fa, IncomingPaymentDetailsActivity.class);
                    intent2.putExtra("PAYMENT_STATUS", "UNPAID");
                    afterUploads(() -> initUpdateBooking(intent2, 14));
                } else {
                    intent2 = new Intent(fa, IncomingBookingRatingActivity.class);
                    intent2.putExtra("STATUS", "RATING");
                    afterUploads(() -> initUpdateBooking(intent2, 15));
                }
            }
        }
    }

    /**
     * Builds a full update request by copying every field of the loaded booking, then overrides
     * the status and the actual dates. It sends the request with a bearer token read from
     * preferences. The timestamp is the current time in the device's default time zone; the Z is a
     * quoted literal in the pattern.
     */
    private void initUpdateBooking(Intent intent, int bookingStatus) {
        Date date = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String dateString = formatDate.format(date);
        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();

        // Status 5 sets the assign counter to 1, stamps the actual pickup time as now and keeps
        // the stored return time. Any other status (14 or 15 here) keeps the counter and pickup
        // time and stamps the actual return time as now.
        if (bookingStatus == 5) {
            bookingUpdateRequest.setAssignPartnerCounter(1);
            bookingUpdateRequest.setActualReturnDate(incomingResponse.getActualReturnDate());
            bookingUpdateRequest.setActualPickupDate(dateString);
        }else{
            bookingUpdateRequest.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
            bookingUpdateRequest.setActualReturnDate(dateString);
            bookingUpdateRequest.setActualPickupDate(incomingResponse.getActualPickupDate());
        }

        // The remaining setters carry the values loaded when the screen opened, so the request
        // sends those values back unchanged for each of these fields.
        bookingUpdateRequest.setDriverAmount(incomingResponse.getDriverAmount());
        bookingUpdateRequest.setMaticCharges(incomingResponse.getMaticCharges());
        bookingUpdateRequest.setPenaltyAmount(incomingResponse.getPenaltyAmount());
        bookingUpdateRequest.setTaxAmount(incomingResponse.getTaxAmount());
        bookingUpdateRequest.setTaxPercent(incomingResponse.getTaxPercent());
        bookingUpdateRequest.setSuspendDate(incomingResponse.getSuspendDate());
        bookingUpdateRequest.setSuspendReason(incomingResponse.getSuspendReason());
        bookingUpdateRequest.setCancelBy(incomingResponse.getCancelBy());
        bookingUpdateRequest.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        bookingUpdateRequest.setCancelTime(incomingResponse.getCancelTime());
        bookingUpdateRequest.setNotes(incomingResponse.getNotes());
        bookingUpdateRequest.setDriverId(incomingResponse.getDriverId());
        bookingUpdateRequest.setDriverOption(incomingResponse.getDriverOption());
        bookingUpdateRequest.setPartnerAmount(incomingResponse.getPartnerAmount());
        bookingUpdateRequest.setCancelled(incomingResponse.isCancelled());
        bookingUpdateRequest.setRentalioAmount(incomingResponse.getRentalioAmount());
        bookingUpdateRequest.setTransmission(incomingResponse.getTransmission());
        bookingUpdateRequest.setBrandCode(incomingResponse.getBrandCode());
        bookingUpdateRequest.setPaymentChannel(incomingResponse.getPaymentChannel());
        bookingUpdateRequest.setNotification(incomingResponse.isNotification());
        bookingUpdateRequest.setBookingNo(incomingResponse.getBookingNo());
        bookingUpdateRequest.setExtendDate(incomingResponse.getExtendDate());
        bookingUpdateRequest.setExtendAmount(incomingResponse.getExtendAmount());
        bookingUpdateRequest.setRating(incomingResponse.getRating());
        bookingUpdateRequest.setCustomerName(incomingResponse.getCustomerName());
        bookingUpdateRequest.setDeliveryFee(incomingResponse.getDeliveryFee());
        bookingUpdateRequest.setGarageName(incomingResponse.getGarageName());
        bookingUpdateRequest.setPartnerId(incomingResponse.getPartnerId());
        bookingUpdateRequest.setAdditional(incomingResponse.getAdditional());
        bookingUpdateRequest.setImagePath(incomingResponse.getImagePath());
        bookingUpdateRequest.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        bookingUpdateRequest.setVaNumber(incomingResponse.getVaNumber());
        bookingUpdateRequest.setId(incomingResponse.getId());
        bookingUpdateRequest.setBookingStatus(bookingStatus);
        bookingUpdateRequest.setBookingDate(incomingResponse.getBookingDate());
        bookingUpdateRequest.setCustomerId(incomingResponse.getCustomerId());
        bookingUpdateRequest.setDiscountAmount(incomingResponse.getDiscountAmount());
        bookingUpdateRequest.setBasePrice(incomingResponse.getBasePrice());
        bookingUpdateRequest.setExpiredDate(incomingResponse.getExpiredDate());
        bookingUpdateRequest.setPickupDate(incomingResponse.getPickupDate());
        bookingUpdateRequest.setReturnDate(incomingResponse.getReturnDate());
        bookingUpdateRequest.setPlatNo(incomingResponse.getPlatNo());
        bookingUpdateRequest.setPricePerDay(incomingResponse.getPricePerDay());
        bookingUpdateRequest.setMeetupLocation(incomingResponse.getMeetupLocation());
        bookingUpdateRequest.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        bookingUpdateRequest.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        bookingUpdateRequest.setPartnerId(incomingResponse.getPartnerId());
        bookingUpdateRequest.setBrandName(incomingResponse.getBrandName());
        bookingUpdateRequest.setBrandType(incomingResponse.getBrandType());
        bookingUpdateRequest.setBrandProduct(incomingResponse.getBrandProduct());
        bookingUpdateRequest.setPaymentAmount(incomingResponse.getPaymentAmount());
        bookingUpdateRequest.setBookingAmount(incomingResponse.getBookingAmount());
        bookingUpdateRequest.setDepositAmount(incomingResponse.getDepositAmount());
        bookingUpdateRequest.setDepositStatus(incomingResponse.getDepositStatus());
        bookingUpdateRequest.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        bookingUpdateRequest.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        bookingUpdateRequest.setAdminFee(incomingResponse.getAdminFee());
        bookingUpdateRequest.setBookingLocation(incomingResponse.getBookingLocation());
        bookingUpdateRequest.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        bookingUpdateRequest.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        bookingUpdateRequest.setPaymentDate(incomingResponse.getPaymentDate());
        bookingUpdateRequest.setSubmitDate(incomingResponse.getSubmitDate());

        // On success the flow branches by mode. On a non-success response or a failure the button
        // is handed back, while photos already uploaded stay stored.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa),
                bookingUpdateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success " + response);


                            // refresh previous screens
                            try {
                                // Each refresh has its own try, so a null or detached static
                                // fragment reference is ignored. A failure in the first refresh
                                // does not skip the second.
                                IncomingBookingFragment.fa.doRefresh();
                            } catch (Exception e){

                            }
                            try {
                                CalendarHomeFragment.fa.doRefresh();
                            } catch (Exception e){

                            }
                            // jika layout == Checkin tambahkan uang ke rentalio pocket
                            if (layoutNowCondition.matches("CHECKIN")) {
                                // Example: booking amount 500000 minus (50000 + 5000) gives
                                // 445000, which the pocket chain credits. The pocket owner is the
                                // partner id from the update response, not from the loaded
                                // booking. Check-in finishes through that chain, which opens its
                                // own next screen.
                                int cancelCharge = incomingResponse.getBookingAmount() - (incomingResponse.getRentalioAmount() + incomingResponse.getAdminFee());
                                String memberId = response.body().getPartnerId();
                                getPocketReource(cancelCharge, memberId, response.body());
                            } else {
                                // Forwards both models to the chosen next screen and finishes, so
                                // back navigation does not return to this form.
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                                intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);

                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetContinueButton();
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        // loading gone
                        resetContinueButton();
                    }
                });
    }

    /**
     * Reads the receiver's device token once from Users/<receiver id>/token in the Firebase
     * Realtime Database. It builds a PushNotification with the sender name and id, the message and
     * this user's account type, wraps it with the token in a Sender, and posts it through the
     * notification client. Only an HTTP 200 whose body reports success other than 1 shows a toast.
     * Network failures and a cancelled lookup do nothing.
     */
    private void sendNotifiaction(String chatSendName, String chatReciveId, String chatSendId, String message) {
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference("Users")
                .child(chatReciveId).child("token");

        tokens.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If nothing is stored at that path, getValue returns null and the Sender is built
                // with a null token.
                String usertoken = dataSnapshot.getValue(String.class);

                String code = Preference.getAccountType(fa);

                PushNotification pushNotification = new PushNotification(chatSendId, R.drawable.ic_foreground,
                        message, chatSendName, chatReciveId,
                        code);

                Sender sender = new Sender(pushNotification, usertoken);

                // The FCM base address is passed to Client.getClient, and a fresh ApiServiceNotif
                // is created for every notification.
                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);

                apiService.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                    @Override
                    public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().success != 1) {
                                Toast.makeText(fa, "Failed!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyResponse> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Reverses the locked state set at submission: clears the guard, restores the label, enables
     * the button and hides the progress bar. Every failure path in the upload, booking and pocket
     * chains ends here.
     */
    private void resetContinueButton() {
        buttonClicked = false;
        btnSubmitVehicleConditionIncoming.setText("CONTINUE");
        btnSubmitVehicleConditionIncoming.setEnabled(true);
        pbarSubmitVehicleConditionIncoming.setVisibility(View.GONE);
    }

    // the booking moves on once every condition photo is stored (at once when none is uploaded)
    private void afterUploads(Runnable update) {
        // The runnable is stored before the zero check so uploadDone can find it later. Example:
        // check-in with five photos leaves uploadsLeft at 5 here, so the update waits for the
        // fifth successful callback. A checkout with every side marked has 0, so it runs on this
        // line.
        updateAfterUploads = update;
        if (uploadsLeft == 0) update.run();
    }

    // a photo that is not stored leaves the booking as it is and gives CONTINUE back
    private void uploadDone(boolean stored) {
        // Each upload callback decrements exactly once. Example with five uploads: successes take
        // the count 5, 4, 3, 2, 1, 0, and the last one runs the update. If the second reports
        // false, the runnable is cleared and the button reset, so the later successes reach 0 with
        // nothing to run.
        uploadsLeft--;
        if (!stored) {
            updateAfterUploads = null;
            resetContinueButton();
        } else if (uploadsLeft == 0 && updateAfterUploads != null) {
            updateAfterUploads.run();
        }
    }

    /**
     * First of four calls chained after a successful check-in booking update. They fetch the
     * member's pocket, count today's activities on it, add a credit activity, then write the new
     * balance. Each step starts the next only on success. A failure at any step resets the button,
     * and the booking status and any earlier steps keep their results.
     */
    public void getPocketReource(int cancelCharge, String memberId, BookingResponse bookingResponse) {
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + Preference.getToken(fa), memberId).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {

                    PocketResourceResponse responsePocket = response.body();
                    initCountPocketActivity(responsePocket, cancelCharge, memberId, bookingResponse);

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetContinueButton();
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetContinueButton();
            }
        });
    }

    /**
     * Formats the current time three ways: the full timestamp for the activity, yyyy-MM-dd for the
     * count query, and yyyyMMdd inside the transaction id. The server's count of today's
     * activities on this pocket gives the id's sequence number.
     */
    private void initCountPocketActivity(PocketResourceResponse responsePocket, int cancelCharge, String memberId, BookingResponse bookingResponse) {
        SimpleDateFormat formatDateTrans = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatInvoiceDate = new SimpleDateFormat("yyyyMMdd");
        String dateTrans = formatDateTrans.format(new Date());
        String transDateParsing = formatDate.format(new Date());
        String transDateNumber = formatInvoiceDate.format(new Date());

        UtilsApi.getApiServices().countByPocketNoAndTransDate("Bearer " + Preference.getToken(fa),
                responsePocket.getPocketNo(), transDateParsing).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A null body is handled like a failed response, because the sequence number below
                // needs the count.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.w(TAG, "onResponse: " + response);
                    resetContinueButton();
                    return;
                }

                // Example: with 4 activities counted today, String.format("%03d", 5) gives "005".
                // The id is then the booking number, a dash, the eight-digit date, a dash and
                // "005". Counts of 999 or more give longer suffixes, since %03d only pads.
                String transId = bookingResponse.getBookingNo() + "-" + transDateNumber + "-" + String.format("%03d", (response.body() + 1));

                initAddPocketActivity(responsePocket, cancelCharge, memberId, dateTrans, transId, bookingResponse);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(IncomingVehicleConditionActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
                resetContinueButton();
            }
        });
    }

    /**
     * Records the credit as a pocket activity with its amount and the balance that results from
     * the cash balance fetched at the start of the chain. Example: 100000 plus 445000 gives
     * 545000. The remaining fields are fixed values exactly as set: admin fee 0, "D", status 6,
     * trans type 15, channel "00", currency IDR, empty invoice and VA numbers.
     */
    private void initAddPocketActivity(PocketResourceResponse responsePocket, int cancelCharge, String memberId, String dateTrans, String transId, BookingResponse bookingResponse) {
        PocketActivityRequest pocketActivityRequest = new PocketActivityRequest();
        pocketActivityRequest.setAdminFee(0);
        pocketActivityRequest.setAmount(cancelCharge);
        pocketActivityRequest.setBalance(responsePocket.getCashBalance() + cancelCharge);
        pocketActivityRequest.setCurrency("IDR");
        pocketActivityRequest.setDebitCredit("D");
        pocketActivityRequest.setInvoiceNumber("");
        pocketActivityRequest.setVaNumber("");
        pocketActivityRequest.setMemberId(memberId);
        pocketActivityRequest.setPocketNo(responsePocket.getPocketNo());
        pocketActivityRequest.setStatus(6);
        pocketActivityRequest.setTransDate(dateTrans);
        pocketActivityRequest.setTransType(15);
        pocketActivityRequest.setTransId(transId);
        pocketActivityRequest.setPaymentChannel("00");
        UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + Preference.getToken(fa),
                pocketActivityRequest).enqueue(new Callback<PocketActivityResponse>() {
            @Override
            public void onResponse(Call<PocketActivityResponse> call, Response<PocketActivityResponse> response) {
                // The pocket balance itself changes only after the activity is stored, so a
                // failure here leaves the balance as it was.
                if (response.isSuccessful()) {
                    // update pocket resource
                    initUpdatePocketReource(responsePocket, cancelCharge, bookingResponse);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetContinueButton();
                }
            }

            @Override
            public void onFailure(Call<PocketActivityResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetContinueButton();
            }
        });
    }

    /**
     * Writes the same new cash balance recorded on the activity and copies the pocket's other
     * fields from the earlier fetch. On success it opens the ongoing-booking screen and finishes.
     * It passes the booking from the update response, the customer, "PAYMENT_STATUS" UNPAID and
     * "CONDITION" CHECKIN.
     */
    private void initUpdatePocketReource(PocketResourceResponse responsePocket, int cancelCharge, BookingResponse bookingResponse) {
        PocketResourceUpdateRequest pocketResourceUpdateRequest = new PocketResourceUpdateRequest();

        pocketResourceUpdateRequest.setId(responsePocket.getId());
        // Computed from the balance read at the start of the chain, so the write assumes the
        // pocket has not changed since that fetch.
        pocketResourceUpdateRequest.setCashBalance(responsePocket.getCashBalance() + cancelCharge);
        pocketResourceUpdateRequest.setCashTrans(responsePocket.getCashTrans());
        pocketResourceUpdateRequest.setMemberId(responsePocket.getMemberId());
        pocketResourceUpdateRequest.setPocketNo(responsePocket.getPocketNo());
        pocketResourceUpdateRequest.setPocketPin(responsePocket.getPocketPin());
        pocketResourceUpdateRequest.setWithdrawBalance(responsePocket.getWithdrawBalance());

        UtilsApi.getApiServices().updatePocketResource("Bearer " + Preference.getToken(fa),
                pocketResourceUpdateRequest).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    Intent intent;

                    intent = new Intent(fa, IncomingBookingOnGoingActivity.class);
                    intent.putExtra("INCOMING_MODEL_BOOKING", bookingResponse);
                    intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                    intent.putExtra("PAYMENT_STATUS", "UNPAID");
                    intent.putExtra("CONDITION", "CHECKIN");

                    startActivity(intent);
                    finish();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetContinueButton();
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetContinueButton();
            }
        });
    }

    /**
     * Fetches one stored photo by booking number, plate and image code. A successful non-null body
     * is decoded from Base64 once: Glide shows the bytes, and the bitmap decoded from them goes to
     * initGetUriId to become a local file Uri. infoUri names the side whose fields are filled, and
     * a value that matches no case fills none. Error responses and failures are only logged,
     * leaving that side's B flag false.
     */
    private void initGetImageResource(String token, String bookingNo, String platNo,
                                      String imageCodeConstant, ImageView ivGrgVehicleDocPhoto, String infoUri) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, bookingNo, platNo,
                imageCodeConstant).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String data = response.body().getPicture();

                        // base64 to bitmap
                        byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                        // The B flag is set before initGetUriId creates the Uri, so in the
                        // meantime the flag can be true while the Uri field is still null.
                        switch (infoUri) {
                            case "uriVehicleFrontB":
                                checkVehicleFrontB = true;
                                break;

                            case "uriVehicleBackB":
                                checkVehicleBackB = true;
                                break;

                            case "uriVehicleLeftB":
                                checkVehicleLeftB = true;
                                break;

                            case "uriVehicleRightB":
                                checkVehicleRightB = true;
                                break;

                            case "uriVehicleSelfieVehicleB":
                                checkVehicleSelfieVehicleB = true;
                                break;
                        }

                        Glide.with(fa).load(decodedBytes).into(ivGrgVehicleDocPhoto);

                        // set background null
                        ivGrgVehicleDocPhoto.setBackground(null);

                        // The record id is kept so submitDoc can replace this record instead of
                        // adding another.
                        String imageId = response.body().getId();
                        // change to image uri
                        initGetUriId(imageId, bitmap, infoUri);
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
     * Stores the record id and a local file Uri for the named side and sets its checkUpdate flag.
     * The flag is set even when writing the file throws; the Uri field then keeps its previous
     * value.
     */
    private void initGetUriId(String imageId, Bitmap bitmap, String infoUri) {
        // change bitmap to uri
        switch (infoUri) {
            case "uriVehicleFrontB":
                idImageVehicleFrontB = imageId;
                try {
                    uriVehicleFrontB = initImageUri(imageId, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateVehicleFrontB = true;
                break;

            case "uriVehicleBackB":

                idImageVehicleBackB = imageId;
                try {
                    uriVehicleBackB = initImageUri(imageId, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateVehicleBackB = true;

                break;

            case "uriVehicleLeftB":

                idImageVehicleLeftB = imageId;
                try {
                    uriVehicleLeftB = initImageUri(imageId, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateVehicleLeftB = true;
                break;

            case "uriVehicleRightB":

                idImageVehicleRightB = imageId;
                try {
                    uriVehicleRightB = initImageUri(imageId, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateVehicleRightB = true;
                break;

            case "uriVehicleSelfieVehicleB":

                idImageVehicleSelfieVehicleB = imageId;
                try {
                    uriVehicleSelfieVehicleB = initImageUri(imageId, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateVehicleSelfieVehicleB = true;
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a new temp file in the app's external pictures
     * directory and returns a file Uri. createTempFile adds random characters between the "JPEG_"
     * plus id prefix and the suffix, so repeated ids never collide. The bitmap is recycled after
     * compression, so callers must not use it again. I/O errors propagate to initGetUriId.
     */
    private Uri initImageUri(String imageId, Bitmap bitmap) throws IOException {
        File saveFile = File.createTempFile("JPEG_" + imageId, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        bitmap.recycle();

        FileOutputStream output = new FileOutputStream(saveFile.getPath());

        output.write(byteArray);
        output.close();
        return Uri.fromFile(saveFile);
    }

    /**
     * Loads the image at the Uri through the content resolver and scales it to exactly 838 by 838
     * with filtering. It compresses the result to JPEG at quality 90 and returns the bytes as
     * Base64. A non-square source would be stretched, but the cropper makes every photo 1:1, so
     * scaling is uniform. Base64.DEFAULT inserts line breaks into the output.
     */
    private String encodeImage(Uri uriImage) {
        // initial default size for encoded image
        encodeHeight = 838;
        encodeWidth = 838;

        // get bitmap from uriImage
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriImage);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // scale bitmap and compress to jpeg
        ByteArrayOutputStream byteFormat = new ByteArrayOutputStream();
        bitmap = Bitmap.createScaledBitmap(bitmap, encodeWidth, encodeHeight, true);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteFormat);

        // encode image to base64 string
        String imgString = Base64.encodeToString(byteFormat.toByteArray(), Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + imgString);

        return imgString;
    }

    /**
     * Enqueues the uploads for the current mode and returns without waiting; each call raises
     * uploadsLeft. Nothing is sent when partnerId is null or the mode is neither check-in nor
     * checkout, so afterUploads then runs the update at once. Check-in sends all five before
     * photos. Checkout adds after photos only for the sides that qualify.
     */
    private void submitDoc() {

        // Per side, the checkUpdate flag picks between replacing the known record (updateImage
        // with the fetched id) and adding a new one.
        if (partnerId != null && layoutNowCondition.matches("CHECKIN")) {

            // vehicle front
            if (checkUpdateVehicleFrontB) {
                String vhFrontImage = encodeImage(uriVehicleFrontB);
                updateImage(vhFrontImage, "CDBFVHFR", idImageVehicleFrontB);

            } else {
                String vhFrontImage = encodeImage(uriVehicleFrontB);
                submitImage(vhFrontImage, "CDBFVHFR");
            }

            // vehicle back
            if (checkUpdateVehicleBackB) {
                String vhBackImage = encodeImage(uriVehicleBackB);
                updateImage(vhBackImage, "CDBFVHBC", idImageVehicleBackB);

            } else {
                String vhBackImage = encodeImage(uriVehicleBackB);
                submitImage(vhBackImage, "CDBFVHBC");
            }

            // vehicle left
            if (checkUpdateVehicleLeftB) {
                String vhLeftImage = encodeImage(uriVehicleLeftB);
                updateImage(vhLeftImage, "CDBFVHLF", idImageVehicleLeftB);

            } else {
                String vhLeftImage = encodeImage(uriVehicleLeftB);
                submitImage(vhLeftImage, "CDBFVHLF");
            }

            // vehicle right
            if (checkUpdateVehicleRightB) {
                String vhRightImage = encodeImage(uriVehicleRightB);
                updateImage(vhRightImage, "CDBFVHRG", idImageVehicleRightB);

            } else {
                String vhRightImage = encodeImage(uriVehicleRightB);
                submitImage(vhRightImage, "CDBFVHRG");
            }

            // vehicle with customer
            if (checkUpdateVehicleSelfieVehicleB) {
                String vhCustomerImage = encodeImage(uriVehicleSelfieVehicleB);
                updateImage(vhCustomerImage, "CDBFVHSF", idImageVehicleSelfieVehicleB);

            } else {
                String vhCustomerImage = encodeImage(uriVehicleSelfieVehicleB);
                submitImage(vhCustomerImage, "CDBFVHSF");
            }

        } else if (partnerId != null && layoutNowCondition.matches("CHECKOUT")) {

            // Example: front marked unchanged and back re-photographed. The front test fails on
            // !rbOne and is skipped; the back test passes and its after photo is added.
            if ((!rbOne) && (checkVehicleFrontA)) {
                String vhFrontImage = encodeImage(uriVehicleFrontA);
                submitImage(vhFrontImage, "CDAFVHFR");
            }

            if ((!rbTwo) && (checkVehicleBackA)) {
                String vhBackImage = encodeImage(uriVehicleBackA);
                submitImage(vhBackImage, "CDAFVHBC");
            }

            if ((!rbThree) && (checkVehicleLeftA)) {
                String vhLeftImage = encodeImage(uriVehicleLeftA);
                submitImage(vhLeftImage, "CDAFVHLF");
            }

            if ((!rbFour) && (checkVehicleRightA)) {
                String vhRightImage = encodeImage(uriVehicleRightA);
                submitImage(vhRightImage, "CDAFVHRG");
            }

            if ((!rbFive) && (checkVehicleSelfieVehicleA)) {
                String vhCustomerImage = encodeImage(uriVehicleSelfieVehicleA);
                submitImage(vhCustomerImage, "CDAFVHSF");
            }
        }
    }

    /**
     * Builds the image code from booking number, plate and type via Constant.IMAGECODE, stamps the
     * created and modified dates, and adds a new image record. Each outcome reports to uploadDone
     * exactly once.
     */
    private void submitImage(String Image, String imageType) {
        // generate image code
        String imageCode = Constant.IMAGECODE(incomingResponse.getBookingNo(), platNoVehicle, imageType);

        ImageRequest request = new ImageRequest();
        request.setCreatedDate(Constant.SYSTEM_DATE());
        request.setImageCode(imageCode);
        request.setModifiedDate(Constant.SYSTEM_DATE());
        request.setPicture(Image);
        request.setPictureContentType("image/png");

        // Raised before enqueueing so the count is complete by the time the caller reaches
        // afterUploads on the same thread.
        uploadsLeft++;
        UtilsApi.getApiServices().addImageVehiclePartner("Bearer " + token, request)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Berhasil " + response);
                            uploadDone(true);
                        } else {
                            Log.w(TAG, "onResponse: gagal request " + response);
                            uploadDone(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        uploadDone(false);
                    }
                });
    }

    /**
     * Works like submitImage but sends an ImageResponse carrying the stored record's id, so the
     * server updates that record instead of creating another.
     */
    private void updateImage(String pictureEncode, String imageType, String idImage) {
        // generate image code
        String imageCode = Constant.IMAGECODE(incomingResponse.getBookingNo(), platNoVehicle, imageType);

        ImageResponse response = new ImageResponse();
        response.setCreatedDate(Constant.SYSTEM_DATE());
        response.setImageCode(imageCode);
        response.setId(idImage);
        response.setModifiedDate(Constant.SYSTEM_DATE());
        response.setPicture(pictureEncode);
        response.setPictureContentType("image/png");

        uploadsLeft++;
        UtilsApi.getApiServices().updateImageMemberProfile("Bearer " + token, response)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {

                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Berhasil " + response);
                            uploadDone(true);

                        } else {
                            Log.w(TAG, "onResponse: gagal request " + response);
                            uploadDone(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        uploadDone(false);
                    }
                });
    }

    /**
     * Handles three kinds of OK result per side under one request code, telling them apart only by
     * which step throws. A result with a "photoOneURI" extra, from the camera activity, starts the
     * cropper on that Uri. A cropper result lacks that extra, so Uri.parse(null) throws and the
     * catch reads the cropped Uri. A gallery pick fails both reads and goes to the cropper with
     * only a 1:1 ratio. Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            int photoSize;
            try {
                // A missing or non-numeric "photoSize", as in gallery and cropper results, falls
                // back to 0. Only the camera branch uses the value, as both minimum and maximum
                // crop size. Example: "1080" fixes the crop result at 1080 by 1080.
                photoSize = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e) {
                photoSize = 0;
            }
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_FRONT:
                    try {

                        // Checkout writes the after (A) slot and other modes the before (B) slot.
                        // The cropper is started under the same code, so its result comes back to
                        // this case.
                        if (layoutNowCondition.matches("CHECKOUT")) {
                            // get URI from camera
                            uriVehicleFrontA = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleFrontA)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                        } else {
                            // get URI from camera
                            uriVehicleFrontB = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleFrontB)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                        }
                    } catch (Exception e) {
                        // get drawable from cropper and show image
                        try {
                            // Checkout builds the side's two-page before/after pager and may
                            // highlight the button. Other modes load the cropped photo into the
                            // single image view and may highlight the button.
                            if (layoutNowCondition.matches("CHECKOUT")) {
                                // get uri from cropper
                                uriVehicleFrontA = CropImage.getActivityResult(data).getUri();
                                // for view pager image
                                initViewPager(ImgArrFrontVehicle, iv_view_vehicle_front, vp_view_vehicle_front,
                                        tl_view_vehicle_front, uriVehicleFrontB, uriVehicleFrontA);
                                checkVehicleFrontA = true;
                                initCheckOutButton();
                            } else {
                                // get uri from cropper
                                uriVehicleFrontB = CropImage.getActivityResult(data).getUri();
                                // to layout
                                Glide.with(fa).load(uriVehicleFrontB)
                                        .into(iv_view_vehicle_front);
                                checkVehicleFrontB = true;
                                initCheckInButton();
                            }

                        } catch (Exception b) {
                            // Reached when the data holds neither a "photoOneURI" nor a crop
                            // result, as for a gallery pick. The picked image goes through the
                            // cropper before it counts.
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                        }

                    }
                    // Runs for every OK result of this side, including the first step that only
                    // starts the cropper. The warning therefore hides and the placeholder
                    // background clears before a crop is confirmed.
                    vehicleCondition_tv_warning_one.setVisibility(View.GONE);
                    iv_view_vehicle_front.setBackground(null);
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_BACK:
                    try {
                        if (layoutNowCondition.matches("CHECKOUT")) {
                            // get URI from camera
                            uriVehicleBackA = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleBackA)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                        } else {
                            // get URI from camera
                            uriVehicleBackB = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleBackB)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                        }

                    } catch (Exception e) {
                        try {

                            if (layoutNowCondition.matches("CHECKOUT")) {
                                // get uri from cropper
                                uriVehicleBackA = CropImage.getActivityResult(data).getUri();
                                // for view pager image
                                initViewPager(ImgArrBackVehicle, iv_view_vehicle_back, vp_view_vehicle_back,
                                        tl_view_vehicle_back, uriVehicleBackB, uriVehicleBackA);
                                checkVehicleBackA = true;
                                initCheckOutButton();
                            } else {
                                // get uri from cropper
                                uriVehicleBackB = CropImage.getActivityResult(data).getUri();
                                // for to layout
                                Glide.with(this).load(uriVehicleBackB).into(iv_view_vehicle_back);
                                checkVehicleBackB = true;
                                initCheckInButton();
                            }

                        } catch (Exception c) {

                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                        }

                    }
                    vehicleCondition_tv_warning_two.setVisibility(View.GONE);
                    iv_view_vehicle_back.setBackground(null);
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_LEFT:
                    try {

                        if (layoutNowCondition.matches("CHECKOUT")) {
                            // get URI from camera
                            uriVehicleLeftA = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleLeftA)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                        } else {
                            // get URI from camera
                            uriVehicleLeftB = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleLeftB)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                        }


                    } catch (Exception e) {
                        try {
                            if (layoutNowCondition.matches("CHECKOUT")) {
                                // get uri from cropper
                                uriVehicleLeftA = CropImage.getActivityResult(data).getUri();
                                // for view pager image
                                initViewPager(ImgArrLeftVehicle, iv_view_vehicle_left, vp_view_vehicle_left,
                                        tl_view_vehicle_left, uriVehicleLeftB, uriVehicleLeftA);
                                checkVehicleLeftA = true;
                                initCheckOutButton();
                            } else {
                                // get uri from cropper
                                uriVehicleLeftB = CropImage.getActivityResult(data).getUri();
                                // for to layout
                                Glide.with(this).load(uriVehicleLeftB).into(iv_view_vehicle_left);
                                checkVehicleLeftB = true;
                                initCheckInButton();
                            }
                        } catch (Exception d) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                        }

                    }
                    vehicleCondition_tv_warning_three.setVisibility(View.GONE);
                    iv_view_vehicle_left.setBackground(null);
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_RIGHT:
                    try {
                        if (layoutNowCondition.matches("CHECKOUT")) {
                            // get URI from camera
                            uriVehicleRightA = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleRightA)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);

                        } else {
                            // get URI from camera
                            uriVehicleRightB = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleRightB)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                        }

                    } catch (Exception e) {
                        try {

                            if (layoutNowCondition.matches("CHECKOUT")) {
                                // get uri from cropper
                                uriVehicleRightA = CropImage.getActivityResult(data).getUri();
                                // for view pager image
                                initViewPager(ImgArrRightVehicle, iv_view_vehicle_right, vp_view_vehicle_right,
                                        tl_view_vehicle_right, uriVehicleRightB, uriVehicleRightA);
                                checkVehicleRightA = true;
                                initCheckOutButton();
                            } else {
                                // get uri from cropper
                                uriVehicleRightB = CropImage.getActivityResult(data).getUri();
                                // for to layout
                                Glide.with(this).load(uriVehicleRightB).into(iv_view_vehicle_right);
                                checkVehicleRightB = true;
                                initCheckInButton();
                            }


                        } catch (Exception d) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                        }

                    }
                    vehicleCondition_tv_warning_four.setVisibility(View.GONE);
                    iv_view_vehicle_right.setBackground(null);
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER:
                    try {
                        if (layoutNowCondition.matches("CHECKOUT")) {
                            // get URI from camera
                            uriVehicleSelfieVehicleA = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleSelfieVehicleA)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER);

                        } else {
                            // get URI from camera
                            uriVehicleSelfieVehicleB = Uri.parse(data.getStringExtra("photoOneURI"));
                            startActivityForResult(CropImage.activity(uriVehicleSelfieVehicleB)
                                    .setCropMenuCropButtonTitle("OK")
                                    .setAspectRatio(1, 1)
                                    .setGuidelines(CropImageView.Guidelines.OFF)
                                    .setMinCropResultSize(photoSize, photoSize)
                                    .setMaxCropResultSize(photoSize, photoSize)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER);
                        }


                    } catch (Exception e) {
                        try {
                            if (layoutNowCondition.matches("CHECKOUT")) {
                                // get uri from cropper
                                uriVehicleSelfieVehicleA = CropImage.getActivityResult(data).getUri();
                                // for view pager image
                                initViewPager(ImgArrSelfieVehicle, iv_view_vehicle_with_customer, vp_view_vehicle_with_customer,
                                        tl_view_vehicle_with_customer, uriVehicleSelfieVehicleB, uriVehicleSelfieVehicleA);
                                checkVehicleSelfieVehicleA = true;
                                initCheckOutButton();
                            } else {
                                // get uri from cropper
                                uriVehicleSelfieVehicleB = CropImage.getActivityResult(data).getUri();
                                // for to layout
                                Glide.with(this).load(uriVehicleSelfieVehicleB).into(iv_view_vehicle_with_customer);
                                checkVehicleSelfieVehicleB = true;
                                initCheckInButton();
                            }
                        } catch (Exception d) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER);
                        }

                    }
                    vehicleCondition_tv_warning_five.setVisibility(View.GONE);
                    iv_view_vehicle_with_customer.setBackground(null);
                    break;
            }
        }
    }

    // show a picture dialog
    private void showPictureDialog(Uri imageUri, int target, boolean checkIf) {
        // The item list depends on checkIf, which shifts the positions. With a photo: 0 views it,
        // 1 is the gallery, 2 is the camera. Without one: 0 is the gallery, 1 is the camera. The
        // handler resolves positions 0 and 1 by their text, and imageUri is the value captured
        // when the dialog was built.
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        String[] pictureDialogItems;

        if (checkIf) {
            pictureDialogItems = new String[]{"View Image", "Select photo from gallery", "Capture photo from camera"};
        } else {
            pictureDialogItems = new String[]{"Select photo from gallery", "Capture photo from camera"};
        }

        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // Example: with no photo, position 0 reads "Select photo from
                                // gallery", so this test fails and the gallery picker opens.
                                if (pictureDialogItems[0].matches("View Image")) {
                                    iniShowImage(imageUri);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // The picker result returns under the same target code. It has
                                    // neither a crop result nor "photoOneURI", so onActivityResult
                                    // sends it to the cropper.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, target);
                                }
                                break;
                            case 1:
                                if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                    // onActivityResult reads "photoOneURI" and "photoSize" from
                                    // this activity's result.
                                    Intent intent = new Intent(fa, CameraVehicleActivity.class);
                                    startActivityForResult(intent, target);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, target);
                                }
                                break;
                            case 2:
                                Intent intent = new Intent(fa, CameraVehicleActivity.class);
                                startActivityForResult(intent, target);
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    /**
     * Shows the Uri in an OpenImageFragment dialog, passed as the "IMAGE_URI" string argument. The
     * Uri must be non-null, since toString is called on it.
     */
    private void iniShowImage(Uri imageUri) {
        OpenImageFragment dialog = new OpenImageFragment();
        Bundle args = new Bundle();

        args.putString("IMAGE_URI", imageUri.toString());
        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Passes the before and after Uris as the "IMAGE_URI_BEFORE" and "IMAGE_URI_AFTER" string
     * arguments to an OpenSlideImageFragment dialog. Both must be non-null.
     */
    private void iniShowSlideImage(Uri imageUriBefore, Uri imageUriAfter) {
        OpenSlideImageFragment dialog = new OpenSlideImageFragment();
        Bundle args = new Bundle();

        args.putString("IMAGE_URI_BEFORE", imageUriBefore.toString());
        args.putString("IMAGE_URI_AFTER", imageUriAfter.toString());
        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a new two-item list, before Uri first and after second, and swaps the single image
     * view for the pager and its tabs. It binds a new AdapterSlidingImageUri in
     * "VEHICLE_CONDITION" mode. The tabs are linked before the adapter is set; with autoRefresh
     * true they pick it up when it arrives. Both Uris must be non-null.
     */
    private void initViewPager(ArrayList<String> imgArr, ImageView ivTarget, ViewPager vpTarget,
                               TabLayout tlTarget, Uri uriB, Uri uriA) {
        // initial list image
        ArrayList<String> list = new ArrayList<>();
        imgArr = list;
        imgArr.add(uriB.toString());
        imgArr.add(uriA.toString());
        ivTarget.setVisibility(View.GONE);
        vpTarget.setVisibility(View.VISIBLE);
        tlTarget.setVisibility(View.VISIBLE);
        viewPagerAdapter = new AdapterSlidingImageUri(fa, imgArr, "VEHICLE_CONDITION");
        tlTarget.setupWithViewPager(vpTarget, true);
        vpTarget.setAdapter(viewPagerAdapter);
    }


}
