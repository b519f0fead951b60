package prices;

import net.pelrelin.vp.model.view.PriceView;

/**
 * Price row callbacks that the row binding (PriceBinding) calls: a tap, a long press and a change of the row's text.
 */
public interface PriceFilter {
    void onClick(PriceView item);

    boolean onLongClick(PriceView item);

    void onTextChanged(PriceView item, String text);
}
