/*
 * Hosts the customer list behind a toolbar. onCreate inflates ToolbarBinding, makes its root the
 * content view and its toolbar the action bar, and adds CustomerListFragment under its tag on
 * first creation only. It also wires the action button to open CustomerActivity.
 */
package net.pelrelin.vp.presentations.ui.customer;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;

public final class CustomerListActivity extends AppCompatActivity {
    private ToolbarBinding binding;

    public CustomerListActivity() {
    }

    private static final void openNewCustomer(CustomerListActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens CustomerActivity with id "-1" and next step false, so that screen sets no result
        // when it saves.
        CustomerActivity.companion.start(this$0, "-1", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBinding toolbarBinding_0 = ToolbarBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(toolbarBinding_0, "inflate(...)");
        binding = toolbarBinding_0;
        ToolbarBinding toolbarBinding_1 = null;
        // The inflate result was just checked non-null, so this throwing branch is not taken.
        if(toolbarBinding_0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding_0 = null;
        }
        this.setContentView(toolbarBinding_0.getRoot());
        ToolbarBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        this.setSupportActionBar(binding.toolbar);
        // Adding only when there is no saved state keeps recreation from stacking a second
        // fragment; commit runs asynchronously, unlike commitNow.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ResourceIds.container, new CustomerListFragment(),
                    CustomerListFragment.Companion.getTag()).commit();
        }
        ToolbarBinding binding1 = this.binding;
        if(binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
            toolbarBinding_1 = binding1;
        }
        toolbarBinding_1.actionButton.setOnClickListener((view) -> CustomerListActivity.openNewCustomer(this, view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The Up arrow is handled as a back press.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
