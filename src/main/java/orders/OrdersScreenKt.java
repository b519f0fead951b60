/*
 * Composes the orders screen and its rows with Jetpack Compose. OrdersScreen lays out a Scaffold
 * whose app bar, optional add button and body are local composable lambdas; the body lists rows
 * for a non-empty order list and shows an empty state otherwise. Each row goes through
 * BuildOrderRow, which wraps it in a bordered Card or draws it bare, and then OrderRowInternal,
 * which draws a clickable ListItem with a status badge and detail lines. The NavHostController
 * flows down to the row click, the add button and the empty state. OrdersScreen, BuildOrderRow and
 * OrderRowInternal each register a restart lambda that re-invokes them.
 */
package orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.res.StringRes;

import androidx.compose.material.CardKt;
import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddShoppingCartKt;

import net.pelrelin.pelrelin_features.client.OrderApi;

import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.navigation.NavHostController;


import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.DpJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OrdersScreenKt {
    /**
     * Draws one order row. The defaults bits first resolve omitted arguments, and the haptic
     * feedback service is read from the composition. asCard then picks a Card wrapper or a bare
     * row. Both paths end in OrderRowInternal, either directly or through orderRow, with the
     * resolved click callbacks, the order, the context and the haptic service.
     */
    public static final void BuildOrderRow(OrderApi order, Function1<? super OrderApi, Unit> onClick,
            Function1<? super OrderApi, Unit> onLongClick, Function1<? super OrderApi, Unit> onSelect, Context context,
            boolean asCard, Composer composer, int changed, int defaults) {
        // A null order throws before the restart group opens, so the composer's groups stay
        // balanced on that failure.
        Intrinsics.checkNotNullParameter(order, "order");
        // Opens the restart group that endRestartGroup closes below; every path through the body
        // reaches that call, and an early return between the two would leave the composer's groups
        // unbalanced.
        Composer startedComposer = composer.startRestartGroup(942093039);
        // bits of "defaults" mark the arguments that were left out by the caller
        Function1 onOrderClick;
        // Trace: OrdersListItemContent passes 40, which is 8 plus 0x20. That makes onSelect
        // OrderSelectNoOp and asCard true, while the click callbacks stay as passed. Bit 2 would
        // swap the click for OrderClickNoOp, and bit 4 would do the same for the long click.
        if ((defaults & 2) != 0) {
            onOrderClick = OrderClickNoOp.INSTANCE;
        } else {
            onOrderClick = onClick;
        }
        Function1 onOrderLongClick;
        if ((defaults & 4) != 0) {
            onOrderLongClick = OrderLongClickNoOp.INSTANCE;
        } else {
            onOrderLongClick = onLongClick;
        }
        Function1 onOrderSelect = (defaults & 8) != 0 ? OrderSelectNoOp.INSTANCE : onSelect;
        if ((defaults & 0x20) != 0) {
            asCard = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(942093039, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow (OrdersScreen.kt:153)");
        }
        // The haptic service is read once per composition of this row and passed down, so the
        // long-click action in OrderRowInternal needs no composition-local read of its own.
        HapticFeedback hapticFeedback = startedComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // The two branches open replace groups with different keys, so switching asCard between
        // compositions discards one subtree and builds the other instead of reusing slots across
        // different shapes.
        if (asCard) {
            startedComposer.startReplaceGroup(2073713832);
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 8;
            float start = DpJava.dp(spacing);
            float end = DpJava.dp(spacing);
            float halfSpacing = 4;
            // The card spans the full width, with padding of spacing (8dp) and halfSpacing (4dp)
            // taken from the values above.
            Modifier cardModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, start, DpJava.dp(halfSpacing), end, DpJava.dp(halfSpacing)), 1.0f);
            RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(spacing));
            float elevation = DpJava.dp(0);
            Function1 cardClick = onOrderClick;
            Function1 cardLongClick = onOrderLongClick;
            // Card content: draws the same row body as the bare branch through orderRow, capturing
            // the resolved callbacks, the order, the haptic service and the context.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // CardContent, IconContent, DetailsContent, AppBarContent and FabContent all
                    // use this test: skip only when the flags say nothing changed and the composer
                    // can skip.
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-187447119, innerChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow.<anonymous> (OrdersScreen.kt:169)");
                        }
                        OrdersScreenKt.orderRow(cardClick, order, hapticFeedback, cardLongClick, context,
                                innerComposer, 33344);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Card gets the padded full-width modifier, the 8dp rounded shape, a 1dp border
            // and zero elevation. CardContent is remembered under the key it also traces with, so
            // the composer keeps one lambda instance across recompositions of this row.
            CardKt.Card(cardModifier, shape, 0L, 0L,
                    BorderJava.borderStroke(DpJava.dp(1), compose.ColorJava.unbox(theme.AppColors.cardBorder) /* AppColors.cardBorder, the cards' border colour */), elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-187447119, true, new CardContent(), startedComposer, 54), startedComposer,
                    1769472, 12);
            startedComposer.endReplaceGroup();
        } else {
            startedComposer.startReplaceGroup(2074221922);
            // The caller's change flags are re-packed because the argument order differs.
            // BuildOrderRow lists order before onClick, while OrderRowInternal lists onOrderClick
            // first and order second. The right shift moves the click callback's bits into the
            // first slot, and the left shift moves the long-click bits into the fourth.
            OrderRowInternal(onOrderClick, order, hapticFeedback, onOrderLongClick, context, startedComposer,
                    changed >> 3 & 0xe | 0x8240 | changed << 3 & 0x1c00);
            startedComposer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition; only otherwise is a restart lambda registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Function1 restartClick = onOrderClick;
            Function1 restartLongClick = onOrderLongClick;
            Function1 restartSelect = onOrderSelect;
            // asCard is reassigned above, so Java forbids a local class from capturing it; the
            // restart lambda captures this copy instead.
            boolean restartAsCard = asCard;
            final class RestartBuildOrderRow extends Lambda implements Function2 {
                RestartBuildOrderRow() {
                    super(2);
                }

                public final void restart(Composer innerComposer, int innerChanged) {
                    // The restart runs BuildOrderRow again with the already resolved arguments and
                    // the original defaults mask. Resolving the mask a second time yields the same
                    // no-op singletons and the same asCard, so a restart matches the first call.
                    OrdersScreenKt.BuildOrderRow(order, restartClick, restartLongClick, restartSelect, context,
                            restartAsCard, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBuildOrderRow());
        }
    }

    /**
     * Builds a new mutable list of five OrderApi objects inside a replace group. All five share
     * the same identifiers, strings, first Date, first Boolean and the integer 3566. They differ
     * in the eighth argument (0, 1, 2, 3, 3), the ninth (false, false, true, true, false) and the
     * final Double (1990.0, 249.0, 1790.0, 1790.0, 1790.0). After construction, each object's
     * created and last-updated dates are set to the current time.
     */
    private static final List<OrderApi> GenerateFakeOrder(Composer composer, int changed) {
        composer.startReplaceGroup(-1425237287);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1425237287, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.GenerateFakeOrder (OrdersScreen.kt:252)");
        }
        OrderApi[] orderArray = new OrderApi[5];
        Boolean falseValue;
        // falseValue is assigned inside this argument list and reused for the later false
        // arguments; trueValue below works the same way.
        OrderApi first = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue = Boolean.FALSE, Integer.valueOf(3566), Integer.valueOf(0),
                falseValue, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1990.0)) /* 14-argument constructor (the $default form is not callable from Java) */;
        // created and lastUpdated are set through setters because the constructor call does not
        // take them, so each entry carries the time of this call.
        first.setCreated(new Date());
        first.setLastUpdated(new Date());
        orderArray[0] = first;
        OrderApi second = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(1), falseValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(249.0)) /* 14-argument constructor (the $default form is not callable from Java) */;
        second.setCreated(new Date());
        second.setLastUpdated(new Date());
        orderArray[1] = second;
        Boolean trueValue;
        OrderApi third = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(2),
                trueValue = Boolean.TRUE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null,
                Double.valueOf(1790.0)) /* 14-argument constructor (the $default form is not callable from Java) */;
        third.setCreated(new Date());
        third.setLastUpdated(new Date());
        orderArray[2] = third;
        OrderApi fourth = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(3), trueValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0)) /* 14-argument constructor (the $default form is not callable from Java) */;
        fourth.setCreated(new Date());
        fourth.setLastUpdated(new Date());
        orderArray[3] = fourth;
        OrderApi fifth = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(3), falseValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0)) /* 14-argument constructor (the $default form is not callable from Java) */;
        fifth.setCreated(new Date());
        fifth.setLastUpdated(new Date());
        orderArray[4] = fifth;
        // Each call returns a freshly built list in array order, so callers may change it without
        // affecting later calls.
        List orders = CollectionsKt.mutableListOf(orderArray);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return orders;
    }

    /**
     * Draws the row body as a full-width ListItem. A tap runs onOrderClick with this order. A long
     * press first performs a long-press haptic and then runs onOrderLongClick. The leading slot
     * holds the status badge, and the text slot holds the details column. The local classes below
     * capture the parameters directly.
     */
    private static final void OrderRowInternal(Function1<? super OrderApi, Unit> onOrderClick, OrderApi order,
            HapticFeedback hapticFeedback, Function1<? super OrderApi, Unit> onOrderLongClick, Context context, Composer composer,
            int changed) {
        Composer startedComposer = composer.startRestartGroup(-1669624151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1669624151, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal (OrdersScreen.kt:185)");
        }
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            public final void onLongClick() {
                // The haptic pulse is performed before the callback, so it still fires if the
                // long-click callback throws.
                HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                onOrderLongClick.invoke(order);
            }

            @Override
            public Object invoke() {
                onLongClick();
                return Unit.INSTANCE;
            }
        }
        final class ClickAction extends Lambda implements Function0 {
            ClickAction() {
                super(0);
            }

            public final void onClick() {
                onOrderClick.invoke(order);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        final class IconContent extends Lambda implements Function2 {
            IconContent() {
                super(2);
            }

            public final void render(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1752413930, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:196)");
                    }
                    Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
                    // The badge sits in an IconButton whose click is a shared no-op and whose
                    // enabled argument is false. Its content is an OrderRowStatusBadge for this
                    // order, remembered under the key that lambda traces with.
                    IconButtonKt.IconButton(OrderRowNoOpAction.INSTANCE, iconModifier, false, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-812381234, true, new OrderRowStatusBadge(order), innerComposer, 54),
                            innerComposer, 24630, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Lays out the details as a column. Its first child is a row with the customer e-mail and
        // the price, followed by the resource id, the SKU and the created-date label, each in 14sp
        // text.
        final class DetailsContent extends Lambda implements Function2 {
            DetailsContent() {
                super(2);
            }

            public final void render(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1266853189, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:206)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, DpJava.dp(8)), 1.0f);
                    OrderApi api = order;
                    Context rowContext = context;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // column layout node
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), innerComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(innerComposer, columnModifier);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Node protocol for the column: startReusableNode opens the node, and a new
                    // layout node is created only while inserting; otherwise the existing node is
                    // reused. The updater then applies measure policy, locals, key hash and
                    // modifier. Every child composed before the matching endNode belongs to this
                    // column.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(columnFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer columnUpdater = UpdaterJava.updater(innerComposer);
                    UpdaterJava.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                    UpdaterJava.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not reapplied on each
                    // recomposition.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    UpdaterJava.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // row layout node holding the e-mail and the price
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // SpaceBetween with two children puts the e-mail at the start and the price at
                    // the end of the full-width row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), innerComposer, 6);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(innerComposer, rowModifier);
                    Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(rowFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer rowUpdater = UpdaterJava.updater(innerComposer);
                    UpdaterJava.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                    UpdaterJava.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, rowSetHash);
                    }
                    UpdaterJava.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    String customerEmail = api.getCustomerEmail();
                    String dateText = "";
                    // A null e-mail, resource id or SKU is replaced by the same fallback literal,
                    // so Text never receives null.
                    TextKt.Text(customerEmail == null ? "" : customerEmail, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, androidx.compose.material.MaterialTheme.INSTANCE.getTypography(innerComposer, 6).getSubtitle1() /* row title: the theme's subtitle1 */,
                            innerComposer, 0, 0, 65534);
                    // The price falls back to the integer 0 when it is null or exactly 0.0. A
                    // price of 1990.0 prints as 1990.0 plus the suffix, and null or 0.0 prints as
                    // 0 plus the suffix.
                    String priceText = new StringBuilder()
                            .append(api.getPrice() != null && !Intrinsics.areEqual(api.getPrice(), 0.0) ? (Object) api.getPrice()
                            : Integer.valueOf(0)).append(" \u20bd").toString();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Null status and paid map to -1 and false exactly as in OrderRowStatusBadge,
                    // so the price is tinted with the same colour as the badge.
                    Integer status = api.getStatus();
                    int statusCode = status != null ? status.intValue() : -1;
                    Boolean paid = api.getPaid();
                    TextKt.Text(priceText, null,
                            co.OrderStatusKt.statusColor(statusCode, paid != null ? paid.booleanValue() : false,
                                    innerComposer, 0),
                            0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                            196608, 0, 131034);
                    // This endNode closes the row, so the next three texts stack in the column
                    // beneath it; the endNode after them closes the column itself.
                    innerComposer.endNode();
                    String resourceId = api.getResourceId();
                    TextKt.Text(resourceId == null ? "" : resourceId, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131062);
                    String sku = api.getSku();
                    TextKt.Text(sku == null ? "" : sku, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, innerComposer, 3072, 0, 131062);
                    // dateText keeps its initial value unless a context, a created date and a
                    // non-null formatted label are all present.
                    if (rowContext != null) {
                        Date created = api.getCreated();
                        if (created != null) {
                            String formatted = app.time.DateExtensionsKt.formatDateLabel(created, rowContext, true, false); // formatDate is DateExtensionsKt.formatDateLabel
                            if (formatted != null) {
                                dateText = formatted;
                            }
                        }
                    }
                    long fontSize = TextUnitKt.getSp(14);
                    TextKt.Text(dateText, null, theme.AppColors.getSubTitleColor(innerComposer, 0) /* secondary text = AppColors' subtitle colour */, fontSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    innerComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // combinedClickable is enabled, with LongClickAction for long presses and ClickAction for
        // taps. The icon and text slots receive IconContent and DetailsContent, each remembered
        // under the key it traces with.
        ListItemKt.ListItem(ClickableJava.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, null, new LongClickAction(), null, new ClickAction()),
                (Function2) ComposableLambdaKt.rememberComposableLambda(1752413930, true, new IconContent(), startedComposer, 54), null, false, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1266853189, true, new DetailsContent(), startedComposer, 54), startedComposer,
                1572912, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in BuildOrderRow, a restart lambda is registered only when the composer returns a
        // scope.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RestartOrderRowInternal extends Lambda implements Function2 {
                RestartOrderRowInternal() {
                    super(2);
                }

                public final void restart(Composer innerComposer, int innerChanged) {
                    // A restart goes through orderRow, which calls straight back into this method
                    // with the same captured arguments.
                    OrdersScreenKt.orderRow(onOrderClick, order, hapticFeedback, onOrderLongClick, context,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartOrderRowInternal());
        }
    }

    /**
     * Composes the whole screen. Omitted arguments are resolved from the defaults mask first. It
     * then reads the hosting activity and the title, and passes three local lambdas to Scaffold:
     * the app bar, the optional add button and the body. items decides the body. screenHost may be
     * null, in which case the navigation actions built from it do nothing.
     */
    public static final void OrdersScreen(NavHostController screenHost, List<OrderApi> items, boolean showDividers,
            Function0<Unit> onBack, BackButtonStyle backButtonStyle, boolean showFab, Function0<Unit> onRefresh,
            Function0<Unit> onMakeOrder, boolean appBarFlag, Composer composer, int changed, int defaults) {
        // A null items list throws here, before any composer group is opened.
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startedComposer = composer.startRestartGroup(1595214777);
        // Trace: a defaults value of 0x60 makes showFab true and onRefresh a no-op, and takes
        // every other argument as passed. Bit 4 would force showDividers off, and 0x10 would pick
        // the LargeSimple back button.
        boolean showDividers2 = (defaults & 4) != 0 ? false : showDividers;
        Function0 onBack2 = (defaults & 8) != 0 ? OrdersScreenNoOpAction.INSTANCE : onBack;
        BackButtonStyle backButtonStyle2 = (defaults & 0x10) != 0 ? BackButtonStyle.LargeSimple : backButtonStyle;
        boolean showFab2 = (defaults & 0x20) != 0 ? true : showFab;
        Function0 onRefresh2 = (defaults & 0x40) != 0 ? OrdersScreenNoOpBack.INSTANCE : onRefresh;
        Function0 onMakeOrder2 = (defaults & 0x80) != 0 ? OrdersScreenNoOpRefresh.INSTANCE : onMakeOrder;
        boolean appBarFlag2 = (defaults & 0x100) != 0 ? false : appBarFlag;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1595214777, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen (OrdersScreen.kt:61)");
        }
        // The Activity is looked up from LocalContext through UiUtils.findActivity and passed to
        // every list row as the Context for its date label.
        Activity activity = UiUtils.findActivity(startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        String title = StringResources_androidKt.stringResource(StringRes.ordersTitle, startedComposer, 0);
        // The local lambda classes and the restart lambda capture these copies of the resolved
        // arguments.
        BackButtonStyle backButtonStyle3 = backButtonStyle2;
        Function0 onBack3 = onBack2;
        boolean appBarFlag3 = appBarFlag2;
        Function0 onRefresh3 = onRefresh2;
        Function0 onMakeOrder3 = onMakeOrder2;
        boolean showFab3 = showFab2;
        boolean showDividers3 = showDividers2;
        final class AppBarContent extends Lambda implements Function2 {
            AppBarContent() {
                super(2);
            }

            public final void render(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1832395116, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:66)");
                    }
                    float elevation = DpJava.dp(0);
                    // onMakeOrder reaches the screen only through the app bar's action slot, where
                    // OrdersScreenTopBarAction wraps it in an icon button. onBack, onRefresh and
                    // appBarFlag go to BuildDesignAppBar, with zero elevation.
                    ComponentsKt.BuildDesignAppBar(backButtonStyle3, title, onBack3,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(38839468, true, new OrdersScreenTopBarAction(onMakeOrder3),
                                    innerComposer, 54),
                            false, appBarFlag3, null, null, onRefresh3, elevation, innerComposer, 805309440, 208);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void render(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-51929103, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:85)");
                    }
                    // With showFab false the slot composes nothing, so Scaffold shows no floating
                    // button.
                    if (showFab3) {
                        // The button rests at 0dp elevation and rises to 6dp when pressed; the
                        // remaining two elevation values are left to their defaults.
                        FloatingActionButtonElevation fabElevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0F, 0.0F, innerComposer,
                                FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                        long fabColor = compose.ColorJava.unbox(theme.AppColors.fabBackground) /* AppColors.fabBackground */;
                        // Clicking it navigates to the new-order screen through
                        // OrdersScreenRefreshAction, and does nothing when screenHost is null.
                        FloatingActionButtonKt.FloatingActionButton(new OrdersScreenRefreshAction(screenHost), null, null, null, fabColor, 0L, fabElevation,
                                OrdersScreenComposables.instance.getOrdersSubtitleComposable() /* ComposableSingletons lambda-2 (OrdersScreen.kt:92): the FAB's Add icon */, innerComposer, 12582912, 46);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void render(PaddingValues it, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2038113093, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:100)");
                    }
                    // The two branches open different replace groups, so changing between an empty
                    // and a non-empty list swaps the subtree instead of reusing its slots.
                    if (!((Collection) items).isEmpty()) {
                        innerComposer.startReplaceGroup(1412143149);
                        // The list fills the height and its fourth content-padding value is 20dp;
                        // OrdersListContent emits one row per order in items.
                        LazyDslKt.LazyColumn(PaddingJava.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, DpJava.dp(0)), null,
                                PaddingJava.paddingValues(0.0f, 0.0f, 0.0f, DpJava.dp(20)), false, null, null, null, false,
                                new OrdersListContent(items, activity, showDividers3, screenHost), innerComposer, 390,
                                250);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(1413203752);
                        // The empty state shows the rounded AddShoppingCart icon with two string
                        // resources, and its action opens the new-order screen through
                        // OrdersEmptyStateRefresh.
                        ComponentsKt.BuildEmptyState(AddShoppingCartKt.getAddShoppingCart(Icons.Rounded.INSTANCE),
                                StringResources_androidKt.stringResource(StringRes.emptyOrdersTitle, innerComposer, 0),
                                StringResources_androidKt.stringResource(StringRes.emptyOrdersText, innerComposer, 0),
                                new OrdersEmptyStateRefresh(screenHost), innerComposer, 0, 0);
                        innerComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Scaffold takes AppBarContent as the top bar, FabContent as the floating action button
        // and BodyContent as the content, each remembered under the key it traces with.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1832395116, true, new AppBarContent(), startedComposer, 54), null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-51929103, true, new FabContent(), startedComposer, 54), 0, false, null, false,
                null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2038113093, true, new BodyContent(), startedComposer, 54), startedComposer, 196992,
                12582912, 131035);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RestartOrdersScreen extends Lambda implements Function2 {
                RestartOrdersScreen() {
                    super(2);
                }

                public final void restart(Composer innerComposer, int innerChanged) {
                    // The restart passes the resolved copies together with the original defaults
                    // mask; resolving again yields the same values, so a restart draws the same
                    // screen.
                    OrdersScreenKt.OrdersScreen(screenHost, items, showDividers3, onBack3, backButtonStyle3, showFab3,
                            onRefresh3, onMakeOrder3, appBarFlag3, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartOrdersScreen());
        }
    }

    /**
     * Public entry to GenerateFakeOrder. Each call opens its own replace group and builds new
     * objects with the current time as their dates.
     */
    public static final List fakeOrders(Composer composer, int changed) {
        return GenerateFakeOrder(composer, changed);
    }

    /**
     * Public entry to OrderRowInternal, used by BuildOrderRow's card branch and by
     * OrderRowInternal's own restart lambda.
     */
    public static final void orderRow(Function1 onOrderClick, OrderApi order, HapticFeedback hapticFeedback, Function1 onOrderLongClick,
            Context context, Composer composer, int changed) {
        OrderRowInternal(onOrderClick, order, hapticFeedback, onOrderLongClick, context, composer, changed);
    }
}
