package app.billing;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

/**
 * Billing entry point that publishes state and starts purchases.
 */
public interface BillingController {

    /**
     * publish states
     *
     * @return {@link LiveData} of states
     */
    LiveData<BillingState> getState();

    /**
     * gets skudetails
     *
     * @param sku
     * @return SkuDetails for the given sku
     */
    SkuDetails getSkuDetails(String sku);

    /**
     * launches {@link BillingFlowParams} within an activity
     *
     * @param activity required to launch billing params
     * @return launch result
     */
    BillingResult launchBillingFlow(FragmentActivity activity,
                                    BillingFlowParams flowParams);

    /**
     * Releases whatever the controller holds; call it when the owner is done with billing.
     */
    void clear();
}
