package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Places SDK's Places (the Places service is absent). Instead of the service's
 * autocomplete, callers (the app's place adapters) use:
 *
 *   List<Place> Places.search(String query)
 *
 * which returns, in the list's order, the places whose name and then those whose address contains
 * the query (ignoring case and surrounding blanks; an empty query finds nothing). The places come
 * from places.json beside this class (name, address, lat, lng each), read once.
 * initialize only records the key; no key is needed to search.
 */
public final class Places {
    private static List<Place> places;
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized List<Place> search(String query) {
        List<Place> byName = new ArrayList<>(), byAddress = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return byName;
        for (Place p : all()) {
            if (p.getName().toLowerCase(Locale.ROOT).contains(q)) byName.add(p);
            else if (p.getAddress().toLowerCase(Locale.ROOT).contains(q)) byAddress.add(p);
        }
        byName.addAll(byAddress);
        return byName;
    }

    private static List<Place> all() {
        if (places != null) return places;
        try (InputStream in = Places.class.getResourceAsStream("places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            JSONArray list = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<Place> read = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                read.add(new Place(o.getString("name"), o.getString("address"),
                        new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
            }
            places = Collections.unmodifiableList(read);
        } catch (Exception e) {
            throw new IllegalStateException("The place list places.json can't be read", e);
        }
        return places;
    }
}
