/*
 * Connects three buttons of a number-entry dialog to a keypad Controller. The constructor makes
 * one PositionClickListener per button, numbered 1 to 3, and the first executeBindings after
 * invalidateAll attaches them. onItemClick then dispatches by number to onCallClick,
 * onSecondaryClick or onSendClick; onSendClick receives the text typed in numberInput. The
 * controller is read from viewModel when a click arrives, and each call is skipped when it is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids.ViewIds;
import app.keypad.Controller;
import app.listeners.PositionClickListener;
import net.pelrelin.money.presentation.ui.components.DecimalNumberKeyboard;

public class KeypadViewBinding extends KeypadDialogBinding implements PositionClickListener.Callback {

    /**
     * Position 1, attached to callButton; it triggers onCallClick.
     */
    private final View.OnClickListener okClickListener;

    /**
     * Position 2, attached to clearButton; it triggers onSecondaryClick.
     */
    private final View.OnClickListener digitClickListener;

    /**
     * Position 3, attached to sendButton; it sends the typed text through onSendClick.
     */
    private final View.OnClickListener clearClickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * IDs fill slots 4 to 6. Slots 1 to 3 hold the three buttons and slot 0 the root, all found by
     * their layout tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.numberInputLayout, 4);
        viewsWithIds.put(ViewIds.numberInput, 5);
        viewsWithIds.put(ViewIds.numberKeyboard, 6);
    }

    private final ConstraintLayout root;

    public KeypadViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private KeypadViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match KeypadDialogBinding's constructor; a wrong slot
        // index fails at inflation.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (DecimalNumberKeyboard) bindings[6], (MaterialButton) bindings[3]
        );
        this.callButton.setTag(null);
        this.clearButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        digitClickListener = new PositionClickListener(this, 2);
        clearClickListener = new PositionClickListener(this, 3);
        okClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                Controller mVMController = viewModel;

                boolean mVMControllerJavaLangObjectNull = (mVMController) != (null);


                if (mVMControllerJavaLangObjectNull) {


                    mVMController.onCallClick();
                }
                break;
            }
            case 2: {
                Controller mVMController = viewModel;

                boolean mVMControllerJavaLangObjectNull = (mVMController) != (null);


                if (mVMControllerJavaLangObjectNull) {


                    mVMController.onSecondaryClick();
                }
                break;
            }
            // Sends the input text as a String. Nothing is sent when the input view, its text or
            // the controller is null. An empty field is sent as "", and typing 12.5 sends "12.5".
            case 3: {
                Controller mVMController = viewModel;


                CharSequence numberInputJavaLangObjectNullGetText;

                boolean numberInputJavaLangObjectNullLongLongJavaLangStringTrue = (numberInput) != (null);
                if (numberInputJavaLangObjectNullLongLongJavaLangStringTrue) {


                    numberInputJavaLangObjectNullGetText = numberInput.getText();
                    boolean numberInputJavaLangObjectNullLongLongJavaLangStringTrue1 = (numberInputJavaLangObjectNullGetText) != (null);
                    if (numberInputJavaLangObjectNullLongLongJavaLangStringTrue1) {


                        numberInputJavaLangObjectNullGetText = numberInput.getText().toString();
                        boolean mVMControllerJavaLangObjectNull = (mVMController) != (null);

                        if (mVMControllerJavaLangObjectNull) {


                            mVMController.onSendClick(numberInput.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Here 0x2 is the full-invalidation bit, and invalidateAll is the only place this class
        // sets a bit.
        if ((dirtyFlags & 2) != 0) {

            this.callButton.setOnClickListener(okClickListener);
            this.clearButton.setOnClickListener(digitClickListener);
            this.sendButton.setOnClickListener(clearClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, so the next pass attaches all three listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * The constructor's invalidateAll overwrites this initial value before any binding runs.
     */
    private long dirtyFlags = -1L;
}
