package id.co.dalrania.www.rentalio.model.content.custom;

import java.io.Serializable;

/**
 * One colour offered by the colour picker: its name, its hex code for the swatch and whether it
 * starts checked. Serializable, because the list travels to ColorPickerFragment in its arguments.
 */
public class ColorPicker implements Serializable {

    private String color;
    private String colorHex;
    private boolean checked;

    public ColorPicker(String color, String colorHex, boolean checked) {
        this.color = color;
        this.colorHex = colorHex;
        this.checked = checked;
    }

    public String getColor() {
        return color;
    }

    public String getColorHex() {
        return colorHex;
    }
}
