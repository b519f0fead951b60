/*
 * A line segment between two mutable MyPoint endpoints, with an optional stored length, that can
 * add itself to an android Path and be matched against other segments. Every matching method
 * ignores direction, so A-B equals B-A, and endpoint matching is delegated to MyPoint, so each
 * tolerance is a radius around each endpoint. The endpoints are the objects passed in, not copies,
 * so the setters below also move points the caller still holds.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path
import app.drawing2.LineCalculator

class MyLine() : Figure {
    override var start: MyPoint = MyPoint()
    override var stop: MyPoint = MyPoint()
    override var length: Int = 0

    var lockLength: Boolean = false

    constructor(x: MyPoint, y: MyPoint) : this() {
        start = x
        stop = y
    }

    constructor(x: MyPoint, y: MyPoint, length: Int = 0) : this(x, y) {
        this.length = length
    }

    fun compare(line: MyLine, withInaccuracy: Boolean = false, inaccuracy: Float = 2f): Boolean =
            if (withInaccuracy) compareWithInaccuracy(line, inaccuracy)
            else accurateComparison(line)

    // Point matching here uses MyPoint.compare with its default tolerance
    fun accurateComparison(line: MyLine): Boolean {
        return ((this.start.compare(line.start)) && (this.stop.compare(line.stop)))
                || ((this.start.compare(line.stop)) && (this.stop.compare(line.start)))
    }

    /**
     * Uses a 2-unit radius by default, tighter than the 3 that accurateComparison gets from
     * MyPoint.
     */
    fun compareWithInaccuracy(line: MyLine, inaccuracy: Float = 2f): Boolean {
        return ((this.start.compareWithInaccuracy(line.start, inaccuracy)) && (this.stop.compareWithInaccuracy(line.stop, inaccuracy)))
                || ((this.start.compareWithInaccuracy(line.stop, inaccuracy)) && (this.stop.compareWithInaccuracy(line.start, inaccuracy)))
    }

    fun compare(withStart: MyPoint, withStop: MyPoint): Boolean {
        return (start.compare(withStart) && stop.compare(withStop))
                || (start.compare(withStop) && stop.compare(withStart))
    }

    /**
     * Passing false continues from the path's current point, so successive figures chain into one
     * contour.
     */
    override fun applyToPath(path: Path, moveToStart: Boolean) {
        if (moveToStart)
            path.moveTo(start.x, start.y)
        path.lineTo(stop.x, stop.y)
    }

    /**
     * Both ends get the same x, which collapses the segment onto a vertical line; setYCoordinate
     * does the same for y.
     */
    override fun setXCoordinate(x: Float) {
        start.x = x
        stop.x = x
    }

    override fun setYCoordinate(y: Float) {
        start.y = y
        stop.y = y
    }

    override fun toString(): String {
        return "Line: $start; $stop. Length = $length"
    }

    fun containsPoint(point: MyPoint) = start.compare(point) || stop.compare(point)

    fun calcLengthFromCoordinate(scale: Float) {
        length = LineCalculator.instance.getScaledLength(start, stop, scale)
    }

    /**
     * Recomputed on each read and never written to length.
     */
    val realLengthFromCoordinate
        get() = LineCalculator.instance.getScaledLength(start, stop)

    /**
     * A point within the 3-unit tolerance of start is ignored, so the segment can't shrink to
     * nothing.
     */
    fun setStopPoint(point: MyPoint) {
        if (!start.compare(point))
            stop = point
    }
}
