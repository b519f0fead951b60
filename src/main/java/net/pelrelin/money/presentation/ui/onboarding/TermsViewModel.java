/*
 * Provides an AndroidViewModel for the terms page that keeps the Application and the AppDatabase
 * it is given. The nested Factory exists because the default construction cannot pass a database.
 * The Factory stores both values and passes them to each TermsViewModel it creates.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.db.AppDatabase;

/** The terms page's view model: it holds the database the page is built with. */
public final class TermsViewModel extends AndroidViewModel {
    private final AppDatabase database;

    public TermsViewModel(Application application, AppDatabase database) {
        super(application);
        this.database = database;
    }

    /**
     * create ignores modelClass and always returns a TermsViewModel. A request for any other class
     * fails with a ClassCastException where the result is used.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final AppDatabase database;

        public Factory(Application application, AppDatabase database) {
            this.application = application;
            this.database = database;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new TermsViewModel(application, database);
        }
    }
}
