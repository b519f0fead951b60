/*
 * Contract for a measurement record: a drawn outline kept as shape lines, diagonals and two maps
 * of schematic elements, alongside int size figures, a name and comment, drawing-adjustment flags
 * and an int order id. Both id and gId are redeclared from IBaseModel together with setters, so
 * implementations let callers reassign them.
 */
package net.pelrelin.vp.model;

import java.util.List;
import java.util.Map;

import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.model.base.IBaseModel;

public interface Measurement extends IBaseModel {

    @Override // net.pelrelin.vp.model.base.IBaseModel
    int getId();

    /**
     * Keyed by Integer, each key mapping to a list of points; getSchematicElementsAsLine uses
     * Integer keys against line elements instead, and nothing in this contract ties the two maps
     * together.
     */
    Map<Integer, List<MyPoint>> getSchematicElements();

    Map<Integer, List<LineSchematicElement>> getSchematicElementsAsLine();

    List<MyLine> getShapes();

    List<MyLine> getDiagonals();

    String getName();

    String getComment();

    int getWallType();

    /**
     * Perimeter, lengths and areas are plain ints with no unit stated in this contract.
     */
    int getPerimeter();

    int getSimpleLength();

    int getSimpleWidth();

    int getArea();

    int getCustomPerimeter();

    int getCustomArea();

    int getOrderId();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    String getGId();

    boolean getAutoAdjustmentOfDrawingBySizeModeSupported();

    boolean getAdjustingScaleAlongFirstLength();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setId(int id);

    void setSchematicElements(Map<Integer, List<MyPoint>> schematicElements);

    void setSchematicElementsAsLine(Map<Integer, List<LineSchematicElement>> schematicElementsAsLine);

    void setShapes(List<MyLine> shapes);

    void setDiagonals(List<MyLine> diagonals);

    void setName(String name);

    void setComment(String comment);

    void setWallType(int wallType);

    void setPerimeter(int perimeter);

    void setSimpleLength(int simpleLength);

    void setSimpleWidth(int simpleWidth);

    void setArea(int area);

    void setCustomPerimeter(int customPerimeter);

    void setCustomArea(int customArea);

    void setOrderId(int orderId);

    void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean autoAdjustmentOfDrawingBySizeModeSupported);

    void setAdjustingScaleAlongFirstLength(boolean adjustingScaleAlongFirstLength);

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setGId(String gId);
}
