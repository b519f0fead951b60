/*
 * Long-click listener bound to one fixed item position that forwards the position with the pressed
 * view to a LongCallback.
 */
package app.listeners;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    final int position;

    final LongCallback clickListener;

    public PositionLongClickListener(LongCallback longClickListener, int position) {
        this.clickListener = longClickListener;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The callback's answer is returned unchanged; true tells Android the long click was
        // consumed.
        return clickListener.onItemLongClick(position, v);
    }

    public interface LongCallback {
        boolean onItemLongClick(int position, View view);
    }
}
