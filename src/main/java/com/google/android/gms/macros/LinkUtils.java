package com.google.android.gms.macros;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class LinkUtils {

    private LinkUtils() {
    }

    /**
     * The decoded value of a query parameter of a link, or null when the link has no such
     * parameter (or the name is null).
     */
    public static String getParameter(String link, String name) {
        // The query starts at the first '?', and text after a following '#' is excluded, so
        // "p?a=1#b=2" has no "b".
        int query = link.indexOf('?');
        if (name == null || query < 0) {
            return null;
        }
        int fragment = link.indexOf('#', query);
        String queryString = link.substring(query + 1, fragment < 0 ? link.length() : fragment);
        for (String pair : queryString.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            try {
                // Keys and values are URL-decoded, so '+' reads as a space. The first matching
                // pair wins, and a pair without '=' gives "".
                if (URLDecoder.decode(key, "UTF-8").equals(name)) {
                    return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A malformed escape: this pair can't be read, try the next.
            }
        }
        return null;
    }
}
