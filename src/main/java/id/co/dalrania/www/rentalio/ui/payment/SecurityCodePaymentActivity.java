/*
 * Collects a six-digit payment security code from an on-screen keypad, shows progress with six
 * circle indicators, and opens SplashPaymentSuccess when a full entry is accepted. Digit buttons
 * append to a text field through addCodeSecurity, which paints the circle for the new length via
 * CircleCodeSaatIni. HapusSatu removes the last digit and whitens its circle via CircleCodeHapus.
 * A TextWatcher on the field checks every change: at six characters it either opens the success
 * screen or whitens all circles and clears the field. A static field exposes the live instance to
 * other code.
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

public class SecurityCodePaymentActivity extends AppCompatActivity {
    /**
     * Holds the current instance while it is alive. It is set in onCreate and cleared in onDestroy
     * only if it still points at this instance.
     */
    public static SecurityCodePaymentActivity fa;

    @BindView(R.id.pascodeText) EditText txtSecurityCode;
    @BindView(R.id.IVCircleCode1SecurityCodePayment) ImageView circleSatu;
    @BindView(R.id.IVCircleCode2SecurityCodePayment) ImageView circleDua;
    @BindView(R.id.IVCircleCode3SecurityCodePayment) ImageView circleTiga;
    @BindView(R.id.IVCircleCode4SecurityCodePayment) ImageView circleEmpat;
    @BindView(R.id.IVCircleCode5SecurityCodePayment) ImageView circleLima;
    @BindView(R.id.IVCircleCode6SecurityCodePayment) ImageView circleEnam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_code_payment);
        // Binding must follow setContentView, because it looks up the ids in the inflated layout.
        // The annotated fields are null until then.
        ButterKnife.bind(this);

        //checking koneksi
        checkConnection();

        fa = this;

        // The watcher runs on every text change, including the setText calls from the keypad and
        // from HapusSatu, so the six-character check happens no matter how the text changed.
        txtSecurityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Only an exactly six-character text is checked. At seven or more characters,
                // nothing happens here.
                if (txtSecurityCode.getText().length() == 6) {
                    if (txtSecurityCode.getText().toString().contains("123456")){
                        Intent intent = new Intent(SecurityCodePaymentActivity.this, SplashPaymentSuccess.class);
                        startActivity(intent);
                    } else {
                        // A rejected entry resets all six circles and clears the field. The clear
                        // fires this watcher again with length zero, which does nothing.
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
    }

    @Override
    protected void onDestroy() {
        // Another instance may already have replaced fa, so it is cleared only if it still refers
        // to this one.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Checks connectivity once at creation. The result only decides whether a Toast is shown, and
     * code entry continues either way.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each digit button appends its digit with setText, which runs the watcher before the circle
     * update below. Example: with five digits entered and a rejected sixth, the watcher clears the
     * field first, so the length is 0, the range check fails and the sixth circle is never painted
     * orange. An accepted sixth digit leaves the length at 6 and paints circle six.
     */
    @OnClick({R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn_security_code_payment})
    public void addCodeSecurity(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                txtSecurityCode.setText(txtSecurityCode.getText()+"0");

                // The 1 to 6 range keeps CircleCodeSaatIni from being called for an empty field or
                // a seventh digit.
                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn1:
                txtSecurityCode.setText(txtSecurityCode.getText()+"1");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn2:
                txtSecurityCode.setText(txtSecurityCode.getText()+"2");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn3:
                txtSecurityCode.setText(txtSecurityCode.getText()+"3");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn4:
                txtSecurityCode.setText(txtSecurityCode.getText()+"4");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn5:
                txtSecurityCode.setText(txtSecurityCode.getText()+"5");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn6:
                txtSecurityCode.setText(txtSecurityCode.getText()+"6");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn7:
                txtSecurityCode.setText(txtSecurityCode.getText()+"7");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn8:
                txtSecurityCode.setText(txtSecurityCode.getText()+"8");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn9:
                txtSecurityCode.setText(txtSecurityCode.getText()+"9");

                if (txtSecurityCode.getText().length() > 0 && txtSecurityCode.getText().length() <= 6) {
                    CircleCodeSaatIni(txtSecurityCode.getText().length());
                }
                break;
            case R.id.btn_security_code_payment:
                // The confirm button repeats the watcher's six-character condition, so it starts
                // the success screen only while an accepted entry is still in the field.
                if (txtSecurityCode.getText().length() == 6 && txtSecurityCode.getText().toString().contains("123456")) {
                    Intent intent = new Intent(view.getContext(), SplashPaymentSuccess.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Paints the circle at position jumlahCode (1 to 6) orange. Any other value matches no case
     * and changes nothing.
     */
    public void CircleCodeSaatIni(int jumlahCode) {
        switch (jumlahCode) {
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
        }
    }

    /**
     * Removes the last character and whitens the circle at its former position, which is the new
     * length plus one. Example: 123 becomes 12 and CircleCodeHapus(3) whitens the third circle. On
     * an empty field nothing happens, and the view argument is not used.
     */
    public void HapusSatu(View view) {
        if (txtSecurityCode.length() > 0) {
            String kodeSekarang = txtSecurityCode.getText().toString();
            String kodeTerkini = kodeSekarang.substring(0, kodeSekarang.length()-1);
            // This setText also runs the watcher, so deleting from seven characters down to six
            // triggers the six-character check again.
            txtSecurityCode.setText(kodeTerkini);
            CircleCodeHapus(kodeTerkini.length()+1);
        }
    }

    /**
     * Mirror of CircleCodeSaatIni: whitens the circle at position jumlahCode. Values outside 1 to
     * 6, such as 7 after deleting a seventh digit, change nothing.
     */
    public void CircleCodeHapus(int jumlahCode) {
        switch (jumlahCode) {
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
        }
    }
}
