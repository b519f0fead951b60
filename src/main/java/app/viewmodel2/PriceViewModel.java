/*
 * Exposes one price item, looked up by id, both as a MediatorLiveData and as a data-binding
 * ObservableField. Construction attaches the repository's price LiveData as a source. Each
 * non-null entity is converted to a PriceView, written to the LiveData, then copied into the field
 * so both hold the same object. Writes go back to the repository through updatePrice and
 * deletePrice.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.DataRepository;
import app.core.OrderDataSource;

import app.viewmodel3.SimpleViewModel;

import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.view.PriceView;

import kotlin.Unit;

public final class PriceViewModel extends SimpleViewModel<PriceView> {
    private final OrderDataSource repository;
    private final String priceItemId;
    private ObservableField<PriceView> priceField;
    private final MediatorLiveData<PriceView> priceLiveData;

    public PriceViewModel(Application application,
                          OrderDataSource repository,
                          String priceItemId) {
        super(application);
        this.repository = repository;
        this.priceItemId = priceItemId;
        priceField = new ObservableField<>();
        priceLiveData = new MediatorLiveData<>();
        // Called last so both holders already exist when the source is attached.
        observePrice();
    }

    public final MediatorLiveData<PriceView> getPriceLiveData() {
        return priceLiveData;
    }

    public final ObservableField<PriceView> getPriceField() {
        return priceField;
    }

    public final void updatePrice(final PriceView price,
                                  final Function1<? super String, Unit> callback) {
        // The callback goes straight to the repository, which decides when it runs and with what
        // string.
        repository.updatePrice(price, callback);
    }

    protected void observePrice() {
        // MediatorLiveData observes its sources only while it has active observers. The conversion
        // therefore runs, and priceField changes, only while something observes getPriceLiveData.
        priceLiveData.addSource(repository.getPrice(priceItemId),
            new FunctionObserver(new Function1<PriceEntity, Unit>() {
                @Override
                public Unit invoke(PriceEntity it) {
                    // A null entity is skipped, so the previous price stays in both holders.
                    if (it != null) {
                        getPriceLiveData().setValue(new PriceView().from(it));
                        getPriceField().set(getPriceLiveData().getValue());
                    }
                    return Unit.INSTANCE;
                }
            }));
    }

    public void deletePrice(PriceView item) {
        repository.savePrice(item);
    }

    public static final class PriceViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;

        private final String priceItemId;

        private final DataRepository repository;

        public PriceViewModelFactory(Application mApplication, String mPriceItemId, DataRepository repo) {
            super();

            application = mApplication;
            priceItemId = mPriceItemId;
            repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The DataRepository is passed where an OrderDataSource is expected, so it must
            // implement that type.
            return (T) new PriceViewModel(application, repository, priceItemId);
        }
    }
}
