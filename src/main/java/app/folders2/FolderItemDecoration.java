/*
 * Swipe handler for a RecyclerView. Its superclass is given a red background and the swipe icon,
 * and when a row is swiped away the row's note is passed to the NoteClickListener.
 */
package app.folders2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.ui.NoteAdapter;
import app.res.DrawableRes;
import data.model.NoteClickListener;
import decoration.SwipeDecorationCallback;

public class FolderItemDecoration extends SwipeDecorationCallback {

    private NoteClickListener listener;

    public FolderItemDecoration(Context cont, NoteClickListener listener) {
        super(cont, new ColorDrawable(Color.RED), DrawableRes.swipe_icon);
        this.listener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        // The cast requires every swiped holder to be a NoteAdapter.NoteViewHolder; any other
        // holder type throws ClassCastException.
        listener.onClick(((NoteAdapter.NoteViewHolder) viewHolder).binding.getNote());
    }

}
