/*
 * Shows the premium purchase screen: it binds price titles and buy buttons, connects to billing
 * through SubscriptionState, and redraws the offer layout whenever a billing callback fires. The
 * lifecycle sets things up in order: onCreate makes the Handler, onCreateView binds the views, and
 * onActivityCreated requests a billing client whose PurchaseListener calls refreshPurchaseState on
 * connect, ready, purchase and error. refreshPurchaseState picks a layout and writes tags such as
 * "sale" or "sale_three" onto the buttons, and handlePurchaseClick later reads those tags to
 * choose which product to buy and log. A countdown Runnable on the Handler keeps the sale title
 * current until onDestroyView removes it and releases billing.
 */
package com.PelvoVia.license;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.ceilings.R;

import app.preferences.CallRecordingUtils;

import da.ColumnReader;
import billing.SubscriptionState;

import lb.AuthScreenState;
import lb.ProductInfo;

import qb.Analytics;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Acts as its own click listener, so each of the four buttons registered in bindViews ends up in
 * handlePurchaseClick.
 */
public class LicenseActivityFragment2 extends Fragment implements View.OnClickListener {

    private Button purchaseButton;
    private Button subscription1Button;
    private Button subscription2Button;
    private Button subscription3Button;
    private TextView titlePurchaseView;
    private TextView titlePurchaseOldView;
    private TextView titleSaleView;
    private TextView titleSubscription1View;
    private TextView titleSubscription1OldView;
    private TextView titleSubscription2View;
    private TextView titleSubscription3View;
    private TextView titleSubscription3OldView;
    private TextView infoPremiumView;

    /**
     * Null until ensureBillingClient runs; refreshPurchaseState reads product info from it
     * directly, so a client must exist before any refresh.
     */
    private AuthScreenState billingClient;
    /**
     * Set true only in onReady; until then clicks only make sure a client exists, and
     * isPremiumActivated is told billing is not ready.
     */
    private boolean billingReady = false;

    private Analytics analytics = Analytics.getInstance(getActivity());

    /**
     * Created in onCreate, so the countdown can be posted only after that step.
     */
    private Handler handler;

    // Refreshes the sale countdown once a second
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            updateSaleTimer();
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Looks up each view in the inflated layout and registers this fragment on the four buttons;
     * the three "old" price views get strikethrough added to their existing paint flags, so
     * crossed-out regular prices can sit beside sale prices.
     */
    private void bindViews(View rootView) {
        purchaseButton = (Button) rootView.findViewById(R.id.purchase);
        purchaseButton.setOnClickListener(this);
        subscription1Button = (Button) rootView.findViewById(R.id.subscription1);
        subscription1Button.setOnClickListener(this);
        subscription2Button = (Button) rootView.findViewById(R.id.subscription2);
        subscription2Button.setOnClickListener(this);
        subscription3Button = (Button) rootView.findViewById(R.id.subscription3);
        subscription3Button.setOnClickListener(this);
        titlePurchaseView = (TextView) rootView.findViewById(R.id.title_purchase);
        titlePurchaseOldView = (TextView) rootView.findViewById(R.id.title_purchase_old);
        titlePurchaseOldView.setPaintFlags(titlePurchaseOldView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | 1);
        titleSaleView = (TextView) rootView.findViewById(R.id.title_sale);
        titleSubscription1View = (TextView) rootView.findViewById(R.id.titleSubscription1);
        titleSubscription1OldView = (TextView) rootView.findViewById(R.id.titleSubscription1Old);
        titleSubscription1OldView.setPaintFlags(titleSubscription1OldView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | 1);
        titleSubscription2View = (TextView) rootView.findViewById(R.id.titleSubscription2);
        titleSubscription3View = (TextView) rootView.findViewById(R.id.titleSubscription3);
        titleSubscription3OldView = (TextView) rootView.findViewById(R.id.titleSubscription3Old);
        titleSubscription3OldView.setPaintFlags(titleSubscription3OldView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | 1);
        infoPremiumView = (TextView) rootView.findViewById(R.id.infoPremium);

        // Html.fromHtml with a mode argument exists from API 24 (N); older devices fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoPremiumView.setText(Html.fromHtml(getString(R.string.info_premium), Html.FROM_HTML_MODE_LEGACY));
        } else {
            infoPremiumView.setText(Html.fromHtml(getString(R.string.info_premium)));
        }
    }

    /**
     * Chooses a product from the clicked view's id plus the tag refreshPurchaseState left on it,
     * starts that purchase through SubscriptionState, then logs the choice.
     */
    private void handlePurchaseClick(View view) {
        SubscriptionState subscriptionState = SubscriptionState.INSTANCE;

        // The notice and the Crashlytics report do not return; whether a purchase starts is
        // decided by the readiness check below.
        if (!subscriptionState.isBillingAvailable(getContext())) {
            Toast.makeText(getContext(), R.string.msg_iab_service_unavailable, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(new java.lang.Exception("In-app billing service is unavailable"));
        }

        // Before onReady a click starts nothing; the user has to click again once billing is
        // ready.
        if (!billingReady) {
            ensureBillingClient();
            return;
        }

        Bundle bundle = new Bundle();

        // For the purchase button, a "sale_four" tag takes the second branch and buys
        // getSaleFourProductId(); a null or unmatched tag falls through to the regular product via
        // startPurchase.
        if (view.getId() == R.id.purchase) {
            if (view.getTag() != null && view.getTag().equals("sale_three")) {
                putProductExtras(bundle, subscriptionState.getSaleThreeProductId());
                subscriptionState.startPurchaseById(getActivity(), billingClient, subscriptionState.getSaleThreeProductId());
            } else if (view.getTag() != null && view.getTag().equals("sale_four")) {
                putProductExtras(bundle, subscriptionState.getSaleFourProductId());
                subscriptionState.startPurchaseById(getActivity(), billingClient, subscriptionState.getSaleFourProductId());
            } else if (view.getTag() != null && view.getTag().equals("sale_five")) {
                putProductExtras(bundle, subscriptionState.getSaleFiveProductId());
                subscriptionState.startPurchaseById(getActivity(), billingClient, subscriptionState.getSaleFiveProductId());
            } else {
                putProductExtras(bundle, subscriptionState.getPurchaseProductId());
                subscriptionState.startPurchase(getActivity(), billingClient);
            }
        } else if (view.getId() == R.id.subscription1) {
            // A "sale" tag means refreshPurchaseState is showing the discounted subscription, so
            // its sale product is bought instead of the regular one.
            if (view.getTag() != null && view.getTag().equals("sale")) {
                putProductExtras(bundle, subscriptionState.getSubscription1SaleProductId());
                subscriptionState.startSubscription1Sale(getActivity(), billingClient);
            } else {
                putProductExtras(bundle, subscriptionState.getSubscription1ProductId());
                subscriptionState.startSubscription1(getActivity(), billingClient);
            }
        } else if (view.getId() == R.id.subscription3) {
            if (view.getTag() != null && view.getTag().equals("sale")) {
                putProductExtras(bundle, subscriptionState.getSubscription3SaleProductId());
                subscriptionState.startSubscription3Sale(getActivity(), billingClient);
            } else {
                putProductExtras(bundle, subscriptionState.getSubscription3ProductId());
                subscriptionState.startSubscription3(getActivity(), billingClient);
            }
        }

        // Logged after every click that passes the readiness check; the bundle holds Source and
        // Product Name only when a branch above filled it.
        analytics.logEvent("Product - Purchase Button Click", bundle);
    }

    private void updateSaleTimer() {
        // The remaining sale time is narrowed to int before formatDuration, then placed into the
        // title_sale_for_timer string.
        String timeRemainingString = CallRecordingUtils.formatDuration((int) SubscriptionState.INSTANCE.getSaleTimeRemaining(getContext()), getContext());

        titleSaleView.setText(getString(R.string.title_sale_for_timer, timeRemainingString));
    }

    /**
     * Connects only on the first call; later calls keep the same client and listener, so repeated
     * clicks before onReady do not open further connections.
     */
    private void ensureBillingClient() {
        if (billingClient == null) {
            billingClient = SubscriptionState.INSTANCE.connectBilling(getActivity(), new PurchaseListener());
        }
    }

    /**
     * Every callback ends in refreshPurchaseState, so the layout follows the latest billing state
     * whatever the outcome.
     */
    private class PurchaseListener implements AuthScreenState.BillingCallback {

        @Override
        public void onConnected() {
            refreshPurchaseState();
        }

        @Override
        public void onPurchased(String productId, lb.PurchaseInfo info) {
            Bundle bundle = new Bundle();

            putProductExtras(bundle, productId);

            analytics.logEvent("Product - Purchased", bundle);
            refreshPurchaseState();
        }

        @Override
        public void onReady() {
            // The flag is set before the query and the refresh, so this refresh already passes
            // billing as ready to isPremiumActivated.
            billingReady = true;
            billingClient.queryPurchases();
            refreshPurchaseState();
        }

        @Override
        public void onError(int errorCode, java.lang.Throwable th) {
            // Logs the numeric code to Crashlytics, then redraws with whatever product data the
            // client already holds.
            FirebaseCrashlytics.getInstance().log("errorCode: " + errorCode);
            refreshPurchaseState();
        }
    }

    /**
     * Copies the launching intent's "source" extra, when present, into the analytics bundle as
     * "Source" and adds the product id as "Product Name"; getActivity() must be non-null when this
     * runs.
     */
    private void putProductExtras(Bundle bundle, String productId) {
        if (getActivity().getIntent() != null && getActivity().getIntent().getStringExtra("source") != null) {
            bundle.putString("Source", getActivity().getIntent().getStringExtra("source"));
        }
        bundle.putString("Product Name", productId);
    }

    /**
     * Picks one of four layouts in order: subscription sale, one-time purchase sale, regular
     * subscriptions, or all offers hidden. Each branch sets the visibility of all ten sale,
     * purchase and subscription views, so moving between states leaves no view in the wrong state.
     */
    private void refreshPurchaseState() {
        SubscriptionState subscriptionState = SubscriptionState.INSTANCE;

        // Premium status decides the toolbar title and whether the premium info text shows.
        boolean premiumActivated = subscriptionState.isPremiumActivated(getContext(), billingClient, billingReady);
        String str;

        if (premiumActivated) {
            str = getString(R.string.premium_account_activated);
            infoPremiumView.setVisibility(View.GONE);
        } else {
            str = getString(R.string.activate_premium_account);
            infoPremiumView.setVisibility(View.VISIBLE);
        }
        setToolbarTitle(str);

        // One-time products and subscriptions are fetched through separate lookups; any may return
        // null, and each use below checks before writing a price, otherwise leaving the view's
        // earlier text.
        ProductInfo purchaseInfo = billingClient.getProductInfo(subscriptionState.getPurchaseProductId());
        ProductInfo purchaseInfoThree = billingClient.getProductInfo(subscriptionState.getSaleThreeProductId());
        ProductInfo purchaseInfoFour = billingClient.getProductInfo(subscriptionState.getSaleFourProductId());
        ProductInfo purchaseInfoFive = billingClient.getProductInfo(subscriptionState.getSaleFiveProductId());
        ProductInfo subscription1Info = billingClient.getSubscriptionInfo(subscriptionState.getSubscription1ProductId());
        ProductInfo subscription3Info = billingClient.getSubscriptionInfo(subscriptionState.getSubscription3ProductId());

        ProductInfo subscription1SaleInfo = billingClient.getSubscriptionInfo(subscriptionState.getSubscription1SaleProductId());
        ProductInfo subscription3SaleInfo = billingClient.getSubscriptionInfo(subscriptionState.getSubscription3SaleProductId());

        // Tested first, so the subscription sale takes precedence when a purchase sale is also
        // active.
        if (!premiumActivated && subscriptionState.isSubscriptionSaleActive(getContext())) {
            titleSaleView.setVisibility(View.VISIBLE);
            titlePurchaseOldView.setVisibility(View.GONE);
            titlePurchaseView.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);

            titleSubscription1View.setVisibility(View.VISIBLE);
            subscription1Button.setVisibility(View.VISIBLE);
            subscription1Button.setTag("sale");

            if (subscription1SaleInfo != null) {
                // The sale price is divided by 3 for display: a price of 9.0 is shown as 3.0 with
                // its currency.
                titleSubscription1View.setText(getString(R.string.title_subscription1, Double.valueOf(subscription1SaleInfo.price.doubleValue() / 3.0), subscription1SaleInfo.currency));
            }
            subscription1Button.setText(getString(R.string.button_subscription_1_sale));

            titleSubscription3View.setVisibility(View.VISIBLE);
            subscription3Button.setVisibility(View.VISIBLE);
            subscription3Button.setTag("sale");

            if (subscription3SaleInfo != null) {
                // Divided by 12 before formatting: a price of 24.0 is shown as 2.0.
                titleSubscription3View.setText(getString(R.string.title_subscription2, Double.valueOf(subscription3SaleInfo.price.doubleValue() / 12.0), subscription3SaleInfo.currency));
            }
            subscription3Button.setText(getString(R.string.button_subscription_3));

            titleSubscription1OldView.setVisibility(View.VISIBLE);
            titleSubscription3OldView.setVisibility(View.VISIBLE);

            // The crossed-out lines show regular prices, subscription 1 as is and subscription 3
            // divided by 12 like its sale title.
            if (subscription1Info != null) {
                titleSubscription1OldView.setText(getString(R.string.title_subscription1, subscription1Info.price, subscription1Info.currency));
            }
            if (subscription3Info != null) {
                titleSubscription3OldView.setText(getString(R.string.title_subscription2, Double.valueOf(subscription3Info.price.doubleValue() / 12.0), subscription3Info.currency));
            }

            // First tick comes after 100 ms; from then the runnable reposts itself each second.
            handler.postDelayed(countdownRunnable, 100L);
        } else if (!premiumActivated && (subscriptionState.isPurchaseSaleOne(getContext()) || subscriptionState.isPurchaseSaleThree(getContext())) || subscriptionState.isPurchaseSaleFour(getContext()) || subscriptionState.isPurchaseSaleFive(getContext())) {
            titleSaleView.setVisibility(View.VISIBLE);
            titleSaleView.setText(getString(R.string.title_sale));

            titlePurchaseOldView.setVisibility(View.VISIBLE);
            titlePurchaseView.setVisibility(View.VISIBLE);
            purchaseButton.setVisibility(View.VISIBLE);

            // The tag set in these branches tells handlePurchaseClick which sale product to buy;
            // the sale-one case sets no tag, and an untagged button buys the regular purchase
            // product.
            if (subscriptionState.isPurchaseSaleOne(getContext())) {
                if (purchaseInfo != null) {
                    titlePurchaseView.setText(getString(R.string.title_purchase, purchaseInfo.price, purchaseInfo.currency));
                }
            } else if (subscriptionState.isPurchaseSaleThree(getContext())) {
                if (purchaseInfoThree != null) {
                    titlePurchaseView.setText(getString(R.string.title_purchase, purchaseInfoThree.price, purchaseInfoThree.currency));
                    purchaseButton.setTag("sale_three");
                }
            } else if (subscriptionState.isPurchaseSaleFour(getContext())) {
                if (purchaseInfoFour != null) {
                    titlePurchaseView.setText(getString(R.string.title_purchase, purchaseInfoFour.price, purchaseInfoFour.currency));
                    purchaseButton.setTag("sale_four");
                }
            } else if (subscriptionState.isPurchaseSaleFive(getContext())) {
                if (purchaseInfoFive != null) {
                    titlePurchaseView.setText(getString(R.string.title_purchase, purchaseInfoFive.price, purchaseInfoFive.currency));
                    purchaseButton.setTag("sale_five");
                }
            }
            purchaseButton.setText(getString(R.string.button_purchase));

            if (subscription3Info != null) {
                // The crossed-out reference here is subscription 3's full price, shown beside the
                // one-time price.
                titlePurchaseOldView.setText(getString(R.string.title_subscription2_old, subscription3Info.price, subscription3Info.currency));
            }

            subscription1Button.setVisibility(View.GONE);
            subscription3Button.setVisibility(View.GONE);

            titleSubscription1View.setVisibility(View.GONE);
            titleSubscription1OldView.setVisibility(View.GONE);
            titleSubscription3View.setVisibility(View.GONE);
            titleSubscription3OldView.setVisibility(View.GONE);
        } else if (!premiumActivated) {
            // Regular offer: no sale title and no one-time purchase, just both subscriptions at
            // their normal prices.
            titleSaleView.setVisibility(View.GONE);

            titlePurchaseView.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);
            titlePurchaseOldView.setVisibility(View.GONE);

            titleSubscription1OldView.setVisibility(View.GONE);
            titleSubscription3OldView.setVisibility(View.GONE);

            titleSubscription1View.setVisibility(View.VISIBLE);
            subscription1Button.setVisibility(View.VISIBLE);

            if(subscription1Info != null) {
                titleSubscription1View.setText(getString(R.string.title_subscription1, subscription1Info.price, subscription1Info.currency));
            }
            subscription1Button.setText(getString(R.string.button_subscription_1));

            titleSubscription3View.setVisibility(View.VISIBLE);
            subscription3Button.setVisibility(View.VISIBLE);

            if(subscription3Info != null) {
                titleSubscription3View.setText(getString(R.string.title_subscription2, Double.valueOf(subscription3Info.price.doubleValue() / 12.0), subscription3Info.currency));
            }
            subscription3Button.setText(getString(R.string.button_subscription_3));
        } else {
            // Premium is active, so every offer view and button is hidden.
            titleSaleView.setVisibility(View.GONE);

            titlePurchaseView.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);
            titlePurchaseOldView.setVisibility(View.GONE);

            titleSubscription1OldView.setVisibility(View.GONE);
            titleSubscription3OldView.setVisibility(View.GONE);

            titleSubscription1View.setVisibility(View.GONE);
            subscription1Button.setVisibility(View.GONE);

            titleSubscription3View.setVisibility(View.GONE);
            subscription3Button.setVisibility(View.GONE);
        }
    }

    private void setToolbarTitle(String title) {
        // The host activity must be a ColumnReader or this cast throws ClassCastException; a null
        // toolbar layout is skipped.
        CollapsingToolbarLayout collapsingToolbarLayout = ((ColumnReader) getActivity()).getCollapsingToolbarLayout();
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setTitle(title);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Connects once the host activity is attached, since connectBilling receives
        // getActivity(); the toolbar keeps this default title until the first refresh.
        ensureBillingClient();

        setToolbarTitle(getString(R.string.activate_premium_account));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The billing client gets first claim on the result; super runs only when a client exists
        // and reports it did not handle it.
        AuthScreenState billingClient = this.billingClient;
        if (billingClient != null && !billingClient.handleActivityResult(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-argument Handler binds to the calling thread's Looper, the main thread in
        // onCreate, so countdown ticks run on the UI thread.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_license, container, false);

        bindViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Billing is released and the countdown stopped along with the views, so the timer can no
        // longer write into views that are gone.
        SubscriptionState.INSTANCE.releaseBilling(billingClient);

        handler.removeCallbacks(countdownRunnable);

        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // All registered buttons share one handler, which tells them apart by view id.
        handlePurchaseClick(v);
    }
}
