/*
 * Formats chart axis values as Indonesian-locale currency with "IDR " as the symbol. The field
 * initializers build the formatter and a symbols object for the in_ID locale. The constructor then
 * applies the changed symbols. Each axis value is formatted in full, without scaling or suffix.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard.ChartComponent;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class MyAxisValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    /**
     * The currency symbol is changed before the symbols are set on the formatter, so the
     * formatter's labels carry "IDR ".
     */
    public MyAxisValueFormatter() {
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatter.format(value);
    }
}
