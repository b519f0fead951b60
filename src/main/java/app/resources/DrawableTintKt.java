/*
 * Tints a drawable through DrawableCompat and returns the wrapper, which carries the tint, so
 * callers should use the returned drawable.
 */
package app.resources;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTintKt {

	public static final Drawable tint(Drawable receiver, int color) {
		Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
		Drawable wrapped = DrawableCompat.wrap(receiver);
		DrawableCompat.setTint(wrapped, color);
		Intrinsics.checkExpressionValueIsNotNull(wrapped, "wrapped");
		return wrapped;
	}
}
