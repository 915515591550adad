/*
 * Shows a vehicle's available colours as a row of swatches, one per colour string. Each string
 * goes through Constant.CONVERT_COLOR_CODE, and the result is painted as the swatch's background.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;

import java.util.ArrayList;

public class AdapterGeneralVehicleColorList extends RecyclerView.Adapter<AdapterGeneralVehicleColorList.ViewHolder> {


    private ArrayList<String> listColorAvailable;
    private Context mContext;

    public AdapterGeneralVehicleColorList(ArrayList<String> listColorAvailable, Context mContext) {
        this.listColorAvailable = listColorAvailable;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_available_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known colour name and
        // throws IllegalArgumentException for anything else. The converted code therefore has to
        // be in one of those forms, or binding this row fails.
        holder.listColor.setBackgroundColor(Color.parseColor(Constant.CONVERT_COLOR_CODE(listColorAvailable.get(position))));
    }

    @Override
    public int getItemCount() {
        return listColorAvailable.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView listColor;
        ViewHolder(final View itemView) {
            super(itemView);
            listColor = itemView.findViewById(R.id.view_item_available_color);
        }
    }

}
