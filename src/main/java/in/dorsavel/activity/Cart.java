/*
 * Shows the signed-in user's cart. On creation it fetches the cart from the server. It then
 * rebuilds the local cart table and the list from the items whose quantity is above zero, sums the
 * subtotal and draws the list along with the saved shipping address. Removing or updating an item
 * sets the shared item fields and sends a request; if that request succeeds, the cart is fetched
 * again, so the screen is always redrawn from server data. The change-address button gets its
 * chosen address back through onActivityResult. The submit button passes the address fields and
 * the raw cart JSON on to the payment screen.
 */
package in.dorsavel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.CartAdapter;
import in.dorsavel.databinding.ActivityCartBinding;
import in.dorsavel.models.CartModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Cart extends AppCompatActivity implements View.OnClickListener {

    private ActivityCartBinding binding;
    private Intent intent = null;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * State shared between the item click handler, callApi and onClick. cart_id, pid, vid, qty,
     * vname and vunit describe the item tapped last. The address fields are filled by populateCart
     * or onActivityResult. cartjson holds the last successful cart response and is passed on
     * unchanged to the next screens.
     */
    private String cart_id = "", pid = "", vid = "", qty = "0", name = "", addr = "", zip = "", mobile = "", state = "", city = "", country = "", cartjson = "", shipping_id = "", vname = "", vunit = "";
    /**
     * Reset to zero on each successful fetch, then summed as quantity times retail_price over the
     * items that are kept.
     */
    private Double subtotal = 0.0;
    private ArrayList<CartModel> cartlist = null;
    CartModel cm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        // A single Retrofit service is created here, and every request on this screen goes through
        // it.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.changeAddr.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        getPostalCode();

        //call api
        Utils.LoaderDialog(ctx);
        // The loader opened above stays up until populateCart or one of the error branches of the
        // callback closes it.
        callApi("GC");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //call api
    private void callApi(final String flag) {
        try {
            // The flag picks the request: "GC" fetches the cart, "RI" removes cart_id, and "UC"
            // sends pid with qty and the variant fields. These ids come from the fields the item
            // click handler sets, so that handler must run before "RI" or "UC".
            if (flag.equals("GC")) {
                call = apiInterface.getCart(Utils.getToken(ctx));
            } else if (flag.equals("RI")) {
                call = apiInterface.RemoveCart(Utils.getToken(ctx), cart_id);
            } else if (flag.equals("UC")) {
                call = apiInterface.AddCart(Utils.getToken(ctx), pid, qty, vname, vunit, vid);
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        // Any status other than 200, 401 and 400 closes the loader with a failure message.
                        if (response.code() == 200) {
                            // The Gson body is parsed again as an org.json object, and success is
                            // compared as the text "true".
                            JSONObject jo = new JSONObject(response.body().toString());
                            // success
                            if ((jo.getString("success").equals("true"))) {
                                //cart
                                if (flag.equals("GC")) {
                                    // The local cart table is emptied before the loop, so after a
                                    // fetch it holds only the server items that have a positive
                                    // quantity.
                                    CartDBHelper db = new CartDBHelper(ctx);
                                    db.removeItemFromCart();
                                    cartlist = new ArrayList<>();
                                    cartjson = jo.toString();
                                    subtotal = 0.0;
                                    // Items with a quantity of zero or less are left out of the
                                    // list, the table and the subtotal. A non-numeric quantity
                                    // throws; the catch below closes the loader, and populateCart
                                    // is never reached.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        if (Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) > 0) {
                                            cm = new CartModel();
                                            cm.setCartId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                            cm.setProductName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                            cm.setProductImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                            cm.setMrp(jo.getJSONArray("data").getJSONObject(i).getString("mrp"));
                                            cm.setSellingPrice(jo.getJSONArray("data").getJSONObject(i).getString("retail_price"));
                                            cm.setProductId(jo.getJSONArray("data").getJSONObject(i).getString("product_id"));
                                            cm.setQty(jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            // varient is an object {name, unit, mrp, retail_price}, or null.
                                            cm.setVerientName(jo.getJSONArray("data").getJSONObject(i).optJSONObject("varient") == null ? "" : jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("name"));
                                            cm.setVerientUnit(jo.getJSONArray("data").getJSONObject(i).optJSONObject("varient") == null ? "" : jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient").getString("unit"));
                                            // variant_id is read even when varient is null, so the
                                            // key must be present on every item.
                                            cm.setVerientId(jo.getJSONArray("data").getJSONObject(i).getString("variant_id"));
                                            cartlist.add(cm);
                                            // For example, quantity "2" and retail_price "149.50"
                                            // add 299.0 to the subtotal.
                                            subtotal = subtotal + (Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) * Double.parseDouble(jo.getJSONArray("data").getJSONObject(i).getString("retail_price")));

                                            // A JSON null varient is read as the text "null". In
                                            // that case, or when the text is empty, the table row
                                            // gets an empty variant name and unit; otherwise it
                                            // reuses the values already set on cm.
                                            if (jo.getJSONArray("data").getJSONObject(i).getString("varient").equals(null) || jo.getJSONArray("data").getJSONObject(i).getString("varient").equals("null") || jo.getJSONArray("data").getJSONObject(i).getString("varient").equals("")) {
                                                db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"), "", "", jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            } else {
                                                db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"), cm.getVerientName(), cm.getVerientUnit(), jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            }
                                        }
                                    }
                                    populateCart();
                                } else {
                                    //remove & update
                                    if ((flag.equals("RI") || (flag.equals("UC")))) {
                                        // A successful remove or update does not touch the list
                                        // directly. It fetches the cart again with the loader
                                        // still showing, so the list, subtotal and table are
                                        // rebuilt from the response.
                                        callApi("GC");
                                    }
                                }
                                // failed
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));

                                //cart
                                if (flag.equals("GC")) {
                                    // A failed fetch gives an empty list. populateCart then shows
                                    // the empty-cart toast and closes the screen.
                                    cartlist = new ArrayList<>();
                                    populateCart();
                                }
                            }
                        } else if (response.code() == 401) {
                            // unauthorised user
                            Utils.dismissLoader();
                            // A 401 response clears the stored preferences and restarts at Home in
                            // a new task with no history.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));

                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            finish();
                        } else if (response.code() == 400) {
                            // No data
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }

    }

    private void populateCart() {
        try {
            Utils.dismissLoader();

            // The subtotal is rounded by Utils.getRounfoff and shown after the rupee sign.
            binding.subtotal.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getRounfoff(String.valueOf(subtotal))));

            // The saved address is a JSON object string. If it is null, the text "null" or empty,
            // the else branch puts dashes in addr and empty strings in the other fields, and those
            // values reach Payment. If any of the eight keys is missing, the catch stops drawing
            // the rest of the screen.
            if(Utils.getAddr(ctx)!=null &&!Objects.equals(Utils.getAddr(ctx), "null") &&!Utils.getAddr(ctx).equals("")){
                Utils.showLog(Utils.getAddr(ctx));
                JSONObject jo = new JSONObject(Utils.getAddr(ctx));
                addr = jo.getString("address");
                name = jo.getString("name");
                mobile = jo.getString("mobile_no");
                zip = jo.getString("pincode");
                shipping_id = jo.getString("id");
                country = jo.getString("country");
                state = jo.getString("state");
                city = jo.getString("city");

                binding.maintxt.setText(String.valueOf(cartlist.size()).concat(" items"));
            }else {
                addr = "---------------------";
                name = "";
                mobile = "";
                zip = "";
                shipping_id = "";
                country = "";
                state = "";
                city = "";

                binding.maintxt.setText(String.valueOf(cartlist.size()).concat(" items"));
            }

            binding.submittxt.setText("Proceed to buy ("+String.valueOf(cartlist.size())+" items)");
            binding.mainlayout.setVisibility(View.VISIBLE);

            //populate cart items
            if (cartlist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                // The adapter reports the tapped item with flag "R" or "U", matched ignoring case.
                // The item's ids and variant are copied into fields first, because callApi reads
                // them from there.
                binding.cartlist.setAdapter(new CartAdapter(ctx, cartlist, new CartAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(CartModel item, String flag) {
                        cart_id = item.getCartId();
                        pid = item.getProductId();
                        vid = item.getVerientId();
                        vname = item.getVerientName();
                        vunit = item.getVerientUnit();
                        if (flag.equalsIgnoreCase("R")) {
                            // A removal sends quantity "0" and identifies the row by cart_id.
                            qty = "0";
                            Utils.LoaderDialog(ctx);
                            callApi("RI");
                        } else if (flag.equalsIgnoreCase("U")) {
                            // An update sends whatever quantity the item holds when the callback
                            // fires.
                            qty = item.getQty();
                            Utils.LoaderDialog(ctx);
                            callApi("UC");
                        }
                    }
                }));
                binding.cartlist.setLayoutManager(gridLayoutManager);

                binding.cartlist.setVisibility(View.VISIBLE);
            } else {
                // An empty cart stores a cart count of "0" and closes the screen instead of
                // showing an empty list.
                Utils.showToast(ctx, "No Item is in cart");
                Utils.setCartCount(ctx, "0");
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the postal code of the first geocoder match for the last known GPS location. If
     * there is none, it uses the last network location, and if that is missing too it uses
     * coordinates 0,0. It returns "" when neither location permission is held or when any step
     * throws, and it may return null when the matched address has no postal code.
     */
    private String getPostalCode() {
        String code = "";
        try {
            double longitude = 0;
            double latitude = 0;
            Geocoder gcd = new Geocoder(ctx, Locale.getDefault());
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return "";
            } else {
                Location gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Location network_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Location final_loc = null;

                if (gps_loc != null) {
                    final_loc = gps_loc;
                    latitude = final_loc.getLatitude();
                    longitude = final_loc.getLongitude();
                } else if (network_loc != null) {
                    final_loc = network_loc;
                    latitude = final_loc.getLatitude();
                    longitude = final_loc.getLongitude();
                } else {
                    latitude = 0.0;
                    longitude = 0.0;
                }

                Utils.showLog("longitude :::: "+(latitude)+":::"+(longitude));
                // Requests fine location, coarse location and network state under request code 1.
                // This runs only after the permission check above has passed.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE}, 1);
                List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                if (addresses.size() > 0) {
                    code = addresses.get(0).getPostalCode();
                }
            }
        } catch (Exception e) {
            Utils.showLog("EXC :::: "+(e.getMessage()));
            e.printStackTrace();
        }
        Utils.showLog("CODE :::: "+(code));
        return code;
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by identity against the binding's buttons.
        if (view == binding.changeAddr) {
            intent = new Intent(ctx, AddressSelection.class);
            intent.putExtra("flag", "C");
            // The cart JSON is sent to address selection, and the result comes back under request
            // code 1001.
            intent.putExtra("cart", cartjson);
            startActivityForResult(intent, 1001);
        } else if (view == binding.submit) {
            // Payment gets type "C" and the current address fields; these are the dashes and empty
            // strings when no address is saved.
            intent = new Intent(ctx, Payment.class);
            intent.putExtra("name", name);
            intent.putExtra("mobile", mobile);
            intent.putExtra("addr", addr);
            intent.putExtra("city", city);
            intent.putExtra("state", state);
            intent.putExtra("country", country);
            intent.putExtra("zip", zip);
            intent.putExtra("cart", cartjson);
            intent.putExtra("shipping_id", shipping_id);
            intent.putExtra("type", "C");
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used in onClick. Only a RESULT_OK result replaces the
        // address fields with the returned extras.
        if (requestCode == (1001)) {
            if (resultCode == RESULT_OK) {
                addr = data.getStringExtra("addr");
                name = data.getStringExtra("name");
                mobile = data.getStringExtra("mobile");
                zip = data.getStringExtra("zip");
                shipping_id = data.getStringExtra("id");
                country = data.getStringExtra("country");
                state = data.getStringExtra("state");
                city = data.getStringExtra("city");

                binding.maintxt.setText(String.valueOf(cartlist.size()).concat(" items"));
            }
        }
    }
}
