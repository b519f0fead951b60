/*
 * Supplies BaseDrawer with Android paints and Canvas drawing calls, and gives the measurement
 * screen a flat set of getters and setters. Most of these delegate to BaseDrawer's own state, so
 * the fragment and the base drawer see the same value. The auto-build, rounding, tool-panel and
 * hint flags live only in this class's fields. Each frame starts in drawBackground, which applies
 * the pan and zoom matrix; BaseDrawer's strokes then go through the draw overrides.
 */
package drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.ViewConfiguration
import app.drawing.canvas.BaseDrawer
import app.paint.PaintProvider
import net.pelrelin.vp.drawing_engine.domain.models.CeilingCorniceSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPath
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint

/**
 * The plan drawer of MeasurementFragment on an android Canvas: BaseDrawer's strokes and the screen's
 * mode flags, named as the fragment calls them. Modes BaseDrawer already holds are handed to it:
 * auto adjustment by size is its measure mode (which gates recalculated lengths and diagonals),
 * manual movement its vertex moving, element placement its element mode, the scale ratio its
 * length scale.
 */
class MeasurementDrawer(context: Context) : BaseDrawer<Canvas>() {
    /**
     * The platform's scaled touch slop in pixels for this display: how far a finger may move
     * before a touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private var autoBuildingByTriangles = false
    private var roundLengthToInt = false
    private var roundAngleToInt = false
    private var toolPanelVisible = true
    private var extraHintsEnabled = false

    /**
     * Each call makes one Paint and wraps it in a PaintProvider that returns that same object, so
     * changes made through get() last.
     */
    private fun paint(color: Int, width: Float, style: Paint.Style = Paint.Style.STROKE) =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color; strokeWidth = width; this.style = style }.let { p -> PaintProvider { p } }

    private val line = paint(Color.BLACK, 4f)
    private val degenerate = paint(Color.RED, 4f)
    /**
     * Dashed 10 px on and 10 px off, starting at offset 0.
     */
    private val diagonal = paint(Color.GRAY, 2f).also { it.get().pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) }
    private val selected = paint(Color.BLUE, 6f)
    private val outline = paint(Color.BLACK, 4f)
    private val point = paint(Color.BLACK, 8f, Paint.Style.FILL)
    private val start = paint(Color.GREEN, 8f, Paint.Style.FILL)
    private val end = paint(Color.RED, 8f, Paint.Style.FILL)
    private val element = paint(Color.MAGENTA, 4f)
    private val light = paint(Color.YELLOW, 4f)
    private val cornice = paint(Color.DKGRAY, 8f)
    /**
     * One 28 px text paint serves the line-label, element-label, text and label roles below.
     */
    private val text = paint(Color.BLACK, 1f, Paint.Style.FILL).also { it.get().textSize = 28f }

    fun isAutoBuildingByTriangles() = autoBuildingByTriangles
    fun setAutoBuildingByTriangles(enabled: Boolean) { autoBuildingByTriangles = enabled }
    /**
     * Auto-building needs both the switch and a closed outline; with an open outline this returns
     * false even when enabled.
     */
    fun canAutoBuild() = autoBuildingByTriangles && isClosed()
    fun isAutoAdjustmentBySize() = isMeasureEnabled()
    fun setAutoAdjustmentBySize(enabled: Boolean) = setMeasureEnabled(enabled)
    fun isAutoCalcLineLength() = getCalcLength()
    fun setAutoCalcLineLength(enabled: Boolean) = setCalcLength(enabled)
    fun isFindDiagonalsAutomatically() = getDiagonalLengths()
    fun setFindDiagonalsAutomatically(enabled: Boolean) = setDiagonalLengths(enabled)
    fun isRecalcPerimeterLengths() = shouldCalcLength()
    fun isRecalcDiagonalLengths() = shouldCalcDiagonals()
    fun isRoundLengthToInt() = roundLengthToInt
    fun setRoundLengthToInt(enabled: Boolean) { roundLengthToInt = enabled }
    fun isRoundAngleToInt() = roundAngleToInt
    fun setRoundAngleToInt(enabled: Boolean) { roundAngleToInt = enabled }
    fun isManualMovementEnabled() = getShowVertices()
    fun setManualMovementEnabled(enabled: Boolean) = setShowVertices(enabled)
    fun isElementPlacementActive() = getElementMode()
    fun setElementPlacementActive(enabled: Boolean) = setElementMode(enabled)
    fun isShowCaption() = getShowLabels()
    fun setShowCaption(enabled: Boolean) = setShowLabels(enabled)
    fun isShowAngleValues() = getShowAngles()
    fun isToolPanelVisible() = toolPanelVisible
    fun setToolPanelVisible(visible: Boolean) { toolPanelVisible = visible }
    fun isExtraHintsEnabled() = extraHintsEnabled
    fun setExtraHintsEnabled(enabled: Boolean) { extraHintsEnabled = enabled }
    fun getScaleRatio() = getLengthScale()
    fun setScaleRatio(ratio: Float) = setLengthScale(ratio)
    fun applyScaleRatio(ratio: Float) = updateLengthScale(ratio)
    fun getStoredScaleRatio() = getLineLengthScale()
    fun getTouchPoint(): MyPoint = getCurrentPoint()
    fun getSelectedLineIndex() = getSelectedPerimeterIndex()
    fun getDeltaX() = getMoveDeltaX()
    fun setDeltaX(delta: Float) = setMoveDeltaX(delta)
    fun getDeltaY() = getMoveDeltaY()
    fun setDeltaY(delta: Float) = setMoveDeltaY(delta)
    fun getLastTouchX() = getMovePositionX()
    fun getLastTouchY() = getMovePositionY()
    /**
     * BaseDrawer's skipUp flag serves as the dragging state.
     */
    fun isDragging() = getSkipUp()
    fun getTouchSlop() = touchSlop
    /**
     * Resets the transform, then applies it, so the drawing returns to the untransformed view.
     */
    fun centerDrawing() { resetTransform(); applyMatrix() }

    override fun lineStylePaint() = line
    override fun degenerateLinePaint() = degenerate
    override fun lineLabelPaint() = text
    override fun lightLinePaint() = light
    override fun outlinePaint() = outline
    override fun diagonalPaint() = diagonal
    override fun selectedLinePaint() = selected
    override fun startPointPaint() = start
    override fun endPointPaint() = end
    override fun elementLinePaint() = element
    override fun labeledPointPaint() = point
    override fun elementLabelPaint() = text
    /**
     * The end-point paint doubles as the endpoint marker's paint.
     */
    override fun endpointMarkerPaint() = end
    override fun textPaint() = text
    override fun labelPaint() = text
    override fun ceilingCorniceLinePaint() = cornice

    /** Draw starts here each frame: the pan and zoom matrix goes onto the canvas first. */
    override fun drawBackground(canvas: Canvas) { canvas.concat(getMatrix()) }
    /**
     * A cornice is drawn as its element's single line.
     */
    override fun drawCeilingCornice(canvas: Canvas, element: CeilingCorniceSchematicElement, paint: Paint) = drawLine(canvas, element.line, paint)
    /**
     * Here the strokeWidth argument is used as the circle's radius.
     */
    override fun drawCircle(canvas: Canvas, x: Float, y: Float, strokeWidth: Float, outlinePaint: Paint) = canvas.drawCircle(x, y, strokeWidth, outlinePaint)
    override fun drawLineStyled(myLine: MyLine, canvas: Canvas, paintProvider: PaintProvider<Paint>) = drawLine(canvas, myLine, paintProvider.get())
    /**
     * MyLine's start and stop points map straight to canvas coordinates; the matrix set in
     * drawBackground does the pan and zoom.
     */
    override fun drawLine(canvas: Canvas, line: MyLine, paint: Paint) = canvas.drawLine(line.start.x, line.start.y, line.stop.x, line.stop.y, paint)
    override fun drawPath(canvas: Canvas, path: MyPath, paint: Paint) = canvas.drawPath(path, paint)
    /**
     * A dot's radius is the paint's stroke width, which is 8 px for the point, start and end
     * paints.
     */
    override fun drawDot(canvas: Canvas, x: Float, y: Float, paint: Paint) = canvas.drawCircle(x, y, paint.strokeWidth, paint)
    override fun drawStartPoint(canvas: Canvas, point: MyPoint) = drawDot(canvas, point.x, point.y, start.get())
    override fun drawEndPoint(canvas: Canvas, point: MyPoint) = drawDot(canvas, point.x, point.y, end.get())
    /**
     * The radius is twice the stroke width, so the 8 px point paint gives a 16 px radius.
     */
    override fun drawPointCircle(canvas: Canvas, x: Float, y: Float, paint: Paint) = canvas.drawCircle(x, y, 2 * paint.strokeWidth, paint)
    override fun drawText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) = canvas.drawText(text, x, y, paint)
}
