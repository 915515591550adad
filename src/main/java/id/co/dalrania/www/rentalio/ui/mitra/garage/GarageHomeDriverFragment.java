package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import id.co.dalrania.www.rentalio.R;

/**
 * Driver tab of the garage. The server keeps no drivers for a garage, so the tab shows that there
 * are none yet.
 */
public class GarageHomeDriverFragment extends Fragment {

  public GarageHomeDriverFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_garage_home_driver, container, false);
  }
}
