/*
 * Holds one calendar date's bookings: a title, a long date value and a list of BookingResponse
 * entries, with unchecked getters and setters.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;

import java.util.ArrayList;

public class ModelCalendarDateCustomerOrder {

    private String dateTitle;
    private long dateLong;
    /**
     * Starts empty so the getter is non-null until a setter passes null; getter and setter share
     * the list reference, so caller edits change this object.
     */
    private ArrayList<BookingResponse> allItemsInDateSection = new ArrayList<>();

    public ModelCalendarDateCustomerOrder() {
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public ArrayList<BookingResponse> getAllItemsInDateSection() {
        return allItemsInDateSection;
    }

    public void setAllItemsInDateSection(ArrayList<BookingResponse> allItemsInDateSection) {
        this.allItemsInDateSection = allItemsInDateSection;
    }
}
