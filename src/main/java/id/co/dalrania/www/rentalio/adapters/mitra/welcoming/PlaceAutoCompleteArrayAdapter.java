/*
 * Feeds an AutoCompleteTextView's dropdown. The Filter searches each typed text through
 * Places.search, keeps the first maxResults hits and publishes them into results, which getCount,
 * getItem and getView read in place of ArrayAdapter's own list. Each row shows "name, address",
 * the same text that convertResultToString puts in the field when a suggestion is picked, and a
 * tap on the row also goes to the ClickListener.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.welcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for an AutoCompleteTextView. Each text typed is searched through Places, and
 * at most maxResults places are listed, each as its name and address. Tapping one hands the place
 * to the ClickListener.
 */
public class PlaceAutoCompleteArrayAdapter extends ArrayAdapter<Place> implements Filterable {

    public interface ClickListener {
        void click(Place place);
    }

    /**
     * Caps the number of suggestions per search; a value of zero or less yields an empty list
     * every time.
     */
    private final int maxResults;
    private ClickListener clickListener;
    /**
     * Replaced wholesale on each publish; until the first filter finishes it is empty, so the
     * dropdown has no rows.
     */
    private List<Place> results = new ArrayList<>();

    public PlaceAutoCompleteArrayAdapter(Context context, int maxResults) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.maxResults = maxResults;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Place getItem(int position) {
        return results.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is and only its text and click handler are reset. The cast
        // relies on the root of that platform layout being a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        final Place place = results.get(position);
        row.setText(place.getName() + ", " + place.getAddress());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.click(place);
                }
            }
        });
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Place> found = new ArrayList<>();
                if (constraint != null) {
                    for (Place place : Places.search(constraint.toString())) {
                        // The check comes before the add, so with maxResults 3 hits one to three
                        // are kept and the loop stops at the fourth.
                        if (found.size() >= maxResults) break;
                        found.add(place);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = (List<Place>) filterResults.values;
                // A non-empty result notifies observers of changed data; an empty one reports the
                // data as invalidated instead.
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This string matches the row text built in getView, so the field shows the same
                // words as the picked row.
                return ((Place) resultValue).getName() + ", " + ((Place) resultValue).getAddress();
            }
        };
    }
}
