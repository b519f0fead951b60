/*
 * Builds PaintOptions2 drawing styles, and each call returns a fresh instance with no shared
 * state. Colors come either from a color resource read through getColorCompat with the given
 * Context or from a fixed hex string. Text sizes are 14, 16, or a dimension resource read in
 * pixels. Every style is anti-aliased with fake bold off, and all are strokes except
 * createGreenFill and createFillAccent. The three dashed styles share a 10-on, 20-off dash
 * pattern, and the rest pass no path effect.
 */
package app.paint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.PathEffect;
import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ColorRes;
import app.res.DimenRes;

import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions2;

import app.purchase.IntentHelpersKt;

public final class PaintFactory {
    /**
     * Compared with createDashedThin, only the color resource and the stroke width (6 here, 2
     * there) differ.
     */
    public PaintOptions2 createDashedPrimary(Context context) {
        // Throws at once for a null context, before any resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.dashedLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 6.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 14.0F;
        // The check that follows throws if create returns null, so PaintOptions2 never receives a
        // null typeface from this path.
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        // The intervals alternate on and off, a 10-unit dash then a 20-unit gap, repeating every
        // 30 units; phase 0 starts the pattern on a dash. A new effect object is built on every
        // call.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10.0F, 20.0F}, 0.0F);
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, pathEffect);
    }

    /**
     * Same settings as createDashedPrimary, but 2 wide and in the thinLine color.
     */
    public PaintOptions2 createDashedThin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.thinLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 2.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 14.0F;
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10.0F, 20.0F}, 0.0F);
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, pathEffect);
    }

    /**
     * Bold refers to the typeface. The stroke is only 1 px wide.
     */
    public PaintOptions2 createDashedBold(Context context) {
        // Unlike the two dashed styles above, the text size is the labelTextSize dimension rather
        // than a fixed 14.
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.primaryLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 1.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density before the cast to float, so the value varies by device.
        float textSize = (float) context.getResources().getDimensionPixelSize(DimenRes.labelTextSize);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10.0F, 20.0F}, 0.0F);
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, pathEffect);
    }

    /**
     * A thin, undashed 1-wide stroke whose SQUARE cap extends each open line end by half the
     * width, 0.5 here, where a ROUND cap would add a half-disc.
     */
    public PaintOptions2 createSquareCapStroke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.thinLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.SQUARE;
        float strokeWidth = 1.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = (float) context.getResources().getDimensionPixelSize(DimenRes.labelTextSize);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, null);
    }

    /**
     * A MITER join gives sharp corners where path segments meet; the color is the outline
     * resource.
     */
    public PaintOptions2 createMiterStroke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.outline);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.MITER;
        android.graphics.Paint.Cap cap = Cap.SQUARE;
        float strokeWidth = 6.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        // The paint receives text size 16, Typeface.DEFAULT and no path effect.
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Needs no Context because the color is a literal.
     */
    public PaintOptions2 createShadowStroke() {
        // Eight hex digits are read as ARGB, so alpha 0x2A is 42 of 255, about 16 percent opaque
        // black.
        int color = Color.parseColor("#2A000000");
        return new PaintOptions2(color, Style.STROKE, Join.ROUND, Cap.ROUND, 1.0F, true, false, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Opaque black, 4 wide.
     */
    public PaintOptions2 createBlackStroke() {
        int color = Color.BLACK;
        return new PaintOptions2(color, Style.STROKE, Join.ROUND, Cap.ROUND, 4.0F, true, false, 16.0F, Typeface.DEFAULT, null);
    }

    public PaintOptions2 createGreenStroke() {
        // Six hex digits give a fully opaque RGB color; parseColor throws IllegalArgumentException
        // on a malformed string.
        int color = Color.parseColor("#00c853");
        return new PaintOptions2(color, Style.STROKE, Join.ROUND, Cap.ROUND, 4.0F, true, false, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Fixed red at width 7, the widest of the literal-color strokes.
     */
    public PaintOptions2 createRedStroke() {
        int color = Color.parseColor("#F44336");
        return new PaintOptions2(color, Style.STROKE, Join.ROUND, Cap.ROUND, 7.0F, true, false, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Primary-colored round stroke 25 wide; createThickestPrimary differs only in its width of 30.
     */
    public PaintOptions2 createThickPrimary(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.primaryLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 25.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    public PaintOptions2 createThickestPrimary(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.primaryLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 30.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Same join, cap and width as createMiterStroke, but with the accentLine color instead of
     * outline.
     */
    public PaintOptions2 createMiterAccent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.accentLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.MITER;
        android.graphics.Paint.Cap cap = Cap.SQUARE;
        float strokeWidth = 6.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * The widest style here, 55 wide in the thickAccent color; round caps end each open line in a
     * semicircle of radius 27.5.
     */
    public PaintOptions2 createThickAccent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.thickAccent);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 55.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * A 1-wide outline stroke whose text is sized by the outlineTextSize dimension rather than
     * labelTextSize.
     */
    public PaintOptions2 createCircleOutline(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.outline);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 1.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = (float) context.getResources().getDimensionPixelSize(DimenRes.outlineTextSize);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, null);
    }

    /**
     * Same color and settings as createGreenStroke but with FILL, so shapes are painted solid and
     * the width of 4 does not enlarge them.
     */
    public PaintOptions2 createGreenFill() {
        int color = Color.parseColor("#00c853");
        return new PaintOptions2(color, Style.FILL, Join.ROUND, Cap.ROUND, 4.0F, true, false, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * Filled style in the fillAccent color; as with any FILL paint, the stroke width leaves shape
     * outlines unchanged.
     */
    public PaintOptions2 createFillAccent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.fillAccent);
        android.graphics.Paint.Style style = Style.FILL;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 4.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = 0.0F;
        Typeface typeface = (Typeface)null;
        PathEffect pathEffect = (PathEffect)null;
        int mask = 896;
        DefaultConstructorMarker marker = (DefaultConstructorMarker)null;
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, 16.0F, Typeface.DEFAULT, null);
    }

    /**
     * The Context supplies only the label text size; the blue color is a literal.
     */
    public PaintOptions2 createBlueBold(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = Color.parseColor("#2195f2");
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 1.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = (float) context.getResources().getDimensionPixelSize(DimenRes.labelTextSize);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, null);
    }

    /**
     * Same as createBlueBold except that the color is the primaryLine resource; it also matches
     * createDashedBold without the dash.
     */
    public PaintOptions2 createPrimaryBold(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int color = IntentHelpersKt.getColorCompat(context, ColorRes.primaryLine);
        android.graphics.Paint.Style style = Style.STROKE;
        android.graphics.Paint.Join join = Join.ROUND;
        android.graphics.Paint.Cap cap = Cap.ROUND;
        float strokeWidth = 1.0F;
        boolean isAntiAlias = true;
        boolean fakeBold = false;
        float textSize = (float) context.getResources().getDimensionPixelSize(DimenRes.labelTextSize);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        return new PaintOptions2(color, style, join, cap, strokeWidth, isAntiAlias, fakeBold, textSize, typeface, null);
    }
}
