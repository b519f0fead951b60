/*
 * An ActionTarget that also supplies a drawable icon.
 */
package action;

import android.graphics.drawable.Drawable;
import targets.ActionTarget;

public interface IconProvider extends ActionTarget {
    Drawable getIcon();
}
