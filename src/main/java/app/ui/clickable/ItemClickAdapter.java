/*
 * Turns a swipe on a list row into a result: when a swipe is reported, the row's bound item goes
 * to the ResultCallback given at construction.
 */
package app.ui.clickable;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ui.callback.ResultCallback;

import app.list2.ItemAdapter;

import app.ui3.SwipeActionCallback;

public class ItemClickAdapter extends SwipeActionCallback {

    private ResultCallback listener;

    public ItemClickAdapter(Context context, ResultCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        // Swipe direction is ignored. A holder that is not an ItemAdapter.ItemViewHolder throws
        // ClassCastException here.
        ItemAdapter.ItemViewHolder vh = (ItemAdapter.ItemViewHolder) viewHolder;
        listener.onResult(vh.binding.getItem());
    }

}
