package net.pelrelin.pelrelin_features.workspace.extensions;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import hm.Intrinsics;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringRes;
import app.ui.ToolbarFragment;

public final class ExtensionsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityExtensions);

        // Only add the fragment on first creation; after a restore the fragment manager already
        // holds it, and adding again would duplicate it.
        if (savedInstanceState == null) {
            s1()
                    .o()
                    .s(ResourceIds.fragmentContainer, ToolbarFragment.Companion.newInstance())
                    .l();
        }

        // The title is applied after the fragment transaction is queued, and on every creation
        // including restores.
        var actionBar = E1();
        if (actionBar != null) {
            actionBar.D(getString(StringRes.extensionsTitle));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.h(item, "item");
        var itemId = item.getItemId();
        // Toolbar up arrow behaves like back.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
