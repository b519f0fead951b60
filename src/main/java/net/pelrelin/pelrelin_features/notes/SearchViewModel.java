/*
 * Holds the current search text as LiveData. setSearchQuery writes it and getQuery exposes the
 * same object read-only, so observers see each new query. The nested factory supplies the database
 * to the constructor when a ViewModelProvider creates the model.
 */
package net.pelrelin.pelrelin_features.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;

public final class SearchViewModel extends ViewModel {
    private final AppDatabase repository;
    private final MutableLiveData<String> mutableQuery;
    private final LiveData<String> query;

    public static final class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final AppDatabase repository;

        public SearchViewModelFactory(AppDatabase repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Returns a SearchViewModel whatever modelClass asks for.
            return (T) new SearchViewModel(this.repository);
        }
    }

    public SearchViewModel(AppDatabase repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        MutableLiveData<String> queryData = new MutableLiveData<>();
        this.mutableQuery = queryData;
        // query is the same object as mutableQuery, typed as LiveData so callers cannot set it. It
        // holds no value until the first setSearchQuery.
        this.query = queryData;
    }

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // setValue must be called on the main thread and notifies active observers immediately. A
        // null query is rejected before it.
        this.mutableQuery.setValue(searchQuery);
    }

    public final LiveData<String> getQuery() {
        return this.query;
    }
}
