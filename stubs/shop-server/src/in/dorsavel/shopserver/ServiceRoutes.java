// Stand-in for the Dorsavel shop server: AMC and buy services, service orders and enquiries, ebooks, info pages.
package in.dorsavel.shopserver;

import static in.dorsavel.shopserver.RechargeRoutes.*;
import static in.dorsavel.shopserver.ShopServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;

class ServiceRoutes {

    static void register(ShopServer s) {
        // type amcservice lists services with an AMC price, buyservice those with a service price
        s.route("api/v1/services", q -> {
            String price = "amcservice".equals(q.field("type")) ? "amc_price" : "buyservice".equals(q.field("type")) ? "service_price" : null;
            if (price == null) return fail("Unknown service type");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "services")) if (!str(e.getAsJsonObject(), price).isEmpty()) out.add(e);
            return ok(out);
        });
        s.route("api/v1/serviceorder", q -> {
            JsonObject m = q.member(), sv = find(s, "services", "id", q.field("service_id")), a = find(s, "addresses", "id", q.field("shipping_id"));
            boolean amc = "A".equals(q.field("service_type")), cod = "cod".equalsIgnoreCase(q.field("paymentmode"));
            if (sv == null || str(sv, amc ? "amc_price" : "service_price").isEmpty() || !amc && !"B".equals(q.field("service_type")))
                return fail("Service not found");
            if (a == null || !str(a, "member_id").equals(str(m, "id"))) return fail("Please select a shipping address");
            int id = s.nextId("serviceorders");
            String inv = String.format("SRV%05d", id), brand = q.field("brand_name");
            JsonObject o = obj("id", id, "member_id", str(m, "id"), "service_type", amc ? "A" : "B", "invoice_no", inv, "service_id", str(sv, "id"),
                    "assigned_to", "", "service_name", str(sv, "name"), "serial_no", orNull(q.field("serial_no")),
                    "brand_name", "Select Brand".equals(brand) ? JsonNull.INSTANCE : orNull(brand),
                    "final_amount", money(num(str(sv, amc ? "amc_price" : "service_price"))), "order_date", now(),
                    "order_status", cod ? "Pending" : "Payment Pending", "payment_mode", cod ? "COD" : "Online", "payment_status", cod ? "Pending" : "Unpaid",
                    "shipping_address", str(a, "address") + ", " + str(a, "city"), "states", str(a, "state"), "pincode", str(a, "pincode"),
                    "notes", orNull(q.field("notes")), "amc_validity_usage", amc ? str(sv, "amc_validity_usage") : "1",
                    "amc_validity_days", str(sv, amc ? "amc_validity_days" : "service_validity_days"),
                    "service", obj("id", str(sv, "id"), "name", str(sv, "name"), "img_preview", str(sv, "img_preview")), "created_at", now());
            arr(s, "serviceorders").add(o);
            // data is the order number, which OrderConfirmation shows
            return ok(cod ? "Service order " + inv + " placed" : "Service order " + inv + " created, payment pending", new JsonPrimitive(inv));
        });
        s.route("api/v1/customer/amcsorder", q -> ok(orders(s, q, "A")));
        s.route("api/v1/customer/buyservicesorder", q -> ok(orders(s, q, "B")));
        s.route("api/v1/customer/amcsorderdetails", q -> orderDetail(s, q, "A"));
        s.route("api/v1/customer/buyservicesorderdetails", q -> orderDetail(s, q, "B"));
        // ServiceReportDetail posts SE/W rows to "customer/" (no detail type)
        s.route("api/v1/customer/", q -> fail("Details are kept for AMC and service orders only"));
        s.route("api/v1/publicserviceenquiry", q -> enquiry(s, q, "SE"));
        s.route("api/v1/publicwarrentyenquiry", q -> enquiry(s, q, "W"));
        s.route("api/v1/getenquiry", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s, "serviceenquiries", q.member(), q))
                if (str(e.getAsJsonObject(), "enq_type").equals(q.field("type"))) out.add(e);
            return ok(out);
        });

        s.route("api/v1/ebookcategories", q -> ok(arr(s, "ebookcategories")));
        s.route("api/v1/ebooklist", q -> ok(arr(s, "ebooks")));
        s.route("api/v1/categorywiseebook", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "ebooks")) if (str(e.getAsJsonObject(), "category_id").equals(q.field("id"))) out.add(e);
            return ok(out);
        });
        s.route("api/v1/ebooks", q -> {
            JsonObject b = find(s, "ebooks", "id", q.field("id"));
            if (b == null) return fail("Ebook not found");
            JsonArray out = new JsonArray();
            out.add(b);
            return ok(out);
        });

        for (String page : new String[]{"aboutus", "terms-and-conditions", "privacy-policy"})
            s.route(page, q -> {
                JsonObject p = s.db.getAsJsonObject("pages").getAsJsonObject(page);
                String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + str(p, "title")
                        + "</title></head><body><h2>" + str(p, "title") + "</h2>" + str(p, "body") + "</body></html>";
                return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            });
    }

    static JsonElement orNull(String v) {
        return v == null || v.trim().isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(v.trim());
    }

    static JsonArray orders(ShopServer s, Req q, String type) throws Exception {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, "serviceorders", q.member(), q)) if (str(e.getAsJsonObject(), "service_type").equals(type)) out.add(e);
        return out;
    }

    /** One order of the member with its warranty/maintenance requests. */
    static JsonObject orderDetail(ShopServer s, Req q, String type) throws Exception {
        JsonObject m = q.member(), o = find(s, "serviceorders", "id", q.field("id"));
        if (o == null || !str(o, "member_id").equals(str(m, "id")) || !str(o, "service_type").equals(type)) return fail("Order not found");
        JsonArray visits = new JsonArray();
        for (JsonElement e : arr(s, "serviceenquiries")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "enq_type").equals("W") && str(w, "service_order_id").equals(str(o, "id")))
                visits.add(obj("id", str(w, "id"), "validity_use", str(w, "validity_use"), "status", str(w, "status"), "created_at", str(w, "created_at"), "message", str(w, "message")));
        }
        JsonObject d = o.deepCopy();
        d.add("warrentyrequest", visits);
        JsonArray out = new JsonArray();
        out.add(d);
        return ok(out);
    }

    /** A service enquiry (SE) or a warranty request (W); a W on an AMC order uses up one of its visits. */
    static JsonObject enquiry(ShopServer s, Req q, String type) {
        JsonObject m = q.memberOrNull(), sv = find(s, "services", "id", q.field("product_id")), b = find(s, "brands", "id", q.field("brand_id"));
        for (String f : new String[]{"name", "mobile", "message"})
            if (q.field(f) == null || q.field(f).trim().isEmpty()) return fail("Please fill name, mobile and message");
        String oid = q.field("service_order_id") == null ? "" : q.field("service_order_id").trim(), use = "0";
        String details = (type.equals("W") ? "Warranty request" : "Service enquiry") + (sv == null ? "" : " for " + str(sv, "name"));
        if (!oid.isEmpty()) {
            JsonObject o = find(s, "serviceorders", "id", oid);
            if (m == null || o == null || !str(o, "member_id").equals(str(m, "id")) || !str(o, "service_type").equals("A")) return fail("AMC order not found");
            int used = 0;
            for (JsonElement e : arr(s, "serviceenquiries"))
                if (str(e.getAsJsonObject(), "service_order_id").equals(oid)) used++;
            if (used >= num(str(o, "amc_validity_usage"))) return fail("No services left on AMC order " + str(o, "invoice_no"));
            use = String.valueOf(used + 1);
            details += " (AMC order " + str(o, "invoice_no") + ", visit " + use + ")";
        }
        JsonObject e = obj("id", s.nextId("serviceenquiries"), "member_id", m == null ? "" : str(m, "id"), "enq_type", type,
                "name", q.field("name").trim(), "mobile", q.field("mobile").trim(), "email", q.field("email") == null ? "" : q.field("email").trim(),
                "message", q.field("message").trim(), "details", details, "status", "Pending", "service_order_id", oid, "validity_use", use,
                "product", obj("id", sv == null ? "" : str(sv, "id"), "name", sv == null ? "" : str(sv, "name"), "img_preview", sv == null ? "" : str(sv, "img_preview")),
                "brand", obj("id", b == null ? "" : str(b, "id"), "name", b == null ? "" : str(b, "name")), "created_at", now());
        arr(s, "serviceenquiries").add(e);
        return ok(type.equals("W") ? "Warranty request submitted" : "Enquiry submitted", e);
    }
}
