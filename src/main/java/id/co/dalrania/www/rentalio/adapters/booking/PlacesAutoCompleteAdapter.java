/*
 * Builds the search list for picking a place. The Filter runs each typed text through
 * Places.search, splits the hits into those whose address names a booking city and the rest, and
 * publishes the joined list. That list replaces places and redraws the RecyclerView. Rows bind
 * name and address, and a tap passes the bound place to whatever ClickListener is set at that
 * moment.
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

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for the map picker's search list. Each text typed is searched through Places;
 * places inside the booking city of codeCity (Constant.LIST_BOOKING_CITY) come first. Tapping a
 * row hands its place to the ClickListener.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.ViewHolder> implements Filterable {

    public interface ClickListener {
        void click(Place place);
    }

    private final Context mContext;
    private final List<String> cityNames;
    private List<Place> places = new ArrayList<>();
    private ClickListener clickListener;

    public PlacesAutoCompleteAdapter(Context mContext, int codeCity) {
        this.mContext = mContext;
        // The city names are fixed here from codeCity, and inCity matches addresses against this
        // list for the adapter's whole life.
        this.cityNames = Constant.LIST_BOOKING_CITY(codeCity);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rcv_places_auto_complete, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The place is captured on each bind, so the click lambda hands over the place this row
        // showed when it was bound.
        final Place place = places.get(position);
        holder.tvName.setText(place.getName());
        holder.tvAddress.setText(place.getAddress());
        holder.itemView.setOnClickListener(v -> {
            // A tap before setClickListener has been called does nothing.
            if (clickListener != null) {
                clickListener.click(place);
            }
        });
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Example: hits A (address contains a city name), B (no match) and C (match) end
                // up as A, C, B, with each group keeping the search order.
                List<Place> inCity = new ArrayList<>();
                List<Place> others = new ArrayList<>();
                // A null constraint skips the search and publishes an empty list.
                if (constraint != null) {
                    for (Place place : Places.search(constraint.toString())) {
                        (inCity(place) ? inCity : others).add(place);
                    }
                }
                // Appending the others after the in-city hits gives the final order, and no hit is
                // dropped.
                inCity.addAll(others);
                FilterResults results = new FilterResults();
                results.values = inCity;
                results.count = inCity.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter runs performFiltering on a worker thread and this method on the
                // main thread, so the list is swapped and the RecyclerView notified on the thread
                // that reads it.
                places = (List<Place>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * This is a case-sensitive substring test that returns true on the first city name found
     * anywhere in the address. With an empty city list, every place falls into others and the
     * search order stands.
     */
    private boolean inCity(Place place) {
        for (String city : cityNames) {
            if (place.getAddress().contains(city)) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The two views are looked up once per holder, not on each bind.
            tvName = itemView.findViewById(R.id.tv_places_auto_complete_name);
            tvAddress = itemView.findViewById(R.id.tv_places_auto_complete_address);
        }
    }
}
