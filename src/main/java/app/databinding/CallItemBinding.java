/*
 * Holds the views of a list row layout (an icon, a frame and a text label) plus two bindable
 * values, and inflates that row from its layout id. A generated concrete subclass supplies setInfo
 * and setCount, and inflate returns whichever subclass the data binding library maps to the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.icon2.IconSelectListener;
import app.res.LayoutIds;

public abstract class CallItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setInfo and may be null; the count below works the same way
     * through setCount.
     */
    @Bindable 
    protected IconSelectListener info;
    @Bindable 
    protected Integer count;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    
    protected CallItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, FrameLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
    
    public abstract void setInfo(@Nullable IconSelectListener p);
    public abstract void setCount(@Nullable Integer p);
        
    @NonNull
    public static CallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component, so both overloads end in the
        // same inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates the layout and builds the binding object; the cast holds only if
        // this layout id maps to a CallItemBinding subclass.
        return (CallItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.call_item, root, attachToRoot, bindingComponent);
    }
}
