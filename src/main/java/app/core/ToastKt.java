/*
 * Shows a short toast with the given message on a context, written as an extension-style static
 * helper.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension function to handle android Toast
 */

public final class ToastKt {
    /**
     * Throws NullPointerException if the context or the message is null, before any toast is
     * created.
     */
    public static final void showToast(Context $this$showToast, CharSequence message) {
        Intrinsics.checkNotNullParameter($this$showToast, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast $this$apply = Toast.makeText($this$showToast, message, Toast.LENGTH_SHORT);
        $this$apply.show();
    }
}
