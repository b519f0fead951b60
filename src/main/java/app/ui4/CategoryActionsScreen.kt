@file:JvmName("UiHelperKt")
@file:JvmMultifileClass

package app.ui4

import androidx.fragment.app.FragmentManager

import app.ui.summary.CategoryActionsFragment

/** The helper of UiHelper.kt that opens the category actions sheet (moved out of MoneyScreens.kt). */

fun showCategoryActions(supportFragmentManager: FragmentManager, categoryId: Long) {
    CategoryActionsFragment.newInstance(categoryId).show(supportFragmentManager, "category_actions")
}
