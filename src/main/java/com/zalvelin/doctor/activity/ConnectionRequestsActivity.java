/*
 * Shows connection requests in a tab pager built from the intent's "TYPE" extra and opens the
 * second tab when "IS_SENT" is true. A back press returns RESULT_OK once the public
 * friendStatusChanged flag has been set.
 */
package com.zalvelin.doctor.activity;

import android.os.Bundle;
import android.view.View;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityConnectionRequestsBinding;
import com.zalvelin.doctor.fragment.connections.tab_fragments.RequestsTabPager;

public class ConnectionRequestsActivity extends BaseActivity {

    private ActivityConnectionRequestsBinding binding;
    /**
     * Public, and the activity is passed as this to RequestsTabPager, so code reached through the
     * pager can set it; once true, back press finishes with RESULT_OK instead of the default back
     * behaviour.
     */
    public boolean friendStatusChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityConnectionRequestsBinding.inflate(getLayoutInflater());
        View itemView = binding.getRoot();
        setContentView(itemView);

        init();
    }

    private void init() {

        setToolbar(findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.requests));
        showToolbarIcon();

        RequestsTabPager requestsTypePager = new RequestsTabPager(getSupportFragmentManager(), this, getIntent().getStringExtra("TYPE"));
        binding.viewPager.setAdapter(requestsTypePager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Index 1 is the second tab; without the extra, or with it false, the pager stays on its
        // first tab.
        if (getIntent().hasExtra("IS_SENT") && getIntent().getBooleanExtra("IS_SENT", false)) {
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (friendStatusChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
