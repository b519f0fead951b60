/*
 * Serves as the module body that ModuleDSLKt.module runs to build AppModules' public module. It
 * applies the four install groups to the new Module, and invoke adapts install to the Function1
 * shape by returning Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class ReleaseModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ReleaseModuleInit INSTANCE = new ReleaseModuleInit();

    ReleaseModuleInit() {
        super(1);
    }

    public final void install(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Registering creates nothing, so the order of these four calls sets up no lookup
        // dependency. The groups register distinct types, so none overwrites another's definition.
        AppModules.installCore($this$module);
        AppModules.installMoney($this$module);
        AppModules.installFeatures($this$module);
        AppModules.installServices($this$module);
    }

    @Override
    public Unit invoke(Module module) {
        install(module);
        return Unit.INSTANCE;
    }
}
