package app.price;

import net.pelrelin.vp.model.view.PriceView;

/**
 * Row callbacks. Both adapters pass one instance to every row binding.
 */
public interface PriceFilter {
    boolean canEdit(PriceView priceView);

    void onPriceDeleted(PriceView priceView);

    void onPriceEdited(PriceView priceView, String value);

    // The price row's clicks (PriceDetailBinding calls them; nobody held them)
    void onPriceClick(PriceView priceView);

    boolean onPriceLongClick(PriceView priceView);
}
