/*
 * Extension-style helpers over MeasurementItem: four pass a stored int size figure to
 * FileSharer.toCentimeters, one counts outline lines beyond four, and one resets the outline
 * collections. Each takes the item as its first argument and throws on a null item.
 */
package net.pelrelin.vp.model;

import app.filenames.FileSharer;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class MeasurementItemKt {
    public static final double areaToCentimeter(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        return FileSharer.toCentimeters(measurementItem.getArea());
    }

    // Number of shape lines beyond the first four
    public static final int angles(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        // Null shapes, the field's starting state, count as zero.
        if (measurementItem.getShapes() == null) {
            return 0;
        }
        // Subtracts four and clamps at zero: 6 lines give 2, 4 give 0, and 3 give 0 rather than
        // -1.
        return measurementItem.getShapes().size() - 4 > 0 ? measurementItem.getShapes().size() - 4 : 0;
    }

    public static final void clearAllShapes(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        // Lists become read-only empty lists while both maps become new mutable LinkedHashMaps, so
        // later code can put entries into the maps but must replace the lists to add lines.
        measurementItem.setShapes(CollectionsKt.emptyList());
        measurementItem.setDiagonals(CollectionsKt.emptyList());
        measurementItem.setSchematicElements(new LinkedHashMap<>());
        measurementItem.setSchematicElementsAsLine(new LinkedHashMap<>());
    }

    public static final double perimeterToCentimeter(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        return FileSharer.toCentimeters(measurementItem.getPerimeter());
    }

    public static final double simpleLengthToCentimeter(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        return FileSharer.toCentimeters(measurementItem.getSimpleLength());
    }

    public static final double simpleWidthLengthToCentimeter(MeasurementItem measurementItem) {
        Intrinsics.checkNotNullParameter(measurementItem, "<this>");
        return FileSharer.toCentimeters(measurementItem.getSimpleWidth());
    }
}
