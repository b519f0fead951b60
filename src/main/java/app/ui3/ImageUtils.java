/*
 * Sets an image resource on a view only when the id is zero or greater.
 */
package app.ui3;

import android.widget.ImageView;

public class ImageUtils {

    public static void setImageResourceSafe(ImageView view, int resId) {
        if (resId > -1) {
            view.setImageResource(resId);
        }
    }
}
