/*
 * Turns off shifting mode on a Material BottomNavigationView through reflection. It writes false
 * into the menu view's private mShiftingMode field, then clears shifting on each item view and
 * reapplies that item's checked state so the view updates. Reflection failures are logged and
 * leave the view unchanged.
 */
package app.core;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

public class BottomNavigationHelper {

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView bnv) {
        // Assumes the navigation view's first child is its BottomNavigationMenuView; any other
        // view in that slot makes this cast throw ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bnv.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Puts the accessibility flag back once the value has been written.
            shiftingMode.setAccessible(false);
            // The item loop is inside the try, so when the field cannot be found the items are
            // left unchanged as well, and only the error is logged.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                NavigationBarItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }
}
