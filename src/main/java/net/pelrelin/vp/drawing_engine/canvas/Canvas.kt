package net.pelrelin.vp.drawing_engine.canvas

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.drawing.LineShape
import app.drawing.ToolListener

/**
 * Written from its callers (the drawing screen's binding, app.drawing.ToolListener and LineShape):
 * the plan's drawing view. Touches go to the in channel (onStart, onMove, onDraw at the touch's end), each frame
 * to the out channel; while useScaleDetector is on, a pinch sets scaleFactor for the out channel to apply.
 */
class Canvas @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var useScaleDetector = false
    var scaleFactor: Float? = null
    private var inChannel: ToolListener? = null
    private var outChannel: LineShape? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor = (scaleFactor ?: 1f) * detector.scaleFactor
            invalidate()
            return true
        }
    })

    fun connectChannels(inChannel: ToolListener, outChannel: LineShape) {
        this.inChannel = inChannel
        this.outChannel = outChannel
        invalidate()
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        outChannel?.drawOn(canvas, this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (useScaleDetector) {
            scaleDetector.onTouchEvent(event)
            if (scaleDetector.isInProgress) return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> inChannel?.onStart(event.x, event.y)
            MotionEvent.ACTION_MOVE -> inChannel?.onMove(event.x, event.y)
            // The in channel's onDraw ends a touch (the drawer's onActionUp, then the plan's recalculation and save); it
            // ran on each frame before, so every frame tapped the last point again and saved the plan again.
            MotionEvent.ACTION_UP -> inChannel?.onDraw(this)
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }
}
