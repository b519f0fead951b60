/*
 * Holds fixed UI data as a process-wide singleton: six filter-item lists built once in the class
 * initializer, a status-to-color map and a status-to-label map filled on the first call to their
 * getters, and a lookup from icon-name strings to Material vector icons. Each filter item carries
 * either a count or a page-key text from AppSettings, plus an icon. The maps are shared mutable
 * LinkedHashMaps, so every caller sees the same instance and the same insertion order.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import androidx.compose.ui.graphics.Color;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddBoxKt;
import androidx.compose.material.icons.outlined.AddToDriveKt;
import androidx.compose.material.icons.outlined.ArchiveKt;
import androidx.compose.material.icons.outlined.AutodeleteKt;
import androidx.compose.material.icons.outlined.BookKt;
import androidx.compose.material.icons.outlined.BusinessKt;
import androidx.compose.material.icons.outlined.ChatBubbleOutlineKt;
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.DeleteOutlineKt;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.material.icons.outlined.GraphicEqKt;
import androidx.compose.material.icons.outlined.HelpOutlineKt;
import androidx.compose.material.icons.outlined.HomeKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.PaymentsKt;
import androidx.compose.material.icons.outlined.PeopleKt;
import androidx.compose.material.icons.outlined.PersonAddKt;
import androidx.compose.material.icons.outlined.RadioButtonCheckedKt;
import androidx.compose.material.icons.outlined.ReceiptKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material.icons.outlined.ShoppingCartKt;
import androidx.compose.material.icons.outlined.StoreKt;
import androidx.compose.material.icons.outlined.TaskAltKt;
import androidx.compose.material.icons.outlined.TipsAndUpdatesKt;
import androidx.compose.material.icons.outlined.VerifiedUserKt;
import androidx.compose.material.icons.outlined.WidgetsKt;
import androidx.compose.material.icons.outlined.WorkKt;
import androidx.compose.material.icons.rounded.AccountBalanceKt;
import androidx.compose.material.icons.rounded.AccountCircleKt;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.AddShoppingCartKt;
import androidx.compose.material.icons.rounded.AddTaskKt;
import androidx.compose.material.icons.rounded.CalendarMonthKt;
import androidx.compose.material.icons.rounded.CallKt;
import androidx.compose.material.icons.rounded.CodeKt;
import androidx.compose.material.icons.rounded.ContentCopyKt;
import androidx.compose.material.icons.rounded.CreateNewFolderKt;
import androidx.compose.material.icons.rounded.DoneAllKt;
import androidx.compose.material.icons.rounded.DoneKt;
import androidx.compose.material.icons.rounded.FactoryKt;
import androidx.compose.material.icons.rounded.FavoriteKt;
import androidx.compose.material.icons.rounded.FilterListKt;
import androidx.compose.material.icons.rounded.FolderKt;
import androidx.compose.material.icons.rounded.FolderOpenKt;
import androidx.compose.material.icons.rounded.GetAppKt;
import androidx.compose.material.icons.rounded.GridViewKt;
import androidx.compose.material.icons.rounded.HomeRepairServiceKt;
import androidx.compose.material.icons.rounded.InsightsKt;
import androidx.compose.material.icons.rounded.Inventory2Kt;
import androidx.compose.material.icons.rounded.LanguageKt;
import androidx.compose.material.icons.rounded.LaunchKt;
import androidx.compose.material.icons.rounded.MailOutlineKt;
import androidx.compose.material.icons.rounded.MemoryKt;
import androidx.compose.material.icons.rounded.MicKt;
import androidx.compose.material.icons.rounded.MoreHorizKt;
import androidx.compose.material.icons.rounded.NoteAddKt;
import androidx.compose.material.icons.rounded.NotificationAddKt;
import androidx.compose.material.icons.rounded.NotificationsKt;
import androidx.compose.material.icons.rounded.PersonKt;
import androidx.compose.material.icons.rounded.PersonSearchKt;
import androidx.compose.material.icons.rounded.PhoneIphoneKt;
import androidx.compose.material.icons.rounded.PhoneKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material.icons.rounded.PostAddKt;
import androidx.compose.material.icons.rounded.PrecisionManufacturingKt;
import androidx.compose.material.icons.rounded.PreviewKt;
import androidx.compose.material.icons.rounded.PushPinKt;
import androidx.compose.material.icons.rounded.QuickreplyKt;
import androidx.compose.material.icons.rounded.RealEstateAgentKt;
import androidx.compose.material.icons.rounded.RemoveCircleOutlineKt;
import androidx.compose.material.icons.rounded.ScheduleKt;
import androidx.compose.material.icons.rounded.SchoolKt;
import androidx.compose.material.icons.rounded.SendKt;
import androidx.compose.material.icons.rounded.SettingsBackupRestoreKt;
import androidx.compose.material.icons.rounded.SettingsPhoneKt;
import androidx.compose.material.icons.rounded.ShareKt;
import androidx.compose.material.icons.rounded.SmartToyKt;
import androidx.compose.material.icons.rounded.SourceKt;
import androidx.compose.material.icons.rounded.SplitscreenKt;
import androidx.compose.material.icons.rounded.StarOutlineKt;
import androidx.compose.material.icons.rounded.StorageKt;
import androidx.compose.material.icons.rounded.TravelExploreKt;
import androidx.compose.material.icons.rounded.VibrationKt;
import androidx.compose.material.icons.rounded.ViewAgendaKt;
import androidx.compose.material.icons.rounded.ViewStreamKt;
import androidx.compose.material.icons.rounded.WorkOutlineKt;

import kotlin.collections.CollectionsKt;

import app.icon.DatabaseIcon;

import app.res.StringRes;

import app.model.CallLogFilterState;
import app.model.LeadStatus;

import app.settings.AppSettings;
import compose.ColorJava;

/**
 * Made a singleton by the private constructor plus the INSTANCE field; all state is static, so the
 * instance only gives callers an object on which to call the getters.
 */
public final class StatusResources {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * this works only because the constructor reads no static field.
     */
    public static final StatusResources INSTANCE = new StatusResources();

    public static final int STABILITY = 8;

    /**
     * Each list is built once in the static block, and every call returns that same instance, so
     * all callers share the CallLogFilterState objects inside it.
     */
    private static final List<CallLogFilterState> popularItems;
    private static final List<CallLogFilterState> contactItems;
    private static final List<CallLogFilterState> dealItems;
    private static final List<CallLogFilterState> reportItems;
    private static final List<CallLogFilterState> settingsItems;
    private static final List<CallLogFilterState> featureItems;

    /**
     * Both maps start empty and are filled by their getter; an empty map is the only signal that
     * filling is still needed.
     */
    private static final Map<LeadStatus, Color> statusColors;
    private static final Map<LeadStatus, String> statusLabels;

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private StatusResources() {}

    static {
        // Popular items: counts 1 through 6 in array order, each with an icon.
        CallLogFilterState[] popularArray = new CallLogFilterState[6];
        // Each item is created empty and then configured through setters; CallLogFilterState stays
        // mutable after the static block finishes.
        CallLogFilterState item0 = new CallLogFilterState();
        item0.setCount(1);
        // primary is the Outlined icon set, so every icon below that is taken from it is outlined.
        Icons.Outlined primary = Icons.Outlined.INSTANCE;
        // getRadioButtonChecked is the Kotlin extension property Icons.Outlined.RadioButtonChecked
        // as seen from Java, taking the icon-set object as its receiver argument.
        item0.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        popularArray[0] = item0;
        CallLogFilterState item1 = new CallLogFilterState();
        item1.setCount(2);
        // The only popular item taken from the Rounded set, which is passed directly rather than
        // through primary.
        item1.setIcon(SplitscreenKt.getSplitscreen(Icons.Rounded.INSTANCE));
        popularArray[1] = item1;
        CallLogFilterState item2 = new CallLogFilterState();
        item2.setCount(3);
        // The third popular item is the only one with the DeleteOutline icon.
        item2.setIcon(DeleteOutlineKt.getDeleteOutline(primary));
        popularArray[2] = item2;
        CallLogFilterState item3 = new CallLogFilterState();
        item3.setCount(4);
        // Items at indices 3, 4 and 5 share the same blank-checkbox icon and differ only by count.
        item3.setIcon(CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(primary));
        popularArray[3] = item3;
        CallLogFilterState item4 = new CallLogFilterState();
        item4.setCount(5);
        item4.setIcon(CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(primary));
        popularArray[4] = item4;
        CallLogFilterState item5 = new CallLogFilterState();
        item5.setCount(6);
        item5.setIcon(CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(primary));
        popularArray[5] = item5;
        // listOf keeps array order, so list index i holds the item with count i + 1; for example,
        // index 2 is the DeleteOutline item with count 3.
        popularItems = CollectionsKt.listOf(popularArray);
        // Contact items: four entries whose text is an AppSettings page key for order tasks,
        // contacts, comments and transactions, all with the checked radio icon and no count set
        // here.
        CallLogFilterState[] contactArray = new CallLogFilterState[4];
        CallLogFilterState item6 = new CallLogFilterState();
        // The companion supplies the page-key strings that this list and the next two also use.
        AppSettings.Companion companion = AppSettings.Companion;
        // setText stores the key the companion returns during class initialization; these items do
        // not pick up any later change to that value.
        item6.setText(companion.getOrderTasksPageKey());
        item6.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        contactArray[0] = item6;
        CallLogFilterState item7 = new CallLogFilterState();
        item7.setText(companion.getOrderContactsPageKey());
        item7.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        contactArray[1] = item7;
        CallLogFilterState item8 = new CallLogFilterState();
        item8.setText(companion.getOrderCommentsPageKey());
        item8.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        contactArray[2] = item8;
        CallLogFilterState item9 = new CallLogFilterState();
        item9.setText(companion.getOrderTransactionsPageKey());
        item9.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        contactArray[3] = item9;
        contactItems = CollectionsKt.listOf(contactArray);
        // Deal items: three task page keys, in the order comments, orders, contacts.
        CallLogFilterState[] dealArray = new CallLogFilterState[3];
        CallLogFilterState item10 = new CallLogFilterState();
        item10.setText(companion.getTaskCommentsPageKey());
        item10.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        dealArray[0] = item10;
        CallLogFilterState item11 = new CallLogFilterState();
        item11.setText(companion.getTaskOrdersPageKey());
        item11.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        dealArray[1] = item11;
        CallLogFilterState item12 = new CallLogFilterState();
        item12.setText(companion.getTaskContactsPageKey());
        item12.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        dealArray[2] = item12;
        dealItems = CollectionsKt.listOf(dealArray);
        // Report items: four person page keys, in the order tasks, orders, comments, calls.
        CallLogFilterState[] reportArray = new CallLogFilterState[4];
        CallLogFilterState item13 = new CallLogFilterState();
        item13.setText(companion.getPersonTasksPageKey());
        item13.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        reportArray[0] = item13;
        CallLogFilterState item14 = new CallLogFilterState();
        item14.setText(companion.getPersonOrdersPageKey());
        item14.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        reportArray[1] = item14;
        CallLogFilterState item15 = new CallLogFilterState();
        item15.setText(companion.getPersonCommentsPageKey());
        item15.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        reportArray[2] = item15;
        CallLogFilterState item16 = new CallLogFilterState();
        item16.setText(companion.getPersonCallsPageKey());
        item16.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        reportArray[3] = item16;
        reportItems = CollectionsKt.listOf(reportArray);
        // Settings holds a single item whose count of 1 repeats the first popular item's count.
        CallLogFilterState[] settingsArray = new CallLogFilterState[1];
        CallLogFilterState item17 = new CallLogFilterState();
        item17.setCount(1);
        item17.setIcon(RadioButtonCheckedKt.getRadioButtonChecked(primary));
        settingsArray[0] = item17;
        settingsItems = CollectionsKt.listOf(settingsArray);
        // Feature items continue the popular numbering with counts 7 and 8, both with the
        // blank-checkbox icon.
        CallLogFilterState[] featureArray = new CallLogFilterState[2];
        CallLogFilterState item18 = new CallLogFilterState();
        item18.setCount(7);
        item18.setIcon(CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(primary));
        featureArray[0] = item18;
        CallLogFilterState item19 = new CallLogFilterState();
        item19.setCount(8);
        item19.setIcon(CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(primary));
        featureArray[1] = item19;
        featureItems = CollectionsKt.listOf(featureArray);
        // Final static fields must be assigned here; both maps stay empty until getStatusColors or
        // getStatusLabels fills them.
        statusLabels = new LinkedHashMap<>();
        statusColors = new LinkedHashMap<>();
    }

    /**
     * Returns the shared list itself; changing an item's fields through it affects every other
     * caller.
     */
    public final List<CallLogFilterState> getPopularItems() {
        return popularItems;
    }

    /**
     * Callers that index by position get tasks, contacts, comments and transactions at indices 0
     * to 3.
     */
    public final List<CallLogFilterState> getContactItems() {
        return contactItems;
    }

    /**
     * Three entries, under the same sharing rule as getPopularItems.
     */
    public final List<CallLogFilterState> getDealItems() {
        return dealItems;
    }

    /**
     * Four entries, ending with the calls page key.
     */
    public final List<CallLogFilterState> getReportItems() {
        return reportItems;
    }

    /**
     * A one-element list, so index 0 is its only valid position.
     */
    public final List<CallLogFilterState> getSettingsItems() {
        return settingsItems;
    }

    /**
     * Two entries; index i holds count i + 7, so index 1 has count 8.
     */
    public final List<CallLogFilterState> getFeatureItems() {
        return featureItems;
    }

    /**
     * Fills the shared map with ten fixed colors on the first call, or on any later call that
     * finds it empty, then returns it; each color is built by ColorKt.Color from a packed long and
     * passed through ColorJava.box before being stored, since Compose Color is a Kotlin value
     * class.
     */
    public final Map<LeadStatus, Color> getStatusColors() {
        Map<LeadStatus, Color> colors = statusColors;
        // Check then fill: if a caller clears the returned map, the next call refills it, but if a
        // caller removes only some entries, the map is not empty and is not refilled.
        if (colors.isEmpty()) {
            // Put order fixes the LinkedHashMap's iteration order, from NewLead first to
            // WarrantyService last.
            colors.put(LeadStatus.NewLead, ColorJava.box(ColorKt.Color(4294198070L)));
            colors.put(LeadStatus.Calculation, ColorJava.box(ColorKt.Color(4294940672L)));
            colors.put(LeadStatus.Measurement, ColorJava.box(ColorKt.Color(4280391411L)));
            colors.put(LeadStatus.Contract, ColorJava.box(ColorKt.Color(4278238420L)));
            colors.put(LeadStatus.Thinks, ColorJava.box(ColorKt.Color(4286141768L)));
            colors.put(LeadStatus.WaitingPayment, ColorJava.box(ColorKt.Color(4288423856L)));
            colors.put(LeadStatus.Manufacturing, ColorJava.box(ColorKt.Color(4282339765L)));
            colors.put(LeadStatus.Installation, ColorJava.box(ColorKt.Color(4284955319L)));
            // Installed and WarrantyService get the identical long value, so the two statuses
            // render in the same color.
            colors.put(LeadStatus.Installed, ColorJava.box(ColorKt.Color(4283215696L)));
            colors.put(LeadStatus.WarrantyService, ColorJava.box(ColorKt.Color(4283215696L)));
        }
        // Returns the map itself, not a copy, so edits made by callers persist across calls.
        return colors;
    }

    /**
     * Resolves each status label from string resources on the first call only; later calls return
     * the strings resolved with that first context and ignore their own, so a locale change after
     * the first call leaves the labels as they were.
     */
    public final Map<LeadStatus, String> getStatusLabels(Context context) {
        Map<LeadStatus, String> labels = statusLabels;
        // Same emptiness check as getStatusColors: a fully cleared map is refilled with the
        // current context, but a partly emptied one is not.
        if (labels.isEmpty()) {
            LeadStatus newLead = LeadStatus.NewLead;
            // context must be non-null while the map is empty; once the map is filled, context is
            // never dereferenced.
            String string = context.getString(StringRes.statusNewLead);
            // Each label comes from context.getString, which throws if the resource id cannot be
            // found.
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
            // Ten entries, in the same status order as the color map.
            labels.put(warrantyService, string9);
        }
        // Returns the shared mutable map, so an edit by one caller is seen by all.
        return labels;
    }

    // Unknown icon names fall back to a default icon.
    public final androidx.compose.ui.graphics.vector.ImageVector iconForName(String mobileIconName) {
        // Exact, case-sensitive string match; names mix styles such as rounded_x, x_rounded, plain
        // material names, ic_*_feature keys and Outlined.X or Rounded.X, so a name must be spelled
        // exactly like one case label. A null name makes the String switch throw
        // NullPointerException instead of reaching default. Example: "Rounded.AccountBalance"
        // yields the rounded AccountBalance icon, while "account_balance" matches no case and
        // returns the outlined Widgets icon.
        switch (mobileIconName) {
            // Labels containing a dot are plain strings; the switch does not parse the prefix.
            case "Rounded.AccountBalance":
                return AccountBalanceKt.getAccountBalance(Icons.Rounded.INSTANCE);
            case "graphic_eq":
                return GraphicEqKt.getGraphicEq(Icons.Outlined.INSTANCE);
            case "source_rounded":
                return SourceKt.getSource(Icons.Rounded.INSTANCE);
            case "rounded_shopping_cart":
                // Fully qualified because the imported ShoppingCartKt is the outlined one; the
                // same applies below to PersonAddKt, AddBoxKt, WorkKt, HomeKt and DescriptionKt.
                return androidx.compose.material.icons.rounded.ShoppingCartKt.getShoppingCart(Icons.Rounded.INSTANCE);
            case "person_add_rounded":
                return androidx.compose.material.icons.rounded.PersonAddKt.getPersonAdd(Icons.Rounded.INSTANCE);
            case "add_circle_outline_rounded":
                return AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE);
            // Feature keys reuse icons from other names: ic_callrecorder_feature gives the same
            // rounded Mic as rounded_mic.
            case "ic_callrecorder_feature":
                return MicKt.getMic(Icons.Rounded.INSTANCE);
            case "create_new_folder_rounded":
                return CreateNewFolderKt.getCreateNewFolder(Icons.Rounded.INSTANCE);
            case "rounded_real_estate_agent":
                return RealEstateAgentKt.getRealEstateAgent(Icons.Rounded.INSTANCE);
            case "add_box_rounded":
                return androidx.compose.material.icons.rounded.AddBoxKt.getAddBox(Icons.Rounded.INSTANCE);
            // ic_ceilings_feature resolves to the outlined Home icon, the same as "home".
            case "ic_ceilings_feature":
                return HomeKt.getHome(Icons.Outlined.INSTANCE);
            case "play_arrow_rounded":
                return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
            // Unqualified import, so this is the outlined ShoppingCart, distinct from
            // rounded_shopping_cart above.
            case "shopping_cart":
                return ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE);
            case "storage_rounded":
                return StorageKt.getStorage(Icons.Rounded.INSTANCE);
            case "add_rounded":
                return AddKt.getAdd(Icons.Rounded.INSTANCE);
            // Same outlined Payments icon as "payments".
            case "ic_finance_feature":
                return PaymentsKt.getPayments(Icons.Outlined.INSTANCE);
            // Outlined.info is lowercase after the dot, while Outlined.Store and Outlined.Settings
            // are capitalised; each must be passed exactly as written.
            case "Outlined.info":
                return InfoKt.getInfo(Icons.Outlined.INSTANCE);
            case "post_add_rounded":
                return PostAddKt.getPostAdd(Icons.Rounded.INSTANCE);
            // The only case served by the app's own DatabaseIcon rather than the Material icon
            // sets.
            case "symbol_database":
                return DatabaseIcon.build();
            case "tips_and_updates":
                return TipsAndUpdatesKt.getTipsAndUpdates(Icons.Outlined.INSTANCE);
            // Same outlined Book icon as "book".
            case "ic_notes_feature":
                return BookKt.getBook(Icons.Outlined.INSTANCE);
            case "delete":
                return DeleteKt.getDelete(Icons.Outlined.INSTANCE);
            case "view_stream_rounded":
                return ViewStreamKt.getViewStream(Icons.Rounded.INSTANCE);
            // The rounded WorkOutline icon, a different glyph from the one work_rounded returns.
            case "work_outline_rounded":
                return WorkOutlineKt.getWorkOutline(Icons.Rounded.INSTANCE);
            case "school_rounded":
                return SchoolKt.getSchool(Icons.Rounded.INSTANCE);
            case "person_rounded":
                return PersonKt.getPerson(Icons.Rounded.INSTANCE);
            case "business":
                return BusinessKt.getBusiness(Icons.Outlined.INSTANCE);
            case "rounded_inventory_2":
                return Inventory2Kt.getInventory2(Icons.Rounded.INSTANCE);
            // ic_contacts_feature and "people" both give the outlined People icon.
            case "ic_contacts_feature":
                return PeopleKt.getPeople(Icons.Outlined.INSTANCE);
            case "remove_circle_outline_rounded":
                return RemoveCircleOutlineKt.getRemoveCircleOutline(Icons.Rounded.INSTANCE);
            // Needs the qualified rounded WorkKt; plain "work" further down gives the outlined
            // one.
            case "work_rounded":
                return androidx.compose.material.icons.rounded.WorkKt.getWork(Icons.Rounded.INSTANCE);
            case "rounded_account_circle":
                return AccountCircleKt.getAccountCircle(Icons.Rounded.INSTANCE);
            case "people":
                return PeopleKt.getPeople(Icons.Outlined.INSTANCE);
            case "chat_bubble_outline":
                return ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE);
            case "notification_add_rounded":
                return NotificationAddKt.getNotificationAdd(Icons.Rounded.INSTANCE);
            case "preview_rounded":
                return PreviewKt.getPreview(Icons.Rounded.INSTANCE);
            case "add_task_rounded":
                return AddTaskKt.getAddTask(Icons.Rounded.INSTANCE);
            case "language_rounded":
                return LanguageKt.getLanguage(Icons.Rounded.INSTANCE);
            case "note_add_rounded":
                return NoteAddKt.getNoteAdd(Icons.Rounded.INSTANCE);
            // Resolved from the Rounded set although the name has no style suffix; more_horiz,
            // get_app, content_copy and rocket_launch do the same.
            case "phone_iphone":
                return PhoneIphoneKt.getPhoneIphone(Icons.Rounded.INSTANCE);
            case "archive":
                return ArchiveKt.getArchive(Icons.Outlined.INSTANCE);
            case "mail_outline_rounded":
                return MailOutlineKt.getMailOutline(Icons.Rounded.INSTANCE);
            case "settings_backup_restore_rounded":
                return SettingsBackupRestoreKt.getSettingsBackupRestore(Icons.Rounded.INSTANCE);
            case "rounded_calendar_month":
                return CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE);
            case "share_rounded":
                return ShareKt.getShare(Icons.Rounded.INSTANCE);
            case "memory_rounded":
                return MemoryKt.getMemory(Icons.Rounded.INSTANCE);
            // Outlined PersonAdd through the import, distinct from person_add_rounded, which uses
            // the fully qualified rounded class.
            case "person_add_outlined":
                return PersonAddKt.getPersonAdd(Icons.Outlined.INSTANCE);
            case "home_repair_service_rounded":
                return HomeRepairServiceKt.getHomeRepairService(Icons.Rounded.INSTANCE);
            case "call_rounded":
                return CallKt.getCall(Icons.Rounded.INSTANCE);
            // Gives the same outlined icon that the filter items built in the static block use.
            case "radio_button_checked":
                return RadioButtonCheckedKt.getRadioButtonChecked(Icons.Outlined.INSTANCE);
            case "autodelete_outlined":
                return AutodeleteKt.getAutodelete(Icons.Outlined.INSTANCE);
            case "push_pin_rounded":
                return PushPinKt.getPushPin(Icons.Rounded.INSTANCE);
            case "Outlined.Store":
                return StoreKt.getStore(Icons.Outlined.INSTANCE);
            case "notifications_rounded":
                return NotificationsKt.getNotifications(Icons.Rounded.INSTANCE);
            case "done_rounded":
                return DoneKt.getDone(Icons.Rounded.INSTANCE);
            case "task_alt":
                return TaskAltKt.getTaskAlt(Icons.Outlined.INSTANCE);
            case "rounded_precision_manufacturing":
                return PrecisionManufacturingKt.getPrecisionManufacturing(Icons.Rounded.INSTANCE);
            case "send_rounded":
                return SendKt.getSend(Icons.Rounded.INSTANCE);
            case "done_all_rounded":
                return DoneAllKt.getDoneAll(Icons.Rounded.INSTANCE);
            case "get_app":
                return GetAppKt.getGetApp(Icons.Rounded.INSTANCE);
            case "rounded_mic":
                return MicKt.getMic(Icons.Rounded.INSTANCE);
            // Same outlined TaskAlt icon as task_alt.
            case "ic_tasks_feature":
                return TaskAltKt.getTaskAlt(Icons.Outlined.INSTANCE);
            case "book":
                return BookKt.getBook(Icons.Outlined.INSTANCE);
            case "edit":
                return EditKt.getEdit(Icons.Outlined.INSTANCE);
            case "home":
                return HomeKt.getHome(Icons.Outlined.INSTANCE);
            // Outlined Work through the import, distinct from work_rounded.
            case "work":
                return WorkKt.getWork(Icons.Outlined.INSTANCE);
            case "favorite_rounded":
                return FavoriteKt.getFavorite(Icons.Rounded.INSTANCE);
            // Uses the imported outlined DescriptionKt; description_rounded below uses the
            // qualified rounded one.
            case "description_outlined":
                return DescriptionKt.getDescription(Icons.Outlined.INSTANCE);
            case "travel_explore_rounded":
                return TravelExploreKt.getTravelExplore(Icons.Rounded.INSTANCE);
            // home_rounded and rounded_home both give the rounded Home icon.
            case "home_rounded":
                return androidx.compose.material.icons.rounded.HomeKt.getHome(Icons.Rounded.INSTANCE);
            case "help_outline":
                return HelpOutlineKt.getHelpOutline(Icons.Outlined.INSTANCE);
            case "more_horiz":
                return MoreHorizKt.getMoreHoriz(Icons.Rounded.INSTANCE);
            case "folder_rounded":
                return FolderKt.getFolder(Icons.Rounded.INSTANCE);
            case "vibration_rounded":
                return VibrationKt.getVibration(Icons.Rounded.INSTANCE);
            case "search_outlined":
                return SearchKt.getSearch(Icons.Outlined.INSTANCE);
            case "settings_phone_rounded":
                return SettingsPhoneKt.getSettingsPhone(Icons.Rounded.INSTANCE);
            // Mirrors chat_bubble_outline.
            case "ic_conversations_feature":
                return ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE);
            // ic_files_features and ic_automatisations_features are spelled with a plural; the
            // singular spelling matches no case and falls to default.
            case "ic_files_features":
                return AddToDriveKt.getAddToDrive(Icons.Outlined.INSTANCE);
            // rocket_launch maps to the rounded Launch icon.
            case "rocket_launch":
                return LaunchKt.getLaunch(Icons.Rounded.INSTANCE);
            case "insights_rounded":
                return InsightsKt.getInsights(Icons.Rounded.INSTANCE);
            case "smart_toy_rounded":
                return SmartToyKt.getSmartToy(Icons.Rounded.INSTANCE);
            // add_to_drive and ic_files_features both give the outlined AddToDrive icon.
            case "add_to_drive":
                return AddToDriveKt.getAddToDrive(Icons.Outlined.INSTANCE);
            case "content_copy":
                return ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE);
            case "rounded_quickreply":
                return QuickreplyKt.getQuickreply(Icons.Rounded.INSTANCE);
            // Despite its prefix, this name resolves from the Outlined set.
            case "Rounded.VerifiedUser":
                return VerifiedUserKt.getVerifiedUser(Icons.Outlined.INSTANCE);
            // template_add_rounded and rounded_code both give the rounded Code icon.
            case "template_add_rounded":
                return CodeKt.getCode(Icons.Rounded.INSTANCE);
            case "receipt":
                return ReceiptKt.getReceipt(Icons.Outlined.INSTANCE);
            case "star_outline_rounded":
                return StarOutlineKt.getStarOutline(Icons.Rounded.INSTANCE);
            case "Outlined.Settings":
                return SettingsKt.getSettings(Icons.Outlined.INSTANCE);
            case "grid_view_rounded":
                return GridViewKt.getGridView(Icons.Rounded.INSTANCE);
            case "folder_open_rounded":
                return FolderOpenKt.getFolderOpen(Icons.Rounded.INSTANCE);
            case "payments":
                return PaymentsKt.getPayments(Icons.Outlined.INSTANCE);
            // Same rounded CalendarMonth icon as rounded_calendar_month.
            case "ic_calendar_feature":
                return CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE);
            // Same outlined TipsAndUpdates icon as tips_and_updates.
            case "ic_automatisations_features":
                return TipsAndUpdatesKt.getTipsAndUpdates(Icons.Outlined.INSTANCE);
            case "add_box_outlined":
                return AddBoxKt.getAddBox(Icons.Outlined.INSTANCE);
            // phone_rounded gives Phone, while phone_iphone above gives PhoneIphone; both come
            // from the Rounded set.
            case "phone_rounded":
                return PhoneKt.getPhone(Icons.Rounded.INSTANCE);
            case "person_search_rounded":
                return PersonSearchKt.getPersonSearch(Icons.Rounded.INSTANCE);
            case "add_shopping_cart_rounded":
                return AddShoppingCartKt.getAddShoppingCart(Icons.Rounded.INSTANCE);
            case "factory_rounded":
                return FactoryKt.getFactory(Icons.Rounded.INSTANCE);
            // Same rounded Source icon as source_rounded.
            case "ic_templates_feature":
                return SourceKt.getSource(Icons.Rounded.INSTANCE);
            case "schedule_rounded":
                return ScheduleKt.getSchedule(Icons.Rounded.INSTANCE);
            case "description_rounded":
                return androidx.compose.material.icons.rounded.DescriptionKt.getDescription(Icons.Rounded.INSTANCE);
            case "filter_list_rounded":
                return FilterListKt.getFilterList(Icons.Rounded.INSTANCE);
            case "rounded_code":
                return CodeKt.getCode(Icons.Rounded.INSTANCE);
            case "rounded_home":
                return androidx.compose.material.icons.rounded.HomeKt.getHome(Icons.Rounded.INSTANCE);
            case "view_agenda_rounded":
                return ViewAgendaKt.getViewAgenda(Icons.Rounded.INSTANCE);
            // Any unmatched non-null name lands here, including a near miss such as a label in
            // different letter case.
            default:
                return WidgetsKt.getWidgets(Icons.Outlined.INSTANCE);
        }
    }
}
