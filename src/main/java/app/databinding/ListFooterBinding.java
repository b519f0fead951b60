/*
 * Keeps a title, a message and a RecyclerView as final references fixed at construction.
 * Subclasses implement setLoading and setEmpty. The protected enabled and selected flags are
 * neither read nor written in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

    public abstract void setLoading(boolean value);

    public abstract void setEmpty(boolean value);

    protected boolean enabled;

    protected boolean selected;

    public final TextView titleText;

    public final TextView messageText;

    public final RecyclerView listView;


    protected ListFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView messageText,
                                RecyclerView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;

        this.messageText = messageText;

        this.listView = listView;

    }

}
