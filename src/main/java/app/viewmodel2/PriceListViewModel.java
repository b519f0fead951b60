/*
 * Holds the price list LiveData, taken once from the repository, and hands it to its screen. A
 * nested factory builds it with the application and the repository.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.core.DataRepository;

import net.pelrelin.vp.model.view.PriceView;

/**
 * Written from its callers (PriceListFragment): the price list, as the repository publishes it (the "vp" database's
 * prices, or the server's products when remote products are on).
 */
public final class PriceListViewModel extends AndroidViewModel {
    private final LiveData<List<PriceView>> items;

    public PriceListViewModel(Application application, DataRepository repo) {
        super(application);
        // Fetched once here, so every later getItems call returns this same LiveData.
        this.items = repo.getPriceViews();
    }

    public final LiveData<List<PriceView>> getItems() {
        return this.items;
    }

    public static final class PriceListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final DataRepository repository;

        public PriceListViewModelFactory(Application application, DataRepository repo) {
            this.application = application;
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Unchecked cast: a PriceListViewModel is built whatever class is asked for.
            return (T) new PriceListViewModel(this.application, this.repository);
        }
    }
}
