// Stand-in for the Dorsavel shop server: operators, plans, bill fields, recharges (the provider leaves them pending).
package in.dorsavel.shopserver;

import static in.dorsavel.shopserver.ShopServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RechargeRoutes {

    static void register(ShopServer s) {
        s.route("api/v1/operator", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "operators"))
                if (str(e.getAsJsonObject(), "operator_type").equals(q.field("operatorType"))) out.add(e);
            return ok(out);
        });
        s.route("api/v1/operatorfields", q -> {
            JsonObject op = find(s, "operators", "id", q.field("id"));
            if (op == null) return fail("Operator not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s, "operatorfields"))
                if (str(e.getAsJsonObject(), "operator_type").equals(str(op, "operator_type"))) out.add(e);
            return ok(out);
        });
        s.route("api/v1/customer/findplan", q -> {
            q.member();
            JsonObject op = find(s, "operators", "id", q.field("operator"));
            if (op == null) return fail("Operator not found");
            // header: one {name} per plan category; records: the plans of each category
            JsonArray header = new JsonArray();
            JsonObject records = new JsonObject();
            for (JsonElement e : arr(s, "plans")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "operator_type").equals(str(op, "operator_type"))) continue;
                String cat = str(p, "category");
                if (!records.has(cat)) {
                    header.add(obj("name", cat));
                    records.add(cat, new JsonArray());
                }
                records.getAsJsonArray(cat).add(p);
            }
            return ok(obj("operator", str(op, "operatorname"), "mobile", q.field("mobile"), "header", header, "records", records));
        });
        s.route("api/v1/customer/recharge", q -> {
            JsonObject m = q.member();
            JsonObject op = find(s, "operators", "id", q.field("operatorId"));
            double amount = num(q.field("amount"));
            if (op == null) return fail("Operator not found");
            if (q.field("mobile") == null || q.field("mobile").trim().isEmpty()) return fail("Enter the number to recharge");
            if (!(amount > 0)) return fail("Enter a valid amount");
            String tid = "RC" + System.currentTimeMillis(), mobile = q.field("mobile").trim(), msg = "Recharge submitted, awaiting operator confirmation";
            if (!s.debit(m, "balance", amount, "Recharge " + str(op, "operatorname") + " " + mobile + " (" + tid + ")"))
                return fail("Insufficient wallet balance");
            JsonObject r = obj("id", s.nextId("recharges"), "member_id", str(m, "id"), "operator_id", str(op, "id"),
                    "operator_name", str(op, "operatorname"), "mobileno", mobile, "amount", money(amount), "transaction_id", tid,
                    "status", "pending", "message", msg, "is_dispute", "0", "disputerequest", "", "disputeresponse", "", "created_at", now());
            arr(s, "recharges").add(r);
            JsonObject d = obj("mobile", mobile, "transaction_id", tid, "created_at", str(r, "created_at"), "operator", str(op, "operatorname"),
                    "amount", str(r, "amount"), "message", msg, "status", "pending");
            return ok(msg, d);
        });
        s.route("api/v1/customer/report/recharge", q -> ok(mine(s, "recharges", q.member(), q)));
    }

    // shared helpers for the route files

    static JsonArray arr(ShopServer s, String key) {
        if (!s.db.has(key)) s.db.add(key, new JsonArray());
        return s.db.getAsJsonArray(key);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(ShopServer s, String key, String field, String value) {
        for (JsonElement e : arr(s, key))
            if (value != null && value.trim().equalsIgnoreCase(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    /** An object from key, value pairs (a value is a JsonElement or is stored as its text). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof JsonElement) o.add((String) kv[i], (JsonElement) kv[i + 1]);
            else o.addProperty((String) kv[i], kv[i + 1] == null ? null : String.valueOf(kv[i + 1]));
        return o;
    }

    /** The number in the text, or NaN. */
    static double num(String v) {
        try { return Double.parseDouble(v.trim()); } catch (Exception e) { return Double.NaN; }
    }

    static boolean inRange(Req q, JsonObject o) {
        String from = q.field("fromDate"), to = q.field("toDate"), at = str(o, "created_at");
        String day = at.length() >= 10 ? at.substring(0, 10) : at;
        return (from == null || from.isEmpty() || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** Rows of db[key] that belong to the member (member_id, or paid_by) and fall within fromDate..toDate, newest first. */
    static JsonArray mine(ShopServer s, String key, JsonObject m, Req q) {
        JsonArray out = new JsonArray();
        JsonArray all = arr(s, key);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if ((str(o, "member_id").equals(str(m, "id")) || str(o, "paid_by").equals(str(m, "id"))) && inRange(q, o)) out.add(o);
        }
        return out;
    }
}
