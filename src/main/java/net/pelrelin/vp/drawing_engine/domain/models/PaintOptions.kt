/*
 * Stroke settings for one path; colorToExport drops alpha, so 0xFFFF0000 gives "#ff0000", and
 * erasers export "none".
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Color

data class PaintOptions(
        var color: Int = Color.BLACK,
        var strokeWidth: Float = 4f,
        var isEraser: Boolean = false,
) {
    val colorToExport: String
        get() = if (isEraser) "none"
        else "#" + String.format("%06x", this.color and 0xFFFFFF)
}
