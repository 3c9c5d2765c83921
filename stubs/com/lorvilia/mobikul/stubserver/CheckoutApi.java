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
 * Stand-in shop server: the cart and checkout endpoints (add, update, remove, empty, coupon,
 * billing/shipping, shipping and payment methods, order review, placing the order).
 */
final class CheckoutApi {
    private CheckoutApi() {
    }

    static void register(Map<String, ShopServer.Api> routes) {
        routes.put("checkout/addtoCart", CheckoutApi::addToCart);
        routes.put("checkout/cartDetails", CheckoutApi::cartDetails);
        routes.put("checkout/updateCart", CheckoutApi::updateCart);
        routes.put("checkout/removeCartItem", r -> {
            Shop.Quote q = r.quote(false);
            Shop.Line l = line(q, r.num("itemId"));
            if (l == null) {
                return fail("The item is not in your cart.");
            }
            q.lines.remove(l);
            return m("message", r.shop.products.get(l.productId).get("name") + " was removed from your shopping cart.");
        });
        routes.put("checkout/wishlistfromCart", r -> {
            Shop.Customer c = r.customer();
            Shop.Quote q = r.quote(false);
            Shop.Line l = line(q, r.num("itemId"));
            if (c == null) {
                return fail("Please sign in to use the wish list.");
            }
            if (l == null) {
                return fail("The item is not in your cart.");
            }
            q.lines.remove(l);
            CustomerApi.addToWishlist(r.shop, c, l.productId, l.qty, l.params);
            return m("message", r.shop.products.get(l.productId).get("name") + " has been moved to your wish list.");
        });
        routes.put("checkout/emptyCart", r -> {
            Shop.Quote q = r.quote(false);
            if (q != null) {
                q.lines.clear();
                q.coupon = null;
            }
            return m("message", "Your shopping cart is empty.");
        });
        routes.put("checkout/applyCoupon", CheckoutApi::coupon);
        routes.put("checkout/billingShippingInfo", CheckoutApi::billingShippingInfo);
        routes.put("checkout/shippingBillingMethodInfo", CheckoutApi::methods);
        routes.put("checkout/orderreviewInfo", CheckoutApi::review);
        routes.put("checkout/saveOrder", CheckoutApi::saveOrder);
        routes.put("checkout/changeOrderStatus", r -> {
            Shop.Order o = r.shop.orders.get(r.str("incrementId"));
            if (o == null || o.customerId != 0 && (r.customer() == null || r.customer().id != o.customerId)) {
                return fail("Order not found.");
            }
            o.state = r.num("status") == 1 ? "processing" : "canceled";
            o.status = r.num("status") == 1 ? "Processing" : "Canceled";
            return m("message", "Order #" + o.incrementId + " is " + o.status.toLowerCase() + ".");
        });
    }

    static Shop.Line line(Shop.Quote q, int id) {
        if (q != null) {
            for (Shop.Line l : q.lines) {
                if (l.id == id) {
                    return l;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> addToCart(ShopServer.Req r) {
        Map<String, Object> p = r.shop.products.get(r.num("productId"));
        Object params = r.json("params");
        Shop.Quote q = r.quote(true);
        String err = r.shop.addToCart(q, p, r.num("qty"), params instanceof Map ? map(params) : new LinkedHashMap<>());
        if (q.customerId == 0 && q.lines.isEmpty()) {
            r.shop.quotes.remove(q.id);
        }
        if (err != null) {
            return fail(err);
        }
        return m("message", "You added " + p.get("name") + " to your shopping cart.",
                "quoteId", q.customerId == 0 ? q.id : 0, "cartCount", r.shop.cartCount(null, q));
    }

    private static Map<String, Object> cartDetails(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Quote q = r.quote(false);
        List<Object> items = new ArrayList<>();
        if (q == null) {
            q = new Shop.Quote();
        }
        for (Shop.Line l : q.lines) {
            Map<String, Object> p = shop.products.get(l.productId);
            double unit = shop.unitPrice(p, l.params, l.qty);
            items.add(m("id", l.id, "productId", l.productId, "sku", p.get("sku"), "name", p.get("name"),
                    "image", shop.thumb(p), "price", shop.money(unit), "subTotal", shop.money(unit * l.qty),
                    "qty", String.valueOf(l.qty), "options", shop.optionRows(p, l.params), "messages", shop.lineErrors(l),
                    "typeId", p.get("typeId"), "remainingQty", i(p.get("stock")), "thresholdQty", i(shop.config.get("lowStockThreshold"))));
        }
        Map<String, Object> out = m("items", items, "couponCode", q.coupon, "isVirtual", shop.isVirtual(q),
                "isAllowedGuestCheckout", Boolean.TRUE.equals(shop.config.get("guestCheckout")));
        out.putAll(shop.totalRows(shop.totals(q), q.coupon));
        return out;
    }

    private static Map<String, Object> updateCart(ShopServer.Req r) {
        Shop.Quote q = r.quote(false);
        List<Object> ids = list(r.json("itemIds"));
        List<Object> qtys = list(r.json("itemQtys"));
        if (q == null || ids.size() != qtys.size()) {
            return fail("Your cart could not be updated.");
        }
        for (int k = 0; k < ids.size(); k++) {
            Shop.Line l = line(q, i(ids.get(k)));
            Map<String, Object> p = l == null ? null : r.shop.products.get(l.productId);
            if (p != null && i(qtys.get(k)) > i(p.get("stock"))) {
                return fail("The requested quantity for \"" + p.get("name") + "\" is not available.");
            }
        }
        for (int k = 0; k < ids.size(); k++) {
            Shop.Line l = line(q, i(ids.get(k)));
            if (l != null) {
                l.qty = i(qtys.get(k));
            }
        }
        q.lines.removeIf(l -> l.qty <= 0);
        return m("message", "Your shopping cart has been updated.");
    }

    private static Map<String, Object> coupon(ShopServer.Req r) {
        Shop.Quote q = r.quote(false);
        if (q == null || q.lines.isEmpty()) {
            return fail("Your shopping cart is empty.");
        }
        if (r.num("removeCoupon") == 1) {
            q.coupon = null;
            return m("message", "The coupon code was cancelled.");
        }
        Map<String, Object> c = r.shop.coupon(r.str("couponCode"));
        if (c == null) {
            return fail("The coupon code \"" + r.str("couponCode") + "\" is not valid.");
        }
        q.coupon = s(c.get("code"));
        return m("message", "You used coupon code \"" + q.coupon + "\".");
    }

    // ---- checkout ----

    /** The shop's name and address form settings (seed "customerForm"), shared by the checkout, address and account screens. */
    static Map<String, Object> formSettings(Shop shop) {
        Map<String, Object> out = new LinkedHashMap<>(map(shop.seed.get("customerForm")));
        out.put("dateFormat", shop.config.get("dateFormat"));
        return out;
    }

    private static Map<String, Object> billingShippingInfo(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Quote q = r.quote(false);
        if (q == null || q.lines.isEmpty()) {
            return fail("Your shopping cart is empty.");
        }
        Shop.Customer c = r.customer();
        if (c == null && !Boolean.TRUE.equals(shop.config.get("guestCheckout"))) {
            return fail("Please sign in to check out.");
        }
        Map<String, Object> out = formSettings(shop);
        List<Object> addresses = new ArrayList<>();
        if (c != null) {
            out.put("firstName", c.firstName);
            out.put("lastName", c.lastName);
            out.put("middleName", c.middleName);
            for (Map<String, Object> a : c.addresses) {
                addresses.add(m("id", i(a.get("entity_id")), "value", shop.formatAddress(a)));
            }
        }
        out.put("address", addresses);
        out.put("isVirtual", shop.isVirtual(q));
        out.put("countryData", shop.seed.get("countries"));
        // The street line count is fixed at 2 in this stub, whereas a real store reads the number
        // of street lines from its own address configuration.
        out.put("streetLineCount", 2);
        return out;
    }

    /** A saved address (addressId) or a new one from the checkout form, as an address-book entry; a String when invalid. */
    private static Object checkoutAddress(Shop shop, Shop.Customer c, Map<String, Object> data, String which) {
        if (i(data.get("addressId")) != 0) {
            Map<String, Object> a = c == null ? null : shop.address(c, i(data.get("addressId")));
            return a == null ? "The " + which + " address was not found." : a;
        }
        Map<String, Object> n = map(data.get("newAddress"));
        List<String> street = Shop.strings(list(n.get("street")));
        String regionName = shop.regionName(s(n.get("country_id")), i(n.get("region_id")));
        Map<String, Object> a = CustomerApi.addressFields(s(n.get("prefix")), s(n.get("firstName")), s(n.get("middleName")),
                s(n.get("lastName")), s(n.get("suffix")), s(n.get("company")), s(n.get("telephone")), s(n.get("fax")), street,
                s(n.get("city")), String.valueOf(i(n.get("region_id"))), regionName != null ? regionName : s(n.get("region")),
                s(n.get("postcode")), s(n.get("country_id")));
        String missing = CustomerApi.missingAddressField(a);
        if (missing != null) {
            return "Please enter the " + which + " address's " + missing + ".";
        }
        if (c == null && which.equals("billing") && !s(n.get("email")).contains("@")) {
            return "Please enter a valid email address.";
        }
        if (c != null && i(n.get("saveInAddressBook")) == 1) {
            CustomerApi.saveAddress(shop, c, 0, a, c.addresses.isEmpty(), c.addresses.isEmpty());
        }
        return a;
    }

    private static Map<String, Object> methods(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Quote q = r.quote(false);
        if (q == null || q.lines.isEmpty()) {
            return fail("Your shopping cart is empty.");
        }
        Shop.Customer c = r.customer();
        Map<String, Object> billingData = map(r.json("billingData"));
        Object billing = checkoutAddress(shop, c, billingData, "billing");
        if (billing instanceof String) {
            return fail((String) billing);
        }
        Object shipping = billing;
        Map<String, Object> shippingData = map(r.json("shippingData"));
        if (!shop.isVirtual(q) && i(billingData.get("useForShipping")) != 1 && i(shippingData.get("sameAsBilling")) != 1) {
            shipping = checkoutAddress(shop, c, shippingData, "shipping");
            if (shipping instanceof String) {
                return fail((String) shipping);
            }
        }
        q.billing = map(billing);
        q.shipping = map(shipping);
        List<Object> shippingMethods = new ArrayList<>();
        if (!shop.isVirtual(q)) {
            double sub = shop.totals(q).get("subtotal");
            for (Object sm : list(shop.seed.get("shippingMethods"))) {
                Double cost = shop.shippingCost(q, s(map(sm).get("code")), sub);
                List<Object> one = new ArrayList<>();
                one.add(m("code", map(sm).get("code"), "label", map(sm).get("label"), "price", cost == null ? "" : shop.money(cost),
                        "error", cost == null ? "Free shipping is for orders of " + shop.money(d(shop.config.get("freeShippingFrom"))) + " or more." : ""));
                shippingMethods.add(m("title", map(sm).get("title"), "method", one));
            }
        }
        return m("shippingMethods", shippingMethods, "paymentMethods", shop.seed.get("paymentMethods"));
    }

    private static Map<String, Object> review(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Quote q = r.quote(false);
        if (q == null || q.lines.isEmpty()) {
            return fail("Your shopping cart is empty.");
        }
        if (q.billing == null) {
            return fail("Please enter the billing address.");
        }
        if (!shop.isVirtual(q)) {
            if (shop.shippingCost(q, r.str("shippingMethod"), shop.totals(q).get("subtotal")) == null) {
                return fail("Please choose an available shipping method.");
            }
            q.shippingMethod = r.str("shippingMethod");
        }
        if (shop.methodTitle("paymentMethods", r.str("method")).isEmpty()) {
            return fail("Please choose a payment method.");
        }
        q.paymentMethod = r.str("method");
        List<Object> items = new ArrayList<>();
        for (Shop.Line l : q.lines) {
            Map<String, Object> p = shop.products.get(l.productId);
            double unit = shop.unitPrice(p, l.params, l.qty);
            items.add(m("productName", p.get("name"), "price", shop.money(unit), "qty", l.qty,
                    "subTotal", shop.money(unit * l.qty), "thumbNail", shop.thumb(p), "option", shop.optionRows(p, l.params)));
        }
        // The currency code is fixed at USD in this stub, whereas a real store reports the
        // currency configured for it.
        Map<String, Object> data = m("items", items, "currencyCode", "USD");
        data.putAll(shop.totalRows(shop.totals(q), q.coupon));
        return m("billingAddress", shop.formatAddress(q.billing),
                "shippingAddress", shop.isVirtual(q) ? "" : shop.formatAddress(q.shipping),
                "billingMethod", shop.methodTitle("paymentMethods", q.paymentMethod),
                "shippingMethod", shop.isVirtual(q) ? "" : shop.methodTitle("shippingMethods", q.shippingMethod),
                "orderReviewData", data);
    }

    private static Map<String, Object> saveOrder(ShopServer.Req r) {
        Shop shop = r.shop;
        Shop.Quote q = r.quote(false);
        if (q == null || q.lines.isEmpty()) {
            return fail("Your shopping cart is empty.");
        }
        if (q.billing == null || q.paymentMethod == null || !shop.isVirtual(q) && q.shippingMethod == null) {
            return fail("Please complete the billing, shipping and payment steps first.");
        }
        for (Iterator<Shop.Line> it = q.lines.iterator(); it.hasNext(); ) {
            Shop.Line l = it.next();
            if (!shop.lineErrors(l).isEmpty()) {
                return fail("The requested quantity for \"" + shop.products.get(l.productId).get("name") + "\" is not available.");
            }
        }
        Shop.Order o = shop.placeOrder(q, LocalDate.now().toString());
        if (q.customerId == 0) {
            shop.quotes.remove(q.id);
        }
        return m("message", "Your order has been received.", "orderId", o.id, "incrementId", o.incrementId,
                "canReorder", true, "cartCount", 0);
    }
}
