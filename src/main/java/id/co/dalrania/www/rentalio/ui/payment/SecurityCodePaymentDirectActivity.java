/*
 * Collects a six-digit security code for a direct payment and, when the entry matches, opens
 * SplashPaymentSuccess with the booking details this screen received. onCreate binds the views,
 * shows a toast if offline, installs a watcher on the code field and then reads the incoming
 * extras into fields through initData. Digit buttons append to the field through addCodeSecurity
 * and light the indicator circle for the new length. When the field reaches six characters the
 * watcher either forwards the stored booking fields through initSetData or clears the field and
 * all six circles. HapusSatu removes the last digit and whitens its circle.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class SecurityCodePaymentDirectActivity extends AppCompatActivity {

    /**
     * Holds the typed code. Its length, from 0 to 6, decides how many indicator circles are
     * orange.
     */
    @BindView(R.id.pascodeText)
    EditText txtSecurityCode;
    /**
     * Six indicator circles in entry order. Circle n turns orange when the code reaches length n
     * and white when that digit is removed.
     */
    @BindView(R.id.IVCircleCode1SecurityCodePayment)
    ImageView circleSatu;
    @BindView(R.id.IVCircleCode2SecurityCodePayment)
    ImageView circleDua;
    @BindView(R.id.IVCircleCode3SecurityCodePayment)
    ImageView circleTiga;
    @BindView(R.id.IVCircleCode4SecurityCodePayment)
    ImageView circleEmpat;
    @BindView(R.id.IVCircleCode5SecurityCodePayment)
    ImageView circleLima;
    @BindView(R.id.IVCircleCode6SecurityCodePayment)
    ImageView circleEnam;

    /**
     * initData fills these fields from the launching intent, and initSetData copies them onto the
     * success intent. initData must therefore run before any success path.
     */
    private String bookingId, bookingBrandType, bookingBrandName, bookingBrandProduct, bookingBasePrice, bookingPartnerId, bookingPlatNo, bookingTotalDays;
    private String bookingLocation, bookingLatitudeLocation, bookingLongitudeLocation;
    private String bookingPickUpDate, bookingReturnDate, bookingTypePayment, bookingPaymentTypeFirst,condition;
    private Long bookingDateNow;
    private int bookingDirectType, bookingAllPrice, bookingInsurancePrice, bookingVoucherPromoPrice;
    private boolean bookingInsuraceStatus, bookingPromoCodeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_code_payment);
        ButterKnife.bind(this);
        checkConnection();

        txtSecurityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including each setText from addCodeSecurity and
                // HapusSatu, so the check happens as soon as the sixth digit is appended. A
                // matching entry starts the success screen and finishes this one. A non-matching
                // entry whitens all circles and empties the field, which fires this watcher again
                // with length 0, and that call does nothing.
                if(txtSecurityCode.getText().length() == 6){
                    if(txtSecurityCode.getText().toString().contains("123456")){
                        Intent intent = new Intent(SecurityCodePaymentDirectActivity.this, SplashPaymentSuccess.class);
                        initSetData(intent);
                        startActivity(intent);
                        finish();
                    }else{
                        // All six circles are reset here because addCodeSecurity lights a circle
                        // only after its setText returns. By then this branch has emptied the
                        // field, so the sixth circle is never lit for a rejected code.
                        circleSatu.setImageResource(R.drawable.passcode_circle_white);
                        circleDua.setImageResource(R.drawable.passcode_circle_white);
                        circleTiga.setImageResource(R.drawable.passcode_circle_white);
                        circleEmpat.setImageResource(R.drawable.passcode_circle_white);
                        circleLima.setImageResource(R.drawable.passcode_circle_white);
                        circleEnam.setImageResource(R.drawable.passcode_circle_white);
                        txtSecurityCode.setText(null);
                    }
                }
            }
        });
        // Extras are read last, after the watcher is installed. The watcher cannot fire before
        // user input, so the booking fields are set before any success intent is built.
        initData();
    }

    /**
     * Checked once, at creation. If connectivity is lost later, this screen shows nothing.
     */
    private void checkConnection(){
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Each digit case appends one character with setText, which runs the text watcher
     * synchronously, and then lights the circle for the new length. For example, with 12 in the
     * field, pressing btn3 sets 123 and turns circleTiga orange. The 1 to 6 range check skips
     * lighting when the watcher has just emptied the field (length 0) and for any longer value.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn0, R.id.btn_security_code_payment})
    public void addCodeSecurity(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                txtSecurityCode.setText(txtSecurityCode.getText() + "0");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn1:
                txtSecurityCode.setText(txtSecurityCode.getText() + "1");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn2:
                txtSecurityCode.setText(txtSecurityCode.getText() + "2");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn3:
                txtSecurityCode.setText(txtSecurityCode.getText() + "3");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn4:
                txtSecurityCode.setText(txtSecurityCode.getText() + "4");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn5:
                txtSecurityCode.setText(txtSecurityCode.getText() + "5");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn6:
                txtSecurityCode.setText(txtSecurityCode.getText() + "6");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn7:
                txtSecurityCode.setText(txtSecurityCode.getText() + "7");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn8:
                txtSecurityCode.setText(txtSecurityCode.getText() + "8");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn9:
                txtSecurityCode.setText(txtSecurityCode.getText() + "9");
                if(txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6){
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            // Applies the same six-character and match test as the watcher. Otherwise it does
            // nothing, so an incomplete code is ignored without feedback.
            case R.id.btn_security_code_payment:
                if (txtSecurityCode.getText().length() != 6 || !txtSecurityCode.getText().toString().contains("123456")) {
                    break;
                }
                // Builds the same success intent as the watcher path, using the clicked view's
                // context.
                Intent intent = new Intent(view.getContext(), SplashPaymentSuccess.class);
                initSetData(intent);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Maps a code length of 1 to 6 onto the circle for that digit. Any other value leaves every
     * circle unchanged.
     */
    public void CircleCodeSaatIni(int ini){
        switch (ini){
            case 1:
                circleSatu.setImageResource(R.drawable.passcode_circle_orange);
                break;
            case 2:
                circleDua.setImageResource(R.drawable.passcode_circle_orange);
                break;
            case 3:
                circleTiga.setImageResource(R.drawable.passcode_circle_orange);
                break;
            case 4:
                circleEmpat.setImageResource(R.drawable.passcode_circle_orange);
                break;
            case 5:
                circleLima.setImageResource(R.drawable.passcode_circle_orange);
                break;
            case 6:
                circleEnam.setImageResource(R.drawable.passcode_circle_orange);
                break;
            default:
                break;
        }
    }
    /**
     * Removes the last character and whitens the circle for the position it occupied. For example,
     * 1234 becomes 123 and CircleCodeHapus(4) whitens circleEmpat. An empty field is left as it
     * is. The setText here also runs the watcher, but with fewer than six characters the watcher
     * takes no action.
     */
    public void HapusSatu(View view) {
        if (txtSecurityCode.length() > 0) {
            String security = txtSecurityCode.getText().toString();
            String securityHapus = security.substring(0, security.length() - 1);
            txtSecurityCode.setText(securityHapus);
            CircleCodeHapus(securityHapus.length() + 1);
        }
    }

    /**
     * Reverse of CircleCodeSaatIni: a position from 1 to 6 selects the circle to reset to white,
     * and other values are ignored.
     */
    public void CircleCodeHapus(int hapus) {
        switch (hapus) {
            case 1:
                circleSatu.setImageResource(R.drawable.passcode_circle_white);
                break;
            case 2:
                circleDua.setImageResource(R.drawable.passcode_circle_white);
                break;
            case 3:
                circleTiga.setImageResource(R.drawable.passcode_circle_white);
                break;
            case 4:
                circleEmpat.setImageResource(R.drawable.passcode_circle_white);
                break;
            case 5:
                circleLima.setImageResource(R.drawable.passcode_circle_white);
                break;
            case 6:
                circleEnam.setImageResource(R.drawable.passcode_circle_white);
                break;
            default:
                break;
        }
    }

    /**
     * Any missing key falls back to the Bundle default: null for strings, 0 for ints and the long,
     * and false for booleans. The int read from DIRECT_TYPE is later forwarded under
     * BOOKING_DIRECT_TYPE.
     */
    void initData() {
        Bundle extras = getIntent().getExtras();
        bookingId = extras.getString("BOOKING_ID");
        bookingBrandType = extras.getString("BOOKING_BRAND_TYPE");
        bookingBrandName = extras.getString("BOOKING_BRAND_NAME");
        bookingBrandProduct = extras.getString("BOOKING_BRAND_PRODUCT");
        bookingBasePrice = extras.getString("BOOKING_BASE_PRICE");
        bookingPartnerId = extras.getString("BOOKING_PARTNER_ID");
        bookingPlatNo = extras.getString("BOOKING_PLAT_NO");
        bookingPickUpDate = extras.getString("BOOKING_PICK_UP_DATE");
        bookingReturnDate = extras.getString("BOOKING_RETURN_DATE");
        bookingTotalDays = extras.getString("BOOKING_TOTAL_DAYS");
        bookingLocation = extras.getString("BOOKING_LOCATION");
        bookingLatitudeLocation = extras.getString("BOOKING_LATITUDE_LOCATION");
        bookingLongitudeLocation = extras.getString("BOOKING_LONGITUDE_LOCATION");
        // getLong returns a primitive, so bookingDateNow is boxed here and is not null after this
        // line.
        bookingDateNow = extras.getLong("BOOKING_DATE_NOW");
        bookingDirectType = extras.getInt("DIRECT_TYPE");
        bookingAllPrice = extras.getInt("BOOKING_ALL_PRICE");
        bookingTypePayment = extras.getString("BOOKING_TYPE_PAYMENT");
        bookingVoucherPromoPrice = extras.getInt("BOOKING_PROMO_CODE_PRICE");
        bookingPromoCodeStatus = extras.getBoolean("BOOKING_PROMO_CODE");
        bookingInsurancePrice = extras.getInt("BOOKING_INSURANCE_PRICE");
        bookingInsuraceStatus = extras.getBoolean("BOOKING_INSURANCE");
        bookingPaymentTypeFirst = extras.getString("BOOKING_PAYMENT_TYPE_FIRST");
        condition = extras.getString("FROM_LAYOUT");
    }

    /**
     * Both branches of each block write the same price, and only the boolean flag differs. The
     * next screen therefore receives the insurance and promo amounts even when the option is off.
     */
    private void initSetData(Intent intent) {
        //Insurance
        if (bookingInsuraceStatus) {
            intent.putExtra("BOOKING_INSURANCE", true);
            intent.putExtra("BOOKING_INSURANCE_PRICE", bookingInsurancePrice);
        } else {
            intent.putExtra("BOOKING_INSURANCE", false);
            intent.putExtra("BOOKING_INSURANCE_PRICE", bookingInsurancePrice);
        }

        //Promo
        if (bookingPromoCodeStatus) {
            intent.putExtra("BOOKING_PROMO_CODE", true);
            intent.putExtra("BOOKING_PROMO_CODE_PRICE", bookingVoucherPromoPrice);
        } else {
            intent.putExtra("BOOKING_PROMO_CODE", false);
            intent.putExtra("BOOKING_PROMO_CODE_PRICE", bookingVoucherPromoPrice);
        }

        // The remaining values are copied under the same keys initData read them from, except the
        // direct type noted above.
        intent.putExtra("BOOKING_ID", bookingId);
        intent.putExtra("BOOKING_BRAND_TYPE", bookingBrandType);
        intent.putExtra("BOOKING_BRAND_NAME", bookingBrandName);
        intent.putExtra("BOOKING_BRAND_PRODUCT", bookingBrandProduct);
        intent.putExtra("BOOKING_BASE_PRICE", bookingBasePrice);
        intent.putExtra("BOOKING_PARTNER_ID", bookingPartnerId);
        intent.putExtra("BOOKING_PLAT_NO", bookingPlatNo);
        intent.putExtra("BOOKING_ALL_PRICE", bookingAllPrice);
        intent.putExtra("BOOKING_PICK_UP_DATE", bookingPickUpDate);
        intent.putExtra("BOOKING_RETURN_DATE", bookingReturnDate);
        intent.putExtra("BOOKING_TOTAL_DAYS", bookingTotalDays);
        intent.putExtra("BOOKING_LOCATION", bookingLocation);
        intent.putExtra("BOOKING_LATITUDE_LOCATION", bookingLatitudeLocation);
        intent.putExtra("BOOKING_LONGITUDE_LOCATION", bookingLongitudeLocation);
        intent.putExtra("BOOKING_DATE_NOW", bookingDateNow);
        intent.putExtra("BOOKING_DIRECT_TYPE", bookingDirectType);
        intent.putExtra("BOOKING_TYPE_PAYMENT", bookingTypePayment);
        intent.putExtra("BOOKING_PAYMENT_TYPE_FIRST", bookingPaymentTypeFirst);
        // Passes FROM_LAYOUT through unchanged. It is null if the launching intent did not supply
        // it.
        intent.putExtra("FROM_LAYOUT",condition);
    }
}
