/*
 * Holds the data of one measurement taken for an order. This covers identifiers, a name, a wall
 * type and a comment, integer area and perimeter with custom counterparts, and simple length and
 * width. It also holds the drawing geometry as shape and diagonal lines plus schematic elements
 * keyed by integer, along with drawing-mode flags and a scale ratio. Accessors only read or
 * replace fields, so any computation of area, perimeter or geometry happens in the callers that
 * set these values. Collections are kept by reference, so a list or map passed to a setter remains
 * shared with the caller.
 */
package net.pelrelin.vp.db.entity;

import java.util.List;
import java.util.Map;

import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.model.Measurement;

public class MeasurementEntity implements Measurement {

    /**
     * id, orderId and the numeric measurements start at 0, while name, gId, comment and all
     * collections start null until they are set or given to the five-argument constructor.
     */
    private int id;
    private int orderId;
    private String name;
    private String gId;
    /**
     * Two views of schematic elements under the same kind of integer key, one as point lists and
     * one as line elements. The setters store them separately, and nothing here keeps them in
     * step.
     */
    private Map<Integer, List<MyPoint>> schematicElements;
    private Map<Integer, List<LineSchematicElement>> schematicElementsAsLine;
    private int wallType;
    private String comment;
    private int area;
    private int perimeter;
    private int customArea;
    private int customPerimeter;
    private List<MyLine> shapes;
    private List<MyLine> diagonals;
    private int simpleLength;
    private int simpleWidth;
    /**
     * Flags are boxed Booleans initialised to false. Those read through boolean getters are only
     * written via primitive-boolean setters, so their unboxing never meets null. The flags with
     * Boolean setters can hold null and return it as is.
     */
    private Boolean adjustingScaleAlongFirstLength = false;
    private Boolean autoAdjustmentOfDrawingBySizeModeSupported = false;
    private Boolean autoBuildingByTriangles = false;
    private Boolean autoAdjustmentOfDrawingBySize = false;
    private Boolean calcAreaByPolygon = false;
    private Boolean findDiagonalsAutomatically = false;
    private Boolean autoCalcLineLength = false;
    /**
     * Defaults to 2.5. getScaleRatio unboxes it, and this cannot meet null because setScaleRatio
     * only accepts a primitive float.
     */
    private Float scaleRatio = 2.5f;

    public MeasurementEntity() {
    }

    @Override
    public boolean getAdjustingScaleAlongFirstLength() {
        return adjustingScaleAlongFirstLength;
    }

    @Override
    public int getArea() {
        return area;
    }

    public Boolean getAutoAdjustmentOfDrawingBySize() {
        return autoAdjustmentOfDrawingBySize;
    }

    @Override
    public boolean getAutoAdjustmentOfDrawingBySizeModeSupported() {
        return autoAdjustmentOfDrawingBySizeModeSupported;
    }

    public Boolean getAutoBuildingByTriangles() {
        return autoBuildingByTriangles;
    }

    public Boolean getAutoCalcLineLength() {
        return autoCalcLineLength;
    }

    public Boolean getCalcAreaByPolygon() {
        return calcAreaByPolygon;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public int getCustomArea() {
        return customArea;
    }

    @Override
    public int getCustomPerimeter() {
        return customPerimeter;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity; the list is null until setDiagonals is called.
     */
    @Override
    public List<MyLine> getDiagonals() {
        return diagonals;
    }

    public Boolean getFindDiagonalsAutomatically() {
        return findDiagonalsAutomatically;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public int getPerimeter() {
        return perimeter;
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    @Override
    public Map<Integer, List<MyPoint>> getSchematicElements() {
        return schematicElements;
    }

    @Override
    public Map<Integer, List<LineSchematicElement>> getSchematicElementsAsLine() {
        return schematicElementsAsLine;
    }

    @Override
    public List<MyLine> getShapes() {
        return shapes;
    }

    @Override
    public int getSimpleLength() {
        return simpleLength;
    }

    @Override
    public int getSimpleWidth() {
        return simpleWidth;
    }

    @Override
    public int getWallType() {
        return wallType;
    }

    @Override
    public void setAdjustingScaleAlongFirstLength(boolean adjusting) {
        adjustingScaleAlongFirstLength = adjusting;
    }

    @Override
    public void setArea(int area) {
        this.area = area;
    }

    public void setAutoAdjustmentOfDrawingBySize(Boolean autoAdjustmentOfDrawingBySize) {
        this.autoAdjustmentOfDrawingBySize = autoAdjustmentOfDrawingBySize;
    }

    @Override
    public void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean supported) {
        autoAdjustmentOfDrawingBySizeModeSupported = supported;
    }

    public void setAutoBuildingByTriangles(Boolean autoBuildingByTriangles) {
        this.autoBuildingByTriangles = autoBuildingByTriangles;
    }

    public void setAutoCalcLineLength(Boolean autoCalcLineLength) {
        this.autoCalcLineLength = autoCalcLineLength;
    }

    public void setCalcAreaByPolygon(Boolean calcAreaByPolygon) {
        this.calcAreaByPolygon = calcAreaByPolygon;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public void setCustomArea(int customArea) {
        this.customArea = customArea;
    }

    @Override
    public void setCustomPerimeter(int customPerimeter) {
        this.customPerimeter = customPerimeter;
    }

    @Override
    public void setDiagonals(List<MyLine> diagonals) {
        this.diagonals = diagonals;
    }

    public void setFindDiagonalsAutomatically(Boolean findDiagonalsAutomatically) {
        this.findDiagonalsAutomatically = findDiagonalsAutomatically;
    }

    @Override
    public void setGId(String gId) {
        this.gId = gId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setPerimeter(int perimeter) {
        this.perimeter = perimeter;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * Keeps the caller's map reference, so later edits by the caller are visible here;
     * schematicElementsAsLine is left unchanged.
     */
    @Override
    public void setSchematicElements(Map<Integer, List<MyPoint>> schematicElements) {
        this.schematicElements = schematicElements;
    }

    @Override
    public void setSchematicElementsAsLine(Map<Integer, List<LineSchematicElement>> schematicElementsAsLine) {
        this.schematicElementsAsLine = schematicElementsAsLine;
    }

    @Override
    public void setShapes(List<MyLine> shapes) {
        this.shapes = shapes;
    }

    @Override
    public void setSimpleLength(int simpleLength) {
        this.simpleLength = simpleLength;
    }

    @Override
    public void setSimpleWidth(int simpleWidth) {
        this.simpleWidth = simpleWidth;
    }

    @Override
    public void setWallType(int wallType) {
        this.wallType = wallType;
    }

    /**
     * Sets only id, orderId, name, wallType and comment. Geometry, collections and measurements
     * keep their defaults: null lists and maps, zero sizes, false flags and a 2.5 scale ratio.
     */
    public MeasurementEntity(int id, int orderId, String name, int wallType, String comment) {
        this.id = id;
        this.orderId = orderId;
        this.name = name;
        this.wallType = wallType;
        this.comment = comment;
    }
}
