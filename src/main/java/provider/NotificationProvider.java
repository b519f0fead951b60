package provider;

/** The notification builders' interface (app.notification), one of CallRecorderService's states. */
public interface NotificationProvider<T> extends app.notify.NotificationBuilder<T> {
}
