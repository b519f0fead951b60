/*
 * Remote call run with the connected client and a completion source. It sends the stored
 * TelemetryData through the client's service interface and then completes the task.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryServiceCall implements RemoteCall {
    public final TelemetryData request;

    public TelemetryServiceCall(TelemetryData request) {
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        TelemetryServiceClient telemetryServiceClient = (TelemetryServiceClient) client;
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>) completionSource;
        int apiVersion = TelemetryClient.API_VERSION;

        ((TelemetryService) telemetryServiceClient.getService()).logTelemetry(request);

        // Runs only after logTelemetry returns; a RemoteException leaves accept before the result
        // is set.
        taskCompletionSource.setResult(null);
    }
}
