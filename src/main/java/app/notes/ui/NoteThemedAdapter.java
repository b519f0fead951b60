/*
 * Note list adapter built on its own layout and binding. Rows get the listener through setModel,
 * and the completion styling covers countView, subtitleView and titleView. One text color is
 * resolved from the theme's secondary text color attribute when the adapter is built, and it is
 * used both for the deadline coloring and for the title of completed notes. List handling and
 * diffing come from the base adapter, with NoteView.compare deciding whether a note changed.
 */
package app.notes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.databinding.NoteBinding;
import app.filenames.FileSharer;
import app.filenames.UiUtils;
import app.res.LayoutIds;

import data.model.NoteActions;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

/**
 * Same as NoteAdapter, but uses the theme's secondary text color instead of a fixed color
 * resource.
 */
// The deadline through FileSharer.formatDeadline; the note text is the binding's subtitleView.
public class NoteThemedAdapter extends BaseListAdapter<NoteView, NoteThemedAdapter.NoteThemedViewHolder, NoteActions> {
    private final Context context;
    /**
     * Reused by every bind and set to the current time just before each use.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Resolved once in the constructor and reused by every bind in both branches.
     */
    private int textColor;


    public NoteThemedAdapter(Context context, NoteActions callBack) {
        super(callBack);
        this.context = context;
        textColor = UiUtils.getThemeColor(context, android.R.attr.textColorSecondary);
    }

    @Override
    protected boolean areItemsMatch(NoteView item1, NoteView item2) {
        return item1.compare(item2);
    }

    @Override
    public NoteThemedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoteBinding binding = (NoteBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), LayoutIds.noteThemedItem, parent, false);
        // Every row binding gets the same NoteActions listener.
        binding.setModel(callBack);
        return new NoteThemedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NoteThemedViewHolder holder, int position) {
        holder.bindNote(items.get(position));
    }

    public class NoteThemedViewHolder extends RecyclerView.ViewHolder {
        public final NoteBinding binding;

        public NoteThemedViewHolder(NoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindNote(NoteView note) {
            binding.setNote(note);

            // A title is only set when a deadline exists; otherwise it is cleared so a recycled
            // view does not keep its previous title.
            if (note.getDeadlineDate() != null) {
                binding.titleView.setText(FileSharer.formatDeadline(context, note.getDeadlineDate()));
                // Reads the clock at bind time, so the time passed with the deadline is the moment
                // of this bind.
                calendar.setTimeInMillis(System.currentTimeMillis());
                UiUtils.setDeadlineTextColorFixed(context, binding.titleView, note.getDeadlineDate(),
                        calendar.getTime(), textColor);
            } else {
                binding.titleView.setText(null);
            }

            // Runs after the deadline block, so a completed note's title ends up in textColor
            // whatever the deadline coloring chose.
            if (note.getCompleted()) {
                binding.countView.setAlpha(0.5f);
                UiUtils.setStrikeThrough(binding.countView, true);
                binding.subtitleView.setAlpha(0.5f);
                UiUtils.setStrikeThrough(binding.subtitleView, true);
                binding.titleView.setAlpha(0.5f);
                binding.titleView.setTextColor(textColor);
                UiUtils.setStrikeThrough(binding.titleView, true);

            } else {
                // Resets opacity and strike-through for open notes, since a recycled row may come
                // from a completed one.
                binding.countView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.countView, false);
                binding.subtitleView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.subtitleView, false);
                binding.titleView.setAlpha(1f);
                UiUtils.setStrikeThrough(binding.titleView, false);
            }
            // Evaluates the note bindings immediately rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
