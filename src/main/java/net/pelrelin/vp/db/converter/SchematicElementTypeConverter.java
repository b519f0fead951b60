/*
 * Maps a SchematicElementType to its integer value for storage and back again, with null standing
 * for a missing value on either side.
 */
package net.pelrelin.vp.db.converter;

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType;

public final class SchematicElementTypeConverter {
    public static final int $stable = 0;

    public final Integer fromSchematicElementType(SchematicElementType schematicElementType) {
        return schematicElementType != null ? Integer.valueOf(schematicElementType.getValue()) : null;
    }

    public final SchematicElementType toSchematicElementType(Integer type) {
        if (type != null) {
            SchematicElementType from = SchematicElementType.Companion.from(((Number) type).intValue());
            if (from != null) {
                return from;
            }
        }
        // Reached for a null input or for an integer that Companion.from does not map to any type.
        return null;
    }
}
