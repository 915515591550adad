/*
 * Describes one day of a schedule: date and day text, a status string, an integer price, an
 * initial-date string, a time value and an optional link to a
 * ModelCalendarScheduleDetailListRangeBooked record. The full constructor assigns its seven
 * arguments in order. The empty one leaves every field at its default, and the setters change
 * fields one by one without checks.
 */
package id.co.dalrania.www.rentalio.model.mitra.calendar;

public class ModelCalendarScheduleDetailListDate {

    private String scheduleDate;
    private String scheduleDay;
    private String scheduleStatus;
    /**
     * Defaults to 0 after the empty constructor, which cannot be told apart from a real zero
     * price.
     */
    private int schedulePrice;
    private String scheduleInitDate;
    /**
     * Boxed Long, so it is null until set; unboxing it to a long then throws NullPointerException.
     */
    private Long scheduleTimeMillis;
    /**
     * Null unless a booking record is attached through the constructor or setter, so readers must
     * check it before use.
     */
    private ModelCalendarScheduleDetailListRangeBooked scheduleBooked;

    public ModelCalendarScheduleDetailListDate() {
    }

    public ModelCalendarScheduleDetailListDate(String scheduleDate, String scheduleDay, String scheduleStatus, int schedulePrice, String scheduleInitDate, Long scheduleTimeMillis, ModelCalendarScheduleDetailListRangeBooked scheduleBooked) {
        this.scheduleDate = scheduleDate;
        this.scheduleDay = scheduleDay;
        this.scheduleStatus = scheduleStatus;
        this.schedulePrice = schedulePrice;
        this.scheduleInitDate = scheduleInitDate;
        this.scheduleTimeMillis = scheduleTimeMillis;
        this.scheduleBooked = scheduleBooked;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(String scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(String scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public int getSchedulePrice() {
        return schedulePrice;
    }

    public void setSchedulePrice(int schedulePrice) {
        this.schedulePrice = schedulePrice;
    }

    public String getScheduleInitDate() {
        return scheduleInitDate;
    }

    public void setScheduleInitDate(String scheduleInitDate) {
        this.scheduleInitDate = scheduleInitDate;
    }

    public Long getScheduleTimeMillis() {
        return scheduleTimeMillis;
    }

    public void setScheduleTimeMillis(Long scheduleTimeMillis) {
        this.scheduleTimeMillis = scheduleTimeMillis;
    }

    public ModelCalendarScheduleDetailListRangeBooked getScheduleBooked() {
        return scheduleBooked;
    }

    public void setScheduleBooked(ModelCalendarScheduleDetailListRangeBooked scheduleBooked) {
        this.scheduleBooked = scheduleBooked;
    }
}
