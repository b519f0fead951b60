/*
 * Lists labels in a RecyclerView with data-bound rows that all share one LabelActions listener.
 * submitLabels shows the first list as an inserted range and diffs every later list against the
 * current one. Labels with the same label id count as the same item, and six of their fields
 * decide whether the row changed and must be rebound. The diff callback reads the current list
 * through getLabels and compares contents through the static areLabelsSame, which forwards to the
 * private field comparison.
 */
package app.notes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding.LabelBaseBinding;
import app.res.LayoutIds;

import data.model.LabelActions;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public final class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    private final Context context;
    private final LabelActions clickCallBack;
    /**
     * Null until the first submitLabels, and getItemCount returns 0 while it is null.
     */
    private List<LabelEntity> labels;

    public LabelAdapter(Context context, LabelActions clickCallBack) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickCallBack, "clickCallBack");
        this.context = context;
        this.clickCallBack = clickCallBack;
    }

    // Accessor used by the diff callback
    public static final boolean areLabelsSame(LabelAdapter labelAdapter, LabelEntity item1, LabelEntity item2) {
        return labelAdapter.areLabelContentsSame(item1, item2);
    }

    /**
     * Two labels count as unchanged only if id, gId, archived flag, title, created date and
     * updated date all agree. Intrinsics.areEqual compares the object fields, so two nulls are
     * equal and a null against a value is not. Example: a label renamed from "Home" to "House"
     * keeps its id, so DiffUtil matches it but it fails here, and only that row is rebound.
     */
    private boolean areLabelContentsSame(LabelEntity label1, LabelEntity label2) {
        return label1.getLabelId() == label2.getLabelId() &&
                Intrinsics.areEqual(label1.getGId(), label2.getGId()) &&
                label1.getArchived() == label2.getArchived() &&
                Intrinsics.areEqual(label1.getTitle(), label2.getTitle()) &&
                Intrinsics.areEqual(label1.getCreatedDate(), label2.getCreatedDate()) &&
                Intrinsics.areEqual(label1.getUpdatedDate(), label2.getUpdatedDate());
    }

    /**
     * Returns the list as held, which is null before the first submit; the diff callback calls it
     * while it still points to the old list.
     */
    public final List<LabelEntity> getLabels() {
        return labels;
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int i) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        List<LabelEntity> labels = this.labels;
        Intrinsics.checkNotNull(labels);
        holder.bindLabel(labels.get(i));
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        LabelBaseBinding binding = (LabelBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.labelItem, parent, false);

        // Every row binding gets the same listener, set once when the row is created.
        binding.setListener(clickCallBack);
        Intrinsics.checkNotNull(binding);
        return new LabelViewHolder(binding);
    }

    public void submitLabels(final List<LabelEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (labels == null) {
            labels = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    List<LabelEntity> labels = LabelAdapter.this.getLabels();
                    Intrinsics.checkNotNull(labels);
                    return labels.size();
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Consulted by DiffUtil only for pairs whose label ids already match.
                    List<LabelEntity> labels = LabelAdapter.this.getLabels();
                    Intrinsics.checkNotNull(labels);
                    LabelEntity oldLabel = labels.get(oldItemPosition);
                    LabelEntity newLabel = items.get(newItemPosition);

                    return LabelAdapter.areLabelsSame(LabelAdapter.this, oldLabel, newLabel);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    List<LabelEntity> labels = LabelAdapter.this.getLabels();
                    Intrinsics.checkNotNull(labels);
                    LabelEntity oldLabel = labels.get(oldItemPosition);
                    LabelEntity newLabel = items.get(newItemPosition);
                    // Identity is the label id alone, so a label whose other fields change is
                    // reported as changed, not as removed and inserted.
                    return oldLabel.getLabelId() == newLabel.getLabelId();
                }
            });

            Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
            // Swapped after calculateDiff, which reads the old list through getLabels, and before
            // dispatchUpdatesTo, so the notifications meet the new list in getItemCount and
            // onBindViewHolder.
            labels = items;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return labels != null ? labels.size() : 0;
    }
}
