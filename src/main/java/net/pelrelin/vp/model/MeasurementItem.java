/*
 * Mutable holder for one measurement: a drawn outline as shape lines, diagonals and two
 * schematic-element maps, int size figures, a double total, a float scale ratio and a set of
 * boolean drawing flags. It has accessors matching the Measurement interface and more besides, but
 * does not implement Measurement, so it cannot stand where a Measurement is expected.
 * MeasurementItemKt builds on it, reading shapes and size fields and resetting the outline
 * collections. No setter copies or validates its input except setGId, which rejects null.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

public final class MeasurementItem {
    public static final int $stable = 8;
    /**
     * Matches the flag of the same name in Measurement, as does
     * autoAdjustmentOfDrawingBySizeModeSupported below; both start false.
     */
    private boolean adjustingScaleAlongFirstLength;
    private boolean autoAdjustmentOfDrawingBySizeModeSupported;
    private int area;
    /**
     * Like the other boolean flags in this class, starts false and changes only through its
     * setter; no method here acts on it.
     */
    private boolean autoAdjustmentOfDrawingBySize;
    private boolean autoBuildingByTriangles;
    private boolean autoCalcLineLength;
    private boolean calcAreaByPolygon;
    private int customArea;
    private int customPerimeter;
    private boolean findDiagonalsAutomatically;
    private int id;
    private int orderId;
    private int perimeter;
    /**
     * Line-based counterpart to schematicElements, also keyed by Integer; the two maps are set
     * separately and nothing here keeps them consistent.
     */
    private Map<Integer, List<LineSchematicElement>> schematicElementsAsLine;
    private int simpleLength;
    private int simpleWidth;
    private int wallType;
    private String name;
    private String comment;

    /**
     * Starts empty and can never become null, since setGId checks its argument; name and comment,
     * by contrast, start null and accept null.
     */
    private String gId = "";
    /**
     * A double rather than an int, unlike the other size figures, and with no counterpart in the
     * Measurement interface.
     */
    private double total;
    /**
     * The only non-zero numeric default in the class: every other number starts at 0 and every
     * flag at false.
     */
    private float scaleRatio = 2.5f;

    /**
     * Null until set, like diagonals and both element maps; readers such as
     * MeasurementItemKt.angles must allow for null, and clearAllShapes replaces all four with
     * empty collections.
     */
    private List<MyLine> shapes;

    private List<MyLine> diagonals;

    private Map<Integer, List<MyPoint>> schematicElements;

    public final boolean getAdjustingScaleAlongFirstLength() {
        return this.adjustingScaleAlongFirstLength;
    }

    public final boolean getAutoAdjustmentOfDrawingBySizeModeSupported() {
        return this.autoAdjustmentOfDrawingBySizeModeSupported;
    }

    public final boolean getAutoAdjustmentOfDrawingBySize() {
        return this.autoAdjustmentOfDrawingBySize;
    }

    public final int getArea() {
        return this.area;
    }

    public final boolean getAutoBuildingByTriangles() {
        return this.autoBuildingByTriangles;
    }

    public final boolean getAutoCalcLineLength() {
        return this.autoCalcLineLength;
    }

    public final boolean getCalcAreaByPolygon() {
        return this.calcAreaByPolygon;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getCustomArea() {
        return this.customArea;
    }

    public final int getCustomPerimeter() {
        return this.customPerimeter;
    }

    public final List<MyLine> getDiagonals() {
        return this.diagonals;
    }

    public final boolean getFindDiagonalsAutomatically() {
        return this.findDiagonalsAutomatically;
    }

    public final String getGId() {
        return this.gId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final int getPerimeter() {
        return this.perimeter;
    }

    public final float getScaleRatio() {
        return this.scaleRatio;
    }

    public final Map<Integer, List<MyPoint>> getSchematicElements() {
        return this.schematicElements;
    }

    public final Map<Integer, List<LineSchematicElement>> getSchematicElementsAsLine() {
        return this.schematicElementsAsLine;
    }

    public final List<MyLine> getShapes() {
        return this.shapes;
    }

    public final int getSimpleLength() {
        return this.simpleLength;
    }

    public final int getSimpleWidth() {
        return this.simpleWidth;
    }

    public final double getTotal() {
        return this.total;
    }

    public final int getWallType() {
        return this.wallType;
    }

    public final void setAdjustingScaleAlongFirstLength(boolean adjustingScaleAlongFirstLength) {
        this.adjustingScaleAlongFirstLength = adjustingScaleAlongFirstLength;
    }

    public final void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean autoAdjustmentOfDrawingBySizeModeSupported) {
        this.autoAdjustmentOfDrawingBySizeModeSupported = autoAdjustmentOfDrawingBySizeModeSupported;
    }

    public final void setAutoAdjustmentOfDrawingBySize(boolean autoAdjustmentOfDrawingBySize) {
        this.autoAdjustmentOfDrawingBySize = autoAdjustmentOfDrawingBySize;
    }

    public final void setArea(int area) {
        this.area = area;
    }

    public final void setAutoBuildingByTriangles(boolean autoBuildingByTriangles) {
        this.autoBuildingByTriangles = autoBuildingByTriangles;
    }

    public final void setAutoCalcLineLength(boolean autoCalcLineLength) {
        this.autoCalcLineLength = autoCalcLineLength;
    }

    public final void setCalcAreaByPolygon(boolean calcAreaByPolygon) {
        this.calcAreaByPolygon = calcAreaByPolygon;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setCustomArea(int customArea) {
        this.customArea = customArea;
    }

    public final void setCustomPerimeter(int customPerimeter) {
        this.customPerimeter = customPerimeter;
    }

    /**
     * Stores the list reference as given, not a copy, so later changes by whoever passed it show
     * up here; the same holds for setShapes and both map setters.
     */
    public final void setDiagonals(List<MyLine> diagonals) {
        this.diagonals = diagonals;
    }

    public final void setFindDiagonalsAutomatically(boolean findDiagonalsAutomatically) {
        this.findDiagonalsAutomatically = findDiagonalsAutomatically;
    }

    public final void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null, unlike setGId, so getName may return null even after a set.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final void setPerimeter(int perimeter) {
        this.perimeter = perimeter;
    }

    /**
     * No range check: a zero or negative ratio is stored as is.
     */
    public final void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public final void setSchematicElements(Map<Integer, List<MyPoint>> schematicElements) {
        this.schematicElements = schematicElements;
    }

    public final void setSchematicElementsAsLine(Map<Integer, List<LineSchematicElement>> schematicElementsAsLine) {
        this.schematicElementsAsLine = schematicElementsAsLine;
    }

    public final void setShapes(List<MyLine> shapes) {
        this.shapes = shapes;
    }

    public final void setSimpleLength(int simpleLength) {
        this.simpleLength = simpleLength;
    }

    public final void setSimpleWidth(int simpleWidth) {
        this.simpleWidth = simpleWidth;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public final void setWallType(int wallType) {
        this.wallType = wallType;
    }
}
