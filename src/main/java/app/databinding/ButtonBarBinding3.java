package app.databinding;

import android.view.View;

public abstract class ButtonBarBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.view.View topDivider;
    @androidx.annotation.NonNull
    public final android.view.View bottomDivider;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button1;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button2;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button3;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;

    protected ButtonBarBinding3(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull android.view.View topDivider
        , @androidx.annotation.NonNull android.view.View bottomDivider
        , @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button1
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button2
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton button3
        , @androidx.annotation.NonNull android.widget.TextView label
    ) {
        // The superclass must be initialised first. Each view field is final, so it is set exactly
        // once here, and callers must pass the views in this parameter order.
        super(bindingComponent, root_, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.fab = fab;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.label = label;
    }
}
