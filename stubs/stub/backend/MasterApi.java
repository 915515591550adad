/*
 * Part of the backend stand-in (see LocalBackend): the gateway's own data under /api (countries,
 * cities, postal codes, banks, vehicle types, categories and brands, promotions, events,
 * explores, today's fees) and the static content under /content that image paths and links name.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static stub.backend.LocalBackend.*;

final class MasterApi {

    private MasterApi() {
    }

    static void routes() {
        open("GET", "/api/countries", r -> t("countries").rows);
        on("GET", "/api/postal-codes/postalCode/{postalCode}", r -> t("postalCodes").get("postalCode", r.p("postalCode")));
        on("GET", "/api/banks", r -> t("banks").rows);
        on("GET", "/api/cities/enable/{enable}", r -> t("cities").where("enable", r.p("enable")));
        on("GET", "/api/rentalio-profiles-today", r -> {
            long now = nowMillis();
            for (JsonObject p : t("fees").rows) {
                if (bool(p, "enable") && time(str(p, "dateTimeStart")) <= now && now <= time(str(p, "dateTimeEnd"))) {
                    return p;
                }
            }
            throw fail(404, "No fees set for today");
        });

        // vehicle categories and brands
        on("GET", "/api/vehicle-categories-group-by-type", r -> {
            JsonObject groups = new JsonObject();
            for (JsonObject type : sorted(t("vehicleTypes").where(o -> bool(o, "enable")))) {
                groups.add(str(type, "typeDesc"), array(sorted(t("categories").where(
                        c -> bool(c, "enable") && str(type, "id").equals(str(c, "vehicleTypeId"))))));
            }
            return groups;
        });
        on("GET", "/api/vehicle-brands-product", r -> {
            List<String> products = new ArrayList<>();
            for (JsonObject b : sorted(t("brands").where(o -> bool(o, "enable")))) {
                if (!products.contains(str(b, "brandProduct"))) {
                    products.add(str(b, "brandProduct"));
                }
            }
            return products;
        });
        on("GET", "/api/vehicle-brands-name-by-product-and-enable/{brandProduct}/{enable}", r -> {
            List<String> names = new ArrayList<>();
            for (JsonObject b : sorted(t("brands").where("brandProduct", r.p("brandProduct")))) {
                if (r.p("enable").equals(str(b, "enable"))) {
                    names.add(str(b, "brandName"));
                }
            }
            return names;
        });
        on("GET", "/api/vehicle-brands-categoryId-by-brandName/{brandName}", r ->
                str(t("categories").get(str(t("brands").get("brandName", r.p("brandName")), "vehicleCategoryId")), "categoryCode"));
        on("GET", "/api/vehicle-brands-by-brandname/{brandName}", r -> t("brands").get("brandName", r.p("brandName")));
        on("GET", "/api/vehicle-brands-by-category", r -> {
            JsonObject category = r.q("category") == null ? null : t("categories").get("categoryCode", r.q("category"));
            return array(sorted(t("brands").where(b -> bool(b, "enable")
                    && (category == null || str(category, "id").equals(str(b, "vehicleCategoryId"))))));
        });

        // home page content
        on("GET", "/api/promotions", r -> page(t("promotions").rows, r));
        on("GET", "/api/events", r -> page(t("events").rows, r));
        on("GET", "/api/events/{id}", r -> t("events").get(r.p("id")));
        on("GET", "/api/explores", r -> page(t("explores").rows, r));

        // pictures and pages that image paths and links name, open to the app's image loaders
        open("GET", "/content/**", r -> {
            String path = r.x.getRequestURI().getPath();
            JsonObject pages = seed.getAsJsonObject("pages");
            if (pages.has(path)) {
                return html(pages.get(path).getAsString());
            }
            JsonObject content = seed.getAsJsonObject("content");
            JsonObject pictures = seed.getAsJsonObject("pictures");
            if (!content.has(path)) {
                throw fail(404, "No content " + path);
            }
            byte[] bytes = Base64.getDecoder().decode(pictures.get(content.get(path).getAsString()).getAsString());
            return new Res(200, BookingApi.imageType(bytes, "image/png"), bytes);
        });
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingInt(o -> num(o, "sequence").intValue()));
        return list;
    }
}
