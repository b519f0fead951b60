/*
 * Click listener bound to one fixed item position; each click forwards that position together with
 * the clicked view to a Callback.
 */
package app.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final int position;

    final Callback callback;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
