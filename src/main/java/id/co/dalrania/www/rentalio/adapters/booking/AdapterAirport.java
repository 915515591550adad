/*
 * Shows airports as rows of city name, airport name and city id, reading from a list that
 * setFilter can swap for a filtered subset. The adapter does no matching of its own: the caller
 * builds the subset and hands it over, and setFilter then refreshes every row.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAirport;

import java.util.ArrayList;
import java.util.List;

public class AdapterAirport extends RecyclerView.Adapter {

    private ArrayList<ModelAirport> data;
    Context context;

    public AdapterAirport(ArrayList<ModelAirport> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_rcv_select_airport, parent, false);
        return new airportList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ModelAirport dt = data.get(position);

        if(dt != null) {
            // The cast holds because onCreateViewHolder only creates airportList holders. A null
            // entry leaves the recycled row showing whatever it was bound to before.
            airportList airportList = (airportList) holder;
            airportList.namaKota.setText(dt.getNamaKota());
            airportList.namaBandara.setText(dt.getNamaBandara());
            airportList.idBandara.setText(dt.getIdKota());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setFilter(List<ModelAirport> newList) {
        // A new list is made and filled, so later changes to newList do not reach the rows, and
        // the list passed to the constructor is left as it was.
        data = new ArrayList<>();
        data.addAll(newList);
        notifyDataSetChanged();
    }

    public static class airportList extends RecyclerView.ViewHolder {

        TextView namaKota, namaBandara, idBandara;
        public airportList(View v) {
            super(v);
            namaKota = v.findViewById(R.id.tv_select_airport_nama_kota);
            namaBandara = v.findViewById(R.id.tv_select_airport_nama_bandara);
            idBandara = v.findViewById(R.id.tv_select_airport_id_kota);
        }
    }
}
