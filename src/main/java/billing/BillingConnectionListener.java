package billing;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * A screen that connects the Play billing client itself.
 */
public interface BillingConnectionListener extends BillingClientStateListener {
}
