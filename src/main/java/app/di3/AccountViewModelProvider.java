package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.presentation.ui.account.AccountsViewModel;
import net.pelrelin.vp.db.AppDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import data.prefs.AppPreferences;

/**
 * Account view model provider for Koin
 */
final class AccountViewModelProvider extends Lambda<AccountsViewModel> implements Function2<Scope, ParametersHolder, AccountsViewModel> {
    /**
     * Shared stateless factory; each call still yields a new view model because the definition
     * uses factory kind.
     */
    public static final AccountViewModelProvider INSTANCE = new AccountViewModelProvider();

    AccountViewModelProvider() {
        super(2);
    }

    @Override
    public final AccountsViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the Application object rather than a plain context, and the AppDatabase type from
        // net.pelrelin.vp.db, which must be registered elsewhere for this to resolve.
        return new AccountsViewModel(ModuleExtKt.androidApplication(scope), (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
