/*
 * MarkerView inflates the given layout. Each time a point is highlighted, refreshContent writes
 * the entry's y value in rupiah into the text view before the base class lays the marker out.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;

/**
 * The marker of the dashboard's earnings chart: shows the tapped month's amount in rupiah.
 */
public class CustomMarkerView extends MarkerView {
    private final TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain this id, or refreshContent fails on a null view.
        tvContent = findViewById(R.id.tv_custom_marker_view);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(Constant.CONVERT_PRICE_TO_IDR(e.getY()));
        // The base call comes after setText so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }
}
