/*
 * Play services client that sends TelemetryData to a telemetry service. The static Api pairs a
 * name with the builder that creates TelemetryServiceClient and with the key identifying that
 * client. log wraps each record in a TelemetryServiceCall and submits it as a best-effort write.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
    public static final int API_VERSION;
    private static final Api<TelemetryLoggingOptions> API;
    private static final Api.ClientKey<TelemetryServiceClient> CLIENT_KEY;

    private static final Api.AbstractClientBuilder CLIENT_BUILDER;

    static {
        API_VERSION = 0;
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new TelemetryClientFactory();

        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData data) {
        // The call declares its required features and does not try to resolve missing ones
        // automatically.
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryServiceCall(data));
        // The returned Task completes once the service call sets its result on the completion
        // source.
        return doBestEffortWrite(builder.build());
    }
}
