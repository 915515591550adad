/*
 * Feeds a grid or list widget with vehicle cards, each showing a drawable resource plus brand and
 * name text taken from the list. Tapping a card's image opens BookingCriteriaGeneral with no
 * extras, so the same screen opens whichever vehicle is tapped.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.general.ModelVehicleGeneral;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;

import java.util.List;

public class AdapterGeneralVehicle extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<ModelVehicleGeneral> listVehicle;

    public AdapterGeneralVehicle(Context mContext, List<ModelVehicleGeneral> listVehicle) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.listVehicle = listVehicle;
    }

    @Override
    public int getCount() {
        return listVehicle.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row view is reused as it is and inflated only when the widget has none to
        // offer. Every field is set again below, so old content does not show through.
        if(convertView == null) {

            convertView = layoutInflater.inflate(R.layout.layout_general_vehicle, parent, false);
        }

        ImageView imgVehicle = convertView.findViewById(R.id.img_layout_vehicle);
        TextView  txtLayoutVehicleTitleMerk = convertView.findViewById(R.id.layout_vehicle_title_merk);
        TextView txtLayoutVehicleTitleName = convertView.findViewById(R.id.layout_vehicle_title_name);

        // getImgVehicle is used as a drawable resource id, so it has to name an existing drawable.
        imgVehicle.setImageResource(listVehicle.get(position).getImgVehicle());
        txtLayoutVehicleTitleMerk.setText(listVehicle.get(position).getTitleMerkVehicle());
        txtLayoutVehicleTitleName.setText(listVehicle.get(position).getTitleNameVehicle());

        imgVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No vehicle data is put on this intent, so the opened screen cannot tell which
                // card was tapped.
                Intent intent = new Intent(mContext, BookingCriteriaGeneral.class);
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }
}
