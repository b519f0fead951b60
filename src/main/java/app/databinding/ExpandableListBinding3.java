/*
 * Abstract base binding for an expandable list section. It exposes the section's title, subtitle,
 * count, hint, toggle button and RecyclerView, and keeps an expanded flag that a subclass sets
 * through setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ExpandableListBinding3 extends ViewDataBinding {

    public final TextView count;

    public final RecyclerView list;

    public final TextView subtitle;

    public final TextView title;

    public final MaterialButton toggleButton;

    public final TextView hint;

    /**
     * Written by setExpanded implementations; nothing here reads it.
     */
    protected boolean expanded;

    protected ExpandableListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton toggleButton, TextView title, TextView subtitle, RecyclerView list,
            TextView count, TextView hint) {
        // Subclasses pass views in this order: toggleButton, title, subtitle, list, count, hint.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.title = title;
        this.subtitle = subtitle;
        this.list = list;
        this.count = count;
        this.hint = hint;
    }

    public abstract void setExpanded(boolean expanded);

}
