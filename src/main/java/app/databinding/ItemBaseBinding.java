/*
 * Abstract data-binding base for budget rows, holding nine views and a BudgetDetailsState
 * variable. BudgetItemBinding supplies the views from its bindings array and implements setItem,
 * while getItem returns whatever state was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.BudgetDetailsState;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final MaterialButton buttonOne;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton buttonTwo;
    @NonNull
    public final MaterialButton buttonThree;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialButton buttonFour;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final MaterialButton buttonFive;
    @Nullable
    protected BudgetDetailsState mItem;

    /**
     * This parameter order fixes the order of a subclass's casts; BudgetItemBinding passes slot 6
     * first and the list from slot 9 second.
     */
    protected ItemBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , MaterialButton buttonOne
            , @NonNull RecyclerView recyclerView
            , @NonNull MaterialButton buttonTwo
            , @NonNull MaterialButton buttonThree
            , @NonNull ImageView iconView
            , @NonNull View dividerView
            , @NonNull MaterialButton buttonFour
            , @NonNull TextView labelView
            , @NonNull MaterialButton buttonFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.recyclerView = recyclerView;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.buttonFour = buttonFour;
        this.labelView = labelView;
        this.buttonFive = buttonFive;
    }

    public abstract void setItem(@Nullable BudgetDetailsState item);

    /**
     * Returns null until setItem has stored a state, since mItem starts null.
     */
    @Nullable
    public BudgetDetailsState getItem() {
        return mItem;
    }

}
