/*
 * Shows a static help page: onCreateView only inflates fragment_help_content_child and attaches
 * nothing to it.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import id.co.dalrania.www.rentalio.R;

/**
 * Help page that a result row of FragmentResultFindHelpDataChild opens.
 */
public class FragmentHelpContenChild extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_help_content_child, container, false);
    }
}
