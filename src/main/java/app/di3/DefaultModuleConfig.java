/*
 * Module body for the default module. It registers the same groups as createAppModule's
 * declaration, in the same order, but with the database flag true and with no call-record store or
 * recorder facade.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

/**
 * Default module configuration without CallRecorderFacade
 */
final class DefaultModuleConfig extends Lambda implements Function1 {
    public static final DefaultModuleConfig INSTANCE = new DefaultModuleConfig();

    DefaultModuleConfig() {
        super(1);
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppModules.registerNotesStore(module);
        AppModules.registerPreferences(module);
        AppModules.registerDatabase(module, true);
        AppModules.registerRecordingServices(module, null);
        AppModules.registerAuth(module);
        AppModules.registerSettings(module);
        // Mask 1 makes the bridge pass a null facade, so no CallRecorderFacade definition is
        // added.
        AppModules.registerViewModels$default(module, null, 1, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }
}
