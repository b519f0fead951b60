/*
 * SizeResolver that also exposes a View and a subtractPadding flag.
 */
package size;

import android.view.View;

public interface ViewResolver<T extends View> extends SizeResolver {
   boolean getSubtractPadding();
   T getView();
}
