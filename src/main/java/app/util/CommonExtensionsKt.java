/*
 * Small helpers written as extension-style statics: a boolean-to-int conversion, a short toast on
 * a Context and a date-to-string formatter.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CommonExtensionsKt {
    public static final int toInt (boolean $this$toInt) {
        // Maps true to 1 and false to 0.
        return $this$toInt ? 1 : 0;
    }
    public static final void showToast (Context $this$showToast, CharSequence message) {
        Intrinsics.checkNotNullParameter($this$showToast, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Uses LENGTH_SHORT and shows the toast immediately.
        Toast.makeText($this$showToast, message, Toast.LENGTH_SHORT).show();
    }
    public static final String formatIso8601 (Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. It uses the default locale and time zone.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
