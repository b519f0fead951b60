package net.pelrelin.keypad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size of 0 is treated as no constraint; the measure mode is not consulted.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width == 0 && height == 0) {
            // If there are no constraints on size, let FrameLayout measure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Child view is measured so getMeasuredWidth() and getMeasuredHeight()
            // return the child's dimensions. Set this FrameLayout's dimensions
            // to the min of the child's dimensions.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        } else {
            // One or both of the width/height are set to a specific value, so
            // derive a square size from them.
            int size = 0;
            if (width == 0 || height == 0) {
                // One of the dimensions has no restriction on size, so pick the
                // largest, which is the opposite of the min.
                size = Math.max(width, height);
            } else {
                // Both width and height have restricted sizes, so go with the
                // smaller of the 2.
                size = Math.min(width, height);
            }
            // The same EXACTLY spec for both axes forces children to a square, e.g. 300 by 500
            // gives 300 by 300, and 0 by 400 gives 400 by 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
