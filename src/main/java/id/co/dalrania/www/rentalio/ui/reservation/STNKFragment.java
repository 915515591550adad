/*
 * Shows the front and back pictures and two logo images from drawables, and opens a full-screen
 * view with an image URL when either picture is tapped. It also counts down the time left between
 * pickup and return, taking both dates as text from the shared SingletonClass instance. A Runnable
 * posted on the fragment's Handler recomputes the remaining days, hours and minutes once a second,
 * carrying pickupDatePlus between ticks. onDestroyView removes the pending tick.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class STNKFragment extends Fragment {

    @BindView(R.id.iv_stnk_depan) ImageView ivStnkDepan;
    @BindView(R.id.iv_stnk_belakang) ImageView ivStnkBelakang;
    @BindView(R.id.stnk_iv_logo_polri) ImageView stnkIv_logo_polri;
    @BindView(R.id.stnk_iv_logo_polantas) ImageView stnkIv_logo_polantas;
    @BindView(R.id.tv_days)TextView tv_days;
    @BindView(R.id.tv_hour)TextView tv_hour;
    @BindView(R.id.tv_minute)TextView tv_minute;

    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Milliseconds already counted down, advanced by 1000 per tick; the remaining time comes from
     * this counter, not from the current clock.
     */
    long pickupDatePlus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_stnk, container, false);
        // FLAG_SECURE on the host activity's window blocks screenshots and hides the content in
        // the recent-apps preview; nothing here clears it when the fragment goes away.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this, rootview);
        checkConnection();
        initData();

        ivStnkDepan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FullScreenImageActivity.class);
                // The URL passed under "image" is fixed and is not taken from the drawable shown
                // in this view.
                intent.putExtra("image", "https://photos.example/uploads/stnk-1.jpg");
                startActivity(intent);
            }
        });

        ivStnkBelakang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FullScreenImageActivity.class);
                intent.putExtra("image", "https://photos.example/uploads/stnk-2.jpg");
                startActivity(intent);
            }
        });

        countDownStart();

        return rootview;
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void initData() {
        Picasso.get().load(R.drawable.ic_logo_polri).fit().into(stnkIv_logo_polri);
        Picasso.get().load(R.drawable.ic_logo_polantas).fit().into(stnkIv_logo_polantas);
        Picasso.get().load(R.drawable.photo_stnk_1).fit().into(ivStnkDepan);
        Picasso.get().load(R.drawable.photo_stnk_2).fit().into(ivStnkBelakang);
    }

    private void countDownStart() {
        final SingletonClass singletonClass = SingletonClass.getInstance();

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposting first keeps the tick running even when parsing below throws, so
                    // bad date text is tried again every second.
                    handler.postDelayed(this, 1000);

                    // K is the hour from 0 to 11 and a is the AM/PM marker, so the stored text
                    // must use a 12-hour clock.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy - K:mm a");

                    Date returnDate = sdf.parse(singletonClass.getDateReturn());
                    Date pickupDate = sdf.parse(singletonClass.getDatePickUp());

                    // Continues only while another full second fits before the return time.
                    if (pickupDate.getTime() + pickupDatePlus + 1000 <= returnDate.getTime()) {
                        pickupDatePlus = pickupDatePlus + 1000;

                        long diff = returnDate.getTime() - (pickupDate.getTime() + pickupDatePlus);

                        // Example: a return 2 days 3 hours 4 minutes after pickup gives
                        // 183,840,000 ms; after the first tick diff is 183,839,000, shown as 02
                        // days, 03 hours and 03 minutes.
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;

                        tv_days.setText(String.format("%02d", Days));
                        tv_hour.setText(String.format("%02d", Hours));
                        tv_minute.setText(String.format("%02d", Minutes));
                    } else {
                        // Runs once the remaining time would drop below zero. It removes the tick
                        // posted at the top of this run.
                        handler.removeCallbacks(runnable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(runnable, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the once-a-second tick so it no longer updates views of a destroyed view hierarchy
        // or keeps the fragment referenced.
        handler.removeCallbacks(runnable);
    }
}
