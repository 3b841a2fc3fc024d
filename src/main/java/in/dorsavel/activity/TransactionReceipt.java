/*
 * Shows a transaction receipt built entirely from intent extras: it fills the text fields,
 * prefixes the amount with the rupee string, and picks a status icon. The status comparison
 * ignores case: "pending", "failed" and "success" get their own drawables, and any other status
 * falls back to the pending icon.
 */
package in.dorsavel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityTransactionReciptBinding;

public class TransactionReceipt extends AppCompatActivity {

    private ActivityTransactionReciptBinding binding = null;

    private String tid = "";
    private String number = "";
    private String date = "";
    private String operator = "";
    private String operatorimage = "";
    private String amount = "";
    private String msg = "";
    private String tag = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionReciptBinding.inflate(getLayoutInflater());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(binding.getRoot());

        // Each extra must be present, because calling toString on a missing (null) extra throws
        // NullPointerException.
        number = getIntent().getStringExtra("number").toString();
        tid = getIntent().getStringExtra("tid").toString();
        date = getIntent().getStringExtra("date").toString();
        operator = getIntent().getStringExtra("operator").toString();
        operatorimage = getIntent().getStringExtra("operatorimage").toString();
        amount = getIntent().getStringExtra("amount").toString();
        msg = getIntent().getStringExtra("msg").toString();
        tag = getIntent().getStringExtra("tag").toString();
        status = getIntent().getStringExtra("status").toString();

        binding.tid.setText(tid);
        binding.tdate.setText(date);
        binding.category.setText(tag);
        binding.operator.setText(operator);
        binding.number.setText(number);
        // For example, an amount of "150" is shown as the rupee string, a space, then "150".
        binding.amount.setText(getResources().getString(R.string.rupee).concat(" ").concat(amount));
        binding.status.setText(status);

        // For example, "Success" matches here and shows the "done" drawable, while a status such
        // as "refunded" reaches the else branch and shows "pending".
        if (status.equalsIgnoreCase("pending")) {
            // The drawable is looked up by name in package "in.dorsavel", so the name must match
            // a drawable there.
            binding.userImg.setImageResource(getResources().getIdentifier("pending", "drawable", "in.dorsavel"));
        } else if (status.equalsIgnoreCase("failed")) {
            binding.userImg.setImageResource(getResources().getIdentifier("failed", "drawable", "in.dorsavel"));
        } else if (status.equalsIgnoreCase("success")) {
            binding.userImg.setImageResource(getResources().getIdentifier("done", "drawable", "in.dorsavel"));
        } else {
            binding.userImg.setImageResource(getResources().getIdentifier("pending", "drawable", "in.dorsavel"));
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; finish then closes the receipt.
        super.onBackPressed();
        finish();
    }
}
