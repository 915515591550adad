/*
 * Shows a full-screen dialog that lists a fixed set of airports and filters them by a
 * case-insensitive prefix of the city name. Tapping a row writes the chosen airport into
 * BookingCriteriaDirectPlane: into one of its text views and into its static fields, choosing
 * departure or arrival from the "TYPE" argument. The dialog then closes. shownAirports tracks the
 * list last handed to the adapter, so that a tapped position is looked up in that same list. The
 * binder is kept so onDestroyView can release the view fields.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.DialogFragment;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAirport;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAirport;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectAirportFragment extends DialogFragment {

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound views.
     */
    private Unbinder unbinder;

    AdapterAirport adapterAirport;
    RecyclerView.LayoutManager layoutManager;
    private ArrayList<ModelAirport> modelAirports;
    /**
     * The click handler indexes into this list. It is therefore replaced each time the adapter is
     * given a new filtered list.
     */
    private List<ModelAirport> shownAirports;


    @BindView(R.id.list_search)
    RecyclerView rcvAirportList;

    @BindView(R.id.txt_find_search)
    EditText etFindAirport;

    @BindView(R.id.title_toolbar_mitra)
    TextView judulToolbarHome;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbar_top_iv_ic_left_toolbar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        unbinder = ButterKnife.bind(this, view);

        initDataBandaraList();
        // Shares the reference rather than copying it, so before any typing, a tapped position
        // indexes the full list.
        shownAirports = modelAirports;

        adapterAirport = new AdapterAirport(modelAirports, view.getContext());
        layoutManager = new LinearLayoutManager(view.getContext());

        rcvAirportList.setLayoutManager(layoutManager);
        rcvAirportList.setAdapter(adapterAirport);

        etFindAirport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Always filters from the full list. Suppose a query keeps only the second and
                // fourth airports: position 1 then means the fourth airport. That is why
                // shownAirports is updated along with the adapter.
                List<ModelAirport> model = filter(modelAirports, s.toString());
                shownAirports = model;
                adapterAirport.setFilter(model);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rcvAirportList.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without arguments nothing is written and the dialog stays open.
                Bundle bundleSearch = getArguments();
                if (bundleSearch != null) {
                    String type = bundleSearch.getString("TYPE", "");
                    // "1" selects the departure airport, anything else the arrival airport
                    if (type.matches("1")) {
                        // The cast throws ClassCastException if the dialog is hosted by any other
                        // activity.
                        BookingCriteriaDirectPlane activity = (BookingCriteriaDirectPlane)getActivity();
                        // Text shown is the city name, then the id in parentheses, then the
                        // airport name in parentheses, joined by " - ".
                        activity.tvBookingDirectDateFrom.setText(String.format("%s (%s) - (%s)",shownAirports.get(position).getNamaKota(),shownAirports.get(position).getIdKota(),shownAirports.get(position).getNamaBandara()));
                        // The static field keeps only the city name and id; the airport name goes
                        // to a separate field on the next line.
                        BookingCriteriaDirectPlane.airportFrom1 = String.format("%s (%s)",shownAirports.get(position).getNamaKota(),shownAirports.get(position).getIdKota());
                        BookingCriteriaDirectPlane.airportName1 = shownAirports.get(position).getNamaBandara();
                        // Hides the departure warning icon now that a departure airport has been
                        // chosen.
                        activity.ivDroppoint_warning_from.setVisibility(View.GONE);
                    } else {
                        BookingCriteriaDirectPlane activity = (BookingCriteriaDirectPlane)getActivity();
                        activity.tvBookingDirectDateTo.setText(String.format("%s (%s) - (%s)",shownAirports.get(position).getNamaKota(),shownAirports.get(position).getIdKota(),shownAirports.get(position).getNamaBandara()));
                        BookingCriteriaDirectPlane.airportGo1 = String.format("%s (%s)",shownAirports.get(position).getNamaKota(),shownAirports.get(position).getIdKota());
                        BookingCriteriaDirectPlane.airportName2 = shownAirports.get(position).getNamaBandara();
                        // Hides the arrival warning icon, matching the departure branch.
                        activity.ivDroppoint_warning_to.setVisibility(View.GONE);
                    }
                    // Runs after either branch, so every successful pick closes the picker.
                    getDialog().dismiss();
                }
            }
        }));

        initToolbar();

        return view;

    }

    /**
     * Unbinds once and nulls the binder, so a later call skips the block. After this the bound
     * view fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sets a fixed title, unlike DialogCountry, which reads its title from the arguments.
     */
    private void initToolbar() {
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        judulToolbarHome.setVisibility(View.VISIBLE);
        judulToolbarHome.setText("Search Airport");
    }

    /**
     * Only the home item is handled, and it closes the dialog. Other items return false so they
     * are passed on.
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
     * Matches the start of the lower-cased city name only, returns a fresh list in source order,
     * and leaves the input unchanged. An empty query returns every entry.
     */
    private List<ModelAirport> filter(List<ModelAirport> airports, String query) {
        String lowerCaseQuery = query.toLowerCase();
        final List<ModelAirport> filteredModelLisTS = new ArrayList<>();
        for (ModelAirport model : airports) {
            final String text = model.getNamaKota().toLowerCase();
            if (text.startsWith(lowerCaseQuery)) {
                filteredModelLisTS.add(model);
            }
        }
        return filteredModelLisTS;
    }

    /**
     * A fixed list. The click handler indexes into the currently shown (possibly filtered) list by position.
     */
    public void initDataBandaraList(){
        // Creates a new list on each call. The adapter and shownAirports are both set from this
        // reference in onCreateView.
        modelAirports = new ArrayList<>();
        modelAirports.add(new ModelAirport("TES", "Soekarno Hatta", "TES" ));
        modelAirports.add(new ModelAirport("Bogor", "Soekarno Hatta", "AJA"));
        modelAirports.add(new ModelAirport("Bali", "Soekarno Hatta", "AYD"));
        modelAirports.add(new ModelAirport("Depok", "Soekarno Hatta", "SDDD"));

    }

    /**
     * DialogFragment builds its dialog with this style, which makes the picker full-screen.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

}
