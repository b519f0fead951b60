/*
 * Callback contract a drawing tool receives for start, move and draw events.
 */
package app.drawing;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

public interface ToolListener {
    void onDraw(Canvas canvas);

    void onMove(float x, float y);

    void onStart(float x, float y);
}
