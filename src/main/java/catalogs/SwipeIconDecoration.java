package catalogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorRes;
import app.res.DimenRes;
import app.res.DrawableRes;

/**
 * An ItemTouchHelper callback that allows list items to be swiped to the left
 * and draws a background color and an icon behind the item while it is swiped.
 */
public abstract class SwipeIconDecoration extends ItemTouchHelper.SimpleCallback {

    /**
     * Created once in the constructor and reused on every draw; only its bounds change per frame.
     */
    private Drawable background;
    private Drawable arrowIcon;
    private int iconMargin;

    /**
     * Constructor for the SwipeIconDecoration class.
     * Initializes the background color, icon, and margin for the swipe icon.
     *
     * @param context The context used to load resources like colors, icons, and dimensions.
     */
    public SwipeIconDecoration(Context context) {
        // Drag directions are 0, so onMove is never reached by a drag; only left swipes start a
        // gesture.
        super(0, ItemTouchHelper.LEFT); // Only swipe left is allowed (direction 4)
        background = new ColorDrawable(context.getResources().getColor(ColorRes.swipeBackground));
        arrowIcon = ContextCompat.getDrawable(context, DrawableRes.swipeArrow);
        iconMargin = (int) context.getResources().getDimension(DimenRes.swipeIconMargin);
    }

    /**
     * {@inheritDoc}
     * Draws the background and the swipe icon while the user is swiping a list item.
     *
     * @param canvas The Canvas to draw on.
     * @param recyclerView The RecyclerView that contains the item.
     * @param viewHolder The ViewHolder that is being swiped.
     * @param dX The horizontal swipe distance.
     * @param dY The vertical swipe distance.
     * @param actionState The current action state (swipe or drag).
     * @param isCurrentlyActive Whether the item is currently being swiped or not.
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // A holder with no position no longer belongs to an adapter row, so nothing is drawn
        // for it.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return; // Return if the position is not valid.
        }

        int itemWidth = itemView.getRight();
        int topBound = itemView.getTop();
        int bottomBound = itemView.getBottom();
        int arrowWidth = arrowIcon.getIntrinsicWidth();
        int arrowHeight = arrowIcon.getIntrinsicHeight();
        // Centres the icon vertically; for a 120 px row at top 0 and a 48 px icon, top is (120 -
        // 48) / 2 = 36.
        int arrowTop = topBound + (bottomBound - topBound - arrowHeight) / 2;

        // Draw the background while swiping left (dX is negative when swiping left)
        background.setBounds(itemWidth + (int) dX, topBound, itemWidth, bottomBound);
        background.draw(canvas);

        // Draw the arrow icon in the margin area when swiping left
        arrowIcon.setBounds(itemWidth - iconMargin - arrowWidth, arrowTop, itemWidth - iconMargin, arrowTop + arrowHeight);
        arrowIcon.draw(canvas);

        // Called last so the default translation of the item view by dX happens after the
        // background and icon are drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * {@inheritDoc}
     * This method handles the item move event (not used for swiping to dismiss).
     * @return False since moving is not handled in this custom swipe handler.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }
}
