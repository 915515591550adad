/*
 * Builds a fixed list of six help categories, shows it in a vertical RecyclerView, and turns a tap
 * on a row into a new results page that the parent HelpFragment displays. The same list backs both
 * the adapter and the click handler, so a touched position picks the matching category.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterHelpCategory;
import id.co.dalrania.www.rentalio.model.content.ModelCategory;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * First page of HelpFragment: the help categories. A row opens FragmentResultFindHelpDataChild
 * filtered by that category (argument "kategoriPilihan").
 */
public class FragmentHelpCategoryChild extends Fragment {

    /**
     * Shared by the adapter and the click handler, so a row position indexes the category drawn at
     * that position.
     */
    private ArrayList<ModelCategory> dataKategori;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_category_child, container, false);
        RecyclerView rcvHelpCategory = view.findViewById(R.id.rcv_help_category);

        // Rebuilt on every view creation, so the list never grows across recreations; the order of
        // these adds is the order of the rows.
        dataKategori = new ArrayList<>();
        dataKategori.add(new ModelCategory("Pembayaran", R.drawable.ic_ewallet, "default", "pembayaran"));
        dataKategori.add(new ModelCategory("Kendaraan", R.drawable.ic_car_radio, "default", "kendaraan"));
        dataKategori.add(new ModelCategory("Pesawat", R.drawable.ic_takeoff, "default", "pesawat"));
        dataKategori.add(new ModelCategory("Mobil", R.drawable.ic_transmission, "default", "mobil"));
        dataKategori.add(new ModelCategory("Denda", R.drawable.ic_warning_small, "default", "denda"));
        dataKategori.add(new ModelCategory("Aturan", R.drawable.ic_flag, "default", "aturan"));

        rcvHelpCategory.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rcvHelpCategory.setAdapter(new AdapterHelpCategory(dataKategori, view.getContext()));
        rcvHelpCategory.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The page is filtered by the category's getKategoriBantuan value, not by the
                // title shown on the row.
                bundle.putString("kategoriPilihan", dataKategori.get(position).getKategoriBantuan());
                // The new page goes to the parent's initFragment under the tag fragmentRandomHelp;
                // getParentFragment must be a HelpFragment, or the cast below throws
                // ClassCastException.
                FragmentResultFindHelpDataChild fragment = new FragmentResultFindHelpDataChild();
                fragment.setArguments(bundle);
                ((HelpFragment) getParentFragment()).initFragment(fragment, "fragmentRandomHelp");
            }
        }));
        return view;
    }
}
