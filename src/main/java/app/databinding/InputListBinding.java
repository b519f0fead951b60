/*
 * Holds the views of a text input with a suggestion list and a surrounding panel, plus a bindable
 * editable flag. No setter for the flag is declared here, so any subclass decides how it is
 * written and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputListBinding extends ViewDataBinding {
    /**
     * Defaults to false until a subclass writes it.
     */
    @Bindable 
    protected boolean editable;

    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final RecyclerView suggestions;
    @NonNull
    public final LinearLayout panel;
    
    protected InputListBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout, TextInputEditText textInput, RecyclerView suggestions, LinearLayout panel) {
        super(bindingComponent, root, localFieldCount);
        
        this.inputLayout = inputLayout;
        this.textInput = textInput;
        this.suggestions = suggestions;
        this.panel = panel;
    }
}
