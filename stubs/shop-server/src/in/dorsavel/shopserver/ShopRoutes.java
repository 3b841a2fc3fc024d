// Stand-in for the Dorsavel shop server: catalogue, wishlist, cart, addresses, checkout and orders.
package in.dorsavel.shopserver;

import static in.dorsavel.shopserver.RechargeRoutes.*;
import static in.dorsavel.shopserver.ShopServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ShopRoutes {

    static void register(ShopServer s) {
        String v = "api/v1/";
        s.route(v + "banners", q -> ok(arr(s, "banners")));
        s.route(v + "featuredsection", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "featured_sections")) {
                JsonObject f = e.getAsJsonObject();
                JsonArray ps = new JsonArray();
                for (JsonElement id : f.getAsJsonArray("product_ids")) ps.add(card(s, find(s, "products", "id", id.getAsString())));
                out.add(obj("id", str(f, "id"), "name", str(f, "name"), "products", obj("products", ps)));
            }
            return ok(out);
        });
        s.route(v + "homecategorybrands", q -> {
            JsonArray cat = new JsonArray(), sub = new JsonArray();
            for (JsonElement e : arr(s, "categories")) (str(e.getAsJsonObject(), "parent_id").equals("0") ? cat : sub).add(e);
            return ok(obj("category", cat, "subcategory", sub, "brand", arr(s, "brands")));
        });
        s.route(v + "categories", q -> ok(arr(s, "categories")));
        s.route(v + "brands", q -> ok(arr(s, "brands")));
        s.route(v + "getproducts", q -> ok(products(s, p -> true)));
        s.route(v + "search-product", q -> {
            String k = q.field("keyword") == null ? "" : q.field("keyword").trim().toLowerCase(Locale.ROOT);
            JsonArray ps = products(s, p -> !k.isEmpty() && (str(p, "name") + " " + name(s, "categories", str(p, "category_id")) + " "
                    + name(s, "categories", str(p, "subcategory_id")) + " " + name(s, "brands", str(p, "brand_id"))).toLowerCase(Locale.ROOT).contains(k));
            return ps.size() == 0 ? fail("No product found for \"" + k + "\"") : ok(obj("products", obj("products", ps)));
        });
        s.route(v + "categorywiseproducts", q -> ok(obj("products", obj("products",
                products(s, p -> str(p, "category_id").equals(q.field("id")) || str(p, "subcategory_id").equals(q.field("id")))))));
        s.route(v + "brandwiseproducts", q -> ok(obj("products", obj("products", products(s, p -> str(p, "brand_id").equals(q.field("id")))))));
        s.route(v + "productdetails", q -> {
            JsonObject p = find(s, "products", "id", q.field("id"));
            if (p == null) return fail("Product not found");
            JsonObject d = card(s, p);
            for (String k : new String[]{"details", "short_details", "refundpolicy", "hsn_code", "refund_days", "gallery"}) d.add(k, p.get(k));
            d.add("ratingreview", new JsonArray());
            JsonArray one = new JsonArray(), rel = new JsonArray();
            one.add(d);
            for (JsonElement id : p.getAsJsonArray("related")) rel.add(card(s, find(s, "products", "id", id.getAsString())));
            return ok(obj("product", obj("products", one), "category", name(s, "categories", str(p, "category_id")),
                    "brand", name(s, "brands", str(p, "brand_id")), "relatedproducts", obj("products", rel)));
        });
        s.route(v + "pincodecheck", q -> {
            JsonObject c = find(s, "pincodes", "pincode", q.field("code"));
            if (c == null) return fail("Sorry, we do not deliver to this pincode yet");
            JsonArray d = new JsonArray();
            d.add(c);
            return ok("Delivery available at " + str(c, "city") + ": charge Rs. " + str(c, "amount") + ", free above Rs. " + str(c, "freedelivery"), d);
        });

        // product enquiries
        s.route(v + "product/enquiry", q -> {
            JsonObject m = q.member(), p = find(s, "products", "id", q.field("id"));
            if (p == null) return fail("Product not found");
            return ok("Enquiry submitted, we will contact you soon", enquiry(s, m, str(m, "name"), str(m, "mobile"), str(m, "email"),
                    "Enquiry about " + str(p, "name"), str(p, "name"), str(p, "id")));
        });
        s.route(v + "customer/productenquiry", q -> {
            JsonObject m = q.member();
            for (String f : new String[]{"name", "mobile", "msg"}) if (blank(q.field(f))) return fail("Please fill name, mobile and message");
            return ok("Enquiry submitted, we will contact you soon", enquiry(s, m, q.field("name").trim(), q.field("mobile").trim(),
                    q.field("email") == null ? "" : q.field("email").trim(), q.field("msg").trim(), "General enquiry", ""));
        });
        s.route(v + "enquiries", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s, "product_enquiries", q.member(), q)) {
                JsonObject en = e.getAsJsonObject().deepCopy(), p = find(s, "products", "id", str(en, "product_id"));
                en.add("product", obj("id", str(en, "product_id"), "name", p == null ? "" : str(p, "name"), "img_preview", p == null ? "" : str(p, "img_preview")));
                out.add(en);
            }
            return ok(out);
        });

        // wishlist
        s.route(v + "customer/wishliststore", q -> {
            JsonObject m = q.member(), p = find(s, "products", "id", q.field("product_id"));
            if (p == null) return fail("Product not found");
            JsonArray w = arr(s, "wishlist");
            for (int i = 0; i < w.size(); i++)
                if (own(w.get(i), m) && str(w.get(i).getAsJsonObject(), "product_id").equals(str(p, "id"))) {
                    w.remove(i);
                    return ok("Removed from wishlist", obj("wishlist", "0"));
                }
            w.add(obj("id", s.nextId("wishlist"), "member_id", str(m, "id"), "product_id", str(p, "id"), "created_at", now()));
            return ok("Added to wishlist", obj("wishlist", "1"));
        });
        s.route(v + "customer/wishlist", q -> {
            JsonObject m = q.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "wishlist"))
                if (own(e, m)) {
                    JsonObject c = card(s, find(s, "products", "id", str(e.getAsJsonObject(), "product_id")));
                    out.add(obj("id", str(e.getAsJsonObject(), "id"), "product_id", str(c, "id"), "name", str(c, "name"), "brand", str(c.getAsJsonObject("brand"), "name"),
                            "mrp", str(c, "mrp"), "price", str(c, "retail_price"), "img_preview", str(c, "img_preview"), "avg_rating", JsonNull.INSTANCE, "review_count", "0"));
                }
            return ok(out);
        });

        // cart: one row per product + variant; quantity is set, not added
        s.route(v + "customer/addtocart", q -> {
            JsonObject m = q.member(), p = find(s, "products", "id", q.field("product_id"));
            if (p == null) return fail("Product not found");
            JsonObject vr = variant(p, q.field("varient_id"), q.field("varient_name"), q.field("varient_unit"));
            if (vr == null && p.getAsJsonArray("variants").size() > 0) return fail("Please select a size");
            int qty = (int) num(q.field("quantity"));
            if (qty < 0) return fail("Invalid quantity");
            String vid = vr == null ? "" : str(vr, "id"), msg;
            JsonArray c = arr(s, "carts");
            JsonObject row = null;
            for (int i = 0; i < c.size(); i++) {
                JsonObject r = c.get(i).getAsJsonObject();
                if (own(r, m) && str(r, "product_id").equals(str(p, "id")) && str(r, "variant_id").equals(vid)) row = r;
            }
            if (qty == 0) {
                if (row != null) c.remove(row);
                msg = "Product removed from cart";
            } else if (row != null) {
                row.addProperty("quantity", String.valueOf(qty));
                msg = "Cart updated";
            } else {
                c.add(obj("id", s.nextId("carts"), "member_id", str(m, "id"), "product_id", str(p, "id"), "variant_id", vid, "quantity", qty, "created_at", now()));
                msg = "Product added to cart";
            }
            return ok(msg, obj("count", cartCount(s, m)));
        });
        s.route(v + "customer/cartremove", q -> {
            JsonObject m = q.member(), r = find(s, "carts", "id", q.field("id"));
            if (r == null || !own(r, m)) return fail("Item not found in cart");
            arr(s, "carts").remove(r);
            return ok("Product removed from cart", obj("count", cartCount(s, m)));
        });
        s.route(v + "customer/cartlist", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : cart(s, q.member())) {
                JsonObject p = find(s, "products", "id", str(r, "product_id")), vr = byId(p.getAsJsonArray("variants"), str(r, "variant_id")), pr = vr == null ? p : vr;
                out.add(obj("id", str(r, "id"), "product_id", str(p, "id"), "variant_id", str(r, "variant_id"), "name", str(p, "name"), "img_preview", str(p, "img_preview"),
                        "mrp", str(pr, "mrp"), "retail_price", str(pr, "retail_price"), "quantity", str(r, "quantity"),
                        "varient", vr == null ? JsonNull.INSTANCE : obj("id", str(vr, "id"), "name", str(vr, "name"), "unit", str(vr, "unit"), "mrp", str(vr, "mrp"), "retail_price", str(vr, "retail_price")),
                        "varient_name", vr == null ? "" : str(vr, "name"), "varient_unit", vr == null ? "" : str(vr, "unit")));
            }
            return ok(out);
        });

        // addresses, newest first (Payment ships to data[0])
        s.route(v + "customer/useraddress", q -> {
            JsonObject m = q.member();
            JsonArray out = new JsonArray(), all = arr(s, "addresses");
            for (int i = all.size() - 1; i >= 0; i--) if (own(all.get(i), m)) out.add(all.get(i));
            return out.size() == 0 ? fail("No address found, please add a delivery address") : ok(out);
        });
        s.route(v + "customer/addnewaddress", q -> {
            JsonObject m = q.member();
            for (String f : new String[]{"name", "mobile", "state", "city", "pincode", "address"}) if (blank(q.field(f))) return fail("Please fill all the address fields");
            if (!q.field("mobile").trim().matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
            if (!q.field("pincode").trim().matches("\\d{6}")) return fail("Please enter a valid 6 digit pincode");
            JsonObject a = obj("id", s.nextId("addresses"), "member_id", str(m, "id"), "name", q.field("name").trim(), "mobile_no", q.field("mobile").trim(),
                    "country", blank(q.field("country")) ? "India" : q.field("country").trim(), "state", q.field("state").trim(), "city", q.field("city").trim(),
                    "pincode", q.field("pincode").trim(), "address", q.field("address").trim());
            arr(s, "addresses").add(a);
            return ok("Address added successfully", a);
        });

        // checkout
        s.route(v + "customer/shippingcharge", q -> {
            JsonObject m = q.member(), a = null;
            for (JsonElement e : arr(s, "addresses")) if (own(e, m)) a = e.getAsJsonObject();
            return ok(new JsonPrimitive(money(shipping(s, a, subtotal(s, m)))));
        });
        s.route(v + "customer/couponapply", q -> {
            JsonObject m = q.member(), c = find(s, "coupons", "code", q.field("promocode"));
            if (c == null || str(c, "valid_till").compareTo(now()) < 0) return fail("Invalid or expired coupon code");
            double sub = subtotal(s, m), d = discount(c, sub);
            if (d <= 0) return fail("Coupon " + str(c, "code") + " needs a cart total of at least Rs. " + str(c, "min_amount"));
            return ok("Coupon applied: you save Rs. " + money(d), obj("coupon", obj("id", str(c, "id"), "code", str(c, "code")), "discount", money(d)));
        });
        s.route(v + "customer/placeorder", q -> {
            JsonObject m = q.member(), a = find(s, "addresses", "id", q.field("shipping_id"));
            if (a == null || !own(a, m)) return fail("Please select a delivery address");
            List<JsonObject> rows = cart(s, m);
            if (rows.isEmpty()) return fail("Your cart is empty");
            String mode = blank(q.field("payments")) ? "online" : q.field("payments").trim().toLowerCase(Locale.ROOT);
            if (!mode.equals("cod") && !mode.equals("wallet")) mode = "online";
            JsonArray items = new JsonArray();
            double sub = 0;
            for (JsonObject r : rows) {
                JsonObject p = find(s, "products", "id", str(r, "product_id")), vr = byId(p.getAsJsonArray("variants"), str(r, "variant_id")), pr = vr == null ? p : vr;
                double line = num(str(pr, "retail_price")) * num(str(r, "quantity"));
                sub += line;
                items.add(obj("id", items.size() + 1, "product_id", str(p, "id"), "variant_id", str(r, "variant_id"), "variant_name", vr == null ? "" : str(vr, "name"),
                        "variant_unit", vr == null ? "" : str(vr, "unit"), "mrp", str(pr, "mrp"), "price", str(pr, "retail_price"), "qty", str(r, "quantity"),
                        "sub_total", money(line), "final_amount", money(line)));
            }
            JsonObject c = blank(q.field("couponid")) ? null : find(s, "coupons", "id", q.field("couponid"));
            double disc = c == null ? 0 : discount(c, sub), ship = shipping(s, a, sub), fin = sub - disc + ship;
            int id = s.nextId("orders");
            if (mode.equals("wallet") && !s.debit(m, "balance", fin, "Payment for order #" + id)) return fail("Insufficient wallet balance");
            String t = now();
            JsonObject o = obj("id", id, "member_id", str(m, "id"), "order_date", t, "created_at", t, "shipping_id", str(a, "id"), "name", str(a, "name"), "mobile", str(a, "mobile_no"),
                    "billing_address", String.join(", ", str(a, "address"), str(a, "city"), str(a, "state"), str(a, "country")), "pincode", str(a, "pincode"),
                    "payment_mode", mode, "payment_status", mode.equals("wallet") ? "paid" : "unpaid", "order_status", mode.equals("online") ? "payment pending" : "placed",
                    "delivered_date", "", "sub_total", money(sub), "discount", money(disc), "couponid", c == null ? "" : str(c, "id"), "shipping_charge", money(ship),
                    "final_amount", money(fin), "notes", q.field("notes") == null ? "" : q.field("notes").trim(), "gst_no", q.field("gst_no") == null ? "" : q.field("gst_no").trim(),
                    "saleitems", items, "tracking", new JsonArray());
            track(o, str(o, "order_status"), mode.equals("online") ? "Order created, waiting for online payment" : "Order placed");
            arr(s, "orders").add(o);
            if (!mode.equals("online")) arr(s, "carts").asList().removeIf(r -> own(r, m)); // an online order keeps the cart until it is paid
            return ok("Order #" + id + " placed successfully", obj("order_id", id, "final_amount", money(fin), "payment_mode", mode));
        });
        // stand-in gateway: no online payment is ever confirmed
        s.route(v + "customer/razorpay-payment-status", q -> {
            JsonObject m = q.member(), o = order(s, m, q.field("order_id"));
            if (o == null) return fail("Order not found");
            String st = q.field("status") == null ? "" : q.field("status").trim();
            arr(s, "payments").add(obj("id", s.nextId("payments"), "member_id", str(m, "id"), "order_id", str(o, "id"), "razorpay_payment_id", q.field("razorpay_payment_id"),
                    "status", st, "result", "failed", "created_at", now()));
            o.addProperty("payment_status", "failed");
            track(o, "payment failed", st);
            return fail(st.equalsIgnoreCase("Payment Success") ? "Payment could not be verified for order #" + str(o, "id") : "Payment failed for order #" + str(o, "id") + ": " + st);
        });

        // orders
        s.route(v + "customer/report/orders", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s, "orders", q.member(), q)) {
                JsonObject o = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement i : o.getAsJsonArray("saleitems")) {
                    JsonObject p = find(s, "products", "id", str(i.getAsJsonObject(), "product_id"));
                    items.add(obj("product_id", str(p, "id"), "name", str(p, "name"), "img_preview", str(p, "img_preview"), "qty", str(i.getAsJsonObject(), "qty")));
                }
                out.add(obj("id", str(o, "id"), "name", str(o, "name"), "mobile", str(o, "mobile"), "order_date", str(o, "order_date"), "final_amount", str(o, "final_amount"),
                        "status", str(o, "order_status"), "payment_mode", str(o, "payment_mode"), "payment_status", str(o, "payment_status"), "order_status", str(o, "order_status"), "items", items));
            }
            return ok(out);
        });
        s.route(v + "customer/report/orderdetails", q -> {
            JsonObject m = q.member();
            if (q.field("id") == null && q.field("msg") != null) { // the help form (RetrofitAPI.Support) posts here
                for (String f : new String[]{"name", "mobile", "msg"}) if (blank(q.field(f))) return fail("Please fill name, mobile and message");
                arr(s, "support_messages").add(obj("id", s.nextId("support_messages"), "member_id", str(m, "id"), "name", q.field("name").trim(), "mobile", q.field("mobile").trim(),
                        "email", q.field("email") == null ? "" : q.field("email").trim(), "message", q.field("msg").trim(), "created_at", now()));
                return ok("Thank you, our team will contact you soon", JsonNull.INSTANCE);
            }
            JsonObject o = order(s, m, q.field("id"));
            if (o == null) return fail("Order not found");
            JsonObject d = o.deepCopy();
            d.remove("tracking");
            d.add("status", o.getAsJsonArray("tracking"));
            for (JsonElement i : d.getAsJsonArray("saleitems")) {
                JsonObject p = find(s, "products", "id", str(i.getAsJsonObject(), "product_id"));
                i.getAsJsonObject().add("product", obj("id", str(p, "id"), "name", str(p, "name"), "img_preview", str(p, "img_preview"), "refund_days", str(p, "refund_days")));
            }
            return ok(d);
        });
        s.route(v + "customer/report/orderstatus", q -> {
            JsonObject o = order(s, q.member(), q.field("id"));
            return o == null ? fail("Order not found") : ok(o.getAsJsonArray("tracking"));
        });
        s.route(v + "customer/orders/cancel", q -> {
            JsonObject m = q.member();
            if (q.field("id") == null && q.field("serial") != null) { // ServiceDetails reports its Razorpay result here; the stand-in never confirms one
                arr(s, "payments").add(obj("id", s.nextId("payments"), "member_id", str(m, "id"), "service_order_id", q.field("serviceid"),
                        "razorpay_payment_id", q.field("brandid"), "status", q.field("serial"), "result", "failed", "created_at", now()));
                return fail("Payment could not be verified");
            }
            JsonObject o = order(s, m, q.field("id"));
            if (o == null) return fail("Order not found");
            if (blank(q.field("message"))) return fail("Please enter a reason");
            if (!List.of("placed", "payment pending", "pending", "processing").contains(str(o, "order_status"))) return fail("Order #" + str(o, "id") + " can no longer be cancelled");
            o.addProperty("order_status", "cancelled");
            track(o, "cancelled", q.field("message").trim());
            if (str(o, "payment_status").equals("paid")) {
                s.credit(m, "balance", num(str(o, "final_amount")), "Refund for cancelled order #" + str(o, "id"));
                o.addProperty("payment_status", "refunded");
            }
            return ok("Order #" + str(o, "id") + " cancelled", o);
        });
        s.route(v + "customer/orders/return", q -> {
            JsonObject o = order(s, q.member(), q.field("id"));
            if (o == null) return fail("Order not found");
            if (blank(q.field("message"))) return fail("Please enter a reason");
            if (!str(o, "order_status").equals("complete") || str(o, "delivered_date").isEmpty()) return fail("Only delivered orders can be returned");
            int days = Integer.MAX_VALUE;
            for (JsonElement i : o.getAsJsonArray("saleitems"))
                days = Math.min(days, (int) num(str(find(s, "products", "id", str(i.getAsJsonObject(), "product_id")), "refund_days")));
            if (!LocalDate.now().isBefore(LocalDate.parse(str(o, "delivered_date")).plusDays(days))) return fail("The return window for order #" + str(o, "id") + " has closed");
            o.addProperty("order_status", "return requested");
            track(o, "return requested", q.field("message").trim());
            return ok("Return request for order #" + str(o, "id") + " submitted", o);
        });
        s.route(v + "customer/orders/invoice/*", q -> {
            JsonObject o = find(s, "orders", "id", q.rest());
            if (o == null) throw new HttpError(400, "Order not found");
            List<String> lines = new ArrayList<>(List.of("Dorsavel - Tax Invoice", "Order #" + str(o, "id") + "   Date: " + str(o, "order_date"),
                    "Ship to: " + str(o, "name") + ", " + str(o, "billing_address") + " - " + str(o, "pincode"), ""));
            for (JsonElement e : o.getAsJsonArray("saleitems")) {
                JsonObject i = e.getAsJsonObject();
                lines.add(str(find(s, "products", "id", str(i, "product_id")), "name") + " " + str(i, "variant_name") + " " + str(i, "variant_unit")
                        + "  x" + str(i, "qty") + " @ Rs. " + str(i, "price") + " = Rs. " + str(i, "final_amount"));
            }
            lines.addAll(List.of("", "Subtotal: Rs. " + str(o, "sub_total"), "Discount: Rs. " + str(o, "discount"), "Delivery: Rs. " + str(o, "shipping_charge"),
                    "Total: Rs. " + str(o, "final_amount") + " (" + str(o, "payment_mode") + ", " + str(o, "payment_status") + ")"));
            return new Raw("application/pdf", pdf(lines));
        });
    }

    // ---- helpers ----

    static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    static boolean own(JsonElement row, JsonObject m) { return str(row.getAsJsonObject(), "member_id").equals(str(m, "id")); }

    static String name(ShopServer s, String key, String id) {
        JsonObject o = find(s, key, "id", id);
        return o == null ? "" : str(o, "name");
    }

    static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A product as the list screens read it: variants[] and lowest_retail_price[] (cheapest variant), brand object, its avg_rating if it has one. */
    static JsonObject card(ShopServer s, JsonObject p) {
        JsonArray vs = p.getAsJsonArray("variants"), low = new JsonArray();
        JsonObject lo = null;
        for (JsonElement e : vs) if (lo == null || num(str(e.getAsJsonObject(), "retail_price")) < num(str(lo, "retail_price"))) lo = e.getAsJsonObject();
        low.add(lo == null ? obj("name", "", "unit", "", "mrp", str(p, "mrp"), "retail_price", str(p, "retail_price"))
                : obj("id", str(lo, "id"), "name", str(lo, "name"), "unit", str(lo, "unit"), "mrp", str(lo, "mrp"), "retail_price", str(lo, "retail_price")));
        return obj("id", str(p, "id"), "name", str(p, "name"), "slug", str(p, "slug"), "category_id", str(p, "category_id"), "subcategory_id", str(p, "subcategory_id"),
                "brand_id", str(p, "brand_id"), "brand", obj("id", str(p, "brand_id"), "name", name(s, "brands", str(p, "brand_id"))), "mrp", str(p, "mrp"),
                "retail_price", str(p, "retail_price"), "img_preview", str(p, "img_preview"), "avg_rating", p.has("avg_rating") ? p.get("avg_rating") : JsonNull.INSTANCE, "rating_count", "0",
                "variants", vs.deepCopy(), "lowest_retail_price", low);
    }

    static JsonArray products(ShopServer s, java.util.function.Predicate<JsonObject> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s, "products")) if (f.test(e.getAsJsonObject())) out.add(card(s, e.getAsJsonObject()));
        return out;
    }

    /** The product's variant by id, else by name and unit, else by name (GlobalProductList sends the name as varient_id). */
    static JsonObject variant(JsonObject p, String id, String name, String unit) {
        JsonArray vs = p.getAsJsonArray("variants");
        JsonObject v = byId(vs, id);
        for (JsonElement e : vs) if (v == null && str(e.getAsJsonObject(), "name").equals(name) && str(e.getAsJsonObject(), "unit").equals(unit)) v = e.getAsJsonObject();
        for (JsonElement e : vs) if (v == null && (str(e.getAsJsonObject(), "name").equals(name) || str(e.getAsJsonObject(), "name").equals(id))) v = e.getAsJsonObject();
        return v;
    }

    static List<JsonObject> cart(ShopServer s, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(s, "carts")) if (own(e, m) && num(str(e.getAsJsonObject(), "quantity")) > 0) out.add(e.getAsJsonObject());
        return out;
    }

    static String cartCount(ShopServer s, JsonObject m) { return String.valueOf(cart(s, m).size()); }

    static double subtotal(ShopServer s, JsonObject m) {
        double sub = 0;
        for (JsonObject r : cart(s, m)) {
            JsonObject p = find(s, "products", "id", str(r, "product_id")), vr = byId(p.getAsJsonArray("variants"), str(r, "variant_id"));
            sub += num(str(vr == null ? p : vr, "retail_price")) * num(str(r, "quantity"));
        }
        return sub;
    }

    /** The delivery pincode's charge (else the default), free from its threshold up. */
    static double shipping(ShopServer s, JsonObject address, double subtotal) {
        JsonObject c = address == null ? null : find(s, "pincodes", "pincode", str(address, "pincode")), d = s.db.getAsJsonObject("shipping");
        double charge = num(c == null ? str(d, "charge") : str(c, "amount")), free = num(c == null ? str(d, "free_above") : str(c, "freedelivery"));
        return subtotal >= free ? 0 : charge;
    }

    /** Whole rupees off, 0 below the coupon's minimum. */
    static double discount(JsonObject c, double subtotal) {
        if (subtotal < num(str(c, "min_amount"))) return 0;
        double d = str(c, "type").equals("percent") ? Math.floor(subtotal * num(str(c, "value")) / 100) : num(str(c, "value"));
        return Math.min(d, Math.min(num(str(c, "max_discount")), subtotal));
    }

    static JsonObject order(ShopServer s, JsonObject m, String id) {
        JsonObject o = find(s, "orders", "id", id);
        return o != null && own(o, m) ? o : null;
    }

    static void track(JsonObject o, String status, String message) {
        JsonArray t = o.getAsJsonArray("tracking");
        t.add(obj("id", t.size() + 1, "status", status, "message", message, "courier_link", "", "ithink_courier_resp", "", "created_at", now()));
    }

    static JsonObject enquiry(ShopServer s, JsonObject m, String name, String mobile, String email, String msg, String details, String productId) {
        String t = now();
        JsonObject e = obj("id", s.nextId("product_enquiries"), "member_id", str(m, "id"), "product_id", productId, "name", name, "mobile", mobile, "email", email,
                "message", msg, "details", details, "enq_type", "P", "status", "Pending", "created_at", t, "updated_at", t);
        arr(s, "product_enquiries").add(e);
        return e;
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int at = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + at + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }
}
