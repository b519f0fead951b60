// Stands for com.android.billingclient.api.AcknowledgePurchaseParams (Play Billing 4, not served here).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    /**
     * No getter reads the token back here, unlike Play Billing's getPurchaseToken().
     */
    private String mPurchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String mPurchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            mPurchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (mPurchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.mPurchaseToken = mPurchaseToken;
            return params;
        }
    }
}
