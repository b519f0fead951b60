/*
 * Shows a view or sets it GONE, so a hidden view takes no layout space.
 */
package app.ui4;

import android.view.View;

import androidx.annotation.NonNull;

public class ViewUtils {


    public static void setVisible(@NonNull View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
