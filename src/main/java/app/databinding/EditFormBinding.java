/*
 * Binds a keypad form of ten key TextViews, four ImageButtons and a text input, all routed to one
 * EventHandler. The constructor maps the views and builds one PositionClickListener per clickable
 * view, each with its own id. It then calls invalidateAll, whose bit 0x2 makes executeBindings
 * attach those listeners. Clicks come back to onItemClick, which reads the handler current at
 * click time and, by id, passes a key's text, the input's text, or makes a plain button call.
 * setEventHandler therefore only stores the handler and requests a rebind; the listeners need no
 * rewiring.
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
 * Implements PositionClickListener.Callback so every listener built in the constructor reports to
 * onItemClick with the id it was created with.
 */
public class EditFormBinding extends FormBindingBase implements PositionClickListener.Callback {

    /**
     * This form has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by tag; the input field is placed in binding
     * slot 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.input_text, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is built once in the constructor with a fixed id and attached in
     * executeBindings. The id, not the field, selects the case in onItemClick.
     */
    @Nullable
    private final View.OnClickListener key7Listener;
    @Nullable
    private final View.OnClickListener key5Listener;
    @Nullable
    private final View.OnClickListener button13Listener;
    @Nullable
    private final View.OnClickListener key3Listener;
    @Nullable
    private final View.OnClickListener button12Listener;
    @Nullable
    private final View.OnClickListener button10Listener;
    @Nullable
    private final View.OnClickListener key8Listener;
    @Nullable
    private final View.OnClickListener key6Listener;
    @Nullable
    private final View.OnClickListener key4Listener;
    @Nullable
    private final View.OnClickListener key2Listener;
    @Nullable
    private final View.OnClickListener button14Listener;
    @Nullable
    private final View.OnClickListener key11Listener;
    @Nullable
    private final View.OnClickListener key1Listener;
    @Nullable
    private final View.OnClickListener key9Listener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, the
     * bit executeBindings checks before attaching listeners.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 16 slots, indices 0 to 15, which the private constructor casts to their
     * view types.
     */
    public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setEventHandler(@Nullable EventHandler viewModel) {
        // Clicks read this field when they happen, so the new handler is used from the next click
        // on without reattaching any listener.
        this.eventHandler = viewModel;
        // Bit 0x1 marks the handler as changed, under the same lock executeBindings uses to read
        // and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Lets observers of this binding's eventHandler property know it changed before a rebind
        // is scheduled.
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    // sourceId is the id each PositionClickListener was created with in the constructor
    @Override
    public final void onItemClick(int sourceId, View sourceView) {
        // eventHandler
        final EventHandler eventHandler1 = this.eventHandler;

        // eventHandler1 is a single read of the field, so each case's null check and call see the
        // same handler even if setEventHandler runs meanwhile. Ids with no case fall to the
        // default and are ignored.
        switch (sourceId) {
            // Cases 1 to 9 and 11 work alike: the matching key view's shown text is passed on as a
            // string, so a key displaying 7 calls onKeyClick with "7". There is no key10; id 10
            // belongs to button10.
            case 1: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key1;
                // Nothing happens without both a handler and the view. A null text is skipped too,
                // so these cases never pass null to onKeyClick.
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 2: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key2;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 3: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key3;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 4: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key4;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 5: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key5;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 6: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key6;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 7: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key7;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 8: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key8;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            case 9: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key9;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            // Id 10 is button10's listener: tapping that button submits the text currently in
            // inputText, the input placed in slot 15 through the id table.
            case 10: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                AppCompatEditText input = inputText;
                if (eventHandlerJavaLangObjectNull && input != null) {
                    Editable inputValue = input.getText();
                    // A null Editable skips the submit, so onInputSubmit only receives a string,
                    // which may be empty.
                    if (inputValue != null) {
                        eventHandler1.onInputSubmit(inputValue.toString());
                    }
                }
                break;
            }
            case 11: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);
                TextView keyView = key11;
                if (eventHandlerJavaLangObjectNull && keyView != null) {
                    CharSequence keyText = keyView.getText();
                    if (keyText != null) {
                        eventHandler1.onKeyClick(keyText.toString());
                    }
                }
                break;
            }
            // Ids 12 to 14 are the other three ImageButtons. They pass no view data, only a call
            // on the handler when one is set.
            case 12: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);

                if (eventHandlerJavaLangObjectNull) {
                    eventHandler1.onButton12Click();
                }
                break;
            }
            case 13: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);

                if (eventHandlerJavaLangObjectNull) {
                    eventHandler1.onButton13Click();
                }
                break;
            }
            case 14: {
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = (eventHandler1) != (null);

                if (eventHandlerJavaLangObjectNull) {
                    eventHandler1.onButton14Click();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change flagged while binding runs stays
        // set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners. Because the listeners read the
        // handler at click time, a handler change (bit 0x1) needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose id matches its case in onItemClick; for example,
            // key8 gets key8Listener, made with id 8.
            this.button12.setOnClickListener(this.button12Listener);
            this.key8.setOnClickListener(this.key8Listener);
            this.key5.setOnClickListener(this.key5Listener);
            this.key4.setOnClickListener(this.key4Listener);
            this.key9.setOnClickListener(this.key9Listener);
            this.key1.setOnClickListener(this.key1Listener);
            this.key7.setOnClickListener(this.key7Listener);
            this.key6.setOnClickListener(this.key6Listener);
            this.key3.setOnClickListener(this.key3Listener);
            this.key2.setOnClickListener(this.key2Listener);
            this.key11.setOnClickListener(this.key11Listener);
            this.button13.setOnClickListener(this.button13Listener);
            this.button14.setOnClickListener(this.button14Listener);
            this.button10.setOnClickListener(this.button10Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit set by invalidateAll or setEventHandler is still waiting for
        // executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the listener bit rather than OR-ing it in; requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes the mapped slots to the base class in its parameter order, casting each to its
        // view type. Slot 15 is the TextInputEditText from the id table, and slot 0 is kept here
        // as the root layout. A wrong index either throws ClassCastException at run time or, for a
        // matching type, binds the wrong view.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[14]
                , (TextInputEditText) bindings[15]
                , (ImageButton) bindings[10]
        );
        // Clears the layout's binding tags from each mapped view now that mapBindings has found
        // it.
        this.button12.setTag(null);
        this.key8.setTag(null);
        this.key5.setTag(null);
        this.key4.setTag(null);
        this.key9.setTag(null);
        this.key1.setTag(null);
        this.key7.setTag(null);
        this.key6.setTag(null);
        this.key3.setTag(null);
        this.key2.setTag(null);
        this.key11.setTag(null);
        this.button13.setTag(null);
        this.button14.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button10.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ids 1 to 14 are the case labels in onItemClick. A listener created with a new id needs a
        // matching case there, or its clicks fall to the default and are ignored.
        this.key7Listener = new PositionClickListener(this, 7);
        this.key5Listener = new PositionClickListener(this, 5);
        this.button13Listener = new PositionClickListener(this, 13);
        this.key3Listener = new PositionClickListener(this, 3);
        this.button12Listener = new PositionClickListener(this, 12);
        this.button10Listener = new PositionClickListener(this, 10);
        this.key8Listener = new PositionClickListener(this, 8);
        this.key6Listener = new PositionClickListener(this, 6);
        this.key4Listener = new PositionClickListener(this, 4);
        this.key2Listener = new PositionClickListener(this, 2);
        this.button14Listener = new PositionClickListener(this, 14);
        this.key11Listener = new PositionClickListener(this, 11);
        this.key1Listener = new PositionClickListener(this, 1);
        this.key9Listener = new PositionClickListener(this, 9);
        // rebind
        invalidateAll();
    }
}
