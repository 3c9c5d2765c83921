package com.lorvilia.mobikul.stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop server the app talks to (its mobikulhttp/... API), which can't be had here.
 * A JDK HttpServer on 127.0.0.1 answering every endpoint from the in-memory {@link Shop} state,
 * plus a placeholder PNG for every image URL, the downloads' files, and plain stand-ins for the
 * LinkedIn calls (oauth/v2/authorization, oauth/v2/accessToken, and the people profile under
 * v1/people/, where RetrofitClient puts it) and the maps geocoding call (maps/api/geocode/json).
 * Start: {@code new ShopServer(0)} (a free port) or {@code main(port)}; {@link #baseUrl()} ends in "/".
 */
public final class ShopServer implements AutoCloseable {
    /** 1x1 light grey PNG served for every image URL. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPYu3cvAARyAjiGj5+qAAAAAElFTkSuQmCC");

    /** One endpoint: reads the request, changes the shop, returns the response body's fields. */
    interface Api {
        Map<String, Object> call(Req r);
    }

    private final HttpServer server;
    private final Map<String, Api> routes = new HashMap<>();
    public final Shop shop;

    public ShopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        shop = new Shop(baseUrl());
        CatalogApi.register(routes);
        CheckoutApi.register(routes);
        CustomerApi.register(routes);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            if (path.startsWith("media/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("downloads/")) {
                synchronized (shop) {
                    // a download counts when its file is fetched, not when the link is handed out
                    Shop.Download d = shop.downloads.get(path.split("/")[1]);
                    if (d != null) {
                        d.remaining--;
                    }
                }
                send(ex, 200, "application/octet-stream", ("Stand-in file " + path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("oauth/v2/") || path.startsWith("v1/people/")) {
                linkedIn(ex, path, form);
            } else if (path.startsWith("maps/api/geocode/")) {
                sendJson(ex, 200, Geo.geocode(shop, form));
            } else if (path.startsWith("mobikulhttp/") && routes.containsKey(path.substring(12))) {
                synchronized (shop) {
                    Req r = new Req(shop, form, ex.getRequestHeaders().getFirst("authKey"));
                    Map<String, Object> out = routes.get(path.substring(12)).call(r);
                    out.putIfAbsent("success", true);
                    out.putIfAbsent("responseCode", Boolean.TRUE.equals(out.get("success")) ? 1 : 0);
                    out.putIfAbsent("message", "");
                    out.put("authKey", r.session.key);
                    if (!out.containsKey("cartCount")) {
                        out.put("cartCount", shop.cartCount(r.customer(), r.quote(false)));
                    }
                    sendJson(ex, 200, out);
                }
            } else {
                sendJson(ex, 404, m("success", false, "message", "No such page: " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, m("success", false, "message", String.valueOf(e)));
        }
    }

    /**
     * LinkedIn stand-in: authorization redirects back with a code, the token call swaps it for a
     * token when its code verifier hashes to the code's S256 challenge, the profile needs that token.
     */
    private void linkedIn(HttpExchange ex, String path, Map<String, String> form) throws IOException {
        if (path.contains("authorization")) {
            String code = "code-" + Shop.token();
            synchronized (shop) {
                shop.linkedInCodes.put(code, form.getOrDefault("code_challenge", ""));
            }
            ex.getResponseHeaders().set("Location", form.getOrDefault("redirect_uri", "/") + "?code=" + code + "&state=" + form.getOrDefault("state", ""));
            send(ex, 302, "text/plain", new byte[0]);
        } else if (path.contains("accessToken")) {
            synchronized (shop) {
                String challenge = shop.linkedInCodes.remove(form.get("code"));
                if (challenge != null && challenge.equals(s256(form.getOrDefault("code_verifier", "")))) {
                    String token = "li-" + Shop.token();
                    shop.linkedInTokens.add(token);
                    sendJson(ex, 200, m("access_token", token, "expires_in", 5184000));
                } else {
                    sendJson(ex, 400, m("error", "invalid_request", "error_description", "Unknown authorization code or code verifier"));
                }
            }
        } else {
            synchronized (shop) {
                if (shop.linkedInTokens.contains(form.get("oauth2_access_token"))) {
                    Map<String, Object> profile = new LinkedHashMap<>(Shop.map(shop.seed.get("linkedinProfile")));
                    profile.put("pictureUrl", shop.base + "media/linkedin/profile.png");
                    sendJson(ex, 200, profile);
                } else {
                    sendJson(ex, 401, m("errorCode", 0, "message", "Invalid access token", "status", 401));
                }
            }
        }
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- JSON as plain maps and lists ----

    static String toJson(Object o) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(o);
    }

    /** Parses JSON text into LinkedHashMap / ArrayList / Long / Double / String / Boolean; null if it isn't JSON. */
    static Object parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return plain(new JsonParser().parse(text));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                m.put(x.getKey(), plain(x.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(plain(x));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    /** A map from key, value, key, value...; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    static Map<String, Object> fail(String message) {
        return m("success", false, "responseCode", 0, "message", message);
    }

    /** One request: its form fields and its session (found by the authKey header, or a new one). */
    static final class Req {
        final Shop shop;
        final Map<String, String> f;
        final Shop.Session session;

        Req(Shop shop, Map<String, String> form, String authKey) {
            this.shop = shop;
            this.f = form;
            this.session = shop.session(authKey);
        }

        String str(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k) {
            return Shop.i(f.get(k));
        }

        Object json(String k) {
            return parse(f.get(k));
        }

        int page() {
            return Math.max(1, num("pageNumber"));
        }

        /** The signed-in customer: the session's, else the customerId field when it names one. */
        Shop.Customer customer() {
            if (session.customerId == 0 && shop.customers.containsKey(num("customerId"))) {
                session.customerId = num("customerId");
            }
            return shop.customers.get(session.customerId);
        }

        /** The cart: the customer's, else the guest quote named by quoteId; a new one if create. */
        Shop.Quote quote(boolean create) {
            Shop.Customer c = customer();
            if (c != null) {
                return shop.customerQuote(c);
            }
            Shop.Quote q = shop.quotes.get(num("quoteId"));
            if (q != null && q.customerId == 0) {
                return q;
            }
            return create ? shop.newQuote(0) : null;
        }
    }
}
