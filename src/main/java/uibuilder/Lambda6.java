package uibuilder;

import androidx.compose.foundation.layout.n_2;

import c2.k0_2;

import components.ScaffoldComponentsKt;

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

final class Lambda6 extends Lambda implements Function3 {
    public static final Lambda6 instance = new Lambda6();

    Lambda6() {
        super(3);
    }

    /**
     * Content of the scaffold: a centered, padded column holding a title and a description.
     */
    public final void content(m0_2 it, m_2 $composer, int $changed) {
        // Fails fast if the padding argument is null.
        Intrinsics.checkNotNullParameter(it, "it");
        if (($changed & 0x51) == 16 && $composer.w()) {
            $composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(636678228, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-6.<anonymous> (UiBuilderActivity.kt:92)");
            }
            f1.c_2.b_2 horizontalAlignment = f1.c_2.a.g();
            // The modifier fills the maximum width with a fraction of 1, the default, and adds 16
            // dp of padding. The padding value from the scaffold is not applied.
            j_2 modifier = n_2.i(androidx.compose.foundation.layout.q_2.f(j_2.a_5, 0.0F, 1, null), i_2.k(16));
            // Uses a centered vertical arrangement with the horizontal alignment above. A flag
            // value of 54 marks both arguments as static.
            k0_2 measurePolicy = h_2.a(x.a_2.a.b(), horizontalAlignment, $composer, 54);
            // inlined layout node setup
            int compositeKeyHash = k_2.a($composer, 0);
            y_2 localMap = $composer.E();
            j_2 materializedModifier = f1.h_2.e($composer, modifier);
            g_2.a_2 nodeCompanion = g_2.k;
            Function0<g_2> nodeFactory = nodeCompanion.a();
            // This follows the same node-emission sequence as in Lambda3, and it must keep the
            // same order: check the applier, open the node, create or reuse it, run the updater,
            // then close it with P.
            if (!($composer.y() instanceof s0.g_2)) {
                k_2.c();
            }
            $composer.v();
            if ($composer.n()) {
                $composer.H(nodeFactory);
            } else {
                $composer.G();
            }
            m_2 updater = k4_2.a($composer);
            k4_2.b(updater, measurePolicy, nodeCompanion.c());
            k4_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The compositeKeyHash is written only on insert or when it changed.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            k4_2.b(updater, materializedModifier, nodeCompanion.d());
            x.k_2 layoutScope = x.k_2.a;
            // These are literal placeholder texts. A flag value of 6 tells the callee that the
            // string argument is static.
            ScaffoldComponentsKt.title("Здесь будет функционал по настройке пользовательского интерфейса... меню, действия, экраны и т.д.", $composer, 6);
            ScaffoldComponentsKt.description("\nСхемы рабочих пространств - это сохраненные настройки пользовательского интерфейса для ваших нужд. Например можно настроить пользовательский интерфейс для разных вариантов использования приложения...", $composer, 6);
            $composer.P();
            if (p_2.J()) {
                p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((m0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
