/*
 * Shows an email and password form and reacts to two buttons. Close returns to Login and ends this
 * screen; the submit button either opens MainActivity or writes a validation message into the
 * error label.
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
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

public class SignupFacebook extends AppCompatActivity {
    //declare variable
    @BindView(R.id.txtLoginEmailFacebook)
    EditText txtEmailFacebook;
    @BindView(R.id.txtLoginPasswordFacebook)
    EditText txtPasswordFacebook;
    @BindView(R.id.lblErrorLoginFacebook)
    TextView lblErrorLoginFacebook;
    //declare intent
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_facebook);
        // Binding fills the three fields and wires the two click targets listed on
        // onViewClickedSignupFacebook.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLoginFacebook, R.id.btnLoginFacebookClose})
    public void onViewClickedSignupFacebook(View view) {
        switch (view.getId()) {
            //button close layout
            case R.id.btnLoginFacebookClose:
                intent = new Intent(SignupFacebook.this, Login.class);
                startActivity(intent);
                finish();
                break;
            //button check condition format email and password
            case R.id.btnLoginFacebook:
                // Because matches compares the whole string, only the exact text "a" in the email
                // field opens MainActivity. Otherwise an empty email is reported before an empty
                // password, and the password is not checked when the email is empty.
                String getEmail = txtEmailFacebook.getText().toString();
                String getPass = txtPasswordFacebook.getText().toString();
                //if email value is "a" then go to MainActivity
                if(getEmail.matches("a")){
                    intent = new Intent(SignupFacebook.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else if(getEmail.matches("")){
                    lblErrorLoginFacebook.setText(R.string.validation_email_phone);
                }
                else if(getPass.matches("")){
                    lblErrorLoginFacebook.setText(R.string.validation_password);
                }
                else{
                    // Any other non-empty email with a non-empty password ends here with the
                    // general input message.
                    lblErrorLoginFacebook.setText(R.string.validation_input);
                }
                break;

        }
    }
}
