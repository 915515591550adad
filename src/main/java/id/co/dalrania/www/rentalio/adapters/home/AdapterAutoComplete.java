/*
 * Supplies suggestions to an autocomplete field, each row showing a search name and a brand name.
 * The constructor keeps a full copy of the starting list. The filter always searches that copy and
 * replaces the adapter's shown items with the matches, so narrowing the text and then widening it
 * again brings back entries that earlier filtering removed.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.ModelAutoCompleteSuggestion;

import java.util.ArrayList;
import java.util.List;

public class AdapterAutoComplete extends ArrayAdapter<ModelAutoCompleteSuggestion> {

    private List<ModelAutoCompleteSuggestion> nameListFull;

    public AdapterAutoComplete(Context mContext,List<ModelAutoCompleteSuggestion> nameList) {
        super(mContext,0,nameList);
        // The copy is needed because publishResults clears the list the base class was given;
        // filtering that shrinking list would lose entries for good.
        nameListFull = new ArrayList<>(nameList);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return nameFIlter;
    }

    private Filter nameFIlter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<ModelAutoCompleteSuggestion> suggestions = new ArrayList<>();

            // An empty or null constraint restores every suggestion.
            if (constraint == null || constraint.length() == 0){
                suggestions.addAll(nameListFull);
            } else{
                // Matching is a case-insensitive substring test on either name; for example,
                // typing " Suv" becomes "suv" and matches any item whose search or brand name
                // contains "SUV".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ModelAutoCompleteSuggestion item : nameListFull) {
                    if (item.getNamaCarian().toLowerCase().contains(filterPattern) ||
                            item.getNamaMerk().toLowerCase().contains(filterPattern)) {
                        suggestions.add(item);
                    }
                }
            }

            filterResults.values = suggestions;
            filterResults.count = suggestions.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            clear();
            addAll((List)results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The search name, not the brand name, is what goes into the text field when a
            // suggestion is picked.
            return ((ModelAutoCompleteSuggestion)resultValue).getNamaCarian();
        }
    };

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup mParent) {
        // A recycled convertView is reused as it is; only a null one causes the layout to be
        // inflated.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_autocomplete,
                    mParent, false);
        }

        TextView autoCompleteNama = convertView.findViewById(R.id.textView);
        TextView autoCompleteNamaMerk = convertView.findViewById(R.id.textView2);

        ModelAutoCompleteSuggestion modelAutoCompleteSuggestion = getItem(position);

        if (modelAutoCompleteSuggestion != null){
            autoCompleteNama.setText(modelAutoCompleteSuggestion.getNamaCarian());
            autoCompleteNamaMerk.setText(modelAutoCompleteSuggestion.getNamaMerk());
        }

        return convertView;
    }
}
