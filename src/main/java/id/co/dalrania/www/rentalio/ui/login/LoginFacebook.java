/*
 * Shows a Facebook login button that asks for email and public_profile. Whenever an access token
 * exists or changes, it fetches the first name, last name, email and id through a Graph me request
 * and logs them. loadUserProfile is reached from checkLoginStatus at create time and from the
 * token tracker on each token change, while the callback manager receives activity results so the
 * button's login can complete. The Ok button then opens InputPhone, and Cancel returns to Login.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import id.co.dalrania.www.rentalio.R;

import java.util.Arrays;

import org.json.JSONObject;

public class LoginFacebook extends AppCompatActivity{

    @BindView(R.id.btnLoginFacebookOk)
    LoginButton btnLoginFacebook;

    private Intent intent;
    private CallbackManager callbackManager;

    /**
     * Built along with the activity, it tracks token changes until onDestroy stops it; a null
     * token means logged out, and any other token triggers a profile load.
     */
    AccessTokenTracker tokenTracker  = new AccessTokenTracker() {
        @Override
        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
            if (currentAccessToken == null)
                Toast.makeText(LoginFacebook.this, "Not Login", Toast.LENGTH_SHORT).show();
            else {
                Toast.makeText(LoginFacebook.this, "Success Login", Toast.LENGTH_SHORT).show();
                loadUserProfile(currentAccessToken);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_facebook);
        ButterKnife.bind(this);

        callbackManager = CallbackManager.Factory.create();
        // Permissions must be set before the button starts a login, and email is needed for the
        // email field read later.
        btnLoginFacebook.setReadPermissions(Arrays.asList("email", "public_profile"));
        // Covers a token left from an earlier session, which would not cause a tracker change.
        checkLoginStatus();

        // These callbacks do nothing; a successful login reaches loadUserProfile through the token
        // tracker instead.
        btnLoginFacebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    private void checkLoginStatus() {
        if (AccessToken.getCurrentAccessToken() != null){
            loadUserProfile(AccessToken.getCurrentAccessToken());
        }
    }

    private void loadUserProfile(AccessToken newAccessToken) {

        GraphRequest request = GraphRequest.newMeRequest(newAccessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                // getString throws when a field is absent, for example when email was not granted,
                // and a null object throws too; both cases end in the catch with only a log line.
                try {
                    String firstName = object.getString("first_name");
                    String lastName = object.getString("last_name");
                    String email = object.getString("email");
                    String id = object.getString("id");
                    // The picture URL is built from the id, and every value here is only logged,
                    // never stored.
                    String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";

                    Log.d("FacebookLogin", "onCompleted: " + firstName + "\n" + lastName + "\n" + email + "\n" + id + "\n" + image_url);

                }catch (Exception e){
                    Log.e("FacebookLogin", "onCompleted: " + e);
                }
            }
        });

        // To get what you want to get from data facebook
        Bundle parameters = new Bundle();
        // Only these fields are requested, matching the keys that onCompleted reads.
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();
    }


    @OnClick({R.id.btnLoginFacebookCancel, R.id.btnLoginFacebookOk})
    public void loginFacebook(View v){

        switch (v.getId()){
            case R.id.btnLoginFacebookCancel:
                // Cancel returns to Login and finishes this screen, while Ok opens InputPhone and
                // keeps this screen on the back stack.
                intent = new Intent(this, Login.class);
                startActivity(intent);
                finish();
                break;

            case R.id.btnLoginFacebookOk:
                intent = new Intent(this, InputPhone.class);
                startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback manager must see the result for the button's login to finish and update the
        // token.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        tokenTracker.stopTracking();
        super.onDestroy();
    }
}
