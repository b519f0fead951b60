/*
 * Ties a processing base class to an Android Service's notifications. It promotes the service to
 * the foreground when v runs, replaces the foreground notification with an error notification when
 * t or u receives an exception, and posts a progress notification from A. Subclasses supply each
 * notification through the build methods. Foreground and error notifications use separate IDs, so
 * an error stays visible after the foreground one is removed.
 */
package app.service;

import android.app.Service;
import android.content.Intent;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import notifications.NotificationManagers;

import app.notification3.NotificationProvider;

public abstract class CallServiceBase extends ProcessingBase {
    private final int errorNotificationId;
    private boolean foregroundEnabled;
    private final int foregroundNotificationId;
    private final Service service;
    private boolean notificationShown;

    public abstract NotificationProvider<?> buildForegroundNotification();

    public abstract NotificationProvider<?> buildNotification();

    public abstract NotificationProvider<?> buildProcessingErrorNotification(ProcessingBase.ProcessingException processingException);

    public abstract NotificationProvider<?> buildProgressNotification();

    public abstract NotificationProvider<?> buildRecorderErrorNotification(RecorderBase.RecorderException recorderException);

    public int getErrorNotificationId() {
        return this.errorNotificationId;
    }

    public int getForegroundNotificationId() {
        return this.foregroundNotificationId;
    }

    public final Service getService() {
        return this.service;
    }

    public boolean isForegroundEnabled() {
        return this.foregroundEnabled;
    }

    public void setForegroundEnabled(boolean z) {
        this.foregroundEnabled = z;
    }

    /**
     * The superclass receives the application context rather than the service itself; the IDs are
     * fixed at 1 and 2, and foreground mode is on by default.
     */
    public CallServiceBase(Service service2) {
        super(service2.getApplicationContext());
        this.service = service2;
        this.foregroundNotificationId = 1;
        this.errorNotificationId = 2;
        this.foregroundEnabled = true;
    }

    @Override
    protected void v() {
        super.v();
        if (isForegroundEnabled()) {
            // Skipped entirely after setForegroundEnabled(false), so no foreground notification is
            // built.
            this.service.startForeground(getForegroundNotificationId(), buildForegroundNotification().build());
        }
    }

    @Override
    protected void t(RecorderBase.RecorderException e) {
        super.t(e);
        // Passing true also removes the notification shown under the foreground ID.
        this.service.stopForeground(true);
        NotificationManagers.from(this.service).notify(getErrorNotificationId(), buildRecorderErrorNotification(e).build());
    }

    @Override
    protected void u(ProcessingBase.ProcessingException e) {
        super.u(e);
        this.service.stopForeground(true);
        NotificationManagers.from(this.service).notify(getErrorNotificationId(), buildProcessingErrorNotification(e).build());
    }

    @Override
    protected void A(Intent intent) {
        super.A(intent);
        // A null progress notification posts nothing and leaves notificationShown unchanged;
        // otherwise it is posted under the foreground ID, replacing that notification's content.
        if (g() > 0 || !c()) {
            NotificationProvider<?> NotificationProvider = buildProgressNotification();
            if (NotificationProvider != null) {
                NotificationManagers.from(this.service).notify(getForegroundNotificationId(), NotificationProvider.build());
                this.notificationShown = true;
            }
        }
    }

    public final void showDefaultNotification() {
        NotificationManagers.from(this.service).notify(getForegroundNotificationId(), buildNotification().build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only notifications posted from A set this flag, so one shown through startForeground or
        // showDefaultNotification alone is not cancelled here.
        if (this.notificationShown) {
            NotificationManagers.from(this.service).cancel(getForegroundNotificationId());
        }
    }
}
