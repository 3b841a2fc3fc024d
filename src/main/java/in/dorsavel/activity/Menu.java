/*
 * Shows the signed-in user's profile, four wallet balances, cart count and a menu of links, all
 * read through Utils when the screen is created. A single onClick handles every tappable view by
 * comparing it to the binding's fields. Most branches start another screen, four branches open or
 * close collapsible sections, and logout opens a confirmation dialog that clears stored data.
 * While the screen is in the foreground it listens for a "login" broadcast. When that broadcast's
 * type extra is "S", the screen restarts itself so the values read in onCreate are loaded again.
 */
package in.dorsavel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import in.dorsavel.BuildConfig;
import in.dorsavel.R;
import in.dorsavel.databinding.ActivityMenuBinding;
import in.dorsavel.databinding.LogoutConfirmBinding;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.Utils;

public class Menu extends AppCompatActivity implements View.OnClickListener {

    private ActivityMenuBinding binding;
    private LogoutConfirmBinding binding1;

    /**
     * Holds the logout dialog so that the button listeners created inside LogoutDialog can dismiss
     * it; each call to LogoutDialog replaces it with a new dialog.
     */
    private AlertDialog dialogBuilder = null;
    /**
     * Shared by every onClick branch. Each branch assigns a fresh Intent before starting it, so
     * extras from one tap never carry over to the next.
     */
    private Intent intent = null;
    private Context ctx = null;

    /**
     * Kept in a field so that onPause unregisters the same instance that onResume registered.
     */
    CartUpdateReceiver loginReceiver = new CartUpdateReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;

        // Profile and balance values are read only here, so they change on screen only when the
        // receiver restarts this activity.
        binding.title.setText(Utils.getUserData(ctx).get("name"));
        binding.number.setText(Utils.getUserData(ctx).get("mobile"));

        // The stored image path is appended to Apis.BASEURL. The logo drawable shows until Glide
        // finishes loading the image.
        Glide.with(ctx)
                .load(Apis.BASEURL.concat(Utils.getUserData(ctx).get("profileimg")))
                .placeholder(R.drawable.logo)
                .into(binding.opimg);

        // Each label is a resource string, a space, then the value. For example, a stored balance
        // of "150" appears as the rupee string, a space and 150.
        binding.version.setText(getResources().getString(R.string.version).concat(" ").concat(BuildConfig.VERSION_NAME));
        binding.wallet1.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("balance")));
        binding.wallet2.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("cashbackbalance")));
        binding.wallet3.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("earnbalance")));
        binding.wallet4.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("investmentbalance")));

        // The cart count is stored as a string and parsed here. The badge is visible only for a
        // positive count: "3" shows 3, while "0" sets the text but hides the view.
        if(Integer.parseInt(Utils.getCartCount(ctx)) > 0){
            binding.cartcount.setText(Utils.getCartCount(ctx));
            binding.cartcount.setVisibility( View.VISIBLE);
        }else{
            binding.cartcount.setText(Utils.getCartCount(ctx));
            binding.cartcount.setVisibility( View.GONE);
        }

        // An empty or whitespace-only token is treated as no session, so the notification icon and
        // the logout row are hidden and logout cannot be tapped.
        if (Utils.getToken(this).trim().equals("")) {

            binding.notification.setVisibility(View.GONE);
            binding.logoutlayout.setVisibility(View.GONE);

        } else {
            binding.notification.setVisibility(View.VISIBLE);
            binding.logoutlayout.setVisibility(View.VISIBLE);

        }

        // Every listener is this activity, so adding a clickable view also needs a matching branch
        // in onClick.
        binding.back.setOnClickListener(this);
        binding.notification.setOnClickListener(this);

        binding.walletReport.setOnClickListener(this);
        binding.wallet2View.setOnClickListener(this);

        binding.wallet1View.setOnClickListener(this);
        binding.teamView.setOnClickListener(this);
        binding.profileKyc.setOnClickListener(this);
        binding.purchaseSubscription.setOnClickListener(this);
        binding.changepassword.setOnClickListener(this);
        binding.myOrder.setOnClickListener(this);
        binding.rechargeReport.setOnClickListener(this);
        binding.subReport.setOnClickListener(this);
        binding.help.setOnClickListener(this);
        binding.about.setOnClickListener(this);
        binding.contact.setOnClickListener(this);
        binding.refer.setOnClickListener(this);
        binding.rate.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.refund.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.accountSettings.setOnClickListener(this);
        binding.supportSettings.setOnClickListener(this);
        binding.reportSettings.setOnClickListener(this);
        binding.policiesSettings.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Views are matched by reference with ==, and the else-if chain runs at most one branch per
     * tap. A view with no branch is ignored.
     */
    @Override
    public void onClick(View view) {


        if (view == binding.notification) {
            // notification tap does nothing here

        } else if (view == binding.back) {
            // The back arrow goes through the same path as the system back button.
            onBackPressed();

        } else if (view == binding.wallet1View || view == binding.wallet2View || view == binding.walletReport) {
            // Both wallet cards and the wallet report row open the same wallet screen.
            intent = new Intent(ctx, MyWallet.class);
            startActivity(intent);

        } else if (view == binding.teamView) {
            intent = new Intent(ctx, MyTeam.class);
            startActivity(intent);

        } else if (view == binding.profileKyc) {
            intent = new Intent(ctx, Account.class);// Account Details
            startActivity(intent);

        } else if (view == binding.purchaseSubscription) {
            intent = new Intent(ctx, TabLayout.class); // Purchase and purchase package
            intent.putExtra("flag", "PP");
            startActivity(intent);

        } else if (view == binding.myOrder) {
            intent = new Intent(ctx, OrderList.class);
            startActivity(intent);

        } else if (view == binding.rechargeReport) {
            intent = new Intent(ctx, RechargeReport.class); // recharge report
            startActivity(intent);

        } else if (view == binding.subReport) {
            intent = new Intent(ctx, UpgradeReport.class);
            startActivity(intent);

        } else if (view == binding.changepassword) {
            intent = new Intent(ctx, ChangePassword.class);
            startActivity(intent);

        } else if (view == binding.help) {
            intent = new Intent(ctx, Support.class);
            startActivity(intent);

        } else if (view == binding.about) {
            // The web pages share WebActivity, and each passes a title, a path under Apis.BASEURL
            // and a one-letter flag (A, T, P or R). With FLAG_ACTIVITY_CLEAR_TOP, if a WebActivity
            // is already in the back stack, the activities above it are removed.
            intent = new Intent(ctx, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", ctx.getResources().getString(R.string.about));
            intent.putExtra("url", Apis.BASEURL.concat("aboutus"));
            intent.putExtra("flag", "A");
            startActivity(intent);

        } else if (view == binding.contact) {
            intent = new Intent(ctx, ContactUs.class);
            startActivity(intent);

        } else if (view == binding.refer) {
            // Opens the system share sheet with the store link as plain text; the chooser uses the
            // app name as its title.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=in.dorsavel");
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));

        } else if (view == binding.rate) {
            // ACTION_VIEW hands the store link to whichever installed app handles that URL.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=in.dorsavel"));
            startActivity(intent);

        } else if (view == binding.terms) {
            intent = new Intent(ctx, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", ctx.getResources().getString(R.string.terms));
            intent.putExtra("url", Apis.BASEURL.concat("terms-and-conditions"));
            intent.putExtra("flag", "T");
            startActivity(intent);

        } else if (view == binding.privacy) {
            intent = new Intent(ctx, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", ctx.getResources().getString(R.string.privacy));
            intent.putExtra("url", Apis.BASEURL.concat("privacy-policy"));
            intent.putExtra("flag", "P");
            startActivity(intent);

        } else if (view == binding.refund) {
            intent = new Intent(ctx, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", ctx.getResources().getString(R.string.refund));
            intent.putExtra("url", Apis.BASEURL.concat("terms-and-conditions"));
            intent.putExtra("flag", "R");
            startActivity(intent);

        } else if (view == binding.logout) {
            LogoutDialog();
        } else if (view == binding.accountSettings) {
            // Each section header toggles its details panel. A visible panel becomes GONE with its
            // arrow at 180 degrees, and a GONE panel becomes visible with its arrow at 270. A
            // panel that is INVISIBLE matches neither check and stays as it is.
            if (binding.accountDetails.getVisibility() == View.VISIBLE) {
                binding.accountDetails.setVisibility(View.GONE);
                binding.accountArrow.setRotation(180);
            } else if (binding.accountDetails.getVisibility() == View.GONE) {
                binding.accountDetails.setVisibility(View.VISIBLE);
                binding.accountArrow.setRotation(270);
            }
        } else if (view == binding.reportSettings) {
            if (binding.reportDetails.getVisibility() == View.VISIBLE) {
                binding.reportDetails.setVisibility(View.GONE);
                binding.reportArrow.setRotation(180);
            } else if (binding.reportDetails.getVisibility() == View.GONE) {
                binding.reportDetails.setVisibility(View.VISIBLE);
                binding.reportArrow.setRotation(270);
            }
        } else if (view == binding.supportSettings) {
            if (binding.supportDetails.getVisibility() == View.VISIBLE) {
                binding.supportDetails.setVisibility(View.GONE);
                binding.supportArrow.setRotation(180);
            } else if (binding.supportDetails.getVisibility() == View.GONE) {
                binding.supportDetails.setVisibility(View.VISIBLE);
                binding.supportArrow.setRotation(270);
            }
        } else if (view == binding.policiesSettings) {
            if (binding.policiesDetails.getVisibility() == View.VISIBLE) {
                binding.policiesDetails.setVisibility(View.GONE);
                binding.policiesArrow.setRotation(180);
            } else if (binding.policiesDetails.getVisibility() == View.GONE) {
                binding.policiesDetails.setVisibility(View.VISIBLE);
                binding.policiesArrow.setRotation(270);
            }
        }

    }

    /**
     * Builds a bottom-aligned confirmation dialog from LogoutConfirmBinding. Any exception while
     * building it is only printed, and in that case the dialog may not appear.
     */
    public void LogoutDialog() {
        try {
            dialogBuilder = new AlertDialog.Builder(ctx).create();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
            Window window = dialogBuilder.getWindow();
            window.setGravity(Gravity.BOTTOM);
            dialogBuilder.getWindow().setLayout(width, height);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            binding1 = LogoutConfirmBinding.inflate(LayoutInflater.from(ctx));
            View dialogView = binding1.getRoot();

            dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
            dialogBuilder.setView(dialogView);
            // With setCancelable(false), neither back nor a tap outside closes the dialog, so only
            // the no and yes buttons end it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();

            // The buttons are wired after show(), which works because binding1 was inflated and
            // set as the view before the dialog was shown.
            binding1.no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialogBuilder.dismiss();
                }
            });

            binding1.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The yes button runs these steps in order: dismiss the dialog, clear stored
                    // preferences, empty the cart table and close the database, then open Home and
                    // finish this screen.
                    dialogBuilder.dismiss();

                    Utils.removePref(ctx);

                    CartDBHelper db = new CartDBHelper(ctx);
                    db.removeItemFromCart();
                    db.close();

                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing Home
                    // instance in the back stack, so back from Home does not return to this menu.
                    Intent intent = new Intent(getApplicationContext(), Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver listens for this app's own "login" broadcasts (it is not exported)
            // only while this screen is in the foreground. It is registered here and unregistered in onPause, so the two calls must
            // stay paired. Unregistering a receiver that was never registered throws
            // IllegalArgumentException.
            registerReceiver(loginReceiver, new IntentFilter("login"), Context.RECEIVER_NOT_EXPORTED);

        } else {
            registerReceiver(loginReceiver, new IntentFilter("login"));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(loginReceiver);

    }

    /**
     * An inner class, so onReceive can call finish, startActivity and getIntent on the enclosing
     * Menu.
     */
    public class CartUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Only type "S" acts, and the constant-first equals also handles a missing extra. The
            // screen is recreated with the same intent, and overridePendingTransition(0, 0) around
            // both calls suppresses the animations so the refresh appears in place.
            if("S".equals(intent.getStringExtra("type"))){
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }


        }
    }

}
