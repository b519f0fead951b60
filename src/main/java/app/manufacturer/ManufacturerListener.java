package app.manufacturer;

import net.pelrelin.vp.model.OrdersManufacturer;

import app.ui.adapter.ItemClickListener;

/**
 * The listener the manufacturer row bindings hold (defined nowhere in the first commit): ManufacturerItemBinding2 hands
 * the row click to it as an ItemClickListener of the manufacturer.
 */
public interface ManufacturerListener extends ItemClickListener<OrdersManufacturer> {
}
