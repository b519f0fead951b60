/*
 * Builds the lock screen in code: an optional logo and a numeric password field whose Done action
 * either stores or checks the PIN, depending on EXTRA_ENABLE.
 */
package com.PelvoVia.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pinlock.PassCodeManager;

/**
 * The PIN screen the app lock shows: it closes when the stored PIN is typed; going back leaves the app. Opened with
 * EXTRA_ENABLE (the settings' PIN entry) it stores the PIN typed instead.
 */
public class CustomPinActivity extends Activity {
    public static final String EXTRA_ENABLE = "enable";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PassCodeManager.AppLock lock = PassCodeManager.getInstance().getAppLock();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // A logo id of 0 means no logo is shown.
        if (lock.getLogoId() != 0) {
            ImageView logo = new ImageView(this);
            logo.setImageResource(lock.getLogoId());
            root.addView(logo);
        }
        final EditText pin = new EditText(this);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pin.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pin.setOnEditorActionListener((v, actionId, event) -> {
            // In enable mode any non-empty entry becomes the PIN; an empty entry falls through to
            // the check.
            if (getIntent().getBooleanExtra(EXTRA_ENABLE, false) && pin.length() > 0) {
                lock.setPasscode(pin.getText().toString());
                finish();
            } else if (lock.checkPasscode(pin.getText().toString())) finish();
            else pin.setText("");
            // Returning true consumes the Done action, so the keyboard does not act on it further.
            return true;
        });
        root.addView(pin);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        // Outside enable mode, finishAffinity closes this activity together with those below it of
        // the same affinity, so backing out does not reveal the screens behind the lock.
        if (getIntent().getBooleanExtra(EXTRA_ENABLE, false)) finish();
        else finishAffinity();
    }
}
