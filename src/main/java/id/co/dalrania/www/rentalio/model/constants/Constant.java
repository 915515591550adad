/*
 * Holds app-wide fixed values and stateless static helpers that reformat phone numbers, prices,
 * timestamps, status codes, colours and add-on item strings for display or for sending. The only
 * shared state is set once when the class loads: BASE_URL is resolved through server(), and the
 * suffixes map is filled by the static block that FORMAT_CURRENTCY_SHORT reads. The timestamp
 * helpers use the default time zone and locale. They pick one of four patterns depending on
 * whether the string ends in 'Z', and most route through CONVERT_STRING_TO_DATE or repeat its
 * logic. CONVERT_STRING_TO_ARRAY_ADDITIONAL reads back the text written by
 * CONVERT_ARRAY_ADDITIONAL_TO_STRING, and one city index links BOOKING_CITY, BOOKING_LAT,
 * BOOKING_LONG and LIST_BOOKING_CITY.
 */
package id.co.dalrania.www.rentalio.model.constants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The class is final, so it cannot be subclassed. Every member except the two link-text helpers is
 * static and is used without an instance.
 */
public final class Constant {
    public static final String EXTRA_NAME = "id.co.dalrania.www.rentalio";
    /**
     * This is the only public field that is not final, so any caller can reassign it for every
     * other user.
     */
    public static String PlacesTag = "Google Places Auto Complete";
    public static final String API_NOT_CONNECTED = "Google API not connected";
    public static final String SOMETHING_WENT_WRONG = "OOPs!!! Something went wrong...";
    /**
     * The value is resolved once, when Constant is first loaded, so the rentalio.server property
     * must already be set by then; a later change has no effect. IMAGE_BG_GREY builds image
     * addresses on top of this value.
     */
    public static final String BASE_URL = server("http://203.0.113.10:8443");
    public static final String BASE_URL_NOTIF = "https://fcm.googleapis.com/";
    public static final String KEY_NOTIF = "YOUR_FCM_SERVER_KEY";

    /**
     * The one setting for every server address the code names: the system property
     * "rentalio.server" (such as http://127.0.0.1:8443) takes the place of the given address's
     * scheme, host and port, and its path stays; unset, the given address is used as it is.
     */
    public static String server(String address) {
        String local = System.getProperty("rentalio.server");
        // The pattern is anchored at the start and covers only http and https, up to the first
        // slash. An address without one of those schemes passes through unchanged. The property
        // value is used as a regex replacement, so a '$' or '\' in it is read as replacement
        // syntax, not as a literal character.
        return local == null ? address : address.replaceFirst("^https?://[^/]+", local);
    }
    public static final String IMAGE_PNG_VALUE = "image/png";
    public static final String IMAGE_JPEG_VALUE = "image/jpeg";
    public static final String DOC_MEMBER_PHOTO_PROFIL = "DCMBPR";
    public static final String DOC_MEMBER_ID = "DCMBID";
    public static final String DOC_MEMBER_SELFIE = "DCMBSF";
    public static final String DOC_MEMBER_LICENCE_MOTOR = "DCMBLM";
    public static final String DOC_MEMBER_LICENCE_CAR = "DCMBLC";
    public static final String COND_BEF_VEHICLE_FRONT = "CDBFVHFR";
    public static final String COND_BEF_VEHICLE_BACK = "CDBFVHBC";
    public static final String COND_BEF_VEHICLE_LEFT = "CDBFVHLF";
    public static final String COND_BEF_VEHICLE_RIGHT = "CDBFVHRG";
    public static final String COND_BEF_CUSTOMER_UNIT = "CDBFCSUN";
    public static final String COND_BEF_VEHICLE_SELFIE = "CDBFVHSF";
    public static final String COND_AFT_VEHICLE_FRONT = "CDAFVHFR";
    public static final String COND_AFT_VEHICLE_BACK = "CDAFVHBC";
    public static final String COND_AFT_VEHICLE_LEFT = "CDAFVHLF";
    public static final String COND_AFT_VEHICLE_RIGHT = "CDAFVHRG";
    public static final String COND_AFT_CUSTOMER_UNIT = "CDAFCSUN";
    public static final String COND_AFT_VEHICLE_SELFIE = "CDAFVHSF";
    public static final String DOC_VEHICLE_FRONT = "DCVHFR";
    public static final String DOC_VEHICLE_BACK = "DCVHBC";
    public static final String DOC_VEHICLE_LEFT = "DCVHLF";
    public static final String DOC_VEHICLE_RIGHT = "DCVHRG";
    public static final String DOC_STNK_FRONT = "DCSTFR";
    public static final String DOC_STNK_BACK = "DCSTBC";
    public static final String DOC_INSURANCE_POLISH = "DCISPL";
    public static final String DOC_PARTNER_PHOTO_PROFIL = "DCPNPR";
    public static final String VEHICLE_ADDTIONAL_ITEM = "VHADIT";
    /**
     * The two request codes differ, 1001 and 1000, so a result callback that compares them can
     * tell a GPS request from a location request.
     */
    public static final int GPS_REQUEST = 1001;
    public static final int LOCATION_REQUEST = 1000;
    public static final String API_TYPE = "Bearer";
    /**
     * Keys are powers of 1000, so floorEntry returns the largest unit that is not above a value.
     * The static block below fills the map once, and FORMAT_CURRENTCY_SHORT is its only reader
     * here.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    public static final int TYPE_DIRECT_CUSTOM_MOTOR = 0;
    public static final int TYPE_DIRECT_CUSTOM_PLANE = 1;
    public static final int TYPE_DIRECT_CUSTOM_HELI = 2;
    public static final int REQ_CODE_PHONE_AREA = 62;
    public static final String KEY_RESULT_PHONE_AREA = "PHONEAREA";
    /**
     * Channel codes are Strings rather than ints, so the leading zero of "04" survives when the
     * code is sent or compared.
     */
    public static final String PAYMENT_TYPE_CHANNEL_CREDITCARD = "15";
    public static final String PAYMENT_TYPE_CHANNEL_MANDIRI_VA = "41";
    public static final String PAYMENT_TYPE_CHANNEL_BCA_VA = "29";
    public static final String PAYMENT_TYPE_CHANNEL_WALLET = "04";

    /**
     * Removes every '+', not only a leading one: "+62 812" becomes "62 812". A null number throws.
     */
    public static String GET_NUMBER_PHONE(String number) {
        return number.replace("+", "");
    }

    /**
     * Drops a leading "62" once: "628123" becomes "8123", while "0812" and "6" come back
     * unchanged.
     */
    public static String NUMBER_PHONE_REMOVE_62(String phoneNumber) {
        // Strings shorter than two characters are used whole, so substring(0, 2) is never called
        // on them and cannot throw.
        String checkTwoDigit = phoneNumber.length() < 2 ? phoneNumber : phoneNumber.substring(0, 2);

        // matches needs the whole two-character prefix to equal "62", so here it acts like equals.
        if (checkTwoDigit.matches("62")) {
            return phoneNumber.substring(2);
        }

        return phoneNumber;
    }

    /**
     * 'Z' is a literal character and the time is the device's default time zone.
     * CONVERT_STRING_TO_DATE reads this form the same way, so the value round-trips to the same
     * second.
     */
    public static final String SYSTEM_DATE() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return sdf.format(new Date());
    }

    /**
     * This is the millisecond form that CONVERT_STRING_TO_DATE tries first. A new formatter is
     * built on each call, so no SimpleDateFormat instance is shared between threads.
     */
    public static final String FORMAT_DATE(Date date) {
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        return df2.format(date);
    }

    /**
     * Glide options that show the picture drawable while an image loads and when it fails.
     */
    public static final RequestOptions getOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_picture)
                .error(R.drawable.ic_picture);
    }

    /**
     * Formatting and then parsing "now" cuts the time to whole minutes before one calendar day is
     * added. The result uses the 0–11 hour field K, so half past noon reads "0:30 PM".
     */
    public static final String SYSTEM_DATE_PLUS_ONE() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
        String today = simpleDateFormat.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
        Calendar c = Calendar.getInstance();
        try {
            // If the parse fails, the calendar keeps the current instant from getInstance(),
            // seconds included, and one day is still added.
            c.setTime(sdf.parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, 1);// number of days to add
        return sdf.format(c.getTime());
    }

    /**
     * Today's date only, as day-month-year in the default time zone.
     */
    public static String SYSTEM_DATE_ONLY() {
        SimpleDateFormat sdfCurrDate = new SimpleDateFormat("dd-MM-yyyy");
        String strCurrentDate = sdfCurrDate.format(new Date());
        return strCurrentDate;
    }

    /**
     * Adds one calendar day to a "dd-MM-yyyy" string, and the month and year roll over:
     * "31-01-yyyy" gives "01-02-yyyy". Parsing is lenient, so an out-of-range day such as 32 also
     * rolls into the next month before the day is added.
     */
    public static String DATE_ONLY_CHOOSE_PLUS_ONE(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Re-formatting normalises the text, for example "5-1-yyyy" becomes "05-01-yyyy", before
        // it is parsed a second time.
        String dateString = sdf.format(d);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, 1);// number of days to add
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * Joins three codes with underscores: ("A", "B", "C") gives "A_B_C". Null parts appear as the
     * text "null".
     */
    public static String IMAGECODE(String CODE1, String CODE2, String CODE3) {
        String UNDERSCORE = "_";
        return CODE1 + UNDERSCORE + CODE2 + UNDERSCORE + CODE3;
    }


    static {
        // Each entry is 1000 times the previous one, up to 10^18, the largest power of ten that
        // fits in a long.
        suffixes.put(1000L, "K");
        suffixes.put(1000000L, "M");
        suffixes.put(1000000000L, "B");
        suffixes.put(1000000000000L, "T");
        suffixes.put(1000000000000000L, "P");
        suffixes.put(1000000000000000000L, "E");

    }

    /**
     * Shortens a number to one unit letter. 1500 gives "1.5K", 2000 gives "2K", 123456 gives
     * "123K" and 999 gives "999". A fraction appears only while the shortened value is below 10
     * units.
     */
    public static String FORMAT_CURRENTCY_SHORT(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return FORMAT_CURRENTCY_SHORT(Long.MIN_VALUE + 1);
        // Negative values are formatted by their magnitude and given a leading minus, so -1500
        // gives "-1.5K".
        if (value < 0) return "-" + FORMAT_CURRENTCY_SHORT(-value);
        if (value < 1000) return Long.toString(value);
        //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // For 1500, divideBy is 1000, so this computes 1500 / 100 = 15, which is ten times the 1.5
        // to be printed. Integer division truncates, so 1599 gives 15 as well, never 16.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A fraction is kept only when truncated is below 100 and its last digit is non-zero. For
        // 15, 1.5 differs from 1, so it prints "1.5K". For 20, 2.0 equals 2, so it prints "2K".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;

    }

    /**
     * The cast applies to price before the division, and the result is integer division: 12999.9
     * becomes 12999, then 12. Doubles beyond the int range saturate at the int limits before
     * dividing.
     */
    public static Integer REMOVE_THREE_DIGIT_FROM_PRICE(double price) {
        int newPrice = (int) price / 1000;
        return newPrice;
    }

    /**
     * Any non-zero price is formatted with the Indonesian locale's currency pattern, with the
     * symbol replaced by "IDR ". Exactly zero, including -0.0, gives "Free" instead.
     */
    public static String CONVERT_PRICE_TO_IDR_FREE(double Price) {
        String IDR_Rupiah;
        //change here your country
        if (Price != 0.0) {
            Locale locale = new Locale("in", "ID");
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
            DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(locale);
            formatSymbols.setCurrencySymbol("IDR ");
            decimalFormat.setDecimalFormatSymbols(formatSymbols);
            IDR_Rupiah = decimalFormat.format(Price);
        } else {
            IDR_Rupiah = "Free";
        }


        return IDR_Rupiah;
    }

    /**
     * Same formatting as CONVERT_PRICE_TO_IDR_FREE, but zero gives "IDR 0" by way of the "0"
     * branch and the check below.
     */
    public static String CONVERT_PRICE_TO_IDR(double Price) {
        String IDR_Rupiah;
        //change here your country
        if (Price != 0.0) {
            Locale locale = new Locale("in", "ID");
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
            DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(locale);
            formatSymbols.setCurrencySymbol("IDR ");
            decimalFormat.setDecimalFormatSymbols(formatSymbols);
            IDR_Rupiah = decimalFormat.format(Price);
        } else {
            IDR_Rupiah = "0";
        }

        // Only the zero branch can produce exactly "0", because every formatted value begins with
        // "IDR ".
        if (IDR_Rupiah.matches("0")) {
            IDR_Rupiah = "IDR 0";
        }

        return IDR_Rupiah;
    }

    /**
     * Turns a booking status code into a label. Code 0 gives an empty string. Several codes share
     * a label: 5/13, 6/11/17, 7/12/14, 8/9 and 15/16. Codes outside 0–17 give null, and a null
     * argument throws when the switch unboxes it.
     */
    public static String BOOKING_STATUS_MITRA(Integer bookingstatus) {
        String bookingstats = null;
        switch (bookingstatus) {
            case 0:
                bookingstats = "";
                break;
            case 1:
                bookingstats = "Pre-Approved";
                break;
            case 2:
                bookingstats = "Approved";
                break;
            case 3:
                bookingstats = "Reject";
                break;
            case 4:
                bookingstats = "Canceled";
                break;
            case 5:
                bookingstats = "On going";
                break;
            case 6:
                bookingstats = "Completed";
                break;
            case 7:
                bookingstats = "Overtime";
                break;
            case 8:
                bookingstats = "Waiting for Payment";
                break;
            case 9:
                bookingstats = "Waiting for Payment";
                break;
            case 10:
                bookingstats = "Expired";
                break;
            case 11:
                bookingstats = "Completed";
                break;
            case 12:
                bookingstats = "Overtime";
                break;
            case 13:
                bookingstats = "On going";
                break;
            case 14:
                bookingstats = "Overtime";
                break;
            case 15:
                bookingstats = "Rating";
                break;
            case 16:
                bookingstats = "Rating";
                break;
            case 17:
                bookingstats = "Completed";
                break;

        }
        return bookingstats;
    }

    /**
     * Mostly follows BOOKING_STATUS_MITRA but differs at 0 ("Reject"), 1 ("Reserving") and 2
     * ("Reserved"), and 16 and 17 are swapped: 16 is "Completed", 17 is "Rating". Unknown codes
     * give null, and a null argument throws.
     */
    public static String BOOKING_STATUS_CUSTOMER(Integer bookingstatus) {
        String bookingstats = null;
        switch (bookingstatus) {
            case 0:
                bookingstats = "Reject";
                break;
            case 1:
                bookingstats = "Reserving";
                break;
            case 2:
                bookingstats = "Reserved";
                break;
            case 3:
                bookingstats = "Reject";
                break;
            case 4:
                bookingstats = "Canceled";
                break;
            case 5:
                bookingstats = "On going";
                break;
            case 6:
                bookingstats = "Completed";
                break;
            case 7:
                bookingstats = "Overtime";
                break;
            case 8:
                bookingstats = "Waiting for Payment";
                break;
            case 9:
                bookingstats = "Waiting for Payment";
                break;
            case 10:
                bookingstats = "Expired";
                break;
            case 11:
                bookingstats = "Completed";
                break;
            case 12:
                bookingstats = "Overtime";
                break;
            case 13:
                bookingstats = "On going";
                break;
            case 14:
                bookingstats = "Overtime";
                break;
            case 15:
                bookingstats = "Rating";
                break;
            case 16:
                bookingstats = "Completed";
                break;
            case 17:
                bookingstats = "Rating";
                break;
        }
        return bookingstats;
    }

    /**
     * Defined for codes 0–4; any other code gives null.
     */
    public static String CUSTOMER_STATUS(Integer stringstats) {
        String stats = null;
        switch (stringstats) {
            case 0:
                stats = "Unverified";
                break;
            case 1:
                stats = "Waiting for verification";
                break;
            case 2:
                stats = "Verified";
                break;
            case 3:
                stats = "Blocked";
                break;
            case 4:
                stats = "Suspended";
                break;
        }

        return stats;
    }

    /**
     * Unlike the sibling mappers, an unknown code gives the four-letter text "null", not a null
     * reference.
     */
    public static String VEHICLE_STATUS(Integer stringstats) {
        String stats = "null";
        switch (stringstats) {
            case 0:
                stats = "Unavailable";
                break;
            case 1:
                stats = "Waiting for Verification";
                break;
            case 2:
                stats = "Verified";
                break;
            case 3:
                stats = "Incomplete Data";
                break;
        }

        return stats;
    }

    /**
     * Only codes 4, 6, 8 and 9 have labels, and 8 and 9 share one; all others give null.
     */
    public static String STATUS_PAYMENT_POCKET(Integer stringstats) {
        String stats = null;
        switch (stringstats) {
            case 4:
                stats = "Failed";
                break;
            case 6:
                stats = "Success";
                break;
            case 8:
                stats = "Waiting for payment";
                break;
            case 9:
                stats = "Waiting for payment";
                break;
        }

        return stats;
    }

    /**
     * Only codes 1 and 2 are mapped; anything else gives null.
     */
    public static String TRANSMISSION_TYPE(Integer stringstats) {
        String stats = null;
        switch (stringstats) {
            case 1:
                stats = "Auto Trasmission";
                break;
            case 2:
                stats = "Matic Trasmission";
                break;
        }

        return stats;
    }

    /**
     * Pairs with TRANS_ID_PAYMENT_POCKET by the same code, 11–15; codes 14 and 15 share a label,
     * and others give null.
     */
    public static String TRANS_TYPE_PAYMENT_POCKET(Integer stringstats) {
        String stats = null;
        switch (stringstats) {
            case 11:
                stats = "TopUp Credit";
                break;
            case 12:
                stats = "Refund Transfer";
                break;
            case 13:
                stats = "Fund Transfer";
                break;
            case 14:
                stats = "Booking Payment";
                break;
            case 15:
                stats = "Booking Payment";
                break;
        }

        return stats;
    }

    /**
     * Code 11 labels a top-up ID and 12–15 a booking ID; any other code gives null.
     */
    public static String TRANS_ID_PAYMENT_POCKET(Integer stringstats) {
        String stats = null;
        switch (stringstats) {
            case 11:
                stats = "TopUp ID";
                break;
            case 12:
                stats = "Booking ID";
                break;
            case 13:
                stats = "Booking ID";
                break;
            case 14:
                stats = "Booking ID";
                break;
            case 15:
                stats = "Booking ID";
                break;
        }

        return stats;
    }

    /**
     * Maps in two steps: the notification name becomes an index, then the second switch remaps
     * that index. "IVDRI" goes 0→5, "IVMIT" 1→1, "VCHR" 2→3, "NOTIF" 3→2, "VHCLE" 4→4, and any
     * other name goes -1→0. The names are case-sensitive, and a null name throws.
     */
    public static Integer NOTIF_TYPE_CODE(String stringstats) {
        Integer stats = -1;
        switch (stringstats) {
            case "NOTIF":
                stats = 3;
                break;
            case "IVMIT":
                stats = 1;
                break;
            case "IVDRI":
                stats = 0;
                break;
            case "VHCLE":
                stats = 4;
                break;
            case "VCHR":
                stats = 2;
                break;
        }

        // -1 and every index not listed fall to the default, so the result is always one of 0–5.
        switch (stats) {
            case 0:
                stats = 5;
                break;
            case 1:
                stats = 1;
                break;
            case 2:
                stats = 3;
                break;
            case 3:
                stats = 2;
                break;
            case 4:
                stats = 4;
                break;
            default:
                stats = 0;
                break;
        }


        return stats;
    }

    /**
     * Parses a timestamp with one of four patterns and reformats it as day, short month name, year
     * and 0–11 hour with AM/PM. Month names and the AM/PM marker come from the default locale.
     */
    public static String CONVERT_STRING_TO_STRING_DATE_WITH_TIME(String dateString1) {

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy - K:mm a");

        DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        DateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // The last character picks the pattern pair, so an empty string throws here before any
        // parsing.
        String checkDateString = dateString1.substring(dateString1.length() - 1, dateString1.length());
        Date mDate = null;

        // The millisecond pattern must be tried first. DateFormat.parse(String) accepts a matching
        // prefix, so the non-'Z' seconds pattern would quietly drop a ".SSS" tail.
        if (checkDateString.matches("Z")) {
            try {
                mDate = dateFormat1.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat2.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                mDate = dateFormat3.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat4.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        String date = sdf.format(mDate);


        return date;
    }

    /**
     * Same parsing as CONVERT_STRING_TO_STRING_DATE_WITH_TIME; the output adds the abbreviated
     * weekday in front.
     */
    public static String CONVERT_STRING_TO_STRING_DATE_WITH_DAYS_AND_TIME(String dateString1) {

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy - K:mm a");

        DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        DateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        String checkDateString = dateString1.substring(dateString1.length() - 1, dateString1.length());
        Date mDate = null;

        if (checkDateString.matches("Z")) {
            try {
                mDate = dateFormat1.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat2.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                mDate = dateFormat3.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat4.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        String date = sdf.format(mDate);


        return date;
    }

    /**
     * The K field runs 0–11, so 12:05 noon prints "0:05 PM".
     */
    public static String GET_STRING_HOURS_AM_PM(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("K:mm a");
        return simpleDateFormat.format(date);
    }

    /**
     * Same format as the one-argument overload, applied to the current time.
     */
    public static String GET_STRING_HOURS_AM_PM() {
        Date date = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("K:mm a");
        return simpleDateFormat.format(date);
    }

    public static String GET_STRING_YEAR() {
        Date date = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(date);
    }

    /**
     * Reduces any timestamp that CONVERT_STRING_TO_DATE accepts to "yyyy-MM-dd" in the default
     * time zone.
     */
    public static String GET_STRING_DAYS_MONTH_AND_YEAR(String stringDate) {
        Date date = CONVERT_STRING_TO_DATE(stringDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Like GET_STRING_DAYS_MONTH_AND_YEAR, but keeps only the year and month.
     */
    public static String GET_STRING_MONTH_AND_YEAR(String stringDate) {
        Date date = CONVERT_STRING_TO_DATE(stringDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(date);
    }

    /**
     * The shared timestamp parser. A trailing 'Z' selects the two literal-Z patterns; any other
     * ending selects the two plain ones. Within each pair the millisecond form is tried first.
     * When neither pattern parses, the stack trace is printed and null is returned.
     */
    public static Date CONVERT_STRING_TO_DATE(String dateStart) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        DateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d1 = null;
        // The input must be non-empty, because substring(-1, 0) throws on an empty string.
        String checkDateString = dateStart.substring(dateStart.length() - 1, dateStart.length());

        if (checkDateString.matches("Z")) {
            try {

                d1 = dateFormat.parse(dateStart);
            } catch (ParseException e) {
                try {
                    d1 = dateFormat2.parse(dateStart);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                d1 = dateFormat3.parse(dateStart);
            } catch (ParseException e) {
                try {
                    d1 = dateFormat4.parse(dateStart);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return d1;
    }

    /**
     * Counts whole days between two literal-Z timestamps, rounded to the nearest day. A gap of 36
     * hours is 1.5 and gives "2"; 11 hours gives "0". A stop before the start gives a negative
     * count.
     */
    public static String COUNT_TOTAL_DAYS(String dateStart, String dateStop) {
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        Date d1 = null;
        Date d2 = null;
        String totalDays;
        boolean parsed = false;

        try {
            // The seconds pattern needs the literal 'Z' right after the seconds, so a millisecond
            // string fails here instead of being cut short.
            d1 = dateFormat2.parse(dateStart);
            d2 = dateFormat2.parse(dateStop);
            parsed = true;
        } catch (ParseException e) {
            // retried below with the millisecond format
        }

        // If the start parsed but the stop did not, only the stop is retried with milliseconds.
        // Otherwise the start is retried with milliseconds, and the stop uses whichever pattern
        // its '.' points to, so mixed forms are accepted.
        if (!parsed) {
            try {
                if (d1 != null) {
                    d2 = dateFormat3.parse(dateStop);
                } else {
                    d1 = dateFormat3.parse(dateStart);
                    d2 = dateStop.contains(".") ? dateFormat3.parse(dateStop) : dateFormat2.parse(dateStop);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        //in milliseconds
        long diff = d2.getTime() - d1.getTime();

        // Dividing by the number of milliseconds in a day gives fractional days, and Math.round
        // rounds halves upward: 1.5 gives 2, and -1.5 gives -1.
        long longValue = Math.round((diff / (24.0 * 60 * 60 * 1000)));

        totalDays = String.valueOf(longValue);
        return totalDays;
    }

    /**
     * Parses the same four timestamp forms as CONVERT_STRING_TO_DATE and returns the instant as
     * epoch milliseconds.
     */
    public static Long CONVERT_STRING_TO_LONG(String dateString) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        DateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d1 = null;
        String checkDateString = dateString.substring(dateString.length() - 1, dateString.length());

        if (checkDateString.matches("Z")) {

            try {
                d1 = dateFormat.parse(dateString);
            } catch (ParseException e) {
                try {
                    d1 = dateFormat2.parse(dateString);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                d1 = dateFormat3.parse(dateString);
            } catch (ParseException e) {
                try {
                    d1 = dateFormat4.parse(dateString);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return d1.getTime();
    }

    /**
     * Returns local midnight, in epoch milliseconds, of the day the timestamp falls on, so any two
     * times on the same local day give the same value.
     */
    public static Long CONVERT_STRING_DATE_TO_LONG_NO_TIME(String dateString) {
        Date date = CONVERT_STRING_TO_DATE(dateString);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();

    }

    /**
     * Reads a "yyyy-MM-dd" string as local midnight in epoch milliseconds.
     * CONVERT_LONG_TO_STRING_TWO turns such a value back into the same text.
     */
    public static Long CONVERT_STRING_TO_LONG_TWO(String date) {
        Date mDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            mDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeInMilliseconds = mDate.getTime();
        return timeInMilliseconds;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd" in the default time zone.
     */
    public static String CONVERT_LONG_TO_STRING_TWO(Long timeInMilliSecond) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timeInMilliSecond);
        String time = simpleDateFormat.format(date);

        return time;
    }

    /**
     * Same parsing as CONVERT_STRING_TO_DATE; the output is the short month name, day and year
     * with no time.
     */
    public static String CONVERT_STRING_TO_STRING_DATE_NO_TIME(String dateString1) {


        Date mDate = null;
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat dateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");

        String checkDateString = dateString1.substring(dateString1.length() - 1, dateString1.length());

        if (checkDateString.matches("Z")) {

            try {
                mDate = dateFormat1.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat2.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                mDate = dateFormat3.parse(dateString1);
            } catch (ParseException e) {
                try {
                    mDate = dateFormat4.parse(dateString1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

        String date = sdf.format(mDate);

        return date;
    }

    /**
     * Appends to the caller's list, and returns that same list, the local midnight of each day
     * from the start date on whose midnight comes strictly before the end instant. The start is
     * cut to midnight but the end is not. A start at 10:00 on day 1 and an end at 09:00 on day 3
     * add three days; an end at exactly midnight of day 3 adds only two.
     */
    public static ArrayList<Long> CONVERT_STRING_TO_LONG_AND_GET_ALL_DATE_BETWEEN_TWO_DATE(ArrayList<Long> dateLongList,
                                                                                            String startDate, String endDate) {
        Date dStartDate = CONVERT_STRING_TO_DATE(startDate);
        Date dEndDate = CONVERT_STRING_TO_DATE(endDate);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(dStartDate);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(dEndDate);

        while (startCal.before(endCal)) {
            dateLongList.add(startCal.getTimeInMillis());
            // Adding by calendar day rather than a fixed 24 hours keeps each entry on local
            // midnight across daylight-saving changes.
            startCal.add(Calendar.DATE, 1);
        }
        return dateLongList;
    }

    /**
     * Builds a comma-separated line of name, unit price, quantity and total, with ".00" appended
     * to both prices: ("Helm", 5000, 2) gives "Helm,5000.00,2,10000.00". The product is an int and
     * wraps past the int range, and a null price or quantity throws on unboxing.
     */
    public static String CONVERT_INT_PRICE_TO_USE_IN_WALLET(String name, Integer price, Integer quantity) {
        Integer total = price * quantity;
        String stringPrice = name + "," + Integer.toString(price) + ".00," +
                Integer.toString(quantity) + "," + Integer.toString(total) + ".00";
        return stringPrice;
    }

    /**
     * Swaps the last four characters of a relative image path for "_BG.jpg" and puts BASE_URL in
     * front: "/img/car.png" gives BASE_URL + "/img/car_BG.jpg". Paths shorter than four characters
     * throw.
     */
    public static String IMAGE_BG_GREY(String vehicleImage) {

        vehicleImage = vehicleImage.substring(0, vehicleImage.length() - 4);
        vehicleImage = Constant.BASE_URL + vehicleImage    ;
        vehicleImage = vehicleImage + "_BG.jpg";

        return vehicleImage;
    }

    /**
     * Names are case-sensitive. "White" and any name not listed both give "#FFFFFF", and a null
     * name throws.
     */
    public static String CONVERT_COLOR_CODE(String colorCode) {

        String code = "#FFFFFF";
        switch (colorCode) {
            case "White":
                break;
            case "Yellow":
                code = "#eecd49";
                break;
            case "Red":
                code = "#f20101";
                break;
            case "Black":
                code = "#000000";
                break;
            case "Silver":
                code = "#f0f0f0";
                break;
            case "Gray":
                code = "#696969";
                break;
            case "Green":
                code = "#008000";
                break;
            case "Blue":
                code = "#0000FF";
                break;
            case "Maroon":
                code = "#B22222";
                break;
            case "Orange":
                code = "#FF8C00";
                break;
            case "Cream":
                code = "#F9E5BC";
                break;
            case "Brown":
                code = "#8B4513";
                break;
            case "Purple":
                code = "#8B008B";
                break;
        }
        return code;
    }

    /**
     * Maps a category name to an index, then the index to a group: CITY, LCGC and SUV give 1;
     * SCOOTER, MOPED and TRAIL give 2; CLASSIC, HARLEY and ROYAL give 3; CAMPER and MPV give 4. An
     * unknown name becomes -1, which no case in the second switch matches, so the result stays 0.
     */
    public static Integer VEHICLE_TYPE_FROM_VEHICLE_CATEGORY(String type) {
        int categoryType = 0;
        Integer vehicleType = 0;
        switch (type) {
            case "CITY":
                categoryType = 0;
                break;
            case "LCGC":
                categoryType = 1;
                break;
            case "SUV":
                categoryType = 2;
                break;
            case "SCOOTER":
                categoryType = 3;
                break;
            case "MOPED":
                categoryType = 4;
                break;
            case "TRAIL":
                categoryType = 5;
                break;
            case "CLASSIC":
                categoryType = 6;
                break;
            case "HARLEY":
                categoryType = 7;
                break;
            case "ROYAL":
                categoryType = 8;
                break;
            case "CAMPER":
                categoryType = 9;
                break;
            case "MPV":
                categoryType = 10;
                break;
            default:
                categoryType = -1;
                break;
        }

        switch (categoryType) {
            case 0:
                vehicleType = 1;
                break;
            case 1:
                vehicleType = 1;
                break;
            case 2:
                vehicleType = 1;
                break;
            case 3:
                vehicleType = 2;
                break;
            case 4:
                vehicleType = 2;
                break;
            case 5:
                vehicleType = 2;
                break;
            case 6:
                vehicleType = 3;
                break;
            case 7:
                vehicleType = 3;
                break;
            case 8:
                vehicleType = 3;
                break;
            case 9:
                vehicleType = 4;
                break;
            case 10:
                vehicleType = 4;
                break;
        }

        return vehicleType;
    }

    /**
     * firstword and secondword are compiled as regex, not literal text. Because the loop
     * overwrites the model on each find, the model holds the last match: group 1 is the text
     * between the markers, and the start and end positions include the markers. With no match, the
     * model is returned as constructed.
     */
    public static ResultFindRegexModel SEARCH_REGEX_RESULT_MODEL(String text, String firstword, String secondword) {
        ResultFindRegexModel resultFindRegexModel = new ResultFindRegexModel();
        Pattern pattern = Pattern.compile(firstword + "(.*?)" + secondword, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            resultFindRegexModel.setStringResult(matcher.group(1));
            resultFindRegexModel.setIntFirstCharPosistion(matcher.start());
            resultFindRegexModel.setIntLastCharPosistion(matcher.end());
        }

        return resultFindRegexModel;
    }

    /**
     * Collects group 1 of every non-overlapping, case-insensitive, shortest match in order, for
     * example "<a><b>" with "<" and ">" gives ["a", "b"].
     */
    public static ArrayList<String> SEARCH_REGEX_RESULT_LIST(String text, String firstword, String secondword) {
        ArrayList<String> arrayString = new ArrayList<>();
        Pattern pattern = Pattern.compile(firstword + "(.*?)" + secondword, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            arrayString.add(matcher.group(1));
        }

        return arrayString;
    }

    /**
     * Reads the form written by CONVERT_ARRAY_ADDITIONAL_TO_STRING. "<:7::Helm::2::5000:>" first
     * yields ":7::Helm::2::5000:". Because the ':' pairs do not overlap, that gives ["7", "Helm",
     * "2", "5000"], read as id, name, count and price. A name containing ':' or '>' would shift
     * these fields.
     */
    public static ArrayList<ModelAdditionalItems> CONVERT_STRING_TO_ARRAY_ADDITIONAL(String addittionalItems) {

        ArrayList<String> modelString = Constant.SEARCH_REGEX_RESULT_LIST(addittionalItems, "<", ">");
        ArrayList<ModelAdditionalItems> items = new ArrayList<>();
        for (String s : modelString) {
            int sizeList = modelString.size();
            ArrayList<String> modelItem = Constant.SEARCH_REGEX_RESULT_LIST(s, ":", ":");
            ModelAdditionalItems additionalItems = new ModelAdditionalItems();
            for (int i = 0; i <= sizeList; i++) {
                // Each segment must give at least four fields, and the third and fourth must parse
                // as ints; otherwise an IndexOutOfBounds or NumberFormatException is thrown.
                String idItems = modelItem.get(0);
                String nameItems = modelItem.get(1);
                int totalItem = Integer.parseInt(modelItem.get(2));
                int priceItem = Integer.parseInt(modelItem.get(3));


                additionalItems.setIdItems(idItems);
                additionalItems.setNameItems(nameItems);
                additionalItems.setTotalChooseItem(totalItem);
                additionalItems.setPriceItems(priceItem);
            }
            items.add(additionalItems);
        }

        return items;
    }

    /**
     * Writes each item as "<:id::name::count::price:>" with no separator between items, for
     * example "<:7::Helm::2::5000:>".
     */
    public static String CONVERT_ARRAY_ADDITIONAL_TO_STRING(ArrayList<ModelAdditionalItems> additionalItems) {

        StringBuilder stringBuilder = new StringBuilder();
        for (ModelAdditionalItems model : additionalItems) {
            stringBuilder.append("<:" + model.getIdItems() + "::" + model.getNameItems()
                + "::" + model.getTotalChooseItem() + "::" + Integer.toString(model.getPriceItems()) + ":>");

        }
        return stringBuilder.toString();
    }

    /**
     * Each run of ASCII letters gets its first letter upper-cased and the rest lower-cased: "hELLO
     * wORLD-foo" gives "Hello World-Foo", and "3rd" gives "3Rd". The replacement text holds only
     * letters, so appendReplacement meets no '$' or '\' to interpret.
     */
    public static String CAPITALIZE(String baseString) {
            StringBuffer result = new StringBuffer();
            Pattern pattern = Pattern.compile("([a-z])([a-z]*)",
                    Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(baseString);
            while (matcher.find())
                matcher.appendReplacement(result, matcher.group(1).toUpperCase()
                        + matcher.group(2).toLowerCase());
            return matcher.appendTail(result).toString();

    }

    /**
     * Uses the same city index as BOOKING_LONG and BOOKING_CITY. Only 2 and 3 have coordinates;
     * every other index gives 0.0.
     */
    public static Double BOOKING_LAT(int cityIndex) {

        Double lat;
        switch (cityIndex) {
            case 1:
                lat = 0.0;
                break;
            case 2:
                lat = -8.746717;
                break;
            case 3:
                lat = -8.00614365;
                break;
            default:
                lat = 0.0;
        }

        return lat;
    }

    /**
     * The longitude that goes with BOOKING_LAT for the same index; every index other than 2 and 3
     * gives 0.0.
     */
    public static Double BOOKING_LONG(int cityIndex) {

        Double lon;
        switch (cityIndex) {
            case 1:
                lon = 0.0;
                break;
            case 2:
                lon = 115.16683;
                break;
            case 3:
                lon = 112.76206255;
                break;
            default:
                lon = 0.0;
        }

        return lon;
    }

    /**
     * For each city index, lists the spellings, including trailing-comma forms, under which a city
     * name may appear. Indices other than 2 and 3 give an empty list.
     */
    public static ArrayList<String> LIST_BOOKING_CITY(int cityIndex) {

        ArrayList<String> listCity = new ArrayList<>();
        switch (cityIndex) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                listCity.add("Bali");
                listCity.add("Bali,");
                listCity.add("Bali 8");
                break;
            case 3:
                listCity.add("Malang");
                listCity.add("Malang City");
                listCity.add("Malang,");
                listCity.add("Malang City,");
                break;
            default:

        }
        return listCity;
    }

    /**
     * Sorts the display density into buckets 1–6. The ranges share their boundaries, so the first
     * matching branch wins: 0.75 gives 1, 1.0 gives 2, 1.5 gives 3, 2.0 gives 4, 3.0 gives 5 and
     * 2.625 gives 5. Anything above 4.0, or NaN, gives 0.
     */
    public static Integer DENSITY_INFO(Context context) {
        Integer density;
        float pixelDesinty = context.getResources().getDisplayMetrics().density;

        if (pixelDesinty >= 0 && pixelDesinty <= 0.75) {
            density = 1;
        } else if (pixelDesinty >= 0.75 && pixelDesinty <= 1.0) {
            density = 2;
        } else if (pixelDesinty >= 1.0 && pixelDesinty <= 1.5) {
            density = 3;
        } else if (pixelDesinty >= 1.5 && pixelDesinty <= 2.0) {
            density = 4;
        } else if (pixelDesinty >= 2.0 && pixelDesinty <= 3.0) {
            density = 5;
        } else if (pixelDesinty >= 3.0 && pixelDesinty <= 4.0) {
            density = 6;
        } else {
            density = 0;
        }


        return density;
    }

    /**
     * Same as getOptions, but uses the user drawable for profile pictures.
     */
    public static final RequestOptions GET_PROFILE_OPTION() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user);
    }

    /**
     * Accepts only the literal-Z millisecond form, read in the default zone; any other form makes
     * Joda throw IllegalArgumentException. A timestamp on today's local date gives "Today, 02:15
     * PM", one on the day before gives "Yesterday, …", and anything else gives the full weekday
     * date. Unlike K elsewhere, the hh field runs 01–12.
     */
    public static String CONVERT_DATE_YESTERDAY_OR_TODAY(String dateString) {


        DateTimeFormatter formatter1 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateTime dateTime = formatter1.parseDateTime(dateString);
        DateTime date = new DateTime();
        DateTime date1 = date.minusDays(1);
        DateTimeFormatter time = DateTimeFormat.forPattern("hh:mm a");

        DateTimeFormatter fullDate = DateTimeFormat.forPattern("EEEE, dd MMM yyyy");
        String fullDateString = fullDate.print(dateTime);


        if (dateTime.toLocalDate().equals(date.toLocalDate())) {
            dateString = "Today, " + time.print(dateTime);
        } else if (dateTime.toLocalDate().equals(date1.toLocalDate())) {
            dateString = "Yesterday, " + time.print(dateTime);
        } else {
            dateString = fullDateString + ", " + time.print(dateTime);
        }


        return dateString;
    }

    private void SINGLE_LINK_TEXT_VIEW(TextView tv) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("I agree to the ");

        ssb.append("Term of services");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, ssb.length() - "Term of services".length(), ssb.length(), 0);

        ssb.append(" and");

        // The fixed start 32 only holds for the current texts. The prefix (15 characters), "Term
        // of services" (16) and the space bring the offset to 32, so the span colours just "and",
        // 32–35. Changing any earlier text shifts this range.
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 32, ssb.length(),
                0);

        ssb.append(" Privacy Policy");

        // The span starts at the leading space of " Privacy Policy", covering 35–50, so the space
        // is clickable too.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, ssb.length() - " Privacy Policy".length(), ssb.length(), 0);

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the same text, spans and offsets as SINGLE_LINK_TEXT_VIEW, so a change to one text
     * must be made in both.
     */
    private void DOUBLE_LINK_TEXT_VIEW(TextView tv) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("I agree to the ");

        ssb.append("Term of services");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, ssb.length() - "Term of services".length(), ssb.length(), 0);

        ssb.append(" and");

        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 32, ssb.length(),
                0);

        ssb.append(" Privacy Policy");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, ssb.length() - " Privacy Policy".length(), ssb.length(), 0);

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Pick-up address for a city index; it pairs with BOOKING_LAT and BOOKING_LONG. Every index
     * other than 2 and 3 gives an empty string.
     */
    public static String BOOKING_CITY(int cityIndex) {

        String address;
        switch (cityIndex) {
            case 1:
                address = "";
                break;
            case 2:
                address = "Ngurah Rai Airport (DPS), Bali";
                break;
            case 3:
                address = "Tumpang Malang, East Java, Indonesia";
                break;
            default:
                address = "";
        }

        return address;
    }

    /**
     * The month index is zero-based, as in Calendar.MONTH: 0 gives "Jan" and 11 gives "Dec". Any
     * other value gives "Month".
     */
    public static String CONVERT_MONTH_INT_TO_STRING(int month) {

        String getMonth;
        switch (month) {
            case 0:
                getMonth = "Jan";
                break;
            case 1:
                getMonth = "Feb";
                break;
            case 2:
                getMonth = "Mar";
                break;
            case 3:
                getMonth = "Apr";
                break;
            case 4:
                getMonth = "May";
                break;
            case 5:
                getMonth = "Jun";
                break;
            case 6:
                getMonth = "Jul";
                break;
            case 7:
                getMonth = "Aug";
                break;
            case 8:
                getMonth = "Sep";
                break;
            case 9:
                getMonth = "Oct";
                break;
            case 10:
                getMonth = "Nov";
                break;
            case 11:
                getMonth = "Dec";
                break;
            default:
                getMonth = "Month";
                break;
        }
        return getMonth;
    }




    private static final String TAG = "Constant";

}
