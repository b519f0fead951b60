/*
 * Singleton that asks the given InputMethodManager to start a stylus handwriting session for a
 * view.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {

    /**
     * The only instance, since the constructor is private.
     */
    public static final StylusHandwritingHelper instance = new StylusHandwritingHelper();

    private StylusHandwritingHelper() {
    }

    /**
     * Starts handwriting session for the stylus handwriting.
     */
    public void startHandwriting(
            InputMethodManager inputMethodManager,
            View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
