package app.ui.sheet;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;

import e0.g_2;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m1.Color;

import s.e_2;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.q2_2;

import kotlin.Unit;

import z2.Dp;

public final class ModalSheet {
   public static final void ModalSheetTopIndicator(Composer composer, final int $changed) {
      // The group key matches the one passed to ComposerKt.S below.
      Composer restartingComposer = composer.s(-42651828);
      // The body is skipped only when $changed is 0 and w() returns true. B() is called in that
      // case instead.
      if ($changed != 0 || !restartingComposer.w()) {
         if (ComposerKt.J()) {
            ComposerKt.S(-42651828, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetTopIndicator (ModalSheet.kt:14)");
         }

         // 12 dp and 6 dp fill the second and fourth slots. Mask 5 (bits 1 and 4) leaves the first
         // and third defaulted.
         Modifier modifier = n_2.m(Modifier.Companion, 0.0F, Dp.k(12), 0.0F, Dp.k(6), 5, (Object)null);
         float borderWidth = Dp.k(4);
         long borderDarkColorPrimary = Color.Companion.d();
         float radius = Dp.k(20);
         Modifier startModifier = e_2.f(modifier, borderWidth, borderDarkColorPrimary, g_2.c(radius));
         // The 30 dp call is applied to startModifier first, then the 4 dp call on that result.
         Modifier indicatorModifier = q_2.i(q_2.v(startModifier, Dp.k(30)), Dp.k(4));
         d_2.a(indicatorModifier, restartingComposer, 0);
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      } else {
         restartingComposer.B();
      }

      final class IndicatorContent extends Lambda implements Function2 {
         IndicatorContent() {
            super(2);
         }

         public final void render(Composer composer, int id) {
            // The restart reuses the captured $changed with bit 1 set, passed through q2_2.a.
            ModalSheetTopIndicator(composer, q2_2.a($changed | 1));
         }

         public Object invoke(Object composer, Object changed) {
            this.render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      // A null scope means no restart lambda is registered.
      ScopeUpdateScope scope = restartingComposer.A();
      if (scope != null) {
         scope.a(new IndicatorContent());
      }
   }

   public static final void ModalSheetFooter(Composer composer, final int $changed) {
      Composer restartingComposer = composer.s(-1069019381);
      if ($changed != 0 || !restartingComposer.w()) {
         if (ComposerKt.J()) {
            ComposerKt.S(-1069019381, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetFooter (ModalSheet.kt:26)");
         }

         // Mask 7 defaults the first three padding values, so only the fourth, 25 dp, is set.
         Modifier modifier = n_2.m(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.k(25), 7, (Object)null);
         d_2.a(modifier, restartingComposer, 6);
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      } else {
         restartingComposer.B();
      }

      final class FooterContent extends Lambda implements Function2 {
         FooterContent() {
            super(2);
         }

         public final void render(Composer composer, int id) {
            ModalSheetFooter(composer, q2_2.a($changed | 1));
         }

         public Object invoke(Object composer, Object changed) {
            this.render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      ScopeUpdateScope scope = restartingComposer.A();
      if (scope != null) {
         scope.a(new FooterContent());
      }
   }
}
