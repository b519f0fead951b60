/*
 * Abstract base binding for a tip card. It exposes the card's TextView and stores the TipsOfDay
 * and TipsOfDayHandler that subclasses receive through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.TipsOfDay;

import app.tips.TipsOfDayHandler;

public abstract class TipsOfDayBinding extends ViewDataBinding {

    protected TipsOfDay tip;

    protected TipsOfDayHandler handler;

    public final TextView text;

    protected TipsOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setHandler(TipsOfDayHandler handler);

    public abstract void setTip(TipsOfDay tip);

}
