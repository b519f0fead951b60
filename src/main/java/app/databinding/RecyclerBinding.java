/*
 * Abstract data-binding base for a panel with a title, a RecyclerView list and a close button
 * inside a ConstraintLayout root; it holds no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final RecyclerView itemList;
    public final ImageButton closeButton;

    /**
     * target goes to ViewDataBinding as the observable local field count.
     */
    protected RecyclerBinding(Object component, View root, int target, ConstraintLayout rootLayout,
                            TextView titleText, RecyclerView itemList, ImageButton closeButton) {
        super(component, root, target);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.closeButton = closeButton;
    }
}
