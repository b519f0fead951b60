/*
 * Abstract data-binding base for a header panel with a close button, a list, a container, three
 * texts and an included MeasurementFormBinding. It also holds three variables: an expanded flag, a
 * measurement callback and a measurement view model. Subclasses supply the views and bind the
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MeasurementCallback;
import app.viewmodel2.MeasurementViewModel;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;
    /**
     * The included layout is held as its own binding object, so its views are reached through it
     * rather than through fields of this class.
     */
    @NonNull
    public final MeasurementFormBinding headerItem;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    /**
     * Defaults to false until a subclass stores a value.
     */
    protected boolean mExpanded;
    @Nullable
    protected MeasurementCallback mAdapterState;
    @Nullable
    protected MeasurementViewModel mViewModel;

    protected ListHeaderBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageButton closeButton
            , @NonNull RecyclerView recyclerView
            , @NonNull FrameLayout container
            , @NonNull TextView titleView
            , @NonNull MeasurementFormBinding headerItem
            , @NonNull TextView subtitleView
            , @NonNull TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleView = titleView;
        this.headerItem = headerItem;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
