/*
 * Creates six composable lambdas for the notifications screen, each wrapped once in the static
 * initializer and returned through getters on INSTANCE. The first three are the tab pages, each
 * showing a fixed message through TextForEmptyTab. The fourth is the top-bar title: a column
 * holding the notifications string in the title font. The fifth draws a filled back-arrow icon
 * inside the icon button, and the sixth, a RowScope lambda for the top-bar actions, emits nothing.
 * Every body tests the change flags and then either skips through skipToGroupEnd or composes
 * between optional trace start and end calls.
 */
package app.compose.notifications;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.res.FontRes;
import app.res.StringRes;
import app.ui.components.ComponentsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import compose.FontJava;
import compose.UpdaterJava;

public final class NotificationsSingletons {
   /**
    * NotificationsScreenKt reads the lambdas through this instance's getters.
    */
   public static final NotificationsSingletons INSTANCE = new NotificationsSingletons();
   /**
    * lambda1 to lambda3 go, in this order, into the pages list of NotificationsScreen. lambda4 and
    * lambda6 fill the title and actions slots of the top app bar, and lambda5 is the icon button
    * content.
    */
   public static Function2<Composer, Integer, Unit> lambda1;
   public static Function2<Composer, Integer, Unit> lambda2;
   public static Function2<Composer, Integer, Unit> lambda3;
   public static Function2<Composer, Integer, Unit> lambda4;
   public static Function2<Composer, Integer, Unit> lambda5;
   public static Function3<RowScope, Composer, Integer, Unit> lambda6;

   static {
      // The key must match the one passed to ComposerKt.traceEventStart in the same lambda's Content.
      lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(499504980, false, NotificationsSingletons.Lambda1.INSTANCE);
      lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1447994709, false, NotificationsSingletons.Lambda2.INSTANCE);
      lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1898482858, false, NotificationsSingletons.Lambda3.INSTANCE);
      lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1413844614, false, NotificationsSingletons.Lambda4.INSTANCE);
      lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(322438312, false, NotificationsSingletons.Lambda5.INSTANCE);
      lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1874474181, false, NotificationsSingletons.Lambda6.INSTANCE);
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

   static final class Lambda1 extends Lambda implements Function2 {
      public static final Lambda1 INSTANCE = new Lambda1();

      Lambda1() {
         // Arity 2 matches Function2: composer plus boxed changed flags.
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         // Worked case: it = 0 means the caller gave no change info; 0 & 11 is 0, not 2, so the
         // body runs.
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(499504980, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-1.<anonymous> (NotificationsScreen.kt:40)");
            }

            // Flag 6 marks the string literal as a static argument of TextForEmptyTab.
            ComponentsKt.TextForEmptyTab("Здесь будут все ваши напоминания...", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda2 extends Lambda implements Function2 {
      public static final Lambda2 INSTANCE = new Lambda2();

      Lambda2() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1447994709, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-2.<anonymous> (NotificationsScreen.kt:45)");
            }

            // Same shape as the first page, with the second tab's message.
            ComponentsKt.TextForEmptyTab("Здесь будут все ваши уведомления...", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda3 extends Lambda implements Function2 {
      public static final Lambda3 INSTANCE = new Lambda3();

      Lambda3() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1898482858, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-3.<anonymous> (NotificationsScreen.kt:50)");
            }

            // Same shape again, with the third tab's message.
            ComponentsKt.TextForEmptyTab("Здесь будут новости...", $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda4 extends Lambda implements Function2 {
      public static final Lambda4 INSTANCE = new Lambda4();

      Lambda4() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1413844614, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-4.<anonymous> (NotificationsScreen.kt:65)");
            }

            // Empty modifier, so the column gets no size, padding or other behaviour of its own.
            Modifier.Companion modifier = Modifier.Companion;
            // Stacks children from the top, aligned to the start edge. It is computed before the
            // node exists because it is written onto the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Hash of the current position in the composition, written onto the node further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            // Snapshot of the composition locals in scope, also written onto the node.
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements against this composer before the node receives
            // the modifier.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            // The composer must have an applier before a node is emitted; otherwise invalidApplier
            // is called.
            if (!($composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            // Emit the layout node: create it when inserting, otherwise reuse the existing one.
            $composer.startReusableNode();
            // Inserting is true the first time this group composes, so the factory's constructor
            // creates the node. On later passes useNode reuses the node already there.
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Composer updater = UpdaterJava.updater($composer);
            UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the stored hash differs. On the
            // first composition inserting is true, so it is written; a recomposition with the same
            // hash skips the apply.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
               updater.updateRememberedValue(compositeKeyHash);
               updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            UpdaterJava.set(updater, materialized, nodeFactory.getSetModifier());
            // Mask 131006 is all 17 parameter bits except bit 0 (text) and bit 6 (fontFamily), so
            // only the string and the title font are given and every other Text parameter uses its
            // default.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.notifications, $composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(FontRes.titleFont)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            // Closes the node opened by startReusableNode after the Text, so the Text becomes this
            // column's child; the two calls must stay paired.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda5 extends Lambda implements Function2 {
      public static final Lambda5 INSTANCE = new Lambda5();

      Lambda5() {
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(322438312, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-5.<anonymous> (NotificationsScreen.kt:88)");
            }

            // No content description is given. Mask 12 sets bits 2 and 3, so modifier and tint
            // take their defaults.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda6 extends Lambda implements Function3 {
      public static final Lambda6 INSTANCE = new Lambda6();

      Lambda6() {
         super(3);
      }

      public final void Content(RowScope $this$TopAppBar, Composer $composer, int it) {
         // Throws if the RowScope receiver supplied by TopAppBar is null.
         Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
         // Worked case: it = 17 keeps the low bit, and (17 & 81) is 17, so the body runs even
         // while the composer could skip.
         if ((it & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1874474181, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-6.<anonymous> (NotificationsScreen.kt:93)");
            }

            // The body is empty, so the top bar's actions row gets no items.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         this.Content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
