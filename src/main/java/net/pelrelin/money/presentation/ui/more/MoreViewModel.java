/*
 * Builds the list of entries shown on the more screen and publishes it through the base class's
 * mutable results. The constructor turns on Firestore offline persistence and then builds the list
 * once. Entries are chosen from the business-mode and purchase flags in preferences. Each entry
 * carries one of the numeric ids held in the static fields, which the static getters and the
 * companion expose.
 */
package net.pelrelin.money.presentation.ui.more;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import app.menu4.MenuItem2;
import app.res.StringRes;
import app.ui.viewmodel.BaseViewModel;
import app.ui4.UiHelperKt;
import data.prefs.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.MenuItemFooter;
import net.pelrelin.vp.model.MenuItemSimple;
import net.pelrelin.vp.model.MenuItemTipsOfDay;
import net.pelrelin.vp.model.base.MenuItemBase;

public final class MoreViewModel extends BaseViewModel<List<? extends MenuItemBase>> {

    public static final MoreViewModelCompanion companion = new MoreViewModelCompanion(null);
    public static final int ITEM_COUNT = 8;
    /**
     * Item ids. buildMenu uses 11, 12, 9 and 5, and the getters expose 4 to 9, 11 and 12.
     */
    private static int ITEM_ID_1 = 1;
    private static int ITEM_ID_2 = 2;
    private static int ITEM_ID_3 = 3;
    private static int ITEM_ID_4 = 4;
    private static int ITEM_ID_5 = 5;
    private static int ITEM_ID_6 = 6;
    private static int ITEM_ID_7 = 7;
    private static int ITEM_ID_8 = 8;
    private static int ITEM_ID_9 = 9;
    private static int ITEM_ID_10 = 10;
    private static int ITEM_ID_11 = 11;
    private static int ITEM_ID_12 = 12;

    private MenuItemTipsOfDay tipsOfDay;
    private final AppPreferences prefs;

    public MoreViewModel(Application appl, AppPreferences prefs) {
        super(appl);

        Intrinsics.checkNotNullParameter(appl, "application");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // prefs must be set before configureFirestore runs, because the menu it builds reads the
        // business and purchase flags.
        this.prefs = prefs;

        configureFirestore();
    }

    public static final class MoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Application app;
        private final AppPreferences prefs;

        public MoreViewModelFactory(Application app, AppPreferences prefs) {
            super();
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(prefs, "prefs");

            this.app = app;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Ignores modelClass and always builds a MoreViewModel.
            return (T) new MoreViewModel(app, prefs);
        }
    }

    /**
     * The settings go to the shared FirebaseFirestore instance. Firestore rejects new settings
     * once that instance has been used, so this relies on running before any other Firestore call.
     */
    protected void configureFirestore() {
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();

        Intrinsics.checkNotNullExpressionValue(settings, "build(...)");

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        Intrinsics.checkNotNullExpressionValue(firestore, "getInstance(...)");

        firestore.setFirestoreSettings(settings);

        // The menu is built here, so each new view model posts a fresh list right away.
        buildMenu(tipsOfDay);
    }

    /**
     * Entries appear in this order: the business entry if business mode is on, then the premium
     * entry if no license is bought. After those come the about entry with the app version, the
     * forum entry and an empty footer with id -1. So the list holds three to five items. For
     * example, business mode off with a bought license gives about, forum and footer.
     */
    public final void buildMenu(MenuItemTipsOfDay tipsOfDay) {
        List more_items = new ArrayList();

        if (prefs.isBusinessMode()) {
            int itemId = ITEM_ID_11;
            String string = getApplication().getString(StringRes.business_item_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            boolean expanded = true;
            MenuItemSimple item = new MenuItemSimple(itemId, string, null, expanded, null, null, false, 116, null);
            more_items.add(item);
        }

        // The premium entry stays in the list until a license is bought.
        if (!prefs.isLicensePurchased()) {
            int itemId = ITEM_ID_12;
            String title = getApplication().getString(StringRes.premium_item_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String desc = getApplication().getString(StringRes.premium_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
            boolean expanded = true;
            MenuItem2 item = new MenuItem2(itemId, title, desc, expanded, null, null, 48, null);
            more_items.add(item);
        }
        int ITEM_ID_9 = MoreViewModel.ITEM_ID_9;
        String string_more_about_title = getApplication().getString(StringRes.about_item_title);
        Intrinsics.checkNotNullExpressionValue(string_more_about_title, "getString(...)");
        // The app's version name is formatted into the about subtitle string.
        String string = getApplication().getString(StringRes.about_item_version, UiHelperKt.getAppVersionName(getApplication()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        boolean expanded = true;
        MenuItem2 item = new MenuItem2(ITEM_ID_9, string_more_about_title, string, expanded, null, null, 48, null);
        more_items.add(item);

        int itemId = ITEM_ID_5;
        String forumTitle = getApplication().getString(StringRes.forum_item_title);
        Intrinsics.checkNotNullExpressionValue(forumTitle, "getString(...)");
        String string_more_forum = getApplication().getString(StringRes.forum_item_subtitle);
        Intrinsics.checkNotNullExpressionValue(string_more_forum, "getString(...)");
        MenuItem2 item2 = new MenuItem2(itemId, forumTitle, string_more_forum, expanded, null, null, 48, null);
        more_items.add(item2);
        // Empty item
        more_items.add(new MenuItemFooter(-1, "", null, null, 12, null));
        // postValue hands the list to the LiveData from any thread, and observers receive it on
        // the main thread. When several posts come close together, only the last value is kept.
        getMutableResults().postValue(more_items);
    }

    public static final int getItemId7() {
        return ITEM_ID_7;
    }

    public static final int getItemId5() {
        return ITEM_ID_5;
    }

    public static final int getItemId6() {
        return ITEM_ID_6;
    }

    public static final int getItemId8() {
        return ITEM_ID_8;
    }

    public static final int getItemId12() {
        return ITEM_ID_12;
    }

    public static final int getItemId11() {
        return ITEM_ID_11;
    }

    public static final int getItemId4() {
        return ITEM_ID_4;
    }

    public static final int getItemId9() {
        return ITEM_ID_9;
    }

    /**
     * Forwards to the static getters, so callers get the current values of the static id fields.
     */
    public static final class MoreViewModelCompanion {


        private MoreViewModelCompanion() {
        }

        public /*synthetic*/ MoreViewModelCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getItemId7() {
            return MoreViewModel.getItemId7();
        }

        public final int getItemId5() {
            return MoreViewModel.getItemId5();
        }

        public final int getItemId6() {
            return MoreViewModel.getItemId6();
        }

        public final int getItemId8() {
            return MoreViewModel.getItemId8();
        }

        public final int getItemId12() {
            return MoreViewModel.getItemId12();
        }

        public final int getItemId11() {
            return MoreViewModel.getItemId11();
        }

        public final int getItemId4() {
            return MoreViewModel.getItemId4();
        }

        public final int getItemId9() {
            return MoreViewModel.getItemId9();
        }
    }
}
