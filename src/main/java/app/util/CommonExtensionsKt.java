package app.util;

import android.content.Context;
import android.widget.Toast;

import hm.t_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CommonExtensionsKt {
    public static final int toInt (boolean $this$toInt) {
        return $this$toInt ? 1 : 0;
    }
    public static final void showToast (Context $this$showToast, CharSequence message) {
        t_2.h($this$showToast, "<this>");
        t_2.h(message, "message");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText($this$showToast, message, 0).show();
    }
    public static final String formatIso8601 (Date date) {
        t_2.h(date, "<this>");
        // Pattern is built per call, so no SimpleDateFormat instance is shared across threads;
        // output uses the default time zone and locale.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ").format(date);
        t_2.g(format, "format(...)");
        return format;
    }
}
