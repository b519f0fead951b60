/*
 * Hosts CatalogsFragment for one manufacturer. onCreate reads the manufacturer id from the Intent,
 * using an empty string when it is absent. Only on first creation does it put a new fragment for
 * that id into the container; after recreation the fragment manager restores the existing one.
 * Launcher.start writes the id under the same key that onCreate reads.
 */
package net.pelrelin.vp.presentations.ui.catalogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import catalogs.CatalogsFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CatalogsActivity extends AppCompatActivity {
    public static final int DEFAULT_SPAN = 8;
    private static final String MANUFACTURER_ID_KEY;
    /**
     * Starts as an empty string from the constructor and is overwritten in onCreate, so it is
     * never null.
     */
    private String manufacturerId;
    public static final Launcher companion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_catalogs);
        String string = getIntent().getStringExtra(MANUFACTURER_ID_KEY);
        manufacturerId = string == null ? "" : string;
        // Skipped on recreation so the restored fragment is not replaced by a duplicate; commitNow
        // applies the transaction before onCreate returns.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.catalogs_container, CatalogsFragment.Companion.newInstance(manufacturerId)).commitNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The Up arrow acts as a back press.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static {
        MANUFACTURER_ID_KEY = "KEY_MANUFACTURER_ID";
        companion = new Launcher(null);
    }

    public CatalogsActivity() {
        manufacturerId = "";
    }

    /** Java-static front of companion.start for Kotlin callers (MainActivity calls CatalogsActivity.start). */
    public static void start(Context context, String manufacturerId) {
        companion.start(context, manufacturerId);
    }

    public static final String getManufacturerIdKey() {
        return CatalogsActivity.MANUFACTURER_ID_KEY;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Throws on a null context or id; for example, start(context, "7") opens this screen with
         * KEY_MANUFACTURER_ID set to "7".
         */
        public final void start(Context context, String manufacturerId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(manufacturerId, "manufacturerId");
            Intent intent0 = new Intent(context, CatalogsActivity.class);
            intent0.putExtra(CatalogsActivity.getManufacturerIdKey(), manufacturerId);
            context.startActivity(intent0);
        }
    }

}
