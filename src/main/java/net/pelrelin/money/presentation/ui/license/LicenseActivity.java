/*
 * Hosts the license screen. onCreate sets the layout, turns on the action bar's up arrow and puts
 * a LicenseFragment into the container. The up arrow then leads back through
 * onOptionsItemSelected. Callers get the start intent from the static launcher.
 */
package net.pelrelin.money.presentation.ui.license;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;
import app.res.LayoutIds;

public final class LicenseActivity extends AppCompatActivity {

    /**
     * Single shared launcher; the null argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Launcher launcher = new Launcher(null);

    private static final String TAG = launcher.getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_license);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // already in the container, and a second replace would build another instance.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            LicenseFragment licenseFragment = LicenseFragment.Companion.create();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(ResourceIds.container, licenseFragment).commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        int id = item.getItemId();

        // The action bar's up arrow arrives as android.R.id.home. It is handled like the back key
        // and reported as consumed; all other items go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public /*synthetic*/ Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity that carries an empty extras bundle.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, LicenseActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }

    }

}
