// Stands for com.firebase.ui.auth.AuthUI (FirebaseUI Auth: its AAR is served but needs firebase-auth, which is not,
// so it cannot run here): a plain stand-in. The sign-in intent names FirebaseUI's sign-in screen, which this build
// does not hold, so no one signs in through it.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static final class IdpConfig {
        private final String mProviderId;

        private IdpConfig(String providerId) {
            mProviderId = providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public final class SignInIntentBuilder {
        private final List<IdpConfig> mProviders = new ArrayList<>();
        private String mTosUrl;
        private String mPrivacyPolicyUrl;

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            mProviders.clear();
            mProviders.addAll(idpConfigs);
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            mTosUrl = tosUrl;
            mPrivacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Intent build() {
            if (mProviders.isEmpty()) {
                throw new IllegalStateException("No providers were given");
            }
            ArrayList<String> providers = new ArrayList<>();
            for (IdpConfig config : mProviders) {
                providers.add(config.mProviderId);
            }
            return new Intent().setClassName("com.firebase.ui.auth", "com.firebase.ui.auth.KickoffActivity")
                    .putStringArrayListExtra("extra_providers", providers)
                    .putExtra("extra_tos_url", mTosUrl)
                    .putExtra("extra_privacy_policy_url", mPrivacyPolicyUrl);
        }
    }
}
