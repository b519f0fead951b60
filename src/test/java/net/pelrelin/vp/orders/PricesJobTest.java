/*
 * Checks a price round trip using view models alone. The test observes the price list and saves a
 * new price through a PriceViewModel built for id "-1". It then takes the id the list reports for
 * that price and opens that id in a second PriceViewModel. Finally it changes the value and saves
 * again. The closing count asserts that the second save changed the existing row rather than
 * adding another one with the same name.
 */
package net.pelrelin.vp.orders;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.core.EstimateRepository;
import app.viewmodel2.PriceListViewModel;
import app.viewmodel2.PriceViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.pelrelin.vp.model.view.PriceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * V5: a price item is added and edited through PriceItemActivity's view model (its save calls updatePrice for a new
 * item, deletePrice for an opened one) and listed by the price list's view model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "net.pelrelin.vp.orders")
public class PricesJobTest {

    @Test
    public void priceItemIsAddedListedAndEdited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EstimateRepository repository = OrderData.repository();
        // The list is observed before the save, so the new row arrives while await idles the
        // looper.
        AtomicReference<List<PriceView>> prices = OrderData.observe(
                new PriceListViewModel.PriceListViewModelFactory(app, repository).create(PriceListViewModel.class).getItems());

        PriceView ceiling = new PriceView();
        ceiling.setName("Matte ceiling");
        ceiling.setValue(450.0);
        // The "-1" id gives the factory no existing price to open, and the call's second argument
        // is null.
        new PriceViewModel.PriceViewModelFactory(app, "-1", repository).create(PriceViewModel.class).updatePrice(ceiling, null);
        OrderData.await("the new price in the list", () -> prices.get() != null
                && prices.get().stream().anyMatch(p -> "Matte ceiling".equals(p.getName())));
        // The new price's id is taken from its listed row because nothing in the save call above
        // hands it back.
        int id = prices.get().stream().filter(p -> "Matte ceiling".equals(p.getName())).findFirst().get().getId();

        PriceViewModel opened = new PriceViewModel.PriceViewModelFactory(app, String.valueOf(id), repository)
                .create(PriceViewModel.class);
        AtomicReference<PriceView> price = OrderData.observe(opened.getPriceLiveData());
        OrderData.await("the opened price", () -> price.get() != null);
        PriceView edit = price.get();
        edit.setValue(520.0);
        // The wait below matches both the id read earlier and the new value of 520.0, so it passes
        // only once that same row carries the edit.
        opened.deletePrice(edit);
        OrderData.await("the edited price in the list", () -> prices.get().stream()
                .anyMatch(p -> p.getId() == id && p.getValue() == 520.0));
        assertEquals(1, prices.get().stream().filter(p -> "Matte ceiling".equals(p.getName())).count());
    }
}
