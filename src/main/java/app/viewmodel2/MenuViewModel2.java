/*
 * Builds a fixed list of four menu entries from app string, drawable and color resources when the
 * view model is constructed, and publishes it through the inherited mutable LiveData. The nested
 * factory lets a ViewModelProvider build it with the application and database. The companion
 * instance re-exposes the static item ids through the static getters, so callers can match a
 * tapped item against the same ids the list was built with.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import app.res.ColorRes;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.vp.model.MenuItemSimple;
import net.pelrelin.vp.model.base.MenuItemBase;

import app.res.DrawableRes;
import app.res.StringRes;

public final class MenuViewModel2 extends app.viewmodel3.BaseViewModel<List<? extends MenuItemBase>> {
    private final AppDatabase database;

    /**
     * The ids get their values in the static initializer, so they read 1 to 5 once the class is
     * loaded; the list below uses only ids 2 to 5.
     */
    private static int ITEM_ID_1;

    private static int ITEM_ID_2;

    private static int ITEM_ID_3;

    private static int ITEM_ID_4;

    private static int ITEM_ID_5;

    public static final int ITEM_COUNT;

    public static final MenuViewModelCompanion Companion;

    static {
        Companion = new MenuViewModelCompanion(null);

        ITEM_COUNT = 8;
        ITEM_ID_2 = 2;
        ITEM_ID_3 = 3;
        ITEM_ID_5 = 5;
        ITEM_ID_1 = 1;
        ITEM_ID_4 = 4;
    }

    /**
     * The super call must come first because loadMenuItems reads resources through getApplication.
     * Loading in the constructor means the LiveData already holds the list before any observer
     * attaches.
     */
    public MenuViewModel2(Application application, AppDatabase repo) {
        super(application);
        database = repo;
        loadMenuItems();
    }

    // Accessors read by the companion.
    public static final int getItemId5() {
        return ITEM_ID_5;
    }

    public static final int getItemId4() {
        return ITEM_ID_4;
    }

    public static final int getItemId2() {
        return ITEM_ID_2;
    }

    public static final int getItemId3() {
        return ITEM_ID_3;
    }

    public static final int getItemId1() {
        return ITEM_ID_1;
    }

    public static final class MenuViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;

        private final AppDatabase database;

        public MenuViewModelFactory(Application application, AppDatabase repo) {
            super();

            this.application = application;
            database = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored and a new MenuViewModel2 is always returned through an
            // unchecked cast, so callers must request this class or the mismatch surfaces at their
            // own assignment.
            return (T) new MenuViewModel2(application, database);
        }
    }

    public static final class MenuViewModelCompanion {
        public MenuViewModelCompanion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this just delegates to the private no-argument
            // constructor.
            this();
        }

        public final int getITEM_ID_2() {
            return MenuViewModel2.getItemId2();
        }

        public final int getITEM_ID_3() {
            return MenuViewModel2.getItemId3();
        }

        public final int getITEM_ID_5() {
            return MenuViewModel2.getItemId5();
        }

        public final int getITEM_ID_1() {
            return MenuViewModel2.getItemId1();
        }

        public final int getITEM_ID_4() {
            return MenuViewModel2.getItemId4();
        }

        private MenuViewModelCompanion() {
            super();
        }
    }

    public void loadMenuItems() {
        List<MenuItemSimple> list = new ArrayList<MenuItemSimple>();

        // the int before the last argument is the default-argument mask
        list.add(new MenuItemSimple(
            ITEM_ID_2,
            getApplication().getString(StringRes.menu_item_2_title),
            null, true,
            DrawableRes.menu_item_2_icon,
            getApplication().getResources().getColor(ColorRes.menu_item_icon_tint),
            false, 4,
            null));

        // Mask 4 has only bit 2 set, so only the third argument, the null, takes its default, and
        // the resolved tint color is kept. Mask 36 is 4 + 32, adding bit 5, so the null tint in
        // sixth position also falls back to its default.
        list.add(new MenuItemSimple(
            ITEM_ID_3,
            getApplication().getString(StringRes.menu_item_3_title),
            null, true,
            DrawableRes.menu_item_icon,
            null, false, 36,
            null));

        list.add(new MenuItemSimple(
            ITEM_ID_4,
            getApplication().getString(StringRes.menu_item_4_title),
            null, true,
            DrawableRes.menu_item_icon,
            getApplication().getResources().getColor(ColorRes.menu_item_icon_tint),
            false, 4,
            null));

        list.add(new MenuItemSimple(
            ITEM_ID_5,
            getApplication().getString(StringRes.menu_item_5_title),
            null, true,
            DrawableRes.menu_item_icon,
            null, false, 36,
            null));

        // setValue must run on the main thread, so this view model has to be constructed there,
        // which happens when it is created through a ViewModelProvider on the UI thread.
        getMutableLiveData().setValue(list);
    }
}
