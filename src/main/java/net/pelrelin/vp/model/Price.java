/*
 * Contract for one price entry: a value, a unit, a calculation code, a group id, a display name, a
 * scheme colour as a hex string, a schematic element type and an auto-fill flag. The id and gId
 * come from the base model.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;
import net.pelrelin.vp.model.base.IBaseModel;

public interface Price extends IBaseModel {
    int getUnit();

    void setUnit(int unit);

    String getColorHexForScheme();

    void setColorHexForScheme(String colorHexForScheme);

    int getGroupId();

    void setGroupId(int groupId);

    boolean getAutoFill();

    void setAutoFill(boolean autoFill);

    /**
     * Redeclares the base model's gId and id accessors with unchanged signatures.
     */
    @Override
    String getGId();

    @Override
    void setGId(String gId);

    SchematicElementType getSchematicElementType();

    void setSchematicElementType(SchematicElementType schematicElementType);

    int getCalculation();

    void setCalculation(int calculation);

    String getName();

    void setName(String name);

    @Override
    int getId();

    @Override
    void setId(int id);

    double getValue();

    void setValue(double value);
}
