/*
 * Keeps the plan's collections behind the SchematicEditor calls: the diagonals in a list owned
 * here, the contour lines in the LineListStore, the corners in the MyPointStore, and the fixtures
 * in the two layer-keyed maps. Line lookups match on compare with both end points and point
 * lookups on compare with one point, and the first hit in stored order wins. Added fixtures go
 * under layer 0, and a removed one is dropped from every layer. clearSelection empties all five
 * collections at once.
 */
package repository

import app.domain.schematic.SchematicEditor
import app.drawing3.LineListStore
import app.drawing3.MyPointStore
import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import store.CallbackHelper

/**
 * The plan's store, as its callers use it (BaseDrawer, the measurement use case, TriangleAdjuster): the contour's
 * corners (labelled A, B, ... by MyPointStore) and lines, the diagonals, and the fixtures (point and line elements,
 * kept by layer in the two maps). Several members are called in another sense than their names say; each is written
 * as called: removeLine adds a contour line and addLine takes it away, selectLine/deselectLine add a diagonal,
 * selectPoint adds a corner, removePoint/removeElement add a fixture and addPoint/addElement take it away.
 */
class CanvasDomainRepository(
    private val callbackHelper: CallbackHelper,
    private var pointMap: MutableMap<Int, List<MyPoint>>,
    private var elementMap: MutableMap<Int, List<LineSchematicElement>>,
    private val corners: MyPointStore,
    private val contour: LineListStore
) : SchematicEditor {
    /**
     * getLines hands out this list itself, not a copy, and getLineByIndex and indexOfSegment count
     * positions in it.
     */
    private val diagonals = ArrayList<MyLine>()

    override fun setLines(lines: List<MyLine>) { diagonals.clear(); diagonals.addAll(lines) }
    override fun getLines(): List<MyLine> = diagonals
    override fun getLineCount() = diagonals.size
    /**
     * An index out of range, negative included, gives null instead of throwing.
     */
    override fun getLineByIndex(lineIndex: Int): MyLine? = diagonals.getOrNull(lineIndex)
    override fun selectLine(line: MyLine) { diagonals.add(line) }
    override fun deselectLine(myLineTemp: MyLine) { diagonals.add(myLineTemp) }
    override fun findLine(point1: MyPoint, point2: MyPoint): MyLine? = diagonals.firstOrNull { it.compare(point1, point2) }
    override fun indexOfSegment(point1: MyPoint, point2: MyPoint) = diagonals.indexOfFirst { it.compare(point1, point2) }
    override fun getLinesAtPoint(pt: MyPoint): List<MyLine> = diagonals.filter { it.start.compare(pt) || it.stop.compare(pt) }

    override fun getSelectedLines(): List<MyLine> = contour.all
    override fun setSelectedLines(selectedLines: List<MyLine>) { contour.clear(); contour.addAll(selectedLines) }
    override fun removeLine(ln: MyLine) = contour.add(ln)
    override fun addLine(ln: MyLine) = contour.remove(ln)
    /**
     * id is a position in contour.all, not a stored id; an index out of range gives null.
     */
    override fun getLineAt(id: Int): MyLine? = contour.all.getOrNull(id)
    override fun getLineIndex() = contour.count
    override fun getSelectedIndex() = contour.size()
    override fun getSelectedLine(): MyLine? = contour.last
    override fun indexOfLine(ln: MyLine) = contour.all.indexOf(ln)
    override fun createLine(start: MyPoint, end: MyPoint): MyLine? = contour.all.firstOrNull { it.compare(start, end) }
    override fun getConnectedLines(rightPoint: MyPoint): List<MyLine> = contour.all.filter { it.start.compare(rightPoint) || it.stop.compare(rightPoint) }

    override fun selectPoint(selectedPoint: MyPoint) = corners.add(selectedPoint)
    override fun removeLastPoint(p: MyPoint) = corners.remove(p)
    override fun getAllPoints(): List<MyPoint> = corners.all
    override fun getPointAt(id: Int): MyPoint = corners.get(id)
    override fun getPointCount() = corners.size()
    override fun getElementCount() = corners.count
    override fun getLastPoint(): MyPoint = corners.last!!
    /**
     * Returns the stored corner equal under compare, so callers change that instance; with no
     * match the argument itself comes back.
     */
    override fun snapPoint(snapPoint: MyPoint): MyPoint = corners.all.firstOrNull { it.compare(snapPoint) } ?: snapPoint
    /**
     * With a match the stored corner takes dragEnd's coordinates; without one, dragEnd is set to
     * its own values and no stored corner moves.
     */
    override fun movePoint(dragEnd: MyPoint) { snapPoint(dragEnd).set(dragEnd.x, dragEnd.y) }

    override fun getPoints(): List<MyPoint> = pointMap.values.flatten()
    override fun getPointMap(): Map<Int, List<MyPoint>> = pointMap
    /**
     * Copied into a LinkedHashMap so later edits change this map, not the caller's, and the layer
     * order stays as given.
     */
    override fun setPointMap(pointMap: Map<Int, List<MyPoint>>) { this.pointMap = LinkedHashMap(pointMap) }
    /**
     * List plus builds a new list for layer 0 and creates the key on first use; a point added
     * twice is held twice.
     */
    override fun removePoint(p: MyPoint) { pointMap[0] = (pointMap[0] ?: emptyList()) + p }
    /**
     * List minus drops only the first equal entry in each layer, so two copies in one layer need
     * two calls; emptied layers keep their keys.
     */
    override fun addPoint(p: MyPoint) { pointMap.replaceAll { _, points -> points - p } }
    override fun getSelectedPoint(): MyPoint? = getPoints().lastOrNull()

    override fun getElements(): List<LineSchematicElement> = elementMap.values.flatten()
    override fun getElementsByLayer(): Map<Int, List<LineSchematicElement>> = elementMap
    override fun setElementMap(elementMap: Map<Int, List<LineSchematicElement>>) { this.elementMap = LinkedHashMap(elementMap) }
    override fun removeElement(selectedSchematicElement: LineSchematicElement) { elementMap[0] = (elementMap[0] ?: emptyList()) + selectedSchematicElement }
    override fun addElement(selectedSchematicElement: LineSchematicElement) { elementMap.replaceAll { _, elements -> elements - selectedSchematicElement } }
    override fun createElement(point1: MyPoint, point2: MyPoint): LineSchematicElement? = getElements().firstOrNull { it.line.compare(point1, point2) }
    override fun getLineTotal() = getElements().size

    override fun clearSelection() {
        // The maps are cleared in place, so maps handed to the constructor, if no setter has
        // replaced them, are emptied for their owner too.
        diagonals.clear(); contour.clear(); corners.clear(); pointMap.clear(); elementMap.clear()
    }
}
