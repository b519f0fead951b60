package app.compose.notifications;

import a1.ComposableLambdaKt;

import app.res.FontRes;
import app.res.StringRes;
import app.ui.components.ComponentsKt;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.Modifier;

import gm.Function0;
import gm.Function2;
import gm.Function3;

import h2.StringResources_androidKt;

import hm.Intrinsics;
import hm.Lambda;

import m0.IconKt;
import m0.TextKt;

import s0.Applier;
import s0.Composer;
import s0.ComposerKt;
import s0.Updater;
import s0.y_2;

import tl.Unit;

import x.RowScope;

/**
 * Shared composable lambdas for the notifications screen. Lambdas 1 to 3 are tab pages, 4 is the
 * top bar title, 5 is the action icon, and 6 holds the bar's trailing actions.
 */
public final class NotificationsSingletons {
   public static final NotificationsSingletons INSTANCE = new NotificationsSingletons();
   public static Function2<Composer, Integer, Unit> lambda1;
   public static Function2<Composer, Integer, Unit> lambda2;
   public static Function2<Composer, Integer, Unit> lambda3;
   public static Function2<Composer, Integer, Unit> lambda4;
   public static Function2<Composer, Integer, Unit> lambda5;
   public static Function3<RowScope, Composer, Integer, Unit> lambda6;

   static {
      // The key must match the one passed to ComposerKt.S in the same lambda's Content.
      lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(499504980, false, NotificationsSingletons.Lambda1.INSTANCE);
      lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(1447994709, false, NotificationsSingletons.Lambda2.INSTANCE);
      lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(-1898482858, false, NotificationsSingletons.Lambda3.INSTANCE);
      lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(1413844614, false, NotificationsSingletons.Lambda4.INSTANCE);
      lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.c(322438312, false, NotificationsSingletons.Lambda5.INSTANCE);
      lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(-1874474181, false, NotificationsSingletons.Lambda6.INSTANCE);
   }

   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final Function2<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   public final Function2<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   public final Function2<Composer, Integer, Unit> getLambda5() {
      return lambda5;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
      return lambda6;
   }

   /**
    * Empty-state page for the reminders tab. The text is a fixed literal rather than a resource,
    * so it is not localized.
    */
   static final class Lambda1 extends Lambda implements Function2 {
      public static final Lambda1 INSTANCE = new Lambda1();

      Lambda1() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(499504980, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-1.<anonymous> (NotificationsScreen.kt:40)");
            }

            // The 6 flag tells the callee the string argument is static, so it never has to
            // compare it.
            ComponentsKt.TextForEmptyTab("Здесь будут все ваши напоминания...", $composer, 6);
            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }

   /**
    * Empty-state page for the notifications tab.
    */
   static final class Lambda2 extends Lambda implements Function2 {
      public static final Lambda2 INSTANCE = new Lambda2();

      Lambda2() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(1447994709, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:45)");
            }

            ComponentsKt.TextForEmptyTab("Здесь будут все ваши уведомления...", $composer, 6);
            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }

   /**
    * Empty-state page for the news tab.
    */
   static final class Lambda3 extends Lambda implements Function2 {
      public static final Lambda3 INSTANCE = new Lambda3();

      Lambda3() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(-1898482858, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-3.<anonymous> (NotificationsScreen.kt:50)");
            }

            ComponentsKt.TextForEmptyTab("Здесь будут новости...", $composer, 6);
            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }

   /**
    * Title content: a column holding the localized notifications title in the title font.
    */
   static final class Lambda4 extends Lambda implements Function2 {
      public static final Lambda4 INSTANCE = new Lambda4();

      Lambda4() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(1413844614, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-4.<anonymous> (NotificationsScreen.kt:65)");
            }

            Modifier.Companion modifier = Modifier.a_5;
            // Vertical arrangement with start alignment. The policy is computed before the node is
            // emitted because the updater writes it into the node.
            MeasurePolicy measurePolicy = x.h_2.a(x.a_2.a.g(), Alignment.a.k(), $composer, 0);
            int compositeKeyHash = s0.k_2.a($composer, 0);
            y_2 localMap = $composer.E();
            Modifier materialized = f1.h_2.e($composer, modifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            // Emitting a node needs an Applier. Any other composer type ends up in the runtime's
            // error path.
            if (!($composer.y() instanceof Applier)) {
               s0.k_2.c();
            }

            // Emit the layout node: create it when inserting, otherwise reuse the existing one.
            $composer.v();
            if ($composer.n()) {
               $composer.H(constructor);
            } else {
               $composer.G();
            }

            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only on insert or when it changed, which avoids redundant
            // node updates.
            if (updater.n() || !Intrinsics.c(updater.g(), compositeKeyHash)) {
               updater.J(compositeKeyHash);
               updater.f(compositeKeyHash, setCompositeKeyHash);
            }

            Updater.b(updater, materialized, nodeFactory.d());
            x.k_2 columnScope = x.k_2.a;
            // The final mask 131006 marks which of the many optional parameters take their
            // defaults. Only the text and the style are supplied.
            TextKt.b(StringResources_androidKt.b(StringRes.notifications, $composer, 0), null, 0L, 0L, null, null, q2.n_2.b(q2.r_2.d(FontRes.titleFont, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            $composer.P();
            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }

   /**
    * Icon for the top bar action button. The content description passed is null.
    */
   static final class Lambda5 extends Lambda implements Function2 {
      public static final Lambda5 INSTANCE = new Lambda5();

      Lambda5() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(322438312, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-5.<anonymous> (NotificationsScreen.kt:88)");
            }

            // Flag 48 marks the null description as static. The value 12 marks the trailing
            // modifier and tint parameters as defaulted.
            IconKt.b(o0.c_2.a(n0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }

   /**
    * Trailing actions slot of the top bar. It is intentionally empty here.
    */
   static final class Lambda6 extends Lambda implements Function3 {
      public static final Lambda6 INSTANCE = new Lambda6();

      Lambda6() {
         super(3);
      }

      public final void Content(RowScope $this$TopAppBar, Composer $composer, int it) {
         Intrinsics.h($this$TopAppBar, "$this$TopAppBar");
         if ((it & 81) != 16 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(-1874474181, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-6.<anonymous> (NotificationsScreen.kt:93)");
            }

            if (ComposerKt.J()) {
               ComposerKt.R();
            }
         } else {
            $composer.B();
         }
      }

      @Override
      public Object j(Object scope, Object composer, Object changed) {
         this.Content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
         return Unit.a;
      }
   }
}
