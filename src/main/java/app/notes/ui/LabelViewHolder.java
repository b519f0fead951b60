/*
 * Holds one label row's data binding and fills it on each bind: it sets the label variable and
 * runs the pending bindings at once, so the row shows the new label before bind returns.
 */
package app.notes.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

import app.databinding.LabelBaseBinding;

public final class LabelViewHolder extends RecyclerView.ViewHolder {

    private final LabelBaseBinding binding;

    public LabelViewHolder(LabelBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bindLabel(LabelEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setLabel(item);
        binding.executePendingBindings();
    }
}
