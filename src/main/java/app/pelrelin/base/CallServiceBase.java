package app.pelrelin.base;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import app.notify.NotificationBuilder;
import app.service.RecorderProcessingBase;

/**
 * CallRecorderService's base (as app.service.CallServiceBase does it under the library's hook names): call processing run by a Service. The service stays in the foreground with the
 * processing's state notification (id 1): waiting to record, then recording; an error stops the foreground and posts its
 * notification under id 2.
 */
public abstract class CallServiceBase extends ProcessingBase implements RecorderProcessingBase {
    private static final int FOREGROUND_ID = 1, ERROR_ID = 2;
    private final Service service;

    public CallServiceBase(Service service) {
        super(service.getApplicationContext());
        this.service = service;
    }

    public final Service getService() { return service; }

    public abstract NotificationBuilder<?> createRecorderErrorState(RecorderBase.RecorderException ex);

    public abstract NotificationBuilder<?> createProcessingErrorState(ProcessingBase.ProcessingException ex);

    public abstract NotificationBuilder<?> createStopRecordingState();

    public abstract NotificationBuilder<?> createCurrentState();

    public abstract NotificationBuilder<?> createStartRecordingState();

    @Override
    protected void onIntent(Intent intent) {
        super.onIntent(intent);
        if (!hasRecord()) service.startForeground(FOREGROUND_ID, createStartRecordingState().getNotification());
    }

    @Override
    protected void onRecordStarted() {
        super.onRecordStarted();
        service.startForeground(FOREGROUND_ID, createStopRecordingState().getNotification());
    }

    @Override
    protected void onRecorderError(RecorderBase.RecorderException ex) {
        service.stopForeground(true);
        notifications().notify(ERROR_ID, createRecorderErrorState(ex).getNotification());
        super.onRecorderError(ex);
    }

    @Override
    protected void onProcessingError(ProcessingBase.ProcessingException ex) {
        service.stopForeground(true);
        notifications().notify(ERROR_ID, createProcessingErrorState(ex).getNotification());
        super.onProcessingError(ex);
    }

    /** Shows the processing's current state again. */
    public void updateNotification() {
        notifications().notify(FOREGROUND_ID, createCurrentState().getNotification());
    }

    private NotificationManager notifications() {
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
