/*
 * Lists a vehicle's complementary extras, each row showing a name and an icon. When the item's
 * image path is empty, the icon comes from a local drawable id. Otherwise Glide loads the path
 * appended to the base returned by Constant.server, with a placeholder shown while loading and on
 * failure. setListAdditional swaps in a new list and redraws every row.
 */
package id.co.dalrania.www.rentalio.adapters.booking;

import android.content.Context;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;

import java.util.List;

public class AdapterAdditionalDirect extends RecyclerView.Adapter<AdapterAdditionalDirect.ViewHolder> {

    private Context mContext;
    private List<ModelVehicleDirectAdditional> listAdditional;

    public AdapterAdditionalDirect(Context mContext, List<ModelVehicleDirectAdditional> listAdditional) {
        this.mContext = mContext;
        this.listAdditional = listAdditional;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_additional_booking_direct,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Position comes straight from the layout manager, so the list must not shrink between
        // notify and bind.
        final ModelVehicleDirectAdditional currentAdditional = listAdditional.get(position);

        // matches("") is true only for an empty path. The path must be non-null, because matches
        // is called on it.
        if (currentAdditional.getImgPathCompliment().matches("")) {

            // Any exception while setting the drawable id is swallowed, so the icon keeps its
            // previous image.
            try {

                holder.icAddtional.setImageResource(currentAdditional.getImgCompliment());

            } catch (Exception e) {

            }
        } else {

            // The stored path is relative. It is joined to the server base with no separator
            // added, so the path has to carry its own leading slash if one is needed.
            Glide.with(mContext)
                    .load(Constant.server("http://203.0.113.54:8443") + currentAdditional.getImgPathCompliment())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_picture)
                            .error(R.drawable.ic_picture))
                    .into(holder.icAddtional);
        }

        holder.txtAdditionalName.setText(currentAdditional.getNameCompliment());

    }

    @Override
    public int getItemCount() {
        return listAdditional.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAdditionalName;
        ImageView icAddtional;

        public ViewHolder(View itemView) {
            super(itemView);

            txtAdditionalName = itemView.findViewById(R.id.nameLayoutAdditional);
            icAddtional = itemView.findViewById(R.id.icLayoutAdditional);
        }
    }

    /**
     * Keeps the new list by reference and redraws all rows, so later changes to the caller's list
     * show up on the next bind.
     */
    public void setListAdditional(List<ModelVehicleDirectAdditional> listAdditional) {
        this.listAdditional = listAdditional;
        notifyDataSetChanged();
    }

}
