/*
 * Holds one booked range entry for the schedule: a Long date value, a status string, the
 * BookingResponse it came from, the customer's id, name and uri, and an int position.
 * ModelCalendarScheduleDetailListDate refers to it through its scheduleBooked field. Fields are
 * set either all at once by the seven-argument constructor or one by one by setters, with no
 * checks.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;

public class ModelCalendarScheduleDetailListRangeBooked {

    /**
     * Boxed Long that stays null after the empty constructor; unboxing it then throws
     * NullPointerException.
     */
    private Long dateRangeBooked;
    private String statusRangeBooked;
    private BookingResponse scheduleBooking;

    //customer
    private String scheduleCustomerName;
    private String scheduleCustomerUri;
    private String scheduleCustomerId;

    /**
     * Plain int, so it reads 0 when never set.
     */
    private int schedulePosition;

    public ModelCalendarScheduleDetailListRangeBooked() {

    }

    /**
     * Parameter order differs from field order: id comes before name and uri. Swapping the three
     * string arguments compiles silently and stores them in the wrong fields.
     */
    public ModelCalendarScheduleDetailListRangeBooked(Long dateRangeBooked, String statusRangeBooked, BookingResponse scheduleBooking,  String scheduleCustomerId, String scheduleCustomerName, String scheduleCustomerUri, int schedulePosition) {
        this.dateRangeBooked = dateRangeBooked;
        this.statusRangeBooked = statusRangeBooked;
        this.scheduleBooking = scheduleBooking;
        this.scheduleCustomerId = scheduleCustomerId;
        this.scheduleCustomerName = scheduleCustomerName;
        this.scheduleCustomerUri = scheduleCustomerUri;
        this.schedulePosition = schedulePosition;
    }

    public Long getDateRangeBooked() {
        return dateRangeBooked;
    }

    public void setDateRangeBooked(Long dateRangeBooked) {
        this.dateRangeBooked = dateRangeBooked;
    }

    public String getStatusRangeBooked() {
        return statusRangeBooked;
    }

    public void setStatusRangeBooked(String statusRangeBooked) {
        this.statusRangeBooked = statusRangeBooked;
    }

    public String getScheduleCustomerName() {
        return scheduleCustomerName;
    }

    public void setScheduleCustomerName(String scheduleCustomerName) {
        this.scheduleCustomerName = scheduleCustomerName;
    }

    public String getScheduleCustomerUri() {
        return scheduleCustomerUri;
    }

    public void setScheduleCustomerUri(String scheduleCustomerUri) {
        this.scheduleCustomerUri = scheduleCustomerUri;
    }

    public String getScheduleCustomerId() {
        return scheduleCustomerId;
    }

    public void setScheduleCustomerId(String scheduleCustomerId) {
        this.scheduleCustomerId = scheduleCustomerId;
    }

    public BookingResponse getScheduleBooking() {
        return scheduleBooking;
    }

    public void setScheduleBooking(BookingResponse scheduleBooking) {
        this.scheduleBooking = scheduleBooking;
    }

    public int getSchedulePosition() {
        return schedulePosition;
    }

    public void setSchedulePosition(int schedulePosition) {
        this.schedulePosition = schedulePosition;
    }
}
