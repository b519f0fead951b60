/*
 * Shows a message screen whose title and body come from intent extras, with an optional button
 * that opens the license offer screen. onCreate inflates the view binding and wires the button. It
 * then reads title and body with key fallbacks, fills the toolbar and text views, and shows the
 * button only when asked. Finally it creates the analytics logger and logs a view event. The
 * button handler logs through that logger; the logger is set at the end of onCreate, before any
 * click can be delivered.
 */
package com.PelvoVia.General.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.license.OfferActivityNew;

import analytics.Analytics;
import databinding.ActivityNotificationMessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessageActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate; getLogger throws instead of returning null if it is read before
     * then.
     */
    public Analytics logger;

    public final Analytics getLogger() {
        Analytics analytics = this.logger;
        // With no logger set, the throw ends the call, so the null return after it is never
        // reached.
        if (analytics != null) return analytics;
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        return null;
    }

    public final void setLogger(Analytics logger) {
        Intrinsics.checkNotNullParameter(logger, "<set-?>");
        this.logger = logger;
    }

    private ActivityNotificationMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationMessageBinding inflated = ActivityNotificationMessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;

        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());

        ActivityNotificationMessageBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }
        buttonBinding.openLicenseButton.setOnClickListener(view -> openLicenseFromButton(this, view));

        // The "_activity" keys take priority, with the plain keys as fallback. When both are
        // missing, title or body is null.
        String title = getIntent().getStringExtra("title_activity");
        if (title == null) {
            title = getIntent().getStringExtra("title");
        }
        String body = getIntent().getStringExtra("body_activity");
        if (body == null) {
            body = getIntent().getStringExtra("body");
        }

        ActivityNotificationMessageBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        toolbarBinding.toolbarLayout.toolbar.setTitle(title);

        ActivityNotificationMessageBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        titleBinding.titleText.setText(title);

        ActivityNotificationMessageBinding bodyBinding = this.binding;
        if (bodyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bodyBinding = null;
        }
        bodyBinding.bodyText.setText(body);

        boolean showButton;
        if (getIntent().hasExtra("show_button")) {
            String buttonValue = getIntent().getStringExtra("show_button");
            // The flag is read as a string: "true" in any letter case shows the button, while any
            // other text or a missing value keeps it hidden. For example, "TRUE" shows it and
            // "yes" does not.
            showButton = buttonValue != null && Boolean.parseBoolean(buttonValue);
        } else {
            showButton = false;
        }
        if (showButton) {
            ActivityNotificationMessageBinding visibilityBinding = this.binding;
            if (visibilityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                visibilityBinding = null;
            }
            // The button is only ever made visible here and never hidden, so its default state
            // comes from the layout.
            visibilityBinding.openLicenseButton.setVisibility(View.VISIBLE);
        }

        Analytics newLogger = Analytics.newLogger(this);
        Intrinsics.checkNotNullExpressionValue(newLogger, "newLogger(...)");
        // Set after the UI is built, but before onCreate returns, so the click handler registered
        // above finds it.
        setLogger(newLogger);

        getLogger().logEvent("Notification Message Activity - View");
    }

    /**
     * Logs the click before starting the offer screen; no result is requested, so nothing here
     * reacts when it closes.
     */
    private static final void openLicenseFromButton(NotificationMessageActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.getLogger().logEvent("Open License Activity - Button Click");
        this$0.startActivity(new Intent(this$0, OfferActivityNew.class));
    }
}
