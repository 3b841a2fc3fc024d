/*
 * Robolectric tests that drive the service, service-report, enquiry and ebook screens through
 * their activities, the way a user would, and check the text each screen shows and the records
 * `server.db` holds afterwards. Each test launches a screen and clicks or types in it. The test
 * then takes the intent the screen started from its shadow and starts the next activity itself
 * with `start`. Before reading `server.db`, the test calls `settle()`. `pickAddress` answers the
 * address screen opened for a result, and `amcOrder` seeds a stored AMC order so the report test
 * needn't place one through the UI.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.Category;
import in.dorsavel.activity.EbookHome;
import in.dorsavel.activity.EbookProductDetails;
import in.dorsavel.activity.EbookProductList;
import in.dorsavel.activity.Enquiry;
import in.dorsavel.activity.OrderConfirmation;
import in.dorsavel.activity.ServiceDetails;
import in.dorsavel.activity.ServiceList;
import in.dorsavel.activity.ServiceProductList;
import in.dorsavel.activity.ServiceReportDetail;
import in.dorsavel.activity.ServiceReportList;
import in.dorsavel.activity.Services;
import in.dorsavel.activity.ViewBookActivity;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.Apis;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 37-40: services, service reports and requests, enquiries, ebooks. */
public class ServiceJobsTest extends AppTest {

    @Test
    public void servicesHubListsAndBuysAServiceByCash() {
        signIn();
        Services hub = launch(Services.class);
        // Tapping the hub's amc button only records an intent on the hub's shadow; the next screen
        // runs only once the test passes that intent to `start`.
        click(hub.findViewById(R.id.amc));
        ServiceProductList list = (ServiceProductList) start(shadowOf(hub).getNextStartedActivity());
        RecyclerView rv = list.findViewById(R.id.list);
        String rows = rows(rv);
        // The list must hold both AMC services but nothing with "Washing", which appears only in
        // the `ServiceList` opened later.
        assertTrue(rows, rows.contains("Water Purifier Service") && rows.contains("Air Conditioner Service") && !rows.contains("Washing"));
        // Typing "Water" must narrow the same RecyclerView in place, dropping the air conditioner
        // row.
        type(list.findViewById(R.id.editText_name), "Water");
        String hit = rows(rv);
        assertTrue(hit, hit.contains("Water Purifier Service") && !hit.contains("Air Conditioner"));
        // Clearing the filter brings the full list back, so that row 0 is the service opened next;
        // `rows(rv)` below is called only before a view holder is looked up, and its result is
        // discarded.
        type(list.findViewById(R.id.editText_name), "");
        rows(rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutMenu));
        ServiceDetails d = (ServiceDetails) start(shadowOf(list).getNextStartedActivity());
        // `texts` takes the whole decor view, so the assertion sees every label on the details
        // screen at once.
        String shown = texts(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Buy AMC Services") && shown.contains("Validity : 1 Year") && shown.contains("₹ 2499.00"));
        ((Spinner) d.findViewById(R.id.brand)).setSelection(1);
        type(d.findViewById(R.id.serial), "SN-4411");
        // The first radio button is the payment choice that reaches the server as `payment_mode`
        // "COD".
        click(((RadioGroup) d.findViewById(R.id.radioPayment)).getChildAt(0));
        click(d.findViewById(R.id.buynow));
        // Buy-now opens the address screen for a result; `pickAddress` runs that screen and its
        // result is fed back with `receiveResult`, so `ServiceDetails` goes on as if the user came
        // back.
        Intent pick = shadowOf(d).getNextStartedActivityForResult().intent;
        shadowOf(d).receiveResult(pick, Activity.RESULT_OK, pickAddress(pick));
        settle();
        JsonObject o = arr(server.db, "serviceorders").get(0).getAsJsonObject();
        // The stored order joined by spaces: `service_type` "A", `service_id` 1 from row 0, the
        // brand chosen at spinner position 1, the typed serial, "COD", and the price shown on the
        // details screen.
        assertEquals("A 1 Voltix SN-4411 COD 2499.00", str(o, "service_type") + " " + str(o, "service_id") + " " + str(o, "brand_name")
                + " " + str(o, "serial_no") + " " + str(o, "payment_mode") + " " + str(o, "final_amount"));
        Intent done = shadowOf(d).getNextStartedActivity();
        // After the order is placed, the screen opens `OrderConfirmation` with the flag
        // "amcservice".
        assertEquals(OrderConfirmation.class.getName() + " amcservice", done.getComponent().getClassName() + " " + done.getStringExtra("flag"));
        // ServiceList, the plain list of buyable services, leads to the same details screen
        ServiceList sl = launch(ServiceList.class, "type", "buyservice");
        RecyclerView rv2 = sl.findViewById(R.id.list);
        assertTrue(rows(rv2).contains("Washing Machine Repair"));
        click(rv2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView));
        Intent det = shadowOf(sl).getNextStartedActivity();
        assertEquals("buyservice", det.getStringExtra("type"));
        // The data extra carries the tapped row as JSON; only the presence of the `service_price`
        // key is checked.
        assertTrue(det.getStringExtra("data").contains("\"service_price\""));
        // The hub is still usable here, since the activities started after it were never
        // destroyed.
        click(hub.findViewById(R.id.home)); // the hub's home button: Home on a cleared stack
        assertClearedStack(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void amcReportOpensTheOrderAndSendsAMaintenanceRequest() {
        signIn();
        // The seeded order is record 0 of `serviceorders`, with id 1 and `service_type` "A".
        amcOrder();
        // The data extra "A" matches the seeded order's `service_type`, so the order is listed.
        ServiceReportList r = launch(ServiceReportList.class, "data", "A");
        RecyclerView rv = r.findViewById(R.id.list);
        String rows = rows(rv);
        assertTrue(rows, rows.contains("Water Purifier Service") && rows.contains("Brand : Voltix") && rows.contains("Order Status : Pending"));
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView));
        Intent open = shadowOf(r).getNextStartedActivity();
        ServiceReportDetail d = (ServiceReportDetail) start(open);
        String shown = texts(d.getWindow().getDecorView());
        // "365 days" and "4 Services left" come from the seeded `amc_validity_days` 365 and
        // `amc_validity_usage` 4.
        assertTrue(shown, shown.contains("AMC Order Details") && shown.contains("Water Purifier Service - 365 days (4 Services left)"));
        click(d.findViewById(R.id.newmaintainance));
        // The new-maintenance button opens `Enquiry` with the name already filled from the
        // signed-in profile.
        Enquiry e = (Enquiry) start(shadowOf(d).getNextStartedActivity());
        assertEquals("Ravi Kumar", ((TextView) e.findViewById(R.id.name)).getText().toString());
        type(e.findViewById(R.id.message), "Filter is leaking");
        click(e.findViewById(R.id.submit));
        settle();
        assertEquals("Warranty request submitted", ShadowToast.getTextOfLatestToast());
        JsonObject w = arr(server.db, "serviceenquiries").get(0).getAsJsonObject();
        // The stored request ties back to the order: `enq_type` "W", order id 1, `validity_use` 1,
        // and product and brand id 1.
        assertEquals("W 1 1 1 1", str(w, "enq_type") + " " + str(w, "service_order_id") + " " + str(w, "validity_use")
                + " " + str(w.getAsJsonObject("product"), "id") + " " + str(w.getAsJsonObject("brand"), "id"));
        // back on the order, the visit is listed and counted
        ServiceReportDetail again = (ServiceReportDetail) start(open);
        shown = texts(again.getWindow().getDecorView()) + rows(again.findViewById(R.id.list));
        assertTrue(shown, shown.contains("(3 Services left)") && shown.contains("Filter is leaking"));
    }

    @Test
    public void serviceEnquiryAndWarrantyRequestAreSent() {
        signIn();
        // The type extra "buyservice" gives the form the title "Service Enquiry".
        Enquiry e = launch(Enquiry.class, "type", "buyservice");
        assertEquals("Service Enquiry", ((TextView) e.findViewById(R.id.title)).getText().toString());
        type(e.findViewById(R.id.name), "Ravi Kumar");
        type(e.findViewById(R.id.mobile), "9876543210");
        type(e.findViewById(R.id.email), "ravi@example.com");
        type(e.findViewById(R.id.message), "Need a washing machine repair");
        ((Spinner) e.findViewById(R.id.brand)).setSelection(2);
        ((Spinner) e.findViewById(R.id.product)).setSelection(3);
        // Spinner positions 2 (brand) and 3 (product) resolve to KitchenPro and Washing Machine
        // Repair in the stored enquiry.
        click(e.findViewById(R.id.submit));
        settle();
        assertEquals("Enquiry submitted", ShadowToast.getTextOfLatestToast());
        JsonObject q = arr(server.db, "serviceenquiries").get(0).getAsJsonObject();
        assertEquals("SE Washing Machine Repair KitchenPro Need a washing machine repair", str(q, "enq_type") + " "
                + str(q.getAsJsonObject("product"), "name") + " " + str(q.getAsJsonObject("brand"), "name") + " " + str(q, "message"));
        // After a successful submit the form finishes itself.
        assertTrue(e.isFinishing());
        // a warranty request, filled from the profile
        Enquiry w = launch(Enquiry.class, "type", "amcservice", "amcid", "", "name", "", "brand", "", "serial", "");
        assertEquals("9876543210", ((TextView) w.findViewById(R.id.mobile)).getText().toString());
        type(w.findViewById(R.id.message), "Purifier not starting");
        ((Spinner) w.findViewById(R.id.product)).setSelection(1);
        click(w.findViewById(R.id.submit));
        settle();
        assertEquals("Warranty request submitted", ShadowToast.getTextOfLatestToast());
        // This is the second record (index 1); product position 1 resolves to Water Purifier
        // Service.
        assertEquals("W Water Purifier Service", str(arr(server.db, "serviceenquiries").get(1), "enq_type") + " "
                + str(arr(server.db, "serviceenquiries").get(1).getAsJsonObject().getAsJsonObject("product"), "name"));
    }

    @Test
    public void ebooksFromHomeByCategoryToTheBookReader() {
        // The ebook screens need no sign-in, so this test never calls `signIn`.
        EbookHome h = launch(EbookHome.class);
        RecyclerView books = h.findViewById(R.id.dynamiclistlayout), cats = h.findViewById(R.id.categorylayout);
        assertTrue(rows(books).contains("Yoga at Home"));
        String catRow = rows(cats);
        assertTrue(catRow, catRow.contains("Health & Wellness"));
        click(h.findViewById(R.id.category));
        Category c = (Category) start(shadowOf(h).getNextStartedActivity());
        assertTrue(rows(c.findViewById(R.id.list)).contains("Business & Finance"));
        // Row 1 of the category screen opens a list of that category's books only; `follow` starts
        // the screen it launched.
        click(row(c, R.id.list, 1, R.id.rootView));
        String business = rows(follow(c, EbookProductList.class).findViewById(R.id.list));
        assertTrue(business, business.contains("Your First Budget") && !business.contains("Yoga at Home"));
        // The first category row on the home screen gives a list with no "Your First Budget",
        // which belongs to the other category.
        click(cats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView));
        EbookProductList l = (EbookProductList) start(shadowOf(h).getNextStartedActivity());
        RecyclerView rv = l.findViewById(R.id.list);
        String rows = rows(rv);
        assertTrue(rows, rows.contains("Eat Well Live Well") && rows.contains("By : Dorsavel Press") && !rows.contains("Your First Budget"));
        type(l.findViewById(R.id.editText_name), "yoga");
        // Lowercase "yoga" still matches "Yoga at Home", leaving one row.
        assertEquals(1, ((RecyclerView) l.findViewById(R.id.list)).getAdapter().getItemCount());
        type(l.findViewById(R.id.editText_name), "yo"); // back to two letters: the whole category again
        // Comparing against the `rows` string taken before filtering shows that two letters bring
        // back every row of the category.
        assertEquals(rows, rows(rv));
        // In the full list, row 1 is "Yoga at Home", as the details check below confirms.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootView));
        EbookProductDetails d = (EbookProductDetails) start(shadowOf(l).getNextStartedActivity());
        String shown = texts(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Yoga at Home") && shown.contains("Language : English") && shown.contains("File Size : 3.1 MB"));
        click(d.findViewById(R.id.preview));
        ViewBookActivity v = (ViewBookActivity) start(shadowOf(d).getNextStartedActivity());
        // Preview loads the book's file path, joined onto `Apis.BASEURL`, into the reader's
        // WebView.
        assertEquals(Apis.BASEURL + "uploads/ebook/yoga-at-home.pdf", shadowOf((WebView) v.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(texts(v.getWindow().getDecorView()).contains("Yoga at Home"));
    }

    // ---- helpers

    /** The address screen opened for a result: the first saved address is tapped, and its result comes back. */
    private Intent pickAddress(Intent pick) {
        // The intent from buy-now is started here just like any other, and only the result is sent
        // back to the caller.
        AddressSelection a = (AddressSelection) start(pick);
        RecyclerView rv = a.findViewById(R.id.addrlist);
        rows(rv);
        // Tapping `add_sel` on row 0 both picks the address and sets the result checked on the
        // next line.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_sel));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    /** An AMC order of member 0 for service 1, as the server keeps one placed by cash. */
    private void amcOrder() {
        // The field values match the order the buy test places (service 1, "Voltix", "SN-4411",
        // "COD", 2499.00), so the report screens read the same shape.
        JsonObject o = new JsonObject();
        String[][] kv = {{"id", "1"}, {"member_id", "1"}, {"service_type", "A"}, {"invoice_no", "SRV00001"}, {"service_id", "1"},
                {"assigned_to", ""}, {"service_name", "Water Purifier Service"}, {"serial_no", "SN-4411"}, {"brand_name", "Voltix"},
                {"final_amount", "2499.00"}, {"order_date", ShopServer.now()}, {"order_status", "Pending"}, {"payment_mode", "COD"},
                {"payment_status", "Pending"}, {"shipping_address", "12 MG Road, Bengaluru"}, {"states", "Karnataka"}, {"pincode", "560001"},
                {"notes", "Call first"}, {"amc_validity_usage", "4"}, {"amc_validity_days", "365"}, {"created_at", ShopServer.now()}};
        // Every value is stored as a JSON string, ids included.
        for (String[] p : kv) o.addProperty(p[0], p[1]);
        JsonObject sv = new JsonObject();
        sv.addProperty("id", "1");
        sv.addProperty("name", "Water Purifier Service");
        sv.addProperty("img_preview", "water.png");
        // The order nests its service (id 1, name, image) as the report list reads it.
        o.add("service", sv);
        // Appended to `serviceorders`, this becomes record 0, which is why the later request
        // stores `service_order_id` 1.
        arr(server.db, "serviceorders").add(o);
    }
}
