/*
 * Shows the outcome of a placed order and offers ways to leave it. onCreate reads three intent
 * extras: "flag" selects service orders (amcservice, buyservice) or product orders (C for a cart,
 * B for a single item), "data" holds the order reply as JSON text, and "cart" holds the purchased
 * goods as JSON text. The reply sets the icon and the three messages. For product orders the goods
 * become CartModel rows that populateCart shows as a list. The back key and the continue shopping
 * button both start Home, while track order opens the list that matches the order kind.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import in.dorsavel.R;
import in.dorsavel.adapter.CartPaymentAdapter;
import in.dorsavel.databinding.ActivityOrderConfirmationBinding;
import in.dorsavel.models.CartModel;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderConfirmation extends AppCompatActivity {
    private ActivityOrderConfirmationBinding binding = null;
    private Intent intent = null;
    private Context ctx = null;
    /**
     * Filled only for flags C and B; it stays null for service orders, which never reach
     * populateCart.
     */
    private ArrayList<CartModel> cartlist = null;
    private CartModel cm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.continueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home is started with clear-top, clear-task and no-history flags, and finish ends
                // this screen so it is not returned to.
                Intent intent = new Intent(getApplicationContext(), Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                finish();
            }
        });

        binding.trackorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Service flags are compared ignoring case: amcservice opens ServiceReportList
                // with data A, buyservice opens it with data S, and any other flag, including C
                // and B, opens OrderList.
                if(getIntent().getStringExtra("flag").equalsIgnoreCase("amcservice")) {
                    intent = new Intent(ctx, ServiceReportList.class).putExtra("data", "A");
                }else if(getIntent().getStringExtra("flag").equalsIgnoreCase("buyservice")) {
                    intent = new Intent(ctx, ServiceReportList.class).putExtra("data", "S");
                }else {
                    intent = new Intent(getApplicationContext(), OrderList.class);
                }
                // NEW_TASK with CLEAR_TASK empties the current task, so the chosen list becomes
                // its root and back from it does not come here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // A missing extra, bad JSON or an absent key throws inside this block. The catch only
        // prints the stack trace, so the layout's default icon and texts stay and no cart is
        // shown.
        try {
            if (getIntent().getStringExtra("flag").equalsIgnoreCase("amcservice") || getIntent().getStringExtra("flag").equalsIgnoreCase("buyservice")) {
                // Service replies carry the order number as a plain string under data, so
                // getString reads it directly.
                JSONObject jo_con = new JSONObject(getIntent().getStringExtra("data"));
                if (jo_con.getString("success").equals("true")) {
                    binding.confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.correct));
                    binding.msg1.setText("Thank You!");
                    binding.msg2.setText("Your order " + jo_con.getString("data") + " has been successfully placed.");
                    binding.msg3.setText("We send an email with your invoice and order confirmation");

                } else {
                    // On failure the server's message replaces the order line and the email note
                    // is hidden.
                    binding.confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.failed));
                    binding.msg1.setText("Failed!");
                    binding.msg2.setText(jo_con.getString("message"));
                    binding.msg3.setVisibility(View.GONE);
                }
            } else {
                // Product replies nest the order under a data object, so the number is read from
                // data.order_id instead.
                JSONObject jo_con = new JSONObject(getIntent().getStringExtra("data"));
                if (jo_con.getString("success").equals("true")) {
                    binding.confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.correct));
                    binding.msg1.setText("Thank You!");
                    binding.msg2.setText("Your order " + jo_con.getJSONObject("data").getString("order_id") + " has been successfully placed.");
                    binding.msg3.setText("We send an email with your invoice and order confirmation");

                } else {
                    binding.confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.failed));
                    binding.msg1.setText("Failed!");
                    binding.msg2.setText(jo_con.getString("message"));
                    binding.msg3.setVisibility(View.GONE);
                }

                // The cart extra is parsed before the flag is tested. For C it is an object whose
                // data array lists cart rows; for B it is a flat object describing one product.
                JSONObject jo = new JSONObject(getIntent().getStringExtra("cart"));
                // Unlike the service test above, C and B are matched exactly, case included.
                if (getIntent().getStringExtra("flag").equals("C")) {
                    cartlist = new ArrayList<>();
                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                        cm = new CartModel();
                        cm.setCartId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                        cm.setProductName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                        cm.setProductImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                        // A row whose varient is null or absent takes mrp from the row itself,
                        // otherwise from the nested varient object. For example, varient null with
                        // mrp 500 gives 500, while varient {mrp: 450} gives 450.
                        cm.setMrp((jo.getJSONArray("data").getJSONObject(i).isNull("varient") ? jo.getJSONArray("data").getJSONObject(i) : jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient")).getString("mrp"));
                        // The selling price uses the same choice of object but reads retail_price.
                        cm.setSellingPrice((jo.getJSONArray("data").getJSONObject(i).isNull("varient") ? jo.getJSONArray("data").getJSONObject(i) : jo.getJSONArray("data").getJSONObject(i).getJSONObject("varient")).getString("retail_price"));
                        cm.setProductId(jo.getJSONArray("data").getJSONObject(i).getString("product_id"));
                        cm.setQty(jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                        cm.setVerientName(jo.getJSONArray("data").getJSONObject(i).getString("varient_name"));
                        cm.setVerientUnit(jo.getJSONArray("data").getJSONObject(i).getString("varient_unit"));
                        cm.setVerientId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                        // Cart rows carry no category, so both category fields are set to empty
                        // strings.
                        cm.setCatName("");
                        cm.setCatId("");
                        cartlist.add(cm);
                    }
                } else if (getIntent().getStringExtra("flag").equals("B")) {
                    cartlist = new ArrayList<>();
                    cm = new CartModel();
                    // A direct buy has no cart row, so the cart id is fixed at 0 and the short
                    // keys of the B object are mapped onto the model.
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
                }
                // This runs only on the product path. If the flag was neither C nor B, cartlist is
                // still null here and the exception goes to the catch below.
                populateCart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the Utils loader, then binds cartlist to a one-column grid. An empty list leaves the
     * recycler at the visibility set in the layout.
     */
    private void populateCart() {
        Utils.dismissLoader();

        if (cartlist.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
            // Rows here react to no clicks; the list is for display.
            CartPaymentAdapter adp = new CartPaymentAdapter(ctx, cartlist, new CartPaymentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CartModel item, String flag) {

                }
            });
            binding.cartlist.setAdapter(adp);
            binding.cartlist.setLayoutManager(gridLayoutManager);
            binding.cartlist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling ends this screen, Home is started with the same flags as
        // continue shopping, so back leads to Home.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Home.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }
}
