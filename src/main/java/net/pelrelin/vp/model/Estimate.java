/*
 * Contract for an estimate line tied to a measurement through an int measurement id, carrying a
 * name, double count and value, int codes for unit and calculation, and a schematic element type
 * with a color string for drawing it.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;
import net.pelrelin.vp.model.base.IBaseModel;

public interface Estimate extends IBaseModel {

    @Override // net.pelrelin.vp.model.base.IBaseModel
    int getId();

    int getMeasurementId();

    String getName();

    double getCount();

    int getUnit();

    int getCalculation();

    double getValue();

    SchematicElementType getSchematicElementType();

    /**
     * A boxed Integer, unlike the other ids here, so an estimate may have no price id at all and
     * callers must handle null.
     */
    Integer getPriceId();

    String getColorHexForScheme();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setId(int id);

    void setMeasurementId(int measurementId);

    void setName(String name);

    void setCount(double count);

    void setUnit(int unit);

    void setCalculation(int calculation);

    void setValue(double value);

    void setSchematicElementType(SchematicElementType schematicElementType);

    void setPriceId(Integer priceId);

    void setColorHexForScheme(String colorHexForScheme);
}
