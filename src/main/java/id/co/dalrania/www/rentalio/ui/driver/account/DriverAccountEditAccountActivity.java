/*
 * Shows the driver's profile edit screen and only sets it up for display. onCreate sets the
 * layout, binds the views through ButterKnife, shows a toast if there is no connection, and then
 * sets labels and visibility in initLayout. The edit button and the right toolbar icon just close
 * the screen, and the entered values are never read here. The left toolbar icon calls
 * onBackPressed and then finish.
 */
package id.co.dalrania.www.rentalio.ui.driver.account;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class DriverAccountEditAccountActivity extends AppCompatActivity {

    /**
     * ButterKnife fills each field from the view with the matching id in activity_edit_account
     * when bind runs, and binding fails if any id is missing from that layout.
     */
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

    @BindView(R.id.master_layout_data_profile_edit_tv_info_password)
    TextView masterLayout_data_profile_edit_tv_info_password;

    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password)
    EditText masterLayout_data_profile_edit_tv_edit_password;

    /**
     * Hidden together with the other two password views in initLayout, so this screen never shows
     * the password row.
     */
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password_klik)
    TextView masterLayout_data_profile_edit_tv_edit_password_klik;

    /**
     * Made visible in initLayout, so the location label and its autocomplete field show on this
     * screen.
     */
    @BindView(R.id.master_layout_data_profile_edit_tv_container_location)
    LinearLayout masterLayout_data_profile_edit_tv_container_location;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_location)
    TextView masterLayout_data_profile_edit_tv_info_location;

    @BindView(R.id.master_layout_data_profile_edit_tv_edit_location)
    AutoCompleteTextView masterLayout_data_profile_edit_tv_edit_location;

    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    /**
     * Gets a left-chevron icon in initLayout, and its click is routed to onClickEditAccount, which
     * closes the screen.
     */
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;

    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        // Must follow setContentView, because the lookups search the window's view tree. Without
        // it every bound field stays null and initLayout would throw.
        ButterKnife.bind(this);

        // The connection is checked only once, at creation. Later changes in connectivity produce
        // no message from this screen.
        checkConnection();
        initLayout();
    }

    private void checkConnection() {
        // Reads the current state through ConnectivityReceiver's static check rather than through
        // a registered broadcast.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Only the offline case gives feedback. When connected, nothing is shown.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the right toolbar icon and the edit button reach this handler, and each case only calls
     * finish.
     */
    @OnClick({R.id.mitra_toolbar_top_right_logo_1, R.id.mitra_account_edit_account_btn})
    public void onClickEditAccount(View view){

        switch (view.getId()){
            case R.id.mitra_toolbar_top_right_logo_1:
                finish();
                break;

            case R.id.mitra_account_edit_account_btn:
                finish();
                break;

        }
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                // onBackPressed is called before the explicit finish, so the activity closes
                // through the normal back handling first.
                onBackPressed();
                finish();
                break;

        }
    }

    private void initLayout(){
        titleToolbar_mitra.setText("Profile Driver");
        // The right icon is re-skinned as a back chevron at run time, replacing whatever drawable
        // the layout declares.
        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_left));

        masterLayout_data_profile_edit_tv_edit_photo.setText("Edit Your Photo");
        masterLayout_data_profile_edit_tv_info_name.setText("Rental Name");
        // Hides the password label, field and change link, and shows the location block, so the
        // layout's password section is swapped for location on this screen.
        masterLayout_data_profile_edit_tv_info_password.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_edit_password.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_edit_password_klik.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_container_location.setVisibility(View.VISIBLE);

    }
}
