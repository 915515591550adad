/*
 * Shows the Google sign-up screen. When its sign-in button is pressed, it opens MainActivity and
 * finishes itself, so pressing back does not return here. ButterKnife.bind must follow
 * setContentView so the button exists when its click handler is attached.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

public class SignupGoogle extends AppCompatActivity {

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_google);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSignupGoogleSignin)
    public void signupGoogle(View view) {
        intent = new Intent(this, MainActivity.class);
        // Only the sign-in button's id is handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.btnSignupGoogleSignin:
                startActivity(intent);
                finish();
                break;
        }
    }
}
