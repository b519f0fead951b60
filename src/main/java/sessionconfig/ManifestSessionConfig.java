/*
 * Reads session settings from the application's manifest meta-data: an enabled flag, a restart
 * timeout and a sampling rate. The constructor loads the meta-data Bundle once. Each getter
 * returns null when its key is absent, so callers can tell an unset value from a stored one.
 * initialize keeps the interface default, which does nothing.
 */
package sessionconfig;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;

public final class ManifestSessionConfig implements SessionConfigSource {
    private static final Companion Companion = new Companion(null);
    private final Bundle metaData;

    public ManifestSessionConfig(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // 128 is PackageManager.GET_META_DATA, and without it metaData would not be filled;
            // the checked NameNotFoundException is passed on through sneakyThrow.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // An app with no meta-data gets Bundle.EMPTY, so the getters need no null check on the
            // Bundle.
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Object initialize(Continuation<? super Unit> continuation) {
        return SessionConfigSource.DefaultImpls.initialize(this, continuation);
    }

    @Override
    public Boolean getSessionEnabled() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Duration getRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            return (Duration) DurationBox.ofSeconds(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"));
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
