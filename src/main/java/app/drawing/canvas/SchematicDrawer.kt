/*
 * Contract a drawer implements to follow a gesture against a SchematicEditor and to paint the
 * editor onto a canvas of type T. A gesture arrives as onActionDown, then onActionMove, then
 * onActionUp. draw renders the editor with an optional selected line, and the flag pairs report or
 * set the enabled and closed states.
 */
package app.drawing.canvas

import android.view.View
import app.domain.schematic.SchematicEditor
import app.drawing.events.MeasurementFragment
import net.pelrelin.vp.drawing_engine.domain.models.MyLine

/** The plan drawer's touch and drawing contract, as BaseDrawer implements it over a canvas of type T. */
interface SchematicDrawer<T> {
    fun onActionDown(x: Float, y: Float, listener: MeasurementFragment.SchematicCallbackImpl)
    fun onActionMove(pointerX: Float, pointerY: Float, repositoryDomain: SchematicEditor, listener: MeasurementFragment.SchematicCallbackImpl)
    /**
     * callbacks is nullable, so implementations must handle a gesture that ends with no one to
     * notify.
     */
    fun onActionUp(repositoryDomain: SchematicEditor, view: View, callbacks: MeasurementFragment.SchematicCallbacks?)
    fun draw(repositoryDomain: SchematicEditor, canvas: T, view: View, selectedLineMyLine: MyLine?)
    fun closePolygon(repositoryDomain: SchematicEditor): Boolean
    /**
     * The selection moves return a nullable line, so callers must handle the case where there is
     * nothing to select.
     */
    fun selectPreviousLine(repositoryDomain: SchematicEditor): MyLine?
    fun selectNextLine(repositoryDomain: SchematicEditor): MyLine?
    fun isComplete(diagonals: MutableList<MyLine>, perimeters: MutableList<MyLine>): Boolean
    fun isEnabled(): Boolean
    fun setEnabled(z: Boolean)
    fun isClosed(): Boolean
    fun setClosed(z: Boolean)
    fun isOpen(): Boolean
    fun isMeasureEnabled(): Boolean
    fun getLineLengthScale(): Float
    fun reset()
}
