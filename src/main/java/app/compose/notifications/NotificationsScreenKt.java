/*
 * Builds the notifications screen: a Scaffold whose top bar has a title, a back-arrow icon button
 * and an empty actions slot, and whose body is SectionTabs. SectionTabs gets three titled sections
 * and three message pages from NotificationsSingletons. NotificationsScreen opens a restart group
 * and derives from $changed and $default whether its single parameter differs, then either
 * composes or skips. Afterwards it registers a lambda that reruns it with the same arguments. The
 * click callback passes into the top-bar lambda, then into NotificationsFabLambda, then into a
 * remembered NotificationsFabClickLambda, which invokes it only when it is non-null.
 */
package app.compose.notifications;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filenames.UiUtils;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ScaffoldKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import theme.AppColors;
import compose.ColorJava;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.coroutines.EmptyCoroutineContext;

import compose.DpJava;

public final class NotificationsScreenKt {
   /**
    * $changed carries per-parameter change bits from the caller, and bit 0 of $default means
    * onFabClick was omitted. The restart group key matches the key used in the trace call.
    */
   public static final void NotificationsScreen(Function0<Unit> onFabClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(-1113574459);
      int $dirty = $changed;
      Function0<Unit> fabClickHandler = onFabClick;
      if (($default & 1) != 0) {
         // Omitted argument: with $changed 0, $dirty becomes 6, and 6 & 11 is 2, so the skip test
         // below can pass.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         // The caller gave no change info (bits 1 to 3 are zero), so the composer compares the
         // instance with the last one: 4 if it differs, 2 if it is the same. For example, the same
         // instance with $changed 0 gives $dirty 2.
         $dirty |= $composer2.changedInstance(onFabClick) ? 4 : 2;
      }

      if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
         if (($default & 1) != 0) {
            // The default is applied only on the composing path. The restart lambda passes
            // $default again, so a rerun nulls the handler here as well.
            fabClickHandler = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1113574459, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen (NotificationsScreen.kt:28)");
         }

         UiUtils.getActivity($composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
         // Remembered coroutine scope holder, created once per composition.
         Object cached = $composer2.rememberedValue();
         // The Empty sentinel means this slot holds nothing yet. The value is read before it is
         // updated, so this remembered slot sits at the same position on every pass.
         if (cached == Composer.Companion.getEmpty()) {
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer2);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
            $composer2.updateRememberedValue(scopeHolder);
            cached = scopeHolder;
         }

         ((CompositionScopedCoroutineScopeCanceller)cached).getCoroutineScope();
         // Kept in the same order as the pages list below (reminders, notifications, news), since
         // SectionTabs receives both lists side by side.
         final List sections = new ArrayList();
         // Mask 126 sets bits 1 to 6, so only the title argument is taken and Section's other six
         // parameters use their defaults.
         sections.add(new Section(StringResources_androidKt.stringResource(StringRes.reminders, $composer2, 0), null, null, null, false, null, null, 126, null));
         sections.add(new Section(StringResources_androidKt.stringResource(StringRes.notifications, $composer2, 0), null, null, null, false, null, null, 126, null));
         sections.add(new Section(StringResources_androidKt.stringResource(StringRes.news, $composer2, 0), null, null, null, false, null, null, 126, null));
         final List pages = new ArrayList();
         // The pages are shared singleton lambdas, so every composition adds the same three
         // instances.
         pages.add(NotificationsSingletons.INSTANCE.getLambda1());
         pages.add(NotificationsSingletons.INSTANCE.getLambda2());
         pages.add(NotificationsSingletons.INSTANCE.getLambda3());
         // Final copy so the local classes below can capture the resolved handler, including null
         // when the default applied.
         final Function0<Unit> fabClick = fabClickHandler;

         // Top-bar slot content. It captures fabClick, so the Scaffold call wraps it with tracking
         // enabled.
         final class TopBarLambda extends Lambda implements Function2 {
            TopBarLambda() {
               super(2);
            }

            public final void Content(Composer composer, int it) {
               if ((it & 11) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1242077642, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:62)");
                  }

                  long floatingButtonColor = ColorJava.unbox(AppColors.topBarBackground) /* AppColors.INSTANCE.topBarBackground(composer, 6) in the file */;
                  float elevation = DpJava.dp(0);
                  NotificationsSingletons singletons = NotificationsSingletons.INSTANCE;
                  // Arguments in order are title (lambda4), modifier, navigation icon, actions
                  // (lambda6), background, content colour and elevation. Mask 34 sets bits 1 and
                  // 5, so modifier and content colour take their defaults.
                  AppBarKt.TopAppBar(singletons.getLambda4(), null, (Function2)ComposableLambdaKt.rememberComposableLambda(541434052, true, new NotificationsFabLambda(fabClick), composer, 54), singletons.getLambda6(), floatingButtonColor, 0L, elevation, composer, 1576326, 34);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.Content((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         final class ContentLambda extends Lambda implements Function3 {
            ContentLambda() {
               super(3);
            }

            public final void Content(PaddingValues it, Composer composer, int changed) {
               Intrinsics.checkNotNullParameter(it, "it");
               if ((changed & 81) != 16 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(452305923, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:97)");
                  }

                  // Uses the section and page lists captured from the composition that built this
                  // ContentLambda. A new NotificationsScreen pass builds new lists and a new
                  // lambda.
                  ComponentsKt.SectionTabs(sections, pages, 0, false, false, false, false, false, 0L, null, null, null, composer, 3144, 0, 4084);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object padding, Object composer, Object changed) {
               this.Content((PaddingValues)padding, (Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Both slot lambdas are wrapped by rememberComposableLambda under the same keys as their
         // trace calls, with tracking on because they capture locals. The wrapper is remembered
         // and only its block is replaced, so Scaffold sees the same function object across
         // recompositions.
         ScaffoldKt.Scaffold(null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(1242077642, true, new TopBarLambda(), $composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3)ComposableLambdaKt.rememberComposableLambda(452305923, true, new ContentLambda(), $composer2, 54), $composer2, 384, 12582912, 131067);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // The previous output is kept, but control still reaches endRestartGroup below, so the
         // restart scope is registered on both paths.
         $composer2.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in this group can invalidate it. Otherwise
      // the scope is given a lambda that re-enters NotificationsScreen.
      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         final Function0<Unit> fabClick = fabClickHandler;

         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void Content(Composer composer, int it) {
               // Reruns with the original $changed and $default, so $dirty is derived again and
               // default handling repeats exactly as on the first call.
               NotificationsScreenKt.NotificationsScreen(fabClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.Content((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         updateScope.updateScope(new RecomposeLambda());
      }

   }

   /**
    * Navigation icon content: remembers a click handler keyed on fabClick and shows lambda5's icon
    * inside an IconButton.
    */
   static final class NotificationsFabLambda extends Lambda implements Function2 {
      final Function0<Unit> fabClick;

      NotificationsFabLambda(Function0<Unit> fabClick) {
         super(2);
         this.fabClick = fabClick;
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(541434052, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous>.<anonymous> (NotificationsScreen.kt:85)");
            }

            $composer.startReplaceGroup(722242346);
            // changed compares fabClick with the value stored in the previous pass. A new click
            // lambda is stored when it differs or when the slot is empty; otherwise the cached one
            // is reused, so IconButton receives the same onClick instance.
            boolean changed = $composer.changed(this.fabClick);
            Function0<Unit> click = this.fabClick;
            Object cached = $composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
               cached = new NotificationsFabClickLambda(click);
               $composer.updateRememberedValue(cached);
            }

            Function0 fabAction = (Function0)cached;
            // Closes the group opened by startReplaceGroup above. Both calls must stay paired.
            $composer.endReplaceGroup();
            // Mask 14 sets bits 1 to 3, so modifier, enabled and interactionSource take their
            // declared defaults, and lambda5 is the content.
            IconButtonKt.IconButton(fabAction, null, false, null, NotificationsSingletons.INSTANCE.getLambda5(), $composer, 24576, 14);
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

   /**
    * The onClick passed to IconButton; it holds the handler captured when it was last remembered.
    */
   static final class NotificationsFabClickLambda extends Lambda implements Function0 {
      final Function0<Unit> fabClick;

      NotificationsFabClickLambda(Function0<Unit> fabClick) {
         super(0);
         this.fabClick = fabClick;
      }

      public final void dispatch() {
         Function0<Unit> callback = this.fabClick;
         // A null handler, as when onFabClick was omitted, makes the click do nothing.
         if (callback != null) {
            callback.invoke();
         }
      }

      @Override
      public Object invoke() {
         this.dispatch();
         return Unit.INSTANCE;
      }
   }
}
