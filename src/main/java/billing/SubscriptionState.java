package billing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.control.PelvoViaApp;
import app.settings2.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The recorder's products on Google Play, the timed discount offers (five, one after another from the
 * first install, each shown while its push flag is on) and the purchases Play reports: each purchased
 * product id becomes a licence entry of PelvoViaApp.
 */
public final class SubscriptionState {
    public static final SubscriptionState INSTANCE = new SubscriptionState();
    public static final SubscriptionState instance = INSTANCE;
    public static final SubscriptionState Companion = INSTANCE;

    private static final long DAY = 24L * 60 * 60 * 1000;
    /** Days after the first install at which each discount starts; each lasts SALE_DAYS. */
    private static final int[] START_DAYS = {3, 7, 14, 30, 60};
    private static final int SALE_DAYS = 2;

    public static String yearBase() { return "cvr_year"; }
    public static String monthBase() { return "cvr_month"; }
    public static String lifetimeBase() { return "cvr_forever"; }
    public static String lifetimeOne() { return "cvr_forever_1"; }
    public static String lifetimeTwo() { return "cvr_forever_2"; }
    public static String lifetimeThree() { return "cvr_forever_3"; }
    public static String lifetimeFour() { return "cvr_forever_4"; }
    public static String lifetimeFive() { return "cvr_forever_5"; }
    public static String yearDiscountOne() { return "cvr_year_d1"; }
    public static String yearDiscountTwo() { return "cvr_year_d2"; }
    public static String yearDiscountThree() { return "cvr_year_d3"; }
    public static String yearDiscountFour() { return "cvr_year_d4"; }
    public static String yearDiscountFive() { return "cvr_year_d5"; }
    public static String yearDiscountSix() { return "cvr_year_d6"; }
    public static String yearDiscountSeven() { return "cvr_year_d7"; }
    public static String yearDiscountEight() { return "cvr_year_d8"; }
    public static String yearDiscountNine() { return "cvr_year_d9"; }
    public static String monthDiscountOne() { return "cvr_month_d1"; }
    public static String monthDiscountTwo() { return "cvr_month_d2"; }
    public static String monthDiscountThree() { return "cvr_month_d3"; }
    public static String monthDiscountFour() { return "cvr_month_d4"; }
    public static String extraOne() { return "cvr_extra_1"; }
    public static String extraTwo() { return "cvr_extra_2"; }
    public static String extraThree() { return "cvr_extra_3"; }
    public static String extraFour() { return "cvr_extra_4"; }
    public static String extraSubOne() { return "cvr_extra_sub_1"; }
    public static String extraSubTwo() { return "cvr_extra_sub_2"; }
    public static String extraSubThree() { return "cvr_extra_sub_3"; }
    public static String extraSubFour() { return "cvr_extra_sub_4"; }
    public static String extraSubFive() { return "cvr_extra_sub_5"; }
    public static String extraSubSix() { return "cvr_extra_sub_6"; }
    public static String extraSubSeven() { return "cvr_extra_sub_7"; }
    public static String extraSubEight() { return "cvr_extra_sub_8"; }
    public static String extraSubNine() { return "cvr_extra_sub_9"; }

    /** The tiers' own lifetime products are switched on remotely; with no remote configuration they stay off. */
    public static boolean isLifetimeOffer15Enabled() { return false; }
    public static boolean isLifetimeOffer25Enabled() { return false; }
    public static boolean isLifetimeOffer35Enabled() { return false; }
    public static boolean isLifetimeOffer50Enabled() { return false; }
    public static boolean isLifetimeOffer50AltEnabled() { return false; }

    /** Play billing needs the Play Store app. */
    public static boolean isBillingAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static long discountTime(Context context, int index) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return installed + START_DAYS[index] * DAY;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static boolean isPushEnabled(Context context, int index) {
        AppSettings.GeneralSettings settings = new AppSettings(context).getGeneralSettings();
        switch (index) {
            case 0: return settings.isPushDiscountOne();
            case 1: return settings.isPushDiscountTwo();
            case 2: return settings.isPushDiscountThree();
            case 3: return settings.isPushDiscountFour();
            default: return settings.isPushDiscountFive();
        }
    }

    /** True while the discount runs (from its start for SALE_DAYS), its push flag is on and no licence is owned. */
    private static boolean isDue(Context context, int index) {
        long now = System.currentTimeMillis();
        long start = discountTime(context, index);
        return start > 0 && now >= start && now < start + SALE_DAYS * DAY && isPushEnabled(context, index)
                && !PelvoViaApp.isLicensePurchased();
    }

    public static long getDiscountOneTime(Context context) { return discountTime(context, 0); }
    public static long getDiscountTwoTime(Context context) { return discountTime(context, 1); }
    public static long getDiscountThreeTime(Context context) { return discountTime(context, 2); }
    public static long getDiscountFourTime(Context context) { return discountTime(context, 3); }
    public static long getDiscountFiveTime(Context context) { return discountTime(context, 4); }

    public static boolean isDiscountOneDue(Context context) { return isDue(context, 0); }
    public static boolean isDiscountTwoDue(Context context) { return isDue(context, 1); }
    public static boolean isDiscountThreeDue(Context context) { return isDue(context, 2); }
    public static boolean isDiscountFourDue(Context context) { return isDue(context, 3); }
    public static boolean isDiscountFiveDue(Context context) { return isDue(context, 4); }

    public static boolean isDiscount15(Context context) { return isDue(context, 0); }
    public static boolean isDiscount25(Context context) { return isDue(context, 1); }
    public static boolean isDiscount35(Context context) { return isDue(context, 2); }
    public static boolean isDiscount50(Context context) { return isDue(context, 3); }
    public static boolean isDiscount50Alt(Context context) { return isDue(context, 4); }

    public static boolean hasDiscount15(Context context) { return isDiscount15(context); }
    public static boolean hasDiscount25(Context context) { return isDiscount25(context); }
    public static boolean hasDiscount35(Context context) { return isDiscount35(context); }
    public static boolean hasDiscount50(Context context) { return isDiscount50(context); }
    public static boolean hasOtherDiscount50(Context context) { return isDiscount50Alt(context); }

    /** Play purchases are granted to the app whoever is signed in, so there is nothing to keep from the user. */
    public static void initialize(Context context, Object auth) { }

    public static void attach(Activity activity, Object auth) { }

    /** Asks Play for the owned one-time products and subscriptions, and grants what it reports. */
    public static void queryPurchases(BillingClient billingClient) {
        for (String type : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
            billingClient.queryPurchasesAsync(type, (result, purchases) ->
                    handlePurchases(billingClient, result, purchases, () -> Unit.INSTANCE));
        }
    }

    public static void queryProducts(BillingClient billingClient) { queryPurchases(billingClient); }

    /** Each purchased product becomes a licence entry (once); unacknowledged purchases are acknowledged. */
    public static void handlePurchases(BillingClient billingClient, BillingResult result, List<Purchase> purchases, Function0<Unit> done) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
                }
                for (String sku : purchase.getSkus()) {
                    if (!PelvoViaApp.getInstance().component.getPurchases().contains(sku)) PelvoViaApp.addLogEntry(sku);
                }
            }
        }
        done.invoke();
    }

    public static void handlePurchasesUpdated(BillingClient billingClient, BillingResult result, List<Purchase> purchases, Function0<Unit> done) {
        handlePurchases(billingClient, result, purchases, done);
    }
}
