package app.ui.summary

import android.widget.ImageView
import app.budget.BudgetCategoryDetails
import app.databinding.ItemBaseBinding
import app.view.BudgetDetailsState
import net.pelrelin.money.presentation.ui.budget.BudgetView
import net.pelrelin.money.presentation.ui.budget.BudgetViewMapper
import java.text.NumberFormat

/** The category's icon of the actions sheet: ItemBaseBinding holds it as iconView. */
val ItemBaseBinding.categoryImage: ImageView
    get() = iconView

/** Puts the budget row of [details] into [state] (the same state object is kept). */
fun bindMain(state: BudgetDetailsState, details: BudgetCategoryDetails) {
    state.budget = BudgetViewMapper.toBudgetView(BudgetView.companion, details, NumberFormat.getCurrencyInstance())
}
