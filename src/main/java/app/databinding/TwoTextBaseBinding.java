/*
 * Abstract data-binding base for a title-and-subtitle row, holding the two text views, a current
 * ChartEvent and a ChartListener. TwoLineItemBinding implements setItem and setListener to store
 * these and schedule a rebind. getItem returns the stored event, or null before any item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chart.ChartListener;
import app.events.ChartEvent;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    protected ChartEvent mCurrentItem;
    @Nullable
    protected ChartListener mListener;

    protected TwoTextBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleView
            , @NonNull TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setListener(@Nullable ChartListener listener);

    public abstract void setItem(@Nullable ChartEvent item);

    @Nullable
    public ChartEvent getItem() {
        return mCurrentItem;
    }

}
