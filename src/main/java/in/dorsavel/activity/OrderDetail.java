/*
 * Shows one order, chosen by the "id" intent extra, and lets the user cancel it, ask for a return,
 * download its invoice or send a per-product request. onCreate wires the buttons and starts the
 * "OD" request through callApi. That request's callback fills the header text, product list, price
 * breakdown and tracking list, and it picks which buttons show from the order status and from the
 * delivery date plus the return window. The cancel and return dialogs share binding1, which must
 * be inflated before callApi sends "CO" or "RO", because both read the typed reason from it. A
 * loader opened before each request is closed on the response, failure or exception path.
 */
package in.dorsavel.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.OrderProductAdapter;
import in.dorsavel.adapter.PriceListAdapter;
import in.dorsavel.adapter.TrackListAdapter;
import in.dorsavel.databinding.ActivityOrderDetailBinding;
import in.dorsavel.databinding.CancelConfirmBinding;
import in.dorsavel.models.PriceModel;
import in.dorsavel.models.ProductModel;
import in.dorsavel.models.TrackModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps values taken from the order response in fields so that populateRefund, populatePrice and
 * the dialogs can read them later without parsing the response again.
 */
public class OrderDetail extends AppCompatActivity {
    private ActivityOrderDetailBinding binding;
    /**
     * Views of the cancel or return dialog. Each dialog call replaces this with a fresh inflation,
     * and callApi reads its msg text for "CO" and "RO", so it stays null until one of the dialogs
     * has been opened.
     */
    private CancelConfirmBinding binding1;
    /**
     * The dialog now on screen, held in a field so that the yes-button listener can dismiss it
     * before sending the request.
     */
    private AlertDialog dialogBuilder = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * The request most recently built by callApi; each call overwrites it before enqueueing.
     */
    private Call<JsonObject> call = null;
    private ArrayList<ProductModel> productlist = null;
    private ProductModel pm = null;
    private PriceModel am = null;
    private TrackModel tm = null;
    private ArrayList<PriceModel> pricelist = null;
    private ArrayList<TrackModel> tracklist = null;
    /**
     * These four are set from the tapped product before the "IR" request, but callApi sends only
     * the intent id and the token.
     */
    private String pid = "";
    private String oid = "";
    private String vname = "";
    private String vunit = "";
    /**
     * Shortest refund window in days across the sale items, stored as text. "0" counts as no value
     * yet, so the first item always sets it.
     */
    private String returndays = "0";
    /**
     * delivered_date from the order details, parsed by populateRefund as "yyyy-MM-dd". The check
     * is skipped when it is empty or the text "null".
     */
    private String order_compdate = "";
    /**
     * amt is declared without an initializer, and mrp's initializer assigns 0.0 to amt and then to
     * mrp, so both start at 0.0. They are running totals of final_amount and of mrp times qty over
     * the sale items.
     */
    private Double amt,mrp = amt = 0.0;
    private boolean cancel = false;
    private View focusView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any listener below or any
        // response touches its views.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = OrderDetail.this;

        // One Retrofit service per activity instance, shared by every request that callApi builds.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadInvoice();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelConfirmDialog();
            }
        });

        binding.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnConfirmDialog();
            }
        });

        // The loader opened here is closed by callApi's callback on every outcome, including
        // failure.
        Utils.LoaderDialog(ctx);
        callApi("OD");
    }

    /**
     * Queues the invoice PDF with the system DownloadManager and reports the result in a toast
     * when a completion broadcast arrives. The loader opened here is closed only by that broadcast
     * or by an exception while queueing.
     */
    private void DownloadInvoice(){
        try {
            Utils.LoaderDialog(ctx);

            // Example: with id "42" the URL is BASEURL + API + "customer/orders/invoice/42". If
            // the extra is missing, concat(null) throws a NullPointerException, which is caught
            // below.
            String url = Apis.BASEURL.concat(Apis.API).concat("customer/orders/invoice/").concat(getIntent().getStringExtra("id"));

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            request.setTitle("Invoice - ".concat(getIntent().getStringExtra("id")));

            request.allowScanningByMediaScanner();

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Saved to the public Downloads directory; with id "42" the file is "dorsavel -
            // invoice - 42.pdf".
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "dorsavel - invoice - ".concat(getIntent().getStringExtra("id")).concat(".pdf"));

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            manager.enqueue(request);

            // Built after enqueue and registered below. Each tap registers one more receiver.
            BroadcastReceiver receiver_complete = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Looks up the download whose id the broadcast carries. The loader is
                    // dismissed before the status is read, so it closes even when the cursor has
                    // no row.
                    if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                        Bundle extras = intent.getExtras();
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
                        Cursor c = manager.query(q);
                        Utils.dismissLoader();
                        // When no row matches, the loader still closes but no toast appears.
                        if (c.moveToFirst()) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                Toast.makeText(context, "Invoice successfully downloaded", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Download error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            };

            this.registerReceiver(receiver_complete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } catch (Exception e){
            Utils.dismissLoader();
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // OD: order details, IR: installation request, TO: track order, CO: cancel order, RO: return order
    private void callApi(String flag) {
        try{
            // Every request sends the stored token and the intent id. "CO" and "RO" also send the
            // reason typed in binding1.msg, so they need a dialog to have been inflated first.
            if (flag.equals("OD")) {
                call = apiInterface.getOrderDetails(Utils.getToken(ctx),getIntent().getStringExtra("id"));
            }else if(flag.equals("IR")){
                call = apiInterface.installationRequest(Utils.getToken(ctx),getIntent().getStringExtra("id"));
            }else if(flag.equals("TO")){
                call = apiInterface.trackOrder(Utils.getToken(ctx),getIntent().getStringExtra("id"));
            }else if(flag.equals("CO")){
                call = apiInterface.cancelOrder(Utils.getToken(ctx),getIntent().getStringExtra("id"), binding1.msg.getText().toString());
            }else if(flag.equals("RO")){
                call = apiInterface.returnOrder(Utils.getToken(ctx),getIntent().getStringExtra("id"), binding1.msg.getText().toString());
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The loader is dismissed first on every response, so the later dismiss
                        // calls on error paths repeat it. Status codes other than 200, 401 and 400
                        // end with a failure message.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // The Gson body is turned back into text and reparsed with org.json.
                            // On Android, getString also turns a JSON boolean true into "true", so
                            // both forms of the success field match.
                            JSONObject jo = new JSONObject(response.body().toString());

                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("OD")) {
                                    binding.date.setText("Date : ".concat(jo.getJSONObject("data").getString("order_date")));
                                    binding.orderid.setText("Order Id : ".concat(jo.getJSONObject("data").getString("id")));
                                    binding.billingaddress.setText(jo.getJSONObject("data").getString("billing_address").concat(" - ").concat(jo.getJSONObject("data").getString("pincode")));
                                    binding.shippingaddress.setText(jo.getJSONObject("data").getString("billing_address").concat(" - ").concat(jo.getJSONObject("data").getString("pincode")));
                                    binding.paymode.setText("Payment Mode : \n".concat(jo.getJSONObject("data").getString("payment_mode")).concat("(").concat(jo.getJSONObject("data").getString("payment_status")).concat(")"));
                                    binding.ordersta.setText("Order Status : \n".concat(jo.getJSONObject("data").getString("order_status")));
                                    // Matches the status ignoring case. The first three groups
                                    // hide both cancel and download, and "complete" shows
                                    // download. Any other status leaves these views as the layout
                                    // set them. The track layout visibility set in each branch is
                                    // overwritten later by the status-count check.
                                    if(jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("pending") || jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("processing") || jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("processed")){
                                        binding.cancel.setVisibility(View.GONE);
                                        binding.cancelView.setVisibility(View.GONE);
                                        binding.download.setVisibility(View.GONE);
                                        binding.downloadView.setVisibility(View.GONE);
                                        binding.orderTrackLayout.setVisibility(View.VISIBLE);
                                    }else if(jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("shipped") || jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("Out For Delivery")){
                                        binding.cancel.setVisibility(View.GONE);
                                        binding.cancelView.setVisibility(View.GONE);
                                        binding.download.setVisibility(View.GONE);
                                        binding.downloadView.setVisibility(View.GONE);
                                        binding.orderTrackLayout.setVisibility(View.VISIBLE);
                                    }else if(jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("cancelled")){
                                        // A cancelled order also gets red status text.
                                        binding.ordersta.setTextColor(getResources().getColor(R.color.red));
                                        binding.cancel.setVisibility(View.GONE);
                                        binding.cancelView.setVisibility(View.GONE);
                                        binding.download.setVisibility(View.GONE);
                                        binding.downloadView.setVisibility(View.GONE);
                                        binding.orderTrackLayout.setVisibility(View.VISIBLE);
                                    }else if(jo.getJSONObject("data").getString("order_status").equalsIgnoreCase("complete")){
                                        binding.cancel.setVisibility(View.GONE);
                                        binding.cancelView.setVisibility(View.GONE);
                                        binding.download.setVisibility(View.VISIBLE);
                                        binding.orderTrackLayout.setVisibility(View.VISIBLE);
                                    }

                                    // Stored for populateRefund, which runs after the loop once
                                    // returndays holds the minimum.
                                    order_compdate = jo.getJSONObject("data").getString("delivered_date");

                                    productlist = new ArrayList<>();

                                    // Each sale item becomes one ProductModel. Its shown price is
                                    // sub_total, and the order-level status and payment status are
                                    // copied onto every item.
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONArray("saleitems").length(); i++) {
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("product_id"));
                                        pm.setVarientName(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("variant_name"));
                                        pm.setVarientUniit(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("variant_unit"));
                                        pm.setName(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getJSONObject("product").getString("name"));
                                        pm.setMrp(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("mrp"));
                                        pm.setSellPrice(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("sub_total"));
                                        pm.setQty(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("qty"));
                                        pm.setImage(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getJSONObject("product").getString("img_preview"));
                                        pm.setInstReq("No");
                                        pm.setStatus(jo.getJSONObject("data").getString("order_status"));
                                        pm.setOrderStatus(jo.getJSONObject("data").getString("order_status"));
                                        pm.setPayStatus(jo.getJSONObject("data").getString("payment_status"));
                                        productlist.add(pm);

                                        // Keeps the smallest refund_days. Example: for items with
                                        // 7, 3 and 10, returndays goes 0→7, then 7>3 gives 3, then
                                        // 3>10 is false so it stays 3. An item with 0 resets it,
                                        // so the next item replaces it.
                                        if(Integer.parseInt(returndays) == 0 || Integer.parseInt(returndays) > Integer.parseInt(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getJSONObject("product").getString("refund_days"))){
                                            returndays = jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getJSONObject("product").getString("refund_days");
                                        }

                                        // Example: items with mrp 500 × qty 2 and final 900, and
                                        // mrp 300 × qty 1 and final 250, give mrp 1300.0 and amt
                                        // 1150.0.
                                        amt = amt + Double.parseDouble(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("final_amount"));

                                        mrp = mrp + (Double.parseDouble(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("mrp")) * Double.parseDouble(jo.getJSONObject("data").getJSONArray("saleitems").getJSONObject(i).getString("qty")));
                                    }

                                    // Order matters. The refund check needs the loop's minimum
                                    // returndays, and the price rows need the finished totals.
                                    populateRefund();

                                    // The totals are passed as text, so String.valueOf(1300.0)
                                    // arrives as "1300.0" and is parsed back in populatePrice.
                                    populatePrice(String.valueOf(mrp),String.valueOf(amt), jo.getJSONObject("data").getString("final_amount"), jo.getJSONObject("data").getString("discount"), jo.getJSONObject("data").getString("shipping_charge"));

                                    populateProducts();

                                    tracklist = new ArrayList<>();
                                    // Status history entries become track rows. The last entry is
                                    // flagged "1": for three entries, indexes 0 and 1 get "0" and
                                    // index 2 gets "1".
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONArray("status").length(); i++) {
                                        tm = new TrackModel();
                                        tm.setId(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("id"));
                                        tm.setStatus(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("status"));
                                        tm.setMsg(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("message"));
                                        tm.setCourLink(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("courier_link"));
                                        tm.setCourResp(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("ithink_courier_resp"));
                                        tm.setDate(jo.getJSONObject("data").getJSONArray("status").getJSONObject(i).getString("created_at"));

                                        if(i == jo.getJSONObject("data").getJSONArray("status").length() - 1){
                                            tm.setLast("1");
                                        }else{
                                            tm.setLast("0");
                                        }

                                        tracklist.add(tm);
                                    }

                                    // Tracking shows only with more than one status entry. With
                                    // one or none it is hidden, whatever the status branch above
                                    // chose.
                                    if(tracklist.size() > 1) {
                                        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ctx, 1);
                                        binding.tracklist.setAdapter(new TrackListAdapter(ctx, tracklist, new TrackListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(TrackModel item, String page) {

                                            }
                                        }));
                                        binding.tracklist.setLayoutManager(gridLayoutManager1);
                                        binding.orderTrackLayout.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.orderTrackLayout.setVisibility(View.GONE);
                                    }

                                } else if(flag.equals("CO") || flag.equals("RO")){
                                    // A successful cancel or return shows the server's message and
                                    // closes the screen.
                                    Utils.showToast(ctx, jo.getString("message"));
                                    finish();
                                } else if (flag.equals("TO")) {
                                    // For "TO", data is a top-level array rather than the object
                                    // used by "OD", and the list is shown whatever its size.
                                    tracklist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        tm = new TrackModel();
                                        tm.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        tm.setStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                        tm.setMsg(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                        tm.setCourLink(jo.getJSONArray("data").getJSONObject(i).getString("courier_link"));
                                        tm.setCourResp(jo.getJSONArray("data").getJSONObject(i).getString("ithink_courier_resp"));
                                        tm.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));

                                        if(i == jo.getJSONArray("data").length() - 1){
                                            tm.setLast("1");
                                        }else{
                                            tm.setLast("0");
                                        }

                                        tracklist.add(tm);
                                    }


                                        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ctx, 1);
                                        binding.tracklist.setAdapter(new TrackListAdapter(ctx, tracklist, new TrackListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(TrackModel item, String page) {

                                            }
                                        }));
                                        binding.tracklist.setLayoutManager(gridLayoutManager1);
                                        binding.tracklist.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A success value other than "true" hides tracking for "TO" only
                                // and shows the server's message for every flag. A successful "IR"
                                // matches no branch, so it only closes the loader.
                                if (flag.equals("TO")) {
                                    binding.orderTrackLayout.setVisibility(View.GONE);
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // An unauthorised response calls Utils.removePref and then shows the
                            // unauthuser string.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // Reached when a key is missing or a number fails to parse. Views filled
                        // before the failing line keep their new values.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure is only logged, and the user sees no message.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e){
            // Covers errors while building or enqueueing, such as binding1 still being null when
            // "CO" or "RO" is sent.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows the refund button only while today is before delivered_date plus returndays. A blank
     * or "null" date leaves both views as they were.
     */
    private void populateRefund(){
        try {
            if(order_compdate != null && !order_compdate.equals("null") && !order_compdate.equals("")) {
                Date today = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                // parse reads a leading "yyyy-MM-dd" as local midnight. Unparseable text throws a
                // ParseException, which is caught below.
                c.setTime(sdf.parse(order_compdate));
                c.add(Calendar.DATE, Integer.parseInt(returndays));
                Date resultdate = new Date(c.getTimeInMillis());
                Utils.showLog(sdf.format(resultdate) + "::::" + sdf.format(today) + ":::" + today.before(resultdate));
                // Example: delivered on day D with returndays 7 gives a deadline at midnight
                // starting day D+7. The button shows through day D+6 and is hidden from that
                // midnight on.
                if (today.before(resultdate)) {
                    binding.refundView.setVisibility(View.VISIBLE);
                    binding.refund.setVisibility(View.VISIBLE);
                } else {
                    binding.refundView.setVisibility(View.GONE);
                    binding.refund.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds the parsed products. Tapping an item records its ids, opens the loader and sends "IR".
     */
    private void populateProducts() {
        binding.viewlayout.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ctx, 1);
        binding.list.setAdapter(new OrderProductAdapter(ctx, productlist, new OrderProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductModel item, String page) {
                oid = getIntent().getStringExtra("id");
                pid = item.getId();
                vname = item.getVarientName();
                vunit = item.getVarientUniit();
                Utils.LoaderDialog(ctx);
                callApi("IR");
            }
        }));
        binding.list.setLayoutManager(gridLayoutManager1);
    }

    /**
     * Builds five rows in a fixed order: product price, discount, delivery, coupon and final
     * price.
     */
    private void populatePrice(String mrpPrice, String sellPrice, String finalPrice, String couponDiscount, String shippingCharge){
        try {

            pricelist = new ArrayList<>();
            am = new PriceModel();
            am.setName("Product Price");
            am.setAmount(String.valueOf(mrpPrice));
            am.setViewData(String.valueOf(mrpPrice));
            pricelist.add(am);

            am = new PriceModel();
            am.setName("Discount");
            // Discount is total mrp minus the summed final amounts. Example: "1300.0" and "1150.0"
            // give "150.0".
            am.setAmount(String.valueOf(Double.parseDouble(mrpPrice) - Double.parseDouble(sellPrice)));
            am.setViewData(String.valueOf(Double.parseDouble(mrpPrice) - Double.parseDouble(sellPrice)));
            pricelist.add(am);

            am = new PriceModel();
            am.setName("Delivery Charge");
            am.setAmount(String.valueOf(shippingCharge));
            // Zero or negative shipping is labelled "Free Delivery", but the amount keeps the raw
            // value. Non-numeric text such as "null" throws, and the list is then left without an
            // adapter.
            if (Double.parseDouble(shippingCharge) > 0) {
                am.setViewData(String.valueOf(shippingCharge));
            } else {
                am.setViewData("Free Delivery");
            }
            pricelist.add(am);

            am = new PriceModel();
            am.setName("Coupon Discount");
            am.setAmount(String.valueOf(couponDiscount));
            am.setViewData(String.valueOf(couponDiscount));
            pricelist.add(am);

            am = new PriceModel();
            am.setName("Final Price");
            am.setAmount(finalPrice);
            am.setViewData(finalPrice);
            pricelist.add(am);

            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(ctx, 1);
            binding.pricelist.setAdapter(new PriceListAdapter(ctx, pricelist, new PriceListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PriceModel item, String page) {

                }
            }));
            binding.pricelist.setLayoutManager(gridLayoutManager2);
            binding.pricelist.setVisibility(View.VISIBLE);

        } catch (Exception ex){
            // Only logs. The price list stays unbound when any value fails to parse.
            Utils.showLog("exxx ".concat(ex.getMessage()));
            ex.printStackTrace();
        }
    }

    /**
     * Opens a dialog asking for a cancel reason. A non-empty reason dismisses it and sends "CO".
     */
    public void cancelConfirmDialog() {
        try {
            dialogBuilder = new AlertDialog.Builder(ctx).create();
            int width = getResources().getDisplayMetrics().widthPixels;
            // The 80 percent size is applied first and then replaced by MATCH_PARENT in both
            // directions, so the window ends up full size.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
            Window window = dialogBuilder.getWindow();
            window.setGravity(Gravity.CENTER);
            dialogBuilder.getWindow().setLayout(width, height);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // A fresh binding for every dialog, so callApi reads the text typed into this dialog.
            binding1 = CancelConfirmBinding.inflate(LayoutInflater.from(ctx));
            View dialogView = binding1.getRoot();
            dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            // The dialog is shown before its title and listener are set; changes to the views
            // still take effect on screen.
            dialogBuilder.show();

            binding1.title.setText("Cancel Order");
            binding1.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty reason marks the field with an error and keeps the dialog open.
                    // Otherwise the dialog closes, the loader opens and the request is sent.
                    if (TextUtils.isEmpty(binding1.msg.getText().toString())) {
                        binding1.msg.requestFocus();
                        binding1.msg.setError(getResources().getString(R.string.cancel_reason));
                        focusView = binding1.msg;
                        cancel = true;
                    } else {
                        dialogBuilder.dismiss();
                        Utils.LoaderDialog(ctx);
                        callApi("CO");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as cancel, relabelled for a return. Confirming with a reason sends "RO", and an
     * empty reason reuses the cancel_reason error string.
     */
    public void returnConfirmDialog() {
        try {
            dialogBuilder = new AlertDialog.Builder(ctx).create();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
            Window window = dialogBuilder.getWindow();
            window.setGravity(Gravity.CENTER);
            dialogBuilder.getWindow().setLayout(width, height);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            binding1 = CancelConfirmBinding.inflate(LayoutInflater.from(ctx));
            View dialogView = binding1.getRoot();
            dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            dialogBuilder.show();

            binding1.title.setText("Return Order");
            binding1.msg.setHint("Enter Order Return reason");
            binding1.yestxt.setText("Return");
            binding1.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(binding1.msg.getText().toString())) {
                        binding1.msg.requestFocus();
                        binding1.msg.setError(getResources().getString(R.string.cancel_reason));
                        focusView = binding1.msg;
                        cancel = true;
                    } else {
                        dialogBuilder.dismiss();
                        Utils.LoaderDialog(ctx);
                        callApi("RO");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
