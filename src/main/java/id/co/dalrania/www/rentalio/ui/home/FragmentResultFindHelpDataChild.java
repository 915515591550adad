/*
 * Shows a fixed list of six help categories and can narrow it by a case-insensitive prefix taken
 * from the fragment's arguments. kategoriPilihan is matched against getKategoriBantuan, otherwise
 * randomBantuan is matched against getCategoryName. When nothing matches, the list becomes a
 * single NOT FOUND placeholder. Tapping any row asks the parent HelpFragment to show
 * FragmentHelpContenChild.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterHelpCategory;
import id.co.dalrania.www.rentalio.model.content.ModelCategory;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentResultFindHelpDataChild extends Fragment {
    @BindView(R.id.rcv_help_result_find_help)
    RecyclerView rcvHelpResultFindHelp;

    private Unbinder unbinder;

    /**
     * Kept in a field so setFilter can later swap the displayed list for the filtered one.
     */
    AdapterHelpCategory adapterHelpCategory;
    RecyclerView.LayoutManager layoutManager;

    private ArrayList<ModelCategory> dataKategori1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_result_find_data_child, container, false);
        unbinder = ButterKnife.bind(this, view);

        initDataKategori1();
        adapterHelpCategory = new AdapterHelpCategory(dataKategori1, view.getContext());
        layoutManager = new LinearLayoutManager(view.getContext());
        rcvHelpResultFindHelp.setLayoutManager(layoutManager);
        rcvHelpResultFindHelp.setAdapter(adapterHelpCategory);

        Bundle data = getArguments();
        if (data != null) {
            String kategoriBantuan = data.getString("kategoriPilihan","");
            String categoryName = data.getString("randomBantuan","");
            // Only queries of two or more characters filter the list, and kategoriPilihan takes
            // priority. For example, kategoriPilihan "a" with randomBantuan "" leaves all six
            // categories shown.
            if(kategoriBantuan.length() > 1 ){
                List<ModelCategory> filteredModelList = filter(dataKategori1, kategoriBantuan, null);
                adapterHelpCategory.setFilter(filteredModelList);
            }else if (categoryName.length() > 1){
                List<ModelCategory> filteredModelList = filter(dataKategori1, null, categoryName);
                adapterHelpCategory.setFilter(filteredModelList);
            }
        }

        rcvHelpResultFindHelp.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ((HelpFragment) getParentFragment()).initFragment(new FragmentHelpContenChild(), "fragmentHelpContenChild");
            }
        }));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field when the view is destroyed, and nulls unbinder so a repeated
        // call skips the unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Builds a new list on every call, replacing any earlier one.
     */
    public void initDataKategori1() {
        dataKategori1 = new ArrayList<>();
        dataKategori1.add(new ModelCategory("Pembayaran", 0, "default", "pembayaran"));
        dataKategori1.add(new ModelCategory("Kendaraan", 0, "default", "kendaraan"));
        dataKategori1.add(new ModelCategory("Pesawat", 0, "default", "pesawat"));
        dataKategori1.add(new ModelCategory("Mobil", 0, "default", "mobil"));
        dataKategori1.add(new ModelCategory("Denda", 0, "default", "denda"));
        dataKategori1.add(new ModelCategory("Aturan", 0, "default", "aturan"));
    }

    /**
     * Exactly one query should be non-null. If both are null, nothing is added and the result is
     * just the placeholder. Lowercasing the query again on each pass gives the same value. For
     * example, the query "xyz" matches none of the six entries, so counter stays 0 and the result
     * is [NOT FOUND].
     */
    private List<ModelCategory> filter(List<ModelCategory> models, String queryKategoriBantuan, String queryCategoryName) {
        List<ModelCategory> modelsFiltered = new ArrayList<>();
        int counter = 0;
        for (ModelCategory model : models) {
            final String tagHelp = model.getKategoriBantuan().toLowerCase();
            final String name = model.getCategoryName().toLowerCase();
            if (queryKategoriBantuan != null) {
                queryKategoriBantuan = queryKategoriBantuan.toLowerCase();
                if (tagHelp.startsWith(queryKategoriBantuan)) {
                    modelsFiltered.add(model);
                    counter++;
                }
            } else if (queryCategoryName != null) {
                queryCategoryName = queryCategoryName.toLowerCase();
                if (name.startsWith(queryCategoryName)) {
                    modelsFiltered.add(model);
                    counter++;
                }
            }
        }
        if (counter == 0) {
            modelsFiltered.add(new ModelCategory("NOT FOUND", 0, "default", "NOT FOUND"));
        }
        return modelsFiltered;
    }

    /**
     * Replaces whatever is in fl_container_data_help through this fragment's child manager and
     * adds the change to the back stack, so Back restores the previous child.
     */
    public void initFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container_data_help, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
