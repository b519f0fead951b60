/*
 * Base binding that exposes a header text view and a recycler list from the inflated layout, plus
 * a protected selected flag that subclasses read and set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final TextView headerText;
    public final RecyclerView listView;

    protected boolean selected;

    protected ListBaseBinding(Object component, View view, int fieldId, TextView headerText, RecyclerView listView) {
        super(component, view, fieldId);
        this.headerText = headerText;
        this.listView = listView;
    }



}
