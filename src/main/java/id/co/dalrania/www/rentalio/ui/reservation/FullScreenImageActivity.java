/*
 * Shows one image full screen, loaded with Picasso from the path given in the launching intent and
 * rotated by 90 degrees. On creation it sets the layout, shows a short toast when
 * ConnectivityReceiver reports no connection and marks the window secure. It then binds the image
 * view with ButterKnife and starts the load. Binding must follow setContentView, because the
 * lookup searches the window content.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class FullScreenImageActivity extends AppCompatActivity {
    @BindView(R.id.iv_full_screen_image)
    ImageView ivFullScreenImage;
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        checkConnection();
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        // The image is requested on every creation, a recreated screen included, as the image
        // view does not keep it. With no extras, or no "image" key, nothing is loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imagePath = extras.getString("image");
            // The load runs asynchronously, so the image appears after onCreate returns.
            Picasso.get().load(imagePath).rotate(90f).into(ivFullScreenImage);
        }
    }

    private void checkConnection() {
        // The connection state is checked once, at creation, and is not watched afterwards.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Only the offline case shows anything; when connected, nothing is displayed.
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Closes the screen; it takes a View so that it has the shape of a click handler.
     */
    public void keluar(View view) {
        finish();
    }
}
