package app.templates;

import androidx.compose.foundation.layout.n_2;

import app.ui.components.ComponentsKt;

import c2.k0_2;

import e2.g_2;

import f1.j_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.p_2;
import s0.y_2;

import kotlin.Unit;

import x.h_2;
import x.m0_2;

import z2.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three-argument composable that receives a layout value and shows the empty-list placeholder in a
 * full-width column with 16 padding.
 */
final class TemplatesLambda3 extends Lambda implements Function3 {
    public static final TemplatesLambda3 INSTANCE = new TemplatesLambda3();

    TemplatesLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((m0_2) it, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m0_2 it, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This variant checks mask 81 against 16 because it has three parameters, not two.
        if ((changed & 81) != 16 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(876670338, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-3.<anonymous> (TemplatesScreen.kt:166)");
            }
            // inlined column layout holding the placeholder text
            f1.c_2.b_2 alignment = f1.c_2.a.g();
            j_2 modifier = n_2.i(androidx.compose.foundation.layout.q_2.f(j_2.a_5, 0.0f, 1, null), i_2.k(16));
            k0_2 measurePolicy = h_2.a(x.a_2.a.b(), alignment, composer, 54);
            int computeKey = k_2.a(composer, 0);
            y_2 currentCompositionLocalMap = composer.E();
            j_2 materializedModifier = f1.h_2.e(composer, modifier);
            g_2.a_2 consts = g_2.k;
            Function0<g_2> factory = consts.a();
            // The applier must be of the expected node type; otherwise k_2.c is called before the
            // node is emitted.
            if (!(composer.y() instanceof s0.g_2)) {
                k_2.c();
            }
            composer.v();
            // A new node is created from the factory while inserting; on recomposition the
            // existing node is reused.
            if (composer.n()) {
                composer.H(factory);
            } else {
                composer.G();
            }
            m_2 nodeComposer = k4_2.a(composer);
            // Measure policy, composition locals and modifier are written into the node in this
            // fixed order. Keep the order, or the node is set up differently.
            k4_2.b(nodeComposer, measurePolicy, consts.c());
            k4_2.b(nodeComposer, currentCompositionLocalMap, consts.e());
            Function2 setKeyHash = consts.b();
            // The key hash is set again only on insert or when it differs from the stored one,
            // which avoids redundant writes.
            if (nodeComposer.n() || !Intrinsics.areEqual(nodeComposer.g(), computeKey)) {
                nodeComposer.J(computeKey);
                nodeComposer.f(computeKey, setKeyHash);
            }
            k4_2.b(nodeComposer, materializedModifier, consts.d());
            x.k_2 columnScope = x.k_2.a;
            ComponentsKt.PlaceholderText("Здесь будут ваши шаблоны...", composer, 6);
            // Closes the node opened by v above; the two calls must stay paired.
            composer.P();
            if (p_2.J()) {
                p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
