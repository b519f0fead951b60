/*
 * Each setter stores its value and calls invalidate, so onDraw repaints with the new count, page
 * or colour; the height is fixed at 16 dp while the width follows the layout's measure spec.
 */
package net.onboarding.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of small circles, one per onboarding page; the current page's circle is drawn in the active colour.
 */
public class CircleIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private int activeColor = Color.WHITE;

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageIndicators(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentPage(int position) {
        current = position;
        invalidate();
    }

    public void setActiveIndicatorColor(int color) {
        activeColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (16 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Circles have a 4 dp radius with centres 16 dp apart and are centred as a group. At
        // density 2, width 400 px and 3 pages, the step is 32 px and the first centre sits at (400
        // - 64) / 2 = 168 px.
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // A current position outside 0 to count - 1 leaves every circle grey.
            paint.setColor(i == current ? activeColor : Color.GRAY);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
