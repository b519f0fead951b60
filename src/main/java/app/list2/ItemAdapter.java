/*
 * Shows ChartEvent rows in a RecyclerView, each inflated from the two_text_base data-binding
 * layout. Diffing comes from DiffAdapter, with ChartEvent.isSameAs as the content check. The
 * ChartListener passed in is set on every created binding, so the layout's bindings can call it.
 */
package app.list2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartListener;
import app.res.LayoutIds;

import app.databinding.TwoTextBaseBinding;

import app.events.ChartEvent;

public class ItemAdapter extends DiffAdapter<ChartEvent, ItemAdapter.ItemViewHolder, ChartListener> {
    private final Context context;

    public ItemAdapter(final Context context, final ChartListener chartListener) {
        super(chartListener);
        this.context = context;
    }

    @Override
    protected boolean isSameItem(final ChartEvent chartEvent, final ChartEvent chartEvent2) {
        return chartEvent.isSameAs(chartEvent2);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        itemViewHolder.bind(this.items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is not consulted, so every row uses the same layout.
        TwoTextBaseBinding binding = (TwoTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.two_text_base, viewGroup, false);
        // The listener is set once per holder at creation; bind only changes the item.
        binding.setListener(this.callBack);
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBaseBinding binding;

        public ItemViewHolder(final TwoTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ChartEvent item) {
            this.binding.setItem(item);
            // Applies the pending bindings now rather than on the next frame, so the views show
            // the new item before the RecyclerView lays the row out.
            this.binding.executePendingBindings();
        }
    }
}
