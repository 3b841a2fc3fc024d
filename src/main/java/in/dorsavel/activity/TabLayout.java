/*
 * Hosts a ViewPager of tabs whose pages TabAdapter chooses from the "flag" extra. The same flag
 * picks the title: "PO" shows payout, "PP" purchase subscription, "PPR" the subscription report
 * and "FR" fund request; any other value keeps the layout's default title.
 */
package in.dorsavel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import in.dorsavel.R;
import in.dorsavel.adapter.TabAdapter;
import in.dorsavel.databinding.ActivityTablayoutBinding;

public class TabLayout extends AppCompatActivity {
    private ActivityTablayoutBinding binding;
    Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTablayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getStringExtra("flag").equals("PO")) {
            binding.title.setText(getResources().getString(R.string.payout));
        } else if (getIntent().getStringExtra("flag").equals("PP")) {
            binding.title.setText(getResources().getString(R.string.purchase_subscription));
        } else if (getIntent().getStringExtra("flag").equals("PPR")) {
            binding.title.setText(getResources().getString(R.string.purchase_subscription_report));
        }  else if (getIntent().getStringExtra("flag").equals("FR")) {
            binding.title.setText(getResources().getString(R.string.fund_request));
        }

        // setupWithViewPager builds the tab strip from the adapter's pages and keeps it in step
        // with swipes.
        TabAdapter pta = new TabAdapter(getSupportFragmentManager(), getIntent().getStringExtra("flag"));
        binding.pager.setAdapter(pta);
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first; finish then closes this screen.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
