package com.lorvilia.mobikul.stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.lorvilia.mobikul.stubserver.Shop.d;
import static com.lorvilia.mobikul.stubserver.Shop.i;
import static com.lorvilia.mobikul.stubserver.Shop.list;
import static com.lorvilia.mobikul.stubserver.Shop.map;
import static com.lorvilia.mobikul.stubserver.Shop.s;
import static com.lorvilia.mobikul.stubserver.ShopServer.fail;
import static com.lorvilia.mobikul.stubserver.ShopServer.m;

/**
 * Stand-in shop server: the catalog endpoints (home page, category and collection lists, search,
 * advanced search, product page) and the "extra" ones (suggestions, search terms, notifications,
 * CMS pages). Lists are filtered, sorted, paged and given layered filters from the catalog state.
 */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(Map<String, ShopServer.Api> routes) {
        routes.put("catalog/homePageData", CatalogApi::home);
        routes.put("catalog/categoryProductList", r -> {
            Set<Integer> cats = r.shop.subtree(r.num("categoryId"));
            if (cats.isEmpty()) {
                return fail("Category not found.");
            }
            return listing(r, select(r.shop, p -> r.shop.inCategory(p, cats)), r.num("categoryId"), null,
                    r.shop.image("category/banner-" + r.num("categoryId")));
        });
        routes.put("catalog/featuredProductList", r -> listing(r, select(r.shop, p -> Boolean.TRUE.equals(p.get("featured"))), 0, null, null));
        routes.put("catalog/newProductList", r -> listing(r, select(r.shop, p -> Boolean.TRUE.equals(p.get("newProduct"))), 0, null, null));
        routes.put("catalog/hotDealList", r -> listing(r, select(r.shop, r.shop::specialInRange), 0, null, null));
        routes.put("catalog/searchResult", CatalogApi::search);
        routes.put("catalog/productPageData", CatalogApi::product);
        routes.put("catalog/advancedSearchFormData", CatalogApi::advancedForm);
        routes.put("catalog/advancedSearchResult", CatalogApi::advancedSearch);
        routes.put("extra/searchSuggestion", CatalogApi::suggestions);
        routes.put("extra/searchTermList", r -> {
            int max = r.shop.searchTerms.values().stream().max(Integer::compare).orElse(1);
            List<Object> terms = new ArrayList<>();
            for (Map.Entry<String, Integer> t : r.shop.searchTerms.entrySet()) {
                terms.add(m("term", t.getKey(), "ratio", Shop.r2((double) t.getValue() / max)));
            }
            return m("termList", terms);
        });
        routes.put("extra/notificationList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object n : list(r.shop.seed.get("notifications"))) {
                out.add(notification(r.shop, map(n)));
            }
            return m("notificationList", out);
        });
        routes.put("extra/customcollection", r -> {
            Map<String, Object> n = findNotification(r.shop, r.num("notificationId"));
            if (!"custom".equals(n.get("notificationType"))) {
                return fail("This collection is no longer available.");
            }
            List<Object> ids = list(n.get("productIds"));
            return listing(r, select(r.shop, p -> ids.stream().anyMatch(x -> i(x) == i(p.get("id")))), 0, null, null);
        });
        routes.put("extra/otherNotificationData", r -> {
            Map<String, Object> n = findNotification(r.shop, r.num("notificationId"));
            return n.isEmpty() ? fail("Notification not found.") : m("title", n.get("title"), "content", n.get("content"));
        });
        routes.put("extra/cmsData", r -> {
            for (Object c : list(r.shop.seed.get("cmsPages"))) {
                if (i(map(c).get("id")) == r.num("id")) {
                    return m("title", map(c).get("title"), "content", map(c).get("content"));
                }
            }
            return fail("Page not found.");
        });
    }

    interface Test {
        boolean ok(Map<String, Object> p);
    }

    static List<Map<String, Object>> select(Shop shop, Test t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : shop.products.values()) {
            if (t.ok(p)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The price a list shows and sorts by: the lowest a customer can pay for one. */
    static double listPrice(Shop shop, Map<String, Object> p) {
        String type = s(p.get("typeId"));
        return type.equals("bundle") || type.equals("grouped") ? shop.priceRange(p)[0] : shop.basePrice(p, 1);
    }

    static String slug(Object name) {
        return s(name).toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    // ---- home ----

    private static Map<String, Object> home(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Customer c = r.customer();
        List<Object> banners = new ArrayList<>();
        int n = 0;
        for (Object b : list(shop.seed.get("banners"))) {
            Map<String, Object> bm = map(b);
            boolean product = "product".equals(bm.get("type"));
            int id = i(bm.get("id"));
            banners.add(m("url", shop.image("banner/" + ++n), "bannerType", bm.get("type"), "error", false,
                    "productId", product ? id : null, "productName", product ? shop.products.get(id).get("name") : null,
                    "categoryId", product ? null : id, "categoryName", product ? null : shop.categories.get(id).get("name")));
        }
        List<Object> featuredCats = new ArrayList<>();
        for (Object id : list(shop.seed.get("featuredCategories"))) {
            featuredCats.add(m("categoryId", i(id), "categoryName", shop.categories.get(i(id)).get("name"), "url", shop.image("category/" + i(id))));
        }
        List<Object> categoryImages = new ArrayList<>();
        for (Integer id : shop.categories.keySet()) {
            categoryImages.add(m("id", id, "banner", shop.image("category/banner-" + id), "thumbnail", shop.image("category/" + id)));
        }
        List<Object> cms = new ArrayList<>();
        for (Object p : list(shop.seed.get("cmsPages"))) {
            cms.add(m("id", map(p).get("id"), "title", map(p).get("title")));
        }
        Map<String, Object> out = m("bannerImages", banners, "featuredCategories", featuredCats,
                "featuredProducts", shop.cards(select(shop, p -> Boolean.TRUE.equals(p.get("featured"))), c),
                "newProducts", shop.cards(select(shop, p -> Boolean.TRUE.equals(p.get("newProduct"))), c),
                "hotDeals", shop.cards(select(shop, shop::specialInRange), c),
                "categoryImages", categoryImages, "cmsData", cms, "storeData", shop.seed.get("storeData"),
                "categories", categoryTree(shop, i(map(shop.seed.get("categories")).get("id")), 1),
                "storeId", Math.max(1, r.num("storeId")), "versionCode", 1, "themeCode", "default",
                "minQueryLength", 2, "isMobileLoginEnable", false);
        if (c != null) {
            out.put("customerName", c.name());
            out.put("customerEmail", c.email);
            out.put("customerProfileImage", c.profileImage);
            out.put("customerBannerImage", c.bannerImage);
        }
        if (r.num("isFromUrl") == 1) {
            String key = r.str("url").replaceAll("/+$", "");
            key = key.substring(key.lastIndexOf('/') + 1).replaceAll("\\.html$", "");
            for (Map<String, Object> p : shop.products.values()) {
                if (slug(p.get("name")).equals(key)) {
                    out.put("productId", p.get("id"));
                    out.put("productName", p.get("name"));
                }
            }
            for (Map<String, Object> cat : shop.categories.values()) {
                if (slug(cat.get("name")).equals(key)) {
                    out.put("categoryId", cat.get("id"));
                    out.put("categoryName", cat.get("name"));
                }
            }
        }
        return out;
    }

    private static Map<String, Object> categoryTree(Shop shop, int id, int position) {
        Map<String, Object> node = shop.categories.get(id);
        List<Object> children = new ArrayList<>();
        int pos = 0;
        for (Object ch : list(node.get("children"))) {
            children.add(categoryTree(shop, i(map(ch).get("id")), ++pos));
        }
        return m("category_id", id, "parent_id", String.valueOf(node.get("parent")), "name", node.get("name"),
                "is_active", "1", "position", String.valueOf(position), "level", String.valueOf(node.get("level")),
                "children", children);
    }

    // ---- lists: filter, layered filters, sort, page ----

    /** A product list response (the app's CatalogProductData) over the given products. */
    static Map<String, Object> listing(ShopServer.Req r, List<Map<String, Object>> products, int categoryId,
                                       List<String> criteria, String banner) {
        Shop shop = r.shop;
        List<Object> filter = list(r.json("filterData"));
        List<Object> ids = filter.size() == 2 ? list(filter.get(0)) : new ArrayList<>();
        List<Object> codes = filter.size() == 2 ? list(filter.get(1)) : new ArrayList<>();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : products) {
            boolean ok = true;
            for (int k = 0; k < Math.min(ids.size(), codes.size()); k++) {
                ok &= matches(shop, p, s(codes.get(k)), s(ids.get(k)));
            }
            if (ok) {
                found.add(p);
            }
        }
        List<Object> layered = new ArrayList<>();
        Set<String> applied = new LinkedHashSet<>(Shop.strings(codes));
        if (!applied.contains("cat")) {
            Map<String, Object> catNode = shop.categories.get(categoryId == 0 ? i(map(shop.seed.get("categories")).get("id")) : categoryId);
            List<Object[]> cats = new ArrayList<>();
            for (Object ch : list(catNode.get("children"))) {
                cats.add(new Object[]{s(map(ch).get("id")), map(ch).get("name")});
            }
            addLayer(shop, layered, "cat", "Category", cats, found);
        }
        if (!applied.contains("price")) {
            List<Object[]> ranges = new ArrayList<>();
            double max = found.stream().mapToDouble(p -> listPrice(shop, p)).max().orElse(0);
            for (int lo = 0; lo <= max; lo += 50) {
                ranges.add(new Object[]{lo + "-" + (lo + 50), shop.money(lo) + " - " + shop.money(lo + 49.99)});
            }
            addLayer(shop, layered, "price", "Price", ranges, found);
        }
        for (Map.Entry<String, Object> a : map(shop.seed.get("attributes")).entrySet()) {
            if (!applied.contains(a.getKey())) {
                List<Object[]> opts = new ArrayList<>();
                for (Map.Entry<String, Object> o : map(map(a.getValue()).get("options")).entrySet()) {
                    opts.add(new Object[]{o.getKey(), o.getValue()});
                }
                addLayer(shop, layered, a.getKey(), s(map(a.getValue()).get("label")), opts, found);
            }
        }
        List<Object> sort = list(r.json("sortData"));
        String by = sort.isEmpty() ? "position" : s(sort.get(0));
        Comparator<Map<String, Object>> cmp = by.equals("name") ? Comparator.comparing(p -> s(p.get("name")))
                : by.equals("price") ? Comparator.comparingDouble(p -> listPrice(shop, p))
                : Comparator.comparingInt(p -> i(p.get("id")));
        found.sort(sort.size() > 1 && i(sort.get(1)) == 1 ? cmp.reversed() : cmp);
        int size = i(shop.config.get("pageSize"));
        int from = Math.min(found.size(), (r.page() - 1) * size);
        List<Object> sorting = new ArrayList<>();
        sorting.add(m("code", "position", "label", "Position"));
        sorting.add(m("code", "name", "label", "Name"));
        sorting.add(m("code", "price", "label", "Price"));
        return m("productCollection", shop.cards(found.subList(from, Math.min(found.size(), from + size)), r.customer()),
                "totalCount", found.size(), "sortingData", sorting, "layeredData", layered,
                "criteriaData", criteria, "bannerImage", banner);
    }

    private static boolean matches(Shop shop, Map<String, Object> p, String code, String id) {
        if (code.equals("cat")) {
            return shop.inCategory(p, shop.subtree(i(id)));
        }
        if (code.equals("price")) {
            String[] lh = id.split("-");
            double v = listPrice(shop, p);
            return lh.length == 2 && v >= d(lh[0]) && (lh[1].isEmpty() || v < d(lh[1]));
        }
        Object has = map(p.get("attributes")).get(code);
        if (has == null) {
            for (Object a : list(p.get("configurable"))) {
                if (code.equals(map(a).get("code")) && list(map(a).get("options")).stream().anyMatch(o -> s(i(map(o).get("id"))).equals(id))) {
                    return true;
                }
            }
        }
        return has != null && s(i(has)).equals(id);
    }

    /** Adds one layered filter with the options that match some of the products, and their counts. */
    private static void addLayer(Shop shop, List<Object> layered, String code, String label, List<Object[]> options,
                                 List<Map<String, Object>> products) {
        List<Object> opts = new ArrayList<>();
        for (Object[] o : options) {
            int count = 0;
            for (Map<String, Object> p : products) {
                count += matches(shop, p, code, s(o[0])) ? 1 : 0;
            }
            if (count > 0) {
                opts.add(m("id", s(o[0]), "label", s(o[1]), "count", count));
            }
        }
        if (!opts.isEmpty()) {
            layered.add(m("label", label, "code", code, "options", opts));
        }
    }

    // ---- search ----

    static List<Map<String, Object>> searchProducts(Shop shop, String query) {
        String[] words = query.toLowerCase().trim().split("\\s+");
        return select(shop, p -> {
            String text = (p.get("name") + " " + p.get("sku") + " " + p.get("shortDescription")).toLowerCase();
            for (String w : words) {
                if (!text.contains(w)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static Map<String, Object> search(ShopServer.Req r) {
        String q = r.str("searchQuery").toLowerCase();
        if (q.isEmpty()) {
            return fail("Please enter a search term.");
        }
        if (r.page() == 1) {
            r.shop.searchTerms.merge(q, 1, Integer::sum);
        }
        return listing(r, searchProducts(r.shop, q), 0, null, null);
    }

    private static Map<String, Object> suggestions(ShopServer.Req r) {
        Shop shop = r.shop;
        String q = r.str("searchQuery").toLowerCase();
        List<Object> products = new ArrayList<>();
        List<Object> tags = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Map<String, Object> p : searchProducts(shop, q)) {
                if (products.size() < 5) {
                    boolean special = shop.specialInRange(p);
                    products.add(m("productId", p.get("id"), "productName", p.get("name"), "thumbNail", shop.thumb(p),
                            "price", shop.money(special ? d(p.get("price")) : listPrice(shop, p)),
                            "specialPrice", special ? shop.money(d(p.get("specialPrice"))) : null, "hasSpecialPrice", special));
                }
            }
            for (Map.Entry<String, Integer> t : shop.searchTerms.entrySet()) {
                if (t.getKey().contains(q)) {
                    tags.add(m("label", t.getKey(), "count", String.valueOf(t.getValue())));
                }
            }
        }
        return m("suggestProductArray", m("products", products, "tags", tags));
    }

    private static Map<String, Object> advancedForm(ShopServer.Req r) {
        List<Object> fields = new ArrayList<>();
        for (Object f : list(r.shop.seed.get("advancedSearch"))) {
            Map<String, Object> field = new LinkedHashMap<>(map(f));
            if ("select".equals(field.get("inputType"))) {
                List<Object> opts = new ArrayList<>();
                for (Map.Entry<String, Object> o : map(map(map(r.shop.seed.get("attributes")).get(s(field.get("attributeCode")))).get("options")).entrySet()) {
                    opts.add(m("value", o.getKey(), "label", o.getValue()));
                }
                field.put("options", opts);
            }
            fields.add(field);
        }
        return m("fieldList", fields);
    }

    private static LocalDate date(String text) {
        for (String f : new String[]{"yyyy-MM-dd", "MM/dd/yyyy", "MM-dd-yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    private static Map<String, Object> advancedSearch(ShopServer.Req r) {
        Shop shop = r.shop;
        List<String> criteria = new ArrayList<>();
        List<Test> tests = new ArrayList<>();
        for (Object o : map(r.json("queryString")).values()) {
            Map<String, Object> q = map(o);
            String code = s(q.get("code"));
            String label = code;
            for (Object f : list(shop.seed.get("advancedSearch"))) {
                label = code.equals(map(f).get("attributeCode")) ? s(map(f).get("label")) : label;
            }
            switch (s(q.get("inputType"))) {
                case "string": {
                    String text = s(q.get("value")).trim().toLowerCase();
                    if (!text.isEmpty()) {
                        criteria.add(label + ": " + text);
                        tests.add(p -> (code.equals("description") ? s(p.get("shortDescription")) + " " + s(p.get("description")).replaceAll("<[^>]*>", "")
                                : s(p.get(code))).toLowerCase().contains(text));
                    }
                    break;
                }
                case "price": {
                    String from = s(map(q.get("value")).get("from")).trim();
                    String to = s(map(q.get("value")).get("to")).trim();
                    if (!from.isEmpty() || !to.isEmpty()) {
                        criteria.add(label + ": " + (from.isEmpty() ? "" : shop.money(d(from))) + " - " + (to.isEmpty() ? "" : shop.money(d(to))));
                        tests.add(p -> (from.isEmpty() || listPrice(shop, p) >= d(from)) && (to.isEmpty() || listPrice(shop, p) <= d(to)));
                    }
                    break;
                }
                case "date": {
                    LocalDate from = date(s(map(q.get("value")).get("from")));
                    LocalDate to = date(s(map(q.get("value")).get("to")));
                    if (from != null || to != null) {
                        criteria.add(label + ": " + (from == null ? "" : from) + " - " + (to == null ? "" : to));
                        tests.add(p -> {
                            LocalDate v = LocalDate.parse(s(p.get("newFrom")));
                            return (from == null || !v.isBefore(from)) && (to == null || !v.isAfter(to));
                        });
                    }
                    break;
                }
                case "select": {
                    List<String> picked = new ArrayList<>();
                    for (Map.Entry<String, Object> v : map(q.get("value")).entrySet()) {
                        if ("true".equals(s(v.getValue()))) {
                            picked.add(v.getKey());
                        }
                    }
                    if (!picked.isEmpty()) {
                        List<String> names = new ArrayList<>();
                        for (String v : picked) {
                            names.add(shop.attrValue(code, v));
                        }
                        criteria.add(label + ": " + String.join(", ", names));
                        tests.add(p -> picked.stream().anyMatch(v -> matches(shop, p, code, v)));
                    }
                    break;
                }
                default:
                    break;
            }
        }
        if (tests.isEmpty()) {
            return fail("Please specify at least one search term.");
        }
        return listing(r, select(shop, p -> tests.stream().allMatch(t -> t.ok(p))), 0, criteria, null);
    }

    // ---- notifications ----

    private static Map<String, Object> findNotification(Shop shop, int id) {
        for (Object n : list(shop.seed.get("notifications"))) {
            if (i(map(n).get("id")) == id) {
                return map(n);
            }
        }
        return m();
    }

    private static Map<String, Object> notification(Shop shop, Map<String, Object> n) {
        // the list shows the content as plain text; the other notification's page shows its HTML
        Map<String, Object> out = m("id", n.get("id"), "title", n.get("title"), "content", s(n.get("content")).replaceAll("<[^>]*>", ""),
                "banner", shop.image("notification/" + n.get("id")), "notificationType", n.get("notificationType"));
        if (n.containsKey("categoryId")) {
            out.put("categoryId", n.get("categoryId"));
            out.put("categoryName", shop.categories.get(i(n.get("categoryId"))).get("name"));
        }
        if (n.containsKey("productId")) {
            out.put("productId", n.get("productId"));
            out.put("productName", shop.products.get(i(n.get("productId"))).get("name"));
        }
        return out;
    }

    // ---- product page ----

    private static Map<String, Object> product(ShopServer.Req r) {
        Shop shop = r.shop;
        Map<String, Object> p = shop.products.get(r.num("productId"));
        if (p == null) {
            return fail("Product not found.");
        }
        Shop.Customer c = r.customer();
        int id = i(p.get("id"));
        String type = s(p.get("typeId"));
        Map<String, Object> card = shop.card(p, c);
        Map<String, Object> out = m("id", id, "name", p.get("name"), "typeId", type, "sku", p.get("sku"),
                "price", d(card.get("price")), "finalPrice", d(card.get("finalPrice")),
                "formatedPrice", card.get("formatedPrice"), "formatedFinalPrice", card.get("formatedFinalPrice"),
                "isInRange", shop.specialInRange(p), "isAvailable", shop.available(p),
                "availability", shop.available(p) ? "In stock" : "Out of stock", "isInWishlist", shop.inWishlist(c, id),
                "shortDescription", p.get("shortDescription"), "description", p.get("description"),
                "productUrl", shop.base + slug(p.get("name")) + ".html", "guestCanReview", true,
                "msrpEnabled", 0, "msrpDisplayActualPriceType", 0,
                "priceFormat", m("decimalSymbol", ".", "groupLength", 3, "groupSymbol", ",", "integerRequired", 1,
                        "pattern", shop.config.get("currency") + "%s", "precision", 2, "requiredPrecision", 2));
        if (shop.specialInRange(p)) {
            out.put("specialPrice", d(p.get("specialPrice")));
            out.put("formatedSpecialPrice", shop.money(d(p.get("specialPrice"))));
        }
        if (type.equals("bundle") || type.equals("grouped")) {
            double[] range = shop.priceRange(p);
            out.put("minPrice", range[0]);
            out.put("maxPrice", range[1]);
            out.put("formatedMinPrice", shop.money(range[0]));
            out.put("formatedMaxPrice", shop.money(range[1]));
            out.put("priceType", card.get("priceType"));
            out.put("priceView", card.get("priceView"));
        }
        List<Object> tiers = new ArrayList<>();
        for (Object t : list(p.get("tierPrices"))) {
            double tp = d(map(t).get("price"));
            tiers.add("Buy " + i(map(t).get("qty")) + " for " + shop.money(tp) + " each and save "
                    + Math.round(100 - tp * 100 / d(p.get("price"))) + "%");
        }
        out.put("tierPrices", tiers);
        List<Object> info = new ArrayList<>();
        info.add(m("label", "SKU", "value", p.get("sku")));
        for (Map.Entry<String, Object> a : map(p.get("attributes")).entrySet()) {
            info.add(m("label", shop.attrLabel(a.getKey()), "value", shop.attrValue(a.getKey(), i(a.getValue()))));
        }
        out.put("additionalInformation", info);
        List<Object> gallery = new ArrayList<>();
        for (int k = 1; k <= Math.max(1, i(p.get("images"))); k++) {
            String img = shop.image("catalog/product/" + id + "-" + k);
            gallery.add(m("smallImage", img, "largeImage", img));
        }
        out.put("imageGallery", gallery);
        out.put("ratingData", ratingData(shop, id, 0));
        out.put("reviewList", reviewList(shop, id));
        List<Object> form = new ArrayList<>();
        for (Object rt : list(shop.seed.get("ratingTypes"))) {
            form.add(m("id", map(rt).get("id"), "name", map(rt).get("name")));
        }
        out.put("ratingFormData", form);
        List<Map<String, Object>> related = new ArrayList<>();
        for (Object rid : list(p.get("related"))) {
            related.add(shop.products.get(i(rid)));
        }
        out.put("relatedProductList", shop.cards(related, c));
        // only a grouped or bundle product's data has the key of its items or options
        if (type.equals("grouped")) {
            out.put("groupedData", grouped(shop, p));
        }
        if (type.equals("bundle")) {
            out.put("bundleOptions", bundle(shop, p));
        }
        out.put("configurableData", configurable(shop, p));
        out.put("customOptions", customOptions(shop, p));
        links(shop, p, out);
        return out;
    }

    /**
     * Per rating type, the average: of one review as a percent (0-100), as the review screens read
     * it; reviewId 0 = all reviews of the product, in stars (1-5, 0 when none), as the product page
     * reads it.
     */
    static List<Object> ratingData(Shop shop, int productId, int reviewId) {
        List<Object> out = new ArrayList<>();
        for (Object rt : list(shop.seed.get("ratingTypes"))) {
            int type = i(map(rt).get("id"));
            double sum = 0;
            int n = 0;
            for (Shop.Review rv : shop.reviews) {
                if (rv.productId == productId && (reviewId == 0 || rv.id == reviewId) && rv.stars.containsKey(type)) {
                    sum += rv.stars.get(type);
                    n++;
                }
            }
            if (n > 0 || reviewId == 0) {
                out.add(m("ratingCode", map(rt).get("name"), "ratingValue", n == 0 ? 0.0 : Shop.r2(reviewId == 0 ? sum / n : sum / n * 20)));
            }
        }
        return out;
    }

    private static List<Object> reviewList(Shop shop, int productId) {
        List<Object> out = new ArrayList<>();
        for (Shop.Review rv : shop.reviews) {
            if (rv.productId == productId) {
                List<Object> ratings = new ArrayList<>();
                for (Object rt : list(shop.seed.get("ratingTypes"))) {
                    Integer v = rv.stars.get(i(map(rt).get("id")));
                    if (v != null) {
                        ratings.add(m("label", map(rt).get("name"), "value", v * 20));
                    }
                }
                out.add(m("title", rv.title, "details", rv.detail, "reviewBy", rv.nickname, "reviewOn", rv.date, "ratings", ratings));
            }
        }
        return out;
    }

    private static List<Object> grouped(Shop shop, Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Object cid : list(p.get("grouped"))) {
            Map<String, Object> ch = shop.products.get(i(cid));
            boolean special = shop.specialInRange(ch);
            out.add(m("id", s(i(cid)), "name", ch.get("name"), "thumbNail", shop.thumb(ch), "defaultQty", "0",
                    "price", d(ch.get("price")), "formatedPrice", shop.money(d(ch.get("price"))),
                    "isInRange", special, "specialPrice", special ? d(ch.get("specialPrice")) : null,
                    "formatedSpecialPrice", special ? shop.money(d(ch.get("specialPrice"))) : null,
                    "isAvailable", shop.available(ch)));
        }
        return out;
    }

    private static List<Object> bundle(Shop shop, Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        int pos = 0;
        for (Object o : list(p.get("bundle"))) {
            Map<String, Object> opt = map(o);
            List<Object> values = new ArrayList<>();
            for (Object v : list(opt.get("values"))) {
                values.add(m("optionValueId", s(map(v).get("id")), "title", map(v).get("title"),
                        "price", d(map(v).get("price")), "formatedPrice", shop.money(d(map(v).get("price"))),
                        "isDefault", "0", "defaultQty", 1, "isQtyUserDefined", 1, "isSingle", true));
            }
            out.add(m("option_id", s(opt.get("id")), "title", opt.get("title"), "default_title", opt.get("title"),
                    "type", opt.get("type"), "required", Boolean.TRUE.equals(opt.get("required")) ? 1 : 0,
                    "parent_id", s(p.get("id")), "position", s(++pos), "optionValues", values));
        }
        return out;
    }

    private static Map<String, Object> configurable(Shop shop, Map<String, Object> p) {
        List<Object> attrs = list(p.get("configurable"));
        if (attrs.isEmpty()) {
            return m();
        }
        // every combination of the options is a child product; its id is the product id * 100 + its number
        List<List<String>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (Object a : attrs) {
            List<List<String>> next = new ArrayList<>();
            for (List<String> combo : combos) {
                for (Object o : list(map(a).get("options"))) {
                    List<String> more = new ArrayList<>(combo);
                    more.add(s(i(map(o).get("id"))));
                    next.add(more);
                }
            }
            combos = next;
        }
        List<Object> attributes = new ArrayList<>();
        int k = 0;
        for (Object a : attrs) {
            String code = s(map(a).get("code"));
            List<Object> options = new ArrayList<>();
            for (Object o : list(map(a).get("options"))) {
                String oid = s(i(map(o).get("id")));
                List<String> children = new ArrayList<>();
                for (int c = 0; c < combos.size(); c++) {
                    if (combos.get(c).get(k).equals(oid)) {
                        children.add(s(i(p.get("id")) * 100 + c + 1));
                    }
                }
                double price = d(map(o).get("price"));
                options.add(m("id", oid, "label", shop.attrValue(code, oid), "price", price, "formatedPrice", shop.money(price),
                        "oldPrice", s(price), "formatedOldPrice", shop.money(price), "products", children));
            }
            attributes.add(m("id", s(i(map(a).get("id"))), "code", code, "label", shop.attrLabel(code), "options", options));
            k++;
        }
        double base = shop.basePrice(p, 1);
        return m("attributes", attributes, "basePrice", s(base), "formatedBasePrice", shop.money(base),
                "oldPrice", s(d(p.get("price"))), "formatedOldPrice", shop.money(d(p.get("price"))),
                "chooseText", "Choose an Option...", "productId", s(p.get("id")),
                "template", shop.config.get("currency") + "<%-data.price%>",
                "taxConfig", m("currentTax", 0.0, "defaultTax", 0.0, "inclTaxTitle", "Incl. Tax", "includeTax", false,
                        "showBothPrices", false, "showIncludeTax", false));
    }

    private static List<Object> customOptions(Shop shop, Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        int sort = 0;
        for (Object o : list(p.get("customOptions"))) {
            Map<String, Object> opt = map(o);
            String oid = s(opt.get("id"));
            List<Object> values = new ArrayList<>();
            int vs = 0;
            for (Object v : list(opt.get("values"))) {
                double price = d(map(v).get("price"));
                values.add(m("option_id", oid, "option_type_id", s(map(v).get("id")), "title", map(v).get("title"),
                        "default_title", map(v).get("title"), "store_title", map(v).get("title"),
                        "price", String.format(java.util.Locale.US, "%.2f", price), "default_price", price, "store_price", price,
                        "formated_price", shop.money(price), "formated_default_price", shop.money(price),
                        "price_type", "fixed", "default_price_type", "fixed", "store_price_type", "fixed",
                        "sku", "", "sort_order", s(++vs)));
            }
            double price = d(opt.get("price"));
            out.add(m("option_id", oid, "title", opt.get("title"), "type", opt.get("type"),
                    "is_require", Boolean.TRUE.equals(opt.get("required")) ? 1 : 0, "sort_order", s(++sort),
                    "price", price, "formated_price", shop.money(price), "optionValues", values));
        }
        return out;
    }

    private static void links(Shop shop, Map<String, Object> p, Map<String, Object> out) {
        if (!"downloadable".equals(p.get("typeId"))) {
            out.put("links", m());
            out.put("samples", m());
            return;
        }
        List<Object> linkData = new ArrayList<>();
        for (Object l : list(p.get("links"))) {
            double price = d(map(l).get("price"));
            linkData.add(m("id", s(map(l).get("id")), "linkTitle", map(l).get("title"), "price", price,
                    "formatedPrice", shop.money(price), "haveLinkSample", 0));
        }
        out.put("links", m("title", "Links", "linksPurchasedSeparately", Boolean.TRUE.equals(p.get("linksSeparately")) ? 1 : 0,
                "linkData", linkData));
        List<Object> samples = new ArrayList<>();
        for (Object sm : list(p.get("samples"))) {
            samples.add(m("sampleTitle", map(sm).get("title"), "fileName", map(sm).get("file"), "mimeType", map(sm).get("mime"),
                    "url", shop.base + "downloads/sample/" + map(sm).get("file")));
        }
        out.put("samples", m("title", "Samples", "hasSample", !samples.isEmpty(), "linkSampleData", samples));
    }
}
