/*
 * Maps budget rows to budget item models and back, and folds joined category-detail rows into one
 * summary per category. toGroupedModels first buckets the rows by category id. It then builds each
 * summary from the first row of its bucket and adds one Money for every row. Per-category columns
 * are therefore read from that first row only, while the amounts come from all rows. The other
 * methods are one-to-one copies with no shared state.
 */
package app.mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.finance2.BudgetCategoryEntity;
import app.finance2.CategoryDetails;

import app.budget.BudgetCategoryDetails;
import app.budget.BudgetItem;
import app.budget.Money;

public final class TransactionMapperKt {
    public static final List<BudgetItem> toModels(List<BudgetCategoryEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<BudgetItem> models = new ArrayList<>();
        // Output order and size match the input; an empty list gives an empty list.
        for (BudgetCategoryEntity entity : list) {
            models.add(toModel(entity));
        }
        return models;
    }

    public static final List<BudgetCategoryDetails> toGroupedModels(List<CategoryDetails> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<BudgetCategoryDetails> groupedModels = new ArrayList<>();
        // Group the rows by category id, keeping the original order
        Map<Long, List<CategoryDetails>> groups = new LinkedHashMap<>();
        for (CategoryDetails item : list) {
            long key = item.getId();
            List<CategoryDetails> group = groups.get(key);
            // The first row with a given id creates its bucket and later rows with that id join
            // it. A bucket is therefore never empty, and first() below cannot throw.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(item);
        }
        for (Map.Entry<Long, List<CategoryDetails>> entry : groups.entrySet()) {
            // Example: rows (id 5, total 10), (id 7, total 3), (id 5, total 2) give the buckets 5
            // → two rows and 7 → one row, in that order, and so two summaries.
            CategoryDetails first = CollectionsKt.first(entry.getValue());
            BudgetCategoryDetails budgetCategoryDetails = new BudgetCategoryDetails(first.getId(), first.getGId(), first.getName(), first.getType(), first.getIconId(), first.getIconName(), first.getIconColor(), first.getCreatedDate(), first.getUpdatedDate(), first.getParentId(), first.isArchived(), null, null, 0L, 0, 0, 0.0d, 0.0d, 0.0d, 522240, null);
            for (CategoryDetails item : entry.getValue()) {
                // A row without an account currency still adds its total, with an empty currency
                // code, instead of being skipped.
                String currencyCode = item.getAccountCurrencyCode();
                budgetCategoryDetails.addAmount(new Money(item.getTotalValue(), currencyCode == null ? "" : currencyCode));
            }
            // Set after all amounts are added and taken from the first row only, so if rows in one
            // bucket differed in target amount, only the first one's value is kept.
            budgetCategoryDetails.getCategoryAmount().setAmount(first.getTargetAmount());
            groupedModels.add(budgetCategoryDetails);
        }
        return groupedModels;
    }

    public static final BudgetItem toModel(BudgetCategoryEntity budgetCategoryEntity) {
        Intrinsics.checkNotNullParameter(budgetCategoryEntity, "<this>");
        return new BudgetItem(budgetCategoryEntity.getEntityId(), budgetCategoryEntity.getCategoryId(), null, budgetCategoryEntity.getAmount(), 0.0d, 0.0d, budgetCategoryEntity.getMonthOfYear(), budgetCategoryEntity.getYear(), 52, null);
    }

    /**
     * Only id, category id, assigned amount, month and year reach the row.
     */
    public static final BudgetCategoryEntity toEntity(BudgetCategoryEntity.Companion companion, BudgetItem model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        return new BudgetCategoryEntity(model.getId(), model.getCategoryId(), model.getAssignedBudgetAmount(), model.getMonthOfYear(), model.getYear());
    }
}
