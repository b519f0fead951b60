/*
 * Registers Compose navigation destinations for editing attributes, custom entities and instances,
 * for showing an entity's details and for listing an entity's instances. Each builder adds one
 * route to the NavGraphBuilder. Its composable body reads the route arguments from the back stack
 * entry and looks the item up by gId in the MainViewModel. Attributes and instances come from
 * plain getters, and entities come from a LiveData observed as Compose state. When no item
 * matches, the body falls back to a fresh object and hands the item and its callbacks to a screen
 * composable, and save callbacks create or update by whether the gId is blank before popping the
 * back stack. Instance editing adds one page per child entity through FillPagesEntityChildren,
 * which reuses BuildInstancesScreen filtered to the edited instance as parent.
 */
package app.ui.entitydetails;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.main.MainViewModel;

import app.navigation2.NavigationRoutes;

import app.ui.components.BackButtonStyle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.features.Instance;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The routes are NavigationRoutes' navigateTo* (open* in this file's calls).
public final class EntitiesNavGraph {
    /**
     * Adds the attribute create/edit destination. The route carries the attribute id as a path
     * segment and the owning entity id as an optional query parameter, which is only used when a
     * new attribute has to be built.
     */
    public static final void buildAttributeEditScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // No arguments are declared for this route, so a missing entityId is handled in the body
        // by falling back to an empty string rather than by a navigation default.
        NavGraphBuilderKt.composable(navGraphBuilder, "attribute_edit_screen/{id}?entityId={entityId}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-277136066, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                // The boxed overload unboxes the Integer and delegates to the typed invoke,
                // returning Unit as the Function4 contract requires. The other composable bodies
                // below use the same pattern.
                invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Tracing is bracketed only while a trace is in progress, and the matching
                // traceEventEnd runs after the screen call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-277136066, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildAttributeEditScreen.<anonymous> (EntitiesComposeActivity.kt:443)");
                }
                // getArguments may return null, and in that case both ids read as null. A null
                // attribute id then skips the lookup entirely.
                BaseBundle args = it.getArguments();
                String attId = args != null ? args.getString("id") : null;
                BaseBundle args2 = it.getArguments();
                String entityId = args2 != null ? args2.getString("entityId") : null;
                if (entityId == null) {
                    entityId = "";
                }
                Attribute attribute = null;
                // A null or blank id skips the search and leads straight to a new attribute. The
                // id "-1" is not blank, so the list is scanned. For example,
                // "attribute_edit_screen/-1?entityId=E7" finds nothing when no attribute has gId
                // "-1", and it yields a new attribute whose usedInEntities holds "E7".
                if (attId != null && !StringsKt.isBlank(attId)) {
                    // This is a linear scan where the first attribute whose gId equals the id
                    // wins, so only the first of any duplicate gIds can be edited here.
                    for (Attribute element : viewModel.getAttributes()) {
                        if (Intrinsics.areEqual(element.getGId(), attId)) {
                            attribute = element;
                            break;
                        }
                    }
                }
                // A new attribute starts out attached to the entity it is created from
                if (attribute == null) {
                    attribute = new Attribute();
                    attribute.getUsedInEntities().add(entityId);
                }
                // The save callback treats a blank gId as not yet stored and calls
                // createAttribute, and otherwise calls updateAttribute. Either way it pops back to
                // the previous screen. The second callback cancels by popping without saving.
                EntityDetailsScreen.buildAttributeCreateEditScreen(attribute,
                (editedAttribute) -> {
                    if (StringsKt.isBlank(editedAttribute.getGId())) {
                        viewModel.createAttribute(editedAttribute);
                        navController.popBackStack();
                    } else {
                        viewModel.updateAttribute(editedAttribute);
                        navController.popBackStack();
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }, composer, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    /**
     * Adds the instance list destination for one entity. It renders BuildInstancesScreen with no
     * parent filter and with the default back button.
     */
    public static final void buildEntityInstancesScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel, NavHostController navController, ScaffoldState scaffoldState) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        NavGraphBuilderKt.composable(navGraphBuilder, "entity_instances_screen/{id}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-874476311, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-874476311, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiyInstancesScreen.<anonymous> (EntitiesComposeActivity.kt:171)");
                }
                BaseBundle args = it.getArguments();
                String eId = args != null ? args.getString("id") : null;
                // Without an id argument the currently selected entity is shown
                if (eId == null) {
                    // Without an id argument, the value held by the favorites manager's current
                    // state is used.
                    eId = viewModel.getFavoritesManager().getCurrent().getState().getValue();
                }
                // This throws a NullPointerException when both the route id and the current
                // favorites value are null, so this route needs one of them.
                Intrinsics.checkNotNull(eId);
                // In the last argument, 48 is 16 | 32, which sets both default bits in
                // BuildInstancesScreen. The back button style therefore becomes
                // SmallWithBackButton and the parent id becomes null, ignoring the two null values
                // passed here.
                BuildInstancesScreen(eId, viewModel, scaffoldState, navController, null, null, composer, 4160, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    /**
     * Adds the entity details destination. It resolves the entity from the observed entity list
     * and collects the attributes attached to it, then wires callbacks that navigate to attribute
     * editing and to the attribute actions menu.
     */
    public static final void buildEntityDetailsScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        NavGraphBuilderKt.composable(navGraphBuilder, "entity_details_screen/{id}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-633517435, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-633517435, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityDetailsScreen.<anonymous> (EntitiesComposeActivity.kt:233)");
                }
                BaseBundle args = it.getArguments();
                String eId = args != null ? args.getString("id") : null;
                Entity entity = null;
                // The replaceable group wraps the observeAsState call, which only runs for a
                // non-blank id. This lets the composition add or drop that call when the id
                // switches between blank and present.
                composer.startReplaceableGroup(-1026810069);
                if (eId != null && !StringsKt.isBlank(eId)) {
                    // observeAsState subscribes this composition to the entities LiveData, so the
                    // screen recomposes when the list changes. Its value can be null, and then the
                    // search finds nothing.
                    List<Entity> entities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), composer, 8).getValue();
                    if (entities != null) {
                        for (Entity element : entities) {
                            if (Intrinsics.areEqual(element.getGId(), eId)) {
                                entity = element;
                                break;
                            }
                        }
                    }
                }
                composer.endReplaceableGroup();
                List<Attribute> attributes = new ArrayList<>();
                // An unknown or blank id shows a new empty Entity with an empty attribute list. A
                // found entity gets every attribute whose usedInEntities contains its id. For
                // example, an attribute used in ["E7", "E9"] is listed for both E7 and E9.
                if (entity == null) {
                    entity = new Entity();
                } else {
                    attributes = new ArrayList<>();
                    for (Attribute attribute : viewModel.getAttributes()) {
                        if (CollectionsKt.contains(attribute.getUsedInEntities(), eId)) {
                            attributes.add(attribute);
                        }
                    }
                }
                // The callbacks passed in order are back, add attribute for the entity, edit a
                // tapped attribute, and open an attribute's actions menu.
                EntityDetailsScreen.buildEntityDetailsScreen(entity, attributes,
                () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                },
                (clickedEntity) -> {
                    // Adding an attribute passes "-1" as the attribute id and the entity's gId as
                    // entityId. Because "-1" is not blank, the edit screen searches, and when no
                    // gId matches it builds a new attribute attached to this entity.
                    NavigationRoutes.navigateToAttributeEditScreen(navController, "-1", clickedEntity.getGId());
                    return Unit.INSTANCE;
                },
                (clickedAttribute) -> {
                    // Editing passes the attribute's own gId, so the edit screen finds it. The
                    // "-1" entity id is then only consulted if that lookup fails.
                    NavigationRoutes.navigateToAttributeEditScreen(navController, clickedAttribute.getGId(), "-1");
                    return Unit.INSTANCE;
                },
                (menuAttribute) -> {
                    // Opens the actions menu route for the attribute's gId.
                    NavigationRoutes.navigateToAttributeActionsMenu(navController, menuAttribute.getGId());
                    return Unit.INSTANCE;
                }, composer, 72, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    /**
     * Adds the custom entity create/edit destination. It also supplies a map of every entity's
     * title by gId to the edit screen.
     */
    public static final void buildEntityEditScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        NavGraphBuilderKt.composable(navGraphBuilder, "entity_edit_screen/{id}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-320605981, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-320605981, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityEditScreen.<anonymous> (EntitiesComposeActivity.kt:284)");
                }
                BaseBundle args = it.getArguments();
                String eId = args != null ? args.getString("id") : null;
                Entity entity = null;
                // This has the same conditional-observe grouping as the details screen. A blank,
                // missing or unknown id gives a new empty Entity.
                composer.startReplaceableGroup(1778282069);
                if (eId != null && !StringsKt.isBlank(eId)) {
                    List<Entity> entities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), composer, 8).getValue();
                    if (entities != null) {
                        for (Entity element : entities) {
                            if (Intrinsics.areEqual(element.getGId(), eId)) {
                                entity = element;
                                break;
                            }
                        }
                    }
                }
                composer.endReplaceableGroup();
                if (entity == null) {
                    entity = new Entity();
                }
                // Titles of all entities by id
                Map<String, String> titles = new LinkedHashMap<>();
                // The entity list is observed again outside the replaceable group, so the titles
                // map is built whether or not an id was given. It stays empty while the LiveData
                // value is null.
                List<Entity> allEntities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), composer, 8).getValue();
                if (allEntities != null) {
                    for (Entity element : allEntities) {
                        BaseItem item = element;
                        // LinkedHashMap keeps the list order of the entities. If two entities
                        // share a gId, the later title overwrites the earlier one, but the key
                        // keeps its first position.
                        titles.put(item.getGId(), item.getTitle());
                    }
                }
                // On save, a blank gId creates the entity and any other value updates it, and both
                // paths pop back. The cancel callback only pops.
                EntityDetailsScreen.buildCustomEntityCreateEditScreen(entity,
                (editedEntity) -> {
                    if (StringsKt.isBlank(editedEntity.getGId())) {
                        viewModel.createCustomEntity(editedEntity);
                        navController.popBackStack();
                    } else {
                        viewModel.updateCustomEntity(editedEntity);
                        navController.popBackStack();
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }, titles, composer, 4104, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    /**
     * Adds the instance create/edit destination. The instance id is a path segment, and entityId
     * and parentId are optional query parameters used to seed a new instance.
     */
    public static final void buildInstanceEditScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel, NavHostController navController, ScaffoldState scaffoldState) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        // Both query arguments are declared with a default of "", so a missing parameter arrives
        // as an empty string. The null checks below cover only a missing argument bundle.
        NavGraphBuilderKt.composable(navGraphBuilder, "instance_edit_screen/{id}?entityId={entityId}&parentId={parentId}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("entityId", new Function1<NavArgumentBuilder, Unit>() {
            @Override
            public Unit invoke(NavArgumentBuilder navArgumentBuilder) {
                configure(navArgumentBuilder);
                return Unit.INSTANCE;
            }

            // Each builder lambda only sets the default value, and its type is left to navigation
            // to infer from that string default.
            public final void configure(NavArgumentBuilder navArgument) {
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                navArgument.setDefaultValue("");
            }
        }), NamedNavArgumentKt.navArgument("parentId", new Function1<NavArgumentBuilder, Unit>() {
            @Override
            public Unit invoke(NavArgumentBuilder navArgumentBuilder) {
                configure(navArgumentBuilder);
                return Unit.INSTANCE;
            }

            public final void configure(NavArgumentBuilder navArgument) {
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                navArgument.setDefaultValue("");
            }
        })}), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(165788322, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(165788322, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstanceEditScreen.<anonymous> (EntitiesComposeActivity.kt:339)");
                }
                BaseBundle args = it.getArguments();
                // getArguments may return null, and then all three ids read as null.
                String instanceId = args != null ? args.getString("id") : null;
                BaseBundle args2 = it.getArguments();
                String entityId = args2 != null ? args2.getString("entityId") : null;
                BaseBundle args3 = it.getArguments();
                String parentId = args3 != null ? args3.getString("parentId") : null;
                Instance instance = null;
                // A blank or missing instance id skips the scan and leads to a new instance.
                // Otherwise the first instance with an equal gId is edited.
                if (instanceId != null && !StringsKt.isBlank(instanceId)) {
                    for (Instance element : viewModel.getInstances()) {
                        if (Intrinsics.areEqual(element.getGId(), instanceId)) {
                            instance = element;
                            break;
                        }
                    }
                }
                String entityTitle = "";
                // A new instance takes its entity and parent from the query parameters. For
                // example, "instance_edit_screen/x?entityId=E7&parentId=P3" with no instance x
                // gives an Instance with entityId E7 and parentId P3. A missing parentId arrives
                // as "" through the declared default.
                if (instance == null) {
                    instance = new Instance();
                    instance.setEntityId(entityId == null ? "" : entityId);
                    instance.setParentId(parentId);
                }
                Entity entity = null;
                // The entity title stays "" when the LiveData value is null, when no entity has
                // the instance's entityId, or when the matched title is null.
                List<Entity> entities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), composer, 8).getValue();
                if (entities != null) {
                    for (Entity element : entities) {
                        if (Intrinsics.areEqual(element.getGId(), instance.getEntityId())) {
                            entity = element;
                            break;
                        }
                    }
                }
                if (entity != null) {
                    String title = entity.getTitle();
                    if (title != null) {
                        entityTitle = title;
                    }
                }
                // The resolved title is written onto the instance before it is shown, for both
                // found and new instances.
                instance.setEntityTitle(entityTitle);
                List<Attribute> attributes = new ArrayList<>();
                // The fields offered for editing are the attributes whose usedInEntities lists the
                // instance's entity. An instance with a blank entityId only gets attributes that
                // list "".
                for (Attribute attribute : viewModel.getAttributes()) {
                    if (attribute.getUsedInEntities().contains(instance.getEntityId())) {
                        attributes.add(attribute);
                    }
                }
                // These two lists are filled in step, so pages.get(i) titles pagesContent.get(i).
                // They are rebuilt from empty on every composition of this destination, so pages
                // from an earlier pass never pile up.
                List<Section> pages = new ArrayList<>();
                List<Function2<Composer, Integer, Unit>> pagesContent = new ArrayList<>();
                // This must run before InstanceEditScreen because it fills pages and pagesContent,
                // and the edit screen receives those same lists.
                FillPagesEntityChildren(viewModel, instance, pages, pagesContent, scaffoldState, navController, composer, 266824);
                // The callbacks passed in order are back, save, and open the instance's entity
                // details. Save uses the same rule as elsewhere: a blank gId calls createInstance,
                // anything else calls updateInstance, and then the back stack pops.
                InstancesScreenKt.InstanceEditScreen(instance, attributes,
                () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                },
                (savedInstance) -> {
                    if (StringsKt.isBlank(savedInstance.getGId())) {
                        viewModel.createInstance(savedInstance);
                        navController.popBackStack();
                    } else {
                        viewModel.updateInstance(savedInstance);
                        navController.popBackStack();
                    }
                    return Unit.INSTANCE;
                },
                (shownInstance) -> {
                    // Opens the details screen of the entity this instance belongs to, using the
                    // entityId set above for new instances.
                    NavigationRoutes.navigateToEntityDetailsScreen(navController, shownInstance.getEntityId());
                    return Unit.INSTANCE;
                }, pages, pagesContent, composer, 2359368, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    // Adds one page per child entity of the item's entity, each showing that child's instances under the item
    public static final void FillPagesEntityChildren(final MainViewModel viewModel, final Instance item, final List<Section> pages, final List<Function2<Composer, Integer, Unit>> pagesContent, final ScaffoldState scaffoldState, final NavHostController navController, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pagesContent, "pagesContent");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This is a restartable group, so the composition can re-run this method on its own.
        // endRestartGroup below registers the lambda that does so.
        Composer $composer = composer.startRestartGroup(-457013775);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-457013775, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren (EntitiesComposeActivity.kt:407)");
        }
        // The child test needs a non-blank parentId on the entity, a non-blank entityId on the
        // item, and equality of the two. For example, an item with entityId "E7" gets a page for
        // each entity whose parentId is "E7", and an item with a blank entityId gets no pages at
        // all.
        List<Entity> entities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), $composer, 8).getValue();
        List<Entity> children;
        if (entities != null) {
            children = new ArrayList<>();
            for (Entity entity : entities) {
                String entityParentId = entity.getParentId();
                boolean isChild = false;
                if (entityParentId != null && !StringsKt.isBlank(entityParentId) && !StringsKt.isBlank(item.getEntityId())) {
                    isChild = Intrinsics.areEqual(entity.getParentId(), item.getEntityId());
                }
                if (isChild) {
                    children.add(entity);
                }
            }
        } else {
            // A null LiveData value leaves the lists untouched, so the edit screen shows no child
            // pages until entities are loaded.
            children = null;
        }
        if (children != null) {
            for (final Entity child : children) {
                // The page's title comes from the child entity, and the page is appended at the
                // same index as its content below.
                pages.add(new Section(child.getTitle(), null, null, null, false, null, null, 126, null));
                // Each content lambda captures its own child entity. It shows that child's
                // instances filtered to the edited instance's gId as parent, with the back button
                // disabled, because the list is embedded in the edit screen rather than being a
                // destination of its own.
                pagesContent.add((Function2) ComposableLambdaKt.rememberComposableLambda(-1845201177, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer $composer2, int $changed2) {
                        // This skips the body when the incoming change flags allow it and the
                        // composer reports that skipping is possible, leaving the previously
                        // emitted content in place.
                        if (($changed2 & 11) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1845201177, $changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren.<anonymous>.<anonymous> (EntitiesComposeActivity.kt:423)");
                        }
                        // The $default of 0 means both the Disabled style and the item's gId are
                        // used as given. For a new instance the gId is blank, so only instances
                        // whose parentId equals that same value match.
                        BuildInstancesScreen(child.getGId(), viewModel, scaffoldState, navController, BackButtonStyle.Disabled, item.getGId(), $composer2, 28736, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }, $composer, 54));
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the registered lambda calls this method again with the same captured lists and
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // The restart passes $changed | 1 through updateChangedFlags, and it appends
                    // to the same pages and pagesContent lists that it received.
                    FillPagesEntityChildren(viewModel, item, pages, pagesContent, scaffoldState, navController, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Lists the instances of one entity, optionally narrowed to one parent, under that entity's
     * title. It wires tap, actions, add and back callbacks to navigation routes. $default marks
     * which trailing arguments take their defaults.
     */
    public static final void BuildInstancesScreen(final String entityId, final MainViewModel viewModel, final ScaffoldState scaffoldState, final NavHostController navController, BackButtonStyle backButtonStyle, String parentId, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer $composer = composer.startRestartGroup(-2081886693);
        // Bit 16 of $default replaces the back button style with SmallWithBackButton, and bit 32
        // replaces the parent id with null. For example, 48 sets both and 0 keeps both passed
        // values.
        BackButtonStyle backButtonStyle2 = ($default & 16) != 0 ? BackButtonStyle.SmallWithBackButton : backButtonStyle;
        String parentId2 = ($default & 32) != 0 ? null : parentId;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2081886693, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstancesScreen (EntitiesComposeActivity.kt:189)");
        }
        // With a parent id only the instances under that parent are listed
        List<Instance> entityInstances = new ArrayList<>();
        for (Instance instance : viewModel.getInstances()) {
            // With a null parent id only the entity id must match, and with any non-null parent id
            // both must match. An empty string is not null, so "" filters for instances whose
            // parentId is exactly "".
            boolean matches = parentId2 != null ? Intrinsics.areEqual(instance.getEntityId(), entityId) && Intrinsics.areEqual(instance.getParentId(), parentId2) : Intrinsics.areEqual(instance.getEntityId(), entityId);
            if (matches) {
                entityInstances.add(instance);
            }
        }
        // The title stays "" when the LiveData value is null, when no entity has this id, or when
        // its title is null.
        List<Entity> entities = (List<Entity>) LiveDataAdapterKt.observeAsState(viewModel.getEntities(), $composer, 8).getValue();
        String screenTitle = "";
        if (entities != null) {
            Entity entity = null;
            for (Entity element : entities) {
                if (Intrinsics.areEqual(element.getGId(), entityId)) {
                    entity = element;
                    break;
                }
            }
            if (entity != null) {
                String entityTitle = entity.getTitle();
                screenTitle = entityTitle == null ? "" : entityTitle;
            }
        }
        // A tapped instance opens its edit route with only its gId. The $default variant leaves
        // entityId and parentId to their route defaults, which is enough because an existing
        // instance is found by gId.
        Function1<Instance, Unit> openInstance = new Function1<Instance, Unit>() {
            @Override
            public Unit invoke(Instance instance) {
                open(instance);
                return Unit.INSTANCE;
            }

            public final void open(Instance it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationRoutes.navigateToEntityInstanceEditScreen$default(navController, it.getGId(), null, null, 12, null);
            }
        };
        // A long-press or menu action opens the actions menu route for the instance's gId.
        Function1<Instance, Unit> openActions = new Function1<Instance, Unit>() {
            @Override
            public Unit invoke(Instance instance) {
                open(instance);
                return Unit.INSTANCE;
            }

            public final void open(Instance it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationRoutes.navigateToEntityInstanceActionsMenu(navController, it.getGId());
            }
        };
        // The string received becomes the id segment of the instance edit route, together with
        // this screen's entity id and parent id ("" when there is no parent). If that id matches
        // no instance, the edit screen creates one under this entity and parent.
        Function1<String, Unit> openNavRoute = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String route) {
                open(route);
                return Unit.INSTANCE;
            }

            public final void open(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigationRoutes.navigateToEntityInstanceEditScreen(navController, it, entityId, parentId2 == null ? "" : parentId2);
            }
        };
        // Back simply pops the navigation stack. The button itself may be hidden depending on the
        // style resolved above.
        Function0<Unit> goBack = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                back();
                return Unit.INSTANCE;
            }

            public final void back() {
                navController.popBackStack();
            }
        };
        // The change-flag argument is shifted and masked from this method's own $changed so the
        // callee can skip when its inputs are unchanged. These values follow the composer's
        // calling convention and are not meaningful on their own.
        InstancesScreenKt.EntityInstancesScreen(screenTitle, entityId, entityInstances, scaffoldState, backButtonStyle2, openInstance, openActions, openNavRoute, goBack, false, $composer, (($changed << 3) & 112) | 512 | (($changed << 3) & 7168) | (57344 & $changed), 512);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On restart this re-invokes itself with the already resolved style and parent id and
        // passes $default unchanged. Re-applying the defaults therefore yields the same values.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    BuildInstancesScreen(entityId, viewModel, scaffoldState, navController, backButtonStyle2, parentId2, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
