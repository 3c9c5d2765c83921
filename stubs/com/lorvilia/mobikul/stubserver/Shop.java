/*
 * Builds the catalogue, category tree, reviews and customers from a JSON seed, which is looked for
 * via a system property, then the working directory, then beside the compiled classes. Each seeded
 * customer's past orders are replayed through placeOrder, so they end complete with stock already
 * taken. Prices start from basePrice (the special price while it is in date, then the lowest
 * qualifying tier price), and unitPrice adds the chosen configurable, bundle, custom-option and
 * link prices; totals then applies a coupon, shipping and tax to the cart lines. Reviews,
 * addresses, wishlist items, cart lines, quotes and orders draw ids from one counter starting at
 * 1000, while order numbers count separately from 100000001. Unlike a real shop server, it keeps
 * all state only in memory, in plain maps and lists.
 */
package com.lorvilia.mobikul.stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.lorvilia.mobikul.stubserver.ShopServer.m;

/**
 * Stand-in shop server: the shop's in-memory state (catalog, sessions, accounts, carts, orders,
 * reviews, downloads), seeded from stubs/shop-seed.json, and the pricing, totals and JSON shapes
 * the endpoint files share.
 */
public final class Shop {
    final String base;
    final Map<String, Object> seed;
    final Map<String, Object> config;
    final Map<Integer, Map<String, Object>> products = new LinkedHashMap<>();
    /** Category id to its seed node; each node gets "parent" and "level". */
    final Map<Integer, Map<String, Object>> categories = new LinkedHashMap<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<Integer, Quote> quotes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final Map<String, Download> downloads = new LinkedHashMap<>();
    final Map<String, Integer> searchTerms = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** LinkedIn authorization codes handed out, each with its PKCE code challenge. */
    final Map<String, String> linkedInCodes = new HashMap<>();
    final Set<String> linkedInTokens = new HashSet<>();
    final Set<String> deviceTokens = new HashSet<>();
    private int nextId = 1000;
    private int nextOrder = 100000001;

    static final class Session {
        final String key;
        int customerId;

        Session(String key) {
            this.key = key;
        }
    }

    static final class Customer {
        int id;
        String email, password, prefix = "", firstName, middleName = "", lastName, suffix = "";
        String dob = "", taxvat = "", mobile = "", profileImage, bannerImage;
        int gender, quoteId, defaultBilling, defaultShipping;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<WishItem> wishlist = new ArrayList<>();

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Quote {
        int id, customerId;
        final List<Line> lines = new ArrayList<>();
        String coupon, shippingMethod, paymentMethod;
        Map<String, Object> billing, shipping;
    }

    static final class Line {
        int id, productId, qty;
        Map<String, Object> params;
    }

    static final class WishItem {
        int id, productId, qty;
        String description = "";
        Map<String, Object> params;
    }

    static final class Order {
        int id, customerId;
        String incrementId, date, state = "new", status = "Pending";
        String billingAddress, shippingAddress, billingMethod, shippingMethod;
        final List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Double> totals;
    }

    static final class Review {
        int id, productId, customerId;
        String nickname, title, detail, date;
        final Map<Integer, Integer> stars = new LinkedHashMap<>();
    }

    static final class Download {
        String hash, incrementId, date, title, fileName, mime;
        int customerId, remaining;
    }

    Shop(String base) {
        this.base = base;
        seed = map(ShopServer.parse(readSeed()));
        config = map(seed.get("config"));
        indexCategory(map(seed.get("categories")), 0, 1);
        for (Object p : list(seed.get("products"))) {
            products.put(i(map(p).get("id")), map(p));
        }
        for (Map.Entry<String, Object> t : map(seed.get("searchTerms")).entrySet()) {
            searchTerms.put(t.getKey(), i(t.getValue()));
        }
        for (Object o : list(seed.get("reviews"))) {
            Map<String, Object> r = map(o);
            Review review = new Review();
            review.id = nextId();
            review.productId = i(r.get("productId"));
            review.customerId = i(r.get("customerId"));
            review.nickname = s(r.get("nickname"));
            review.title = s(r.get("title"));
            review.detail = s(r.get("detail"));
            review.date = s(r.get("date"));
            for (Map.Entry<String, Object> st : map(r.get("stars")).entrySet()) {
                review.stars.put(i(st.getKey()), i(st.getValue()));
            }
            reviews.add(review);
        }
        for (Object o : list(seed.get("customers"))) {
            seedCustomer(map(o));
        }
    }

    private static String readSeed() {
        List<Path> tries = new ArrayList<>();
        if (System.getProperty("stubserver.seed") != null) {
            tries.add(Paths.get(System.getProperty("stubserver.seed")));
        }
        tries.add(Paths.get("stubs", "shop-seed.json"));
        try {
            // target/test-classes -> the project's stubs/ folder
            Path classes = Paths.get(Shop.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(classes.resolve("../../stubs/shop-seed.json").normalize());
        } catch (Exception ignored) {
            // only the other places are tried
        }
        for (Path p : tries) {
            if (Files.isRegularFile(p)) {
                try {
                    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        throw new IllegalStateException("shop-seed.json not found in " + tries);
    }

    private void indexCategory(Map<String, Object> node, int parent, int level) {
        node.put("parent", parent);
        node.put("level", level);
        categories.put(i(node.get("id")), node);
        for (Object c : list(node.get("children"))) {
            indexCategory(map(c), i(node.get("id")), level + 1);
        }
    }

    private void seedCustomer(Map<String, Object> c) {
        Customer cu = new Customer();
        cu.id = i(c.get("id"));
        cu.email = s(c.get("email"));
        cu.password = s(c.get("password"));
        cu.firstName = s(c.get("firstName"));
        cu.lastName = s(c.get("lastName"));
        cu.dob = s(c.get("dob"));
        cu.gender = i(c.get("gender"));
        cu.mobile = s(c.get("mobile"));
        customers.put(cu.id, cu);
        for (Object o : list(c.get("addresses"))) {
            Map<String, Object> a = new LinkedHashMap<>(map(o));
            int id = nextId();
            a.put("entity_id", String.valueOf(id));
            if (Boolean.TRUE.equals(a.remove("defaultBilling"))) {
                cu.defaultBilling = id;
            }
            if (Boolean.TRUE.equals(a.remove("defaultShipping"))) {
                cu.defaultShipping = id;
            }
            cu.addresses.add(a);
        }
        for (Object o : list(c.get("wishlist"))) {
            WishItem w = new WishItem();
            w.id = nextId();
            w.productId = i(map(o).get("productId"));
            w.qty = Math.max(1, i(map(o).get("qty")));
            w.description = s(map(o).get("description"));
            w.params = new LinkedHashMap<>();
            cu.wishlist.add(w);
        }
        for (Object o : list(c.get("orders"))) {
            Quote q = new Quote();
            q.customerId = cu.id;
            for (Object it : list(map(o).get("items"))) {
                Line l = new Line();
                l.id = nextId();
                l.productId = i(map(it).get("productId"));
                l.qty = i(map(it).get("qty"));
                l.params = map(map(it).get("params"));
                q.lines.add(l);
            }
            q.billing = q.shipping = address(cu, cu.defaultBilling);
            q.shippingMethod = "flatrate_flatrate";
            q.paymentMethod = "checkmo";
            Order order = placeOrder(q, s(map(o).get("date")));
            order.state = "complete";
            order.status = "Complete";
        }
    }

    // ---- sessions, ids ----

    static String token() {
        byte[] b = new byte[12];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    Session session(String authKey) {
        Session s = authKey == null ? null : sessions.get(authKey);
        if (s == null) {
            s = new Session(token());
            sessions.put(s.key, s);
        }
        return s;
    }

    int nextId() {
        return nextId++;
    }

    // ---- catalog ----

    /** The category and all below it. */
    Set<Integer> subtree(int categoryId) {
        Set<Integer> ids = new HashSet<>();
        Map<String, Object> node = categories.get(categoryId);
        if (node != null) {
            ids.add(categoryId);
            for (Object c : list(node.get("children"))) {
                ids.addAll(subtree(i(map(c).get("id"))));
            }
        }
        return ids;
    }

    boolean inCategory(Map<String, Object> p, Set<Integer> cats) {
        for (Object c : list(p.get("categories"))) {
            if (cats.contains(i(c))) {
                return true;
            }
        }
        return false;
    }

    String image(String what) {
        return base + "media/" + what + ".png";
    }

    String thumb(Map<String, Object> p) {
        return image("catalog/product/" + p.get("id") + "-1");
    }

    boolean specialInRange(Map<String, Object> p) {
        Object to = p.get("specialTo");
        return p.get("specialPrice") != null && d(p.get("specialPrice")) < d(p.get("price"))
                && (to == null || !LocalDate.now().isAfter(LocalDate.parse(s(to))));
    }

    boolean available(Map<String, Object> p) {
        return i(p.get("stock")) > 0;
    }

    boolean isVirtual(Map<String, Object> p) {
        return Boolean.TRUE.equals(p.get("virtual"));
    }

    /** The price of one, before options: special price in range, then tier prices for the quantity. */
    double basePrice(Map<String, Object> p, int qty) {
        double v = d(p.get("price"));
        if (specialInRange(p)) {
            v = d(p.get("specialPrice"));
        }
        for (Object t : list(p.get("tierPrices"))) {
            if (qty >= i(map(t).get("qty"))) {
                v = Math.min(v, d(map(t).get("price")));
            }
        }
        return v;
    }

    /** Bundle: cheapest and dearest choice over its options. Grouped: cheapest and dearest child. */
    double[] priceRange(Map<String, Object> p) {
        double min = 0, max = 0;
        if ("grouped".equals(p.get("typeId"))) {
            min = Double.MAX_VALUE;
            for (Object c : list(p.get("grouped"))) {
                double v = basePrice(products.get(i(c)), 1);
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            return new double[]{min, max};
        }
        for (Object o : list(p.get("bundle"))) {
            Map<String, Object> opt = map(o);
            double lo = Double.MAX_VALUE, hi = 0, sum = 0;
            for (Object v : list(opt.get("values"))) {
                double price = d(map(v).get("price"));
                lo = Math.min(lo, price);
                hi = Math.max(hi, price);
                sum += price;
            }
            boolean multi = "checkbox".equals(opt.get("type")) || "multi".equals(opt.get("type"));
            min += Boolean.TRUE.equals(opt.get("required")) ? lo : 0;
            max += multi ? sum : hi;
        }
        return new double[]{min, max};
    }

    double rating(int productId) {
        double sum = 0;
        int n = 0;
        for (Review r : reviews) {
            if (r.productId == productId) {
                for (int v : r.stars.values()) {
                    sum += v;
                    n++;
                }
            }
        }
        return n == 0 ? 0 : r2(sum / n);
    }

    boolean inWishlist(Customer c, int productId) {
        if (c != null) {
            for (WishItem w : c.wishlist) {
                if (w.productId == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean hasOptions(Map<String, Object> p) {
        String type = s(p.get("typeId"));
        return type.equals("configurable") || type.equals("bundle") || type.equals("grouped")
                || !list(p.get("customOptions")).isEmpty() || Boolean.TRUE.equals(p.get("linksSeparately"));
    }

    /** A product tile (the app's ProductData). */
    Map<String, Object> card(Map<String, Object> p, Customer c) {
        String type = s(p.get("typeId"));
        Map<String, Object> m = m("entityId", p.get("id"), "name", p.get("name"), "typeId", type,
                "thumbNail", thumb(p), "shortDescription", p.get("shortDescription"),
                "hasOptions", hasOptions(p) ? 1 : 0, "requiredOptions", hasOptions(p) ? 1 : 0,
                "isAvailable", available(p), "isInRange", specialInRange(p), "isInWishlist", inWishlist(c, i(p.get("id"))),
                "hasTierPrice", !list(p.get("tierPrices")).isEmpty(), "rating", rating(i(p.get("id"))));
        double price = d(p.get("price"));
        double fin = basePrice(p, 1);
        if (type.equals("bundle")) {
            double[] range = priceRange(p);
            price = fin = range[0];
            m.put("priceType", "0");
            m.put("priceView", "0");
            m.put("minPrice", String.valueOf(range[0]));
            m.put("maxPrice", String.valueOf(range[1]));
            m.put("formatedMinPrice", money(range[0]));
            m.put("formatedMaxPrice", money(range[1]));
        } else if (type.equals("grouped")) {
            price = fin = 0;
            m.put("groupedPrice", money(priceRange(p)[0]));
        } else if (specialInRange(p)) {
            m.put("specialPrice", String.valueOf(d(p.get("specialPrice"))));
            m.put("formatedSpecialPrice", money(d(p.get("specialPrice"))));
        }
        if (type.equals("downloadable")) {
            m.put("linksPurchasedSeparately", Boolean.TRUE.equals(p.get("linksSeparately")) ? 1 : 0);
        }
        m.put("price", price);
        m.put("finalPrice", fin);
        m.put("formatedPrice", money(price));
        m.put("formatedFinalPrice", money(fin));
        return m;
    }

    List<Object> cards(List<Map<String, Object>> ps, Customer c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : ps) {
            out.add(card(p, c));
        }
        return out;
    }

    // ---- options chosen on the product page (the "params" JSON the app sends) ----

    /** Null when the choice is complete, else a message (it contains "Please specify", which the wishlist screen looks for). */
    String missingOptions(Map<String, Object> p, Map<String, Object> params) {
        List<String> missing = new ArrayList<>();
        for (Object a : list(p.get("configurable"))) {
            if (configOption(map(a), map(params.get("super_attribute"))) == null) {
                missing.add(attrLabel(s(map(a).get("code"))));
            }
        }
        for (Object o : list(p.get("bundle"))) {
            if (Boolean.TRUE.equals(map(o).get("required")) && bundleChoice(map(o), params).isEmpty()) {
                missing.add(s(map(o).get("title")));
            }
        }
        for (Object o : list(p.get("customOptions"))) {
            if (Boolean.TRUE.equals(map(o).get("required")) && customChoice(map(o), params).isEmpty()) {
                missing.add(s(map(o).get("title")));
            }
        }
        if (Boolean.TRUE.equals(p.get("linksSeparately")) && map(params.get("links")).isEmpty()) {
            missing.add("Links");
        }
        return missing.isEmpty() ? null : "Please specify the product's required option(s): " + String.join(", ", missing);
    }

    private Map<String, Object> configOption(Map<String, Object> attr, Map<String, Object> chosen) {
        Object id = chosen.get(s(attr.get("id")));
        for (Object o : list(attr.get("options"))) {
            if (id != null && i(map(o).get("id")) == i(id)) {
                return map(o);
            }
        }
        return null;
    }

    /** The chosen values of a bundle option, each with the quantity chosen. */
    private List<Map<String, Object>> bundleChoice(Map<String, Object> opt, Map<String, Object> params) {
        String key = s(opt.get("id"));
        Object chosen = map(params.get("bundle_option")).get(key);
        int qty = Math.max(1, i(map(params.get("bundle_option_qty")).get(key)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object v : list(opt.get("values"))) {
            Object id = map(v).get("id");
            if (chosen instanceof List ? ((List<?>) chosen).stream().anyMatch(x -> i(x) == i(id)) : chosen != null && i(chosen) == i(id)) {
                Map<String, Object> pick = new LinkedHashMap<>(map(v));
                pick.put("qty", chosen instanceof List ? 1 : qty);
                out.add(pick);
            }
        }
        return out;
    }

    /** What was entered or picked for a custom option, as titles with their prices. */
    private List<Map<String, Object>> customChoice(Map<String, Object> opt, Map<String, Object> params) {
        Object chosen = map(params.get("options")).get(s(opt.get("id")));
        List<Map<String, Object>> out = new ArrayList<>();
        if (chosen == null || s(chosen).isEmpty() || chosen instanceof List && ((List<?>) chosen).isEmpty()) {
            return out;
        }
        if (list(opt.get("values")).isEmpty()) {
            String text = chosen instanceof Map ? String.join(" ", Shop.<Object>strings(map(chosen).values())) : s(chosen);
            out.add(m("title", text, "price", d(opt.get("price"))));
            return out;
        }
        for (Object v : list(opt.get("values"))) {
            Object id = map(v).get("id");
            if (chosen instanceof List ? ((List<?>) chosen).stream().anyMatch(x -> i(x) == i(id)) : i(chosen) == i(id)) {
                out.add(map(v));
            }
        }
        return out;
    }

    private List<Map<String, Object>> chosenLinks(Map<String, Object> p, Map<String, Object> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> picked = map(params.get("links"));
        for (Object l : list(p.get("links"))) {
            if (!Boolean.TRUE.equals(p.get("linksSeparately")) || picked.values().stream().anyMatch(x -> i(x) == i(map(l).get("id")))) {
                out.add(map(l));
            }
        }
        return out;
    }

    /** Price of one with the chosen options. */
    double unitPrice(Map<String, Object> p, Map<String, Object> params, int qty) {
        double v = "bundle".equals(p.get("typeId")) ? 0 : basePrice(p, qty);
        for (Object a : list(p.get("configurable"))) {
            Map<String, Object> o = configOption(map(a), map(params.get("super_attribute")));
            v += o == null ? 0 : d(o.get("price"));
        }
        for (Object o : list(p.get("bundle"))) {
            for (Map<String, Object> pick : bundleChoice(map(o), params)) {
                v += d(pick.get("price")) * i(pick.get("qty"));
            }
        }
        for (Object o : list(p.get("customOptions"))) {
            for (Map<String, Object> pick : customChoice(map(o), params)) {
                v += d(pick.get("price"));
            }
        }
        if (Boolean.TRUE.equals(p.get("linksSeparately"))) {
            for (Map<String, Object> l : chosenLinks(p, params)) {
                v += d(l.get("price"));
            }
        }
        return r2(v);
    }

    /** The chosen options as rows of label and values (the cart's and order's option lists). */
    List<Map<String, Object>> optionRows(Map<String, Object> p, Map<String, Object> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object a : list(p.get("configurable"))) {
            Map<String, Object> o = configOption(map(a), map(params.get("super_attribute")));
            if (o != null) {
                String code = s(map(a).get("code"));
                rows.add(m("label", attrLabel(code), "value", Collections.singletonList(attrValue(code, o.get("id")))));
            }
        }
        for (Object o : list(p.get("bundle"))) {
            List<String> values = new ArrayList<>();
            for (Map<String, Object> pick : bundleChoice(map(o), params)) {
                values.add(pick.get("qty") + " x " + pick.get("title") + " " + money(d(pick.get("price"))));
            }
            if (!values.isEmpty()) {
                rows.add(m("label", map(o).get("title"), "value", values));
            }
        }
        for (Object o : list(p.get("customOptions"))) {
            List<String> values = new ArrayList<>();
            for (Map<String, Object> pick : customChoice(map(o), params)) {
                values.add(s(pick.get("title")));
            }
            if (!values.isEmpty()) {
                rows.add(m("label", map(o).get("title"), "value", values));
            }
        }
        if ("downloadable".equals(p.get("typeId"))) {
            List<String> values = new ArrayList<>();
            for (Map<String, Object> l : chosenLinks(p, params)) {
                values.add(s(l.get("title")));
            }
            if (!values.isEmpty()) {
                rows.add(m("label", "Links", "value", values));
            }
        }
        return rows;
    }

    String attrLabel(String code) {
        return s(map(map(seed.get("attributes")).get(code)).get("label"));
    }

    String attrValue(String code, Object optionId) {
        return s(map(map(map(seed.get("attributes")).get(code)).get("options")).get(s(optionId)));
    }

    // ---- carts and totals ----

    Quote newQuote(int customerId) {
        Quote q = new Quote();
        q.id = nextId();
        q.customerId = customerId;
        quotes.put(q.id, q);
        return q;
    }

    Quote customerQuote(Customer c) {
        Quote q = quotes.get(c.quoteId);
        if (q == null) {
            q = newQuote(c.id);
            c.quoteId = q.id;
        }
        return q;
    }

    int cartCount(Customer c, Quote q) {
        if (q == null) {
            return 0;
        }
        int n = 0;
        for (Line l : q.lines) {
            n += l.qty;
        }
        return n;
    }

    /** Adds to the cart, merging with a line of the same product and options; null or an error message. */
    String addToCart(Quote q, Map<String, Object> p, int qty, Map<String, Object> params) {
        if (p == null) {
            return "The product no longer exists.";
        }
        if (qty < 1) {
            return "Please specify the quantity of product(s).";
        }
        if ("grouped".equals(p.get("typeId"))) {
            // all chosen children are checked before any is added
            Map<Map<String, Object>, Integer> chosen = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(params.get("super_group")).entrySet()) {
                if (i(e.getValue()) > 0 && list(p.get("grouped")).stream().anyMatch(x -> s(i(x)).equals(e.getKey()))) {
                    Map<String, Object> child = products.get(i(e.getKey()));
                    if (i(e.getValue()) > i(child.get("stock"))) {
                        return "The requested quantity for \"" + child.get("name") + "\" is not available.";
                    }
                    chosen.put(child, i(e.getValue()));
                }
            }
            for (Map.Entry<Map<String, Object>, Integer> e : chosen.entrySet()) {
                String err = addToCart(q, e.getKey(), e.getValue(), new LinkedHashMap<>());
                if (err != null) {
                    return err;
                }
            }
            return chosen.isEmpty() ? "Please specify the quantity of product(s)." : null;
        }
        String missing = missingOptions(p, params);
        if (missing != null) {
            return missing;
        }
        Line same = null;
        for (Line l : q.lines) {
            if (l.productId == i(p.get("id")) && l.params.equals(params)) {
                same = l;
            }
        }
        int total = qty + (same == null ? 0 : same.qty);
        if (!available(p) || total > i(p.get("stock"))) {
            return "The requested quantity for \"" + p.get("name") + "\" is not available.";
        }
        if (same == null) {
            same = new Line();
            same.id = nextId();
            same.productId = i(p.get("id"));
            same.params = params;
            q.lines.add(same);
        }
        same.qty = total;
        return null;
    }

    boolean isVirtual(Quote q) {
        for (Line l : q.lines) {
            if (!isVirtual(products.get(l.productId))) {
                return false;
            }
        }
        return true;
    }

    Map<String, Object> coupon(String code) {
        for (Object c : list(seed.get("coupons"))) {
            if (s(map(c).get("code")).equalsIgnoreCase(code == null ? "" : code.trim())) {
                return map(c);
            }
        }
        return null;
    }

    /** Shipping cost of a method for this cart, or null when the method does not apply. */
    Double shippingCost(Quote q, String method, double subtotal) {
        int items = 0;
        for (Line l : q.lines) {
            items += isVirtual(products.get(l.productId)) ? 0 : l.qty;
        }
        if ("flatrate_flatrate".equals(method)) {
            return r2(items * d(config.get("flatRatePerItem")));
        }
        if ("freeshipping_freeshipping".equals(method)) {
            return subtotal >= d(config.get("freeShippingFrom")) ? 0.0 : null;
        }
        return null;
    }

    /** subtotal, discount (negative), shipping, tax, grandtotal. */
    Map<String, Double> totals(Quote q) {
        double sub = 0;
        for (Line l : q.lines) {
            sub += unitPrice(products.get(l.productId), l.params, l.qty) * l.qty;
        }
        double discount = 0;
        Map<String, Object> c = coupon(q.coupon);
        if (c != null) {
            discount = c.containsKey("percent") ? sub * d(c.get("percent")) / 100 : Math.min(sub, d(c.get("amount")));
        }
        Double ship = isVirtual(q) || q.shippingMethod == null ? null : shippingCost(q, q.shippingMethod, sub);
        double shipping = ship == null ? 0 : ship;
        double tax = r2((sub - discount) * d(config.get("taxRate")) / 100);
        Map<String, Double> t = new LinkedHashMap<>();
        t.put("subtotal", r2(sub));
        t.put("discount", -r2(discount));
        t.put("shipping", shipping);
        t.put("tax", tax);
        t.put("grandtotal", r2(sub - r2(discount) + shipping + tax));
        return t;
    }

    /** One total row (the app's Total: title, formatted value, unformatedValue). */
    Map<String, Object> total(String title, double v) {
        return m("title", title, "value", money(v), "unformatedValue", v);
    }

    Map<String, Object> totalRows(Map<String, Double> t, String coupon) {
        return m("subtotal", total("Subtotal", t.get("subtotal")),
                "discount", total(coupon == null ? "Discount" : "Discount (" + coupon + ")", t.get("discount")),
                "shipping", total("Shipping & Handling", t.get("shipping")),
                "tax", total(s(config.get("taxTitle")), t.get("tax")),
                "grandtotal", total("Grand Total", t.get("grandtotal")));
    }

    /** The problems of a cart line (not enough stock), as the app's item messages. */
    List<Object> lineErrors(Line l) {
        Map<String, Object> p = products.get(l.productId);
        List<Object> out = new ArrayList<>();
        if (l.qty > i(p.get("stock"))) {
            out.add(m("type", "error", "text", "The requested quantity for \"" + p.get("name") + "\" is not available."));
        }
        return out;
    }

    // ---- orders ----

    /** Turns a checked-out quote into an order, takes the stock, adds the downloads and empties the quote. */
    Order placeOrder(Quote q, String date) {
        Order o = new Order();
        o.id = nextId();
        o.incrementId = String.valueOf(nextOrder++);
        o.customerId = q.customerId;
        o.date = date;
        o.totals = totals(q);
        o.billingAddress = formatAddress(q.billing);
        o.shippingAddress = isVirtual(q) ? "" : formatAddress(q.shipping);
        o.billingMethod = methodTitle("paymentMethods", q.paymentMethod);
        o.shippingMethod = isVirtual(q) ? "" : methodTitle("shippingMethods", q.shippingMethod);
        for (Line l : q.lines) {
            Map<String, Object> p = products.get(l.productId);
            double unit = unitPrice(p, l.params, l.qty);
            o.items.add(m("productId", l.productId, "name", p.get("name"), "sku", p.get("sku"), "qty", l.qty,
                    "price", unit, "params", l.params, "options", optionRows(p, l.params)));
            p.put("stock", i(p.get("stock")) - l.qty);
            if ("downloadable".equals(p.get("typeId"))) {
                for (Map<String, Object> link : chosenLinks(p, l.params)) {
                    Download d = new Download();
                    d.hash = token();
                    d.incrementId = o.incrementId;
                    d.customerId = o.customerId;
                    d.date = date;
                    d.title = p.get("name") + " - " + link.get("title");
                    d.fileName = s(link.get("file"));
                    d.mime = s(link.get("mime"));
                    d.remaining = i(p.get("downloads")) * l.qty;
                    downloads.put(d.hash, d);
                }
            }
        }
        orders.put(o.incrementId, o);
        q.lines.clear();
        q.coupon = null;
        q.shippingMethod = null;
        q.paymentMethod = null;
        return o;
    }

    String methodTitle(String kind, String code) {
        for (Object x : list(seed.get(kind))) {
            if (s(map(x).get("code")).equals(code)) {
                Map<String, Object> mm = map(x);
                return mm.containsKey("label") ? mm.get("title") + " - " + mm.get("label") : s(mm.get("title"));
            }
        }
        return "";
    }

    // ---- addresses ----

    Map<String, Object> address(Customer c, int id) {
        for (Map<String, Object> a : c.addresses) {
            if (i(a.get("entity_id")) == id) {
                return a;
            }
        }
        return null;
    }

    String countryName(String code) {
        for (Object c : list(seed.get("countries"))) {
            if (s(map(c).get("country_id")).equals(code)) {
                return s(map(c).get("name"));
            }
        }
        return code;
    }

    String regionName(String country, int regionId) {
        for (Object c : list(seed.get("countries"))) {
            for (Object st : list(map(c).get("states"))) {
                if (s(map(c).get("country_id")).equals(country) && i(map(st).get("region_id")) == regionId) {
                    return s(map(st).get("name"));
                }
            }
        }
        return null;
    }

    /** Lines joined by "<br>", as the app shows addresses. */
    String formatAddress(Map<String, Object> a) {
        if (a == null) {
            return "";
        }
        List<String> lines = new ArrayList<>();
        lines.add(String.join(" ", strings(List.of(s(a.get("prefix")), s(a.get("firstname")), s(a.get("middlename")), s(a.get("lastname")), s(a.get("suffix"))))).replaceAll(" +", " ").trim());
        if (!s(a.get("company")).isEmpty()) {
            lines.add(s(a.get("company")));
        }
        lines.addAll(strings(list(a.get("street"))));
        lines.add(s(a.get("city")) + ", " + s(a.get("region")) + ", " + s(a.get("postcode")));
        lines.add(countryName(s(a.get("country_id"))));
        lines.add("T: " + s(a.get("telephone")));
        return String.join("<br>", lines);
    }

    // ---- plain value helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static <T> List<String> strings(Iterable<T> xs) {
        List<String> out = new ArrayList<>();
        for (T x : xs) {
            if (x != null && !s(x).isEmpty()) {
                out.add(s(x));
            }
        }
        return out;
    }

    static String s(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    static int i(Object o) {
        return (int) d(o);
    }

    static double d(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String money(double v) {
        return (v < 0 ? "-" : "") + config.get("currency") + String.format(Locale.US, "%,.2f", Math.abs(v));
    }
}
