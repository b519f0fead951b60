/*
 * Sets up the app's dependency containers when the process starts. The constructor publishes the
 * object in a static field, and attachBaseContext installs MultiDex. onCreate then runs Dagger
 * injection to fill the two injector fields, builds the executors and the preferences object kept
 * in a static field, and finally starts Koin. Fragments get their Dagger injector through
 * supportFragmentInjector, which returns null until onCreate has run.
 */
package net.pelrelin.vp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import app.core.AppExecutors;
import app.di.AppModules;
import app.di2.ModulesKt;
import app.prefs.AppPreferences;
import injection.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.KoinApplication;

import javax.inject.Inject;

public final class BasicApp extends Application implements HasSupportFragmentInjector {

    public static final int DEFAULT_LIMIT = 8;
    public static final Companion companion = new Companion(null);
    private static BasicApp instance;
    private AppExecutors appComponent;

    @Inject
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    private static AppPreferences appHelper;

    public BasicApp() {
        // Stored in the constructor, so the static reference exists as soon as the framework
        // builds the application, before onCreate.
        BasicApp.instance = this;
    }

    /**
     * Does a Dagger injection
     */
    private void injectDependencies() {
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return getSupportFragmentInjector();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed right after the base context is attached and ahead of onCreate, so classes in
        // secondary dex files can load before any app code uses them.
        MultiDex.install(this);
    }

    public final DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
        return this.supportFragmentInjector;
    }

    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects (excluding content providers) have been created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first: it fills supportFragmentInjector and activityInjector, which
        // stay null until this call.
        injectDependencies();
        appComponent = new AppExecutors();
        Object preferencesCompanion = AppPreferences.companion;
        Context applicationContext = this.getApplicationContext();
        appHelper = new AppPreferences(applicationContext);

        // Koin starts only after the Dagger graph and preferences exist; its block sets INFO
        // logging, the Android context, properties from koin.properties and the two modules.
        org.koin.core.context.DefaultContextExtKt.startKoin(new Function1<KoinApplication, Unit>() {
            public final void configure(KoinApplication $this$startKoin) {
                org.koin.android.ext.koin.KoinExtKt.androidLogger($this$startKoin, org.koin.core.logger.Level.INFO);
                org.koin.android.ext.koin.KoinExtKt.androidContext($this$startKoin, BasicApp.this);
                org.koin.android.ext.koin.KoinExtKt.androidFileProperties($this$startKoin, "koin.properties");
                $this$startKoin.modules(AppModules.getModule(), ModulesKt.getSharedModule());
            }

            @Override
            public Unit invoke(KoinApplication koinApplication) {
                // This is the method Kotlin calls on the function object; it delegates to
                // configure and returns Unit because the function type expects a value.
                this.configure(koinApplication);
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only reaches the private one so the
         * static companion field can be created.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
