/*
 * Shows the help screen, which swaps child fragments inside one frame container. On first creation
 * the container gets the category list. When the user submits the auto-complete field, the
 * container is replaced by a result fragment that receives the typed text under the
 * "randomBantuan" argument key. initFragment does every swap. Views are bound by ButterKnife in
 * onCreateView and released in onDestroyView.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.co.dalrania.www.rentalio.R;

public class HelpFragment extends Fragment {

    int bantuan = 0;
    @BindView(R.id.actv_data_help)
    AutoCompleteTextView actvDataHelp;
    @BindView(R.id.fl_container_data_help)
    FrameLayout flContainerDataHelp;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_help, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The child fragment manager restores its fragments after recreation, so the category
        // fragment is only added when the container is still empty; otherwise a second copy would
        // be stacked.
        if (getChildFragmentManager().findFragmentById(R.id.fl_container_data_help) == null) {
            initFragment(new FragmentHelpCategoryChild(), "fragmentKategoriHelp");
        }

        actvDataHelp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(actvDataHelp.getText().length() == 0){
                }
            }
        });

        actvDataHelp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Fires on the Search or Done IME action, or on a hardware key event whose action
                // is down.
                if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && (keyEvent.getAction() == KeyEvent.ACTION_DOWN|| keyEvent.getAction() == KeyEvent.KEYCODE_ENTER))){
                    Bundle bundle = new Bundle();
                    bundle.putString("randomBantuan", actvDataHelp.getText().toString());
                    FragmentResultFindHelpDataChild fragmentKategoriHelpAll = new FragmentResultFindHelpDataChild();
                    fragmentKategoriHelpAll.setArguments(bundle);
                    // Every submit pushes a new result fragment onto the back stack, so Back
                    // returns to the previous result or to the category list.
                    initFragment(fragmentKategoriHelpAll, "fragmentRandomHelp");
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset matter because a ButterKnife binding throws
        // IllegalStateException if unbind is called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Replaces whatever is in the container and records the transaction on the back stack, using
     * the tag both as the fragment tag and as the back stack entry name. The initial category
     * fragment is pushed the same way, so Back from it pops to an empty container.
     */
    public void initFragment(Fragment fragment, String tagFragment){
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container_data_help,fragment,tagFragment);
        fragmentTransaction.addToBackStack(tagFragment);
        fragmentTransaction.commit();
    }
}
