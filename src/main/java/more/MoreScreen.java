/*
 * Builds the More screen as a Scaffold. Its top bar shows a titled app bar with a settings button,
 * and its body is a top-aligned column of preference rows: an optional offer entry, an account
 * row, feedback, permissions and an optional app-version row. Each row's click is handled by a
 * small Function0 or Function1 class from this package that captures the view model, the
 * navigation controller or the activity. The slot lambdas are remembered under fixed keys so
 * recompositions reuse them. The restart scope re-invokes MoreScreen with the same arguments when
 * it needs to recompose.
 */
package more;

import android.app.Application;

import androidx.activity.ComponentActivity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ScaffoldKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.main.MainViewModel;

import app.menu.MenuKt;

import app.navigation.StatusResources;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import app.ui4.UiHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.HistoryKt;
import androidx.compose.material.icons.rounded.HealthAndSafetyKt;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.material.icons.rounded.WorkspacePremiumKt;

import theme.AppColors;

import androidx.navigation.NavHostController;
import compose.DpJava;
import compose.UpdaterJava;

public final class MoreScreen {

  /**
   * viewModel, navController and activity must be non-null. The composer and changed flags come
   * from the calling composition.
   */
  public static final void MoreScreen(final MainViewModel viewModel, final NavHostController navController, final ComponentActivity activity, Composer $composer, final int $changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(navController, "navController");
    Intrinsics.checkNotNullParameter(activity, "activity");
    // This restart group must be closed by endRestartGroup at the end of the method, which returns
    // the scope used to recompose the screen.
    Composer $composer2 = $composer.startRestartGroup(1624010510);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1624010510, $changed, -1, 
          "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen (MoreScreen.kt:43)");
    }

    // Top-bar slot: builds the app bar with the localized more_title text and the AppBarContent
    // row, using the activity captured from the enclosing call.
    final class MoreScreenContent extends Lambda implements Function2 {
      MoreScreenContent() {
        super(2);
      }

      public final void Content(Composer $composer, int $stable) {
        if (($stable & 11) != 2 || !$composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(84850985, $stable, -1, 
                "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:45)");
          }
          // AppBarContent is wrapped by rememberComposableLambda under the key that its own trace
          // event uses, so recompositions reuse the remembered lambda.
          ComponentsKt.BuildDesignAppBar(null, StringResources_androidKt.stringResource(StringRes.more_title, $composer, 0), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1236789569, true, new AppBarContent(activity), $composer, 54), false, false, null, null, null, 0.0F, $composer, 27648, 997);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          $composer.skipToGroupEnd();
        }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
    }

    // Body slot: receives the Scaffold's inner padding, which is checked for null but not
    // otherwise used, and lays out the preference rows in one column.
    final class MoreScreenBody extends Lambda implements Function3 {
      MoreScreenBody() {
        super(3);
      }

      public final void Content(PaddingValues it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779889776, $changed, -1, 
                "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:68)");
          }
          // inlined Column layout node
          Modifier.Companion modifier$iv = Modifier.Companion;
          // Children stack from the top and align to the start edge.
          MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
          int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
          CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
          Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
          ComposeUiNode.Companion this_$iv = ComposeUiNode.Companion;
          Function0<ComposeUiNode> factory$iv$iv = this_$iv.getConstructor();
          // Fails at once if the composer's applier is not an Applier that can build UI nodes.
          if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
          }
          $composer.startReusableNode();
          // On the first composition a new layout node is created. On later passes the existing
          // node is reused and only the properties set below are updated.
          if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
          } else {
            $composer.useNode();
          }
          Composer $composer$iv = UpdaterJava.updater($composer);
          UpdaterJava.set($composer$iv, measurePolicy$iv, this_$iv.getSetMeasurePolicy());
          UpdaterJava.set($composer$iv, currentCompositionLocalMap$iv, this_$iv.getSetResolvedCompositionLocals());
          Function2 setCompositeKeyHash$iv = this_$iv.getSetCompositeKeyHash();
          // The key hash is written only when inserting or when it differs from the remembered
          // value, which avoids a redundant update when nothing changed.
          if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), compositeKeyHash$iv)) {
            $composer$iv.updateRememberedValue(compositeKeyHash$iv);
            $composer$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
          }
          UpdaterJava.set($composer$iv, materialized$iv, this_$iv.getSetModifier());
          ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
          // Each start call for a replace group here is paired with an end call before the next
          // group begins, so the composer can match slots between passes.
          $composer.startReplaceGroup(1557942519);
          String email = viewModel.getAuth().getPelreLinUser().getEmail();
          // A blank email, for example one made only of spaces, shows the no_email string instead;
          // otherwise the address itself becomes the account row's title.
          String accountTitle = StringsKt.isBlank(email) ? StringResources_androidKt.stringResource(StringRes.no_email, $composer, 0) : email;
          $composer.endReplaceGroup();
          // MenuItem's defaults written out (Kotlin hides its defaults constructor from Java)
          MenuItem menuItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE,
              Boolean.FALSE, "rounded_account_circle", null, null, null, null, null, null, null, accountTitle, "", null,
              new java.util.LinkedHashMap<String, String>(), null, null, false, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
          // The offer row is shown only while the view model's file store reports that it is
          // enabled. Tapping it opens the offer section.
          $composer.startReplaceGroup(1557947946);
          if (viewModel.getFileStore().isEnabled()) {
            ComponentsKt.prefItem(1L, StringResources_androidKt.stringResource(StringRes.offer_title, $composer, 0), StringResources_androidKt.stringResource(StringRes.offer_summary, $composer, 0), WorkspacePremiumKt.getWorkspacePremium(Icons.Rounded.INSTANCE), 0L, AppColors.getTextColor(), AppColors.getTextColor(), false, true, false, false, null, false, false, null, new OfferClickAction(viewModel), $composer, 115015686, 0, 32272);
          }
          $composer.endReplaceGroup();
          // The id and title are read back from the item built above. A null id falls back to 1
          // and a null title falls back to an empty string.
          Long id = menuItem.getId();
          long itemId = id != null ? id.longValue() : 1L;
          String title = menuItem.getTitle();
          String itemTitle = title == null ? "" : title;
          // The subtitle puts the day count computed from the signed-in user into the
          // days_with_app string.
          String daysSubtitle = StringResources_androidKt.stringResource(StringRes.days_with_app, new Object[] { PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(viewModel.getAuth().getPelreLinUser()) }, $composer, 64);
          String mobileIconName = menuItem.getMobileIconName();
          // The item's fixed icon name, or an empty string if it is null, is turned into an icon
          // through StatusResources. Tapping the row goes to the profile screen.
          MenuKt.menuItemRow(menuItem, itemId, itemTitle, daysSubtitle, 0L, StatusResources.INSTANCE.iconForName(mobileIconName != null ? mobileIconName : ""), false, false, true, false, false, false, null, null, null, false, false, 0L, null, new MenuItemClickAction(navController), null, null, null, $composer, 102236168, 0, 0, 7863952);
          // The feedback row navigates to the feedback menu. The permissions row below it has no
          // summary and asks the view model to prompt for permissions.
          ComponentsKt.prefItem(1L, StringResources_androidKt.stringResource(StringRes.feedback_title, $composer, 0), StringResources_androidKt.stringResource(StringRes.feedback_summary, $composer, 0), HistoryKt.getHistory(Icons.Outlined.INSTANCE), 0L, 0L, 0L, false, true, false, false, null, false, false, null, new NavigateClickAction(navController), $composer, 100663302, 0, 32496);
          ComponentsKt.prefItem(1L, StringResources_androidKt.stringResource(StringRes.permissions_title, $composer, 0), null, HealthAndSafetyKt.getHealthAndSafety(Icons.Rounded.INSTANCE), 0L, 0L, 0L, false, true, false, false, null, false, false, null, new ActionClickAction(viewModel, activity), $composer, 100663302, 0, 32500);
          // The same 10 dp gap is used for the dividers before and after the version row.
          float spacing = 10;
          ComponentsKt.emptyDivider(0.0F, DpJava.dp(spacing), 0.0F, 0L, $composer, 48, 13);
          Application application = activity.getApplication();
          $composer.startReplaceGroup(1558021266);
          // The version row is drawn only when the activity has an Application. Its text includes
          // the version name, and tapping it opens the store listing for this package.
          if (application != null) {
            ComponentsKt.prefItem(1L, StringResources_androidKt.stringResource(StringRes.app_version, new Object[] { UiHelperKt.getAppVersionName(application) }, $composer, 64), null, InfoKt.getInfo(Icons.Rounded.INSTANCE), 0L, 0L, 0L, false, true, false, false, null, false, false, null, new RateAppAction(activity), $composer, 100663302, 0, 32500);
          }
          $composer.endReplaceGroup();
          ComponentsKt.emptyDivider(0.0F, DpJava.dp(spacing), 0.0F, 0L, $composer, 48, 13);
          // Closes the column node opened by startReusableNode; the two calls must stay paired.
          $composer.endNode();
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          $composer.skipToGroupEnd();
        }
      }

      @Override
      public Object invoke(Object padding, Object composer, Object changed) {
        Content((PaddingValues) padding, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
    }

    // Passes the remembered top-bar and body lambdas to the Scaffold. Each one is remembered under
    // the same key that its trace event uses.
    ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(84850985, true, new MoreScreenContent(), $composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-779889776, true, new MoreScreenBody(), $composer2, 54), $composer2, 384, 12582912, 131067);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null scope means no restart is needed, so no recompose lambda is registered.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class MoreScreenRecompose extends Lambda implements Function2 {
        MoreScreenRecompose() {
          super(2);
        }

        public final void Content(Composer $composer, int $force) {
          // Re-runs the whole screen with the captured arguments. It ORs 0x1 into the original
          // flags and passes the result through updateChangedFlags; the $force argument is not
          // used.
          MoreScreen.MoreScreen(viewModel, navController, activity, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0x1));
        }

        @Override
        public Object invoke(Object composer, Object force) {
          Content((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }
      }
      scope.updateScope(new MoreScreenRecompose());
    }
  }
}
