// Stand-in for the Dorsavel shop server: wallet ledgers, UPI gateway (never pays), payouts, fund requests, packages, team.
package in.dorsavel.shopserver;

import static in.dorsavel.shopserver.RechargeRoutes.*;
import static in.dorsavel.shopserver.ShopServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

class WalletRoutes {

    static void register(ShopServer s) {
        s.route("api/v1/customer/report/transaction", ledger(s, "balance"));
        s.route("api/v1/customer/report/cashbackwallet", ledger(s, "cashbackbalance"));
        s.route("api/v1/customer/report/earnings", ledger(s, "earnbalance"));

        s.route("api/v1/customer/upigateway", q -> {
            JsonObject m = q.member();
            double a = num(q.field("amount"));
            if (!(a > 0)) return fail("Enter a valid amount");
            int id = s.nextId("upiorders");
            String oid = "UPI" + System.currentTimeMillis() + id;
            arr(s, "upiorders").add(obj("id", id, "member_id", str(m, "id"), "order_id", oid, "amount", money(a), "status", "pending", "created_at", now()));
            String pay = "pay?pa=" + str(config(s), "upi_id") + "&pn=Dorsavel&am=" + money(a) + "&tr=" + oid;
            JsonObject intent = obj("bhim_link", "upi://" + pay, "phonepe_link", "phonepe://" + pay, "paytm_link", "paytmmp://" + pay, "gpay_link", "tez://upi/" + pay);
            return ok("Order created", obj("id", id, "response", obj("order_id", oid, "payment_url", s.baseUrl() + "upigateway/pay/" + oid, "upi_intent", intent)));
        });
        // the gateway's payment page: it waits for a payment that never comes
        s.route("upigateway/pay/*", q -> {
            JsonObject o = find(s, "upiorders", "order_id", q.rest());
            String body = o == null ? "<h3>Order not found</h3>"
                    : "<h3>Pay &#8377; " + str(o, "amount") + "</h3><p>Order " + str(o, "order_id") + ": waiting for payment.</p>"
                    + "<p><a href=\"" + s.baseUrl() + "callback/upigateway?txn_id=" + str(o, "order_id") + "&client_txn_id=" + str(o, "id") + "\">Check status</a></p>";
            return new Raw("text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.route("callback/upigateway", q -> {
            JsonObject o = find(s, "upiorders", "order_id", q.field("txn_id"));
            if (o == null || !str(o, "id").equals(q.field("client_txn_id"))) return fail("Transaction not found");
            return fail("Payment not received: order " + str(o, "order_id") + " is " + str(o, "status"));
        });

        s.route("api/v1/webconfig", q -> ok(obj("websiteConfig", config(s))));
        s.route("api/v1/customer/payout", q -> {
            JsonObject m = q.member(), c = config(s);
            double a = num(q.field("amount"));
            if (!(a > 0)) return fail("Enter a valid amount");
            double admin = a * num(str(c, "admincharge")) / 100, tds = a * num(str(c, "tdscharge")) / 100;
            if (!s.debit(m, "earnbalance", a, "Payout request")) return fail("Insufficient earning wallet balance");
            JsonObject p = obj("id", s.nextId("payouts"), "member_id", str(m, "id"), "amount", money(a), "account", str(m, "ac_number"),
                    "ifsc", str(m, "ifsc"), "name", str(m, "ac_holder"), "admin_charge", money(admin), "tds_charge", money(tds),
                    "payable_amount", money(a - admin - tds), "message", q.field("message"), "status", "pending", "created_at", now());
            arr(s, "payouts").add(p);
            return ok("Payout request submitted", p);
        });
        s.route("api/v1/customer/report/payouts", q -> ok(mine(s, "payouts", q.member(), q)));
        s.route("api/v1/customer/sendfundrequest", q -> {
            JsonObject m = q.member();
            double a = num(q.field("amount"));
            byte[] img = q.file("images");
            if (!(a > 0)) return fail("Enter a valid amount");
            if (img == null || img.length == 0) return fail("Please upload the payment receipt");
            for (String f : new String[]{"reqdate", "paymenttype", "transaction_refno"})
                if (q.field(f) == null || q.field(f).trim().isEmpty()) return fail("Please fill all the fields");
            int id = s.nextId("fundrequests");
            JsonObject r = obj("id", id, "member_id", str(m, "id"), "ref_no", q.field("transaction_refno").trim(), "wallet_type", "balance",
                    "image", "uploads/fundrequest/" + id + ".jpg", "image_size", img.length, "amount", money(a), "txn_date", q.field("reqdate"),
                    "payment_type", q.field("paymenttype"), "message", q.field("message"), "status", "pending", "replymessage", "", "created_at", now());
            arr(s, "fundrequests").add(r);
            return ok("Fund request submitted", r);
        });
        s.route("api/v1/customer/report/fundrequest", q -> ok(mine(s, "fundrequests", q.member(), q)));

        s.route("api/v1/packages", q -> ok(arr(s, "packages")));
        s.route("api/v1/packageproducts", q -> {
            q.member();
            return ok(arr(s, "packageproducts"));
        });
        s.route("api/v1/customer/packageupgrade", q -> {
            JsonObject m = q.member();
            return upgrade(s, q, m, m);
        });
        s.route("api/v1/customer/downlinePackageUpgrade", q -> {
            JsonObject m = q.member(), t = find(s, "members", "user_code", q.field("sponsorcode"));
            if (t == null || !inDownline(s, m, t)) return fail("Member not found in your downline");
            return upgrade(s, q, m, t);
        });
        s.route("api/v1/customer/report/packagePurchase", q -> ok(mine(s, "packagepurchases", q.member(), q)));
        s.route("api/v1/customer/getteamreport", q -> {
            JsonObject m = q.member();
            int level = (int) num(q.field("level"));
            JsonArray team = new JsonArray();
            team.add(m);
            for (int l = 0; l < level; l++) {
                JsonArray next = new JsonArray();
                for (JsonElement e : arr(s, "members"))
                    for (JsonElement up : team)
                        if (!str(up.getAsJsonObject(), "user_code").isEmpty() && str(e.getAsJsonObject(), "sponsor_code").equalsIgnoreCase(str(up.getAsJsonObject(), "user_code"))) next.add(e);
                team = next;
            }
            JsonArray rows = new JsonArray();
            int active = 0;
            for (JsonElement e : team) {
                JsonObject t = e.getAsJsonObject();
                String pack = str(t, "package_id").isEmpty() ? "1" : str(t, "package_id");
                if (!pack.equals("1")) active++;
                rows.add(obj("id", str(t, "id"), "user_code", str(t, "user_code"), "name", str(t, "name"), "package_id", pack, "mobile", str(t, "mobile")));
            }
            return ok(obj("member", rows, "totalmember", rows.size(), "active", active, "inactive", rows.size() - active));
        });
        // the sponsor check: signed out (register) any member code; signed in (package for a member) only the downline
        s.route("api/v1/checkDownlineByMobile", q -> {
            JsonObject t = find(s, "members", "user_code", q.field("sponsorcode")), me = q.memberOrNull();
            if (t == null) return fail("Invalid sponsor code");
            if (me != null && !inDownline(s, me, t)) return fail("Member is not in your downline");
            return ok("Member found: " + str(t, "name"), obj("name", str(t, "name"), "user_code", str(t, "user_code")));
        });
    }

    static JsonObject config(ShopServer s) {
        return s.db.getAsJsonObject("webconfig");
    }

    /** The member's rows of one wallet with opening and closing balances, worked back from the balance now. */
    static Route ledger(ShopServer s, String wallet) {
        return q -> {
            JsonObject m = q.member();
            double bal = num(str(m, wallet));
            if (Double.isNaN(bal)) bal = 0;
            JsonArray out = new JsonArray(), all = arr(s, "ledger");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject l = all.get(i).getAsJsonObject();
                if (!str(l, "member_id").equals(str(m, "id")) || !str(l, "wallet").equals(wallet)) continue;
                boolean cr = str(l, "type").equals("credit");
                double a = num(str(l, "amount")), credit = cr ? a : 0, debit = cr ? 0 : a;
                double opening = bal - credit + debit;
                if (inRange(q, l)) out.add(obj("id", str(l, "id"), "opening", money(opening), "credit", money(credit), "debit", money(debit),
                        "closing", money(bal), "message", str(l, "remark"), "created_at", str(l, "created_at")));
                bal = opening;
            }
            return ok(out);
        };
    }

    static boolean inDownline(ShopServer s, JsonObject me, JsonObject t) {
        for (int i = 0; t != null && i < 100; i++) {
            if (str(t, "sponsor_code").equalsIgnoreCase(str(me, "user_code"))) return true;
            t = find(s, "members", "user_code", str(t, "sponsor_code"));
        }
        return false;
    }

    /** The payer buys a package for the target (self or downline) from the payer's main wallet. */
    static JsonObject upgrade(ShopServer s, Req q, JsonObject payer, JsonObject target) {
        JsonObject p = find(s, "packages", "id", q.field("packageId")), cur = find(s, "packages", "id", str(target, "package_id"));
        String pid = q.field("product_id") == null ? "" : q.field("product_id").trim();
        if (p == null) return fail("Please select a package");
        if (str(p, "is_product").equals("1") && find(s, "packageproducts", "id", pid) == null) return fail("Please select a product");
        double amt = num(str(p, "package_amount"));
        if (cur != null && num(str(cur, "package_amount")) >= amt) return fail(str(target, "name") + " already has this package or a higher one");
        if (!s.debit(payer, "balance", amt, "Package " + str(p, "name") + " for " + str(target, "user_code"))) return fail("Insufficient wallet balance");
        target.addProperty("package_id", str(p, "id"));
        String by = payer == target ? "Self" : str(target, "name") + " (" + str(target, "user_code") + ") by " + str(payer, "name");
        JsonObject r = obj("id", s.nextId("packagepurchases"), "member_id", str(target, "id"), "paid_by", str(payer, "id"), "package_id", str(p, "id"),
                "package_amount", money(amt), "product_id", pid, "txn_by", by, "created_at", now());
        arr(s, "packagepurchases").add(r);
        return ok("Package " + str(p, "name") + " activated for " + str(target, "name"), r);
    }
}
