package app.offers;

import net.pelrelin.vp.model.GroupOfferModel;
import net.pelrelin.vp.model.OfferModel;

/**
 * What the offer bindings call on their view model (imported there from app.offers,
 * app.viewmodel and offers).
 */
public interface ListViewModel {
    void onGroupOfferClick(GroupOfferModel groupOfferModel);
    void onOfferClick(OfferModel offerModel);
    void selectOffer(OfferModel offerModel);
    void selectForever(String text);
    void selectYear(String text);
    void selectThreeMonths(String text);
    void selectMonth(String text);
}
