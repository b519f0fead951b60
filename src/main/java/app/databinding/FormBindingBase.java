/*
 * Abstract base of the keypad form's data binding. It holds the form's views as public final
 * fields, stored in the order the constructor receives them, plus the EventHandler variable that a
 * subclass sets.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import app.drawing.events.EventHandler;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.ResourceIds;

/**
 * The base binding of EditFormBinding: the views it passes up and the variables
 * it sets.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final ImageButton button12;
    public final TextView key8;
    public final TextView key5;
    public final TextView key4;
    public final TextView key9;
    public final TextView key1;
    public final TextView key7;
    public final TextView key6;
    public final TextView key3;
    public final TextView key2;
    public final TextView key11;
    public final ImageButton button13;
    public final ImageButton button14;
    public final TextInputEditText inputText;
    public final ImageButton button10;
    /**
     * No code in this class assigns it; subclasses reach it as a protected field.
     */
    protected EventHandler eventHandler;

    /**
     * Each view argument goes straight into its field in parameter order, so a subclass must pass
     * the views in exactly this order. A null argument is stored as null with no check.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton button12, TextView key8, TextView key5, TextView key4, TextView key9, TextView key1, TextView key7, TextView key6, TextView key3, TextView key2, TextView key11, ImageButton button13, ImageButton button14, TextInputEditText inputText, ImageButton button10) {
        super(bindingComponent, root, localFieldCount);
        this.button12 = button12;
        this.key8 = key8;
        this.key5 = key5;
        this.key4 = key4;
        this.key9 = key9;
        this.key1 = key1;
        this.key7 = key7;
        this.key6 = key6;
        this.key3 = key3;
        this.key2 = key2;
        this.key11 = key11;
        this.button13 = button13;
        this.button14 = button14;
        this.inputText = inputText;
        this.button10 = button10;
    }

    public abstract void setEventHandler(@Nullable EventHandler viewModel);
}
