/*
 * Contract for a shape that paints itself onto an Android canvas, with the engine's canvas also
 * passed in, and exposes its MyLine model.
 */
package app.drawing;

import android.graphics.Canvas;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

public interface LineShape {
    void drawOn(Canvas canvas, net.pelrelin.vp.drawing_engine.canvas.Canvas engineCanvas);

    MyLine getLine();
}
