/*
 * Builds the conversations screen and registers it in a navigation graph.
 * buildGraphConversationsScreen maps a route to buildConversationsScreen. That method filters the
 * view model's contacts by the search text held in its audio player's query state, fills two
 * parallel lists (section headers and page bodies), and passes them to conversationsScreen.
 * conversationsScreen draws a Scaffold with a design app bar and shows an empty view, a single
 * page or a horizontal pager, depending on how many sections it gets. The search bar writes the
 * query back into the same state, and the next composition reads it to filter again.
 */
package conversations;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.res.StringRes;

import app.compose.singletons.HistoryScreenKt;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChatBubbleOutlineKt;

import app.ui.compose.MainComposeActivityKt;

import app.model.CallLogFilterState;
import app.model.CallLogItem;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import kotlin.text.StringsKt;

import app.navigation2.NavigationRoutes;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import app.main.MainViewModel;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.coroutines.EmptyCoroutineContext;


import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.foundation.layout.SizeKt;
import compose.DpJava;
import compose.UpdaterJava;

/**
 * Holds only static composables and the small callback classes they pass around; no instance state
 * is kept here.
 */
public final class ConversationsScreenKt {
   /**
    * Builds the screen's data on every composition and delegates drawing to conversationsScreen.
    * Bits of $default follow the parameter positions: 8 (bit 3) replaces topBarStyle and 16 (bit
    * 4) replaces navigateUp. The graph route passes 0, so there both values arrive explicitly.
    */
   public static final void buildConversationsScreen(MainViewModel viewModel, NavHostController navController, Context context, BackButtonStyle topBarStyle, Function0<Unit> navigateUp, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(context, "context");
      // Opens a restart group that must be closed by endRestartGroup further down before the
      // restart lambda is registered; the key identifies this group in the slot table.
      $composer = $composer.startRestartGroup(-6504518);
      if ((($default & 8) != 0)) {
         topBarStyle = BackButtonStyle.LargeSimple;
      }

      if ((($default & 16) != 0)) {
         navigateUp = DefaultNavigateUp.INSTANCE;
      }

      // Trace events are recorded only while a trace is active, and each start is paired with the
      // traceEventEnd after the conversationsScreen call.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-6504518, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen (ConversationsScreen.kt:66)");
      }

      // sections and content are parallel lists: content at index i is the page body for
      // sections[i]. Both are rebuilt from scratch on every composition, so nothing stale carries
      // over between recompositions.
      List<Section> sections = new ArrayList<>();
      List content = new ArrayList<>();
      // Coroutine scope remembered for the lifetime of this composition
      Object scopeHolder = $composer.rememberedValue();
      // On the first composition the slot holds the Empty sentinel, so a scope is created and
      // stored. Later compositions get the stored canceller back, so the same scope lives until
      // this group leaves composition, and the canceller then cancels it.
      if (scopeHolder == Composer.Companion.getEmpty()) {
         CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(
            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer)
         );
         $composer.updateRememberedValue(canceller);
         scopeHolder = canceller;
      }

      // This scope is handed to ItemClickAction, so work it starts is tied to this screen's
      // composition.
      CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
      List contactsToShow;
      // The search text is trimmed before the blank test, so a query of only spaces shows the full
      // contact list instead of filtering on whitespace.
      // the audio player's searchState is its searchQuery (the hub's search text)
      if (StringsKt.isBlank(StringsKt.trim((CharSequence)((String)viewModel.getAudioPlayer().getSearchQuery().getValue())).toString())) {
         contactsToShow = viewModel.getContacts();
      } else {
         // The filter trims the search state for every item, since a search change stores the
         // query as typed.
         Iterable $this$filterTo$iv$iv = viewModel.getContacts();
         contactsToShow = new ArrayList<>();

         // Worked example: a stored query of " ann " is trimmed to "ann" and passed to
         // matchesSearch for each CallLogItem. Matching items keep their original order. The query
         // state is read again for each item rather than once.
         for (Object element$iv$iv : $this$filterTo$iv$iv) {
            if (((CallLogItem)element$iv$iv).matchesSearch(StringsKt.trim((CharSequence)((String)viewModel.getAudioPlayer().getSearchQuery().getValue())).toString())) {
               contactsToShow.add(element$iv$iv);
            }
         }
      }

      // The count is taken from the filtered list, not from all contacts. For example, 2 matches
      // out of 10 contacts give 2 as the format argument of the header title.
      Object[] formatArgs = new Object[]{contactsToShow.size()};
      // This header is added before the people calls run, so it sits at index 0 of sections.
      sections.add(
         new Section(
            StringResources_androidKt.stringResource(StringRes.conversations_count, formatArgs, $composer, 64),
            null,
            null,
            null,
            false,
            null,
            null,
            110,
            null
         )
      );
      // The replace group brackets the two people-section calls so their slots stay grouped. Both
      // receive the same sections and content lists and can append to them after the count header.
      $composer.startReplaceGroup(-1752596340);
      MainComposeActivityKt.FillPeopleSection(viewModel, sections, content, navController, $composer, 4680);  // PeopleSections.kt's FillPeopleSection / BuildNewSectionForPeople
      MainComposeActivityKt.BuildNewSectionForPeople(sections, content, navController, $composer, 584);
      $composer.endReplaceGroup();
      // contactsToShow is assigned in two branches and so is not effectively final. This copy lets
      // the local class below capture it.
      List filteredContacts = contactsToShow;

      // Body of the first page: the history list of the filtered contacts.
      final class HistoryContent extends Lambda implements Function2 {
         HistoryContent() {
            super(2);
         }

         public final void render(Composer $composer, int $changed) {
            // The body runs unless the change flags report nothing new while the composer is
            // skipping. In that case the previous output is kept with skipToGroupEnd.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1032069030, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen.<anonymous> (ConversationsScreen.kt:104)");
               }

               // Receives three item callbacks: one resolves a contact id, falling back to a
               // phone-number lookup; one ignores the item; and one opens only items that already
               // carry a contact id.
               HistoryScreenKt.HistoryScreen(
                  filteredContacts,
                  false,
                  new ItemClickAction(context, scope, navController, viewModel),
                  ItemNoOpAction.INSTANCE,
                  new ItemOpenAction(navController),
                  false,
                  true,
                  true,
                  $composer,
                  14158856,
                  34
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object o, Object o1) {
            render((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
         }
      }

      // Inserted at index 0, not appended, so this body pairs with the count header at
      // sections[0], ahead of any bodies the people calls added. rememberComposableLambda keeps
      // one wrapper per key across recompositions and swaps in the new block.
      content.add(0, ComposableLambdaKt.rememberComposableLambda(1032069030, true, new HistoryContent(), $composer, 54));
      // The raw value is passed, untrimmed, so the search field shows the text exactly as typed
      // while filtering uses the trimmed form.
      String searchState = (String)viewModel.getAudioPlayer().getSearchQuery().getValue();

      // Pops the navigation back stack; it is passed to conversationsScreen as onBackClick.
      final class BackAction extends Lambda implements Function0 {
         BackAction() {
            super(0);
         }

         public final void perform() {
            navController.popBackStack();
         }

         @Override
         public Object invoke() {
            perform();
            return Unit.INSTANCE;
         }
      }

      BackAction topAction = new BackAction();

      final class ContextMenuAction extends Lambda implements Function2 {
         ContextMenuAction() {
            super(2);
         }

         /**
          * Chooses by the menu item's count: 1 opens the section edit route for the page's id, 2
          * deletes that section through the view model, and any other value does nothing because
          * there is no default case.
          */
         public final void perform(CallLogFilterState menuItem, Section page) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(page, "page");
            switch(menuItem.getCount()) {
               case 1:
                  NavigationRoutes.navigateToSectionEditScreen$default(navController, page.getId(), null, null, 12, null); // openSectionDetails is the section route
                  break;
               case 2:
                  viewModel.deleteSection(page.getId());
            }
         }

         @Override
         public Object invoke(Object o, Object o1) {
            perform((CallLogFilterState) o, (Section) o1);
            return Unit.INSTANCE;
         }
      }

      ContextMenuAction onContextItemMenuClick = new ContextMenuAction();

      final class SearchChangeAction extends Lambda implements Function2 {
         SearchChangeAction() {
            super(2);
         }

         /**
          * The query is stored as typed and trimmed only where the contacts are filtered; the
          * second argument is not used.
          */
         public final void perform(String searchRequest, boolean ignored) {
            Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
            viewModel.getAudioPlayer().getSearchQuery().setValue(searchRequest);
         }

         @Override
         public Object invoke(Object o, Object o1) {
            perform((String) o, (Boolean) o1);
            return Unit.INSTANCE;
         }
      }

      // A new SearchChangeAction is created on each composition. conversationsScreen compares it
      // by identity, so it always counts as changed.
      SearchChangeAction onSearchChange = new SearchChangeAction();
      // $default 24 sets bits 3 and 4, so the null actions and false showSearch given here are
      // replaced inside by the default actions and false. navigateUp goes in the topAction slot
      // and so reaches the app bar, while BackAction fills onBackClick.
      conversationsScreen(
         topAction,
         sections,
         content,
         null,
         false,
         searchState,
         topBarStyle,
         navigateUp,
         onContextItemMenuClick,
         onSearchChange,
         $composer,
         ($changed << 9 & 3670016) | 576 | ($changed << 9 & 29360128),
         24
      );
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing read in this group can invalidate it; only a
      // non-null scope needs a way to re-run this function.
      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // topBarStyle and navigateUp may have been reassigned by the default branches, so
         // effectively final copies are captured for the restart lambda.
         BackButtonStyle restartTopBarStyle = topBarStyle;
         Function0 restartNavigateUp = navigateUp;

         final class RestartAction extends Lambda implements Function2 {
            RestartAction() {
               super(2);
            }

            /**
             * Recomposition calls the same function with the captured arguments and the original
             * $default. updateChangedFlags($changed | 1) sets the force bit so the call is not
             * skipped.
             */
            public final void render(Composer $composer, int $force) {
               ConversationsScreenKt.buildConversationsScreen(
                  viewModel, navController, context, restartTopBarStyle, restartNavigateUp, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default
               );
            }

            @Override
            public Object invoke(Object o, Object o1) {
               render((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }

         scopeUpdate.updateScope(new RestartAction());
      }
   }

   /**
    * Draws the screen: a Scaffold whose top bar is the design app bar and whose body shows the
    * sections. Each parameter has one $default bit in declaration order, from onBackClick (1) to
    * onSearchChange (512). The parameter values and the $dirty flags decide whether the body can
    * be skipped on recomposition.
    */
   public static final void conversationsScreen(Function0<Unit> onBackClick, List<Section> sections, List<Function2<Composer, Integer, Unit>> content, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, boolean showSearch, String searchValue, BackButtonStyle topBarStyle, Function0<Unit> topAction, Function2<? super CallLogFilterState, ? super Section, Unit> onContextItemMenuClick, Function2<? super String, ? super Boolean, Unit> onSearchChange, Composer $composer, int $changed, int $default) {
      // $dirty starts from the caller's change flags and collects, parameter by parameter, whether
      // each one is known to be unchanged, changed or static.
      int $dirty = $changed;
      // onContextItemMenuClick has a $default bit but no default value is ever assigned to it, so
      // callers must always pass a non-null callback.
      Intrinsics.checkNotNullParameter(onContextItemMenuClick, "onContextItemMenuClick");
      $composer = $composer.startRestartGroup(-1376872819);
      // Defaulted parameters count as static; the others are compared with their last values
      int defaultSections = $default & 2;
      if (defaultSections != 0) {
         $dirty = $changed | 16;
      }

      int defaultContent = $default & 4;
      if (defaultContent != 0) {
         $dirty |= 128;
      }

      int defaultActions = $default & 8;
      if (defaultActions != 0) {
         $dirty |= 3072;
      } else if ((($changed & 7168) == 0)) {
         // changedInstance compares lambdas and other instances by identity, while changed
         // compares values with equals. So a newly created lambda counts as changed even when it
         // behaves the same.
         $dirty |= $composer.changedInstance(actions) ? 2048 : 1024;
      }

      int defaultShowSearch = $default & 16;
      if (defaultShowSearch != 0) {
         $dirty |= 24576;
      } else if ((($changed & 57344) == 0)) {
         $dirty |= $composer.changed(showSearch) ? 16384 : 8192;
      }

      int defaultSearchValue = $default & 32;
      if (defaultSearchValue != 0) {
         $dirty |= 196608;
      } else if ((($changed & 458752) == 0)) {
         $dirty |= $composer.changed(searchValue) ? 131072 : 65536;
      }

      int defaultTopBarStyle = $default & 64;
      if (defaultTopBarStyle != 0) {
         $dirty |= 1572864;
      } else if ((($changed & 3670016) == 0)) {
         $dirty |= $composer.changed(topBarStyle) ? 1048576 : 524288;
      }

      int defaultTopAction = $default & 128;
      if (defaultTopAction != 0) {
         $dirty |= 12582912;
      } else if ((($changed & 29360128) == 0)) {
         $dirty |= $composer.changedInstance(topAction) ? 8388608 : 4194304;
      }

      // buildConversationsScreen creates a new ContextMenuAction each time, so this comparison
      // reports a change on every call from there.
      if ((($default & 256) != 0)) {
         $dirty |= 100663296;
      } else if ((($changed & 234881024) == 0)) {
         $dirty |= $composer.changedInstance(onContextItemMenuClick) ? 67108864 : 33554432;
      }

      int defaultSearchChange = $default & 512;
      if (defaultSearchChange != 0) {
         $dirty |= 805306368;
      } else if ((($changed & 1879048192) == 0)) {
         $dirty |= $composer.changedInstance(onSearchChange) ? 536870912 : 268435456;
      }

      // sections and content are never compared with changed(), so skipping is allowed only when
      // both come from defaults. buildConversationsScreen passes both lists explicitly, so this
      // body re-runs whenever that caller composes it.
      if ((($default & 6) == 6 && ($dirty & 1533916881) == 306783376 && $composer.getSkipping())) {
         $composer.skipToGroupEnd();
      } else {
         // Default values are computed inside their own group, opened here and closed by
         // endDefaults. This lets a restart reuse the earlier values instead of evaluating the
         // defaults again.
         $composer.startDefaults();
         // Set by the restart lambda's force bit when the defaults are still valid. The stored
         // default group is skipped and the captured arguments are used as they are. Only the
         // dirty bits for defaulted lists are cleared, as in the other branch.
         if ((($changed & 1) != 0 && !$composer.getDefaultsInvalid())) {
            $composer.skipToGroupEnd();
            if (defaultSections != 0) {
               $dirty &= -113;
            }

            if (defaultContent != 0) {
               $dirty &= -897;
            }
         } else {
            if ((($default & 1) != 0)) {
               // Without an explicit value, onBackClick becomes a shared no-op.
               onBackClick = DefaultBackClick.INSTANCE;
            }

            if (defaultSections != 0) {
               // Defaulted lists are fresh and empty, which leads the body to the empty view.
               sections = new ArrayList<>();
               $dirty &= -113;
            }

            if (defaultContent != 0) {
               content = new ArrayList<>();
               $dirty &= -897;
            }

            if (defaultActions != 0) {
               // The default top-bar actions come from a shared singleton holder, so the same
               // instance is reused across calls.
               actions = ConversationsScreenSingletons.INSTANCE.getDefaultActions();
            }

            if (defaultShowSearch != 0) {
               showSearch = false;
            }

            if (defaultSearchValue != 0) {
               searchValue = "";
            }

            if (defaultTopBarStyle != 0) {
               topBarStyle = BackButtonStyle.LargeSimple;
            }

            if (defaultTopAction != 0) {
               topAction = DefaultTopAction.INSTANCE;
            }

            if (defaultSearchChange != 0) {
               onSearchChange = DefaultSearchChange.INSTANCE;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1376872819, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen (ConversationsScreen.kt:207)");
         }

         Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // topBarStyle, actions, showSearch, searchValue, onSearchChange and topAction can be
         // reassigned above. The local classes below need effectively final copies to capture.
         BackButtonStyle barStyle = topBarStyle;
         Function3 barActions = actions;
         boolean barShowSearch = showSearch;
         String barSearchValue = searchValue;
         Function2 barSearchChange = onSearchChange;
         Function0 barTopAction = topAction;

         // Top bar slot of the Scaffold: a design app bar with the screen title.
         final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
               super(2);
            }

            public final void render(Composer $composer, int $changed) {
               if (($changed & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1853175022, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:212)");
                  }

                  // The title is read from string resources on each run, and the bar is drawn flat
                  // with 0 dp elevation.
                  String title = StringResources_androidKt.stringResource(StringRes.conversations_title, $composer, 0);
                  float elevation = DpJava.dp(0);
                  // The bar's third argument is always the no-op TopBarDefaultAction. The back
                  // navigation the bar performs comes from barTopAction, which
                  // buildConversationsScreen fills with navigateUp.
                  ComponentsKt.buildDesignAppBar(
                     barStyle, title, TopBarDefaultAction.INSTANCE, barActions, false, barShowSearch, barSearchValue, barSearchChange, barTopAction, elevation, $composer, 805306752, 16
                  );
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               render((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }

         // Remembered under the same key as its trace, so the Scaffold receives a stable wrapper
         // whose block is refreshed on each composition.
         ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1853175022, true, new TopBarContent(), $composer, 54);
         List<Section> shownSections = sections;
         List<Function2<Composer, Integer, Unit>> shownContent = content;

         // Content slot of the Scaffold. It lays the sections out in a full-width Box and chooses
         // the view by section count.
         final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
               super(3);
            }

            public final void render(PaddingValues it, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Same skip rule as the other slot lambdas, here including the padding argument.
               if (($changed & 81) != 16 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-641962549, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:236)");
                  }

                  Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                  List<Section> sectionList = shownSections;
                  List<Function2<Composer, Integer, Unit>> contentList = shownContent;
                  Function2 menuClick = onContextItemMenuClick;
                  // Top-start alignment without propagating minimum constraints. The library can
                  // return a cached policy for this common combination.
                  MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                  ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                  Function0<ComposeUiNode> nodeConstructor = nodeFactory.getConstructor();
                  // The Box emits a layout node, so composing into anything that is not an Applier
                  // is rejected before a node is created.
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first insertion a new layout node is built from the factory constructor. On
                  // later compositions the existing node is reused, and its properties are updated
                  // below.
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(nodeConstructor);
                  } else {
                     $composer.useNode();
                  }

                  // set writes a property only when it differs from the stored one, so an
                  // unchanged policy, local map or modifier causes no node update.
                  Composer updater = UpdaterJava.updater($composer);
                  UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                  UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                  // The key hash is written on insertion, or when the stored hash differs, and is
                  // then remembered for the next comparison.
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  UpdaterJava.set(updater, materializedModifier, nodeFactory.getSetModifier());
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // Three cases: no sections shows an empty view with a chat bubble icon; one
                  // section renders its body directly with no pager; two or more sections go into
                  // a horizontal pager.
                  if (sectionList.isEmpty()) {
                     $composer.startReplaceGroup(450216952);
                     ComponentsKt.buildEmptyView(
                        ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE),
                        StringResources_androidKt.stringResource(StringRes.empty_list_text, $composer, 0),
                        null,
                        null,
                        $composer,
                        0,
                        12
                     );
                     $composer.endReplaceGroup();
                  } else {
                     $composer.startReplaceGroup(450434417);
                     // Only contentList.get(0) is used here, so the content list must hold at
                     // least one entry whenever exactly one section is given.
                     if (sectionList.size() == 1) {
                        $composer.startReplaceGroup(450465262);
                        contentList.get(0).invoke($composer, 0);
                        $composer.endReplaceGroup();
                     } else {
                        $composer.startReplaceGroup(450534888);
                        // The pager pairs sections with content by index, starting at page 0. Its
                        // index callback is a no-op, and context menu clicks are forwarded to
                        // onContextItemMenuClick.
                        ComponentsKt.buildContentWithHorizontalPager(
                           sectionList,
                           contentList,
                           0,
                           false,
                           false,
                           false,
                           false,
                           false,
                           0L,
                           null,
                           EmptyIndexAction.INSTANCE,
                           menuClick,
                           $composer,
                           72,
                           6,
                           1020
                        );
                        $composer.endReplaceGroup();
                     }

                     $composer.endReplaceGroup();
                  }

                  // Closes the Box node opened with startReusableNode. Every path through the
                  // three cases must reach this point to keep node nesting balanced.
                  $composer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               render((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }

         // Only the top bar and the body slots are filled. Every other Scaffold argument keeps its
         // default through the trailing masks.
         ScaffoldKt.Scaffold(
            null,
            null,
            (Function2) topBar,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0F,
            0L,
            0L,
            0L,
            0L,
            0L,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-641962549, true, new ScreenContent(), $composer, 54),
            $composer,
            384,
            12582912,
            131067
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Parameters may have been replaced by defaults, so these copies capture the values
         // actually used, for the restart lambda.
         Function0 restartBackClick = onBackClick;
         List<Section> restartSections = sections;
         List<Function2<Composer, Integer, Unit>> restartContent = content;
         Function3 restartActions = actions;
         boolean restartShowSearch = showSearch;
         String restartSearchValue = searchValue;
         BackButtonStyle restartTopBarStyle = topBarStyle;
         Function0 restartTopAction = topAction;
         Function2 restartSearchChange = onSearchChange;

         final class RestartAction extends Lambda implements Function2 {
            RestartAction() {
               super(2);
            }

            /**
             * onContextItemMenuClick is never reassigned, so it is captured directly rather than
             * through a copy.
             */
            public final void render(Composer $composer, int $force) {
               ConversationsScreenKt.conversationsScreen(
                  restartBackClick,
                  restartSections,
                  restartContent,
                  restartActions,
                  restartShowSearch,
                  restartSearchValue,
                  restartTopBarStyle,
                  restartTopAction,
                  onContextItemMenuClick,
                  restartSearchChange,
                  $composer,
                  RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                  $default
               );
            }

            @Override
            public Object invoke(Object o, Object o1) {
               render((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }

         scopeUpdate.updateScope(new RestartAction());
      }
   }

   /**
    * Registers the conversations destination on the navigation graph. Each time the destination
    * composes, it builds the screen from the given view model, controller and context.
    */
   public static final void buildGraphConversationsScreen(
      NavGraphBuilder $this$buildGraphConversationsScreen, MainViewModel viewModel, NavHostController navController, Context context
   ) {
      Intrinsics.checkNotNullParameter($this$buildGraphConversationsScreen, "<this>");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(context, "context");

      final class ConversationsDestination extends Lambda implements Function4 {
         ConversationsDestination() {
            super(4);
         }

         public final void render(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(29959352, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.buildGraphConversationsScreen.<anonymous> (ConversationsScreen.kt:46)");
            }

            // The route always uses the small bar with a back button and a back action that pops
            // the stack. With $default 0, neither default in buildConversationsScreen applies
            // here.
            ConversationsScreenKt.buildConversationsScreen(
               viewModel,
               navController,
               context,
               BackButtonStyle.SmallWithBackButton,
               new NavigateBackAction(navController),
               $composer,
               3656,
               0
            );
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         @Override
         public Object invoke(Object o, Object o1, Object o2, Object o3) {
            render((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
         }
      }

      // Route "conversations_screen" declares no arguments and no deep links, and leaves all
      // transition lambdas null so the graph's defaults apply.
      NavGraphBuilderKt.composable($this$buildGraphConversationsScreen, "conversations_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(29959352, true, new ConversationsDestination()));
   }

   /**
    * Shared no-op used as the default navigateUp when the caller sets its $default bit.
    */
   static final class DefaultNavigateUp extends Lambda implements Function0 {
      public static final DefaultNavigateUp INSTANCE = new DefaultNavigateUp();

      DefaultNavigateUp() {
         super(0);
      }

      public final void perform() {
      }

      @Override
      public Object invoke() {
         perform();
         return Unit.INSTANCE;
      }
   }

   /**
    * Item click that opens the contact's person screen. It needs the view model to resolve items
    * that lack a contact id.
    */
   static final class ItemClickAction extends Lambda implements Function1 {
      final Context context;
      final CoroutineScope scope;
      final NavHostController navController;
      final MainViewModel viewModel;

      ItemClickAction(Context context, CoroutineScope scope, NavHostController navController, MainViewModel viewModel) {
         super(1);
         this.context = context;
         this.scope = scope;
         this.navController = navController;
         this.viewModel = viewModel;
      }

      /**
       * The people loop only fills contactId while it is still null. So an item with its own id is
       * never overridden, and among people sharing the same phone number the first one in the list
       * wins.
       */
      public final void perform(CallLogItem it) {
         Intrinsics.checkNotNullParameter(it, "it");
         String contactId = it.getContactId();
         for (net.pelrelin.pelrelin_features.client.PeopleApi p : viewModel.getPeople()) if (contactId == null && it.getPhoneNumber() != null && it.getPhoneNumber().equals(p.getPhoneNumber())) contactId = String.valueOf(p.getId()); // a device call (loadCallLogTask) holds no contact id: its contact is the account's person of its number
         // Items with no id and no matching phone number fall through without navigating. The id
         // must parse as a decimal long, or Long.parseLong throws NumberFormatException.
         if (contactId != null) {
            NavigationRoutes.navigateToPersonEditScreen$default(navController, Long.parseLong(contactId), null, null, null, null, 60, null); // openContact: the contact's person route
         }
      }

      @Override
      public Object invoke(Object o) {
         perform((CallLogItem) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared callback that accepts an item and does nothing beyond the null check.
    */
   static final class ItemNoOpAction extends Lambda implements Function1 {
      public static final ItemNoOpAction INSTANCE = new ItemNoOpAction();

      ItemNoOpAction() {
         super(1);
      }

      public final void perform(CallLogItem it) {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      @Override
      public Object invoke(Object o) {
         perform((CallLogItem) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Opens the person screen only for items that carry a contact id. Unlike ItemClickAction, it
    * does no phone-number lookup, so device calls without an id are ignored.
    */
   static final class ItemOpenAction extends Lambda implements Function1 {
      final NavHostController navController;

      ItemOpenAction(NavHostController navController) {
         super(1);
         this.navController = navController;
      }

      public final void perform(CallLogItem it) {
         Intrinsics.checkNotNullParameter(it, "it");
         String contactId = it.getContactId();
         if (contactId != null) {
            NavigationRoutes.navigateToPersonEditScreen$default(navController, Long.parseLong(contactId), null, null, null, null, 60, null); // openContact: the contact's person route
         }
      }

      @Override
      public Object invoke(Object o) {
         perform((CallLogItem) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared no-op default for onBackClick in conversationsScreen.
    */
   static final class DefaultBackClick extends Lambda implements Function0 {
      public static final DefaultBackClick INSTANCE = new DefaultBackClick();

      DefaultBackClick() {
         super(0);
      }

      public final void perform() {
      }

      @Override
      public Object invoke() {
         perform();
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared no-op default for topAction, used when bit 128 of $default is set.
    */
   static final class DefaultTopAction extends Lambda implements Function0 {
      public static final DefaultTopAction INSTANCE = new DefaultTopAction();

      DefaultTopAction() {
         super(0);
      }

      public final void perform() {
      }

      @Override
      public Object invoke() {
         perform();
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared default for onSearchChange. It drops the text, so a search bar using it never updates
    * any query state.
    */
   static final class DefaultSearchChange extends Lambda implements Function2 {
      public static final DefaultSearchChange INSTANCE = new DefaultSearchChange();

      DefaultSearchChange() {
         super(2);
      }

      public final void perform(String searchRequest, boolean ignored) {
         Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
      }

      @Override
      public Object invoke(Object o, Object o1) {
         perform((String) o, (Boolean) o1);
         return Unit.INSTANCE;
      }
   }

   /**
    * No-op passed as the app bar's third argument on every top bar composition.
    */
   static final class TopBarDefaultAction extends Lambda implements Function0 {
      public static final TopBarDefaultAction INSTANCE = new TopBarDefaultAction();

      TopBarDefaultAction() {
         super(0);
      }

      public final void perform() {
      }

      @Override
      public Object invoke() {
         perform();
         return Unit.INSTANCE;
      }
   }

   /**
    * No-op index callback given to the horizontal pager. It unboxes the index and ignores it.
    */
   static final class EmptyIndexAction extends Lambda implements Function1 {
      public static final EmptyIndexAction INSTANCE = new EmptyIndexAction();

      EmptyIndexAction() {
         super(1);
      }

      public final void perform(int index) {
      }

      @Override
      public Object invoke(Object o) {
         perform(((Number) o).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Back action for the graph route. It pops the back stack and ignores the boolean result, so
    * nothing happens when there is no entry to pop.
    */
   static final class NavigateBackAction extends Lambda implements Function0 {
      final NavHostController navController;

      NavigateBackAction(NavHostController navController) {
         super(0);
         this.navController = navController;
      }

      public final void perform() {
         navController.popBackStack();
      }

      @Override
      public Object invoke() {
         perform();
         return Unit.INSTANCE;
      }
   }
}
