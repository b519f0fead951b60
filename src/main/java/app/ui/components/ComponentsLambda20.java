package app.ui.components;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.k4_2;
import s0.k_2;
import s0.y_2;

import kotlin.Unit;

import x.h_2;
import kotlin.jvm.functions.Function0;

/**
 * Column content holding one Header, wrapped by lambda21.
 */
final class ComponentsLambda20 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda20 INSTANCE = new ComponentsLambda20();

    ComponentsLambda20() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1230708259, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-20.<anonymous> (Components.kt:1636)");
        }
        // Emits a column layout node that holds the header.
        Modifier.a_2 companion = Modifier.a_5;
        // The measure policy and the modifier are resolved before the node starts, because they
        // are written into the node below.
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), f1.c_2.a.k(), composer, 0);
        int keyHash = k_2.a(composer, 0);
        y_2 localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, companion);
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.k;
        Function0<ComposeUiNode> constructor = nodeCompanion.a();
        // This check runs before the node is started, so the node-starting sequence below only
        // runs past it.
        if (!(composer.y() instanceof s0.g_2)) {
            k_2.c();
        }
        // Start and end must stay balanced. The node is created only in the first branch;
        // otherwise the existing node is reused.
        composer.v();
        if (composer.n()) {
            composer.H(constructor);
        } else {
            composer.G();
        }
        Composer nodeComposer = k4_2.a(composer);
        k4_2.b(nodeComposer, measurePolicy, nodeCompanion.c());
        k4_2.b(nodeComposer, localMap, nodeCompanion.e());
        Function2 setKeyHash = nodeCompanion.b();
        // The key hash is written only when the node is new or the stored hash differs, to avoid
        // repeat writes.
        if (nodeComposer.n() || !Intrinsics.areEqual(nodeComposer.g(), keyHash)) {
            nodeComposer.J(keyHash);
            nodeComposer.f(keyHash, setKeyHash);
        }
        k4_2.b(nodeComposer, modifier, nodeCompanion.d());
        x.k_2 columnScope = x.k_2.a;
        // The click action is an empty shared lambda. Flags 24630 and mask 108 match the arguments
        // supplied.
        ComponentsKt.Header("Клиенты", ComponentsLambda20Action.INSTANCE, null, false, true, null, null, composer, 24630, 108);
        // This closes the node opened above and must run before the trace ends.
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
