/*
 * Collects a phone number and, when the confirm button is tapped with a non-empty field, opens Otp
 * with the number under the extra USERIDINPUT. Tapping the field instead clears the error label.
 * The bound views and the click routing exist only after ButterKnife.bind runs in onCreate.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

public class InputPhone extends AppCompatActivity {

    @BindView(R.id.lblConfirmInputPhoneError)
    TextView lblErrorInputPhone;
    @BindView(R.id.txtConfirmInputPhone)
    EditText txtInputPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnConfirmInputPhone, R.id.txtConfirmInputPhone})
    public void confirmToOTP(View v){
        String phone = txtInputPhone.getText().toString();

        switch (v.getId()){
            case R.id.btnConfirmInputPhone:
                // matches("") is true only for an empty string, so a field of spaces still goes on
                // to Otp.
                if (phone.matches(""))
                    lblErrorInputPhone.setText(R.string.number_already_registered);
                else
                    startActivity(new Intent(this, Otp.class).putExtra("USERIDINPUT", phone));
                break;

            case R.id.txtConfirmInputPhone:
                lblErrorInputPhone.setText("");
                break;
        }
    }
}
