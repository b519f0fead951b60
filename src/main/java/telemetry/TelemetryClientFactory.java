/*
 * Client builder the telemetry Api uses, passing the Api options and connection callbacks
 * unchanged to a new TelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    TelemetryClientFactory() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options arrive untyped; the cast relies on the Api being declared with
        // TelemetryLoggingOptions, and any other type throws ClassCastException.
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) obj;

        return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
