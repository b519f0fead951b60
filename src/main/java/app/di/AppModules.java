/*
 * Builds the Koin module that wires the app's repositories, queries and services, and hands it out
 * through getModule. For each type a method covers, it wraps one of the stateless factory objects
 * in this package in a root-scope singleton BeanDefinition, wraps that in a SingleInstanceFactory
 * and indexes it under the type's class. The four install methods split the 23 registered types
 * into groups that do not overlap, and ReleaseModuleInit applies them in turn when the class is
 * initialized. Registering creates nothing: each factory runs on the first lookup of its type, and
 * its own lookups then create the types it depends on.
 */
package app.di;

import app.billing.BillingController;
import app.budget2.AvailableMoneyQuery;
import app.budget2.BudgetQueries;
import app.budget2.BudgetReportQuery;
import app.budget2.BudgetsQuery;
import app.budget2.FilterRepository;
import app.budget2.ItemFilter;
import app.budget2.LiveBudgetsQuery;
import app.budget2.ObjectFilter;
import app.budget2.ParamsFilter;
import app.budget2.TransactionsQuery;
import app.domain.category.BudgetRepository;
import app.domain.category.BudgetStats;
import app.domain.category.BudgetSyncRepository;
import app.domain.category.CallManager;
import app.domain.category.CategoryQueries;
import app.domain.category.CategoryRepository;
import app.domain.category.CategorySyncQueries;
import app.domain.category.ExchangeRateCalculator;
import app.domain.category.OverviewRepository;
import app.domain.category.SharedTransactionRepository;
import app.executors.AppExecutors;
import data.prefs.AppPreferences;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

/**
 * Dependency definitions. Every block below is the expanded form of a
 * singleton registration in the root scope.
 */
public final class AppModules {
    /**
     * Built like module but from TestModuleInit, which installs the same four groups; the false
     * argument leaves createdAtStart off, so no definition in it is created eagerly.
     */
    private static final Module testModule = ModuleDSLKt.module(false, TestModuleInit.INSTANCE);
    /**
     * Created once during class initialization: ModuleDSLKt.module runs ReleaseModuleInit against
     * a new Module, so every definition from the four install methods is indexed before getModule
     * can return it.
     */
    private static final Module module = ModuleDSLKt.module(false, ReleaseModuleInit.INSTANCE);

    /**
     * Returns the same Module object on every call, built once when the class was initialized.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * Registers AppPreferences as a root-scope singleton built by SettingsFactory from the Android
     * context. installCore is its only caller, and the billing controller and overview repository
     * that installFeatures registers both look up this singleton.
     */
    private static final void declareSettings(Module module) {
        SettingsFactory preferencesDefinition = SettingsFactory.INSTANCE;
        // The root-scope qualifier places the definition in the container's root scope, so lookups
        // through that scope all reach this one definition.
        StringQualifier preferencesScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        // No secondary types, so the definition answers only lookups for AppPreferences itself and
        // not for any supertype or interface it may have.
        List preferencesTypes = CollectionsKt.emptyList();
        // Arguments: scope qualifier, primary class, a null name qualifier, the factory object,
        // the kind and the secondary types. With a null name qualifier, a lookup such as
        // get(AppPreferences class, null, null) finds this definition by type alone.
        BeanDefinition preferencesBean = new BeanDefinition<>(preferencesScope, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, preferencesDefinition, kind, preferencesTypes);
        // SingleInstanceFactory calls the definition on the first request, stores the result and
        // returns that stored object on later requests; this is what makes the registration a
        // singleton.
        SingleInstanceFactory preferencesInstance = new SingleInstanceFactory<>(preferencesBean);
        // Indexes the factory under a key built from the primary class, the null qualifier and the
        // root scope qualifier; without this call the definition would be built but no lookup
        // would ever find it.
        module.indexPrimaryType(preferencesInstance);
        // Both modules built in this class pass false to module, so for them this branch is
        // skipped and the instance waits for its first lookup; a module created with
        // createdAtStart set would instead queue it to be created when the container starts.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(preferencesInstance);
        }
        new Pair<>(module, preferencesInstance);
    }

    /**
     * Registers AppExecutors and MoneyDatabase as root-scope singletons. MoneyDatabaseFactory
     * looks up AppExecutors, but neither is created while registering, so the order of the two
     * blocks does not matter for that dependency.
     */
    private static final void declareMoneyStore(Module module) {
        AppExecutorsFactory executorsDefinition = AppExecutorsFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier executorsScope = registry.getRootScopeQualifier();
        // One Kind value is passed to both definitions below, so changing it here changes both.
        Kind kind = Kind.Singleton;
        List executorsTypes = CollectionsKt.emptyList();
        BeanDefinition executorsBean = new BeanDefinition<>(executorsScope, Reflection.getOrCreateKotlinClass(AppExecutors.class), null, executorsDefinition, kind, executorsTypes);
        SingleInstanceFactory executorsInstance = new SingleInstanceFactory<>(executorsBean);
        module.indexPrimaryType(executorsInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(executorsInstance);
        }
        new Pair<>(module, executorsInstance);
        // MoneyDatabase is bound only to its own class with an empty secondary type list. Lookups
        // for AppDatabase, which most factories in this package make, are therefore not answered
        // by this definition even if MoneyDatabase extends it.
        MoneyDatabaseFactory moneyDatabaseDefinition = MoneyDatabaseFactory.INSTANCE;
        StringQualifier moneyDatabaseScope = registry.getRootScopeQualifier();
        List moneyDatabaseTypes = CollectionsKt.emptyList();
        BeanDefinition moneyDatabaseBean = new BeanDefinition<>(moneyDatabaseScope, Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, moneyDatabaseDefinition, kind, moneyDatabaseTypes);
        SingleInstanceFactory moneyDatabaseInstance = new SingleInstanceFactory<>(moneyDatabaseBean);
        module.indexPrimaryType(moneyDatabaseInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(moneyDatabaseInstance);
        }
        new Pair<>(module, moneyDatabaseInstance);
    }

    /**
     * Registers BillingController, OverviewRepository, SharedTransactionRepository,
     * ExchangeRateCalculator and CallManager. Between the second and third of these it calls
     * declareCallDaos and declareContactDaos, which register the budget and category DAO types.
     * The module arrives as a Kotlin receiver, which is why the null check names it <this>.
     */
    public static final void installFeatures(Module $this$installFeatures) {
        Intrinsics.checkNotNullParameter($this$installFeatures, "<this>");
        // The billing controller comes from SyncServiceFactory, which builds a SyncServiceImpl
        // from the Android context and the AppPreferences singleton that declareSettings
        // registers.
        SyncServiceFactory billingDefinition = SyncServiceFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier billingScope = registry.getRootScopeQualifier();
        // One Kind value is shared by all five definitions in this method.
        Kind kind = Kind.Singleton;
        List billingTypes = CollectionsKt.emptyList();
        BeanDefinition billingBean = new BeanDefinition<>(billingScope, Reflection.getOrCreateKotlinClass(BillingController.class), null, billingDefinition, kind, billingTypes);
        SingleInstanceFactory billingInstance = new SingleInstanceFactory<>(billingBean);
        $this$installFeatures.indexPrimaryType(billingInstance);
        if ($this$installFeatures.get_createdAtStart()) {
            $this$installFeatures.prepareForCreationAtStart(billingInstance);
        }
        new Pair<>($this$installFeatures, billingInstance);
        // OverviewRepository is built by LogDaoFactory as a ReportViewModel. Resolving it also
        // resolves ExchangeRateCalculator, registered further down in this method, and
        // AppPreferences from declareSettings; lookups are made at resolution time, so registering
        // OverviewRepository first does not break this.
        LogDaoFactory overviewDefinition = LogDaoFactory.INSTANCE;
        StringQualifier overviewScope = registry.getRootScopeQualifier();
        List overviewTypes = CollectionsKt.emptyList();
        BeanDefinition overviewBean = new BeanDefinition<>(overviewScope, Reflection.getOrCreateKotlinClass(OverviewRepository.class), null, overviewDefinition, kind, overviewTypes);
        SingleInstanceFactory overviewInstance = new SingleInstanceFactory<>(overviewBean);
        $this$installFeatures.indexPrimaryType(overviewInstance);
        if ($this$installFeatures.get_createdAtStart()) {
            $this$installFeatures.prepareForCreationAtStart(overviewInstance);
        }
        new Pair<>($this$installFeatures, overviewInstance);
        // Adds BudgetStats, BudgetSyncRepository and BudgetRepository, each backed by its own
        // BudgetRepo object.
        declareCallDaos($this$installFeatures);
        // Adds CategoryQueries, CategorySyncQueries and CategoryRepository, each backed by its own
        // app.budget3.CategoryRepository object.
        declareContactDaos($this$installFeatures);
        // SharedTransactionRepository is built by ArchiveDaoFactory as a CategoryReportDataSource
        // over AppDatabase; StatsRepositoryFactory and SyncRepositoryFactory both look it up.
        ArchiveDaoFactory sharedTransactionsDefinition = ArchiveDaoFactory.INSTANCE;
        StringQualifier sharedTransactionsScope = registry.getRootScopeQualifier();
        List sharedTransactionsTypes = CollectionsKt.emptyList();
        BeanDefinition sharedTransactionsBean = new BeanDefinition<>(sharedTransactionsScope, Reflection.getOrCreateKotlinClass(SharedTransactionRepository.class), null, sharedTransactionsDefinition, kind, sharedTransactionsTypes);
        SingleInstanceFactory sharedTransactionsInstance = new SingleInstanceFactory<>(sharedTransactionsBean);
        $this$installFeatures.indexPrimaryType(sharedTransactionsInstance);
        if ($this$installFeatures.get_createdAtStart()) {
            $this$installFeatures.prepareForCreationAtStart(sharedTransactionsInstance);
        }
        new Pair<>($this$installFeatures, sharedTransactionsInstance);
        // ExchangeRateCalculator is a CurrencyConverterImpl with no dependencies of its own;
        // LogDaoFactory and SyncRepositoryFactory depend on it.
        SyncProviderFactory exchangeRateDefinition = SyncProviderFactory.INSTANCE;
        StringQualifier exchangeRateScope = registry.getRootScopeQualifier();
        List exchangeRateTypes = CollectionsKt.emptyList();
        BeanDefinition exchangeRateBean = new BeanDefinition<>(exchangeRateScope, Reflection.getOrCreateKotlinClass(ExchangeRateCalculator.class), null, exchangeRateDefinition, kind, exchangeRateTypes);
        SingleInstanceFactory exchangeRateInstance = new SingleInstanceFactory<>(exchangeRateBean);
        $this$installFeatures.indexPrimaryType(exchangeRateInstance);
        if ($this$installFeatures.get_createdAtStart()) {
            $this$installFeatures.prepareForCreationAtStart(exchangeRateInstance);
        }
        new Pair<>($this$installFeatures, exchangeRateInstance);
        // CallManager is a RepositoryBundle over five lookups. BudgetRepository,
        // CategoryRepository, OverviewRepository and SharedTransactionRepository are registered in
        // this method or by the two declare calls above it. MediaDao is registered by no method in
        // AppModules, so the container must supply it before CallManager is first requested.
        CallManagerFactory callManagerDefinition = CallManagerFactory.INSTANCE;
        StringQualifier callManagerScope = registry.getRootScopeQualifier();
        List callManagerTypes = CollectionsKt.emptyList();
        BeanDefinition callManagerBean = new BeanDefinition<>(callManagerScope, Reflection.getOrCreateKotlinClass(CallManager.class), null, callManagerDefinition, kind, callManagerTypes);
        SingleInstanceFactory callManagerInstance = new SingleInstanceFactory<>(callManagerBean);
        $this$installFeatures.indexPrimaryType(callManagerInstance);
        if ($this$installFeatures.get_createdAtStart()) {
            $this$installFeatures.prepareForCreationAtStart(callManagerInstance);
        }
        new Pair<>($this$installFeatures, callManagerInstance);
    }

    /**
     * Registers ten budget2 types. The last of them, BudgetQueries, is assembled from seven of the
     * others; ObjectFilter and ParamsFilter are not among those seven. Most of these factories
     * look up BudgetRepository, CategoryRepository, CategoryQueries, SharedTransactionRepository
     * or ExchangeRateCalculator, so installFeatures must also have been applied to the container
     * before any of these types is first looked up.
     */
    private static final void declareRepositories(Module module) {
        // ObjectFilter is an EmptyUseCaseHolder built without lookups.
        NoteRepositoryFactory objectFilterDefinition = NoteRepositoryFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier objectFilterScope = registry.getRootScopeQualifier();
        // One Kind value is passed to all ten definitions in this method.
        Kind kind = Kind.Singleton;
        List objectFilterTypes = CollectionsKt.emptyList();
        BeanDefinition objectFilterBean = new BeanDefinition<>(objectFilterScope, Reflection.getOrCreateKotlinClass(ObjectFilter.class), null, objectFilterDefinition, kind, objectFilterTypes);
        SingleInstanceFactory objectFilterInstance = new SingleInstanceFactory<>(objectFilterBean);
        module.indexPrimaryType(objectFilterInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(objectFilterInstance);
        }
        new Pair<>(module, objectFilterInstance);
        ParamsFilterFactory paramsFilterDefinition = ParamsFilterFactory.INSTANCE;
        StringQualifier paramsFilterScope = registry.getRootScopeQualifier();
        List paramsFilterTypes = CollectionsKt.emptyList();
        BeanDefinition paramsFilterBean = new BeanDefinition<>(paramsFilterScope, Reflection.getOrCreateKotlinClass(ParamsFilter.class), null, paramsFilterDefinition, kind, paramsFilterTypes);
        SingleInstanceFactory paramsFilterInstance = new SingleInstanceFactory<>(paramsFilterBean);
        module.indexPrimaryType(paramsFilterInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(paramsFilterInstance);
        }
        new Pair<>(module, paramsFilterInstance);
        // ItemFilter is an EditBudgetItemUseCase over the BudgetRepository singleton.
        ConverterRepositoryFactory itemFilterDefinition = ConverterRepositoryFactory.INSTANCE;
        StringQualifier itemFilterScope = registry.getRootScopeQualifier();
        List itemFilterTypes = CollectionsKt.emptyList();
        BeanDefinition itemFilterBean = new BeanDefinition<>(itemFilterScope, Reflection.getOrCreateKotlinClass(ItemFilter.class), null, itemFilterDefinition, kind, itemFilterTypes);
        SingleInstanceFactory itemFilterInstance = new SingleInstanceFactory<>(itemFilterBean);
        module.indexPrimaryType(itemFilterInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(itemFilterInstance);
        }
        new Pair<>(module, itemFilterInstance);
        // LiveBudgetsQuery is a GetBudgetItemsUseCase over BudgetRepository and
        // CategoryRepository.
        SearchRepositoryFactory liveBudgetsDefinition = SearchRepositoryFactory.INSTANCE;
        StringQualifier liveBudgetsScope = registry.getRootScopeQualifier();
        List liveBudgetsTypes = CollectionsKt.emptyList();
        BeanDefinition liveBudgetsBean = new BeanDefinition<>(liveBudgetsScope, Reflection.getOrCreateKotlinClass(LiveBudgetsQuery.class), null, liveBudgetsDefinition, kind, liveBudgetsTypes);
        SingleInstanceFactory liveBudgetsInstance = new SingleInstanceFactory<>(liveBudgetsBean);
        module.indexPrimaryType(liveBudgetsInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(liveBudgetsInstance);
        }
        new Pair<>(module, liveBudgetsInstance);
        // FilterRepository is a GetBudgetItemsObservable over BudgetRepository and
        // CategoryQueries. CategoryQueries and CategoryRepository are both
        // app.budget3.CategoryRepository objects, but they are separate instances, so this
        // consumer and LiveBudgetsQuery do not share a category object.
        FilterRepositoryFactory filterRepositoryDefinition = FilterRepositoryFactory.INSTANCE;
        StringQualifier filterRepositoryScope = registry.getRootScopeQualifier();
        List filterRepositoryTypes = CollectionsKt.emptyList();
        BeanDefinition filterRepositoryBean = new BeanDefinition<>(filterRepositoryScope, Reflection.getOrCreateKotlinClass(FilterRepository.class), null, filterRepositoryDefinition, kind, filterRepositoryTypes);
        SingleInstanceFactory filterRepositoryInstance = new SingleInstanceFactory<>(filterRepositoryBean);
        module.indexPrimaryType(filterRepositoryInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(filterRepositoryInstance);
        }
        new Pair<>(module, filterRepositoryInstance);
        // BudgetReportQuery is a GetCategoriesWithBudgetDetailsUseCase built from
        // SharedTransactionRepository, BudgetRepository and ExchangeRateCalculator.
        SyncRepositoryFactory budgetReportDefinition = SyncRepositoryFactory.INSTANCE;
        StringQualifier budgetReportScope = registry.getRootScopeQualifier();
        List budgetReportTypes = CollectionsKt.emptyList();
        BeanDefinition budgetReportBean = new BeanDefinition<>(budgetReportScope, Reflection.getOrCreateKotlinClass(BudgetReportQuery.class), null, budgetReportDefinition, kind, budgetReportTypes);
        SingleInstanceFactory budgetReportInstance = new SingleInstanceFactory<>(budgetReportBean);
        module.indexPrimaryType(budgetReportInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetReportInstance);
        }
        new Pair<>(module, budgetReportInstance);
        // BudgetsQuery is an AccountsUseCase over AppDatabase.
        BackupRepositoryFactory budgetsDefinition = BackupRepositoryFactory.INSTANCE;
        StringQualifier budgetsScope = registry.getRootScopeQualifier();
        List budgetsTypes = CollectionsKt.emptyList();
        BeanDefinition budgetsBean = new BeanDefinition<>(budgetsScope, Reflection.getOrCreateKotlinClass(BudgetsQuery.class), null, budgetsDefinition, kind, budgetsTypes);
        SingleInstanceFactory budgetsInstance = new SingleInstanceFactory<>(budgetsBean);
        module.indexPrimaryType(budgetsInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetsInstance);
        }
        new Pair<>(module, budgetsInstance);
        // TransactionsQuery is a CategoriesUseCase over AppDatabase.
        MonitorRepositoryFactory transactionsDefinition = MonitorRepositoryFactory.INSTANCE;
        StringQualifier transactionsScope = registry.getRootScopeQualifier();
        List transactionsTypes = CollectionsKt.emptyList();
        BeanDefinition transactionsBean = new BeanDefinition<>(transactionsScope, Reflection.getOrCreateKotlinClass(TransactionsQuery.class), null, transactionsDefinition, kind, transactionsTypes);
        SingleInstanceFactory transactionsInstance = new SingleInstanceFactory<>(transactionsBean);
        module.indexPrimaryType(transactionsInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(transactionsInstance);
        }
        new Pair<>(module, transactionsInstance);
        // AvailableMoneyQuery is an AvailableMoneyUseCase over AppDatabase,
        // SharedTransactionRepository and BudgetRepository.
        StatsRepositoryFactory availableMoneyDefinition = StatsRepositoryFactory.INSTANCE;
        StringQualifier availableMoneyScope = registry.getRootScopeQualifier();
        List availableMoneyTypes = CollectionsKt.emptyList();
        BeanDefinition availableMoneyBean = new BeanDefinition<>(availableMoneyScope, Reflection.getOrCreateKotlinClass(AvailableMoneyQuery.class), null, availableMoneyDefinition, kind, availableMoneyTypes);
        SingleInstanceFactory availableMoneyInstance = new SingleInstanceFactory<>(availableMoneyBean);
        module.indexPrimaryType(availableMoneyInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(availableMoneyInstance);
        }
        new Pair<>(module, availableMoneyInstance);
        // BudgetQueries is registered after the seven types it aggregates, but lookups happen only
        // on its first request, so its place in this sequence does not constrain resolution.
        ServiceAggregateFactory budgetQueriesDefinition = ServiceAggregateFactory.INSTANCE;
        StringQualifier budgetQueriesScope = registry.getRootScopeQualifier();
        List budgetQueriesTypes = CollectionsKt.emptyList();
        BeanDefinition budgetQueriesBean = new BeanDefinition<>(budgetQueriesScope, Reflection.getOrCreateKotlinClass(BudgetQueries.class), null, budgetQueriesDefinition, kind, budgetQueriesTypes);
        SingleInstanceFactory budgetQueriesInstance = new SingleInstanceFactory<>(budgetQueriesBean);
        module.indexPrimaryType(budgetQueriesInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetQueriesInstance);
        }
        new Pair<>(module, budgetQueriesInstance);
    }

    /**
     * Registers CategoryQueries, CategorySyncQueries and CategoryRepository, each through its own
     * factory that builds a new app.budget3.CategoryRepository over AppDatabase. Each type has its
     * own SingleInstanceFactory, so the container ends up holding three separate objects of that
     * class, and state kept inside one is not seen through the other two.
     */
    public static final void declareContactDaos(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        LocalDaoFactory categoryQueriesDefinition = LocalDaoFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier categoryQueriesScope = registry.getRootScopeQualifier();
        // One Kind value is passed to all three definitions in this method.
        Kind kind = Kind.Singleton;
        List categoryQueriesTypes = CollectionsKt.emptyList();
        BeanDefinition categoryQueriesBean = new BeanDefinition<>(categoryQueriesScope, Reflection.getOrCreateKotlinClass(CategoryQueries.class), null, categoryQueriesDefinition, kind, categoryQueriesTypes);
        SingleInstanceFactory categoryQueriesInstance = new SingleInstanceFactory<>(categoryQueriesBean);
        module.indexPrimaryType(categoryQueriesInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(categoryQueriesInstance);
        }
        new Pair<>(module, categoryQueriesInstance);
        SecondaryDaoFactory categorySyncDefinition = SecondaryDaoFactory.INSTANCE;
        StringQualifier categorySyncScope = registry.getRootScopeQualifier();
        List categorySyncTypes = CollectionsKt.emptyList();
        BeanDefinition categorySyncBean = new BeanDefinition<>(categorySyncScope, Reflection.getOrCreateKotlinClass(CategorySyncQueries.class), null, categorySyncDefinition, kind, categorySyncTypes);
        SingleInstanceFactory categorySyncInstance = new SingleInstanceFactory<>(categorySyncBean);
        module.indexPrimaryType(categorySyncInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(categorySyncInstance);
        }
        new Pair<>(module, categorySyncInstance);
        ContactDaoFactory categoryRepositoryDefinition = ContactDaoFactory.INSTANCE;
        StringQualifier categoryRepositoryScope = registry.getRootScopeQualifier();
        List categoryRepositoryTypes = CollectionsKt.emptyList();
        BeanDefinition categoryRepositoryBean = new BeanDefinition<>(categoryRepositoryScope, Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, categoryRepositoryDefinition, kind, categoryRepositoryTypes);
        SingleInstanceFactory categoryRepositoryInstance = new SingleInstanceFactory<>(categoryRepositoryBean);
        module.indexPrimaryType(categoryRepositoryInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(categoryRepositoryInstance);
        }
        new Pair<>(module, categoryRepositoryInstance);
    }

    /**
     * Registers BudgetStats, BudgetSyncRepository and BudgetRepository, each through a factory
     * that builds a new BudgetRepo over AppDatabase. These are three distinct singletons, so only
     * consumers that ask for BudgetRepository share one object; a BudgetStats or
     * BudgetSyncRepository lookup gets a different BudgetRepo.
     */
    public static final void declareCallDaos(Module module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        CallDaoFactory budgetStatsDefinition = CallDaoFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier budgetStatsScope = registry.getRootScopeQualifier();
        // One Kind value is passed to all three definitions in this method.
        Kind kind = Kind.Singleton;
        List budgetStatsTypes = CollectionsKt.emptyList();
        BeanDefinition budgetStatsBean = new BeanDefinition<>(budgetStatsScope, Reflection.getOrCreateKotlinClass(BudgetStats.class), null, budgetStatsDefinition, kind, budgetStatsTypes);
        SingleInstanceFactory budgetStatsInstance = new SingleInstanceFactory<>(budgetStatsBean);
        module.indexPrimaryType(budgetStatsInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetStatsInstance);
        }
        new Pair<>(module, budgetStatsInstance);
        RecordDaoFactory budgetSyncDefinition = RecordDaoFactory.INSTANCE;
        StringQualifier budgetSyncScope = registry.getRootScopeQualifier();
        List budgetSyncTypes = CollectionsKt.emptyList();
        BeanDefinition budgetSyncBean = new BeanDefinition<>(budgetSyncScope, Reflection.getOrCreateKotlinClass(BudgetSyncRepository.class), null, budgetSyncDefinition, kind, budgetSyncTypes);
        SingleInstanceFactory budgetSyncInstance = new SingleInstanceFactory<>(budgetSyncBean);
        module.indexPrimaryType(budgetSyncInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetSyncInstance);
        }
        new Pair<>(module, budgetSyncInstance);
        PrimaryDaoFactory budgetRepositoryDefinition = PrimaryDaoFactory.INSTANCE;
        StringQualifier budgetRepositoryScope = registry.getRootScopeQualifier();
        List budgetRepositoryTypes = CollectionsKt.emptyList();
        BeanDefinition budgetRepositoryBean = new BeanDefinition<>(budgetRepositoryScope, Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, budgetRepositoryDefinition, kind, budgetRepositoryTypes);
        SingleInstanceFactory budgetRepositoryInstance = new SingleInstanceFactory<>(budgetRepositoryBean);
        module.indexPrimaryType(budgetRepositoryInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetRepositoryInstance);
        }
        new Pair<>(module, budgetRepositoryInstance);
    }

    /**
     * Registers the AppPreferences group through declareSettings; ReleaseModuleInit and
     * TestModuleInit call it first of the four groups.
     */
    public static final void installCore(Module $this$installCore) {
        declareSettings($this$installCore);
    }

    /**
     * Registers the AppExecutors and MoneyDatabase group through declareMoneyStore.
     */
    public static final void installMoney(Module $this$installMoney) {
        declareMoneyStore($this$installMoney);
    }

    /**
     * Registers the ten budget2 types through declareRepositories; ReleaseModuleInit and
     * TestModuleInit call it last of the four groups.
     */
    public static final void installServices(Module $this$installServices) {
        declareRepositories($this$installServices);
    }
}
