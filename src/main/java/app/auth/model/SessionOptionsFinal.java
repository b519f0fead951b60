/*
 * Same shape as SessionOptions but final: one session id, a Builder that checks ids, a Bundle
 * export under session_id, and equality by class alone.
 */
package app.auth.model;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class SessionOptionsFinal implements com.google.android.gms.common.api.Api.ApiOptions {
    private final String sessionId;

    public static final class Builder {
        private String sessionId;

        private Builder() {
        }

        /**
         * Copies only a non-null id. A source built directly with an empty string makes this call
         * throw inside setSessionId.
         */
        public static Builder fromOptions(SessionOptionsFinal sessionOptions) {
            Builder builder = new Builder();
            String sessionId = sessionOptions.getSessionId();
            if (sessionId != null) {
                builder.setSessionId(sessionId);
            }
            return builder;
        }

        /**
         * The builder keeps the last id set, and each call runs the not-empty check again.
         */
        public final Builder setSessionId(String str) {
            // The id passes through Preconditions.f before it is stored.
            this.sessionId = Preconditions.checkNotEmpty(str);
            return this;
        }

        public final SessionOptionsFinal build() {
            return new SessionOptionsFinal(this.sessionId);
        }
    }

    /**
     * No check here, so new SessionOptionsFinal(null).toBundle() stores a null value under
     * session_id.
     */
    public SessionOptionsFinal(String str) {
        this.sessionId = str;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("session_id", this.sessionId);
        return bundle;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Ids are ignored: instances holding different ids are equal and share one hash code. Because
     * the class is final, no subclass can join this equality.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SessionOptionsFinal;
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(SessionOptionsFinal.class);
    }
}
