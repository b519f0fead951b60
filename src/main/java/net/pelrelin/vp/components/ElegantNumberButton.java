/*
 * Shows a number between a minus and a plus button and keeps it inside a range taken from XML
 * attributes. init inflates the layout and reads range, text size, colors and background from the
 * styled attributes. It then styles the three child views and starts at the minimum. Each button
 * click reads the shown number, steps it by one and passes it through updateNumber to setNumber,
 * which clamps it and redraws the text.
 */
package net.pelrelin.vp.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.ResourceIds;
import res.Styleable;

public class ElegantNumberButton extends RelativeLayout {

    private Context context;
    public Button minusButton;
    public Button plusButton;
    private TextView textView;
    private int value;
    private int minValue;
    private int maxValue;
    /**
     * Holds the value from before the latest setNumber call, even when clamping left the value
     * unchanged.
     */
    private int previousValue;
    private AttributeSet attrs;
    /**
     * Never assigned, so the styled attributes are always read with a default style attribute of
     * 0.
     */
    private int defStyleAttr;


    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void init() {
        View.inflate(context, LayoutIds.elegant_number_button, this);
        Resources resources = getResources();
        int defaultTintColor = resources.getColor(ColorRes.colorAccent);
        int defaultTextColor = resources.getColor(ColorRes.colorTextPrimary);
        Drawable defaultBackground = resources.getDrawable(DrawableRes.background);
        // 获取资源
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                Styleable.ElegantNumberButton, defStyleAttr, 0);
        minValue = typedArray.getInt(Styleable.ElegantNumberButton_minValue, 0);
        // With no attributes the range runs from 0 to Integer.MAX_VALUE.
        maxValue = typedArray.getInt(Styleable.ElegantNumberButton_maxValue, Integer.MAX_VALUE);
        // The fallback 13 is in sp, converted to pixels, and setTextSize reads it as pixels.
        float textSize = typedArray.getDimension(Styleable.ElegantNumberButton_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, resources.getDisplayMetrics()));
        int tintColor = typedArray.getColor(Styleable.ElegantNumberButton_tintColor, defaultTintColor);
        int textColor = typedArray.getColor(Styleable.ElegantNumberButton_textColor, defaultTextColor);
        Drawable background = typedArray.getDrawable(Styleable.ElegantNumberButton_background);
        // 初始化UI
        minusButton = (Button) findViewById(ResourceIds.minus);
        plusButton = (Button) findViewById(ResourceIds.plus);
        textView = (TextView) findViewById(ResourceIds.number_text);
        LinearLayout backgroundLayout = (LinearLayout) findViewById(ResourceIds.background_layout);
        // 设置
        minusButton.setTextColor(textColor);
        plusButton.setTextColor(textColor);
        textView.setTextColor(textColor);
        minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        plusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Without a background attribute the drawable from resources is used, so the color filter
        // below always has a target.
        if (background == null) {
            background = defaultBackground;
        }
        // SRC mode draws the tint color in place of the drawable's own colors.
        background.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC));
        backgroundLayout.setBackground(background);
        textView.setText(String.valueOf(minValue));// 设置组件上显示的数字
        // Both start at the minimum, matching the text shown, so the first change records the
        // minimum as the previous value.
        previousValue = value = minValue;
        // 设置监听
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown text is the source, not value; it always holds an integer because only
                // init and setNumber write it.
                int v = Integer.valueOf(textView.getText().toString());
                // Example with minimum 0 and text 0: v - 1 gives "-1", and setNumber clamps it
                // back to 0.
                updateNumber(String.valueOf(v - 1), true);
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int v = Integer.valueOf(textView.getText().toString());
                updateNumber(String.valueOf(v + 1), true);
            }
        });
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used again.
        typedArray.recycle();
    }

    // No listener is notified.
    private void notifyValueChanged(View view) {
    }

    /**
     * 更新值
     */
    public void updateNumber(String text, boolean needCallBack) {
        // Clamping and display happen in setNumber; the flag only decides whether
        // notifyValueChanged runs afterwards.
        setNumber(text);
        if (needCallBack) {
            notifyValueChanged(this);
        }
    }

    /**
     * 得到值
     */
    public String getNumber() {
        return String.valueOf(value);
    }

    public void setNumber(String s) {
        previousValue = value;
        // Throws NumberFormatException for text that is not an integer, after previousValue has
        // already been overwritten.
        value = Integer.parseInt(s);
        // Example with range 0 to 5: text 9 stores 5 and text -2 stores 0, and the shown text
        // follows the stored value.
        if (value > maxValue) {
            value = maxValue;
        }
        if (value < minValue) {
            value = minValue;
        }
        textView.setText(String.valueOf(value));
    }

    // The listener is ignored.
    public void setOnClickListener(OnNumberClickListener onNumberClickListener) {
    }

    // The listener is ignored.
    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
    }

    public interface OnValueChangeListener {
    }

    @FunctionalInterface
    public interface OnNumberClickListener {
        void onClick(View view, int value);
    }
}
