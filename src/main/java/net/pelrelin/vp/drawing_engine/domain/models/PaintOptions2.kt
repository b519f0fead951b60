/*
 * A fuller paint configuration that adds style, join, cap, anti-aliasing, text size, typeface and
 * an optional dash effect, defaulting to an anti-aliased round stroke.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

data class PaintOptions2(
        var color: Int = Color.BLACK,
        var style: Paint.Style = Paint.Style.STROKE,
        var strokeJoin: Paint.Join = Paint.Join.ROUND,
        var strokeCap: Paint.Cap = Paint.Cap.ROUND,
        var strokeWidth: Float = 4f,
        var isAntiAlias: Boolean = true,
        var isEraser: Boolean = false,
        var textSize: Float = 16f,
        var typeFace: Typeface = Typeface.DEFAULT,
        var pathEffect: DashPathEffect? = null
) {
    /**
     * Same rule as PaintOptions: lowercase six-digit hex of the RGB bits, so Color.BLACK becomes
     * "#000000".
     */
    val colorToExport: String
        get() = if (isEraser) "none"
        else "#" + "%06x".format(this.color and 0xFFFFFF)
}
