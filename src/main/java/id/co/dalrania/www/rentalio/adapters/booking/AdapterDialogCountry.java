/*
 * Lists country names in a dialog, one text row per country, reading from a list that setFilter
 * can replace with a subset chosen by the caller. Each name row gets a click listener when it is
 * bound.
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
import id.co.dalrania.www.rentalio.model.booking.general.ModelCountryDialog;

import java.util.ArrayList;
import java.util.List;

public class AdapterDialogCountry extends RecyclerView.Adapter<AdapterDialogCountry.ViewHolder> {

    /**
     * setFilter replaces this list instead of editing it, so the list given to the constructor
     * keeps all of its entries.
     */
    private ArrayList<ModelCountryDialog> listModelNationalityDialog;
    private Context mContext;

    public AdapterDialogCountry(ArrayList<ModelCountryDialog> listModelNationalityDialog, Context mContext) {
        this.listModelNationalityDialog = listModelNationalityDialog;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_dialog_nationality, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null entry skips binding, so a recycled holder keeps the text and listener from its
        // earlier row.
        final ModelCountryDialog dt_c = listModelNationalityDialog.get(position);

        if(dt_c != null) {
            holder.nationalityName.setText(listModelNationalityDialog.get(position).getCountryName());
            holder.nationalityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listModelNationalityDialog.get(position).getCountryName();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listModelNationalityDialog.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {

        public TextView nationalityName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nationalityName = itemView.findViewById(R.id.txt_country_name_dialog);

        }
    }

    public void setFilter(List<ModelCountryDialog> newListModel) {
        // Copying into a fresh list means later changes to newListModel do not reach the adapter.
        // notifyDataSetChanged then rebinds every row, because no finer description of the change
        // is available.
        listModelNationalityDialog = new ArrayList<>();
        listModelNationalityDialog.addAll(newListModel);
        notifyDataSetChanged();
    }
}
