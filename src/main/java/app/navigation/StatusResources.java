package app.navigation;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import m1.x1_2;

import p0.a0_2;
import p0.b0_2;
import p0.c1_2;
import p0.g0_2;
import p0.h0_2;
import p0.h_2;
import p0.j_2;
import p0.k_2;
import p0.l0_2;
import p0.m_2;
import p0.n0_2;
import p0.p0_2;
import p0.q0_2;
import p0.r0_2;
import p0.s0_2;
import p0.s_2;
import p0.u0_2;
import p0.u_2;
import p0.v_2;
import p0.w0_2;
import p0.y0_2;

import q0.a1_2;
import q0.a3_2;
import q0.b1_2;
import q0.b2_2;
import q0.c0_2;
import q0.c2_2;
import q0.d1_2;
import q0.d2_2;
import q0.e0_2;
import q0.e1_2;
import q0.e2_2;
import q0.f2_2;
import q0.g2_2;
import q0.g_2;
import q0.h2_2;
import q0.h3_2;
import q0.i0_2;
import q0.i1_2;
import q0.i2_2;
import q0.j1_2;
import q0.j3_2;
import q0.k1_2;
import q0.k2_2;
import q0.k3_2;
import q0.l1_2;
import q0.l3_2;
import q0.m2_2;
import q0.n1_2;
import q0.n2_2;
import q0.n3_2;
import q0.o0_2;
import q0.o1_2;
import q0.o3_2;
import q0.o_2;
import q0.p1_2;
import q0.p2_2;
import q0.p_2;
import q0.q2_2;
import q0.r2_2;
import q0.s1_2;
import q0.t0_2;
import q0.t1_2;
import q0.u2_2;
import q0.v1_2;
import q0.w1_2;
import q0.w2_2;
import q0.x0_2;
import q0.x2_2;
import q0.x_2;
import q0.y_2;
import q0.z1_2;
import q0.z2_2;

import ul.r_2;

import app.icon.DatabaseIcon;

import app.res.StringRes;

import app.model.CallLogFilterState;
import app.model.LeadStatus;

import app.settings.AppSettings;

/**
 * Holds the fixed menu item lists and the per-status colors and labels. Menu lists are built once
 * when the class loads; the two status maps are filled on first use and then reused for the life
 * of the process.
 */
public final class StatusResources {
    public static final StatusResources INSTANCE = new StatusResources();

    public static final int STABILITY = 8;

    /**
     * Every getter below returns these same list instances on every call. A caller that changes an
     * item changes it for all later callers.
     */
    private static final List<CallLogFilterState> popularItems;
    private static final List<CallLogFilterState> contactItems;
    private static final List<CallLogFilterState> dealItems;
    private static final List<CallLogFilterState> reportItems;
    private static final List<CallLogFilterState> settingsItems;
    private static final List<CallLogFilterState> featureItems;

    /**
     * Starts empty in the static block; getStatusColors fills it on its first call.
     */
    private static final Map<LeadStatus, x1_2> statusColors;
    /**
     * Starts empty in the static block; getStatusLabels fills it on its first call, using the
     * Context passed at that moment.
     */
    private static final Map<LeadStatus, String> statusLabels;

    private StatusResources() {}

    static {
        // Popular items carry counts 1 to 6 in array order. Items 3 to 5 share the same icon
        // factory and differ only by count.
        CallLogFilterState[] popularArray = new CallLogFilterState[6];
        CallLogFilterState item0 = new CallLogFilterState();
        item0.setCount(1);
        // One shared style value is passed to every icon factory in this block, so all these items
        // use the same icon style.
        n0.a_2.b_2 primary = n0.a_2.b_2.a;
        item0.setIcon(l0_2.a(primary));
        Unit unit = Unit.INSTANCE;
        popularArray[0] = item0;
        CallLogFilterState item1 = new CallLogFilterState();
        item1.setCount(2);
        item1.setIcon(x2_2.a(n0.a_2.c_2.a));
        popularArray[1] = item1;
        CallLogFilterState item2 = new CallLogFilterState();
        item2.setCount(3);
        item2.setIcon(s_2.a(primary));
        popularArray[2] = item2;
        CallLogFilterState item3 = new CallLogFilterState();
        item3.setCount(4);
        item3.setIcon(m_2.a(primary));
        popularArray[3] = item3;
        CallLogFilterState item4 = new CallLogFilterState();
        item4.setCount(5);
        item4.setIcon(m_2.a(primary));
        popularArray[4] = item4;
        CallLogFilterState item5 = new CallLogFilterState();
        item5.setCount(6);
        item5.setIcon(m_2.a(primary));
        popularArray[5] = item5;
        // The list is built from the filled array, so every slot must be set before this call.
        popularItems = r_2.r(popularArray);
        // The contact, deal and report groups use text from AppSettings page keys instead of a
        // count. The keys are read once, at class load, and are not re-read if the settings change
        // later.
        CallLogFilterState[] contactArray = new CallLogFilterState[4];
        CallLogFilterState item6 = new CallLogFilterState();
        AppSettings.Companion companion = AppSettings.companion;
        item6.setText(companion.getOrderTasksPageKey());
        item6.setIcon(l0_2.a(primary));
        contactArray[0] = item6;
        CallLogFilterState item7 = new CallLogFilterState();
        item7.setText(companion.getOrderContactsPageKey());
        item7.setIcon(l0_2.a(primary));
        contactArray[1] = item7;
        CallLogFilterState item8 = new CallLogFilterState();
        item8.setText(companion.getOrderCommentsPageKey());
        item8.setIcon(l0_2.a(primary));
        contactArray[2] = item8;
        CallLogFilterState item9 = new CallLogFilterState();
        item9.setText(companion.getOrderTransactionsPageKey());
        item9.setIcon(l0_2.a(primary));
        contactArray[3] = item9;
        contactItems = r_2.r(contactArray);
        CallLogFilterState[] dealArray = new CallLogFilterState[3];
        CallLogFilterState item10 = new CallLogFilterState();
        item10.setText(companion.getTaskCommentsPageKey());
        item10.setIcon(l0_2.a(primary));
        dealArray[0] = item10;
        CallLogFilterState item11 = new CallLogFilterState();
        item11.setText(companion.getTaskOrdersPageKey());
        item11.setIcon(l0_2.a(primary));
        dealArray[1] = item11;
        CallLogFilterState item12 = new CallLogFilterState();
        item12.setText(companion.getTaskContactsPageKey());
        item12.setIcon(l0_2.a(primary));
        dealArray[2] = item12;
        dealItems = r_2.r(dealArray);
        CallLogFilterState[] reportArray = new CallLogFilterState[4];
        CallLogFilterState item13 = new CallLogFilterState();
        item13.setText(companion.getPersonTasksPageKey());
        item13.setIcon(l0_2.a(primary));
        reportArray[0] = item13;
        CallLogFilterState item14 = new CallLogFilterState();
        item14.setText(companion.getPersonOrdersPageKey());
        item14.setIcon(l0_2.a(primary));
        reportArray[1] = item14;
        CallLogFilterState item15 = new CallLogFilterState();
        item15.setText(companion.getPersonCommentsPageKey());
        item15.setIcon(l0_2.a(primary));
        reportArray[2] = item15;
        CallLogFilterState item16 = new CallLogFilterState();
        item16.setText(companion.getPersonCallsPageKey());
        item16.setIcon(l0_2.a(primary));
        reportArray[3] = item16;
        reportItems = r_2.r(reportArray);
        // Its single item reuses count 1, the same as the first popular item.
        CallLogFilterState[] settingsArray = new CallLogFilterState[1];
        CallLogFilterState item17 = new CallLogFilterState();
        item17.setCount(1);
        item17.setIcon(l0_2.a(primary));
        settingsArray[0] = item17;
        settingsItems = r_2.r(settingsArray);
        // Feature counts continue from 7 and 8, after the six popular counts.
        CallLogFilterState[] featureArray = new CallLogFilterState[2];
        CallLogFilterState item18 = new CallLogFilterState();
        item18.setCount(7);
        item18.setIcon(m_2.a(primary));
        featureArray[0] = item18;
        CallLogFilterState item19 = new CallLogFilterState();
        item19.setCount(8);
        item19.setIcon(m_2.a(primary));
        featureArray[1] = item19;
        featureItems = r_2.r(featureArray);
        // Only empty maps are created here. They are filled lazily because the labels need a
        // Context, which is not available during static initialisation.
        statusLabels = new LinkedHashMap<>();
        statusColors = new LinkedHashMap<>();
    }

    public final List<CallLogFilterState> getPopularItems() {
        return popularItems;
    }

    public final List<CallLogFilterState> getContactItems() {
        return contactItems;
    }

    public final List<CallLogFilterState> getDealItems() {
        return dealItems;
    }

    public final List<CallLogFilterState> getReportItems() {
        return reportItems;
    }

    public final List<CallLogFilterState> getSettingsItems() {
        return settingsItems;
    }

    public final List<CallLogFilterState> getFeatureItems() {
        return featureItems;
    }

    /**
     * Fills the map only while it is empty, so the colors below are written once. LinkedHashMap
     * keeps the statuses in the order they are put, and callers that iterate see that order.
     */
    public final Map<LeadStatus, x1_2> getStatusColors() {
        Map<LeadStatus, x1_2> colors = statusColors;
        if (colors.isEmpty()) {
            colors.put(LeadStatus.NewLead, x1_2.j(ColorKt.Color(4294198070L)));
            colors.put(LeadStatus.Calculation, x1_2.j(ColorKt.Color(4294940672L)));
            colors.put(LeadStatus.Measurement, x1_2.j(ColorKt.Color(4280391411L)));
            colors.put(LeadStatus.Contract, x1_2.j(ColorKt.Color(4278238420L)));
            colors.put(LeadStatus.Thinks, x1_2.j(ColorKt.Color(4286141768L)));
            colors.put(LeadStatus.WaitingPayment, x1_2.j(ColorKt.Color(4288423856L)));
            colors.put(LeadStatus.Manufacturing, x1_2.j(ColorKt.Color(4282339765L)));
            colors.put(LeadStatus.Installation, x1_2.j(ColorKt.Color(4284955319L)));
            colors.put(LeadStatus.Installed, x1_2.j(ColorKt.Color(4283215696L)));
            // Installed and WarrantyService are given the same color value, so they cannot be told
            // apart by color alone.
            colors.put(LeadStatus.WarrantyService, x1_2.j(ColorKt.Color(4283215696L)));
        }
        return colors;
    }

    /**
     * The labels are resolved only on the first call. Later calls return the cached strings and
     * ignore their context, so a locale change after that first call is not reflected here.
     */
    public final Map<LeadStatus, String> getStatusLabels(Context context) {
        Map<LeadStatus, String> labels = statusLabels;
        // The statuses are put in the same order as in getStatusColors, so both maps iterate in
        // matching order.
        if (labels.isEmpty()) {
            LeadStatus newLead = LeadStatus.NewLead;
            String string = context.getString(StringRes.statusNewLead);
            labels.put(newLead, string);
            LeadStatus calculation = LeadStatus.Calculation;
            String string1 = context.getString(StringRes.statusCalculation);
            labels.put(calculation, string1);
            LeadStatus measurement = LeadStatus.Measurement;
            String string2 = context.getString(StringRes.statusMeasurement);
            labels.put(measurement, string2);
            LeadStatus contract = LeadStatus.Contract;
            String string3 = context.getString(StringRes.statusContract);
            labels.put(contract, string3);
            LeadStatus thinks = LeadStatus.Thinks;
            String string4 = context.getString(StringRes.statusThinks);
            labels.put(thinks, string4);
            LeadStatus waitingPayment = LeadStatus.WaitingPayment;
            String string5 = context.getString(StringRes.statusWaitingPayment);
            labels.put(waitingPayment, string5);
            LeadStatus manufacturing = LeadStatus.Manufacturing;
            String string6 = context.getString(StringRes.statusManufacturing);
            labels.put(manufacturing, string6);
            LeadStatus installation = LeadStatus.Installation;
            String string7 = context.getString(StringRes.statusInstallation);
            labels.put(installation, string7);
            LeadStatus installed = LeadStatus.Installed;
            String string8 = context.getString(StringRes.statusInstalled);
            labels.put(installed, string8);
            LeadStatus warrantyService = LeadStatus.WarrantyService;
            String string9 = context.getString(StringRes.statusWarrantyService);
            labels.put(warrantyService, string9);
        }
        return labels;
    }

    // Unknown icon names fall back to a default icon.
    public final androidx.compose.ui.graphics.vector.ImageVector iconForName(String mobileIconName) {
        // A switch on a String throws NullPointerException when the name is null; it does not fall
        // through to the default. Several different names map to the same icon, for example
        // "people" and "ic_contacts_feature".
        switch (mobileIconName) {
            case "Rounded.AccountBalance":
                return q0.a_2.a(n0.a_2.c_2.a);
            case "graphic_eq":
                return v_2.a(n0.a_2.b_2.a);
            case "source_rounded":
                return w2_2.a(n0.a_2.c_2.a);
            case "rounded_shopping_cart":
                return r2_2.a(n0.a_2.c_2.a);
            case "person_add_rounded":
                return s1_2.a(n0.a_2.c_2.a);
            case "add_circle_outline_rounded":
                return q0.e_2.a(n0.a_2.c_2.a);
            case "ic_callrecorder_feature":
                return k1_2.a(n0.a_2.c_2.a);
            case "create_new_folder_rounded":
                return y_2.a(n0.a_2.c_2.a);
            case "rounded_real_estate_agent":
                return g2_2.a(n0.a_2.c_2.a);
            case "add_box_rounded":
                return q0.d_2.a(n0.a_2.c_2.a);
            case "ic_ceilings_feature":
                return a0_2.a(n0.a_2.b_2.a);
            case "play_arrow_rounded":
                return z1_2.a(n0.a_2.c_2.a);
            case "shopping_cart":
                return r0_2.a(n0.a_2.b_2.a);
            case "storage_rounded":
                return a3_2.a(n0.a_2.c_2.a);
            case "add_rounded":
                return q0.f_2.a(n0.a_2.c_2.a);
            case "ic_finance_feature":
                return p0.f0_2.a(n0.a_2.b_2.a);
            case "Outlined.info":
                return b0_2.a(n0.a_2.b_2.a);
            case "post_add_rounded":
                return b2_2.a(n0.a_2.c_2.a);
            case "symbol_database":
                return DatabaseIcon.build();
            case "tips_and_updates":
                return w0_2.a(n0.a_2.b_2.a);
            case "ic_notes_feature":
                return h_2.a(n0.a_2.b_2.a);
            case "delete":
                return p0.r_2.a(n0.a_2.b_2.a);
            case "view_stream_rounded":
                return l3_2.a(n0.a_2.c_2.a);
            case "work_outline_rounded":
                return o3_2.a(n0.a_2.c_2.a);
            case "school_rounded":
                return k2_2.a(n0.a_2.c_2.a);
            case "person_rounded":
                return t1_2.a(n0.a_2.c_2.a);
            case "business":
                return j_2.a(n0.a_2.b_2.a);
            case "rounded_inventory_2":
                return b1_2.a(n0.a_2.c_2.a);
            case "ic_contacts_feature":
                return g0_2.a(n0.a_2.b_2.a);
            case "remove_circle_outline_rounded":
                return h2_2.a(n0.a_2.c_2.a);
            case "work_rounded":
                return n3_2.a(n0.a_2.c_2.a);
            case "rounded_account_circle":
                return q0.b_2.a(n0.a_2.c_2.a);
            case "people":
                return g0_2.a(n0.a_2.b_2.a);
            case "chat_bubble_outline":
                return k_2.a(n0.a_2.b_2.a);
            case "notification_add_rounded":
                return o1_2.a(n0.a_2.c_2.a);
            case "preview_rounded":
                return d2_2.a(n0.a_2.c_2.a);
            case "add_task_rounded":
                return q0.h_2.a(n0.a_2.c_2.a);
            case "language_rounded":
                return d1_2.a(n0.a_2.c_2.a);
            case "note_add_rounded":
                return n1_2.a(n0.a_2.c_2.a);
            case "phone_iphone":
                return w1_2.a(n0.a_2.c_2.a);
            case "archive":
                return p0.e_2.a(n0.a_2.b_2.a);
            case "mail_outline_rounded":
                return i1_2.a(n0.a_2.c_2.a);
            case "settings_backup_restore_rounded":
                return n2_2.a(n0.a_2.c_2.a);
            case "rounded_calendar_month":
                return o_2.a(n0.a_2.c_2.a);
            case "share_rounded":
                return q2_2.a(n0.a_2.c_2.a);
            case "memory_rounded":
                return j1_2.a(n0.a_2.c_2.a);
            case "person_add_outlined":
                return h0_2.a(n0.a_2.b_2.a);
            case "home_repair_service_rounded":
                return x0_2.a(n0.a_2.c_2.a);
            case "call_rounded":
                return p_2.a(n0.a_2.c_2.a);
            case "radio_button_checked":
                return l0_2.a(n0.a_2.b_2.a);
            case "autodelete_outlined":
                return p0.f_2.a(n0.a_2.b_2.a);
            case "push_pin_rounded":
                return e2_2.a(n0.a_2.c_2.a);
            case "Outlined.Store":
                return s0_2.a(n0.a_2.b_2.a);
            case "notifications_rounded":
                return p1_2.a(n0.a_2.c_2.a);
            case "done_rounded":
                return q0.f0_2.a(n0.a_2.c_2.a);
            case "task_alt":
                return u0_2.a(n0.a_2.b_2.a);
            case "rounded_precision_manufacturing":
                return c2_2.a(n0.a_2.c_2.a);
            case "send_rounded":
                return m2_2.a(n0.a_2.c_2.a);
            case "done_all_rounded":
                return e0_2.a(n0.a_2.c_2.a);
            case "get_app":
                return q0.s0_2.a(n0.a_2.c_2.a);
            case "rounded_mic":
                return k1_2.a(n0.a_2.c_2.a);
            case "ic_tasks_feature":
                return u0_2.a(n0.a_2.b_2.a);
            case "book":
                return h_2.a(n0.a_2.b_2.a);
            case "edit":
                return u_2.a(n0.a_2.b_2.a);
            case "home":
                return a0_2.a(n0.a_2.b_2.a);
            case "work":
                return c1_2.a(n0.a_2.b_2.a);
            case "favorite_rounded":
                return q0.l0_2.a(n0.a_2.c_2.a);
            case "description_outlined":
                return p0.t_2.a(n0.a_2.b_2.a);
            case "travel_explore_rounded":
                return h3_2.a(n0.a_2.c_2.a);
            case "home_rounded":
                return q0.w0_2.a(n0.a_2.c_2.a);
            case "help_outline":
                return p0.y_2.a(n0.a_2.b_2.a);
            case "more_horiz":
                return l1_2.a(n0.a_2.c_2.a);
            case "folder_rounded":
                return o0_2.a(n0.a_2.c_2.a);
            case "vibration_rounded":
                return j3_2.a(n0.a_2.c_2.a);
            case "search_outlined":
                return p0_2.a(n0.a_2.b_2.a);
            case "settings_phone_rounded":
                return p2_2.a(n0.a_2.c_2.a);
            case "ic_conversations_feature":
                return k_2.a(n0.a_2.b_2.a);
            case "ic_files_features":
                return p0.c_2.a(n0.a_2.b_2.a);
            case "rocket_launch":
                return e1_2.a(n0.a_2.c_2.a);
            case "insights_rounded":
                return a1_2.a(n0.a_2.c_2.a);
            case "smart_toy_rounded":
                return u2_2.a(n0.a_2.c_2.a);
            case "add_to_drive":
                return p0.c_2.a(n0.a_2.b_2.a);
            case "content_copy":
                return x_2.a(n0.a_2.c_2.a);
            case "rounded_quickreply":
                return f2_2.a(n0.a_2.c_2.a);
            case "Rounded.VerifiedUser":
                return y0_2.a(n0.a_2.b_2.a);
            case "template_add_rounded":
                return q0.u_2.a(n0.a_2.c_2.a);
            case "receipt":
                return n0_2.a(n0.a_2.b_2.a);
            case "star_outline_rounded":
                return z2_2.a(n0.a_2.c_2.a);
            case "Outlined.Settings":
                return q0_2.a(n0.a_2.b_2.a);
            case "grid_view_rounded":
                return t0_2.a(n0.a_2.c_2.a);
            case "folder_open_rounded":
                return q0.p0_2.a(n0.a_2.c_2.a);
            case "payments":
                return p0.f0_2.a(n0.a_2.b_2.a);
            case "ic_calendar_feature":
                return o_2.a(n0.a_2.c_2.a);
            case "ic_automatisations_features":
                return w0_2.a(n0.a_2.b_2.a);
            case "add_box_outlined":
                return p0.a_2.a(n0.a_2.b_2.a);
            case "phone_rounded":
                return q0.x1_2.a(n0.a_2.c_2.a);
            case "person_search_rounded":
                return v1_2.a(n0.a_2.c_2.a);
            case "add_shopping_cart_rounded":
                return g_2.a(n0.a_2.c_2.a);
            case "factory_rounded":
                return i0_2.a(n0.a_2.c_2.a);
            case "ic_templates_feature":
                return w2_2.a(n0.a_2.c_2.a);
            case "schedule_rounded":
                return i2_2.a(n0.a_2.c_2.a);
            case "description_rounded":
                return c0_2.a(n0.a_2.c_2.a);
            case "filter_list_rounded":
                return q0.n0_2.a(n0.a_2.c_2.a);
            case "rounded_code":
                return q0.u_2.a(n0.a_2.c_2.a);
            case "rounded_home":
                return q0.w0_2.a(n0.a_2.c_2.a);
            case "view_agenda_rounded":
                return k3_2.a(n0.a_2.c_2.a);
            // Any name not listed above, including different capitalisation of a listed name, gets
            // this icon.
            default:
                return p0.b1_2.a(n0.a_2.b_2.a);
        }
    }
}
