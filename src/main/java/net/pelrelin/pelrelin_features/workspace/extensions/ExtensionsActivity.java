/*
 * Screen that shows a toolbar fragment in its container, sets the action bar title, and handles
 * the home button as back navigation.
 */
package net.pelrelin.pelrelin_features.workspace.extensions;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringRes;
import app.ui.ToolbarFragment;

public final class ExtensionsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityExtensions);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would build a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.fragmentContainer, ToolbarFragment.Companion.newInstance())
                    .commit();
        }

        // The action bar can be null when the theme provides none, so the title is set only if one
        // exists.
        var actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(StringRes.extensionsTitle));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        var itemId = item.getItemId();
        // The home button goes back through onBackPressed; other items fall through to default
        // handling.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
