package com.lorvilia.mobikul.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lorvilia.mobikul.stubserver.Shop.d;
import static com.lorvilia.mobikul.stubserver.Shop.i;
import static com.lorvilia.mobikul.stubserver.Shop.list;
import static com.lorvilia.mobikul.stubserver.Shop.map;
import static com.lorvilia.mobikul.stubserver.Shop.s;
import static com.lorvilia.mobikul.stubserver.ShopServer.fail;
import static com.lorvilia.mobikul.stubserver.ShopServer.m;

/**
 * Stand-in shop server: the customer endpoints (sign up, sign in, account, addresses, orders,
 * reorder, reviews, wish list, downloads, picture upload) and the device/logout ones.
 */
final class CustomerApi {
    private CustomerApi() {
    }

    private static final Map<String, Object> SIGN_IN_FIRST = fail("Please sign in first.");

    interface CustomerCall {
        Map<String, Object> call(ShopServer.Req r, Shop.Customer c);
    }

    /** An endpoint for signed-in customers only. */
    private static ShopServer.Api signedIn(CustomerCall call) {
        return r -> r.customer() == null ? new LinkedHashMap<>(SIGN_IN_FIRST) : call.call(r, r.customer());
    }

    static void register(Map<String, ShopServer.Api> routes) {
        routes.put("customer/logIn", CustomerApi::logIn);
        routes.put("customer/createAccountFormData", r -> {
            Map<String, Object> out = CheckoutApi.formSettings(r.shop);
            out.put("sellerRegistrationStatus", false);
            return out;
        });
        routes.put("customer/createAccount", CustomerApi::createAccount);
        // The stub sends no email and makes no reset link. When an account matches, it only
        // returns the notice text. The real forgot-password endpoint mails that customer a link to
        // reset the password.
        routes.put("customer/forgotpassword", r -> {
            for (Shop.Customer c : r.shop.customers.values()) {
                if (c.email.equalsIgnoreCase(r.str("email"))) {
                    return m("message", "You will receive an email at " + c.email + " with a link to reset your password.");
                }
            }
            return fail("There is no account with the email address \"" + r.str("email") + "\".");
        });
        routes.put("customer/accountinfoData", signedIn(CustomerApi::accountInfo));
        routes.put("customer/saveAccountInfo", signedIn(CustomerApi::saveAccountInfo));
        routes.put("customer/addressBookData", signedIn(CustomerApi::addressBook));
        routes.put("customer/addressformData", signedIn(CustomerApi::addressForm));
        routes.put("customer/saveAddress", signedIn((r, c) -> {
            Map<String, Object> a = map(r.json("addressData"));
            String regionName = r.shop.regionName(s(a.get("country_id")), i(a.get("region_id")));
            Map<String, Object> address = addressFields(s(a.get("prefix")), s(a.get("firstname")), s(a.get("middlename")),
                    s(a.get("lastname")), s(a.get("suffix")), s(a.get("company")), s(a.get("telephone")), s(a.get("fax")),
                    Shop.strings(list(a.get("street"))), s(a.get("city")), String.valueOf(i(a.get("region_id"))),
                    regionName != null ? regionName : s(a.get("region")), s(a.get("postcode")), s(a.get("country_id")));
            String missing = missingAddressField(address);
            if (missing != null) {
                return fail("Please enter the " + missing + ".");
            }
            if (r.num("addressId") != 0 && r.shop.address(c, r.num("addressId")) == null) {
                return fail("The address was not found.");
            }
            saveAddress(r.shop, c, r.num("addressId"), address, "1".equals(s(a.get("default_billing"))), "1".equals(s(a.get("default_shipping"))));
            return m("message", "The address has been saved.");
        }));
        routes.put("customer/deleteAddress", signedIn((r, c) -> {
            Map<String, Object> a = r.shop.address(c, r.num("addressId"));
            if (a == null) {
                return fail("The address was not found.");
            }
            c.addresses.remove(a);
            c.defaultBilling = c.defaultBilling == r.num("addressId") ? 0 : c.defaultBilling;
            c.defaultShipping = c.defaultShipping == r.num("addressId") ? 0 : c.defaultShipping;
            return m("message", "The address has been deleted.");
        }));
        routes.put("customer/orderList", signedIn(CustomerApi::orderList));
        routes.put("customer/orderDetails", CustomerApi::orderDetails);
        routes.put("customer/reOrder", signedIn(CustomerApi::reorder));
        routes.put("customer/reviewList", signedIn(CustomerApi::reviewList));
        routes.put("customer/reviewDetails", CustomerApi::reviewDetails);
        routes.put("customer/saveReview", CustomerApi::saveReview);
        routes.put("customer/wishList", signedIn(CustomerApi::wishList));
        routes.put("catalog/addtoWishlist", signedIn((r, c) -> {
            Map<String, Object> p = r.shop.products.get(r.num("productId"));
            if (p == null) {
                return fail("The product was not found.");
            }
            Object params = r.json("params");
            addToWishlist(r.shop, c, i(p.get("id")), 1, params instanceof Map ? map(params) : new LinkedHashMap<>());
            return m("message", p.get("name") + " has been added to your wish list.");
        }));
        routes.put("customer/updateWishlist", signedIn((r, c) -> {
            for (Object o : list(r.json("itemData"))) {
                Shop.WishItem w = wishItem(c, i(map(o).get("id")));
                if (w != null) {
                    w.description = s(map(o).get("description"));
                    w.qty = i(map(o).get("qty"));
                }
            }
            c.wishlist.removeIf(w -> w.qty <= 0);
            return m("message", "Your wish list has been updated.");
        }));
        routes.put("customer/removefromWishlist", signedIn((r, c) -> {
            Shop.WishItem w = wishItem(c, r.num("itemId"));
            if (w == null) {
                return fail("The item is not in your wish list.");
            }
            c.wishlist.remove(w);
            return m("message", r.shop.products.get(w.productId).get("name") + " has been removed from your wish list.");
        }));
        routes.put("customer/wishlisttoCart", signedIn((r, c) -> {
            Shop.WishItem w = wishItem(c, r.num("itemId"));
            if (w == null) {
                return fail("The item is not in your wish list.");
            }
            Shop.Quote q = r.shop.customerQuote(c);
            String err = r.shop.addToCart(q, r.shop.products.get(w.productId), Math.max(1, r.num("qty")), w.params);
            if (err != null) {
                return fail(err);
            }
            c.wishlist.remove(w);
            return m("message", r.shop.products.get(w.productId).get("name") + " has been moved to your shopping cart.",
                    "cartCount", r.shop.cartCount(c, q));
        }));
        routes.put("customer/myDownloadsList", signedIn((r, c) -> {
            List<Object> out = new ArrayList<>();
            for (Shop.Download d : r.shop.downloads.values()) {
                if (d.customerId == c.id) {
                    Shop.Order o = r.shop.orders.get(d.incrementId);
                    out.add(m("incrementId", d.incrementId, "date", d.date, "proName", d.title, "hash", d.hash,
                            "status", d.remaining > 0 ? "Available" : "Expired", "state", o.state,
                            "remainingDownloads", String.valueOf(d.remaining), "canReorder", d.remaining > 0));
                }
            }
            return page(r, "downloadsList", out);
        }));
        routes.put("customer/downloadProduct", signedIn((r, c) -> {
            Shop.Download d = r.shop.downloads.get(r.str("hash"));
            if (d == null || d.customerId != c.id) {
                return fail("The download was not found.");
            }
            if (d.remaining <= 0) {
                return fail("The link has expired: no downloads are left.");
            }
            return m("url", r.shop.base + "downloads/" + d.hash + "/" + d.fileName, "fileName", d.fileName, "mimeType", d.mime,
                    "message", d.remaining + " downloads left.");
        }));
        // The stub reads no uploaded picture data. It only stores a newly generated image URL as
        // the customer's profile or banner picture. The real upload endpoints save the picture the
        // app sends.
        ShopServer.Api upload = r -> {
            Shop.Customer c = r.shop.customers.get(r.num("customerId"));
            if (c == null) {
                c = r.customer();
            }
            if (c == null) {
                return fail("Please sign in first.");
            }
            boolean banner = r.str("type").equals("banner");
            String url = r.shop.image("customer/" + c.id + (banner ? "-banner-" : "-profile-") + r.shop.nextId());
            if (banner) {
                c.bannerImage = url;
            } else {
                c.profileImage = url;
            }
            return m("url", url, "message", "The picture has been saved.");
        };
        routes.put("customer/uploadProfilePic", upload);
        routes.put("customer/uploadBannerPic", r -> {
            r.f.put("type", "banner");
            return upload.call(r);
        });
        routes.put("extra/logOut", r -> {
            r.shop.deviceTokens.remove(r.str("token"));
            r.session.customerId = 0;
            r.f.remove("customerId");
            return m("message", "You have signed out.", "cartCount", 0);
        });
        routes.put("extra/registerDevice", r -> {
            if (r.str("token").isEmpty()) {
                return fail("No device token.");
            }
            r.shop.deviceTokens.add(r.str("token"));
            return m("message", "The device has been registered.");
        });
    }

    /** The part of a list the request's pageNumber asks for, with totalCount. */
    private static Map<String, Object> page(ShopServer.Req r, String key, List<Object> all) {
        int size = i(r.shop.config.get("pageSize"));
        int from = Math.min(all.size(), (r.page() - 1) * size);
        return m(key, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "totalCount", all.size());
    }

    // ---- accounts ----

    /** Signs the customer into the session and moves the guest cart (quoteId) into the customer's cart. */
    private static Map<String, Object> signIn(ShopServer.Req r, Shop.Customer c, String message) {
        r.session.customerId = c.id;
        Shop.Quote guest = r.shop.quotes.get(r.num("quoteId"));
        Shop.Quote mine = r.shop.customerQuote(c);
        if (guest != null && guest.customerId == 0 && guest != mine) {
            for (Shop.Line l : guest.lines) {
                if (r.shop.addToCart(mine, r.shop.products.get(l.productId), l.qty, l.params) != null) {
                    mine.lines.add(l);
                }
            }
            mine.coupon = mine.coupon == null ? guest.coupon : mine.coupon;
            r.shop.quotes.remove(guest.id);
        }
        if (!r.str("token").isEmpty()) {
            r.shop.deviceTokens.add(r.str("token"));
        }
        return m("message", message, "customerId", c.id, "customerName", c.name(), "customerEmail", c.email,
                "bannerImage", c.bannerImage, "profileImage", c.profileImage, "isAdmin", false, "isSeller", false,
                "isPending", false, "cartCount", r.shop.cartCount(c, mine));
    }

    private static Map<String, Object> logIn(ShopServer.Req r) {
        String user = r.str("username").isEmpty() ? r.str("mobile") : r.str("username");
        for (Shop.Customer c : r.shop.customers.values()) {
            if (c.email.equalsIgnoreCase(user) || !c.mobile.isEmpty() && c.mobile.equals(user)) {
                if (c.password.equals(r.f.get("password"))) {
                    return signIn(r, c, "Welcome back, " + c.firstName + ".");
                }
                return fail("Invalid login or password.");
            }
        }
        return fail("Invalid login or password.");
    }

    private static Map<String, Object> createAccount(ShopServer.Req r) {
        String email = r.str("email");
        for (Shop.Customer c : r.shop.customers.values()) {
            if (c.email.equalsIgnoreCase(email)) {
                return r.num("isSocial") == 1 ? signIn(r, c, "Welcome back, " + c.firstName + ".")
                        : fail("There is already an account with this email address.");
            }
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Please enter a valid email address.");
        }
        String password = r.num("isSocial") == 1 && r.str("password").isEmpty() ? Shop.token() : r.f.getOrDefault("password", "");
        if (password.length() < 6) {
            return fail("The password needs at least 6 characters.");
        }
        if (r.str("firstName").isEmpty() || r.str("lastName").isEmpty()) {
            return fail("Please enter your first and last name.");
        }
        Shop.Customer c = new Shop.Customer();
        c.id = r.shop.nextId();
        c.email = email;
        c.password = password;
        readProfile(r, c);
        if (!r.str("pictureURL").isEmpty()) {
            c.profileImage = r.str("pictureURL");
        }
        r.shop.customers.put(c.id, c);
        return signIn(r, c, "Thank you for registering with the shop.");
    }

    private static void readProfile(ShopServer.Req r, Shop.Customer c) {
        c.prefix = r.str("prefix");
        c.firstName = r.str("firstName");
        c.middleName = r.str("middleName");
        c.lastName = r.str("lastName");
        c.suffix = r.str("suffix");
        c.dob = r.str("dob");
        c.taxvat = r.str("taxvat");
        c.gender = r.num("gender");
        c.mobile = r.str("mobile");
    }

    private static Map<String, Object> accountInfo(ShopServer.Req r, Shop.Customer c) {
        Map<String, Object> out = CheckoutApi.formSettings(r.shop);
        out.putAll(m("email", c.email, "firstName", c.firstName, "middleName", c.middleName, "lastName", c.lastName,
                "prefixValue", c.prefix, "suffixValue", c.suffix,
                "taxValue", c.taxvat, "genderValue", c.gender, "DOBValue", c.dob, "mobile", c.mobile));
        return out;
    }

    private static Map<String, Object> saveAccountInfo(ShopServer.Req r, Shop.Customer c) {
        String email = r.str("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Please enter a valid email address.");
        }
        for (Shop.Customer o : r.shop.customers.values()) {
            if (o != c && o.email.equalsIgnoreCase(email)) {
                return fail("There is already an account with this email address.");
            }
        }
        if (r.str("firstName").isEmpty() || r.str("lastName").isEmpty()) {
            return fail("Please enter your first and last name.");
        }
        if (r.num("doChangePassword") == 1) {
            if (!c.password.equals(r.f.get("currentPassword"))) {
                return fail("The current password is not correct.");
            }
            if (r.f.getOrDefault("newPassword", "").length() < 6) {
                return fail("The password needs at least 6 characters.");
            }
            if (!r.f.get("newPassword").equals(r.f.get("confirmPassword"))) {
                return fail("The new password and its confirmation do not match.");
            }
            c.password = r.f.get("newPassword");
        }
        c.email = email;
        readProfile(r, c);
        return m("message", "The account information has been saved.", "customerName", c.name());
    }

    // ---- addresses ----

    static Map<String, Object> addressFields(String prefix, String first, String middle, String last, String suffix, String company,
                                             String telephone, String fax, List<String> street, String city, String regionId,
                                             String region, String postcode, String country) {
        return m("prefix", prefix, "firstname", first, "middlename", middle, "lastname", last, "suffix", suffix,
                "company", company, "telephone", telephone, "fax", fax, "street", street, "city", city,
                "region_id", regionId, "region", region, "postcode", postcode, "country_id", country);
    }

    static String missingAddressField(Map<String, Object> a) {
        String[][] required = {{"firstname", "first name"}, {"lastname", "last name"}, {"telephone", "phone number"},
                {"city", "city"}, {"postcode", "zip/postal code"}, {"country_id", "country"}};
        for (String[] f : required) {
            if (s(a.get(f[0])).isEmpty()) {
                return f[1];
            }
        }
        return list(a.get("street")).isEmpty() ? "street address" : null;
    }

    /** Creates (id 0) or replaces an address of the book and sets it as a default when asked. */
    static void saveAddress(Shop shop, Shop.Customer c, int id, Map<String, Object> fields, boolean billing, boolean shipping) {
        Map<String, Object> a = shop.address(c, id);
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("entity_id", String.valueOf(shop.nextId()));
            c.addresses.add(a);
        }
        a.putAll(fields);
        int aid = i(a.get("entity_id"));
        c.defaultBilling = billing ? aid : c.defaultBilling;
        c.defaultShipping = shipping ? aid : c.defaultShipping;
    }

    private static Map<String, Object> addressBook(ShopServer.Req r, Shop.Customer c) {
        Shop shop = r.shop;
        List<Object> more = new ArrayList<>();
        for (Map<String, Object> a : c.addresses) {
            int id = i(a.get("entity_id"));
            if (id != c.defaultBilling && id != c.defaultShipping) {
                more.add(m("id", id, "value", shop.formatAddress(a)));
            }
        }
        Map<String, Object> billing = shop.address(c, c.defaultBilling);
        Map<String, Object> shipping = shop.address(c, c.defaultShipping);
        return m("billingAddress", m("id", c.defaultBilling, "value", billing == null ? "You have not set a default billing address." : shop.formatAddress(billing)),
                "shippingAddress", m("id", c.defaultShipping, "value", shipping == null ? "You have not set a default shipping address." : shop.formatAddress(shipping)),
                "additionalAddress", more, "customerBannerImage", c.bannerImage, "customerProfileImage", c.profileImage);
    }

    private static Map<String, Object> addressForm(ShopServer.Req r, Shop.Customer c) {
        Map<String, Object> out = CheckoutApi.formSettings(r.shop);
        Map<String, Object> a = r.num("addressId") == 0 ? null : r.shop.address(c, r.num("addressId"));
        if (r.num("addressId") != 0 && a == null) {
            return fail("The address was not found.");
        }
        Map<String, Object> data = new LinkedHashMap<>(a == null ? m("firstname", c.firstName, "lastname", c.lastName) : a);
        data.put("parent_id", String.valueOf(c.id));
        data.put("is_active", "1");
        data.put("isDefaultBilling", a != null && i(a.get("entity_id")) == c.defaultBilling);
        data.put("isDefaultShipping", a != null && i(a.get("entity_id")) == c.defaultShipping);
        out.putAll(m("addressData", data, "countryData", r.shop.seed.get("countries"), "streetLineCount", 2,
                "firstName", c.firstName, "lastName", c.lastName, "middleName", c.middleName));
        return out;
    }

    // ---- orders ----

    private static Map<String, Object> orderList(ShopServer.Req r, Shop.Customer c) {
        List<Object> all = new ArrayList<>();
        for (Shop.Order o : r.shop.orders.values()) {
            if (o.customerId == c.id) {
                all.add(0, m("id", o.id, "order_id", o.incrementId, "date", o.date,
                        "ship_to", (o.shippingAddress.isEmpty() ? o.billingAddress : o.shippingAddress).split("<br>")[0],
                        "order_total", r.shop.money(o.totals.get("grandtotal")), "status", o.status, "state", o.state,
                        "canReorder", true));
            }
        }
        return page(r, "orderList", all);
    }

    private static Shop.Order order(ShopServer.Req r) {
        Shop.Order o = r.shop.orders.get(r.str("incrementId"));
        Shop.Customer c = r.customer();
        return o == null || o.customerId != 0 && (c == null || c.id != o.customerId) ? null : o;
    }

    private static Map<String, Object> orderDetails(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Order o = order(r);
        if (o == null) {
            return fail("Order not found.");
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> it : o.items) {
            int qty = i(it.get("qty"));
            items.add(m("name", it.get("name"), "sku", it.get("sku"), "price", shop.money(d(it.get("price"))),
                    "subTotal", shop.money(d(it.get("price")) * qty), "option", it.get("options"),
                    "qty", m("Ordered", qty, "Shipped", o.state.equals("complete") ? qty : 0,
                            "Canceled", o.state.equals("canceled") ? qty : 0, "Refunded", 0)));
        }
        Map<String, Object> rows = shop.totalRows(o.totals, null);
        return m("incrementId", o.incrementId, "orderDate", o.date, "statusLabel", o.status, "state", o.state,
                "canReorder", true, "billingAddress", o.billingAddress, "shippingAddress", o.shippingAddress,
                "billingMethod", o.billingMethod, "shippingMethod", o.shippingMethod, "items", items,
                "totals", m("subtotal", rows.get("subtotal"), "shipping", rows.get("shipping"), "tax", rows.get("tax"),
                        "discount", rows.get("discount"), "grandTotal", rows.get("grandtotal")));
    }

    private static Map<String, Object> reorder(ShopServer.Req r, Shop.Customer c) {
        Shop.Order o = order(r);
        if (o == null) {
            return fail("Order not found.");
        }
        Shop.Quote q = r.shop.customerQuote(c);
        List<String> errors = new ArrayList<>();
        for (Map<String, Object> it : o.items) {
            String err = r.shop.addToCart(q, r.shop.products.get(i(it.get("productId"))), i(it.get("qty")), map(it.get("params")));
            if (err != null) {
                errors.add(err);
            }
        }
        if (errors.size() == o.items.size()) {
            return fail(String.join(" ", errors));
        }
        return m("message", errors.isEmpty() ? "The order's items were added to your cart." : "Some items were added to your cart. " + String.join(" ", errors),
                "cartCount", r.shop.cartCount(c, q));
    }

    // ---- reviews ----

    private static Map<String, Object> reviewList(ShopServer.Req r, Shop.Customer c) {
        List<Object> all = new ArrayList<>();
        for (Shop.Review rv : r.shop.reviews) {
            if (rv.customerId == c.id) {
                Map<String, Object> p = r.shop.products.get(rv.productId);
                all.add(0, m("id", rv.id, "proName", p.get("name"), "productId", String.valueOf(rv.productId), "date", rv.date,
                        "details", rv.detail, "thumbNail", r.shop.thumb(p), "typeId", p.get("typeId"),
                        "ratingData", CatalogApi.ratingData(r.shop, rv.productId, rv.id)));
            }
        }
        return page(r, "reviewList", all);
    }

    private static Map<String, Object> reviewDetails(ShopServer.Req r) {
        for (Shop.Review rv : r.shop.reviews) {
            if (rv.id == r.num("reviewId")) {
                Map<String, Object> p = r.shop.products.get(rv.productId);
                return m("image", r.shop.thumb(p), "name", p.get("name"), "productId", rv.productId,
                        "rating", r.shop.rating(rv.productId), "reviewDate", rv.date, "reviewDetail", rv.detail,
                        "ratingData", CatalogApi.ratingData(r.shop, rv.productId, rv.id));
            }
        }
        return fail("Review not found.");
    }

    private static Map<String, Object> saveReview(ShopServer.Req r) {
        Shop shop = r.shop;
        Map<String, Object> p = shop.products.get(r.num("productId"));
        if (p == null) {
            return fail("The product was not found.");
        }
        if (r.str("nickname").isEmpty() || r.str("title").isEmpty() || r.str("detail").isEmpty()) {
            return fail("Please enter a nickname, a summary and a review.");
        }
        Shop.Review rv = new Shop.Review();
        Map<String, Object> ratings = map(r.json("ratings"));
        for (Object rt : list(shop.seed.get("ratingTypes"))) {
            int star = i(ratings.get(s(map(rt).get("id"))));
            if (star < 1 || star > 5) {
                return fail("Please rate " + map(rt).get("name") + ".");
            }
            rv.stars.put(i(map(rt).get("id")), star);
        }
        Shop.Customer c = r.customer();
        rv.id = shop.nextId();
        rv.productId = i(p.get("id"));
        rv.customerId = c == null ? 0 : c.id;
        rv.nickname = r.str("nickname");
        rv.title = r.str("title");
        rv.detail = r.str("detail");
        rv.date = LocalDate.now().toString();
        shop.reviews.add(rv);
        return m("message", "Thank you for your review of " + p.get("name") + ".");
    }

    // ---- wish list ----

    static Shop.WishItem wishItem(Shop.Customer c, int id) {
        for (Shop.WishItem w : c.wishlist) {
            if (w.id == id) {
                return w;
            }
        }
        return null;
    }

    static void addToWishlist(Shop shop, Shop.Customer c, int productId, int qty, Map<String, Object> params) {
        for (Shop.WishItem w : c.wishlist) {
            if (w.productId == productId && w.params.equals(params)) {
                w.qty += qty;
                return;
            }
        }
        Shop.WishItem w = new Shop.WishItem();
        w.id = shop.nextId();
        w.productId = productId;
        w.qty = qty;
        w.params = params;
        c.wishlist.add(w);
    }

    private static Map<String, Object> wishList(ShopServer.Req r, Shop.Customer c) {
        Shop shop = r.shop;
        List<Object> all = new ArrayList<>();
        for (Iterator<Shop.WishItem> it = c.wishlist.iterator(); it.hasNext(); ) {
            Shop.WishItem w = it.next();
            Map<String, Object> p = shop.products.get(w.productId);
            Map<String, Object> card = shop.card(p, c);
            List<Object> options = new ArrayList<>();
            List<String> linkTitles = new ArrayList<>();
            for (Map<String, Object> row : shop.optionRows(p, w.params)) {
                String value = String.join(", ", Shop.strings(list(row.get("value"))));
                if ("Links".equals(row.get("label"))) {
                    linkTitles.addAll(Shop.strings(list(row.get("value"))));
                } else {
                    options.add(m("label", row.get("label"), "value", value, "print_value", value, "option_id", "",
                            "option_type", "", "custom_view", false));
                }
            }
            all.add(m("id", w.id, "productId", w.productId, "name", p.get("name"), "sku", p.get("sku"),
                    "thumbNail", shop.thumb(p), "price", shop.money(shop.unitPrice(p, w.params, w.qty)),
                    "qty", String.valueOf(w.qty), "description", w.description, "typeId", p.get("typeId"),
                    "rating", shop.rating(w.productId), "option", options, "linkTitles", linkTitles,
                    "groupedPrice", card.get("groupedPrice"), "minPrice", card.get("minPrice"), "maxPrice", card.get("maxPrice"),
                    "formatedMinPrice", card.get("formatedMinPrice"), "formatedMaxPrice", card.get("formatedMaxPrice")));
        }
        return page(r, "wishList", all);
    }
}
