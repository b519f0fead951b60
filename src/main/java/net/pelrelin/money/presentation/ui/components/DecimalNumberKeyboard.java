/*
 * Provides an on-screen numeric keypad view that inflates its own layout and funnels every key
 * press into caller-supplied functions. The constructor binds ten numbered keys, a decimal
 * separator key and a backspace image key by resource id, and labels the separator key from the
 * default locale. It then registers this view as the click listener on all twelve keys and as the
 * long-click listener on the image key only. onClick and onLongClick pass the pressed view to the
 * current handler, so a handler tells keys apart by the view it receives.
 */
package net.pelrelin.money.presentation.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormatSymbols;

import kotlin.Unit;

public final class DecimalNumberKeyboard extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {

    private final Button keyButton1;
    private final Button keyButton2;
    private final Button keyButton3;
    private final Button keyButton4;
    private final Button keyButton5;
    private final Button keyButton6;
    private final Button keyButton7;
    private final Button keyButton8;
    private final Button keyButton9;
    private final Button keyButton10;
    private final Button decimalButton;
    private final ImageButton backspaceButton;

    /**
     * Handler for short presses on any key, set through setOnKeyClickListener; while it is null,
     * presses are dropped.
     */
    private Function1<? super View, Unit> clickListener;
    /**
     * Handler for long presses, which reach it only from the backspace key; while it is null, long
     * presses are still consumed.
     */
    private Function1<? super View, Unit> longClickListener;

    public DecimalNumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Inflating with this view as the root adds the layout's children directly under it, and
        // the findViewById lookups below rely on that, so this has to run first.
        LayoutInflater.from(context).inflate(LayoutIds.decimal_number_keyboard, this);
        // Each lookup is null-checked before the cast, so a layout lacking one of these ids fails
        // here with an exception, and a view of the wrong type fails the cast.
        View findViewById = findViewById(ResourceIds.key_button_1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        keyButton1 = (Button) findViewById;
        View findViewById2 = findViewById(ResourceIds.key_button_2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        keyButton2 = (Button) findViewById2;

        View findViewById3 = findViewById(ResourceIds.key_button_3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        keyButton3 = (Button) findViewById3;
        View findViewById4 = findViewById(ResourceIds.key_button_4);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        keyButton4 = (Button) findViewById4;
        View findViewById5 = findViewById(ResourceIds.key_button_5);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        keyButton5 = (Button) findViewById5;

        View findViewById6 = findViewById(ResourceIds.key_button_6);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        keyButton6 = (Button) findViewById6;
        View findViewById7 = findViewById(ResourceIds.key_button_7);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        keyButton7 = (Button) findViewById7;
        View findViewById8 = findViewById(ResourceIds.key_button_8);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        keyButton8 = (Button) findViewById8;
        View findViewById9 = findViewById(ResourceIds.key_button_9);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        keyButton9 = (Button) findViewById9;
        View findViewById10 = findViewById(ResourceIds.decimal_button);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        decimalButton = (Button) findViewById10;
        View findViewById11 = findViewById(ResourceIds.key_button_10);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        keyButton10 = (Button) findViewById11;
        View findViewById12 = findViewById(ResourceIds.backspace_button);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        backspaceButton = (ImageButton) findViewById12;
        // The label follows the default locale at construction time, for example "." for US
        // English and "," for German; it is not refreshed if the locale changes later.
        decimalButton.setText(String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator()));
        setListeners(keyButton1,
                keyButton2,
                keyButton3,
                keyButton4,
                keyButton5,
                keyButton6,
                keyButton7,
                keyButton8,
                keyButton9,
                decimalButton,
                keyButton10,
                backspaceButton);
    }

    private void setListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
            // Only image keys (backspace) react to long clicks
            if (view instanceof ImageButton) {
                view.setOnLongClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Function1<? super View, Unit> function1 = this.clickListener;
        if (function1 != null) {
            function1.invoke(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Function1<? super View, Unit> function1 = this.longClickListener;
        if (function1 != null) {
            function1.invoke(v);
        }
        // Returning true marks the long press as handled even with no handler set, so releasing
        // the key afterwards does not also fire onClick.
        return true;
    }

    /**
     * Replaces any previous handler; a null argument is rejected rather than clearing it.
     */
    public final void setOnKeyClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickListener = listener;
    }
}
