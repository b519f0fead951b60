/*
 * Abstract data-binding base for a four-text layout. It keeps the four text views and two nullable
 * variables, an account details item and a call listener, for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.CallItemListener;
import app.finance2.AccountDetails2;

public abstract class FourTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Both variables start null, and this class declares no setter for them, so subclasses decide
     * how they are assigned.
     */
    @Nullable
    protected AccountDetails2 mItem;
    @Nullable
    protected CallItemListener mSummary;

    protected FourTextBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView firstText
            , @NonNull TextView secondText
            , @NonNull TextView thirdText
            , @NonNull TextView fourthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
