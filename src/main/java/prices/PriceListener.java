package prices;

import net.pelrelin.vp.model.view.PriceView;

/**
 * Save callback of the price edit form (PriceEditBinding): the item being edited, null for a new price.
 */
public interface PriceListener {
    void onSave(PriceView item);
}
