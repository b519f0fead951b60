/*
 * Represents one estimate line attached to a measurement: a name, a unit and calculation code, a
 * numeric value, count and first cost, an optional price reference and an optional schematic
 * element type with its hex colour. Instances are built either empty or through the eight-argument
 * constructor. copy() reuses that constructor, so only the fields it takes carry over to the new
 * object.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;
import net.pelrelin.vp.model.Estimate;

public class EstimateEntity implements Estimate {

    private int id;
    private String gId;
    private int measurementId;
    /**
     * Boxed so that null can mean no linked price; it and the other reference fields start null,
     * while the numeric fields start at 0 through Java defaults.
     */
    private Integer priceId = null;
    private String name;
    private int unit;
    private int calculation;
    private double value;
    private double count;
    private double firstCost;
    private SchematicElementType schematicElementType = null;
    private String colorHexForScheme = null;

    public EstimateEntity() {
    }

    /**
     * Builds a new instance from id, measurementId, name, unit, calculation, value, firstCost and
     * priceId. gId, count, schematicElementType and colorHexForScheme are not passed, so on the
     * copy they read null, 0.0, null and null. The copy keeps the same id, so both objects report
     * the same identifier.
     */
    public EstimateEntity copy() {
        return new EstimateEntity(id, measurementId, name, unit, calculation, value, firstCost, priceId);
    }

    @Override
    public int getCalculation() {
        return calculation;
    }

    @Override
    public String getColorHexForScheme() {
        return colorHexForScheme;
    }

    @Override
    public double getCount() {
        return count;
    }

    public double getFirstCost() {
        return firstCost;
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
    public int getMeasurementId() {
        return measurementId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getPriceId() {
        return priceId;
    }

    @Override
    public SchematicElementType getSchematicElementType() {
        return schematicElementType;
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
    public void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    @Override
    public void setColorHexForScheme(String colorHexForScheme) {
        this.colorHexForScheme = colorHexForScheme;
    }

    @Override
    public void setCount(double count) {
        this.count = count;
    }

    public void setFirstCost(double firstCost) {
        this.firstCost = firstCost;
    }

    @Override
    public void setGId(String GId) {
        this.gId = GId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setMeasurementId(int measurementId) {
        this.measurementId = measurementId;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }

    @Override
    public void setSchematicElementType(SchematicElementType elementType) {
        this.schematicElementType = elementType;
    }

    @Override
    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Assigns the eight given fields, with the parameter calc going to calculation; gId, count,
     * the schematic type and the colour keep their defaults of null or 0.
     */
    public EstimateEntity(int id, int measurementId, String name, int unit, int calc, double value, double firstCost, Integer priceId) {
        this.id = id;
        this.measurementId = measurementId;
        this.priceId = priceId;
        this.name = name;
        this.unit = unit;
        this.calculation = calc;
        this.value = value;
        this.firstCost = firstCost;
    }
}
