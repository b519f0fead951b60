/*
 * Plain implementation of Price that keeps each property in its own field. It adds a count whose
 * accessors are not part of the interface. No value is validated or derived: setters store their
 * argument as given, except that setName and setGId throw on null.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;

public final class PriceModel implements Price {
    public static final int $stable = 8;
    private int id;
    private int groupId;
    /**
     * name and gId start empty and stay non-null because their setters check. colorHexForScheme
     * and schematicElementType start as null and accept null.
     */
    private String name = "";
    private String gId = "";
    /**
     * count belongs only to this class, so code holding a Price reference cannot read it. Like
     * unit, calculation and groupId, it starts at 0.
     */
    private int count;
    private int unit;
    /**
     * The value is stored exactly as set. Nothing here combines it with unit, calculation or
     * count.
     */
    private double value;
    private String colorHexForScheme;
    private SchematicElementType schematicElementType;
    private int calculation;
    private boolean autoFill;

    @Override
    public int getId() {
        return this.id;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean getAutoFill() {
        return this.autoFill;
    }

    @Override
    public int getCalculation() {
        return this.calculation;
    }

    @Override
    public String getColorHexForScheme() {
        return this.colorHexForScheme;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public SchematicElementType getSchematicElementType() {
        return this.schematicElementType;
    }

    @Override
    public int getUnit() {
        return this.unit;
    }

    @Override
    public double getValue() {
        return this.value;
    }

    @Override
    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    @Override
    public void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    @Override
    public void setColorHexForScheme(String colorHexForScheme) {
        this.colorHexForScheme = colorHexForScheme;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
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
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public void setSchematicElementType(SchematicElementType schematicElementType) {
        this.schematicElementType = schematicElementType;
    }

    @Override
    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }
}
