/*
 * A mutable 2D point carrying a label and angle data, compared either exactly or within a radius
 * through LineCalculator.isInCircle. Both compare overloads default to the tolerant check with a
 * radius of 3, so exact matching has to be asked for.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import app.drawing2.LineCalculator
import time.toDegreeString

open class MyPoint() {
    var x: Float = 0f
    var y: Float = 0f
    var rightAngle: Boolean = true
    var angleValue: Float = 0f
    var label = ""

    // The flag is accepted and applied to the point
    constructor(x: Float, y: Float, rightAngle: Boolean = true) : this() {
        this.x = x
        this.y = y
        this.rightAngle = rightAngle
    }

    fun set(pointX: Float, pointY: Float) {
        x = pointX
        y = pointY
    }

    fun compare(point: MyPoint, withInaccuracy: Boolean = true, inaccuracy: Float = 3f): Boolean =
            if (withInaccuracy) compareWithInaccuracy(point, inaccuracy)
            else accurateComparison(point)

    fun accurateComparison(point: MyPoint): Boolean {
        // Exact float equality: 1.0 and 1.0001 do not match.
        return (this.x == point.x) && (this.y == point.y)
    }

    fun compareWithInaccuracy(point: MyPoint, inaccuracy: Float = 3f): Boolean {
        return LineCalculator.instance.isInCircle(this.x, this.y, point.x, point.y, inaccuracy)
    }

    fun compare(xP: Float, yP: Float, withInaccuracy: Boolean = true, inaccuracy: Float = 3f): Boolean =
            if (withInaccuracy) LineCalculator.instance.isInCircle(this.x, this.y, xP, yP, inaccuracy)
            else (this.x == xP) && (this.y == yP)

    override fun toString(): String {
        return "Point $label (x = $x, y = $y), rightAngle = $rightAngle, angleValue = ${angleValue.toDegreeString()}"
    }

    /**
     * True only for exactly 90f, so 89.99 is not detected; it is independent of the rightAngle
     * flag.
     */
    val isDetectRightAngle
        get() = angleValue == 90f
}
