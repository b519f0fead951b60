/*
 * Holds one price record as a mutable bean behind the Price interface: getters and setters read
 * and write private fields, and from(PriceView) copies a view's values into this instance and
 * returns it, so creating and filling an entity can be chained in one expression. The schematic
 * element type and scheme colour are changed only through their own setters; from never touches
 * them.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;
import net.pelrelin.vp.model.Price;
import net.pelrelin.vp.model.view.PriceView;

public class PriceEntity implements Price {

    private int id;
    /**
     * Starts as an empty string rather than null, but from and setGId store whatever the view or
     * caller passes, null included.
     */
    private String gId = "";
    private String name;
    private int unit;
    private int calculation;
    private double value;
    private double firstCost;
    private boolean autoFill;
    private int groupId;
    /**
     * Both scheme fields start as null, matching the nullable price columns that Migration_7_8
     * adds with a null default.
     */
    private SchematicElementType schematicElementType = null;
    private String colorHexForScheme = null;


    /**
     * Overwrites nine fields with the view's values and returns this. schematicElementType and
     * colorHexForScheme are left as they were, so they stay null on a fresh instance and keep
     * their earlier values on a reused one.
     */
    public PriceEntity from(PriceView priceView) {
        this.id = priceView.getId();
        this.gId = priceView.getGId();
        this.name = priceView.getName();
        this.unit = priceView.getUnit();
        this.calculation = priceView.getCalculation();
        this.value = priceView.getValue();
        this.firstCost = priceView.getFirstCost();
        this.autoFill = priceView.getAutoFill();
        this.groupId = priceView.getGroupId();
        return this;
    }

    @Override
    public boolean getAutoFill() {
        return autoFill;
    }

    @Override
    public int getCalculation() {
        return calculation;
    }

    public double getFirstCost() {
        return firstCost;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public int getGroupId() {
        return groupId;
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
    public int getUnit() {
        return unit;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    @Override
    public void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    public void setFirstCost(double firstCost) {
        this.firstCost = firstCost;
    }

    @Override
    public void setGId(String gId) {
        this.gId = gId;
    }

    @Override
    public void setGroupId(int groupId) {
        this.groupId = groupId;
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
    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public SchematicElementType getSchematicElementType() {
        return schematicElementType;
    }

    @Override
    public void setSchematicElementType(SchematicElementType schematicElementType) {
        this.schematicElementType = schematicElementType;
    }

    @Override
    public String getColorHexForScheme() {
        return colorHexForScheme;
    }

    @Override
    public void setColorHexForScheme(String colorHexForScheme) {
        this.colorHexForScheme = colorHexForScheme;
    }
}
