package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path

/**
 * A drawn shape between a start and a stop point.
 */
interface Figure {
    var start: MyPoint
    var stop: MyPoint
    var length: Int

    fun applyToPath(path: Path, moveToStart: Boolean)

    fun setXCoordinate(x: Float)

    fun setYCoordinate(y: Float)
}
