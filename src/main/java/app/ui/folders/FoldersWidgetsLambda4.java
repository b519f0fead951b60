/*
 * Calls FolderWidgets.FolderWidget six times with literal titles, counts and dates. Before those
 * calls, render sets up one node through short-named Composer and Updater calls. It gathers a
 * MeasurePolicy, a key hash, a local map and a modifier, creates or reuses the node, and writes
 * those four values through Updater. FoldersWidgetsLambda5 reaches this body through
 * FoldersWidgetsComposables.getLambda4().
 */
package app.ui.folders;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.ComposedModifierKt;
import f1.Modifier;

import gm.Function0;
import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import java.util.Calendar;
import java.util.Date;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.Updater;

import tl.Unit;

import x.h_2;

final class FoldersWidgetsLambda4 extends Lambda implements Function2 {
    public static final FoldersWidgetsLambda4 INSTANCE = new FoldersWidgetsLambda4();

    FoldersWidgetsLambda4() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Only when (i & 11) == 2 and composer.w() is true does it call composer.B() and nothing
        // else; for example, i = 3 always takes the else branch.
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            // ComposerKt.S here and ComposerKt.R at the end are each gated by ComposerKt.J(); key
            // 835675064 equals the one FoldersWidgetsComposables uses for lambda4.
            if (ComposerKt.J()) {
                ComposerKt.S(835675064, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-4.<anonymous> (FoldersWidgets.kt:461)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // The policy, hash, local map and modifier are all read before the node step, because
            // Updater writes them into nodeUpdater afterwards.
            MeasurePolicy measurePolicy = h_2.a(x.a_2.a.g(), Alignment.a.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            Modifier modifier = ComposedModifierKt.e(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.v();
            // composer.n() picks between handing nodeFactory to composer.H and calling
            // composer.G(); nodeFactory is used only on the first branch.
            if (composer.n()) {
                composer.H(nodeFactory);
            } else {
                composer.G();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, measurePolicy, nodeCompanion.c());
            Updater.b(nodeUpdater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // nodeUpdater.J and nodeUpdater.f run only when nodeUpdater.n() is true or
            // Intrinsics.c returns false for nodeUpdater.g() and the hash.
            if (nodeUpdater.n() || !Intrinsics.c(nodeUpdater.g(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.J(Integer.valueOf(compositeKeyHash));
                nodeUpdater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, modifier, nodeCompanion.d());
            x.k_2 layoutScope = x.k_2.a;
            // The first two calls differ only in title, in the eleventh argument (false versus
            // true) and in the last two ints; the fourth call passes zero for all three counts.
            FolderWidgets.FolderWidget("Начать обучение sfdkjf ldsjf jsdkfj sdlkfj sldjkflsdkj lkjsd lkfjlsdkjflsdjfowejfoisdjlfkj lksjf ljsdfoiewj flksdjf ljweoif jsldkjf oweij foeis jlksdfjsdo jfis lk", 3, 10, 4, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            FolderWidgets.FolderWidget("Сделать по дому все что можно до осени", 3, 10, 4, false, null, null, null, false, false, true, null, null, null, null, 0L, 0L, composer, 3510, 6, 130032);
            FolderWidgets.FolderWidget("Ежедневник", 14, 24, 1, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            FolderWidgets.FolderWidget("Пустая папка", 0, 0, 0, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            // firstDate and secondDate both take the moment of construction, while the fifth
            // call's third date comes from ss.a_2.G applied to the Calendar time.
            Date firstDate = new Date();
            Date secondDate = new Date();
            Date currentTime = Calendar.getInstance().getTime();
            Intrinsics.g(currentTime, "getTime(...)");
            FolderWidgets.FolderWidget("Дом. До осени", 2, 8, 3, true, firstDate, secondDate, ss.a_2.G(currentTime), false, false, false, null, null, null, null, 0L, 0L, composer, 19164598, 0, 130816);
            Date baseTime = Calendar.getInstance().getTime();
            Intrinsics.g(baseTime, "getTime(...)");
            // The sixth call repeats the fifth call's title and counts, but takes dates from
            // ss.a_2.W, a fresh Calendar read and ss.a_2.V.
            Date shiftedDate = ss.a_2.W(baseTime);
            Date currentDate = Calendar.getInstance().getTime();
            Date endBaseTime = Calendar.getInstance().getTime();
            Intrinsics.g(endBaseTime, "getTime(...)");
            FolderWidgets.FolderWidget("Дом. До осени", 2, 8, 3, true, shiftedDate, currentDate, ss.a_2.V(endBaseTime), false, false, false, null, null, null, null, 0L, 0L, composer, 19164598, 0, 130816);
            // Runs once, after all six FolderWidget calls, and only on the non-skipping branch.
            composer.P();
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
