// Stands for com.android.billingclient.api.SkuDetailsParams (Play Billing 4, not served here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no getSkuType or getSkusList here, unlike in Play's class.
 */
public class SkuDetailsParams {
    private String mSkuType;
    private List<String> mSkusList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String mSkuType;
        private List<String> mSkusList;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            mSkusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            mSkuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (mSkuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            if (mSkusList == null) {
                throw new IllegalArgumentException("SKU list must be set");
            }
            SkuDetailsParams params = new SkuDetailsParams();
            params.mSkuType = mSkuType;
            params.mSkusList = mSkusList;
            return params;
        }
    }
}
