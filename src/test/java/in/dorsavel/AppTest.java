package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.dorsavel.activity.Home;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * Each test gets a fresh shop server (stubs/shop-server) on 127.0.0.1 with Apis.BASEURL pointed
 * at it, and helpers that drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShopServer server;
    protected Context ctx;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Apis.BASEURL = server.baseUrl();
        ctx = RuntimeEnvironment.getApplication();
    }

    /** FileProvider keeps each authority's roots for the life of the process; every test's app has new folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the requests in flight finish: the main looper runs until the server has been quiet for 400 ms. */
    protected void settle() {
        long seen = -1;
        long deadline = System.nanoTime() + 15_000_000_000L;
        for (int quiet = 0; quiet < 20 && System.nanoTime() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            long n = server.requestCount();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(ctx, cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Builds the activity an Intent names, as the system would on startActivity, and lets its requests finish. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent i) {
        try {
            T a = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Activity a screen started, built from that very Intent and settled. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(i);
    }

    /** Clicks the view (an id in the activity, or the view itself), starts the screen it asked for by that Intent and settles. */
    protected <T extends Activity> T startedBy(Activity from, Object clicked) {
        click(clicked instanceof View ? (View) clicked : from.findViewById((Integer) clicked));
        settle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return start(i);
    }

    /** The first seeded member, Ravi Kumar, as the server keeps him, signed in or not. */
    protected JsonObject ravi() {
        return arr(server.db, "members").get(0).getAsJsonObject();
    }

    /** The first seeded member, signed in: a fresh token on the server, the token and profile in the prefs. */
    protected JsonObject signIn() {
        JsonObject m = ravi();
        String token = "test-token-" + System.nanoTime();
        m.addProperty("token", token);
        Utils.setToken(ctx, token, "Bearer");
        Utils.setUserData(ctx, str(m, "id"), str(m, "profileimg"), str(m, "name"), str(m, "mobile"), str(m, "email"),
                str(m, "address"), "", str(m, "user_code"), str(m, "balance"), str(m, "earnbalance"),
                str(m, "investmentbalance"), str(m, "cashbackbalance"), "0", str(m, "sponsor_code"), str(m, "pan_no"),
                str(m, "ac_holder"), str(m, "ac_number"), str(m, "ifsc"), str(m, "bankname"), str(m, "kyc_status"),
                str(m, "bank_status"), str(m, "adhar_no"));
        return m;
    }

    /** Signed out, Home's menu: the login dialog with Ravi's number typed and checked. */
    protected Dialog loginDialog() {
        click(launch(Home.class).findViewById(R.id.menu));
        Dialog login = ShadowDialog.getLatestDialog();
        type(in(login, R.id.mobile), "9876543210");
        settle();
        return login;
    }

    /** A row in member 0's cart on the server, as the cart screens add one. */
    protected void cartRow(String productId, String variantId, int qty) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(server.nextId("carts")));
        r.addProperty("member_id", str(ravi(), "id"));
        r.addProperty("product_id", productId);
        r.addProperty("variant_id", variantId);
        r.addProperty("quantity", String.valueOf(qty));
        arr(server.db, "carts").add(r);
    }

    /** A picture as a gallery hands it over: a content:// Uri that the app's own file provider serves. */
    protected Uri picked(String name, byte[] bytes) throws IOException {
        File f = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Files.write(f.toPath(), bytes);
        return FileProvider.getUriForFile(ctx, "in.dorsavel.provider", f);
    }

    /** The options the app last handed the payment gateway, as the stand-in Checkout logs them. */
    protected static JSONObject opened() throws JSONException {
        List<ShadowLog.LogItem> open = ShadowLog.getLogsForTag("Checkout");
        assertFalse("the gateway was not opened", open.isEmpty());
        return new JSONObject(open.get(open.size() - 1).msg.substring("open ".length()));
    }

    /** The intent opens its screen with clear-top, clear-task and no-history: the screens under it are cleared. */
    protected static void assertClearedStack(Intent i) {
        int cleared = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY;
        assertEquals(cleared, i.getFlags() & cleared);
    }

    /** A form POST to the test's server as the signed-in member 0 (setup only). */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + str(ravi(), "token"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps submit and lets any request finish: the server got none and its data is as it was. */
    protected void sendsNothing(View submit) {
        JsonObject db = server.db.deepCopy();
        long n = server.requestCount();
        click(submit);
        settle();
        assertEquals("requests", n, server.requestCount());
        assertEquals(db, server.db);
    }

    /** Every visible text under the view, in tree order. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Lays the list out on a phone-sized screen, so its rows can be tapped, and returns the texts of every row:
     * as laid out (lists nested in a row included), or as its adapter binds it where the layout has none.
     */
    protected static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            sb.append(texts(vh != null ? vh.itemView : item(rv, i)));
        }
        return sb.toString();
    }

    /** Row i of the list, bound by its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View item(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.onCreateViewHolder(rv, a.getItemViewType(i));
        a.onBindViewHolder(vh, i);
        return vh.itemView;
    }

    /** The view viewId of row pos of the activity's list listId, as laid out on screen. */
    protected static View row(Activity a, int listId, int pos, int viewId) {
        RecyclerView rv = a.findViewById(listId);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(viewId);
    }

    /** The view of the shown fragment of class c. */
    protected static View frag(AppCompatActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(c.getSimpleName() + " is not shown");
    }

    /** The text of the TextView id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view id in the dialog. */
    protected static <T extends View> T in(Dialog d, int id) {
        return d.findViewById(id);
    }

    protected static void type(EditText e, String s) {
        e.setText(s);
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static JsonArray arr(JsonObject o, String k) {
        return o.getAsJsonArray(k);
    }

    protected static String str(JsonElement e, String k) {
        return e.getAsJsonObject().get(k).getAsString();
    }
}
