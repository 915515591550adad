/*
 * Shows the Google login layout and nothing more; it has no bindings, listeners or result
 * handling.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.co.dalrania.www.rentalio.R;

public class LoginGoogle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_google);
    }
}
