/*
 * Converts a BudgetCategoryDetails item into a BudgetView through a static function that takes
 * BudgetView.Companion as its receiver.
 */
package net.pelrelin.money.presentation.ui.budget;

import app.budget.BudgetCategoryDetails;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;

public final class BudgetViewMapper {
    public static final BudgetView toBudgetView(BudgetView.Companion companion, BudgetCategoryDetails item, NumberFormat formatter) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        // Budget id becomes id and category name becomes title; mask 538 turns the nulls for gId,
        // description and currencyCode into "" and keeps categoryGroupId null.
        return new BudgetView(item.getBudgetId(), null, item.getCategoryName(), null, null, item.getCategoryId(), item.getCategoryIconName(), item.getCategoryIconColor(), item.getCategoryType(), null, item.isCategoryArchived(), item.getCategoryAmount(), item.getCategoryTotalAmount(), item.getAssignedBudgetAmount(), 538, null);
    }
}
