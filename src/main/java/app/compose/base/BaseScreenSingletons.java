/*
 * Creates four composable lambda wrappers once, in the static initializer, and returns the same
 * instances through getters on INSTANCE. The wrapped bodies draw nothing. When the change flags
 * show that something may differ, a body only opens and closes an optional trace event. Otherwise
 * it calls skipToGroupEnd. lambda1 takes a RowScope receiver plus the composer and the changed
 * flags; the other three take only the composer and the flags.
 */
package app.compose.base;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class BaseScreenSingletons {
   /**
    * Callers reach the getters through this shared instance. The getters are instance methods but
    * read the static fields below, so every call returns the same wrapper.
    */
   public static final BaseScreenSingletons INSTANCE = new BaseScreenSingletons();
   /**
    * Set by the static initializer below. Any outside access to INSTANCE or these fields first
    * runs class initialization, so outside callers see them already assigned.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda1;
   public static Function2<Composer, Integer, Unit> lambda2;
   public static Function2<Composer, Integer, Unit> lambda3;
   public static Function2<Composer, Integer, Unit> lambda4;

   static {
      // Each numeric key is also passed to ComposerKt.traceEventStart in the matching Content, so a key and its
      // trace call must be changed together. The false flag marks the wrapper as not tracking
      // captured state, which holds because these lambdas capture nothing.
      lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1932283245, false, BaseScreenSingletons.Lambda1.INSTANCE);
      lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-832719536, false, BaseScreenSingletons.Lambda2.INSTANCE);
      lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2079489362, false, BaseScreenSingletons.Lambda3.INSTANCE);
      lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2129114360, false, BaseScreenSingletons.Lambda4.INSTANCE);
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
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

   static final class Lambda1 extends Lambda implements Function3 {
      public static final Lambda1 INSTANCE = new Lambda1();

      Lambda1() {
         // Arity 3 matches Function3: receiver scope, composer and the boxed changed flags.
         super(3);
      }

      /**
       * Bits in "it" are change flags from the caller. Masking with 81 and comparing to 16 means
       * no parameter has changed, and together with getSkipping() the body can be skipped.
       */
      public final void Content(RowScope $this$null, Composer $composer, int it) {
         // Throws if the receiver scope is null, before any skip test or composition work.
         Intrinsics.checkNotNullParameter($this$null, "$this$null");
         // Worked case: with it = 16, (16 & 81) is 16, so the body is skipped while the composer
         // is skipping. With it = 17, the low bit survives the mask and gives 17, so the body
         // runs.
         if ((it & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               // The key and label are passed only while a trace is running, so ordinary
               // compositions never make this call.
               ComposerKt.traceEventStart(-1932283245, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-1.<anonymous> (BaseScreen.kt:52)");
            }

            // Nothing is emitted between start and end, so this lambda adds no UI. The end call
            // uses the same check as the start, which keeps trace events paired.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            // On the skipped path, the composer keeps what this group produced last time and moves
            // past it.
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         // Unboxes the flags from Number and casts the other arguments. Wrong argument types fail
         // with ClassCastException before Content runs.
         this.Content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class Lambda2 extends Lambda implements Function2 {
      public static final Lambda2 INSTANCE = new Lambda2();

      Lambda2() {
         // Arity 2 matches Function2: composer and boxed changed flags, with no receiver.
         super(2);
      }

      public final void Content(Composer $composer, int it) {
         // Worked case: it = 6 gives 6 & 11 = 2, so the body can be skipped. it = 3 keeps the low
         // bit, gives 3, and forces the body to run.
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-832719536, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-2.<anonymous> (BaseScreen.kt:53)");
            }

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
         // Same skip test and empty body as lambda2; only the key and trace label differ.
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(2079489362, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-3.<anonymous> (BaseScreen.kt:54)");
            }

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
               // The label names a different source location but wraps the same empty body as the
               // other three.
               ComposerKt.traceEventStart(-2129114360, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-4.<anonymous> (BaseScreen.kt:177)");
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         // Adapts the generic Function2 call to the typed Content and always returns Unit.
         this.Content((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
