/*
 * Shows the first driver welcome screen, using the same layout as the activation screen. It hides
 * the profile form and photo section, pads the top of the main container and moves the button row
 * down by a third of the screen height. Accept opens WelcomingDriverActivationActivity and leaves
 * this screen open underneath. That screen's Submit later finishes this one through the static
 * field fa. Reject stores "NO" through Preference.addSwitchDriver and closes this screen.
 */
package id.co.dalrania.www.rentalio.ui.driver.welcoming;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

public class WelcomingDriverInvitationActivity extends AppCompatActivity {

    @BindView(R.id.welcoming_driver_ll_main_container)
    LinearLayout welcoming_driver_ll_main_container;

    @BindView(R.id.master_layout_data_profile_ll_container)
    LinearLayout masterLayout_data_profile_ll_container;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_photo)
    TextView masterLayout_data_profile_edit_tv_edit_photo;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_name)
    TextView masterLayout_data_profile_edit_tv_info_name;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_name)
    EditText masterLayout_data_profile_edit_tv_edit_name;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_phone)
    TextView masterLayout_data_profile_edit_tv_info_phone;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_phone)
    EditText masterLayout_data_profile_edit_tv_edit_phone;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_email)
    TextView masterLayout_data_profile_edit_tv_info_email;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_email)
    EditText masterLayout_data_profile_edit_tv_edit_email;

    @BindView(R.id.master_layout_data_profile_edit_container_password)
    LinearLayout masterLayout_data_profile_edit_container_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_info_password)
    TextView masterLayout_data_profile_edit_tv_info_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password)
    EditText masterLayout_data_profile_edit_tv_edit_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password_klik)
    TextView masterLayout_data_profile_edit_tv_edit_password_klik;

    @BindView(R.id.master_layout_data_profile_edit_tv_container_location)
    LinearLayout masterLayout_data_profile_edit_tv_container_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_info_location)
    TextView masterLayout_data_profile_edit_tv_info_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_location)
    AutoCompleteTextView masterLayout_data_profile_edit_tv_edit_location;

    /**
     * The field names and ids are crossed here just as in the activation screen: this field holds
     * the info_two view.
     */
    @BindView(R.id.welcoming_driver_tv_info_two)
    TextView welcomingDriver_tv_info_one;
    @BindView(R.id.welcoming_driver_tv_info_one)
    TextView welcomingDriver_tv_info_two;

    @BindView(R.id.welcoming_driver_ll_photo_container)
    LinearLayout welcomingDriver_ll_photo_container;

    @BindView(R.id.welcoming_driver_ll_button_container)
    LinearLayout welcomingDriver_ll_button_container;

    @BindView(R.id.welcoming_driver_btn_acc)
    Button welcomingDriver_btn_acc;

    @BindView(R.id.welcoming_driver_btn_reject)
    Button welcomingDriver_btn_reject;

    @BindView(R.id.welcoming_driver_ll_terms_container)
    LinearLayout welcomingDriver_ll_terms_container;

    /**
     * Screen size in pixels, filled in by initLayout. Only the height is used, for the button
     * margin.
     */
    int displayHeight, displayWidth;
    /**
     * Static handle set in onCreate and cleared in onDestroy. WelcomingDriverActivationActivity
     * finishes this screen through it on Submit.
     */
    public static WelcomingDriverInvitationActivity fa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_driver_welcoming_activation);
        ButterKnife.bind(this);
        // Lets WelcomingDriverActivationActivity call finish on this screen after a Submit.
        fa = WelcomingDriverInvitationActivity.this;
        initLayout();
    }

    @Override
    protected void onDestroy() {
        // If another instance has since taken over the handle, this check leaves that handle in
        // place instead of clearing it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initLayout() {
        //Layoutnya di buat magin(padding)
        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to pixels by multiplying by the density and adding 0.5 before truncating,
        // which rounds to the nearest pixel. Zero dp always gives 0 px.
        int paddingDp = (int) (0 * scale + 0.5f);
        // For example, at density 2.0 the sum is 50 × 2 + 0.5 = 100.5, which truncates to 100 px.
        // At density 1.5 it is 75.5, which truncates to 75 px.
        int topPaddingDp = (int) (50 * scale + 0.5f);
        welcoming_driver_ll_main_container.setPadding(paddingDp,topPaddingDp,paddingDp,paddingDp);
        masterLayout_data_profile_ll_container.setVisibility(View.GONE);

        welcomingDriver_ll_photo_container.setVisibility(View.GONE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the default display's size in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;

        //ubah layout params nya
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division: a screen 1920 px high gives a top margin of 640 px, and 1000 px gives
        // 333 px.
        ll.setMargins(0,displayHeight/3,0,0);
        welcomingDriver_ll_button_container.setLayoutParams(ll);
    }

    @OnClick({R.id.welcoming_driver_btn_acc,R.id.welcoming_driver_btn_reject})
    public void klik(View v){
        switch (v.getId()){
            case R.id.welcoming_driver_btn_acc:
                // This screen is not finished here, so pressing back from the activation screen
                // returns to it.
                Intent intent = new Intent(WelcomingDriverInvitationActivity.this,WelcomingDriverActivationActivity.class);
                startActivity(intent);
                break;
            case R.id.welcoming_driver_btn_reject:
                // Stores "NO" and closes only this screen. The activation screen is never opened
                // on this path.
                Preference.addSwitchDriver(WelcomingDriverInvitationActivity.this,"NO");
                finish();
                break;
        }
    }
}
