/*
 * Lists countries with their dialling codes and filters them by typed text. Two lists are kept:
 * listPhoneCodeFilter is a copy of the full list taken at construction and is used only as the
 * source for matching, while listPhoneCode is what the rows and getItem read. The filter builds
 * its matches from the full copy, and publishResults swaps them in as listPhoneCode, so each new
 * search starts again from all countries.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.CountryResponse;

import java.util.ArrayList;

public class AdapterPhoneArea extends RecyclerView.Adapter implements Filterable {

    private Context mContext;
    private ArrayList<CountryResponse> listPhoneCode;
    /**
     * This copy is made once in the constructor, so later edits to the caller's list do not change
     * which countries can be found.
     */
    private ArrayList<CountryResponse> listPhoneCodeFilter;

    public AdapterPhoneArea(Context mContext, ArrayList<CountryResponse> listPhoneCode) {
        this.mContext = mContext;
        this.listPhoneCode = listPhoneCode;
        listPhoneCodeFilter = new ArrayList<>(listPhoneCode);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_base_phone_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CountryResponse dt_c = listPhoneCode.get(position);

        if(dt_c != null) {

            final ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.txtCountry.setText(listPhoneCode.get(position).getCountryName());
            viewHolder.txtCountryPhoneCode.setText("(+" + listPhoneCode.get(position).getCountryPhoneCode() + ")");

        }
    }

    @Override
    public int getItemCount() {
        return listPhoneCode.size();
    }

    /**
     * This reads the currently shown list, so a position taken from a click maps to the filtered
     * row, not to the original index.
     */
    public CountryResponse getItem(int position) {
        return listPhoneCode.get(position);
    }

    @Override
    public Filter getFilter() {
        return phoneCodeListFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCountryPhoneCode;
        TextView txtCountry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCountryPhoneCode = itemView.findViewById(R.id.txt_code_area_phone);
            txtCountry = itemView.findViewById(R.id.txt_country_area_phone);
        }
    }

    private Filter phoneCodeListFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            ArrayList<CountryResponse> filteredList = new ArrayList<>();

            // A null or empty query brings back every country.
            if(constraint == null || constraint.length() == 0) {
                filteredList.addAll(listPhoneCodeFilter);
            } else {

                String filterPattern = constraint.toString().toLowerCase().trim();

                for(CountryResponse item : listPhoneCodeFilter) {
                    // The query is matched against the text shown in the row. For "Indonesia" with
                    // code 62, the lowercased string is "indonesia (+62)", so both "+62" and
                    // "indo" match.
                    String countryAndPhoneCode = item.getCountryName() + " (+" +  item.getCountryPhoneCode() + ")";
                    if(countryAndPhoneCode.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered list replaces the shown one on the UI thread; performFiltering ran on a
            // worker thread and only read listPhoneCodeFilter.
            listPhoneCode = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    };
}
