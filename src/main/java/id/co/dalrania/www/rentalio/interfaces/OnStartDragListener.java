package id.co.dalrania.www.rentalio.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback a view holder uses to ask its host to begin dragging it.
 */
public interface OnStartDragListener {

    /**
     * Call when view within {@link RecyclerView.ViewHolder} is touched
     *
     * @param viewHolder the viewholder contain the drag view
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
