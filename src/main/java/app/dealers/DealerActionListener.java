package app.dealers;

import net.pelrelin.vp.model.Dealer;

import app.ui.adapter.ItemClickListener;

/**
 * What the dealer row binding calls on its DealerActionListener: the row click,
 * as an ItemClickListener of the dealer, and the number click.
 */
public interface DealerActionListener extends ItemClickListener<Dealer> {
    void onNumberClick(String text);
}
