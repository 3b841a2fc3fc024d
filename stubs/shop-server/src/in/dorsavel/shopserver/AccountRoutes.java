// Stand-in for the Dorsavel shop server: sign-in, OTP, registration and the member's profile, KYC and bank details.
package in.dorsavel.shopserver;

import static in.dorsavel.shopserver.RechargeRoutes.*;
import static in.dorsavel.shopserver.ShopRoutes.blank;
import static in.dorsavel.shopserver.ShopRoutes.cartCount;
import static in.dorsavel.shopserver.ShopServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.security.SecureRandom;

class AccountRoutes {

    static final SecureRandom RANDOM = new SecureRandom();

    static void register(ShopServer s) {
        String v = "api/v1/";
        s.route(v + "customer/mobilevalidate", q -> {
            if (!valid(q.field("mobile"))) return fail("Please enter a valid 10 digit mobile number");
            return byMobile(s, q.field("mobile")) == null ? fail("This mobile number is not registered, please sign up")
                    : ok("Mobile number verified, choose how to sign in", JsonNull.INSTANCE);
        });
        s.route(v + "customer/login", q -> {
            JsonObject m = byMobile(s, q.field("mobile"));
            if (m == null || blank(q.field("password")) || !str(m, "password").equals(q.field("password").trim())) return fail("Invalid mobile number or password");
            return signIn(m);
        });
        s.route(v + "customer/otplogin", q -> {
            JsonObject m = byMobile(s, q.field("mobile"));
            return m == null ? fail("This mobile number is not registered, please sign up") : sendOtp(s, str(m, "mobile"));
        });
        s.route(v + "customer/otpverify", q -> {
            JsonObject m = byMobile(s, q.field("mobile"));
            if (m == null || !checkOtp(s, str(m, "mobile"), q.field("otp"))) return fail("Invalid OTP");
            return signIn(m);
        });
        // mobile verification during registration
        s.route(v + "customer/sendotp", q -> {
            if (!valid(q.field("mobile"))) return fail("Please enter a valid 10 digit mobile number");
            return byMobile(s, q.field("mobile")) != null ? fail("This mobile number is already registered") : sendOtp(s, q.field("mobile").trim());
        });
        s.route(v + "customer/verifyotp", q -> valid(q.field("mobile")) && checkOtp(s, q.field("mobile").trim(), q.field("otp"))
                ? ok("Mobile number verified", JsonNull.INSTANCE) : fail("Invalid OTP"));
        s.route(v + "customer/register", q -> {
            for (String f : new String[]{"name", "mobile", "email", "password", "sponsor_code", "pincode"}) if (blank(q.field(f))) return fail("Please fill all the fields");
            if (!valid(q.field("mobile"))) return fail("Please enter a valid 10 digit mobile number");
            if (!q.field("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
            if (!q.field("pincode").trim().matches("\\d{6}")) return fail("Please enter a valid 6 digit pincode");
            if (byMobile(s, q.field("mobile")) != null) return fail("This mobile number is already registered");
            JsonObject sp = find(s, "members", "user_code", q.field("sponsor_code"));
            if (sp == null) return fail("Invalid sponsor code");
            int id = s.nextId("members");
            JsonObject m = obj("id", id, "name", q.field("name").trim(), "mobile", q.field("mobile").trim(), "email", q.field("email").trim(),
                    "password", q.field("password").trim(), "token", "", "token_type", "Bearer", "otp", "", "user_code", String.format("DS%06d", 100000 + id),
                    "sponsor_code", str(sp, "user_code"), "address", q.field("address") == null ? "" : q.field("address").trim(),
                    "state", q.field("state") == null ? "" : q.field("state").trim(), "pincode", q.field("pincode").trim(), "profileimg", "",
                    "balance", "0.00", "earnbalance", "0.00", "cashbackbalance", "0.00", "investmentbalance", "0.00", "package_id", "",
                    "pan_no", "", "adhar_no", "", "ac_holder", "", "ac_number", "", "ifsc", "", "bankname", "", "kyc_status", "N", "bank_status", "N",
                    "status", "1", "created_at", now());
            arr(s, "members").add(m);
            return ok("Registration successful, your user code is " + str(m, "user_code") + ". Please sign in", obj("id", id, "user_code", str(m, "user_code"), "name", str(m, "name")));
        });
        s.route(v + "customer/forgetpassword", q -> {
            JsonObject m = byMobile(s, q.field("mobile"));
            if (m == null) return fail("This mobile number is not registered");
            String pass = String.format("%08d", RANDOM.nextInt(100_000_000));
            m.addProperty("password", pass);
            System.out.println("[shop-server] new password for " + str(m, "mobile") + ": " + pass);
            return ok("A new password has been sent to your mobile number", JsonNull.INSTANCE);
        });

        s.route(v + "customer/profile", q -> ok(profile(s, q.member())));
        s.route(v + "customer/updateprofile", q -> {
            JsonObject m = q.member();
            if (blank(q.field("name"))) return fail("Please enter your name");
            if (!blank(q.field("email")) && !q.field("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
            for (String f : new String[]{"name", "email", "address"}) if (q.field(f) != null) m.addProperty(f, q.field(f).trim());
            return ok("Profile updated successfully", profile(s, m));
        });
        s.route(v + "customer/updateprofileimg", q -> {
            JsonObject m = q.member();
            byte[] img = q.file("image") != null ? q.file("image") : q.file("images");
            if (img == null || img.length == 0) return fail("Please select an image");
            m.addProperty("profileimg", "uploads/profile/" + str(m, "id") + "-" + System.currentTimeMillis() + ".jpg");
            m.addProperty("profileimg_size", img.length);
            return ok("Profile image updated successfully", obj("profileimg", str(m, "profileimg")));
        });
        s.route(v + "customer/updatekyc", q -> {
            JsonObject m = q.member();
            if (str(m, "kyc_status").equals("A")) return fail("Your KYC is already approved, please contact admin to change it");
            String pan = q.field("pan_no") == null ? "" : q.field("pan_no").trim().toUpperCase(), aadhar = q.field("adhar_no") == null ? "" : q.field("adhar_no").trim();
            if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return fail("Please enter a valid PAN number");
            if (!aadhar.isEmpty() && !aadhar.matches("\\d{12}")) return fail("Please enter a valid 12 digit Aadhaar number");
            m.addProperty("pan_no", pan);
            m.addProperty("adhar_no", aadhar);
            m.addProperty("kyc_status", "P");
            return ok("KYC details submitted for verification", profile(s, m));
        });
        s.route(v + "customer/updatebank", q -> {
            JsonObject m = q.member();
            if (str(m, "bank_status").equals("A")) return fail("Your bank details are already approved, please contact admin to change them");
            for (String f : new String[]{"holder", "bankname", "account", "ifsc"}) if (blank(q.field(f))) return fail("Please fill all the bank details");
            String ifsc = q.field("ifsc").trim().toUpperCase();
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return fail("Please enter a valid IFSC code");
            if (!q.field("account").trim().matches("\\d{9,18}")) return fail("Please enter a valid account number");
            m.addProperty("ac_holder", q.field("holder").trim());
            m.addProperty("bankname", q.field("bankname").trim());
            m.addProperty("ac_number", q.field("account").trim());
            m.addProperty("ifsc", ifsc);
            m.addProperty("bank_status", "P");
            return ok("Bank details submitted for verification", profile(s, m));
        });
        s.route(v + "customer/passwordchange", q -> {
            JsonObject m = q.member();
            String old = q.field("old_password"), nw = q.field("new_password");
            if (blank(old) || !str(m, "password").equals(old.trim())) return fail("Old password is incorrect");
            if (blank(nw) || nw.trim().length() < 6) return fail("The new password must have at least 6 characters");
            if (!nw.trim().equals(q.field("confirm_password") == null ? null : q.field("confirm_password").trim())) return fail("The passwords do not match");
            m.addProperty("password", nw.trim());
            return ok("Password changed successfully", JsonNull.INSTANCE);
        });

        s.route(v + "states", q -> ok("States", arr(s, "states")));
        s.route(v + "countries", q -> ok("Countries", arr(s, "countries")));
    }

    static boolean valid(String mobile) { return mobile != null && mobile.trim().matches("\\d{10}"); }

    static JsonObject byMobile(ShopServer s, String mobile) { return valid(mobile) ? find(s, "members", "mobile", mobile) : null; }

    /** A fresh token for the member. */
    static JsonObject signIn(JsonObject m) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        m.addProperty("token", t.toString());
        return ok("Login successful", obj("access_token", t.toString(), "token_type", "Bearer", "user_code", str(m, "user_code"), "name", str(m, "name")));
    }

    /** A 6-digit OTP for the mobile, printed to System.out (the stand-in's SMS). */
    static JsonObject sendOtp(ShopServer s, String mobile) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        if (!s.db.has("otps")) s.db.add("otps", new JsonObject());
        s.db.getAsJsonObject("otps").addProperty(mobile, otp);
        System.out.println("[shop-server] OTP for " + mobile + ": " + otp);
        return ok("OTP sent to " + mobile, JsonNull.INSTANCE);
    }

    static boolean checkOtp(ShopServer s, String mobile, String otp) {
        JsonObject otps = s.db.getAsJsonObject("otps");
        if (otps == null || otp == null || !otp.trim().equals(str(otps, mobile))) return false;
        otps.remove(mobile); // one use
        return true;
    }

    /** Every field the app stores from customer/profile, with the team size and cart count worked out. */
    static JsonObject profile(ShopServer s, JsonObject m) {
        JsonObject p = m.deepCopy();
        for (String k : new String[]{"password", "token", "otp"}) p.remove(k);
        int team = 0;
        for (JsonElement e : arr(s, "members")) if (e != m && WalletRoutes.inDownline(s, m, e.getAsJsonObject())) team++;
        p.addProperty("totalteam", String.valueOf(team));
        p.addProperty("cartcount", cartCount(s, m));
        return p;
    }
}
