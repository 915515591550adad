/*
 * Shows a list of color swatches and keeps a single selection as an index into dataList, with -1
 * meaning nothing is picked. onBindViewHolder hands each non-null ColorPicker to ViewHolder.bind,
 * which paints the swatch and shows or hides the check mark from checkedPosition. A row click
 * moves that index and asks the previously checked row to rebind so its mark goes away.
 * setColorPickers replaces the list and resets the selection, and getSelected reads it back.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.garage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.custom.ColorPicker;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AdapterColorPicker extends RecyclerView.Adapter<AdapterColorPicker.ViewHolder> {
    public static final String TAG = AdapterGarageAddVehicleAdditionalItemDirect.class.getSimpleName();
    private Context mContext;
    private ArrayList<ColorPicker> dataList;
    /**
     * Index of the picked row in dataList; -1 while none is picked, and bind and getSelected both
     * treat -1 as that state.
     */
    private int checkedPosition = -1;

    public AdapterColorPicker(Context mContext, ArrayList<ColorPicker> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public AdapterColorPicker.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rcv_color_picker, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterColorPicker.ViewHolder holder, final int position) {
        // Null entries get no bind call at all.
        if (dataList.get(position) != null) {
            ColorPicker colorPicker = dataList.get(position);
            holder.bind(colorPicker, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setColorPickers(ArrayList<ColorPicker> dataList) {
        this.dataList = new ArrayList<>();
        this.dataList = dataList;
        // Reset because an old index would point at a different color, or past the end, in the new
        // list.
        this.checkedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns the clicked color, or null while nothing is picked. setColorPickers clears
     * checkedPosition, so after a swap nothing is picked until a new click.
     */
    public ColorPicker getSelected() {
        if (checkedPosition != -1) {
            return dataList.get(checkedPosition);
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageColor;
        ImageView imageCheck;

        public ViewHolder(View v) {
            super(v);
            imageColor = v.findViewById(R.id.iv_color);
            imageCheck = v.findViewById(R.id.iv_check_color);
        }

        void bind(ColorPicker colorPicker, int position) {
            // The check mark is shown only on the row whose adapter position equals
            // checkedPosition; every row hides it while checkedPosition is -1.
            if (checkedPosition == -1) {
                imageCheck.setVisibility(View.GONE);
            } else {
                if (checkedPosition == getAdapterPosition()) {
                    imageCheck.setVisibility(View.VISIBLE);
                } else {
                    imageCheck.setVisibility(View.GONE);
                }
            }

            // A 45x45 bitmap is filled with the parsed hex color and circle-cropped by Glide to
            // make a round swatch; Color.parseColor throws IllegalArgumentException on a string it
            // cannot read.
            Bitmap bmp = Bitmap.createBitmap(45, 45, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.parseColor(colorPicker.getColorHex()));
            Glide.with(mContext)
                    .load(bmp)
                    .apply(new RequestOptions().circleCrop())
                    .into(imageColor);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageCheck.setVisibility(View.VISIBLE);
                    // Example: with row 2 checked, clicking row 5 rebinds row 2 so bind hides its
                    // mark, then checkedPosition becomes 5; clicking the checked row again changes
                    // nothing.
                    if (checkedPosition != getAdapterPosition()) {
                        notifyItemChanged(checkedPosition);
                        checkedPosition = getAdapterPosition();
                    }
                }
            });
        }
    }
}
