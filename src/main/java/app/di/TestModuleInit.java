/*
 * Serves as the module body behind AppModules' private testModule. install applies the same four
 * groups in the same order as ReleaseModuleInit, so both modules carry the same types bound to the
 * same factories, and invoke returns Unit to fit Function1.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class TestModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final TestModuleInit INSTANCE = new TestModuleInit();

    TestModuleInit() {
        super(1);
    }

    public final void install(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Because registering creates nothing, this call order sets up no lookup dependency,
        // matching ReleaseModuleInit.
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
