package app.compose.notifications;

import a1.ComposableLambdaKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filenames.UiUtils;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import gm.Function0;
import gm.Function2;
import gm.Function3;

import h2.StringResources_androidKt;

import hm.Intrinsics;
import hm.Lambda;

import java.util.ArrayList;
import java.util.List;

import m0.AppBarKt;
import m0.IconButtonKt;
import m0.ScaffoldKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.b0_2;
import s0.p0_2;
import s0.q2_2;

import app.coroutines.CoroutineScope;

import theme.AppColors;

import tl.Unit;

import x.PaddingValues;

import yl.EmptyCoroutineContext;

import z2.Dp;

/**
 * Entry points for the notifications screen.
 */
public final class NotificationsScreenKt {
   /**
    * onFabClick may be defaulted. Bit 0 of $default set means the caller omitted it and it becomes
    * null.
    */
   public static final void NotificationsScreen(Function0<Unit> onFabClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.s(-1113574459);
      int $dirty = $changed;
      Function0<Unit> fabClickHandler = onFabClick;
      if (($default & 1) != 0) {
         // Flag 6 marks the defaulted parameter as static, so it never has to be compared.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         // Change flags for the first parameter: 4 means changed, 2 means same, decided by
         // comparing against the stored slot.
         $dirty |= $composer2.l(onFabClick) ? 4 : 2;
      }

      // The whole screen is skipped only when the argument is unchanged and the composer allows
      // skipping.
      if (($dirty & 11) != 2 || !$composer2.w()) {
         if (($default & 1) != 0) {
            fabClickHandler = null;
         }

         if (ComposerKt.J()) {
            ComposerKt.S(-1113574459, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen (NotificationsScreen.kt:28)");
         }

         UiUtils.getActivity($composer2.T(AndroidCompositionLocals_androidKt.g()));
         // Remembered coroutine scope holder, created once per composition.
         Object cached = $composer2.g();
         if (cached == Composer.a.a()) {
            CoroutineScope scope = p0_2.j(EmptyCoroutineContext.a, $composer2);
            b0_2 scopeHolder = new b0_2(scope);
            $composer2.J(scopeHolder);
            cached = scopeHolder;
         }

         ((b0_2)cached).a();
         // Sections and pages are matched by index, so the two lists must stay the same length and
         // order: reminders, notifications, news.
         final List sections = new ArrayList();
         sections.add(new Section(StringResources_androidKt.b(StringRes.reminders, $composer2, 0), null, null, null, false, null, null, 126, null));
         sections.add(new Section(StringResources_androidKt.b(StringRes.notifications, $composer2, 0), null, null, null, false, null, null, 126, null));
         sections.add(new Section(StringResources_androidKt.b(StringRes.news, $composer2, 0), null, null, null, false, null, null, 126, null));
         final List pages = new ArrayList();
         pages.add(NotificationsSingletons.INSTANCE.getLambda1());
         pages.add(NotificationsSingletons.INSTANCE.getLambda2());
         pages.add(NotificationsSingletons.INSTANCE.getLambda3());
         final Function0<Unit> fabClick = fabClickHandler;

         final class TopBarLambda extends Lambda implements Function2 {
            TopBarLambda() {
               super(2);
            }

            public final void Content(Composer composer, int it) {
               if ((it & 11) != 2 || !composer.w()) {
                  if (ComposerKt.J()) {
                     ComposerKt.S(1242077642, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:62)");
                  }

                  long floatingButtonColor = AppColors.INSTANCE.topBarBackground(composer, 6);
                  float elevation = Dp.k(0);
                  NotificationsSingletons singletons = NotificationsSingletons.INSTANCE;
                  // 0 dp elevation keeps the bar flat. The action slot is rebuilt per composition
                  // because it captures fabClick.
                  AppBarKt.d(singletons.getLambda4(), null, (Function2)ComposableLambdaKt.e(541434052, true, new NotificationsFabLambda(fabClick), composer, 54), singletons.getLambda6(), floatingButtonColor, 0L, elevation, composer, 1576326, 34);
                  if (ComposerKt.J()) {
                     ComposerKt.R();
                  }
               } else {
                  composer.B();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.Content((Composer)composer, ((Number)changed).intValue());
               return Unit.a;
            }
         }

         final class ContentLambda extends Lambda implements Function3 {
            ContentLambda() {
               super(3);
            }

            public final void Content(PaddingValues it, Composer composer, int changed) {
               Intrinsics.h(it, "it");
               if ((changed & 81) != 16 || !composer.w()) {
                  if (ComposerKt.J()) {
                     ComposerKt.S(452305923, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous> (NotificationsScreen.kt:97)");
                  }

                  // 3144 marks both lists as passed. The trailing mask 4084 leaves every other
                  // parameter at its default.
                  ComponentsKt.SectionTabs(sections, pages, 0, false, false, false, false, false, 0L, null, null, null, composer, 3144, 0, 4084);
                  if (ComposerKt.J()) {
                     ComposerKt.R();
                  }
               } else {
                  composer.B();
               }
            }

            @Override
            public Object j(Object padding, Object composer, Object changed) {
               this.Content((PaddingValues)padding, (Composer)composer, ((Number)changed).intValue());
               return Unit.a;
            }
         }

         // The top bar and content are wrapped as tracking lambdas, since they capture locals that
         // can change.
         ScaffoldKt.b(null, null, (Function2)ComposableLambdaKt.e(1242077642, true, new TopBarLambda(), $composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3)ComposableLambdaKt.e(452305923, true, new ContentLambda(), $composer2, 54), $composer2, 384, 12582912, 131067);
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      } else {
         $composer2.B();
      }

      // Registers how to rerun this function when it is invalidated, passing the same arguments.
      // The | 1 forces the rerun to recompose.
      ScopeUpdateScope updateScope = $composer2.A();
      if (updateScope != null) {
         final Function0<Unit> fabClick = fabClickHandler;

         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void Content(Composer composer, int it) {
               NotificationsScreenKt.NotificationsScreen(fabClick, composer, q2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.Content((Composer)composer, ((Number)changed).intValue());
               return Unit.a;
            }
         }

         updateScope.a(new RecomposeLambda());
      }

   }

   static final class NotificationsFabLambda extends Lambda implements Function2 {
      final Function0<Unit> fabClick;

      NotificationsFabLambda(Function0<Unit> fabClick) {
         super(2);
         this.fabClick = fabClick;
      }

      public final void Content(Composer $composer, int it) {
         if ((it & 11) != 2 || !$composer.w()) {
            if (ComposerKt.J()) {
               ComposerKt.S(541434052, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous>.<anonymous> (NotificationsScreen.kt:85)");
            }

            // This group caches the click handler, which is rebuilt only when fabClick changes
            // identity or on first composition.
            $composer.S(722242346);
            boolean changed = $composer.R(this.fabClick);
            Function0<Unit> click = this.fabClick;
            Object cached = $composer.g();
            if (changed || cached == Composer.a.a()) {
               cached = new NotificationsFabClickLambda(click);
               $composer.J(cached);
            }

            Function0 fabAction = (Function0)cached;
            // Closes the group opened by S above. Both calls must stay paired.
            $composer.I();
            IconButtonKt.a(fabAction, null, false, null, NotificationsSingletons.INSTANCE.getLambda5(), $composer, 24576, 14);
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

   static final class NotificationsFabClickLambda extends Lambda implements Function0 {
      final Function0<Unit> fabClick;

      NotificationsFabClickLambda(Function0<Unit> fabClick) {
         super(0);
         this.fabClick = fabClick;
      }

      /**
       * A null callback, as when onFabClick was defaulted, makes the click do nothing.
       */
      public final void dispatch() {
         Function0<Unit> callback = this.fabClick;
         if (callback != null) {
            callback.invoke();
         }
      }

      @Override
      public Object invoke() {
         this.dispatch();
         return Unit.a;
      }
   }
}
