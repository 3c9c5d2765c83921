/*
 * Answers geocoding queries from the seed's place list and shapes each hit like the geocoding
 * service's JSON, with address components built from the place's fields.
 */
package com.lorvilia.mobikul.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lorvilia.mobikul.stubserver.Shop.d;
import static com.lorvilia.mobikul.stubserver.Shop.list;
import static com.lorvilia.mobikul.stubserver.Shop.map;
import static com.lorvilia.mobikul.stubserver.Shop.s;
import static com.lorvilia.mobikul.stubserver.ShopServer.m;

/**
 * Stand-in for the maps geocoding service (GET maps/api/geocode/json): latlng=LAT,LNG gives the
 * nearest of the seed's places, address=TEXT the places whose address contains the text.
 */
final class Geo {
    private Geo() {
    }

    static Map<String, Object> geocode(Shop shop, Map<String, String> q) {
        List<Object> places = list(shop.seed.get("places"));
        List<Object> results = new ArrayList<>();
        if (q.containsKey("latlng")) {
            String[] ll = q.get("latlng").split(",");
            if (ll.length != 2) {
                return m("results", results, "status", "INVALID_REQUEST");
            }
            Map<String, Object> best = null;
            double bestDist = Double.MAX_VALUE;
            for (Object p : places) {
                double dist = Math.pow(d(map(p).get("lat")) - d(ll[0]), 2) + Math.pow(d(map(p).get("lng")) - d(ll[1]), 2);
                if (dist < bestDist) {
                    best = map(p);
                    bestDist = dist;
                }
            }
            // Only the one seed place closest by squared latitude and longitude difference is
            // returned, however far away, where the real service can return several results for a
            // point.
            results.add(result(shop, best));
        } else if (q.containsKey("address")) {
            String text = q.get("address").toLowerCase();
            for (Object p : places) {
                if (formatted(shop, map(p)).toLowerCase().contains(text)) {
                    results.add(result(shop, map(p)));
                }
            }
        } else {
            return m("results", results, "status", "INVALID_REQUEST");
        }
        return m("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    private static String formatted(Shop shop, Map<String, Object> p) {
        return p.get("street") + ", " + p.get("city") + ", " + p.get("region") + " " + p.get("postcode") + ", " + shop.countryName(s(p.get("country")));
    }

    private static Map<String, Object> result(Shop shop, Map<String, Object> p) {
        List<Object> parts = new ArrayList<>();
        parts.add(part(s(p.get("street")), "route"));
        parts.add(part(s(p.get("city")), "locality"));
        parts.add(part(s(p.get("region")), "administrative_area_level_1"));
        parts.add(part(s(p.get("postcode")), "postal_code"));
        Map<String, Object> country = part(shop.countryName(s(p.get("country"))), "country");
        country.put("short_name", p.get("country"));
        parts.add(country);
        return m("formatted_address", formatted(shop, p), "address_components", parts,
                "geometry", m("location", m("lat", p.get("lat"), "lng", p.get("lng")), "location_type", "ROOFTOP"),
                "types", List.of("street_address"));
    }

    private static Map<String, Object> part(String name, String type) {
        List<Object> types = new ArrayList<>();
        types.add(type);
        if (!type.equals("postal_code") && !type.equals("route")) {
            types.add("political");
        }
        return m("long_name", name, "short_name", name, "types", types);
    }
}
