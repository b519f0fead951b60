/*
 * Shows folders in a RecyclerView, one data-bound row per FolderDetails. submitFolders stores the
 * list. The first call announces it as an inserted range, and any later call redraws every row
 * with notifyDataSetChanged, without diffing. Each row binding gets the FolderActions callback as
 * its editor when it is created, and the view holder sets the folder and a title with its note
 * count on each bind.
 */
package app.notes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding.FolderItemBinding;
import app.res.LayoutIds;

import data.model.FolderActions;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private final Context context;
    private final FolderActions callback;
    /**
     * Null until submitFolders is first called. getItemCount returns 0 until then, so no row is
     * bound before a list exists and the checkNotNull in onBindViewHolder holds.
     */
    private List<FolderDetails> folders;

    public FolderAdapter(Context context, FolderActions callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<FolderDetails> folders = this.folders;
        Intrinsics.checkNotNull(folders);
        holder.bindFolder(folders.get(i));
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FolderItemBinding binding = (FolderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.folderItem, parent, false);
        // Set once per created row; recycled rows keep the same callback.
        binding.setEditor(callback);
        Context context = this.context;
        Intrinsics.checkNotNull(binding);
        return new FolderViewHolder(context, binding, callback);
    }

    public void submitFolders(List<FolderDetails> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (folders == null) {
            folders = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            folders = items;
            // Later lists replace the whole content: every row is rebound, with no per-item change
            // animations.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : 0;
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final FolderItemBinding binding;

        public FolderViewHolder(Context context, FolderItemBinding binding, FolderActions callback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.context = context;
            this.binding = binding;
        }

        public void bindFolder(FolderDetails item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setFolder(item);
            // Appends the note count only when it is positive: a folder titled "Work" with 3 notes
            // shows "Work 3", and with 0 notes shows "Work".
            binding.titleView.setText(item.getNotesCount() > 0 ? item.getTitle() + " " + item.getNotesCount() : item.getTitle());
            // Applies the bound folder to the views immediately, so the row shows this folder as
            // soon as bind returns.
            binding.executePendingBindings();
        }
    }
}
