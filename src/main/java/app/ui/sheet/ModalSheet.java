/*
 * Two Compose composables, each drawing a single Box: a small bordered bar built from a padding,
 * border and size modifier chain, and an empty Box whose only content is its padding. Both follow
 * the same sequence: open a restart group, then either draw or skip, then close the group. When
 * the composer returns a scope, they register a lambda that calls the same function again, so
 * Compose can recompose it on its own.
 */
package app.ui.sheet;

import androidx.compose.foundation.layout.BoxKt;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import compose.BorderJava;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;

public final class ModalSheet {
   /**
    * Takes only the Composer and the $changed flags; the modifiers and colour are fixed, so every
    * call draws the same bar.
    */
   public static final void ModalSheetTopIndicator(Composer composer, final int $changed) {
      // The group key matches the one passed to ComposerKt.traceEventStart below.
      Composer restartingComposer = composer.startRestartGroup(-42651828);
      // The body is skipped only when $changed is 0 and getSkipping() returns true. skipToGroupEnd() is called in that
      // case instead.
      if ($changed != 0 || !restartingComposer.getSkipping()) {
         // traceEventStart runs only while a trace is in progress, and the matching traceEventEnd
         // below is guarded by the same check, so the two stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-42651828, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetTopIndicator (ModalSheet.kt:14)");
         }

         // The chain starts from padding with 0, 12, 0 and 6 dp, and each later call wraps the
         // modifier before it, so border and size are added on top of this padding.
         Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(12), 0.0f, DpJava.dp(6));
         float borderWidth = DpJava.dp(4);
         long borderDarkColorPrimary = ColorJava.gray();
         float radius = DpJava.dp(20);
         // Border width is 4 dp, the same as the bar height set next, drawn in ColorJava.gray() on
         // a shape with 20 dp rounded corners.
         Modifier startModifier = BorderJava.border(modifier, borderWidth, borderDarkColorPrimary, RoundedCornerShapeJava.roundedCornerShape(radius));
         // Width 30 dp is applied first and height 4 dp second, both wrapping the bordered
         // modifier, which fixes the bar at 30 by 4 dp.
         Modifier indicatorModifier = SizeJava.height(SizeJava.width(startModifier, DpJava.dp(30)), DpJava.dp(4));
         BoxKt.Box(indicatorModifier, restartingComposer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartingComposer.skipToGroupEnd();
      }

      // A fresh instance is created on each call; super(2) declares the two arguments that invoke
      // receives.
      final class IndicatorContent extends Lambda implements Function2 {
         IndicatorContent() {
            super(2);
         }

         public final void render(Composer composer, int id) {
            // The restart reuses the captured $changed with bit 1 set, passed through RecomposeScopeImplKt.updateChangedFlags.
            ModalSheetTopIndicator(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
         }

         /**
          * Compose calls this with a Composer and a boxed Integer; the integer is unboxed, passed
          * to render, and Unit is returned.
          */
         public Object invoke(Object composer, Object changed) {
            this.render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // This closes the group opened at the start on both the draw path and the skip path; the
      // restart lambda is registered only when a non-null scope comes back.
      ScopeUpdateScope scope = restartingComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new IndicatorContent());
      }
   }

   /**
    * Same sequence as the indicator with its own group key; the only content is an empty Box
    * carrying 25 dp in the last padding argument.
    */
   public static final void ModalSheetFooter(Composer composer, final int $changed) {
      Composer restartingComposer = composer.startRestartGroup(-1069019381);
      if ($changed != 0 || !restartingComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1069019381, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetFooter (ModalSheet.kt:26)");
         }

         Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DpJava.dp(25));
         // Passes 6 as the Box's changed flags, where the indicator passes 0.
         BoxKt.Box(modifier, restartingComposer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartingComposer.skipToGroupEnd();
      }

      // Restart lambda for the footer, mirroring IndicatorContent: it calls ModalSheetFooter again
      // with the captured $changed and bit 1 set.
      final class FooterContent extends Lambda implements Function2 {
         FooterContent() {
            super(2);
         }

         public final void render(Composer composer, int id) {
            ModalSheetFooter(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
         }

         public Object invoke(Object composer, Object changed) {
            this.render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      ScopeUpdateScope scope = restartingComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FooterContent());
      }
   }
}
