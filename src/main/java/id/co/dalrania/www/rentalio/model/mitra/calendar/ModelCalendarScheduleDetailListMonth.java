/*
 * Groups day entries under a month-level title: a string plus a list of
 * ModelCalendarScheduleDetailListDate objects, each of which may point to a booked range.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

import java.util.ArrayList;

public class ModelCalendarScheduleDetailListMonth {

    private String dateTitle;
    /**
     * Not initialised here, so after the empty constructor the getter returns null until a list is
     * set; the list passed in is stored without a copy.
     */
    private ArrayList<ModelCalendarScheduleDetailListDate> allItemsInDateSection;
    public ModelCalendarScheduleDetailListMonth() {
    }

    public ModelCalendarScheduleDetailListMonth(String dateTitle, ArrayList<ModelCalendarScheduleDetailListDate> allItemsInDateSection) {
        this.dateTitle = dateTitle;
        this.allItemsInDateSection = allItemsInDateSection;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public ArrayList<ModelCalendarScheduleDetailListDate> getAllItemsInDateSection() {
        return allItemsInDateSection;
    }

    public void setAllItemsInDateSection(ArrayList<ModelCalendarScheduleDetailListDate> allItemsInDateSection) {
        this.allItemsInDateSection = allItemsInDateSection;
    }
}
