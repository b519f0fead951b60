/*
 * Draws a swipe background and an icon behind a RecyclerView row while the row is swiped left.
 * Subclasses supply onSwiped. The constructor loads the icon from a resource and the right-hand
 * margin from a dimension. Each draw frame first lets the base class move the row and then paints
 * under it.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenRes;

public abstract class SwipeDecorationCallback extends ItemTouchHelper.SimpleCallback {
    private Drawable dividerDrawable;
    private Drawable iconDrawable;
    private int iconMargin;

    public SwipeDecorationCallback(Context context, Drawable dividerDrawable, int iconRes) {
        // No drag directions, swipe to the left only
        super(0, 4);
        this.dividerDrawable = dividerDrawable;
        this.iconDrawable = ContextCompat.getDrawable(context, iconRes);
        this.iconMargin = (int) context.getResources().getDimension(DimenRes.tw__margin_16);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The base call offsets the row by dX first; the background is then drawn in the gap this
        // leaves behind.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Holder is no longer bound to an adapter position
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }
        int bgRight = viewHolder.itemView.getRight();
        int bgTop = viewHolder.itemView.getTop();
        int bgBottom = viewHolder.itemView.getBottom();
        int iconWidth = this.iconDrawable.getIntrinsicWidth();
        int iconHeight = this.iconDrawable.getIntrinsicHeight();
        // With a leftward swipe dX is negative, so the background runs from the row's right edge
        // minus the swipe distance to that edge. For example, with right 1080 and dX -300 it spans
        // 780 to 1080.
        this.dividerDrawable.setBounds(((int) dX) + bgRight, bgTop, bgRight, bgBottom);
        this.dividerDrawable.draw(c);
        // The icon is placed iconMargin in from the row's right edge. It does not move with dX, so
        // the row uncovers it as the row slides.
        int iconRight = bgRight - this.iconMargin;
        // This centres the icon vertically. For example, with top 100, bottom 200 and height 48:
        // 100 + (100 - 48) / 2 = 126.
        int iconTop = bgTop + (bgBottom - bgTop - iconHeight) / 2;
        this.iconDrawable.setBounds(iconRight - iconWidth, iconTop, iconRight, iconHeight + iconTop);
        this.iconDrawable.draw(c);
    }
}
