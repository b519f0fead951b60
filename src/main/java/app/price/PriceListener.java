/*
 * Single callback method, onClick, taking one PriceView.
 */
package app.price;

import net.pelrelin.vp.model.view.PriceView;

public interface PriceListener {
    void onClick(PriceView priceView);
}
