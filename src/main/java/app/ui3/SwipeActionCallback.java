package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenRes;
import app.res.DrawableRes;

/**
 * Swipe-to-act callback: only swiping left is enabled and drag moves are disabled.
 */
public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {

    private Drawable background;

    private Drawable icon;

    private int iconMargin;

    public SwipeActionCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        this.background = new ColorDrawable(Color.RED);
        this.icon = ContextCompat.getDrawable(context, DrawableRes.swipe_icon);
        this.iconMargin = (int) context.getResources().getDimension(DimenRes.swipe_icon_margin);
    }

    // Paints a red background behind the swiped item and the icon centered vertically near its right edge
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Skips holders at NO_POSITION, so nothing is drawn for an item without a valid position.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            int right = viewHolder.itemView.getRight();
            int top = viewHolder.itemView.getTop();
            int bottom = viewHolder.itemView.getBottom();
            int intrinsicWidth = this.icon.getIntrinsicWidth();
            int intrinsicHeight = this.icon.getIntrinsicHeight();
            // dX is negative for a leftward swipe, so the background spans from the item's right
            // edge back by the swipe distance.
            this.background.setBounds(((int) dX) + right, top, right, bottom);
            this.background.draw(canvas);
            int margin = this.iconMargin;
            // Centers the icon vertically: for a 100px row and a 24px icon the top offset is 38.
            int iconTop = top + ((bottom - top) - intrinsicHeight) / 2;
            // Places the icon inset by the margin from the right edge, independent of how far the
            // item was swiped.
            this.icon.setBounds((right - margin) - intrinsicWidth, iconTop, right - margin, intrinsicHeight + iconTop);
            this.icon.draw(canvas);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false rejects every move, since only swiping is supported.
        return false;
    }
}
