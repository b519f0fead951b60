package app.platform;

import android.app.NotificationChannel;

/** Factory class for creating NotificationChannel instances. */
public final class NotificationChannelFactory {

  /**
   * Creates a NotificationChannel with the specified parameters.
   *
   * @param channelId The ID for the notification channel
   * @param name The name for the notification channel
   * @param importance The importance level of the channel
   * @return A new NotificationChannel instance
   */
  public static NotificationChannel createChannel(
      String channelId, CharSequence name, int importance) {
    // NotificationChannel exists only on Android 8.0 (API 26) and later, so callers must guard the
    // API level.
    return new NotificationChannel(channelId, name, importance);
  }
}
