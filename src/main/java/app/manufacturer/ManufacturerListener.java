package app.manufacturer;

import net.pelrelin.vp.model.OrdersManufacturer;

import app.ui.adapter.ItemClickListener;

/**
 * The listener the manufacturer row bindings hold: ManufacturerItemBinding2 hands
 * the row click to it as an ItemClickListener of the manufacturer.
 */
public interface ManufacturerListener extends ItemClickListener<OrdersManufacturer> {
}
