/*
 * Gives the license screens one place for billing and ad decisions. It forwards to the
 * BillingController for the billing state LiveData, for product details by id and for launching a
 * purchase. shouldShowAds combines a Remote Config flag, a trial period and the stored purchase
 * flag into one answer. The constructor clears the controller before any of these calls can run,
 * and the nested factory is how a ViewModelProvider gets an instance with its three dependencies.
 */
package net.pelrelin.money.presentation.ui.license;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.billing.BillingController;
import app.billing.BillingState;
import data.prefs.AppPreferences;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import dates.DateFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class LicenseViewModel extends AndroidViewModel {

    public static final LicenseViewModelCompanion companion = new LicenseViewModelCompanion(null);
    public static final int MAX_ITEMS = 8;

    private final BillingController repository;
    private final AppPreferences prefs;
    private String tag;

    private final FirebaseRemoteConfig remoteConfig;

    public LicenseViewModel(Application application, BillingController licenseRepository, AppPreferences prefs) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.repository = licenseRepository;
        this.prefs = prefs;

        this.tag = LicenseViewModel.class.getSimpleName();

        // Remote Config instance that isTrialAdPeriodExpired and shouldShowAds read for
        // trial_ad_period_ms and ad_enabled.
        this.remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Runs once per view model instance. A ViewModelProvider that already holds one for its
        // owner returns it without calling this constructor again.
        licenseRepository.clear();
    }

    public static final class LicenseViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;
        private final BillingController licenseRepository;
        private final AppPreferences prefs;

        public LicenseViewModelFactory(Application application, BillingController licenseRepository, AppPreferences prefs) {
            super();
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");

            this.application = application;
            this.licenseRepository = licenseRepository;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new LicenseViewModel(application, licenseRepository, prefs);
        }
    }

    /**
     * The trial starts at the signed-in Firebase user's account creation time. When nobody is
     * signed in or the metadata is missing, it starts at the app's first install time instead, and
     * it ends trial_ad_period_ms later. Example: a start of 1,000,000 ms and a period of 600,000
     * give an end of 1,600,000. At 1,600,000 the trial is still running and at 1,600,001 it has
     * expired, because the test is strictly greater.
     */
    private final boolean isTrialAdPeriodExpired() {
        long expReferenceTime;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        FirebaseUserMetadata metadata;

        if(user != null && (metadata = user.getMetadata()) != null) {
            expReferenceTime = metadata.getCreationTimestamp();
        } else {
            expReferenceTime = DateFormatter.getFirstInstallTime(getApplication());
        }

        boolean expired;
        long trialAdPeriod = expReferenceTime + remoteConfig.getLong("trial_ad_period_ms");

        if(Calendar.getInstance().getTimeInMillis() > trialAdPeriod) {
            expired = true;
        } else {
            expired = false;
        }

        Log.d(tag, "trialAdPeriodExpired: " + expired);
        Log.d(tag, "Current Date: " + new Date(Calendar.getInstance().getTimeInMillis()));
        Log.d(tag, "Expired Date: " + new Date(trialAdPeriod));

        return expired;
    }

    /**
     * Ads show only when all three hold: Remote Config enables them, the trial has ended, and no
     * license was bought. The && chain stops early, so the trial check and its logging run only
     * when ads are enabled.
     */
    public final boolean shouldShowAds() {
        return remoteConfig.getBoolean("ad_enabled")
                && isTrialAdPeriodExpired()
                && !prefs.isLicensePurchased();
    }

    public final androidx.lifecycle.LiveData<BillingState> observeLicense() {
        return repository.getState();
    }

    public final SkuDetails getPremiumSku() {
        // Looks up product details by product id in the controller; getPremiumSkuV2 does the same
        // for the second id.
        return repository.getSkuDetails("purchase_premium_1");
    }

    public final SkuDetails getPremiumSkuV2() {
        return repository.getSkuDetails("purchase_premium_1_v2");
    }

    public final BillingResult launchBillingFlow(FragmentActivity activity, BillingFlowParams params) {
        Intrinsics.checkNotNullParameter(activity, "requireActivity");
        Intrinsics.checkNotNullParameter(params, "flowParams");
        return repository.launchBillingFlow(activity, params);
    }

    /**
     * Without a purchase this returns the legacy-mode flag; a bought license always gives false.
     */
    public final boolean isPremiumPromptNeeded() {
        return !prefs.isLicensePurchased() ? prefs.isLegacyMode() : false;
    }

    public static final class LicenseViewModelCompanion {
        private LicenseViewModelCompanion() {
        }

        public /*synthetic*/ LicenseViewModelCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
