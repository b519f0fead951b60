package orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.q1_2;

import c2.k0_2;

import e0.f_2;
import e0.g_2;

import f1.j_2;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.res.StringRes;

import m0.a4_2;
import m0.m1_2;
import m0.n1_2;
import m0.p1_2;
import m0.p2_2;
import m0.v1_2;
import m0.y_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import q2.b0_2;

import s.h_2;

import s0.c3_2;
import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import x.m0_2;
import x.t0_2;
import x.x0_2;

import x4.z_2;

import z2.i_2;

import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OrdersScreenKt {
    /**
     * A single order row, either wrapped in a bordered card or drawn flat. Only "order" must be
     * non-null. Omitted callbacks fall back to singletons that do nothing.
     */
    public static final void BuildOrderRow(OrderApi order, Function1<? super OrderApi, Unit> onClick,
            Function1<? super OrderApi, Unit> onLongClick, Function1<? super OrderApi, Unit> onSelect, Context context,
            boolean asCard, m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(order, "order");
        m_2 startedComposer = composer.s(942093039);
        // bits of "defaults" mark the arguments that were left out by the caller
        Function1 onOrderClick;
        // Bit 2 replaces onClick, 4 onLongClick, 8 onSelect and 0x20 forces asCard to true. For
        // example, defaults 40 = 8 + 0x20 gives a no-op onSelect and asCard true, whatever asCard
        // value was passed.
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
        if (p_2.J()) {
            p_2.S(942093039, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow (OrdersScreen.kt:153)");
        }
        // Haptic feedback is read from the composition so that a long press can vibrate before the
        // callback runs.
        u1.a_2 hapticFeedback = startedComposer.T(q1_2.k());
        if (asCard) {
            startedComposer.S(2073713832);
            j_2.a_2 modifier = j_2.a_5;
            float spacing = 8;
            float start = i_2.k(spacing);
            float end = i_2.k(spacing);
            float halfSpacing = 4;
            // The card has 8 horizontal and 4 vertical outer padding, so two stacked cards sit 8
            // apart. It fills the full width, with 8 corner radius, a 1-wide border and no
            // elevation.
            j_2 cardModifier = q_2.h(n_2.l(modifier, start, i_2.k(halfSpacing), end, i_2.k(halfSpacing)), 0.0F, 1,
                    null);
            f_2 shape = g_2.c(i_2.k(spacing));
            float elevation = i_2.k(0);
            // The lambdas are held in local copies so the card content captures the resolved
            // callbacks rather than the parameters.
            Function1 cardClick = onOrderClick;
            Function1 cardLongClick = onOrderLongClick;
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void render(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.w()) {
                        innerComposer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(-187447119, innerChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow.<anonymous> (OrdersScreen.kt:169)");
                        }
                        OrdersScreenKt.orderRow(cardClick, order, hapticFeedback, cardLongClick, context,
                                innerComposer, 33344);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((m_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y_2.a(cardModifier, shape, 0L, 0L,
                    h_2.a(i_2.k(1), theme.AppColors.INSTANCE.cardBorder(startedComposer, 6)), elevation,
                    (Function2) a1.c_2.e(-187447119, true, new CardContent(), startedComposer, 54), startedComposer,
                    1769472, 12);
            startedComposer.I();
        } else {
            startedComposer.S(2074221922);
            // The flat variant uses the same row content as the card, without the border or the
            // outer padding.
            OrderRowInternal(onOrderClick, order, hapticFeedback, onOrderLongClick, context, startedComposer,
                    changed >> 3 & 0xe | 0x8240 | changed << 3 & 0x1c00);
            startedComposer.I();
        }
        if (p_2.J()) {
            p_2.R();
        }
        // The restart lambda replays the call with the resolved callbacks. Because the same
        // defaults mask is passed again, the masked slots resolve to the same values.
        c3_2 scope = startedComposer.A();
        if (scope != null) {
            Function1 restartClick = onOrderClick;
            Function1 restartLongClick = onOrderLongClick;
            Function1 restartSelect = onOrderSelect;
            boolean restartAsCard = asCard;
            final class RestartBuildOrderRow extends Lambda implements Function2 {
                RestartBuildOrderRow() {
                    super(2);
                }

                public final void restart(m_2 innerComposer, int innerChanged) {
                    OrdersScreenKt.BuildOrderRow(order, restartClick, restartLongClick, restartSelect, context,
                            restartAsCard, innerComposer, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((m_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartBuildOrderRow());
        }
    }

    /**
     * Builds five sample orders that differ in amount, the fourth integer argument and the Boolean
     * flag. This lets previews show the different status colours and icons.
     */
    private static final List<OrderApi> GenerateFakeOrder(m_2 composer, int changed) {
        composer.S(-1425237287);
        if (p_2.J()) {
            p_2.S(-1425237287, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.GenerateFakeOrder (OrdersScreen.kt:252)");
        }
        OrderApi[] orderArray = new OrderApi[5];
        Boolean falseValue;
        OrderApi first = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue = Boolean.FALSE, Integer.valueOf(3566), Integer.valueOf(0),
                falseValue, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1990.0),
                6144, null);
        // Created and last-updated are set to now after construction, so the date line shows the
        // current time.
        first.setCreated(new Date());
        first.setLastUpdated(new Date());
        orderArray[0] = first;
        OrderApi second = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(1), falseValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(249.0), 6144, null);
        second.setCreated(new Date());
        second.setLastUpdated(new Date());
        orderArray[1] = second;
        Boolean trueValue;
        OrderApi third = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(2),
                trueValue = Boolean.TRUE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null,
                Double.valueOf(1790.0), 6144, null);
        third.setCreated(new Date());
        third.setLastUpdated(new Date());
        orderArray[2] = third;
        OrderApi fourth = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(3), trueValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0), 6144, null);
        fourth.setCreated(new Date());
        fourth.setLastUpdated(new Date());
        orderArray[3] = fourth;
        OrderApi fifth = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "user@mail.example", "com.example.app",
                "subs_forever", new Date(), falseValue, Integer.valueOf(3566), Integer.valueOf(3), falseValue,
                "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0), 6144, null);
        fifth.setCreated(new Date());
        fifth.setLastUpdated(new Date());
        orderArray[4] = fifth;
        // Returns a list of the five orders in array order.
        List orders = CollectionsKt.mutableListOf(orderArray);
        if (p_2.J()) {
            p_2.R();
        }
        composer.I();
        return orders;
    }

    /**
     * Row body: a status icon on the left, and on the right the e-mail and price line followed by
     * the resource id, the SKU and the date. The whole row is clickable.
     */
    private static final void OrderRowInternal(Function1<? super OrderApi, Unit> onOrderClick, OrderApi order,
            u1.a_2 hapticFeedback, Function1<? super OrderApi, Unit> onOrderLongClick, Context context, m_2 composer,
            int changed) {
        m_2 startedComposer = composer.s(-1669624151);
        if (p_2.J()) {
            p_2.S(-1669624151, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal (OrdersScreen.kt:185)");
        }
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            /**
             * The haptic pulse fires first, then the long-click callback receives this row's
             * order.
             */
            public final void onLongClick() {
                hapticFeedback.a(u1.b_2.a.a());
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

            public final void render(m_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(1752413930, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:196)");
                    }
                    // All the padding arguments are zero, so this modifier adds no visible offset.
                    j_2 iconModifier = n_2.m(j_2.a_5, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
                    // The icon sits in a button whose action does nothing, so a tap on the icon
                    // gives no action of its own.
                    m0.q1_2.a(OrderRowNoOpAction.INSTANCE, iconModifier, false, null,
                            (Function2) a1.c_2.e(-812381234, true, new OrderRowStatusBadge(order), innerComposer, 54),
                            innerComposer, 24630, 12);
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((m_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class DetailsContent extends Lambda implements Function2 {
            DetailsContent() {
                super(2);
            }

            public final void render(m_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(1266853189, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:206)");
                    }
                    j_2.a_2 modifier = j_2.a_5;
                    j_2 columnModifier = q_2.h(n_2.k(modifier, 0.0F, i_2.k(8), 1, null), 0.0F, 1, null);
                    OrderApi api = order;
                    Context rowContext = context;
                    x.a_2 arrangement = x.a_2.a;
                    x.a_2.m_2 verticalArrangement = arrangement.g();
                    f1.c_2.a_2 alignment = f1.c_2.a;
                    // column layout node
                    k0_2 columnPolicy = x.h_2.a(verticalArrangement, alignment.k(), innerComposer, 0);
                    int columnHash = k_2.a(innerComposer, 0);
                    s0.y_2 columnLocals = innerComposer.E();
                    j_2 columnMaterialized = f1.h_2.e(innerComposer, columnModifier);
                    e2.g_2.a_2 uiNode = e2.g_2.k;
                    Function0<e2.g_2> columnFactory = uiNode.a();
                    // The applier must be the expected node applier. Otherwise the check reports
                    // an invalid applier before any node is created.
                    if (!(innerComposer.y() instanceof s0.g_2)) {
                        k_2.c();
                    }
                    innerComposer.v();
                    // On first composition a new node is created; afterwards the existing node is
                    // reused.
                    if (innerComposer.n()) {
                        innerComposer.H(columnFactory);
                    } else {
                        innerComposer.G();
                    }
                    m_2 columnUpdater = k4_2.a(innerComposer);
                    k4_2.b(columnUpdater, columnPolicy, uiNode.c());
                    k4_2.b(columnUpdater, columnLocals, uiNode.e());
                    Function2 columnSetHash = uiNode.b();
                    // The compound hash is written only on insert or when it changed, which avoids
                    // a redundant set on every recomposition.
                    if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                        columnUpdater.J(columnHash);
                        columnUpdater.f(columnHash, columnSetHash);
                    }
                    k4_2.b(columnUpdater, columnMaterialized, uiNode.d());
                    x.k_2 columnScope = x.k_2.a;
                    // row layout node holding the e-mail and the price
                    j_2 rowModifier = q_2.h(modifier, 0.0F, 1, null);
                    k0_2 rowPolicy = t0_2.b(arrangement.d(), alignment.l(), innerComposer, 6);
                    int rowHash = k_2.a(innerComposer, 0);
                    s0.y_2 rowLocals = innerComposer.E();
                    j_2 rowMaterialized = f1.h_2.e(innerComposer, rowModifier);
                    Function0<e2.g_2> rowFactory = uiNode.a();
                    if (!(innerComposer.y() instanceof s0.g_2)) {
                        k_2.c();
                    }
                    innerComposer.v();
                    if (innerComposer.n()) {
                        innerComposer.H(rowFactory);
                    } else {
                        innerComposer.G();
                    }
                    m_2 rowUpdater = k4_2.a(innerComposer);
                    k4_2.b(rowUpdater, rowPolicy, uiNode.c());
                    k4_2.b(rowUpdater, rowLocals, uiNode.e());
                    Function2 rowSetHash = uiNode.b();
                    if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                        rowUpdater.J(rowHash);
                        rowUpdater.f(rowHash, rowSetHash);
                    }
                    k4_2.b(rowUpdater, rowMaterialized, uiNode.d());
                    x0_2 rowScope = x0_2.a;
                    String customerEmail = api.getCustomerEmail();
                    String dateText = "";
                    // A null e-mail shows as an empty title rather than failing.
                    a4_2.b(customerEmail == null ? "" : customerEmail, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, theme.AppTypography.INSTANCE.rowTitle(innerComposer, 6),
                            innerComposer, 0, 0, 65534);
                    // A null or zero price shows "0 ₽"; otherwise the Double is appended as is, so
                    // 1990.0 becomes "1990.0 ₽".
                    String priceText = new StringBuilder()
                            .append(api.getPrice() != null && !Intrinsics.areEqual(api.getPrice(), 0.0) ? (Object) api.getPrice()
                            : Integer.valueOf(0)).append(" \u20bd").toString();
                    b0_2 fontWeight = b0_2.b.f();
                    Integer status = api.getStatus();
                    // A missing status maps to -1 and a missing paid flag to false before the
                    // colour is chosen. The status badge uses the same mapping.
                    int statusCode = status != null ? status.intValue() : -1;
                    Boolean paid = api.getPaid();
                    a4_2.b(priceText, null,
                            co.OrderStatusKt.statusColor(statusCode, paid != null ? paid.booleanValue() : false,
                                    innerComposer, 0),
                            0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                            196608, 0, 131034);
                    // Closes the row node. The texts that follow belong to the column.
                    innerComposer.P();
                    String resourceId = api.getResourceId();
                    a4_2.b(resourceId == null ? "" : resourceId, null, 0L, z2.y_2.e(14), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131062);
                    String sku = api.getSku();
                    a4_2.b(sku == null ? "" : sku, null, 0L, z2.y_2.e(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, innerComposer, 3072, 0, 131062);
                    // The date line stays empty unless there is a context, a created date and a
                    // non-null formatted result.
                    if (rowContext != null) {
                        Date created = api.getCreated();
                        if (created != null) {
                            String formatted = app.time.DateUtilsKt.formatDate(created, rowContext, true, false, 4, null);
                            if (formatted != null) {
                                dateText = formatted;
                            }
                        }
                    }
                    long fontSize = z2.y_2.e(14);
                    a4_2.b(dateText, null, theme.ThemeColorsKt.secondaryText(innerComposer, 0), fontSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    // Closes the column node opened above.
                    innerComposer.P();
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((m_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The row fills the width and handles both click and long click on the whole area.
        v1_2.b(androidx.compose.foundation.d_2.h(q_2.h(j_2.a_5, 0.0F, 1, null), false, null, null, null,
                new LongClickAction(), null, new ClickAction(), 47, null),
                (Function2) a1.c_2.e(1752413930, true, new IconContent(), startedComposer, 54), null, false, null, null,
                (Function2) a1.c_2.e(1266853189, true, new DetailsContent(), startedComposer, 54), startedComposer,
                1572912, 60);
        if (p_2.J()) {
            p_2.R();
        }
        c3_2 scope = startedComposer.A();
        if (scope != null) {
            final class RestartOrderRowInternal extends Lambda implements Function2 {
                RestartOrderRowInternal() {
                    super(2);
                }

                public final void restart(m_2 innerComposer, int innerChanged) {
                    // The restart goes through orderRow, which forwards to this method with the
                    // same arguments.
                    OrdersScreenKt.orderRow(onOrderClick, order, hapticFeedback, onOrderLongClick, context,
                            innerComposer, q2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((m_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartOrderRowInternal());
        }
    }

    /**
     * Orders screen scaffold with a top app bar, an optional floating button and a body that shows
     * either the order list or an empty state. Only "items" must be non-null; screenHost may be
     * null, and the navigation actions then do nothing.
     */
    public static final void OrdersScreen(z_2 screenHost, List<OrderApi> items, boolean showDividers,
            Function0<Unit> onBack, BackButtonStyle backButtonStyle, boolean showFab, Function0<Unit> onRefresh,
            Function0<Unit> onMakeOrder, boolean appBarFlag, m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        m_2 startedComposer = composer.s(1595214777);
        // Each bit of "defaults" marks a parameter the caller left out: 4 showDividers (false), 8
        // onBack, 0x10 backButtonStyle (LargeSimple), 0x20 showFab (true), 0x40 onRefresh, 0x80
        // onMakeOrder, 0x100 appBarFlag (false).
        boolean showDividers2 = (defaults & 4) != 0 ? false : showDividers;
        Function0 onBack2 = (defaults & 8) != 0 ? OrdersScreenNoOpAction.INSTANCE : onBack;
        BackButtonStyle backButtonStyle2 = (defaults & 0x10) != 0 ? BackButtonStyle.LargeSimple : backButtonStyle;
        boolean showFab2 = (defaults & 0x20) != 0 ? true : showFab;
        Function0 onRefresh2 = (defaults & 0x40) != 0 ? OrdersScreenNoOpBack.INSTANCE : onRefresh;
        Function0 onMakeOrder2 = (defaults & 0x80) != 0 ? OrdersScreenNoOpRefresh.INSTANCE : onMakeOrder;
        boolean appBarFlag2 = (defaults & 0x100) != 0 ? false : appBarFlag;
        if (p_2.J()) {
            p_2.S(1595214777, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen (OrdersScreen.kt:61)");
        }
        // The Activity is looked up from the current local context and passed to each list row.
        Activity activity = UiUtils.findActivity(startedComposer.T(AndroidCompositionLocals_androidKt.g()));
        String title = h2.j_2.b(StringRes.ordersTitle, startedComposer, 0);
        BackButtonStyle backButtonStyle3 = backButtonStyle2;
        Function0 onBack3 = onBack2;
        boolean appBarFlag3 = appBarFlag2;
        Function0 onRefresh3 = onRefresh2;
        Function0 onMakeOrder3 = onMakeOrder2;
        boolean showFab3 = showFab2;
        // The copies below are captured by the slot lambdas and the restart lambda, so they must
        // hold the values already resolved from the defaults bits.
        boolean showDividers3 = showDividers2;
        final class AppBarContent extends Lambda implements Function2 {
            AppBarContent() {
                super(2);
            }

            /**
             * Skips recomposition when the change bits report nothing new and the composer allows
             * skipping, keeping the previous output.
             */
            public final void render(m_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(-1832395116, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:66)");
                    }
                    float elevation = i_2.k(0);
                    // The top bar's action icon runs onMakeOrder. onRefresh is passed as a
                    // separate argument to the app bar.
                    ComponentsKt.BuildDesignAppBar(backButtonStyle3, title, onBack3,
                            (Function3) a1.c_2.e(38839468, true, new OrdersScreenTopBarAction(onMakeOrder3),
                                    innerComposer, 54),
                            false, appBarFlag3, null, null, onRefresh3, elevation, innerComposer, 805309440, 208);
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((m_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void render(m_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.w()) {
                    innerComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(-51929103, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:85)");
                    }
                    // When showFab is false the slot composes nothing, so the scaffold shows no
                    // button.
                    if (showFab3) {
                        n1_2 fabElevation = m1_2.a.a(i_2.k(0), i_2.k(6), 0.0F, 0.0F, innerComposer,
                                m1_2.b << 12 | 0x36, 12);
                        long fabColor = theme.AppColors.INSTANCE.fabBackground(innerComposer, 6);
                        // The button opens the new-order flow through screenHost, not through
                        // onMakeOrder.
                        p1_2.b(new OrdersScreenRefreshAction(screenHost), null, null, null, fabColor, 0L, fabElevation,
                                OrdersScreenSingletons.INSTANCE.fabIcon(), innerComposer, 12582912, 46);
                    }
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((m_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void render(m0_2 it, m_2 innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The mask differs from the two-argument slots because this slot also receives the
                // scaffold padding value, which takes its own change bits.
                if ((innerChanged & 0x51) == 16 && innerComposer.w()) {
                    innerComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(-2038113093, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:100)");
                    }
                    // An empty list shows the empty state, whose action also opens the new-order
                    // flow. A non-empty list shows the lazy list.
                    if (!((Collection) items).isEmpty()) {
                        innerComposer.S(1412143149);
                        // The bottom content padding of 20 keeps the last row clear of the screen
                        // edge.
                        y.b_2.a(n_2.k(q_2.d(j_2.a_5, 0.0F, 1, null), 0.0F, i_2.k(0), 1, null), null,
                                n_2.e(0.0F, 0.0F, 0.0F, i_2.k(20), 7, null), false, null, null, null, false,
                                new OrdersListContent(items, activity, showDividers3, screenHost), innerComposer, 390,
                                250);
                        innerComposer.I();
                    } else {
                        innerComposer.S(1413203752);
                        ComponentsKt.BuildEmptyState(q0.g_2.a(n0.a_2.c_2.a),
                                h2.j_2.b(StringRes.emptyOrdersTitle, innerComposer, 0),
                                h2.j_2.b(StringRes.emptyOrdersText, innerComposer, 0),
                                new OrdersEmptyStateRefresh(screenHost), innerComposer, 0, 0);
                        innerComposer.I();
                    }
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((m0_2) o1, (m_2) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        p2_2.b(null, null, (Function2) a1.c_2.e(-1832395116, true, new AppBarContent(), startedComposer, 54), null, null,
                (Function2) a1.c_2.e(-51929103, true, new FabContent(), startedComposer, 54), 0, false, null, false,
                null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) a1.c_2.e(-2038113093, true, new BodyContent(), startedComposer, 54), startedComposer, 196992,
                12582912, 131035);
        if (p_2.J()) {
            p_2.R();
        }
        // A scope exists only when this call can be restarted. The restart re-runs the screen with
        // the resolved values and the same defaults mask.
        c3_2 scope = startedComposer.A();
        if (scope != null) {
            final class RestartOrdersScreen extends Lambda implements Function2 {
                RestartOrdersScreen() {
                    super(2);
                }

                public final void restart(m_2 innerComposer, int innerChanged) {
                    OrdersScreenKt.OrdersScreen(screenHost, items, showDividers3, onBack3, backButtonStyle3, showFab3,
                            onRefresh3, onMakeOrder3, appBarFlag3, innerComposer, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((m_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartOrdersScreen());
        }
    }

    /**
     * Public entry for the sample order list.
     */
    public static final List fakeOrders(m_2 composer, int changed) {
        return GenerateFakeOrder(composer, changed);
    }

    /**
     * Public forwarder to the private row body; both the card and the restart lambda call it.
     */
    public static final void orderRow(Function1 onOrderClick, OrderApi order, u1.a_2 hapticFeedback, Function1 onOrderLongClick,
            Context context, m_2 composer, int changed) {
        OrderRowInternal(onOrderClick, order, hapticFeedback, onOrderLongClick, context, composer, changed);
    }
}
