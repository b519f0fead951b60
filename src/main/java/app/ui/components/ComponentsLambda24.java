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
 * Column content with two DetailedHeaders: one short title with a value, and one long title with
 * an empty value to exercise wrapping.
 */
final class ComponentsLambda24 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda24 INSTANCE = new ComponentsLambda24();

    ComponentsLambda24() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-197522193, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-24.<anonymous> (Components.kt:1664)");
        }
        // Emits a column layout node that holds both headers.
        Modifier.a_2 companion = Modifier.a_5;
        // The measure policy and the modifier are resolved first, because they are written into
        // the new node.
        MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), f1.c_2.a.k(), composer, 0);
        int keyHash = k_2.a(composer, 0);
        y_2 localMap = composer.E();
        Modifier modifier = f1.h_2.e(composer, companion);
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.k;
        Function0<ComposeUiNode> constructor = nodeCompanion.a();
        // This check must run before the node-starting sequence.
        if (!(composer.y() instanceof s0.g_2)) {
            k_2.c();
        }
        // Balanced with the end call below. The node is created only in the first branch;
        // otherwise the existing one is reused.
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
        // The key hash is written only when the node is new or the stored value differs.
        if (nodeComposer.n() || !Intrinsics.areEqual(nodeComposer.g(), keyHash)) {
            nodeComposer.J(keyHash);
            nodeComposer.f(keyHash, setKeyHash);
        }
        k4_2.b(nodeComposer, modifier, nodeCompanion.d());
        x.k_2 columnScope = x.k_2.a;
        // The flags and masks of the two calls differ. The first passes true in the sixth argument
        // (flags 12779574, mask 860); the second passes false (flags 12582966, mask 892).
        ComponentsKt.DetailedHeader("Клиенты", ComponentsLambda24Action.INSTANCE, null, null, 0L, true, false, "иван", null, 0.0f, composer, 12779574, 860);
        // The empty value string and the long title check layout with no value and with
        // overflowing text.
        ComponentsKt.DetailedHeader("Клиенты или очень длинный текст заголовка для проверка отображения его", ComponentsLambda24TextAction.INSTANCE, null, null, 0L, false, false, "", null, 0.0f, composer, 12582966, 892);
        // This closes the column node and must come after both headers.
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
