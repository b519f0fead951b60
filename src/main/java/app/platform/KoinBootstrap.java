/*
 * Starts Koin dependency injection for the app, giving it the Android context and loading three
 * modules from one configuration block.
 */
package app.platform;

import android.content.Context;

import app.di3.AppModules; // createAppModule and the default module are app.di3's
import app.di2.ModulesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public class KoinBootstrap {
  private final Context context;

  public KoinBootstrap(Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return this.context;
  }

  /**
   * Passes a configuration block to org.koin.core.context.DefaultContextExtKt.a. The block registers the Android context and three
   * modules.
   */
  public final void initDependencyInjection() {
    // Koin holds one global application, so this should run once per process; a second start
    // fails.
    org.koin.core.context.DefaultContextExtKt.startKoin(
            new Function1<KoinApplication, Unit>() {
              public final void configureKoin(KoinApplication $this$startKoin) {
                // The context must be registered so Android-aware definitions in the modules can
                // resolve it.
                KoinExtKt.androidContext($this$startKoin, KoinBootstrap.this.getContext());
                $this$startKoin.modules(
                        AppModules.createAppModule$default(null, null, 3, null),
                        AppModules.getModule(),
                        ModulesKt.createBaseModule());
              }

              @Override
              public Unit invoke(KoinApplication application) {
                // invoke only adapts the block to Function1, and configureKoin does the work.
                configureKoin(application);
                return Unit.INSTANCE;
              }
            });
  }
}
