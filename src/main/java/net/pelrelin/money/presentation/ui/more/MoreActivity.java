/*
 * Hosts the more screen under a toolbar. The constructor resolves the billing controller and the
 * preferences from the KoinScopes scope. onCreate shows the inflated toolbar layout, makes its
 * toolbar the action bar and gets a LicenseViewModel bound to this activity. On a fresh start it
 * also puts a MoreFragment into the container.
 */
package net.pelrelin.money.presentation.ui.more;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingController;
import app.databinding.ToolbarScreenBinding;
import app.res.ResourceIds;
import data.prefs.AppPreferences;
import di.KoinScopes;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.license.LicenseViewModel;

public final class MoreActivity extends AppCompatActivity {

    private LicenseViewModel licenseViewModel;
    private ToolbarScreenBinding binding;
    private BillingController licenseRepository;
    private final AppPreferences prefs;

    public MoreActivity() {
        // Resolved at construction time, before onCreate, so both are ready when the view model
        // factory is built.
        this.licenseRepository = (BillingController) KoinScopes.scopeOf(this).get(Reflection.getOrCreateKotlinClass(BillingController.class), null, null);
        this.prefs = (AppPreferences) KoinScopes.scopeOf(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarScreenBinding getBinding = ToolbarScreenBinding.inflate(getLayoutInflater());

        Intrinsics.checkNotNullExpressionValue(getBinding, "inflate(...)");
        binding = getBinding;

        // throwUninitializedPropertyAccessException throws, so the assignment after it is never
        // reached; the same guard repeats below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            getBinding = null;
        }

        setContentView(getBinding.getRoot());

        ToolbarScreenBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);

        Application app = getApplication();

        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");

        BillingController billingController = licenseRepository;
        AppPreferences appPreferences = prefs;

        // The factory hands over this activity's own dependencies. With this activity as owner,
        // ViewModelProvider keeps one instance across configuration changes. So the constructor,
        // and its clear() on the billing controller, run only on the first get.
        LicenseViewModel.LicenseViewModelFactory factory = new LicenseViewModel.LicenseViewModelFactory(app, billingController, appPreferences);

        licenseViewModel = new ViewModelProvider(this, factory)
                .get(LicenseViewModel.class);

        // After recreation the fragment manager restores MoreFragment by itself, so a new one is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            MoreFragment moreFragment = new MoreFragment();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(ResourceIds.container, moreFragment).commit();
        }


    }
}
