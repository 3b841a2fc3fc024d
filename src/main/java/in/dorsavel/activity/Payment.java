/*
 * Runs the checkout screen: it loads the cart, the shipping charge and a shipping address from the
 * server, shows a price breakdown, applies coupons and places the order. In onCreate the intent's
 * "type" extra picks the start-up requests, which run together, and each callApi callback updates
 * shared fields such as the cart totals, courier and shippingid. Afterwards populateCart and
 * populatePrice redraw the lists. The submit button sends the order. Cash-on-delivery and wallet
 * orders go straight to OrderConfirmation, while any other payment mode opens Razorpay Checkout
 * and reports its result back to the server before confirming.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import in.dorsavel.R;
import in.dorsavel.adapter.CartPaymentAdapter;
import in.dorsavel.adapter.PriceListAdapter;
import in.dorsavel.databinding.ActivityPaymentBinding;
import in.dorsavel.models.CartModel;
import in.dorsavel.models.PriceModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener and as the Razorpay result listener, so checkout outcomes come
 * back to onPaymentSuccess and onPaymentError on this same instance.
 */
public class Payment extends AppCompatActivity implements View.OnClickListener, PaymentResultListener {

    private ActivityPaymentBinding binding;
    /**
     * price sums quantity times MRP and discount sums quantity times retail price over the cart,
     * courier comes from the shipping-charge request, coupondiscount comes from an applied coupon,
     * and finalamt is recomputed by populatePrice and checked against the wallet balance.
     */
    private Double price = 0.0, discount = 0.0, courier = 0.0, coupondiscount = 0.0, sellprice = 0.0, finalamt = 0.0;
    private ArrayList<CartModel> cartlist = null;
    private ArrayList<PriceModel> pricelist = null;
    /**
     * Holds the most recently built cart item; for type B it is the single product that the AIC
     * request sends to the server cart.
     */
    private CartModel cm = null;
    private PriceModel pm = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Strings shared between requests and their callbacks: couponid from AC and shippingid from GA
     * or the address extras go into PO, PO fills oid and amount for startPayment, and the payment
     * callbacks set tid and ps_sts for RS.
     */
    private String couponid = "", tid = "", oid = "", mobile = "", mail = "", amount = "0.0", deliverytype = "C",
            pid = "", qty = "0", vname = "", vunit = "", cartid = "", shippingid = "", itemcount = "0", shipid = "",
            ps_sts = "", check_amt = "";
    /**
     * The checked payment option, or null until one is chosen; its tag is sent as the payment mode
     * and decides between direct confirmation and Razorpay.
     */
    private RadioButton radioButton = null;
    private Intent intent = null;
    private boolean pay25flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        binding.wallet.setText(getResources().getString(R.string.wallet)
                .concat(" (")
                .concat(getResources().getString(R.string.rupee))
                .concat(Utils.getUserData(ctx).get("balance"))
                .concat(")")
        );
        binding.back.setOnClickListener(this);
        binding.coupnapply.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.changeAddr.setOnClickListener(this);
        binding.radioPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Kept up to date on every change so that onClick and the PO request can read the
                // current tag.
                radioButton = findViewById(checkedId);
            }
        });
        try {
            // Type B carries one product as JSON in the "cart" extra; it becomes the only list
            // entry, with cart id "0", until the server cart is fetched.
            if (getIntent().getStringExtra("type").equals("B")) {
                JSONObject jo = new JSONObject(getIntent().getStringExtra("cart"));
                cartlist = new ArrayList<>();
                cm = new CartModel();
                cm.setCartId("0");
                cm.setProductName(jo.getString("pname"));
                cm.setProductImage(jo.getString("image"));
                cm.setMrp(jo.getString("mrp"));
                cm.setCatName(jo.getString("catname"));
                cm.setCatId(jo.getString("catid"));
                cm.setSellingPrice(jo.getString("sellprice"));
                cm.setProductId(jo.getString("pid"));
                cm.setQty(jo.getString("qty"));
                cm.setVerientName(jo.getString("vname"));
                cm.setVerientUnit(jo.getString("vunit"));
                cm.setVerientId(jo.getString("vid"));
                cartlist.add(cm);
                pid = jo.getString("pid");
                vname = jo.getString("vname");
                vunit = jo.getString("vunit");
            }
            Utils.showLog("pay25flag " + pay25flag);
            // Each thread only enqueues its request, and the callbacks run in whatever order the
            // responses arrive, so populatePrice can run several times, first with partial totals
            // (for example courier known but cart sums still 0).
            if (getIntent().getStringExtra("type").equals("C")) {
                Utils.LoaderDialog(ctx);
                Thread t1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("ZC");
                    }
                });
                t1.start();
                Thread t2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("GC");
                    }
                });
                t2.start();
                Thread t3 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("GA");
                    }
                });
                t3.start();
            } else if (getIntent().getStringExtra("type").equals("B")) {
                Utils.LoaderDialog(ctx);
                Thread t1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("ZC");
                    }
                });
                t1.start();
                Thread t2 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("AIC");
                    }
                });
                t2.start();
                Thread t3 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callApi("GA");
                    }
                });
                t3.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the loader and binds the list only when it has entries; with an empty cart the
     * list view is left as it was.
     */
    private void populateCart() {
        Utils.dismissLoader();
        if (cartlist.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
            CartPaymentAdapter paymentAdapter = new CartPaymentAdapter(ctx, cartlist, new CartPaymentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CartModel item, String flag) {
                }
            });
            binding.cartlist.setAdapter(paymentAdapter);
            binding.cartlist.setLayoutManager(gridLayoutManager);
            binding.cartlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds every row from the current fields on each call. Example: two items at MRP 100 and
     * retail 80 give price 200 and discount 160, shown as Discount 40; with courier 50 and a
     * coupon of 10 the final price is 160 − 10 + 50 = 200.
     */
    private void populatePrice() {
        try {
            finalamt = 0.0;
            pricelist = new ArrayList<>();
            pm = new PriceModel();
            pm.setName("MRP (".concat(itemcount).concat(" Items)"));
            pm.setAmount(String.valueOf(price));
            pm.setViewData(Utils.getRounfoff(String.valueOf(price)));
            pricelist.add(pm);

            pm = new PriceModel();
            pm.setName("Discount");
            // The "Discount" row is the saving, MRP total minus retail total, because the discount
            // field holds the retail total itself.
            pm.setAmount(String.valueOf(price - discount));
            pm.setViewData(Utils.getRounfoff(String.valueOf(price - discount)));
            pricelist.add(pm);

            pm = new PriceModel();
            pm.setName("Delivery Charge");
            pm.setAmount(String.valueOf(courier));
            if (courier > 0.0) {
                pm.setViewData(Utils.getRounfoff(String.valueOf(courier)));
            } else {
                pm.setViewData("Free Delivery");
            }
            pricelist.add(pm);

            // The coupon row appears only once a coupon has set a positive amount.
            if (coupondiscount > 0.0) {
                pm = new PriceModel();
                pm.setName("Coupon Discount");
                pm.setAmount(String.valueOf(coupondiscount));
                pm.setViewData(Utils.getRounfoff(String.valueOf(coupondiscount)));
                pricelist.add(pm);
            }

            pm = new PriceModel();
            pm.setName("Final Price");
            pm.setAmount(String.valueOf((discount - coupondiscount) + courier));
            pm.setViewData(Utils.getRounfoff(String.valueOf((discount - coupondiscount) + courier)));
            pricelist.add(pm);
            // Stored so that the wallet check in onClick compares the same figure that is shown as
            // the final price.
            finalamt = (discount - coupondiscount) + courier;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
            PriceListAdapter priceListAdapter = new PriceListAdapter(ctx, pricelist, new PriceListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PriceModel item, String flag) {
                }
            });
            binding.pricelist.setAdapter(priceListAdapter);
            binding.pricelist.setLayoutManager(gridLayoutManager);
            binding.pricelist.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * flag selects the request to build and is checked again in the shared callback to choose how
     * the response is handled. An unrecognised flag leaves call null, and the exception that
     * follows is caught at the end, which dismisses the loader.
     */
    private void callApi(final String flag) {
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        Call<JsonObject> call = null;   //local: the start-up threads run callApi at the same time
        try {
            if (flag.equals("AC")) {
                call = apiInterface.applyCoupon(Utils.getToken(ctx), binding.promo.getText().toString().trim());
            } else if (flag.equals("PO")) {
                // Sends the selected address, the payment-mode tag from the checked radio button,
                // the comment text, the coupon amount and the coupon id that AC stored.
                call = apiInterface.PlaceOrder(Utils.getToken(ctx), shippingid, radioButton.getTag().toString().trim(), "", binding.comment.getText().toString().trim(), String.valueOf(coupondiscount), couponid);
            } else if (flag.equals("AIC")) {
                // Uses cm, which for type B is the product parsed in onCreate.
                call = apiInterface.AddCart(Utils.getToken(ctx), cm.getProductId(), cm.getQty(), cm.getVerientName(), cm.getVerientUnit(), cm.getVerientId());
            } else if (flag.equals("ZC")) {
                call = apiInterface.getShippingCharges(Utils.getToken(ctx));
            } else if (flag.equals("RS")) {
                call = apiInterface.RazorSuccess(Utils.getToken(ctx), tid, oid, ps_sts);
            } else if (flag.equals("RC")) {
                call = apiInterface.RemoveCart(Utils.getToken(ctx), cartid);
            } else if (flag.equals("GC")) {
                call = apiInterface.getCart(Utils.getToken(ctx));
            } else if (flag.equals("GA")) {
                call = apiInterface.getAddrerss(Utils.getToken(ctx));
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Only status 200 is parsed as JSON; 401 logs the user out, and 400 or any
                        // other code shows a toast.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // The server's "success" field is compared as text, so a 200 response
                            // with anything other than "true" takes the failure branch below.
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("AC")) {
                                    // Stores the coupon id for PO and the discount amount, then
                                    // redraws the prices so the coupon row and final price change.
                                    couponid = jo.getJSONObject("data").getJSONObject("coupon").getString("id");
                                    Utils.showToast(ctx, jo.getString("message"));
                                    coupondiscount = Double.parseDouble(jo.getJSONObject("data").getString("discount"));
                                    Utils.dismissLoader();
                                    populatePrice();
                                } else if (flag.equals("AIC")) {
                                    // After the product is added, GC reloads the whole server cart
                                    // so the list and totals come from the server.
                                    cartid = "";
                                    callApi("GC");
                                } else if (flag.equals("RC")) {
                                    // Returns to ItemDetails for the stored product id and clears
                                    // the task, so this screen is not left on the back stack.
                                    Utils.dismissLoader();
                                    intent = new Intent(ctx, ItemDetails.class);
                                    intent.putExtra("id", pid);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();
                                } else if (flag.equals("GC")) {
                                    // Clears the local cart table and refills it from the server
                                    // response, so the local copy matches the server after each
                                    // load.
                                    CartDBHelper db = new CartDBHelper(ctx);
                                    db.removeItemFromCart();
                                    cartlist = new ArrayList<>();
                                    // Counts every entry in data, including those skipped below
                                    // for a quantity of 0.
                                    itemcount = String.valueOf(jo.getJSONArray("data").length());
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        // Entries with quantity 0 or less are left out of the
                                        // list, the local table and the totals; a non-numeric
                                        // quantity throws and ends this response through the
                                        // catch.
                                        if (Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) > 0) {
                                            cm = new CartModel();
                                            cm.setCartId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                            cm.setProductName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                            cm.setProductImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                            cm.setMrp(jo.getJSONArray("data").getJSONObject(i).getString("mrp"));
                                            cm.setSellingPrice(jo.getJSONArray("data").getJSONObject(i).getString("retail_price"));
                                            cm.setProductId(jo.getJSONArray("data").getJSONObject(i).getString("product_id"));
                                            cm.setQty(jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            // A JSON null variant reads back as the text "null",
                                            // which sends the item to the else branch that uses
                                            // the product's own prices.
                                            if (!jo.getJSONArray("data").getJSONObject(i).getString("varient").equals(null) && !jo.getJSONArray("data").getJSONObject(i).getString("varient").equals("null")) {
                                                db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"), jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("name"), jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("unit"), jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                                cm.setVerientName(jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("name"));
                                                cm.setVerientUnit(jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("unit"));
                                                // Variant items are priced from the variant object:
                                                // for example quantity 3 at variant MRP 50 and
                                                // retail 40 adds 150 to price and 120 to discount.
                                                price = price + (Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) * Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("mrp")));
                                                discount = discount + (Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) * Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("retail_price")));
                                            } else {
                                                cm.setVerientName("");
                                                cm.setVerientUnit("");
                                                db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"), "", "", jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                                price = price + (Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) * Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("mrp")));
                                                discount = discount + (Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) * Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("retail_price")));
                                            }
                                            // The variant id is set for both branches, after the
                                            // branch that fills the name and unit.
                                            cm.setVerientId(jo.getJSONArray("data").getJSONObject(i).getString("variant_id"));
                                            cartlist.add(cm);
                                        }
                                    }
                                    // deliverytype starts as "C" and is not reassigned here, so
                                    // the cash-on-delivery option is shown.
                                    if (deliverytype.equalsIgnoreCase("C") || deliverytype.equalsIgnoreCase("B")) {
                                        binding.cod.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.cod.setVisibility(View.GONE);
                                    }
                                    populateCart();
                                    populatePrice();
                                } else if (flag.equals("PO")) {
                                    // COD and wallet orders are complete once placed, so the local
                                    // cart is cleared and confirmation opens at once; this
                                    // activity stays open underneath.
                                    if (radioButton.getTag().toString().trim().equalsIgnoreCase("cod") || radioButton.getTag().toString().trim().equalsIgnoreCase("wallet")) {
                                        CartDBHelper db = new CartDBHelper(ctx);
                                        db.removeItemFromCart();
                                        Utils.dismissLoader();
                                        intent = new Intent(ctx, OrderConfirmation.class);
                                        intent.putExtra("data", jo.toString());
                                        intent.putExtra("flag", getIntent().getStringExtra("type"));
                                        intent.putExtra("cart", getIntent().getStringExtra("cart"));
                                        startActivity(intent);
                                    } else {
                                        // For other modes the server's order id and final amount
                                        // drive the Razorpay checkout, and the mobile and email
                                        // are taken from the stored user data for prefill.
                                        oid = jo.getJSONObject("data").getString("order_id");
                                        mobile = Utils.getUserData(ctx).get("mobile");
                                        mail = Utils.getUserData(ctx).get("email");
                                        amount = jo.getJSONObject("data").getString("final_amount");
                                        Utils.dismissLoader();
                                        startPayment();
                                    }
                                } else if (flag.equals("ZC")) {
                                    Utils.dismissLoader();
                                    // The shipping charge arrives as a numeric string in data; a
                                    // value of 0 shows as "Free Delivery".
                                    courier = Double.parseDouble(jo.getString("data"));
                                    populatePrice();
                                } else if (flag.equals("RS")) {
                                    // Runs after the payment result has been recorded, for both
                                    // success and error reports, and shows the server's reply on
                                    // the confirmation screen.
                                    CartDBHelper db = new CartDBHelper(ctx);
                                    db.removeItemFromCart();
                                    Utils.dismissLoader();
                                    intent = new Intent(ctx, OrderConfirmation.class);
                                    intent.putExtra("data", jo.toString());
                                    intent.putExtra("flag", getIntent().getStringExtra("type"));
                                    intent.putExtra("cart", getIntent().getStringExtra("cart"));
                                    startActivity(intent);
                                } else if (flag.equals("GA") && getIntent().getStringExtra("shipping_id") != null && !getIntent().getStringExtra("shipping_id").equals("")) {
                                    // The address chosen in AddressSelection comes in the extras and wins over data[0].
                                    shippingid = getIntent().getStringExtra("shipping_id");
                                    binding.shippingaddress.setText(getIntent().getStringExtra("name").concat(" , ").concat(getIntent().getStringExtra("mobile"))
                                            .concat("\n").concat(getIntent().getStringExtra("addr")).concat(" , ").concat(getIntent().getStringExtra("city"))
                                            .concat(" , ").concat(getIntent().getStringExtra("state")).concat(" , ").concat(getIntent().getStringExtra("country"))
                                            .concat(" , ").concat(getIntent().getStringExtra("zip")));
                                } else if (flag.equals("GA")) {
                                    // Without an address in the extras, the first saved address is
                                    // used; an empty data array throws and is caught below.
                                    shippingid = jo.getJSONArray("data").getJSONObject(0).getString("id");
                                    binding.shippingaddress.setText(jo.getJSONArray("data").getJSONObject(0).getString("name").concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("mobile_no"))
                                            .concat("\n").concat(jo.getJSONArray("data").getJSONObject(0).getString("address")).concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("city"))
                                            .concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("state")).concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("country"))
                                            .concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("pincode")));
                                }
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                // If the shipping charge cannot be fetched, the submit button is
                                // hidden so no order can be placed, and the prices are drawn with
                                // the courier value unchanged.
                                if (flag.equals("ZC")) {
                                    Utils.dismissLoader();
                                    binding.submit.setVisibility(View.GONE);
                                    populatePrice();
                                } else if (flag.equals("GA")) {
                                    shippingid = "";
                                    // An empty shippingid makes onClick ask for an address before
                                    // any order is sent.
                                    binding.shippingaddress.setText("-------------------------------------------");
                                }
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored preferences and restarts at Home in a new
                            // task, ending this screen.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            Utils.dismissLoader();
                            Utils.showToast(ctx, "Error, Try again");
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                // Network or conversion failures end with a generic toast; fields keep their
                // previous values.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                    Utils.showToast(ctx, getResources().getString(R.string.failed));
                }
            });
        } catch (Exception e) {
            // Catches exceptions from building the request, such as reading the tag of a null
            // radioButton, so the loader is still dismissed.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            onBackPressed();
        } else if (v == binding.coupnapply) {
            Utils.LoaderDialog(ctx);
            callApi("AC");
        } else if (v == binding.changeAddr) {
            // Passes on the type and cart extras so the chosen address can come back with them and
            // GA can rebuild this screen.
            intent = new Intent(ctx, AddressSelection.class);
            intent.putExtra("flag", getIntent().getStringExtra("type"));
            intent.putExtra("cart", getIntent().getStringExtra("cart"));
            startActivity(intent);
        } else if (v == binding.submit) {
            // Both a payment mode and an address are required before PO is sent.
            if (radioButton != null) {
                if (shippingid.equals("")) {
                    Utils.showToast(ctx, "Please select Shipping address");
                } else {
                    if (radioButton.getTag().toString().toLowerCase().equals("wallet")) {
                        // A wallet order is allowed only when the final amount does not exceed the
                        // stored balance: finalamt 200 with balance 150 shows the low-balance
                        // toast and sends nothing.
                        if (finalamt <= Double.parseDouble(Utils.getUserData(ctx).get("balance"))) {
                            Utils.LoaderDialog(ctx);
                            callApi("PO");
                        } else {
                            Utils.showToast(ctx, "Wallet balance running low.");
                        }
                    } else {
                        Utils.LoaderDialog(ctx);
                        callApi("PO");
                    }
                }
            } else {
                Utils.showToast(ctx, "Please select Payment Mode");
            }
        }
    }

    /**
     * Opens the Razorpay checkout for the order id and amount that PO stored; the outcome arrives
     * through onPaymentSuccess or onPaymentError.
     */
    public void startPayment() {
        Checkout co = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", "Invoice No: ".concat(oid));
            options.put("image", "https://shop.example/uploads/website/12792933541724937254.png");
            options.put("currency", "INR");
            // The amount from the server is in rupees and is converted to paise: 199.99 × 100 may
            // be 19998.999…, which Math.round makes 19999.
            double total = Double.parseDouble(amount);
            total = total * 100;
            options.put("amount", Math.round(total));   //whole paise
            JSONObject preFill = new JSONObject();
            preFill.put("email", mail);
            preFill.put("contact", mobile);
            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showToast(this, "Payment Error");
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        tid = s;
        ps_sts = "Payment Success";
        if (Utils.internet_check(this)) {
            Utils.LoaderDialog(ctx);
            callApi("RS");
        } else {
            Utils.dismissLoader();
            Utils.showToast(this, "Please check your internet connection");
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            tid = "";
            ps_sts = s;
            Log.e("fsdguhiosfhg", i + ":::::::" + s);
            if (Utils.internet_check(this)) {
                Utils.LoaderDialog(ctx);
                callApi("RS");
            } else {
                Utils.dismissLoader();
                Utils.showToast(this, "Please check your internet connection");
            }
            // This toast appears whether or not the RS report could be sent.
            Utils.showToast(this, "Payment Error. Please try again");
        } catch (Exception e) {
            Utils.dismissLoader();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1001 and RESULT_OK update the address; the selected id is
        // copied into both shippingid and shipid.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            shippingid = data.getStringExtra("shipping_id");
            shipid = data.getStringExtra("shipping_id");
            binding.shippingaddress.setText(data.getStringExtra("name").concat(" , ").concat(data.getStringExtra("mobile"))
                    .concat("\n").concat(data.getStringExtra("addr")).concat(" ,").concat(data.getStringExtra("city"))
                    .concat(" , ").concat(data.getStringExtra("state")).concat(" , ").concat(data.getStringExtra("country"))
                    .concat("-").concat(data.getStringExtra("zip")));
        }
    }
}
