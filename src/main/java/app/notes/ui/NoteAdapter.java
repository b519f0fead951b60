/*
 * Binds NoteView items into data-bound note rows and relies on the base adapter for list handling
 * and diffing, with NoteView.compare deciding whether a note changed. Each bind sets the note on
 * the binding, writes the formatted deadline into titleView and colors it against the current
 * time. It then dims and strikes out the comment, text and title views of completed notes, or
 * resets them for open ones. Alpha and strike-through are set in both branches because rows are
 * recycled between notes.
 */
package app.notes.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.databinding.NoteItemBinding;
import app.filenames.FileSharer;
import app.filenames.UiUtils;
import app.res.ColorRes;
import app.res.LayoutIds;

import data.model.NoteActions;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

/**
 * Note list whose rows show the deadline and dim and strike out completed notes.
 */
// The deadline through FileSharer.formatDeadline; the note text is the binding's subtitleView.
public class NoteAdapter extends BaseListAdapter<NoteView, NoteAdapter.NoteViewHolder, NoteActions> {
    private final Context context;
    /**
     * Shared by all binds of this adapter and reset to the current time before each use, so it
     * carries no state from one row to the next.
     */
    private Calendar calendar = Calendar.getInstance();


    public NoteAdapter(Context context, NoteActions callback) {
        super(callback);
        this.context = context;
    }

    @Override
    protected boolean areItemsMatch(NoteView item1, NoteView item2) {
        // Contents check the diff uses once ids match; the result rests entirely on
        // NoteView.compare.
        return item1.compare(item2);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoteItemBinding binding = (NoteItemBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), LayoutIds.NOTE_LIST_CONTENT, parent, false);
        // The same NoteActions listener goes to every row binding.
        binding.setPresenter(callBack);
        return new NoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {

        holder.bindNote(items.get(position));
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public final NoteItemBinding binding;
        private final ColorStateList defaultTitleColors;

        public NoteViewHolder(NoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read right after inflation, before any bind changes it, so it keeps the layout's own
            // title colors for the no-deadline branch to restore.
            this.defaultTitleColors = binding.titleView.getTextColors();
        }

        public void bindNote(NoteView note) {
            binding.setNote(note);

            // Notes without a deadline clear titleView and restore its original color so that a
            // recycled view does not keep text from an earlier note.
            if (note.getDeadlineDate() != null) {
                binding.titleView.setText(FileSharer.formatDeadline(context, note.getDeadlineDate()));
                // The clock is read on each bind, so the time passed along with the deadline is
                // the moment of this bind, not of adapter creation.
                calendar.setTimeInMillis(System.currentTimeMillis());
                UiUtils.setDeadlineTextColor(context, binding.titleView, note.getDeadlineDate(),
                        calendar.getTime(), ColorRes.deadlineColor);
            } else {
                binding.titleView.setText("");
                binding.titleView.setTextColor(defaultTitleColors);
            }

            // Runs after the deadline block, so for completed notes the title color set here wins
            // over the one chosen there.
            if (note.getCompleted()) {
                binding.commentView.setAlpha(0.5f);
                UiUtils.setStrikeThrough(binding.commentView, true);
                binding.subtitleView.setAlpha(0.5f);
                UiUtils.setStrikeThrough(binding.subtitleView, true);
                binding.titleView.setAlpha(0.5f);
                // Completed notes get the deadline color; for open notes the deadline block above
                // sets or restores the title color.
                binding.titleView.setTextColor(context.getResources().getColor(ColorRes.deadlineColor));
                UiUtils.setStrikeThrough(binding.titleView, true);

            } else {
                // Open notes get full opacity and no strike-through back, which undoes what a
                // recycled completed row may still carry.
                binding.commentView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.commentView, false);
                binding.subtitleView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.subtitleView, false);
                binding.titleView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.titleView, false);
            }
            // Evaluates the bindings for the new note immediately instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
