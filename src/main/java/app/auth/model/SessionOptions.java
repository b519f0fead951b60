/*
 * Carries one session id as API options and exports it to a Bundle under the key session_id. A
 * Builder can start empty or copy an existing instance.
 */
package app.auth.model;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class SessionOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    private final String sessionId;

    public static final class Builder {
        private String sessionId;

        private Builder() {
        }

        /**
         * A null id on the source is not copied, so build() would then give a null id. An
         * empty-string id is passed on and rejected by setSessionId.
         */
        public static Builder fromOptions(SessionOptions sessionOptions) {
            Builder builder = new Builder();
            String sessionId = sessionOptions.getSessionId();
            if (sessionId != null) {
                builder.setSessionId(sessionId);
            }
            return builder;
        }

        /**
         * Preconditions.checkNotEmpty throws on a null or empty id, so this method never stores
         * either.
         */
        public final Builder setSessionId(String str) {
            // The id passes through Preconditions.f before it is stored.
            this.sessionId = Preconditions.checkNotEmpty(str);
            return this;
        }

        public final SessionOptions build() {
            return new SessionOptions(this.sessionId);
        }
    }

    /**
     * The public constructor does no check, so it accepts null or empty ids that setSessionId
     * would refuse.
     */
    public SessionOptions(String str) {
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
     * Any two SessionOptions compare equal whatever their ids, and because the class is not final,
     * subclass instances do too. hashCode depends only on the class, which keeps it consistent
     * with this equals.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionOptions;
    }

    @Override
    public int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(SessionOptions.class);
    }
}
