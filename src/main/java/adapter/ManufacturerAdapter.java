/*
 * Binds manufacturers into data-bound rows on top of BaseListAdapter, which holds the list in
 * items and the handler in callBack. Each row binding gets the handler once, when it is created,
 * and its manufacturer on every bind. areItemsSame compares manufacturers by name, number and
 * mail.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.ManufacturerItemBinding;
import app.res.LayoutIds;
import app.ui.adapter.BaseListAdapter;
import manufacturer.ManufacturerHandler;
import net.pelrelin.vp.model.Manufacturer;

/**
 * The manufacturer rows of ManufacturerPickerActivity and ManufacturerListFragment
 * (manufacturer_item, bound as ManufacturerItemBinding with the screen's handler).
 */
public final class ManufacturerAdapter extends BaseListAdapter<Manufacturer, ManufacturerAdapter.ViewHolder, ManufacturerHandler> {

    public ManufacturerAdapter(ManufacturerHandler handler) {
        super(handler);
    }

    /** ManufacturerListFragment's name for submitList; a null list shows none. */
    public void setManufacturers(List<? extends Manufacturer> manufacturers) {
        // Copies into a fresh list on every call, so the adapter never shares the caller's list,
        // and a null becomes an empty one.
        submitList(manufacturers == null ? new ArrayList<>() : new ArrayList<>(manufacturers));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ManufacturerItemBinding binding;

        ViewHolder(ManufacturerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected boolean areItemsSame(Manufacturer newItem, Manufacturer oldItem) {
        // Each field is compared null-safely: two manufacturers with equal name, number and mail
        // count as the same item, and so do two with all three null.
        return Objects.equals(newItem.getName(), oldItem.getName()) && Objects.equals(newItem.getNumber(), oldItem.getNumber())
                && Objects.equals(newItem.getMail(), oldItem.getMail());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManufacturerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.MANUFACTURER_ITEM, parent, false);
        // The handler is the same for every row, so it is set once here at creation and not again
        // in onBindViewHolder.
        binding.setHandler(callBack);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setManufacturer(items.get(position));
        holder.binding.executePendingBindings();
    }
}
