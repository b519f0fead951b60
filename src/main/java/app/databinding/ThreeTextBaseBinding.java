/*
 * Abstract data-binding base for a three-text row, holding the three text views and a nullable
 * RateItem whose value subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.items.RateItem;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Starts null, and this class offers no getter for it.
     */
    @Nullable
    protected RateItem mItem;

    protected ThreeTextBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView firstText
            , @NonNull TextView secondText
            , @NonNull TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(@Nullable RateItem item);

}
