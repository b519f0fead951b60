/*
 * Screen that hosts the account editor. It sets the layout and a toolbar with an up arrow. On a
 * first start it adds an AccountEditFragment built for the account id taken from the launching
 * Intent. The companion builds that Intent under the same ACCOUNT_ID key that onCreate reads back,
 * and the static createIntent forwards to the companion.
 */
package net.pelrelin.money.presentation.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Главная Activity для редактирования счета
public final class AccountEditActivity extends androidx.appcompat.app.AppCompatActivity {
    
    public static final AccountEditCompanion companion = new AccountEditCompanion(null);
    
    private static final String TAG = AccountEditActivity.companion.getClass().getName();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_account_edit);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            AccountEditFragment.Companion companion = AccountEditFragment.Companion;
            // The result is -1 when there is no Intent or no extras. If extras exist but lack the
            // key, Bundle.getLong returns 0 instead.
            long accountId = getIntent() != null ? getIntent().getExtras() != null ? 
                    getIntent().getExtras().getLong("ACCOUNT_ID") : -1L : -1L;
            AccountEditFragment fragment = companion.newInstance(accountId);
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, fragment, companion.getTAG()).commit();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The toolbar's up arrow is handled as a back press; every other item goes to the
        // superclass.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    // Kotlin callers write AccountEditActivity.createIntent(...): hands on to the companion.
    public static Intent createIntent(Context context, long accountId) {
        return companion.createIntent(context, accountId);
    }

    public static final class AccountEditCompanion {
        private AccountEditCompanion() {}
        
        public AccountEditCompanion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final Intent createIntent(Context context, long accountId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AccountEditActivity.class);
            Bundle bundle = new Bundle();
            // This key must match the one onCreate reads, or the editor receives 0 as the id.
            bundle.putLong("ACCOUNT_ID", accountId);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
