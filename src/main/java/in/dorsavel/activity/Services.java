/*
 * Services menu: each tile opens another screen. The AMC and buy-service tiles open
 * ServiceProductList with a "type" extra, and the warranty tile opens ServiceReportList. The
 * bottom-bar tiles open Menu, Cart, Wishlist or Home and finish this screen; Cart opens only when
 * the local cart has items.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import in.dorsavel.databinding.ActivityServicesBinding;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.Utils;

public class Services extends AppCompatActivity implements View.OnClickListener {
    private ActivityServicesBinding binding = null;
    private Intent intent = null;
    private Context ctx = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServicesBinding.inflate(getLayoutInflater());
        // The night-mode setting applies to the whole app and is set before setContentView, so
        // this screen inflates with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(binding.getRoot());
        ctx = this;

        // Every click goes to onClick, which compares the view with each binding field by
        // identity.
        binding.back.setOnClickListener(this);
        binding.amc.setOnClickListener(this);
        binding.serviceBuy.setOnClickListener(this);
        binding.serviceEnquiry.setOnClickListener(this);
        binding.warranty.setOnClickListener(this);
        binding.me.setOnClickListener(this);
        binding.cart.setOnClickListener(this);
        binding.favorite.setOnClickListener(this);
        binding.home.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view==binding.back){
            onBackPressed();
        }else if(view==binding.amc){
            intent = new Intent(ctx, ServiceProductList.class).putExtra("type", "amcservice");
            startActivity(intent);
        } else if(view==binding.serviceBuy){
            intent = new Intent(ctx, ServiceProductList.class).putExtra("type", "buyservice");
            startActivity(intent);
        } else if(view==binding.serviceEnquiry){
            // no action for service enquiry
        } else if(view==binding.warranty){
            // Opened with code "A", which ServiceReportList maps to the AMC purchase report and
            // its AMC order endpoint.
            intent = new Intent(ctx, ServiceReportList.class).putExtra("data", "A");
            startActivity(intent);
        }else if(view==binding.me){
            intent = new Intent(ctx, Menu.class);
            startActivity(intent);
            finish();
        }else if (view == binding.cart) {
            // The item count comes from the local cart database; with zero items a toast is shown
            // and this screen stays open.
            CartDBHelper db = new CartDBHelper(ctx);
            if (db.getCartCount() > 0) {
                intent = new Intent(ctx, Cart.class);
                startActivity(intent);
                finish();
            } else {
                Utils.showToast(ctx, "No item in cart");
            }
        }else if(view==binding.favorite){
            intent = new Intent(ctx, Wishlist.class);
            startActivity(intent);
            finish();
        }else if (view == binding.home) {
            intent = new Intent(ctx, Home.class);
            // setFlags first replaces any existing flags, and the next two flags are added on top
            // before this screen finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
            finish();
        }
    }
}
