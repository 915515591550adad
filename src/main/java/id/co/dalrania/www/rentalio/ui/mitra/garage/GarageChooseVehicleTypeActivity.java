/*
 * Shows four vehicle-type banners and opens the matching add-vehicle screen when one is tapped.
 * onCreate sets the layout, shows a toast when offline, binds the views, stores the instance in fa
 * and loads the banner drawables into their images with Glide. klik handles taps on the back icon
 * and on the four banner containers. Car and motorcycle open GarageVehicleAddActivity, while
 * custom motorcycle and campervan open GarageVehicleAddDirectActivity, each passing a VEHICLE_TYPE
 * extra from 1 to 4.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class GarageChooseVehicleTypeActivity extends AppCompatActivity {

    /**
     * onCreate assigns this each time it runs, so it refers to the most recently created instance.
     */
    public static GarageChooseVehicleTypeActivity fa;

    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView imChooseVehicleTypeToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra) TextView tvChooseVehicleTypeToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView imChooseVehicleTypeToolbarRightMenu1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView imChooseVehicleTypeToolbarRightMenu2;
    @BindView(R.id.choose_vehicle_type_container_iv_1) ImageView imChooseVehicleTypeContainer1;
    @BindView(R.id.choose_vehicle_type_container_iv_2) ImageView imChooseVehicleTypeContainer2;
    @BindView(R.id.choose_vehicle_type_container_iv_3) ImageView imChooseVehicleTypeContainer3;
    @BindView(R.id.choose_vehicle_type_container_iv_4) ImageView imChooseVehicleTypeContainer4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_choose_vehicle_type);

        // Connectivity is checked once, at creation; a later change in connection state is not
        // reported by this screen.
        checkConnection();
        // Must come after setContentView, because binding looks the views up in the layout that
        // call inflated.
        ButterKnife.bind(this);
        fa = this;

        imChooseVehicleTypeToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvChooseVehicleTypeToolbarTitle.setText("Choose your vehicle type");
        // Glide receives already loaded Drawable objects here rather than resource ids.
        Glide.with(this).load(getResources().getDrawable(R.drawable.photo_banner_car)).into(imChooseVehicleTypeContainer1);
        Glide.with(this).load(getResources().getDrawable(R.drawable.photo_banner_motorcycle)).into(imChooseVehicleTypeContainer2);
        Glide.with(this).load(getResources().getDrawable(R.drawable.photo_banner_custom_motor)).into(imChooseVehicleTypeContainer3);
        Glide.with(this).load(getResources().getDrawable(R.drawable.photo_banner_campervan)).into(imChooseVehicleTypeContainer4);

    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Only the offline case produces output; when connected the method does nothing.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * The clickable ids are the banner containers, not the ImageViews inside them that show the
     * pictures.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.choose_vehicle_type_container_1, R.id.choose_vehicle_type_container_2, R.id.choose_vehicle_type_container_3, R.id.choose_vehicle_type_container_4})
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                //CLOSE ACTIVITY
                onBackPressed();
                finish();
                break;

            case R.id.choose_vehicle_type_container_1:
                //CAR
                Intent i1 = new Intent(this, GarageVehicleAddActivity.class);
                // This screen is not finished here, so pressing back from the add screen returns
                // to the type choice.
                i1.putExtra("VEHICLE_TYPE",1);
                startActivity(i1);
                break;
            case R.id.choose_vehicle_type_container_2:
                //MOTORCYCLE
                Intent i2 = new Intent(this, GarageVehicleAddActivity.class);
                i2.putExtra("VEHICLE_TYPE",2);
                startActivity(i2);
                break;
            case R.id.choose_vehicle_type_container_3:
                //CUSTOM MOTORCYCLE
                Intent i3 = new Intent(this, GarageVehicleAddDirectActivity.class);
                i3.putExtra("VEHICLE_TYPE",3);
                startActivity(i3);
                break;
            case R.id.choose_vehicle_type_container_4:
                //CAMPERVAN
                Intent i4 = new Intent(this, GarageVehicleAddDirectActivity.class);
                i4.putExtra("VEHICLE_TYPE",4);
                startActivity(i4);
                break;
        }
    }
}
