/*
 * Stateless drawing and string helpers reached through one shared instance: right-aligned text
 * drawing and a substring whose end is clamped to the text length.
 */
package pdfexport;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

public final class TextDrawUtils {
    /**
     * Single shared instance; the private constructor prevents any others.
     */
    public static final TextDrawUtils instance = new TextDrawUtils();

    private TextDrawUtils() {
    }

    /**
     * When bit 1 of mask is set, start becomes 0 whatever was passed; end is always used as given.
     */
    public static String substringOrDefault$default(TextDrawUtils textDrawUtils, String text, int start, int end, int mask, Object unused) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        return textDrawUtils.substringOrDefault(text, start, end);
    }

    /**
     * x is the right edge: the text is shifted left by its measured width, so text 40 points wide
     * drawn at x 300 starts at 260.
     */
    public final void drawTextRight(Canvas canvas, String text, float x, float y, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.drawText(text, x - paint.measureText(text), y, paint);
    }

    public final String substringOrDefault(String text, int start, int end) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Only the end is clamped, so "abc" with start 0 and end 50 gives "abc". A start that is
        // negative or greater than the length still throws StringIndexOutOfBoundsException.
        String substring = text.substring(start, end > text.length() ? text.length() : end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
