/*
 * Turns touch gestures into edits of a SchematicEditor and renders its perimeter, diagonals,
 * points and elements onto a canvas of type T. It draws only through abstract paint and drawing
 * hooks that subclasses supply. A gesture runs onActionDown, then zero or more onActionMove calls,
 * then onActionUp. Down records the pointer origin; move either drags a nearby vertex or element
 * endpoint or pans by rebuilding the matrix; up adds perimeter points or closes the polygon while
 * open, or picks diagonals and places elements once closed. The up and move handlers act on
 * currentPoint, which this class only snaps, aligns or replaces and which getCurrentPoint exposes,
 * while the skipUp flag keeps a drag from also counting as a tap.
 */
package app.drawing.canvas

import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import android.view.View
import app.domain.schematic.SchematicEditor
import app.drawing.events.MeasurementFragment
import app.drawing2.AngleAssigner
import app.drawing2.ConvexPolygonTriangulator
import app.drawing2.LineAdjuster
import app.drawing2.LineCalculator
import app.labels.LabelSource
import app.paint.PaintProvider
import app.res.DimenRes
import app.time.NumberFormatKt.toDegreeString // a Java static in NumberFormatKt
import kotlin.math.abs
import kotlin.math.roundToInt
import net.pelrelin.vp.drawing_engine.domain.models.CeilingCorniceSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.LightLineSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPath
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.PaintOptions
import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType

abstract class BaseDrawer<T> : SchematicDrawer<T> {
    /**
     * Set by every onActionMove and cleared by onActionDown; while it is set, onActionUp stores
     * the pan offsets and returns, so the end of a drag never adds or selects anything.
     */
    private var skipUp: Boolean = false
    /**
     * Chooses in applyMatrix whether zoom scales about pivotX/pivotY or about the origin.
     */
    private var usePivot: Boolean = false
    private var pivotX: Float = 0f
    private var pivotY: Float = 0f
    /**
     * Diagonal being picked while the polygon is closed: the first tap on a vertex fills start,
     * and the second fills stop, after which the line is committed or dropped. While non-null, its
     * start also replaces currentPoint as the drag position in onActionMove, and its endpoints get
     * hit-radius markers in drawLines.
     */
    private var pendingLine: MyLine? = null
    /**
     * Element whose start has been placed by one tap in element mode; the next tap finishes,
     * cancels or retries it in finishOrStartElement, and meanwhile drawElements marks its start
     * with a dot.
     */
    private var pendingElement: LineSchematicElement? = null
    private var showCursor: Boolean = false
    private var hideCursor: Boolean = false
    /**
     * Switches onActionUp between adding perimeter points and picking diagonals or elements; only
     * closePolygon and setClosed change it.
     */
    private var closed: Boolean = false
    private var skipPerimeter: Boolean = false
    private var minCount: Int = 0
    /**
     * Index of the selected perimeter line, -1 meaning none; selectDiagonal and the two select
     * methods set it to -1 whenever a diagonal is chosen, and reset puts it back to 0.
     */
    private var selectedPerimeterIndex: Int = 0
    private var snapToGrid: Boolean = false
    /**
     * Minimum number of perimeter lines before draw shows the start marker, and endThreshold does
     * the same for the end marker; at 0 one line is enough, since an empty list yields no first or
     * last line.
     */
    private var startThreshold: Int = 0
    private var endThreshold: Int = 0
    private var showVertices: Boolean = false
    private var elementMode: Boolean = false
    /**
     * Kind of element placed while elementMode is on. onActionUp dispatches on it, and it is the
     * type passed to canAddElement even where finishOrStartElement is asked to build a different
     * type.
     */
    private var elementType: SchematicElementType = SchematicElementType.POINT
    private var measureEnabled: Boolean = false
    private var labelsOnLines: Boolean = false
    private var calcLength: Boolean = false
    private var diagonalLengths: Boolean = false
    private var showAngles: Boolean = false
    private var showLabels: Boolean = false
    /**
     * Starts true, unlike the other label flags; drawLabelMiddleOfLine draws nothing while it is
     * false.
     */
    private var showLineLabels: Boolean = true
    /**
     * Pan bookkeeping: movePosition holds the pointer at onActionDown, moveDelta the pointer's
     * offset from it during a drag, prevDelta the total pan when the last gesture ended, and
     * deltaMovePosition the sum of the last two, which applyMatrix uses as the translation.
     */
    private var moveDeltaX: Float = 0f
    private var moveDeltaY: Float = 0f
    private var movePositionX: Float = 0f
    private var movePositionY: Float = 0f
    private var deltaMovePositionX: Float = 0f
    private var deltaMovePositionY: Float = 0f
    private var prevDeltaX: Float = 0f
    private var prevDeltaY: Float = 0f
    private var labelOffset: Float = 20.0f
    /**
     * Zoom factor: applyMatrix scales by it, and scaleByZoom divides hit and snap radii by it when
     * it is above 1.
     */
    private var scale: Float = 1.0f
    /**
     * Factor passed to LineCalculator.getScaledLength and calcLengthFromCoordinate whenever a
     * length is derived from coordinates.
     */
    private var lengthScale: Float = 2.5f
    /**
     * Step that snapPointToGrid rounds coordinates to when snapToGrid is on.
     */
    private val gridSize: Int = 60
    private var autoClose: Boolean = true
    /**
     * Base radius for axis snapping; through scaleByZoom it becomes 20 at zoom 3.
     */
    private val snapDistance: Float = 60f
    /**
     * Path buffers reused across frames; draw calls resetPaths first so one frame's lines do not
     * carry into the next, and perimeterPath is also exposed through getPerimeterPath.
     */
    private val perimeterPath: MyPath = MyPath()
    private var diagonalPath: MyPath = MyPath()
    private var highlightPath: MyPath = MyPath()
    private var lengthPath: MyPath = MyPath()
    private var scratchPath: MyPath = MyPath()
    private var paintOptions: PaintOptions = PaintOptions()
    /**
     * Start of the first perimeter line, taken by reference in handleStartPoint during draw.
     * isNearAnchor measures against it to decide whether a tap closes the polygon, so it reflects
     * the most recently drawn frame.
     */
    private var anchorPoint: MyPoint = MyPoint()
    private var currentPoint: MyPoint = MyPoint()
    /**
     * Segment between the last two perimeter points; it is rebuilt and handed to the editor for
     * each added point, then replaced by a fresh instance.
     */
    private var currentLine: MyLine = MyLine()
    /**
     * Index of the selected diagonal, -1 when a perimeter line or nothing is selected.
     */
    private var selectedDiagonalIndex: Int = -1
    private var matrix: Matrix = Matrix()
    /**
     * Gates axis snapping. While it is false, snapEndpoint, moveLineEndpoint, finishOrStartElement
     * and closePolygon leave points where they are, and onActionUp skips alignCurrentPoint.
     */
    private var enabled: Boolean = true

    /**
     * Gives the matrix the same form applyMatrix builds without a pivot, so getMatrix is usable
     * before any pan; with the starting scale 1 and zero offsets it is the identity.
     */
    init {
        matrix.setScale(scale, scale)
        matrix.preTranslate(deltaMovePositionX, deltaMovePositionY)
    }

    /**
     * Moves currentPoint onto the horizontal or vertical line through the editor's last point,
     * keeping whichever axis the pointer moved further along; with no elements yet, currentPoint
     * keeps its coordinates.
     */
    private fun alignCurrentPoint(repositoryDomain: SchematicEditor) {
        // The local copy shadows the field, so the comparison and the corner functions read the
        // original coordinates, and the field is written once at the end.
        val currentPoint = MyPoint(currentPoint.x, currentPoint.y)
        val pickedPoint = MyPoint()
        val prev =
            if (repositoryDomain.getElementCount() > 0) repositoryDomain.getLastPoint() else null
        if (prev == null) {
            this.currentPoint.x = currentPoint.x
            this.currentPoint.y = currentPoint.y
            return
        }
        // A shared x or y means the point already lies on an axis through prev. It is kept as is,
        // and this check also matters because getQuadrant throws when either difference is zero.
        if (!(prev.x != currentPoint.x && prev.y != currentPoint.y)) {
            pickedPoint.x = currentPoint.x
            pickedPoint.y = currentPoint.y
        } else {
            // Each quadrant maps to the corner function that compares magnitudes correctly for its
            // signs. Example: with prev (0,0), current (100,30) is quadrant 1 and 100 > 30, giving
            // (100,0); current (20,-70) is quadrant 4 and 20 is not above 70, giving (0,-70).
            when (getQuadrant(prev, currentPoint)) {
                1 -> computeCornerXFirst(prev, currentPoint, pickedPoint)
                2 -> computeCornerAbsX(prev, currentPoint, pickedPoint)
                3 -> computeCornerYFirst(prev, currentPoint, pickedPoint)
                4 -> computeCornerAbsY(prev, currentPoint, pickedPoint)
                else -> {}
            }
        }
        this.currentPoint.x = pickedPoint.x
        this.currentPoint.y = pickedPoint.y
    }

    /**
     * Aligns target to an axis through anchor, in place. This happens only when snapping is
     * enabled and LineCalculator.isInBounds accepts the pair for the zoom-scaled snapDistance; a
     * null anchor leaves target untouched.
     */
    private fun snapEndpoint(anchor: MyPoint?, target: MyPoint) {
        if (anchor == null) {
            return
        }
        if (this.isEnabled()) {
            if (LineCalculator.instance.isInBounds(
                    anchor,
                    target,
                    this.scaleByZoom(this.snapDistance, this.scale)
                )
            ) {
                this.snapTo(anchor, target)
            }
        }
    }

    /**
     * Rounds each coordinate in place to the nearest multiple of gridSize when snapToGrid is on.
     * Example with 60: 95 becomes 120 (1.58 rounds to 2) and 89 becomes 60, while an exact half
     * such as 90 becomes 120, because roundToInt breaks ties upward.
     */
    private fun snapPointToGrid(point: MyPoint) {
        if (this.getSnapToGrid()) {
            point.x = ((point.x / this.gridSize).roundToInt() * this.gridSize).toFloat()
            point.y = ((point.y / this.gridSize).roundToInt() * this.gridSize).toFloat()
        }
    }

    /**
     * True when LineCalculator.isInCircle places the point within 50 zoom-scaled units of
     * anchorPoint; at zoom 2 the radius is 25.
     */
    private fun isNearAnchor(checkPoint: MyPoint): Boolean {
        return LineCalculator.instance.isInCircle(
            checkPoint.x,
            checkPoint.y,
            this.anchorPoint.x,
            this.anchorPoint.y,
            this.scaleByZoom(50.0f, this.scale)
        )
    }

    /**
     * Accepts a candidate diagonal from baseLine.start to point only when three things hold:
     * findLine reports no line between them, createLine for the pair returns null, and point
     * differs from the start. With no baseLine there is nothing to check, so it returns true.
     */
    private fun canAddLine(repositoryDomain: SchematicEditor, baseLine: MyLine?, point: MyPoint): Boolean {
        if (baseLine != null) {
            val diagonalLine = MyLine(baseLine.start, point)
            val isDiagonalNew =
                repositoryDomain.findLine(diagonalLine.start, diagonalLine.stop) == null
            val isPossibleToDraw =
                repositoryDomain.createLine(diagonalLine.start, diagonalLine.stop) == null
            val isNotSamePoint =
                !(baseLine.start.compare(point))
            return (isDiagonalNew && isNotSamePoint && isPossibleToDraw)
        }
        return true
    }

    /**
     * Draws each given line with its length label, then marks the endpoints of the diagonal being
     * picked.
     */
    private fun drawLines(canvas: T, lines: MutableList<MyLine>) {
        for (myLine in lines) {
            var labelPaint = lineLabelPaint()
            var paint = lineStylePaint()
            // Lines whose length is zero or negative switch to the degenerate line paint and the
            // plain label paint.
            if (myLine.length <= 0) {
                labelPaint = this.labelPaint()
                paint = degenerateLinePaint()
            }
            myLine.applyToPath(scratchPath, true)
            drawPath(canvas, scratchPath, paint.get())
            this.drawLabelMiddleOfLine(canvas, myLine, labelPaint.get())
        }
        pendingLine?.let {
            // An endpoint is marked only when both of its coordinates are positive.
            if (it.start.x > 0 && it.start.y > 0) {
                drawEndpointMarker(canvas, it.start)
            }
            if (it.stop.x > 0 && it.stop.y > 0) {
                drawEndpointMarker(canvas, it.stop)
            }
        }
    }

    /**
     * Offsets the text by -40 in x and -20 in y from the point; all vertex and selected-line
     * labels go through here.
     */
    private fun drawTextAtPoint(canvas: T, text: String, point: MyPoint, paint: Paint) {
        this.drawText(canvas, text, (point.x - 40), point.y - 20, paint)
    }

    /**
     * Draws the line's length at its midpoint, shifted by offsetX/offsetY, and appends a lock
     * glyph when shouldShowLock is passed and the line has lockLength. A length of zero or below
     * gives an empty string, so neither number nor glyph appears.
     */
    protected fun drawLabelMiddleOfLine(
        canvas: T,
        line: MyLine,
        paint: Paint,
        shouldShowLock: Boolean = false,
        offsetX: Float = 6f,
        offsetY: Float = -6f
    ) {
        if (this.showLineLabels) {
            val point = this.getLineCenter(line)
            val lockIndicator = if (shouldShowLock && line.lockLength) "🔒" else ""
            this.drawText(
                canvas,
                if (line.length > 0) "${line.length}$lockIndicator" else "",
                point.x + offsetX,
                point.y + offsetY,
                paint
            )
        }
    }

    /**
     * While the perimeter is open and has at least startThreshold lines, takes the first line's
     * start as anchorPoint and draws the start marker. This is the only place anchorPoint changes,
     * so closing by tap depends on draw having run after the first line was added.
     */
    private fun handleStartPoint(canvas: T, perimeterLines: List<MyLine>) {
        if (!this.isClosed()) {
            if (perimeterLines.size >= this.startThreshold) {
                val firstLine = perimeterLines.firstOrNull()
                if (firstLine != null) {
                    this.anchorPoint = firstLine.start
                    drawStartPoint(canvas, firstLine.start)
                }
            }
        }
    }

    /**
     * Mirror of handleStartPoint for the last line's stop; it leaves anchorPoint alone.
     */
    private fun handleEndPoint(canvas: T, perimeterLines: MutableList<MyLine>) {
        if (!this.isClosed()) {
            if (perimeterLines.size >= this.endThreshold) {
                val lastLine = perimeterLines.lastOrNull()
                if (lastLine != null) {
                    drawEndPoint(canvas, lastLine.stop)
                }
            }
        }
    }

    /**
     * Labels each point with the LabelSource entry at its index plus its angle, so the label list
     * must hold at least as many entries as there are points.
     */
    private fun drawPointsWithAngles(canvas: T, pointIterable: MutableList<MyPoint>) {
        for ((index, point) in pointIterable.withIndex()) {
            this.drawPointWithLabel(canvas, point, this.buildLabel(index, this.formatAngle(point)))
        }
    }

    /**
     * Highlights the selected line with dots on both ends, vertex labels and its length.
     */
    private fun drawSelectedLine(
        canvas: T,
        allLines: MutableList<MyLine>,
        perimeterLines: MutableList<MyLine>,
        selectedLine: MyLine?,
        pointCount: Int
    ) {
        // Reduces to: continue only when the polygon is closed and either isComplete is false or
        // skipPerimeter is set; while the polygon is open, nothing is highlighted.
        if (!(!this.isComplete(allLines, perimeterLines) && !this.isOpen() || this.getSkipPerimeter() && !this.isOpen())) {
            return
        }
        selectedLine?.let { line ->
            line.applyToPath(highlightPath, true)
            drawPath(canvas, highlightPath, selectedLinePaint().get())
            this.drawDot(canvas, line.start.x, line.start.y, endPointPaint().get())
            this.drawDot(canvas, line.stop.x, line.stop.y, endPointPaint().get())
            // Vertex labels need a perimeter selection; a selected diagonal has
            // selectedPerimeterIndex -1 and gets only its length label.
            if (selectedPerimeterIndex > -1) {
                drawTextAtPoint(
                    canvas,
                    this.buildLabel(selectedPerimeterIndex, this.formatAngle(line.start)),
                    line.start,
                    labelPaint().get()
                )
                // The stop gets the next index only when that index stays below pointCount; for
                // the closing line, for example index 3 of 4 points, only the start is labelled.
                if (selectedPerimeterIndex < pointCount - 1) {
                    drawTextAtPoint(
                        canvas,
                        this.buildLabel(selectedPerimeterIndex + 1, this.formatAngle(line.stop)),
                        line.stop,
                        labelPaint().get()
                    )
                }
            }
            this.drawLabelMiddleOfLine(canvas, line, labelPaint().get())
        }
    }

    /**
     * Classifies end relative to start by the signs of dx and dy: 1 for (+,+), 2 for (-,+), 3 for
     * (-,-) and 4 for (+,-). A zero difference fits none and throws with the coordinates, so both
     * callers first rule out a shared x or y.
     */
    private fun getQuadrant(start: MyPoint, end: MyPoint): Int {
        if (end.x - start.x > 0.0f && end.y - start.y > 0.0f) {
            return 1
        }
        if (end.x - start.x < 0.0f && end.y - start.y > 0.0f) {
            return 2
        }
        if (end.x - start.x < 0.0f && end.y - start.y < 0.0f) {
            return 3
        }
        if (end.x - start.x > 0.0f && end.y - start.y < 0.0f) {
            return 4
        }
        throw UnsupportedOperationException(("StartPointX: " + start.x + "\n") + ("StartPointY: " + start.y + "\n") + ("EndPointX: " + end.x + "\n") + ("EndPointY: " + end.y + "\n"))
    }

    /**
     * The dot appears only with showVertices; the label is always drawn.
     */
    private fun drawPointWithLabel(canvas: T, point: MyPoint, label: String) {
        if (this.showVertices) {
            this.drawDot(canvas, point.x, point.y, startPointPaint().get())
        }
        this.drawTextAtPoint(canvas, label, point, textPaint().get())
    }

    /**
     * Draws a filled dot and a ring at the view's horizontal centre, raised from its bottom by the
     * centerMarkerBottomOffset dimension, only while showCursor is on and hideCursor is off. The
     * ring's radius is half of the stroke width plus the ring width, so its inner edge meets the
     * dot's edge.
     */
    private fun drawCenterMarker(canvas: T, view: View) {
        if (this.showCursor) {
            if (!this.hideCursor) {
                val resources = view.resources
                outlinePaint().get().style = Paint.Style.FILL
                this.drawCircle(
                    canvas,
                    (view.width / 2).toFloat(),
                    view.height.toFloat() - resources.getDimension(DimenRes.centerMarkerBottomOffset),
                    this.paintOptions.strokeWidth / 2.0f,
                    outlinePaint().get()
                )
                // These style, colour and stroke-width changes on the outline paint are not
                // restored after the ring is drawn.
                outlinePaint().get().style = Paint.Style.STROKE
                outlinePaint().get().color = -65536
                outlinePaint().get().strokeWidth = resources.getDimension(DimenRes.centerMarkerStrokeWidth)
                this.drawCircle(
                    canvas,
                    (view.width / 2).toFloat(),
                    (view.height) - resources.getDimension(DimenRes.centerMarkerBottomOffset),
                    (this.paintOptions.strokeWidth + resources.getDimension(DimenRes.centerMarkerStrokeWidth)) / 2.0f,
                    outlinePaint().get()
                )
            }
        }
    }

    private fun drawLabeledPoint(canvas: T, point: MyPoint, label: String) {
        this.drawPointCircle(canvas, point.x, point.y, labeledPointPaint().get())
        this.drawTextAtPoint(canvas, label, point, textPaint().get())
    }

    /**
     * Every point from getPoints gets an empty label, so only its circle shows.
     */
    private fun drawPoints(canvas: T, pointIterable: List<MyPoint>) {
        for (point in pointIterable) {
            this.drawLabeledPoint(canvas, point, "")
        }
    }

    /**
     * Draws the start dot of an unfinished element first, then each element by type, each with its
     * length label at the midpoint.
     */
    private fun drawElements(canvas: T, elements: List<LineSchematicElement>) {
        this.pendingElement?.let {
            this.drawDot(
                canvas,
                it.line.start.x,
                it.line.start.y,
                this.startPointPaint().get()
            )
        }
        for (element in elements) {
            val lineLabelPaint = this.elementLabelPaint()
            val lineStylePaint = this.elementLinePaint()
            when (element.type) {
                // The cast requires every CEILING_CORNICE element to be a
                // CeilingCorniceSchematicElement; any other class throws ClassCastException here.
                SchematicElementType.CEILING_CORNICE -> drawCeilingCornice(
                    canvas,
                    element as CeilingCorniceSchematicElement,
                    this.ceilingCorniceLinePaint().get()
                )

                SchematicElementType.LIGHT_LINE -> this.drawLine(
                    canvas,
                    element.line,
                    this.lightLinePaint().get()
                )

                else -> this.drawLine(canvas, element.line, lineStylePaint.get())
            }
            this.drawLabelMiddleOfLine(canvas, element.line, lineLabelPaint.get())
        }
    }

    /**
     * The radius is the zoom-scaled hit radius, matching the 50-unit area that isNear and the
     * default lookups use.
     */
    private fun drawEndpointMarker(canvas: T, point: MyPoint) {
        this.drawCircle(canvas, point.x, point.y, this.getHitRadius(), endpointMarkerPaint().get())
    }

    /**
     * Returns the first element endpoint that compareWithInaccuracy finds within the zoom-scaled
     * radius, checking each element's start before its stop. It returns the element's own point
     * instance, or null.
     */
    private fun getApproximateLineSchematicElementPoint(
        elements: List<LineSchematicElement>,
        point: MyPoint,
        radius: Float = 50.0f
    ): MyPoint? {
        for (element in elements) {
            if (element.line.start.compareWithInaccuracy(point, this.scaleByZoom(radius, this.scale))) {
                return element.line.start
            }
            if (element.line.stop.compareWithInaccuracy(point, this.scaleByZoom(radius, this.scale))) {
                return element.line.stop
            }
        }
        return null
    }

    /**
     * Returns the first point in list order within the zoom-scaled radius of checkPoint, or null.
     * The list's own instance is returned, so writing to it changes that list element, as
     * onActionMove does.
     */
    private fun getApproximatePoint(
        points: MutableList<MyPoint>,
        checkPoint: MyPoint,
        radius: Float = 50.0f
    ): MyPoint? {
        for (point in points) {
            if (LineCalculator.instance.isInCircle(
                    checkPoint.x,
                    checkPoint.y,
                    point.x,
                    point.y,
                    this.scaleByZoom(radius, this.scale)
                )
            ) {
                return point
            }
        }
        return null
    }

    /**
     * Same search as getApproximatePoint, over getAllPoints.
     */
    private fun getApproximateRepositoryPoint(
        repositoryDomain: SchematicEditor,
        checkPoint: MyPoint,
        radius: Float = 50.0f
    ): MyPoint? {
        for (point in repositoryDomain.getAllPoints()) {
            if (LineCalculator.instance.isInCircle(
                    checkPoint.x,
                    checkPoint.y,
                    point.x,
                    point.y,
                    this.scaleByZoom(radius, this.scale)
                )
            ) {
                return point
            }
        }
        return null
    }

    /**
     * Moves whichever end of the line sits exactly at (matchX, matchY) to target, checking the
     * start first, so a line with both ends there moves only its start. When snapping is enabled
     * and the other end is within the snap bounds, target itself is aligned first; because
     * moveLinesWithPoint passes one shared target, later lines receive the aligned coordinates.
     * The length is recomputed whenever shouldCalcLength holds, even if neither end matched.
     */
    private fun moveLineEndpoint(line: MyLine, matchX: Float, matchY: Float, target: MyPoint) {
        Log.d("Drawer", "Начали обработку линии $line")

        if (line.start.compare(matchX, matchY)) {
            Log.d("Drawer", "Начальная точка совпадает с координатами точки перемещения ${line.start} ($matchX; $matchY)")
            if (this.isEnabled()) {
                Log.d("Drawer", "Включен режим прилипания к осям")
            }

            if (this.isEnabled() && LineCalculator.instance.isInBounds(line.stop, target, this.scaleByZoom(this.snapDistance, this.scale))) {
                Log.d("Drawer", "Точка входит в диапазон прилипания $target")
                this.snapTo(line.stop, target)
                // Coordinates are copied into the existing endpoint object rather than replacing
                // it.
                line.start.x = target.x
                line.start.y = target.y
                Log.d("Drawer", "Откорректировали координы начальной точки ${line.start} для прилипания к осям")
            } else {
                Log.d("Drawer", "Присвоили начальной точке координаты точки перемещения $target")
                line.start.x = target.x
                line.start.y = target.y
            }
        } else {
            Log.d("Drawer", "Начальная точка НЕ совпадает с координатами точки перемещения ${line.start} ($matchX; $matchY)")

            if (line.stop.compare(matchX, matchY)) {
                Log.d("Drawer", "Конечная точка совпадает с координатами точки перемещения ${line.stop} ($matchX; $matchY)")
                if (this.isEnabled()) {
                    Log.d("Drawer", "Включен режим прилипания к осям")
                }

                if (this.isEnabled() && LineCalculator.instance.isInBounds(line.start, target, this.scaleByZoom(this.snapDistance, this.scale))) {
                    Log.d("Drawer", "Точка входит в диапазон прилипания $target")
                    this.snapTo(line.start, target)
                    line.stop.x = target.x
                    line.stop.y = target.y
                    Log.d("Drawer", "Откорректировали координы конечной точки ${line.stop} для прилипания к осям")
                } else {
                    Log.d("Drawer", "Присвоили конечной точке координаты точки перемещения $target")
                    line.stop.x = target.x
                    line.stop.y = target.y
                }
            } else {
                Log.d("Drawer", "Конечная точка НЕ совпадает с координатами точки перемещения ${line.stop} ($matchX; $matchY)")
            }
        }

        if (this.shouldCalcLength()) {
            line.length = LineCalculator.instance.getScaledLength(line.start, line.stop, this.lengthScale)
        }

        Log.d("Drawer", "Закончили обработку линии $line")
    }



    /**
     * Clears every path buffer; draw calls it first because the buffers persist between frames.
     */
    private fun resetPaths() {
        this.perimeterPath.reset()
        this.diagonalPath.reset()
        this.highlightPath.reset()
        this.lengthPath.reset()
        this.scratchPath.reset()
    }

    /**
     * Quadrant 1 (dx > 0, dy > 0): the corner is horizontal when dx exceeds dy and vertical
     * otherwise, so a tie such as (50,50) gives the vertical corner (start.x, end.y).
     */
    private fun computeCornerXFirst(start: MyPoint, end: MyPoint, result: MyPoint) {
        val diffX = end.x - start.x
        val diffY = end.y - start.y
        if (diffX > diffY) {
            result.x = end.x
            result.y = start.y
            return
        }
        result.x = start.x
        result.y = end.y
    }

    /**
     * Quadrant 2 (dx < 0, dy > 0) compares |dx| with dy: start (0,0) and end (-80,30) give
     * (-80,0).
     */
    private fun computeCornerAbsX(start: MyPoint, end: MyPoint, result: MyPoint) {
        val diffX = end.x - start.x
        val diffY = end.y - start.y
        if (abs(diffX) > diffY) {
            result.x = end.x
            result.y = start.y
            return
        }
        result.x = start.x
        result.y = end.y
    }

    /**
     * Quadrant 3 (both negative): dx < dy means x moved further. Example: start (100,100) and end
     * (40,80) give dx -60 < dy -20, hence the horizontal corner (40,100).
     */
    private fun computeCornerYFirst(start: MyPoint, end: MyPoint, result: MyPoint) {
        val diffX = end.x - start.x
        val diffY = end.y - start.y
        if (diffX < diffY) {
            result.x = end.x
            result.y = start.y
            return
        }
        result.x = start.x
        result.y = end.y
    }

    /**
     * Two-tap placement of a line-type element. Without a pending element, it builds one of the
     * requested type, numbered getLineTotal()+1, and fixes its start. With one pending, a tap near
     * the start cancels it, and a non-null createElement result is added instead. Otherwise, if
     * canAddElement allows, the stop is grid- and axis-snapped, the element is passed to
     * removeElement, its length is computed and the tool resets.
     */
    private fun finishOrStartElement(
        repositoryDomain: SchematicEditor,
        callbacks: MeasurementFragment.SchematicCallbacks?,
        elementType: SchematicElementType
    ) {
        val elements = repositoryDomain.getElements()
        // A tap near an existing element endpoint takes that endpoint's coordinates, so elements
        // can share ends.
        getApproximateLineSchematicElementPoint(
            elements, this.currentPoint
        )?.let { point ->
            this.currentPoint.set(point.x, point.y)
        }
        if (this.pendingElement == null) {
            this.pendingElement = when (elementType) {
                SchematicElementType.CEILING_CORNICE -> {
                    CeilingCorniceSchematicElement(
                        repositoryDomain.getLineTotal() + 1,
                        MyLine()
                    )
                }

                SchematicElementType.LIGHT_LINE -> {
                    LightLineSchematicElement(
                        repositoryDomain.getLineTotal() + 1,
                        MyLine()
                    )
                }

                else -> {
                    LineSchematicElement(
                        repositoryDomain.getLineTotal() + 1,
                        MyLine()
                    )
                }
            }
            // Grid snapping runs after the jump to an element endpoint, so with snapToGrid on, the
            // start lands on the grid.
            snapPointToGrid(this.currentPoint)
            this.pendingElement!!.line.start.set(this.currentPoint.x, this.currentPoint.y)
        } else {
            // A tap within 50 zoom-scaled units of the start drops the pending element without
            // adding anything.
            if (isNear(this.currentPoint, this.pendingElement!!.line.start)) {
                this.pendingElement = null
                return
            }
            // A non-null createElement result is added and ends the element, skipping the grid and
            // axis snapping below.
            repositoryDomain.createElement(
                this.pendingElement!!.line.start,
                this.currentPoint
            )?.let {
                repositoryDomain.addElement(it)
                this.pendingElement = null
                return
            }
            // The permission check uses the elementType field, not the parameter; the two differ
            // when onActionUp falls back to LINE. If callbacks are null or refuse, pendingElement
            // stays set, so the next tap tries again.
            if (callbacks?.canAddElement(this.elementType) == true) {
                snapPointToGrid(this.currentPoint)

                if (this.isEnabled() && LineCalculator.instance.isInBounds(
                        this.pendingElement!!.line.start,
                        this.currentPoint,
                        this.scaleByZoom(this.snapDistance, this.scale)
                    )
                ) {
                    // The stop is axis-aligned to the start when it is within the snap bounds, as
                    // in snapEndpoint.
                    this.snapTo(this.pendingElement!!.line.start, this.currentPoint)
                }
                this.pendingElement!!.line.stop.set(this.currentPoint.x, this.currentPoint.y)
                repositoryDomain.removeElement(this.pendingElement!!)
                // The length is set after the element is passed to removeElement, on the same
                // object.
                if (this.shouldCalcLength()) {
                    this.pendingElement!!.line.calcLengthFromCoordinate(
                        this.lengthScale
                    )
                }
                callbacks.onResetTool()
                this.pendingElement = null
            }
        }
    }

    /**
     * Quadrant 4 (dx > 0, dy < 0) compares dx with |dy|; as in the other quadrants, a tie resolves
     * to the vertical corner.
     */
    private fun computeCornerAbsY(start: MyPoint, end: MyPoint, result: MyPoint) {
        val diffX = end.x - start.x
        val diffY = end.y - start.y
        if (diffX > abs(diffY)) {
            result.x = end.x
            result.y = start.y
            return
        }
        result.x = start.x
        result.y = end.y
    }

    /**
     * Handles a point-type tap. An existing point within the default radius is passed to addPoint.
     * Otherwise, if callbacks allow the type, currentPoint is grid-snapped, aligned to the
     * selected point and handed to removePoint. It is then replaced with a fresh MyPoint, so later
     * gestures do not alter the instance given away.
     */
    private fun handlePointAction(
        drawer: BaseDrawer<T>,
        repositoryDomain: SchematicEditor,
        callbacks: MeasurementFragment.SchematicCallbacks?
    ) {
        val point = drawer.getApproximatePoint(repositoryDomain.getPoints(), drawer.currentPoint)
        if (point != null) {
            repositoryDomain.addPoint(point)
        } else if (callbacks != null && callbacks.canAddElement(drawer.elementType)) {
            drawer.snapPointToGrid(drawer.currentPoint)
            drawer.snapEndpoint(
                repositoryDomain.getSelectedPoint(),
                drawer.currentPoint
            )
            repositoryDomain.removePoint(drawer.currentPoint)
            callbacks.onResetTool()
            drawer.currentPoint = MyPoint()
        }
    }

    /**
     * Perimeter lines with a positive length are also traced into diagonalPath, which draw strokes
     * with diagonalPaint over the outline.
     */
    private fun addLineToPath(line: MyLine) {
        if (line.length > 0) {
            line.applyToPath(this.diagonalPath, true)
        }
    }

    /**
     * Switches the selection to diagonal i, clears the perimeter selection and invalidates the
     * view so it redraws.
     */
    private fun selectDiagonal(i: Int, view: View) {
        this.selectedPerimeterIndex = -1
        this.selectedDiagonalIndex = i
        view.invalidate()
    }

    private fun formatAngle(point: MyPoint): String = toDegreeString(point.angleValue)

    /**
     * Returns the label at index i, followed by the angle in parentheses when the angle text is
     * non-empty and shouldDrawLabels holds.
     */
    private fun buildLabel(i: Int, angle: String): String {
        if ((0 < angle.length) && this.shouldDrawLabels()) {
            return "${LabelSource.instance.getLabels()[i]} ($angle)"
        }
        return LabelSource.instance.getLabels()[i]
    }

    /**
     * Returns a new midpoint; for example, (0,0)-(100,40) gives (50,20).
     */
    private fun getLineCenter(line: MyLine): MyPoint {
        val point = MyPoint()
        point.x = (line.start.x + line.stop.x) / 2.0f
        point.y = (line.start.y + line.stop.y) / 2.0f
        return point
    }

    /**
     * Aligns point2 in place to the horizontal or vertical line through point, using the same
     * quadrant rules as alignCurrentPoint. A null point or a shared coordinate leaves point2 as it
     * is.
     */
    private fun snapTo(point: MyPoint?, point2: MyPoint) {
        val point3 = MyPoint()
        if (point == null) {
            point3.x = point2.x
            point3.y = point2.y
        } else {
            if (!(point.x != point2.x && point.y != point2.y)) {
                point3.x = point2.x
                point3.y = point2.y
            } else {
                when (getQuadrant(point, point2)) {
                    1 -> computeCornerXFirst(point, point2, point3)
                    2 -> computeCornerAbsX(point, point2, point3)
                    3 -> computeCornerYFirst(point, point2, point3)
                    4 -> computeCornerAbsY(point, point2, point3)
                    else -> {}
                }
            }
        }
        point2.x = point3.x
        point2.y = point3.y
    }

    public fun getSkipUp(): Boolean {
        return this.skipUp
    }

    public fun setCalcLength(z: Boolean) {
        this.calcLength = z
    }

    public fun setMoveDeltaX(f: Float) {
        this.moveDeltaX = f
    }

    public fun setMoveDeltaY(f: Float) {
        this.moveDeltaY = f
    }

    public fun setAutoClose(z: Boolean) {
        this.autoClose = z
    }

    /**
     * Tests whether checkPoint lies within 50 zoom-scaled units of point.
     */
    public fun isNear(checkPoint: MyPoint, point: MyPoint): Boolean = LineCalculator.instance.isInCircle(
        point.x,
        point.y,
        checkPoint.x,
        checkPoint.y,
        this.scaleByZoom(50.0f, this.scale)
    )

    public fun getAutoClose(): Boolean {
        return this.autoClose
    }

    public open fun setSkipPerimeter(z: Boolean) {
        this.skipPerimeter = z
    }

    public fun getGridSize(): Int {
        return this.gridSize
    }

    public fun setShowVertices(z: Boolean) {
        this.showVertices = z
    }

    /**
     * Zeroes the zoom and pan state but does not rebuild the matrix; applyMatrix must run before
     * the view transform changes.
     */
    public fun resetTransform() {
        this.scale = 1.0f
        this.deltaMovePositionX = 0.0f
        this.deltaMovePositionY = 0.0f
        this.prevDeltaX = 0.0f
        this.prevDeltaY = 0.0f
    }

    /**
     * Returns the live instance: writes through it change what the next up or move acts on, and
     * the handlers may swap in a new one afterwards.
     */
    public fun getCurrentPoint(): MyPoint {
        return this.currentPoint
    }

    /** Pivot getters: MeasurementFragment reads the pivot back when zooming. */
    public fun getPivotX(): Float = pivotX

    public fun getPivotY(): Float = pivotY

    public fun setPivotX(f: Float) {
        this.pivotX = f
    }

    public fun setPivotY(f: Float) {
        this.pivotY = f
    }

    /**
     * Hit and snap radii use the new value at once, but the matrix changes only at the next
     * applyMatrix.
     */
    public fun setScale(f: Float) {
        this.scale = f
    }

    public open fun setLengthScale(f: Float) {
        this.lengthScale = f
    }

    public fun setShowLabels(z: Boolean) {
        this.showLabels = z
    }

    public open fun getSkipPerimeter(): Boolean {
        return this.skipPerimeter
    }

    public fun setShowLineLabels(z: Boolean) {
        this.showLineLabels = z
    }

    public fun getShowVertices(): Boolean {
        return this.showVertices
    }

    /**
     * Sets the same field as setLengthScale, but unlike it cannot be overridden.
     */
    public fun updateLengthScale(f: Float) {
        this.lengthScale = f
    }

    /**
     * The same Matrix instance throughout; applyMatrix rebuilds it in place.
     */
    public fun getMatrix(): Matrix {
        return this.matrix
    }

    public fun getLabelOffset(): Float {
        return this.labelOffset
    }

    public fun getPerimeterPath(): MyPath {
        return this.perimeterPath
    }

    public fun getScale(): Float {
        return this.scale
    }

    public fun getSelectedDiagonalIndex(): Int {
        return this.selectedDiagonalIndex
    }

    public fun getSelectedPerimeterIndex(): Int {
        return this.selectedPerimeterIndex
    }

    /**
     * Angle text is added to vertex labels only when showLabels is on and either measuring or
     * labels-on-lines is enabled.
     */
    public fun shouldDrawLabels(): Boolean {
        return this.showLabels && (this.isMeasureEnabled() || this.getLabelsOnLines())
    }

    /**
     * Ends a gesture, and after a drag it only commits the pan. Once closed, a tap first takes
     * part in diagonal picking when the perimeter is complete, then in element or point placement
     * in element mode. While open, a tap near the last point goes to removeLastPoint, a tap near
     * the anchor after two lines closes the polygon, and any other tap hands an aligned,
     * grid-snapped point to selectPoint.
     */
    public override fun onActionUp(
        repositoryDomain: SchematicEditor,
        view: View,
        callbacks: MeasurementFragment.SchematicCallbacks?
    ) {
        Log.d("Drawer", "ActionUp")
        // Stored before the skipUp check, so a finished pan becomes the base for the next one.
        this.prevDeltaX = this.deltaMovePositionX
        this.prevDeltaY = this.deltaMovePositionY

        // A move happened since the last down, so this up only ends the drag.
        if (this.skipUp) {
            this.skipUp = false
            return
        }

        if (this.isClosed()) {
            // Diagonal picking needs every perimeter line to have a positive length.
            if (this.isPerimeterComplete(repositoryDomain.getSelectedLines())) {
                val pointToMove =
                    getApproximateRepositoryPoint(repositoryDomain, this.currentPoint)
                if (pointToMove != null) {
                    // The first vertex tapped becomes the diagonal's start, holding the editor's
                    // own point instance.
                    if (this.pendingLine == null) {
                        this.pendingLine = MyLine().apply { start = pointToMove }
                    } else {
                        this.pendingLine!!.stop = pointToMove
                        // Tapping both ends of an existing segment selects it rather than creating
                        // another.
                        val diagonalIndex = repositoryDomain.indexOfSegment(
                            this.pendingLine!!.start,
                            this.pendingLine!!.stop
                        )
                        if (diagonalIndex > -1) {
                            this.selectDiagonal(diagonalIndex, view)
                            callbacks?.onSelectDiagonal2()
                        } else {
                            // A rejected pair, which includes tapping the same vertex twice,
                            // discards the pick.
                            if (!canAddLine(repositoryDomain, pendingLine, pointToMove)) {
                                pendingLine = null
                                return
                            }
                            // The pending line is handed to selectLine, and its length is filled
                            // in afterwards on the same object; the selection then moves to the
                            // last index, getLineCount()-1.
                            repositoryDomain.selectLine(pendingLine!!)
                            if (this.shouldCalcDiagonals()) {
                                this.pendingLine!!.length = LineCalculator.instance.getScaledLength(
                                    this.pendingLine!!.start,
                                    this.pendingLine!!.stop,
                                    this.lengthScale
                                )
                            }
                            this.selectDiagonal(repositoryDomain.getLineCount() - 1, view)
                            callbacks?.onAddDiagonal2()
                        }
                        // Cleared on both the select path and the create path, so the next tap
                        // starts a new pair.
                        this.pendingLine = null
                    }
                }
            }

            // Runs even when the diagonal step above acted on the same tap.
            if (this.elementMode) {
                // Types without a branch of their own fall back to building a LINE element.
                when (this.elementType) {
                    SchematicElementType.CEILING_CORNICE -> finishOrStartElement(
                        repositoryDomain,
                        callbacks,
                        SchematicElementType.CEILING_CORNICE
                    )

                    SchematicElementType.LIGHT_LINE -> finishOrStartElement(
                        repositoryDomain,
                        callbacks,
                        SchematicElementType.LIGHT_LINE
                    )

                    SchematicElementType.LIGHT_POINT,
                    SchematicElementType.POINT -> handlePointAction(
                        this,
                        repositoryDomain,
                        callbacks
                    )

                    SchematicElementType.LINE -> finishOrStartElement(
                        repositoryDomain,
                        callbacks,
                        SchematicElementType.LINE
                    )

                    else -> {
                        finishOrStartElement(
                            repositoryDomain,
                            callbacks,
                            SchematicElementType.LINE
                        )
                    }
                }
            }
        } else {
            // A tap within 50 zoom-scaled units of the last point passes that point to
            // removeLastPoint and the selected line, if any, to addLine, then ends the tap.
            if (repositoryDomain.getElementCount() > 0) {
                val lastPoint = repositoryDomain.getLastPoint()
                if (this.isNear(this.currentPoint, lastPoint)) {
                    repositoryDomain.removeLastPoint(lastPoint)
                    repositoryDomain.getSelectedLine()?.let {
                        repositoryDomain.addLine(it)
                    }
                    return  // Ранний выход
                }
            }

            // With getLineIndex above 1, a tap near anchorPoint closes the polygon.
            // onFinishDrawing fires only when closePolygon succeeds, and the tap ends either way.
            if (repositoryDomain.getLineIndex() > 1 && this.isNearAnchor(this.currentPoint)) {
                if (this.closePolygon(repositoryDomain)) {
                    callbacks?.onFinishDrawing()
                }
                return  // Ранний выход
            } else {
                // Grid snapping comes before axis alignment, so alignment starts from the
                // grid-snapped position.
                this.snapPointToGrid(this.currentPoint)
                if (this.isEnabled() && repositoryDomain.getElementCount() > 0) {
                    val previousPoint = repositoryDomain.getLastPoint()
                    // Alignment uses a wider 90-unit zoom-scaled bound. Outside it, or with
                    // snapping disabled or no points yet, the right-angle flags of both the last
                    // point and the new point are cleared.
                    if (LineCalculator.instance.isInBounds(
                            previousPoint,
                            this.currentPoint,
                            this.scaleByZoom(90.0f, this.scale)
                        )
                    ) {
                        this.alignCurrentPoint(repositoryDomain)
                    } else {
                        if (repositoryDomain.getElementCount() > 0) {
                            repositoryDomain.getLastPoint().rightAngle = false
                        }
                        this.currentPoint.rightAngle = false
                    }
                } else {
                    if (repositoryDomain.getElementCount() > 0) {
                        repositoryDomain.getLastPoint().rightAngle = false
                    }
                    this.currentPoint.rightAngle = false
                }
                // The new point is handed to selectPoint; a segment from the previous point is
                // built only once there are at least two points.
                repositoryDomain.selectPoint(this.currentPoint)
                if (repositoryDomain.getElementCount() > 1) {
                    // The segment runs from getPointAt(getPointCount() - 1) to getLastPoint and
                    // gets a scaled length when length calculation is on; it is then handed to
                    // removeLine.
                    this.currentLine.start =
                        repositoryDomain.getPointAt(repositoryDomain.getPointCount() - 1)
                    this.currentLine.stop = repositoryDomain.getLastPoint()
                    if (this.shouldCalcLength()) {
                        this.currentLine.length = LineCalculator.instance.getScaledLength(
                            currentLine.start,
                            currentLine.stop,
                            this.lengthScale
                        )
                    }
                    repositoryDomain.removeLine(this.currentLine)
                    // With angles shown and getLineIndex above 1, the point at getPointCount()-1
                    // gets the angle between the lines at getSelectedIndex()-1 and
                    // getSelectedIndex(). Both lookups must return non-null, or !! throws.
                    if (this.showAngles && repositoryDomain.getLineIndex() > 1) {
                        val angleTarget =
                            repositoryDomain.getPointAt(repositoryDomain.getPointCount() - 1)
                        val leftLine =
                            repositoryDomain.getLineAt(repositoryDomain.getSelectedIndex() - 1)!!
                        val rightLine =
                            repositoryDomain.getLineAt(repositoryDomain.getSelectedIndex())!!
                        angleTarget.angleValue =
                            LineCalculator.instance.getAngleBetween(leftLine, rightLine)
                    }
                }
                // Fresh instances keep later gestures from altering the point and line just handed
                // to the editor.
                this.currentPoint = MyPoint()
                this.currentLine = MyLine() // Reset current line
            }
        }
    }


    public override fun isEnabled(): Boolean {
        return this.enabled
    }

    /**
     * Handles one drag step. In element mode it first tries to drag a plain point, then an element
     * endpoint, within an 80-unit zoom-scaled radius. With showVertices it drags a perimeter
     * vertex together with every perimeter and diagonal line through it. If none of these catch
     * the pointer, the drag pans the view.
     */
    public override fun onActionMove(
        pointerX: Float,
        pointerY: Float,
        repositoryDomain: SchematicEditor,
        listener: MeasurementFragment.SchematicCallbackImpl
    ) {
        // Marks the gesture as a drag, so the matching onActionUp only commits the pan.
        this.skipUp = true

        Log.d("Drawer", "ActionMove: x = $pointerX, y = $pointerY")
        Log.d("Drawer", "ActionMove previous values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")

        if (this.elementMode) {
            val targetPoint = this.currentPoint
            // The 80-unit radius used while dragging is wider than the 50 used for taps.
            val nearbyPoint = getApproximatePoint(repositoryDomain.getPoints(), targetPoint, 80.0f)
            if (nearbyPoint != null) {
                // The target is grid-snapped and aligned to the selected point, then copied into
                // the found point, which is the list's own instance.
                snapPointToGrid(targetPoint)
                snapEndpoint(repositoryDomain.getSelectedPoint(), targetPoint)
                nearbyPoint.x = targetPoint.x
                nearbyPoint.y = targetPoint.y
                listener.onChangePoints()
                return
            }
            val nearbyElementPoint = getApproximateLineSchematicElementPoint(
                repositoryDomain.getElements(),
                targetPoint,
                80.0f
            )
            // An element endpoint is dragged by moving every element line end that sits exactly at
            // the old coordinates, which x and y capture before anything changes.
            if (nearbyElementPoint != null) {
                val x = nearbyElementPoint.x
                val y = nearbyElementPoint.y
                this.snapPointToGrid(targetPoint)
                this.moveLinesWithPoint(
                    repositoryDomain.getElements().map { it.line },
                    emptyList(),
                    x,
                    y,
                    targetPoint
                )
                listener.onChangePoints()
                return
            }
        }

        // For vertex dragging, a pending diagonal start, rather than currentPoint, serves as the
        // drag position.
        if (this.showVertices) {
            // Выбираем точка перемещения
            val selectedPointPosition = this.pendingLine?.start ?: this.currentPoint
            val pointToMove =
                getApproximateRepositoryPoint(repositoryDomain, selectedPointPosition, 80.0f)
            if (pointToMove != null) {
                Log.d("Drawer", "Нашли точку перемещения $pointToMove")
                // Получаем все линии от этой точки, в том числе и диагонали и на периметре
                val linesPerimeterContainingThisPoint =
                    repositoryDomain.getConnectedLines(pointToMove)
                // Perimeter lines through the vertex come from getConnectedLines and diagonals
                // from getLinesAtPoint; only the perimeter lines get axis snapping, through
                // moveLineEndpoint.
                val linesDiagonalContainingThisPoint =
                    repositoryDomain.getLinesAtPoint(pointToMove)
                if (linesPerimeterContainingThisPoint.size > 0) {
                    Log.d("Drawer", "Нашли линии периметра для изменения (${linesPerimeterContainingThisPoint.size})")
                }
                if (linesDiagonalContainingThisPoint.size > 0) {
                    Log.d("Drawer", "Нашли линии диагоналей для изменения (${linesDiagonalContainingThisPoint.size})")
                }
                // присваиваем координаты точки перемещения
                val matchX = pointToMove.x
                val matchY = pointToMove.y
                // The old coordinates are saved before grid snapping and moving, so every line is
                // matched against the vertex's old position even after an earlier line's update.
                this.snapPointToGrid(selectedPointPosition)
                // Перемещаем все выбранные линии с точкой перемещения
                this.moveLinesWithPoint(
                    linesPerimeterContainingThisPoint,
                    linesDiagonalContainingThisPoint,
                    matchX,
                    matchY,
                    selectedPointPosition
                )

                // Angles are recomputed for the whole editor, but only when they are shown.
                if (this.showAngles) {
                    AngleAssigner.instance.assignAngles(repositoryDomain)
                }
                listener.onChangePoints()
                return
            }
        }
        // Pan: the offset from the down position plus the pan saved at the last up. Example: down
        // at (100,100), a saved pan of (20,0) and the pointer at (130,90) give moveDelta (30,-10)
        // and deltaMovePosition (50,-10).
        this.moveDeltaX = pointerX - this.movePositionX
        this.moveDeltaY = pointerY - this.movePositionY
        this.deltaMovePositionX = this.moveDeltaX + this.prevDeltaX
        this.deltaMovePositionY = this.moveDeltaY + this.prevDeltaY

        // Rebuilds the matrix, defaulting to the stored pivot.
        this.applyMatrix()

        Log.d("Drawer", "ActionMove set new values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")
    }


    public override fun isOpen(): Boolean {
        return !this.isClosed()
    }

    /**
     * Renders one frame in a fixed order, later layers over earlier ones: background, start and
     * end markers, perimeter lines and outline, diagonal path, labelled vertices, selected line,
     * the editor's lines with labels, plain points, elements, and the centre marker last.
     */
    public override fun draw(
        repositoryDomain: SchematicEditor,
        canvas: T,
        view: View,
        selectedLineMyLine: MyLine?
    ) {
        // Must come first, since the paths are shared buffers that would otherwise keep the
        // previous frame's lines.
        this.resetPaths()
        drawBackground(canvas)
        // Also refreshes anchorPoint, which onActionUp uses to detect a closing tap.
        this.handleStartPoint(canvas, repositoryDomain.getSelectedLines())
        this.handleEndPoint(canvas, repositoryDomain.getSelectedLines())
        for (myLine in repositoryDomain.getSelectedLines()) {
            myLine.applyToPath(this.perimeterPath, true)
            // Each perimeter line is drawn through drawLineStyled and traced into the outline
            // path, and into diagonalPath as well when its length is positive.
            this.drawLineStyled(
                myLine,
                canvas,
                this.textPaint()
            )
            this.addLineToPath(myLine)
        }
        if (this.isClosed()) {
            this.perimeterPath.close()
        }
        // Outline and diagonal paths are stroked only after every perimeter line has been traced
        // into them.
        this.drawPath(canvas, this.perimeterPath, outlinePaint().get())
        this.drawPath(canvas, this.diagonalPath, diagonalPaint().get())
        // Vertex labels come from getAllPoints, and the selected line below receives
        // getElementCount as its point count.
        this.drawPointsWithAngles(canvas, repositoryDomain.getAllPoints())
        this.drawSelectedLine(
            canvas,
            repositoryDomain.getLines(),
            repositoryDomain.getSelectedLines(),
            selectedLineMyLine,
            repositoryDomain.getElementCount()
        )
        this.drawLines(canvas, repositoryDomain.getLines())
        this.drawPoints(canvas, repositoryDomain.getPoints())
        val elements = repositoryDomain.getElements()
        this.drawElements(canvas, elements)
        this.drawCenterMarker(canvas, view)
    }

    public fun getElementMode(): Boolean {
        return this.elementMode
    }

    public override fun isClosed(): Boolean {
        return this.closed
    }

    /**
     * Records the pointer origin for pan deltas and clears skipUp, so a tap without a move reaches
     * the editing logic in onActionUp.
     */
    public override fun onActionDown(x: Float, y: Float, listener: MeasurementFragment.SchematicCallbackImpl) {
        this.skipUp = false

        Log.d("Drawer", "ActionDown: x = $x, y = $y")

        Log.d("Drawer", "ActionDown previous values: movePositionX = $movePositionX, movePositionY = $movePositionY")
        Log.d("Drawer", "ActionDown previous values: deltaMovePositionX = $deltaMovePositionX, deltaMovePositionY = $deltaMovePositionY")

        this.movePositionX = x
        this.movePositionY = y

        Log.d("Drawer", "ActionDown set new values: movePositionX = $movePositionX, movePositionY = $movePositionY")
    }

    public override fun setClosed(z: Boolean) {
        this.closed = z
    }

    public fun getLengthScale(): Float {
        return this.lengthScale
    }

    public override fun setEnabled(z: Boolean) {
        this.enabled = z
    }

    /**
     * True for an empty list; false as soon as one line has a zero or negative length.
     */
    public fun hasAllDiagonalLengths(diagonals: MutableList<MyLine>): Boolean {
        for (myLine in diagonals) {
            if (myLine.length <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Needs both every diagonal length and a complete perimeter.
     */
    public override fun isComplete(diagonals: MutableList<MyLine>, perimeters: MutableList<MyLine>): Boolean {
        return this.hasAllDiagonalLengths(diagonals) && this.isPerimeterComplete(perimeters)
    }

    /**
     * Unlike hasAllDiagonalLengths, it treats an empty list as incomplete.
     */
    public open fun isPerimeterComplete(perimeters: MutableList<MyLine>): Boolean {
        for (myLine in perimeters) {
            if (myLine.length <= 0) {
                return false
            }
        }
        return perimeters.size > 0
    }

    /**
     * Closes the open perimeter with a line from the last line's stop to the first line's start.
     * When the polygon is already closed or has no perimeter lines, it returns false and changes
     * nothing.
     */
    public override fun closePolygon(repositoryDomain: SchematicEditor): Boolean {
        val firstLine = repositoryDomain.getSelectedLines().firstOrNull()
        val lastLine = repositoryDomain.getSelectedLines().lastOrNull()

        if (firstLine != null && lastLine != null && !this.isClosed()) {
            // Создаем линию, соединяющую последний и первый сегменты
            val connectingLine = MyLine(lastLine.stop, firstLine.start)

            // Выравниваем линию если включена опция привязки углов
            if (this.isEnabled() && LineCalculator.instance.isInBounds(
                    connectingLine.stop,
                    connectingLine.start,
                    this.scaleByZoom(snapDistance, this.scale)
                )
            ) {
                // Aligns the connecting line's start to an axis through its stop when within the
                // snap bounds; otherwise both ends lose their right-angle flag.
                snapTo(connectingLine.stop, connectingLine.start)
            } else {
                connectingLine.stop.rightAngle = false
                connectingLine.start.rightAngle = false
            }

            if (this.shouldCalcLength()) {
                lastLine.length = LineCalculator.instance.getScaledLength(
                    lastLine.start,
                    lastLine.stop,
                    this.lengthScale
                )
                connectingLine.length = LineCalculator.instance.getScaledLength(
                    connectingLine.start,
                    connectingLine.stop,
                    this.lengthScale
                )
            }
            repositoryDomain.removeLine(connectingLine)
            // Присваиваем значения углов для отрисовки
            if (this.showAngles && repositoryDomain.getLineIndex() > 1) {
                val point =
                    repositoryDomain.getPointAt(repositoryDomain.getPointCount()) // Последняя точка
                val myLine1 =
                    repositoryDomain.getLineAt(repositoryDomain.getSelectedIndex() - 1)!!
                val myLine2 = repositoryDomain.getLineAt(repositoryDomain.getSelectedIndex())!!
                point.angleValue = LineCalculator.instance.getAngleBetween(myLine1, myLine2)

                val point1 = repositoryDomain.getPointAt(0) // Первая точка
                val myLine3 = repositoryDomain.getLineAt(repositoryDomain.getSelectedIndex())!!
                val myLine4 = repositoryDomain.getLineAt(0)!!
                point1.angleValue = LineCalculator.instance.getAngleBetween(myLine3, myLine4)
            }
            // With measuring and autoClose on, ConvexPolygonTriangulator.cutEars derives diagonals
            // from the perimeter, each getting a scaled length when diagonal lengths are on, and
            // setLines passes them to the editor.
            if (this.isMeasureEnabled() && this.autoClose) {
                val diagonals =
                    ConvexPolygonTriangulator(repositoryDomain.getSelectedLines()).cutEars()

                if (this.shouldCalcDiagonals()) {
                    for (diagonal in diagonals) {
                        diagonal.length = LineCalculator.instance.getScaledLength(
                            diagonal.start,
                            diagonal.stop,
                            this.lengthScale
                        )
                    }
                }
                repositoryDomain.setLines(diagonals)
            }
            // The polygon is marked closed even when no diagonals were generated.
            this.setClosed(true)
            return true
        }
        return false
    }

    /**
     * Steps the selection backwards through the perimeter lines, then through the diagonals from
     * last to first, then wraps to the last perimeter line. Example with 4 perimeter lines and 2
     * diagonals: perimeter 0 goes to diagonal 1, diagonal 1 to diagonal 0, and diagonal 0 to
     * perimeter 3. A selected diagonal is returned in preference to a perimeter line.
     */
    public override fun selectPreviousLine(repositoryDomain: SchematicEditor): MyLine? {
        // Выбираем предыдущий периметр
        if (this.selectedDiagonalIndex == -1) {
            // Below perimeter 0, with diagonals present, the diagonal index is set one past the
            // last, so the block below steps it onto the last diagonal; without diagonals, the
            // index wraps to the last perimeter line.
            if (this.selectedPerimeterIndex - 1 < 0) {
                this.selectedPerimeterIndex =
                    if (repositoryDomain.getLineCount() > 0) -1 else repositoryDomain.getLineIndex() - 1
                if (repositoryDomain.getLineCount() > 0) {
                    this.selectedDiagonalIndex = repositoryDomain.getLineCount()
                }
            } else {
                this.selectedPerimeterIndex--
                this.selectedDiagonalIndex = -1
            }
        }
        // Выбираем предыдущую диагональ (если мы не в периметре)
        if (this.selectedPerimeterIndex == -1) {
            // Going back past the first diagonal clears it and selects the last perimeter line.
            if (this.selectedDiagonalIndex - 1 < 0) {
                this.selectedDiagonalIndex = -1
                this.selectedPerimeterIndex = repositoryDomain.getLineIndex() - 1
            } else {
                this.selectedPerimeterIndex = -1
                this.selectedDiagonalIndex--
            }
        }
        // либо периметр либо диагональ
        val perimetr =
            if (this.selectedPerimeterIndex > -1) repositoryDomain.getLineAt(this.selectedPerimeterIndex) else null
        // A valid diagonal index wins; otherwise the perimeter line is returned, or null.
        return if (this.selectedDiagonalIndex > -1) repositoryDomain.getLineByIndex(this.selectedDiagonalIndex) else perimetr
    }

    /**
     * Moves every given line end that sits at (matchX, matchY) to pointSelected. Perimeter lines
     * go through moveLineEndpoint, with axis snapping and a length update. Diagonals go through
     * LineAdjuster.moveEndpointTo, which receives whether diagonal lengths are calculated and the
     * length scale.
     */
    public fun moveLinesWithPoint(
        linesPerimeterContainingThisPoint: List<MyLine>,
        linesDiagonalContainingThisPoint: List<MyLine>,
        matchX: Float,
        matchY: Float,
        pointSelected: MyPoint
    ) {
        // Перемещаем исходя из координат точки перемещения
        for (line in linesPerimeterContainingThisPoint) {
            this.moveLineEndpoint(line, matchX, matchY, pointSelected)
        }
        // Перемещаем исходя из координат точки перемещения
        for (line in linesDiagonalContainingThisPoint) {
            LineAdjuster.moveEndpointTo( // LineAdjuster is a Kotlin object
                line,
                matchX,
                matchY,
                pointSelected,
                this.shouldCalcDiagonals(),
                this.lengthScale
            )
        }
    }

    public override fun getLineLengthScale(): Float {
        return this.lengthScale
    }

    public open fun getLabelsOnLines(): Boolean {
        return this.labelsOnLines
    }

    /**
     * Steps forward through the perimeter lines, then the diagonals in order, then wraps to
     * perimeter 0. Example with 4 perimeter lines and 2 diagonals: perimeter 3 goes to diagonal 0,
     * then diagonal 1, then perimeter 0; with no diagonals, perimeter 3 wraps straight to 0.
     * Returns null only when neither index is valid.
     */
    public override fun selectNextLine(repositoryDomain: SchematicEditor): MyLine? {
        // Выбираем следующий периметр
        if (this.selectedDiagonalIndex == -1) {
            // Past the last perimeter line, -1 hands over to the diagonal block below, and 0 wraps
            // when there are no diagonals.
            if (this.selectedPerimeterIndex + 1 >= repositoryDomain.getLineIndex()) {
                this.selectedPerimeterIndex =
                    if (repositoryDomain.getLineCount() > 0) -1 else 0
            } else {
                this.selectedPerimeterIndex++
                this.selectedDiagonalIndex = -1
            }
        }
        // Выбираем следующую диагональ (если мы не в периметре)
        if (this.selectedPerimeterIndex == -1) {
            // After the last diagonal, the perimeter index goes from -1 to 0, the first perimeter
            // line.
            if (this.selectedDiagonalIndex + 1 >= repositoryDomain.getLineCount()) {
                this.selectedDiagonalIndex = -1
                this.selectedPerimeterIndex++
            } else {
                this.selectedPerimeterIndex = -1
                this.selectedDiagonalIndex++
            }
        }
        if (this.selectedPerimeterIndex > -1) {
            return repositoryDomain.getLineAt(this.selectedPerimeterIndex)
        } else if (this.selectedDiagonalIndex > -1) {
            return repositoryDomain.getLineByIndex(this.selectedDiagonalIndex)
        } else {
            return null
        }
    }

    public fun getShowAngles(): Boolean {
        return this.showAngles
    }

    /**
     * Returns the selection to the first perimeter line and drops the working point, line and
     * pending diagonal; the closed state, pendingElement and the view transform are left as they
     * are.
     */
    public override fun reset() {
        this.selectedDiagonalIndex = -1
        this.selectedPerimeterIndex = 0
        this.currentPoint = MyPoint()
        this.currentLine = MyLine()
        this.pendingLine = null
    }

    public fun getDiagonalLengths(): Boolean {
        return this.diagonalLengths
    }

    public override fun isMeasureEnabled(): Boolean {
        return this.measureEnabled
    }

    public fun getCalcLength(): Boolean {
        return this.calcLength
    }

    public fun getMinCount(): Int {
        return this.minCount
    }

    /**
     * Diagonal lengths need measuring on as well as diagonalLengths.
     */
    public fun shouldCalcDiagonals(): Boolean {
        return this.isMeasureEnabled() && this.diagonalLengths
    }

    /**
     * Divides by zoom only above 1, so touch radii shrink in canvas units when zoomed in but never
     * grow when zoomed out: 60 at zoom 3 gives 20, and at zoom 0.5 it stays 60.
     */
    public fun scaleByZoom(base: Float, zoom: Float): Float {
        return if (zoom > 1.0f) base / zoom else base
    }

    /**
     * Perimeter and element lengths need measuring on as well as calcLength.
     */
    public fun shouldCalcLength(): Boolean {
        return this.isMeasureEnabled() && this.calcLength
    }

    /**
     * Rebuilds the matrix from scratch as a scale followed by a pre-translation, so a point p maps
     * to scale × (p + deltaMovePosition); a pan offset of 10 therefore moves content by 10 ×
     * scale. With usePivot, the scale is about (pivotX, pivotY), which default to the stored
     * pivot.
     */
    public fun applyMatrix(pivotX: Float = this.pivotX, pivotY: Float = this.pivotY) {
        this.matrix.reset()
        if (this.usePivot) {
            this.matrix.preScale(this.scale, this.scale, pivotX, pivotY)
        } else {
            this.matrix.preScale(this.scale, this.scale)
        }
        this.matrix.preTranslate(this.deltaMovePositionX, this.deltaMovePositionY)
    }

    public fun setElementMode(z: Boolean) {
        this.elementMode = z
    }

    /**
     * The 50-unit touch radius after zoom scaling, also used as the radius of the pending-diagonal
     * markers.
     */
    public fun getHitRadius(): Float {
        return this.scaleByZoom(50.0f, this.scale)
    }

    public fun setElementType(schematicElementType: SchematicElementType) {
        this.elementType = schematicElementType
    }

    public fun getMoveDeltaX(): Float {
        return this.moveDeltaX
    }

    public open fun setMeasureEnabled(z: Boolean) {
        this.measureEnabled = z
    }

    public fun getMoveDeltaY(): Float {
        return this.moveDeltaY
    }

    public open fun setLabelsOnLines(z: Boolean) {
        this.labelsOnLines = z
    }

    public fun getDeltaMovePositionX(): Float {
        return this.deltaMovePositionX
    }

    public fun setShowAngles(z: Boolean) {
        this.showAngles = z
    }

    public fun getDeltaMovePositionY(): Float {
        return this.deltaMovePositionY
    }

    public fun setDiagonalLengths(z: Boolean) {
        this.diagonalLengths = z
    }

    public fun getMovePositionX(): Float {
        return this.movePositionX
    }

    public fun getMovePositionY(): Float {
        return this.movePositionY
    }

    public fun getShowLabels(): Boolean {
        return this.showLabels
    }

    public fun getShowLineLabels(): Boolean {
        return this.showLineLabels
    }

    public open fun getSnapToGrid(): Boolean {
        return this.snapToGrid
    }

    /**
     * Subclasses supply the paints and primitive drawing calls for canvas type T; draw and its
     * helpers reach the canvas only through these.
     */
    public abstract fun lineStylePaint(): PaintProvider<Paint>

    public abstract fun degenerateLinePaint(): PaintProvider<Paint>

    public abstract fun lineLabelPaint(): PaintProvider<Paint>

    public abstract fun drawBackground(canvas: T)

    public abstract fun lightLinePaint(): PaintProvider<Paint>

    /**
     * Called for CEILING_CORNICE elements in place of drawLine.
     */
    public abstract fun drawCeilingCornice(canvas: T, element: CeilingCorniceSchematicElement, paint: Paint)

    public abstract fun outlinePaint(): PaintProvider<Paint>

    /**
     * Every call in this class passes a circle radius as the fourth argument.
     */
    public abstract fun drawCircle(canvas: T, x: Float, y: Float, strokeWidth: Float, outlinePaint: Paint)

    public abstract fun diagonalPaint(): PaintProvider<Paint>

    public abstract fun selectedLinePaint(): PaintProvider<Paint>

    /**
     * Receives the provider rather than a Paint; draw passes textPaint for every perimeter line.
     */
    public abstract fun drawLineStyled(myLine: MyLine, canvas: T, paintProvider: PaintProvider<Paint>)

    public abstract fun startPointPaint(): PaintProvider<Paint>

    public abstract fun endPointPaint(): PaintProvider<Paint>

    public abstract fun drawLine(canvas: T, line: MyLine, paint: Paint)

    /**
     * Strokes the path buffers: draw passes perimeterPath, diagonalPath, highlightPath and
     * scratchPath.
     */
    public abstract fun drawPath(canvas: T, path: MyPath, paint: Paint)

    public abstract fun elementLinePaint(): PaintProvider<Paint>

    public abstract fun drawDot(canvas: T, x: Float, y: Float, paint: Paint)

    public abstract fun labeledPointPaint(): PaintProvider<Paint>

    public abstract fun elementLabelPaint(): PaintProvider<Paint>

    /**
     * Markers at the ends of the open perimeter, shown only once startThreshold or endThreshold is
     * reached.
     */
    public abstract fun drawStartPoint(canvas: T, point: MyPoint)

    public abstract fun drawEndPoint(canvas: T, point: MyPoint)

    public abstract fun drawPointCircle(canvas: T, x: Float, y: Float, paint: Paint)

    public abstract fun drawText(canvas: T, text: String, x: Float, y: Float, paint: Paint)

    public abstract fun endpointMarkerPaint(): PaintProvider<Paint>

    public abstract fun textPaint(): PaintProvider<Paint>

    public abstract fun labelPaint(): PaintProvider<Paint>

    public abstract fun ceilingCorniceLinePaint(): PaintProvider<Paint>

    public companion object
}
