/*
 * Builds the Koin modules that wire the app's thread pools, preferences, database, auth, recording
 * services and view models. Each register method adds definitions to the module it is given. Most
 * are root-scope singletons backed by provider lambdas; MainViewModel and AccountsViewModel are
 * factories that build a new instance on every lookup. createAppModule runs the register calls
 * with an optional recorder facade and call-record store captured, while the default module runs
 * the same sequence through DefaultModuleConfig without them and with the other database flag.
 * Providers fetch their dependencies from the scope only when their instance is first built, so
 * registration order does not decide construction order.
 */
package app.di3;

import app.settings3.FeatureFlags;
import app.settings3.ThreadPools;

import app.navigation.AppRepositories;
import app.navigation.ComposeScreenViewModel;
import app.navigation.LocalStore;
import app.navigation.MainRepository;
import app.navigation.MenuStateHolder;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.license.AuthRepository;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import app.core.OrderDataSource;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import app.prefs.AppPreferences;

import app.recorder.CallRecorderFacade;

import app.settings.AppSettings;
import app.settings.SpacePrefs;


/**
 * App module definitions for Koin DI
 */
public final class AppModules {

    /**
     * Module built with the default configuration
     */
    private static final Module defaultModule = ModuleDSLKt.module(false, DefaultModuleConfig.INSTANCE);

    // The default module, as KoinBootstrap reads it (KoinModules.getModule() there).
    public static final Module getModule() {
        // The module is built once, when the class is initialised, and every call returns that
        // same Module object.
        return defaultModule;
    }

    /**
     * Main application module containing all dependencies
     */
    public static Module createAppModule$default(CallRecorderFacade callRecorderFacade, LocalStore localStore, int mask, Object marker) {
        // Kotlin default-argument bridge. Each set bit in mask replaces one argument with its
        // default null: bit 1 for the facade, bit 2 for the store. With mask 3 both become null;
        // with mask 0 both pass through unchanged.
        if ((mask & 1) != 0) {
            callRecorderFacade = null;
        }
        if ((mask & 2) != 0) {
            localStore = null;
        }
        return createAppModule(callRecorderFacade, localStore);
    }

    /**
     * Each call returns a new Module, and its singletons hold the facade and store captured here,
     * so modules built with different arguments hand out different objects.
     */
    public static final Module createAppModule(CallRecorderFacade callRecorderFacade, LocalStore localStore) {
        // Module body, run by ModuleDSLKt.module with the new Module as receiver. It registers the
        // same groups as DefaultModuleConfig but passes false for the database flag and forwards
        // the captured store and facade.
        final class ModuleDeclaration extends Lambda implements Function1 {
            public ModuleDeclaration() {
                super(1);
            }

            public final void invoke(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                AppModules.registerNotesStore(module);
                AppModules.registerPreferences(module);
                // False here and true in DefaultModuleConfig; the flag reaches
                // AppDatabase.getInstance unchanged.
                AppModules.registerDatabase(module, false);
                // localStore may be null; it is handed as-is to ComposeScreenViewModel, the
                // MainRepository singleton.
                AppModules.registerRecordingServices(module, localStore);
                AppModules.registerAuth(module);
                AppModules.registerSettings(module);
                AppModules.registerViewModels(module, callRecorderFacade);
            }

            /**
             * Generic Function1 entry point that Koin calls; it casts the argument and returns
             * Unit because the typed invoke is void.
             */
            @Override
            public Object invoke(Object obj) {
                invoke((Module) obj);
                return Unit.INSTANCE;
            }
        }
        // With createdAtStart false, the get_createdAtStart checks in the register methods skip
        // prepareForCreationAtStart for this module, so every singleton is built on first lookup.
        return ModuleDSLKt.module(false, new ModuleDeclaration());
    }

    /** The module RecorderBridge starts Koin with: the app module over the recorder and its call-record store. */
    public static final Module createRecorderModule(CallRecorderFacade callRecorderFacade, LocalStore localStore) {
        // Delegates to createAppModule, so each call still builds a fresh Module with its own
        // captured facade and store.
        return createAppModule(callRecorderFacade, localStore);
    }

    /**
     * Default-argument bridge for registerViewModels: bit 1 of mask drops the facade to null, and
     * DefaultModuleConfig calls it with mask 1.
     */
    public static void registerViewModels$default(Module module, CallRecorderFacade callRecorderFacade, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callRecorderFacade = null;
        }
        registerViewModels(module, callRecorderFacade);
    }

    /**
     * Registers ThreadPools as a root-scope singleton built by NotesStoreProvider; the database
     * factory looks it up when the database is first created.
     */
    public static final void registerNotesStore(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        NotesStoreProvider notesStoreProvider = NotesStoreProvider.INSTANCE;
        Qualifier companion = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        // Pattern shared by the register methods: a BeanDefinition names the root scope, the
        // primary type, no qualifier, the provider lambda, the kind and no secondary types. A
        // SingleInstanceFactory keeps the first instance it builds, and indexPrimaryType maps the
        // type to it so scope.get of that type finds it.
        BeanDefinition definition = new BeanDefinition(companion, Reflection.getOrCreateKotlinClass(ThreadPools.class), null, notesStoreProvider, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        // Only modules created with createdAtStart true queue the singleton for eager creation
        // when Koin starts; otherwise it is built on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
    }

    /**
     * Registers Auth as a singleton; AuthProvider needs Context and AppSettings from the scope,
     * and AppSettings comes from registerPreferences.
     */
    public static final void registerAuth(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        AuthProvider authProvider = AuthProvider.INSTANCE;
        Qualifier companion = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(companion, Reflection.getOrCreateKotlinClass(Auth.class), null, authProvider, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
    }

    /**
     * Registers FeatureFlags as a singleton built from the Android context; the MainRepository
     * singleton reads it.
     */
    public static final void registerSettings(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        Qualifier companion = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(companion, Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, settingsProvider, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
    }

    /**
     * Registers three linked singletons: MenuStateHolder, MainRepository (a
     * ComposeScreenViewModel) and AppRepositories. The last two both receive the one
     * MenuStateHolder instance, and AppRepositories receives the same MainRepository that other
     * lookups get.
     */
    public static final void registerRecordingServices(Module module, LocalStore localStore) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        RecordingServiceProvider recordingServiceProvider = RecordingServiceProvider.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScope = scopeRegistry.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MenuStateHolder.class), null, recordingServiceProvider, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
        // A local class so it can capture localStore, unlike the shared INSTANCE providers.
        final class RecordingServiceFactory extends Lambda<MainRepository> implements Function2<Scope, ParametersHolder, MainRepository> {
            public RecordingServiceFactory() {
                super(2);
            }

            @Override
            public final MainRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves MenuStateHolder, Auth, AuthRepository and FeatureFlags from the scope
                // at creation time and passes the captured store, which is null under the default
                // module. A lookup of a type with no definition throws.
                MainRepository repository = new ComposeScreenViewModel(ModuleExtKt.androidContext(scope), (MenuStateHolder) scope.get(Reflection.getOrCreateKotlinClass(MenuStateHolder.class), null, null), (Auth) scope.get(Reflection.getOrCreateKotlinClass(Auth.class), null, null), localStore, (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (FeatureFlags) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
                return repository;
            }
        }
        RecordingServiceFactory recordingServiceFactory = new RecordingServiceFactory();
        Qualifier companion2 = scopeRegistry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Indexed under MainRepository only, with no secondary types, so a lookup by
        // ComposeScreenViewModel does not find it.
        BeanDefinition definition2 = new BeanDefinition(companion2, Reflection.getOrCreateKotlinClass(MainRepository.class), null, recordingServiceFactory, singleton, secondaryTypes2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(definition2);
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        new Pair(module, instanceFactory2);
        RecordingCoordinatorProvider recordingCoordinatorProvider = RecordingCoordinatorProvider.INSTANCE;
        Qualifier companion3 = scopeRegistry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        // RecordingCoordinatorProvider pulls MainRepository and MenuStateHolder, so the first
        // AppRepositories lookup also creates those singletons if they do not exist yet.
        BeanDefinition definition3 = new BeanDefinition(companion3, Reflection.getOrCreateKotlinClass(AppRepositories.class), null, recordingCoordinatorProvider, singleton, secondaryTypes3);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(definition3);
        module.indexPrimaryType(instanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        new Pair(module, instanceFactory3);
    }

    /**
     * Registers MainViewModel and AccountsViewModel as factories, plus the given facade as a
     * singleton when it is non-null.
     */
    public static final void registerViewModels(Module module, CallRecorderFacade callRecorderFacade) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        final class ViewModelFactory extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
            public ViewModelFactory() {
                super(2);
            }

            @Override
            public final MainViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes nothing from the scope; a Factory definition calls this on every lookup,
                // so each caller gets its own MainViewModel.
                MainViewModel viewModel = new MainViewModel();
                return viewModel;
            }
        }
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScope = scopeRegistry.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, viewModelFactory, factoryKind, secondaryTypes);
        // FactoryInstanceFactory keeps no instance, which is why no createdAtStart check follows
        // for factory definitions.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        new Pair(module, instanceFactory);
        // MainViewModel looks the recorder up in Koin, so the facade this module was built with is registered
        // as the CallRecorderFacade singleton.
        if (callRecorderFacade != null) {
            // A local class so it can capture the facade; Koin constructs nothing for this
            // definition.
            final class FacadeFactory extends Lambda<CallRecorderFacade> implements Function2<Scope, ParametersHolder, CallRecorderFacade> {
                public FacadeFactory() {
                    super(2);
                }

                @Override
                public final CallRecorderFacade invoke(Scope scope, ParametersHolder params) {
                    // Returns the captured facade on each call, so the singleton is exactly the
                    // object the module was built with.
                    return callRecorderFacade;
                }
            }
            BeanDefinition facadeDefinition = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CallRecorderFacade.class), null, new FacadeFactory(), Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory facadeInstanceFactory = new SingleInstanceFactory(facadeDefinition);
            module.indexPrimaryType(facadeInstanceFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(facadeInstanceFactory);
            }
        }
        // Each lookup builds a new AccountsViewModel, resolving its database and preferences from
        // the scope at that moment.
        AccountViewModelProvider accountViewModelProvider = AccountViewModelProvider.INSTANCE;
        Qualifier rootScope2 = scopeRegistry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // The account view model uses the database type from net.pelrelin.vp.db, a different
        // AppDatabase than the one registered by registerDatabase.
        BeanDefinition definition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(AccountsViewModel.class), null, accountViewModelProvider, factoryKind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(definition2);
        module.indexPrimaryType(instanceFactory2);
        new Pair(module, instanceFactory2);
    }

    /**
     * Registers AppDatabase as a singleton. The factory captures databaseOption and passes it,
     * together with the ThreadPools singleton, to AppDatabase.getInstance the first time the
     * database is requested.
     */
    public static final void registerDatabase(Module module, boolean databaseOption) {
        final class DatabaseFactory extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
            public DatabaseFactory() {
                super(2);
            }

            @Override
            public final AppDatabase invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Whatever getInstance returns is kept by Koin as the AppDatabase singleton.
                AppDatabase instance = AppDatabase.getInstance(ModuleExtKt.androidContext(scope), (ThreadPools) scope.get(Reflection.getOrCreateKotlinClass(ThreadPools.class), null, null), databaseOption);
                // A null from getInstance fails here with an exception instead of being stored as
                // the singleton.
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            }
        }
        Intrinsics.checkNotNullParameter(module, "<this>");
        DatabaseFactory databaseFactory = new DatabaseFactory();
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseFactory, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
    }

    /**
     * Registers SpacePrefs and AppSettings as singletons, each built from the Android context;
     * AppSettings is also the dependency AuthProvider resolves.
     */
    public static final void registerPreferences(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        PreferencesProvider preferencesProvider = PreferencesProvider.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScope = scopeRegistry.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SpacePrefs.class), null, preferencesProvider, singleton, secondaryTypes);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        new Pair(module, instanceFactory);
        PreferencesStoreProvider preferencesStoreProvider = PreferencesStoreProvider.INSTANCE;
        Qualifier rootScope2 = scopeRegistry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(AppSettings.class), null, preferencesStoreProvider, singleton, secondaryTypes2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(definition2);
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        new Pair(module, instanceFactory2);
    }
}
