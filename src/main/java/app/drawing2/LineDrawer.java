/*
 * Each drawLine call builds a fresh LineConstrainer from the shape, schematic, index, flags and
 * scale, then runs its processLines at once. No state is kept between calls.
 */
package app.drawing2;

import kotlin.jvm.internal.Intrinsics;

import app.drawing.LineShape;
import app.domain.schematic.SchematicEditor;

// Запускает обработку линий через LineConstrainer.
public final class LineDrawer {

    public static final LineDrawer instance = new LineDrawer();

    private LineDrawer() {}

    public final void drawLine(LineShape lineShape, SchematicEditor schematicEditor, int lineIndex, boolean strict, boolean forced, float scale) {
        Intrinsics.checkNotNullParameter(lineShape, "outChannel");
        Intrinsics.checkNotNullParameter(schematicEditor, "domainRepository");
        // The constrainer is not stored, so its state ends with this call.
        new LineConstrainer(lineShape, schematicEditor, lineIndex, strict, forced, scale).processLines();
    }
}
