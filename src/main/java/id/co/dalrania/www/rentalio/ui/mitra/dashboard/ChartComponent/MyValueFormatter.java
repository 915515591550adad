/*
 * Formats chart entry values as "IDR " currency labels shortened with a " K" or " M" suffix. The
 * formatter is set up the same way as the axis formatter. Each value is first reduced through
 * Constant.REMOVE_THREE_DIGIT_FROM_PRICE and then formatted. The length of the formatted text
 * decides which suffix is used.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard.ChartComponent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import id.co.dalrania.www.rentalio.model.constants.Constant;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class MyValueFormatter implements IValueFormatter {

    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    public MyValueFormatter() {
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // The reduced value is an int, so any fraction left after the reduction is dropped before
        // formatting.
        int priceInThousands = Constant.REMOVE_THREE_DIGIT_FROM_PRICE(value);
        String resultText = formatter.format(priceInThousands);
        // Text shorter than 9 characters keeps the " K" suffix; longer text is re-formatted after
        // dividing by 1000.0 and gets " M". For example, a reduced value of 1500 becomes 1.5,
        // formatted, plus " M". Dividing by 1000.0 rather than 1000 keeps the fraction.
        return (resultText.length() < 9) ?
                resultText + " K" : formatter.format(priceInThousands / 1000.0) + " M";
    }
}
