package id.co.dalrania.www.rentalio.adapters.mitra.welcoming;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Place suggestions for an AutoCompleteTextView. Each text typed is searched through Places, and
 * at most maxResults predictions are listed. Tapping one fetches the place and hands it to the
 * ClickListener. Places.initialize must have run before this adapter is created.
 */
public class PlaceAutoCompleteArrayAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private static final String TAG = PlaceAutoCompleteArrayAdapter.class.getSimpleName();

    public interface ClickListener {
        void click(Place place);
    }

    private final PlacesClient placesClient;
    private final int maxResults;
    private ClickListener clickListener;
    private List<AutocompletePrediction> results = new ArrayList<>();

    public PlaceAutoCompleteArrayAdapter(Context context, int maxResults) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.placesClient = Places.createClient(context);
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
    public AutocompletePrediction getItem(int position) {
        return results.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        final AutocompletePrediction prediction = results.get(position);
        row.setText(prediction.getFullText(null));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(prediction.getPlaceId(),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
                placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                    if (clickListener != null) {
                        clickListener.click(response.getPlace());
                    }
                }).addOnFailureListener(e -> Log.e(TAG, "fetchPlace: " + e));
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
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> found = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                            .setQuery(constraint.toString())
                            .build();
                    try {
                        // Filtering runs on a worker thread, so the search can be waited for here.
                        FindAutocompletePredictionsResponse response = Tasks.await(placesClient.findAutocompletePredictions(request));
                        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                            if (found.size() >= maxResults) break;
                            found.add(prediction);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "findAutocompletePredictions: " + e);
                    }
                }
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = (List<AutocompletePrediction>) filterResults.values;
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((AutocompletePrediction) resultValue).getFullText(null);
            }
        };
    }
}
