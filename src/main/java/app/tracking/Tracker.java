package app.tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.settings2.AppSettings;

/**
 * Ties the app's usage events to the user's id: the id may be set before init, which hands it on.
 */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();

    private FirebaseAnalytics analytics;
    private String userId;

    private Tracker() {
    }

    public void init(Context context, AppSettings settings) {
        analytics = FirebaseAnalytics.getInstance(context);
        if (userId != null) analytics.setUserId(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        if (analytics != null) analytics.setUserId(userId);
    }
}
