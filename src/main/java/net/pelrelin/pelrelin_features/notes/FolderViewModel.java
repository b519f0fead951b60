/*
 * Exposes one folder, chosen by id at construction, as observable data for the UI. The constructor
 * stores its dependencies and registers the database's live query for that folder as a source of
 * the folder MediatorLiveData. Observers of getFolder then see each non-null row the query emits.
 * The nested factory holds the same three arguments and builds the model when a ViewModelProvider
 * asks for one, because the class has no no-argument constructor.
 */
package net.pelrelin.pelrelin_features.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.settings3.ThreadPools;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;

import kotlin.Unit;

public final class FolderViewModel extends ViewModel {
    private long folderId;
    private final AppDatabase repository;
    private final ThreadPools executors;
    private final MediatorLiveData<FolderEntity> folder = new MediatorLiveData<>();

    public FolderViewModel(long folderId, AppDatabase repository, ThreadPools executors) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(executors, "executors");
        this.folderId = folderId;
        this.repository = repository;
        this.executors = executors;
        // Must run after repository and folderId are assigned, because loadFolder reads both.
        init();
    }

    private final void loadFolder() {
        MediatorLiveData<FolderEntity> folderData = this.folder;
        // The query is observed only while folder itself has active observers, since
        // MediatorLiveData starts and stops its sources with its own active state.
        LiveData<FolderEntity> folderLiveData = this.repository.folderDao().loadFolder(this.folderId);
        // Forwards every non-null folder from the database to the exposed live data
        final class FolderPoster extends Lambda implements Function1 {
            FolderPoster() {
                super(1);
            }

            public final void postFolder(FolderEntity folderEntity) {
                if (folderEntity != null) {
                    // postValue allows delivery from any thread. Null emissions are dropped, so
                    // observers keep the last folder instead of receiving null.
                    FolderViewModel.this.getFolder().postValue(folderEntity);
                }
            }

            @Override
            public Object invoke(Object obj) {
                postFolder((FolderEntity) obj);
                return Unit.INSTANCE;
            }
        }
        FolderPoster folderPoster = new FolderPoster();
        // addSource rejects a source that was already added with a different observer. That does
        // not occur here because loadFolder runs only once, from the constructor.
        folderData.addSource(folderLiveData, new FunctionObserver(folderPoster));
    }

    private final void init() {
        loadFolder();
    }

    public final MediatorLiveData<FolderEntity> getFolder() {
        return this.folder;
    }

    public static final class FolderViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final long folderId;
        private final AppDatabase repository;
        private final ThreadPools executors;

        public FolderViewModelFactory(long folderId, AppDatabase repository, ThreadPools executors) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(executors, "executors");
            this.folderId = folderId;
            this.repository = repository;
            this.executors = executors;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Ignores modelClass and always returns a FolderViewModel, so this factory fits only
            // that class.
            return (T) new FolderViewModel(this.folderId, this.repository, this.executors);
        }
    }
}
