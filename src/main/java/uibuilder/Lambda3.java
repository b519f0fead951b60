package uibuilder;

import c2.k0_2;

import e2.g_2;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.a4_2;

import q2.n_2;
import q2.r_2;

import resources.FontRes;
import app.res.StringRes;

import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.y_2;

import kotlin.Unit;

import x.h_2;
import kotlin.jvm.functions.Function0;

final class Lambda3 extends Lambda implements Function2 {
    public static final Lambda3 instance = new Lambda3();

    Lambda3() {
        super(2);
    }

    /**
     * Builds the top bar title as a column holding one text line.
     */
    public final void content(m_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(2039574641, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-3.<anonymous> (UiBuilderActivity.kt:60)");
            }
            j_2.a_2 modifier = j_2.a_5;
            // The measure policy has to exist before the node is emitted, because it is the first
            // thing the updater sets.
            k0_2 measurePolicy = h_2.a(x.a_2.a.g(), f1.c_2.a.k(), $composer, 0);
            // inlined layout node setup
            int compositeKeyHash = k_2.a($composer, 0);
            y_2 localMap = $composer.E();
            j_2 materializedModifier = f1.h_2.e($composer, modifier);
            g_2.a_2 nodeCompanion = g_2.k;
            Function0<g_2> nodeFactory = nodeCompanion.a();
            // Emitting a node needs an applier of the expected type. k_2.c runs when the applier
            // is something else.
            if (!($composer.y() instanceof s0.g_2)) {
                k_2.c();
            }
            $composer.v();
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if ($composer.n()) {
                $composer.H(nodeFactory);
            } else {
                $composer.G();
            }
            m_2 updater = k4_2.a($composer);
            k4_2.b(updater, measurePolicy, nodeCompanion.c());
            k4_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The compositeKeyHash is set only on insert or when it changed, so stored state is
            // not rewritten on every recomposition.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            k4_2.b(updater, materializedModifier, nodeCompanion.d());
            x.k_2 layoutScope = x.k_2.a;
            // The title text uses the app's title font and the string resource. The mask 131006
            // leaves all other arguments at their defaults.
            a4_2.b(h2.j_2.b(StringRes.uiBuilderTitle, $composer, 0), null, 0L, 0L, null, null, n_2.b(r_2.d(FontRes.titleFont, null, 0, 0, 14, null)),
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            // This closes the node that v opened, and it must stay paired with that call.
            $composer.P();
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
