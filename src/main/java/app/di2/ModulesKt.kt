/*
 * Builds the Koin dependency graph as a shared module, which mixes this package's registrations
 * with those of AppModules, and a smaller base module. Extension functions on Module add
 * singletons for executors, preferences, databases, the estimate repository and the auth
 * repository, plus two view models. Definitions resolve each other through get(), so AppExecutors
 * and AppPreferences feed the databases and the auth repository. Resolving AppDatabase first waits
 * for a one-time data copy out of MoneyDatabase.
 */
@file:JvmName("ModulesKt")

package app.di2

import app.viewmodel.InfoFragmentViewModel
import android.util.Log
import app.license.AuthRepository
import app.license.AuthRepositoryImpl
import app.auth.AuthViewModel
import app.core.AppExecutors
import app.core.DataRepository
import app.core.OrderDataSource
import app.core.EstimateRepository
import app.core.MeasurementService
import app.di3.AppModules
import app.prefs.AppPreferences
import app.settings3.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.vp.data.notes.local.NotesDatabase
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.CacheDatabase
import net.pelrelin.vp.db.migrations.DataTransfer
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Passes useTestDatabases = false because NotesDatabase is already registered on the line right
 * after the notes store.
 */
private val sharedModule = module {
    registerCore()
    AppModules.registerNotesStore(this)
    single { NotesDatabase.getInstance(androidContext(), get<AppExecutors>()) }
    registerPreferences()
    AppModules.registerPreferences(this)
    AppModules.registerAuth(this)
    registerDatabases(useTestDatabases = false)
    AppModules.registerDatabase(this, false)
    registerAuthModule()
    AppModules.registerRecordingServices(this, null)
    AppModules.registerSettings(this)
    registerSessionModule()
    AppModules.registerViewModels(this, null)
}

fun getSharedModule(): Module = sharedModule

/**
 * Builds a new module on every call. Unlike sharedModule, it leaves out the notes store,
 * NotesDatabase, AppModules.registerDatabase, the recording services and the AppModules view
 * models.
 */
fun createBaseModule(): Module = module {
    registerCore()
    registerPreferences()
    AppModules.registerPreferences(this)
    AppModules.registerAuth(this)
    registerDatabases(useTestDatabases = false)
    registerAuthModule()
    AppModules.registerSettings(this)
    registerSessionModule()
}

fun Module.registerCore() {
    registerSyncStorage()
}

fun Module.registerAuthModule() {
    registerAuthServices()
}

fun Module.registerSessionModule() {
    registerSession()
}

private fun Module.registerSyncStorage() {
    single {
        AppExecutors()
    }
}

fun Module.registerDatabases(useTestDatabases: Boolean) {
    single {
        // runBlocking holds the thread that first resolves AppDatabase until the migration
        // finishes, so every consumer receives a database whose data has already been copied.
        runBlocking {
            val db = AppDatabase.getInstance(
                androidContext(),
                get<AppExecutors>()
            )
            val idk : MoneyDatabase = get()
            Log.d("KOIN","Инициализация базы данных AppDatabase")

            // Data migration from MoneyDatabase runs off the calling thread.
            withContext(Dispatchers.IO) {
                Log.d("KOIN","Начали перемещение данных")
                // A new money file writes its default categories on its disk executor as it opens:
                // the copy reads them once they are written.
                idk.openHelper.writableDatabase
                // The empty block on the disk executor's dispatcher returns only once that
                // executor has run it, so the copy below waits behind the tasks already queued
                // there.
                withContext(get<app.executors.AppExecutors>().diskIO.asCoroutineDispatcher()) {}
                DataTransfer.INSTANCE.migrateDataIfNeeded(idk, db)
                Log.d("KOIN","Закончили перемещение данных")
            }
            Log.d("KOIN","Возвращаем базу данных AppDatabase")
            db
        }
    }

    // NotesDatabase is registered here only in test mode; sharedModule registers it beside the
    // notes store.
    if (useTestDatabases) {
        single {
            NotesDatabase.getInstance(
                androidContext(),
                get<AppExecutors>()
            )
        }
    }
    single {
        CacheDatabase.getInstance(
            androidContext(),
            get<AppExecutors>()
        )
    }

    // One EstimateRepository instance is exposed under all four bound types, so getting any of
    // them yields the same object. Auth and FeatureFlags are resolved from other registrations.
    single<MeasurementService> {
        EstimateRepository.Companion(null).getInstance(get<AppDatabase>(),
            get<Auth>(),
            get<AppExecutors>(),
            androidContext(),
            get<FeatureFlags>())
    } binds arrayOf(MeasurementService::class, OrderDataSource::class, DataRepository::class, EstimateRepository::class)
}

fun Module.registerPreferences() {
    single {
        AppPreferences(androidContext())
    }
}

private fun Module.registerAuthServices() {
    single<AuthRepository> {
        AuthRepositoryImpl(
            androidContext(),
            get<AppPreferences>(),
            get<Auth>()
        )
    }
}

private fun Module.registerSession() {
    // Koin's viewModel definitions create one instance per ViewModel owner rather than a single
    // app-wide object.
    viewModel {
        AuthViewModel(androidContext(),get<AuthRepository>())
    }
    viewModel {
        InfoFragmentViewModel(get())
    }
}
