/*
 * Part of the backend stand-in (see LocalBackend): the booking service under /rntlbookingsvc/api:
 * partner vehicles, bookings and the search that assigns a vehicle to a general booking, images
 * (stored Base64, served back as bytes), reviews, bookmarks, disabled dates, additional items and
 * compliments.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stub.backend.LocalBackend.*;

final class BookingApi {

    private static final String BOOKING = "/rntlbookingsvc/api";
    /** Statuses of bookings that no longer hold their vehicle: rejected, cancelled, expired. */
    private static final Set<String> RELEASED = new HashSet<>(java.util.Arrays.asList("0", "3", "4", "10"));

    private BookingApi() {
    }

    static void routes() {
        // partner vehicles
        Table vehicles = t("vehicles");
        on("GET", BOOKING + "/vehicle-partners/{id}", r -> vehicles.get(r.p("id")));
        on("GET", BOOKING + "/vehicle-partners-by-brandCode/{brandCode}", r -> vehicles.where("brandCode", r.p("brandCode")));
        on("GET", BOOKING + "/vehicle-partners-by-memberId/{memberId}", r -> page(vehicles.where("memberId", r.p("memberId")), r));
        on("GET", BOOKING + "/vehicle-partners-by-platNo/{platNo}", r -> vehicles.get("platNo", r.p("platNo")));
        // a category lists the vehicles of its code, or of the brand type its vehicles carry (vehicleBrandType)
        on("GET", BOOKING + "/vehicle-partners-by-brandType/{brandType}", r -> {
            JsonObject category = t("categories").find("categoryCode", r.p("brandType"));
            String alias = category == null ? null : str(category, "vehicleBrandType");
            return vehicles.where(v -> r.p("brandType").equals(str(v, "brandType")) || alias != null && alias.equals(str(v, "brandType")));
        });
        on("GET", BOOKING + "/vehicle-partners-by-cityId-vehicleTypeId/{cityId}/{vehicleTypeId}", r -> vehicles.where(v -> {
            JsonObject partner = t("partners").find("memberId", str(v, "memberId"));
            JsonObject category = t("categories").find("categoryCode", str(v, "brandType"));
            if (category == null) {
                category = t("categories").find("vehicleBrandType", str(v, "brandType"));
            }
            return partner != null && r.p("cityId").equals(str(partner, "cityId"))
                    && category != null && r.p("vehicleTypeId").equals(str(category, "vehicleTypeId"));
        }));
        on("POST", BOOKING + "/vehicle-partners", r -> {
            JsonObject body = r.json("platNo", "memberId");
            if (vehicles.find("platNo", str(body, "platNo")) != null) {
                throw fail(400, "A vehicle with plate " + str(body, "platNo") + " is registered already");
            }
            body.remove("id");
            return created(vehicles.insert(body));
        });
        on("PUT", BOOKING + "/vehicle-partners", r -> vehicles.replace(r.json("id")));
        on("DELETE", BOOKING + "/vehicle-partners/platNo/{platNo}", r -> {
            vehicles.rows.remove(vehicles.get("platNo", r.p("platNo")));
            return null;
        });

        // bookings
        Table bookings = t("bookings");
        on("POST", BOOKING + "/bookings", r -> {
            JsonObject body = r.json("customerId", "platNo");
            body.remove("id");
            if (str(body, "bookingNo") == null || str(body, "bookingNo").isEmpty()) {
                body.addProperty("bookingNo", bookingNo());
            }
            submitDate(body, now());
            return created(bookings.insert(body));
        });
        on("PUT", BOOKING + "/bookings", r -> {
            JsonObject body = r.json("id");
            submitDate(body, str(bookings.get(str(body, "id")), "submitDate"));
            return bookings.replace(body);
        });
        on("POST", BOOKING + "/bookingvehicles", BookingApi::search);
        on("GET", BOOKING + "/bookings-by-bookingNo/{bookingNo}", r -> bookings.get("bookingNo", r.p("bookingNo")));
        on("GET", BOOKING + "/bookings-date-by-platNo/{platNo}", r ->
                bookings.where(b -> r.p("platNo").equals(str(b, "platNo")) && !RELEASED.contains(str(b, "bookingStatus"))));
        on("GET", BOOKING + "/bookings-by-customerId-Arr-And-bookingStatus/{customerId}/{bookingStatus}", r ->
                page(bookings("customerId", r.p("customerId"), r.p("bookingStatus"), null), r));
        on("GET", BOOKING + "/bookings-by-partnerId-Arr-And-bookingStatus/{partnerId}/{bookingStatus}", r ->
                page(bookings("partnerId", r.p("partnerId"), r.p("bookingStatus"), null), r));
        on("GET", BOOKING + "/bookings-by-partnerId-Arr-And-bookingStatus-And-year/{partnerId}/{bookingStatus}/{year}", r ->
                page(bookings("partnerId", r.p("partnerId"), r.p("bookingStatus"), r.p("year")), r));
        on("GET", BOOKING + "/bookings-by-assignPartnerCounter-partnerId-And-year/{counter}/{partnerId}/{year}", r -> {
            List<JsonObject> list = bookings("partnerId", r.p("partnerId"), null, r.p("year"));
            list.removeIf(b -> !r.p("counter").equals(str(b, "assignPartnerCounter")));
            return list;
        });

        // images: a record per image code (a_b_c, the three path keys joined by "_")
        Table images = t("images");
        on("POST", BOOKING + "/rntl-images", r -> {
            JsonObject body = image(r.json("imageCode", "picture"));
            images.rows.removeIf(o -> str(body, "imageCode").equals(str(o, "imageCode")));
            body.remove("id");
            return created(images.insert(body));
        });
        on("PUT", BOOKING + "/rntl-images", r -> images.replace(image(r.json("id", "picture"))));
        on("GET", BOOKING + "/rntl-images/{a}/{b}/{c}", r -> {
            JsonObject o = images.get("imageCode", r.p("a") + "_" + r.p("b") + "_" + r.p("c"));
            byte[] bytes = Base64.getMimeDecoder().decode(str(o, "picture"));
            return new Res(200, imageType(bytes, str(o, "pictureContentType")), bytes);
        });
        on("GET", BOOKING + "/rntl-images-by-member-plat-image/{a}/{b}/{c}", r ->
                images.get("imageCode", r.p("a") + "_" + r.p("b") + "_" + r.p("c")));

        // reviews
        Table reviews = t("reviews");
        on("POST", BOOKING + "/reviews", r -> {
            JsonObject body = r.json("userId", "typeId", "reviewInitial");
            body.remove("id");
            return created(reviews.insert(body));
        });
        on("GET", BOOKING + "/reviews-by-reviewInitial-and-typeId/{reviewInitial}/{typeId}", r -> {
            List<JsonObject> found = reviews.where(o -> r.p("reviewInitial").equals(str(o, "reviewInitial"))
                    && r.p("typeId").equals(str(o, "typeId")));
            if (found.isEmpty()) {
                throw fail(404, "No review " + r.p("reviewInitial"));
            }
            return found.get(0);
        });
        on("GET", BOOKING + "/reviews-by-userId-and-typeId/{userId}/{typeId}", r -> {
            List<JsonObject> found = reviews.where(o -> r.p("userId").equals(str(o, "userId")) && r.p("typeId").equals(str(o, "typeId")));
            Collections.reverse(found);
            return page(found, r);
        });

        // bookmarks (saved partners)
        Table bookmarks = t("bookmarks");
        on("POST", BOOKING + "/bookmarks", r -> {
            JsonObject body = r.json("memberId", "partnerId");
            for (JsonObject o : bookmarks.where("memberId", str(body, "memberId"))) {
                if (str(body, "partnerId").equals(str(o, "partnerId"))) {
                    return o;
                }
            }
            body.remove("id");
            return created(bookmarks.insert(body));
        });
        on("DELETE", BOOKING + "/bookmarks/{id}", r -> {
            bookmarks.delete(r.p("id"));
            return null;
        });
        on("GET", BOOKING + "/bookmarks/memberId/{memberId}", r -> bookmarks.where("memberId", r.p("memberId")));

        // dates a partner takes a vehicle off rent
        Table disabled = t("disabledDates");
        on("POST", BOOKING + "/disable-date-vehicles", r -> {
            JsonObject body = r.json("platNo", "unavailableDate");
            body.remove("id");
            return created(disabled.insert(body));
        });
        on("DELETE", BOOKING + "/disable-date-vehicles/{id}", r -> {
            disabled.delete(r.p("id"));
            return null;
        });
        on("GET", BOOKING + "/disable-date-vehicles-by-platNo/{platNo}", r -> disabled.where("platNo", r.p("platNo")));

        // additional items a partner rents out, and the compliments a vehicle comes with
        Table additionals = t("additionals");
        on("GET", BOOKING + "/additionals-By-PartnerId/{partnerId}", r -> additionals.where("partnerId", r.p("partnerId")));
        on("GET", BOOKING + "/additionals/{id}", r -> additionals.get(r.p("id")));
        on("POST", BOOKING + "/additionals", r -> {
            JsonObject body = r.json("partnerId", "addName");
            body.remove("id");
            return created(additionals.insert(body));
        });
        on("PUT", BOOKING + "/additionals", r -> additionals.replace(r.json("id")));
        on("DELETE", BOOKING + "/additionals/{id}", r -> {
            additionals.delete(r.p("id"));
            return null;
        });
        on("GET", BOOKING + "/compliments", r -> t("compliments").rows);
    }

    /**
     * The search behind a general booking: the free vehicle of the brand (transmission and driver
     * service as asked, nearest to the pick-up point first) becomes a new booking of the customer,
     * with status 0 until the app completes it; 404 when no vehicle is free for those dates.
     */
    private static Object search(Req r) {
        JsonObject q = r.json("brandCode", "memberId", "pickupDate", "returnDate");
        long from = time(str(q, "pickupDate"));
        long to = time(str(q, "returnDate"));
        if (from < 0 || to < from) {
            throw fail(400, "Bad pickup or return date");
        }
        int transmission = num(q, "transmission").intValue();
        boolean withDriver = bool(q, "withDriver");
        List<JsonObject> free = t("vehicles").where(v -> str(q, "brandCode").equals(str(v, "brandCode"))
                && bool(v, "enabled") && num(v, "vehicleStatus").intValue() == 2
                && (transmission == 0 || transmission == num(v, "transmission").intValue())
                && (!withDriver || bool(v, "driverService")) && (withDriver || bool(v, "offKey"))
                && isFree(str(v, "platNo"), from, to));
        if (free.isEmpty()) {
            throw fail(404, "No vehicle is free for these dates");
        }
        double lat = parse(str(q, "pickupLocLatitude"));
        double lng = parse(str(q, "pickupLocLongitude"));
        free.sort(Comparator.comparingDouble(v -> {
            JsonObject at = v.getAsJsonObject("location");
            return at == null || Double.isNaN(lat) || Double.isNaN(lng) ? 0
                    : Math.hypot(num(at, "y").doubleValue() - lat, num(at, "x").doubleValue() - lng);
        }));
        JsonObject v = free.get(0);
        JsonObject member = t("members").find("memberId", str(q, "memberId"));
        JsonObject b = new JsonObject();
        b.addProperty("bookingNo", bookingNo());
        b.addProperty("bookingDate", now());
        b.addProperty("submitDate", now());
        b.addProperty("bookingStatus", 0);
        b.addProperty("customerId", str(q, "memberId"));
        b.addProperty("customerName", str(member, "memberName"));
        b.addProperty("partnerId", str(v, "memberId"));
        for (String f : new String[]{"platNo", "brandCode", "brandName", "brandType", "brandProduct", "garageName", "imagePath",
                "transmission"}) {
            b.add(f, v.get(f));
        }
        b.addProperty("basePrice", num(v, "actualPrice"));
        b.addProperty("pricePerDay", num(v, "actualPrice").intValue() + num(v, "rentalioFee").intValue());
        b.addProperty("driverOption", withDriver ? 2 : 1);
        b.addProperty("pickupDate", str(q, "pickupDate"));
        b.addProperty("returnDate", str(q, "returnDate"));
        b.addProperty("meetupLocation", str(q, "pickupLocation"));
        b.addProperty("meetupLocationLat", str(q, "pickupLocLatitude"));
        b.addProperty("meetupLocationLong", str(q, "pickupLocLongitude"));
        b.addProperty("assignPartnerCounter", 0);
        b.addProperty("discountAmount", 0);
        b.addProperty("cancelled", false);
        return created(t("bookings").insert(b));
    }

    /** No booking holds the vehicle and no disabled date falls between the two days. */
    private static boolean isFree(String platNo, long from, long to) {
        for (JsonObject b : t("bookings").where("platNo", platNo)) {
            if (!RELEASED.contains(str(b, "bookingStatus"))
                    && time(str(b, "pickupDate")) <= to && from <= time(str(b, "returnDate"))) {
                return false;
            }
        }
        long day = 24L * 3600 * 1000;
        for (JsonObject d : t("disabledDates").where("platNo", platNo)) {
            long date = time(str(d, "unavailableDate"));
            if (date >= 0 && from - day < date && date <= to) {
                return false;
            }
        }
        return true;
    }

    /** Bookings of a customer or partner, newest first, in one of the statuses (CSV), of a year. */
    private static List<JsonObject> bookings(String field, String id, String statuses, String year) {
        Set<String> wanted = statuses == null ? null : new HashSet<>(java.util.Arrays.asList(statuses.split(",")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : t("bookings").where(field, id)) {
            String date = str(b, "pickupDate") != null ? str(b, "pickupDate") : str(b, "bookingDate");
            if ((wanted == null || wanted.contains(str(b, "bookingStatus")))
                    && (year == null || (date != null && date.startsWith(year)))) {
                out.add(0, b);
            }
        }
        return out;
    }

    /**
     * The server gives a booking its submit date: one that comes without it (the app sends "")
     * gets the given date, now when the booking is created, the stored one when it is updated.
     */
    private static void submitDate(JsonObject booking, String date) {
        if (str(booking, "submitDate") == null || str(booking, "submitDate").isEmpty()) {
            booking.addProperty("submitDate", date);
        }
    }

    private static String bookingNo() {
        return "RB" + today("yyMMdd") + String.format("%04d", t("bookings").next);
    }

    /** The image record with a picture that is Base64, or 400. */
    private static JsonObject image(JsonObject o) {
        try {
            Base64.getMimeDecoder().decode(str(o, "picture"));
        } catch (IllegalArgumentException e) {
            throw fail(400, "The picture is not Base64");
        }
        return o;
    }

    /** The type of image the bytes hold (JPEG, PNG, GIF, WebP), else the stored type. */
    static String imageType(byte[] b, String stored) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        } else if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        } else if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        } else if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        return stored == null ? "application/octet-stream" : stored;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return Double.NaN;
        }
    }
}
