/*
 * Shows a full-screen dialog with a search box over a fixed list of six country names, and narrows
 * the list as the user types. onCreateView runs the steps in order: it binds the views, sets the
 * hint and title from the "SEARCH" argument, builds the country list, attaches the adapter, and
 * adds a text watcher. On each text change the watcher filters the full list by a case-insensitive
 * prefix of the country name and hands the result to the adapter. The toolbar's home item closes
 * the dialog.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterDialogCountry;
import id.co.dalrania.www.rentalio.model.booking.general.ModelCountryDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogCountry extends DialogFragment {

    @BindView(R.id.list_search)
    RecyclerView listDataSearch;

    @BindView(R.id.txt_find_search)
    EditText txtFindSearch;

    @BindView(R.id.title_toolbar_mitra)
    TextView judulToolbarHome;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbar_top_iv_ic_left_toolbar;
    /**
     * Created in onCreateView and held so the RecyclerView keeps its vertical linear layout for
     * the life of the view.
     */
    private LinearLayoutManager layoutManager;
    private AdapterDialogCountry adapterDialogNationality;
    /**
     * Reused as a scratch reference while initDataCountry builds the list; afterwards it points at
     * the last entry added.
     */
    private ModelCountryDialog modelNationalityDialog;

    /**
     * Holds the full, unfiltered list. Every keystroke filters this list rather than the previous
     * result, so deleting characters brings back entries that were hidden earlier.
     */
    private ArrayList<ModelCountryDialog> listModelNationalityDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Must come before initLayout and initToolbar, because both write to the bound view fields
        // and would hit nulls without it.
        ButterKnife.bind(this, view);
        initLayout();
        // The list has to exist before the adapter is built on the next lines, because the adapter
        // receives this reference.
        initDataCountry();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapterDialogNationality = new AdapterDialogCountry(listModelNationalityDialog, getActivity());
        listDataSearch.setLayoutManager(layoutManager);
        listDataSearch.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        listDataSearch.setAdapter(adapterDialogNationality);
        txtFindSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters from the full list on each change. For example, "ind" keeps Indonesia
                // and India. An empty query keeps all six entries, because every string starts
                // with "".
                List<ModelCountryDialog> model = filter(listModelNationalityDialog, s.toString());
                adapterDialogNationality.setFilter(model);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initToolbar();

        return view;
    }

    private void initToolbar() {
        // Swaps the left toolbar icon for a back arrow and makes the title visible; initLayout has
        // already set the title text.
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        judulToolbarHome.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new list, in the source order, of entries whose lower-cased name starts with the
     * lower-cased query, and leaves the input list untouched. The match is on the prefix only:
     * "ia" matches nothing here, even though "India" and "Malaysia" contain it.
     */
    private List<ModelCountryDialog> filter(List<ModelCountryDialog> countries, String query) {
        String lowerCaseQuery = query.toLowerCase();
        final List<ModelCountryDialog> filteredModelList = new ArrayList<>();
        for (ModelCountryDialog model : countries) {
            final String text = model.getCountryName().toLowerCase();
            if (text.startsWith(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Only the home item is consumed, and it closes the dialog. Any other item returns false so it
     * is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                getDialog().dismiss();
                return true;
        }
        return false;
    }

    /**
     * Rebuilds the list from scratch. The order of the adds is the order the rows appear in when
     * no filter is applied.
     */
    private void initDataCountry() {
        listModelNationalityDialog = new ArrayList<>();
        modelNationalityDialog = new ModelCountryDialog("Indonesia");
        listModelNationalityDialog.add(modelNationalityDialog);
        modelNationalityDialog = new ModelCountryDialog("Malaysia");
        listModelNationalityDialog.add(modelNationalityDialog);
        modelNationalityDialog = new ModelCountryDialog("Australia");
        listModelNationalityDialog.add(modelNationalityDialog);
        modelNationalityDialog = new ModelCountryDialog("Belgia");
        listModelNationalityDialog.add(modelNationalityDialog);
        modelNationalityDialog = new ModelCountryDialog("Iraq");
        listModelNationalityDialog.add(modelNationalityDialog);
        modelNationalityDialog = new ModelCountryDialog("India");
        listModelNationalityDialog.add(modelNationalityDialog);
    }

    /**
     * DialogFragment uses this style when it creates its dialog, which makes the picker
     * full-screen.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    /**
     * Without arguments, or with a "SEARCH" value other than the two cases (including the ""
     * default), the hint and title keep whatever the layout sets.
     */
    private void initLayout() {
        Bundle args = getArguments();
        if (args != null) {
            String search = args.getString("SEARCH", "");
            switch (search) {
                case "NATIONALITY":
                    txtFindSearch.setHint("Select Your Nationality");
                    judulToolbarHome.setText("Select Nationality");
                    break;
                case "COUNTRY":
                    txtFindSearch.setHint("Select Your Issuing Country");
                    judulToolbarHome.setText("Select Issuing Country");
                    break;
            }
        }
    }

    private void initDivider() {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider);
        new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL).setDrawable(drawable);
    }
}
