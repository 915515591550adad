/*
 * Declares a formatter that turns a float axis value into a label.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard.ChartComponent;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axisBase);
}
