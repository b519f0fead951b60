/*
 * Declares a serializable drawing action that receives an Android Path.
 */
package app.graphics.drawing;

import android.graphics.Path;

import java.io.Serializable;

public interface PathRenderer extends Serializable {

    void draw(Path path);
}
