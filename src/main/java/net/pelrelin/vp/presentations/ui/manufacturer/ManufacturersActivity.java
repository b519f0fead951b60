/*
 * Hosts the manufacturer list fragment under a toolbar. onCreate inflates the toolbar layout,
 * makes its toolbar the action bar, and on first creation adds a ManufacturerListFragment built
 * from the ExportData passed under SEND_DATA_KEY. The up arrow acts as back. Companion exposes the
 * extra's key so callers can store the data under the same name.
 */
package net.pelrelin.vp.presentations.ui.manufacturer;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ToolbarLayoutBinding3;

import export.ExportData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;

public final class ManufacturersActivity extends AppCompatActivity {
        public static final Companion2 Companion = new Companion2(null);
        public static final int ITEM_COUNT = 8;
        /**
         * The intent extra key under which onCreate looks for the ExportData to pass to the
         * fragment; getSendDataKey returns it.
         */
        private static final String SEND_DATA_KEY = "KEY_SEND_DATA";
        private ToolbarLayoutBinding3 binding;

        private static final void onBackClick(View view) {
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The binding is inflated directly from the layout inflater, and its root becomes the
            // content view.
            ToolbarLayoutBinding3 inflate = ToolbarLayoutBinding3.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.binding = inflate;
            ToolbarLayoutBinding3 toolbarLayoutBinding = null;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                inflate = null;
            }
            setContentView(inflate.getRoot());
            ToolbarLayoutBinding3 toolbarLayoutBinding2 = this.binding;
            if (toolbarLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarLayoutBinding2 = null;
            }
            // Installing the toolbar as the action bar lets the up arrow produce android.R.id.home
            // in onOptionsItemSelected.
            setSupportActionBar(toolbarLayoutBinding2.toolbar);

            BaseBundle extras = getIntent().getExtras();
            // With no extras bundle or no value under the key, exportData is null and newInstance
            // receives null. A value of another type makes the cast throw ClassCastException.
            ExportData exportData = (ExportData) (extras != null ? extras.get(SEND_DATA_KEY) : null);
            // savedInstanceState is non-null only when the activity is recreated, and the fragment
            // manager then restores the fragment itself, so adding it again here would stack a
            // second copy.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                int containerId = ResourceIds.container;
                ManufacturerListFragment.Companion companion = ManufacturerListFragment.Companion;
                // The fragment goes into the container view under the tag the fragment's companion
                // provides, and commit schedules the transaction rather than running it at once.
                transaction.add(containerId, companion.newInstance(exportData), companion.getTag()).commit();
            }
            ToolbarLayoutBinding3 toolbarLayoutBinding3 = this.binding;
            if (toolbarLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                toolbarLayoutBinding = toolbarLayoutBinding3;
            }
            toolbarLayoutBinding.button.setOnClickListener(view -> onBackClick(view));
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The up arrow triggers the same handling as the back button and consumes the event;
            // other items go to the default handling.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }

        public static final class Companion2 {
            public Companion2(DefaultConstructorMarker marker) {
                this();
            }

            private Companion2() {
            }


            /**
             * Returns the same SEND_DATA_KEY that onCreate reads, so callers building the intent
             * and the activity reading it use one key.
             */
            public final String getSendDataKey() {
                return ManufacturersActivity.SEND_DATA_KEY;
            }
        }

}
