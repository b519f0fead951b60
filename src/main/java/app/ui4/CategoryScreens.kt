@file:JvmName("UiHelperKt")
@file:JvmMultifileClass

package app.ui4

import androidx.fragment.app.FragmentManager

import app.icon2.IconPickerSheet
import net.pelrelin.money.presentation.ui.categories.CategoryEditSheet

/** The helpers of UiHelper.kt that open the category sheets (moved out of MoneyScreens.kt, which the licence screen needs first; showCategoryActions waits in CategoryActionsScreen.kt). */

fun showCategoryEdit(supportFragmentManager: FragmentManager, categoryId: Long) {
    // the Java class's Companion reads in Kotlin as a class, not an object: made through its public constructor
    CategoryEditSheet.Companion(null).newInstance(categoryId).show(supportFragmentManager, "category_edit")
}

fun showIconColorPicker(supportFragmentManager: FragmentManager, callback: (String) -> Boolean) {
    IconPickerSheet.factory.newInstance(callback).show(supportFragmentManager, "icon_color_picker_fragment")
}
