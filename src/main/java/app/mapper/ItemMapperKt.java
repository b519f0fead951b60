/*
 * Converts between the stored category row and the budget category model, in both directions.
 * toModel groups the row's icon columns into an Icon, pairs the row's sum with its numeric
 * currency code turned into text as Money, and builds a new Target from the row's amount. toEntity
 * flattens the model back into a row and turns that text code back into a number, so the two
 * methods round-trip only when the code is numeric text.
 */
package app.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.budget.Category;
import app.budget.Icon;
import app.budget.Money;

import app.finance2.CategoryEntity;

public final class ItemMapperKt {
    public static final Category toModel(CategoryEntity categoryEntity) {
        Intrinsics.checkNotNullParameter(categoryEntity, "<this>");
        long id = categoryEntity.getId();
        String name = categoryEntity.getName();
        int type = categoryEntity.getType();
        Integer parentId = categoryEntity.getParentId();
        boolean archived = categoryEntity.isArchived();
        // The Target is built from the row's amount alone; its other arguments are fixed values,
        // not columns of the row.
        return new Category(id, name, type, parentId, archived, new Icon(categoryEntity.getIconId(), categoryEntity.getIconName(), categoryEntity.getIconColor()), new Money(categoryEntity.getSumValue(), String.valueOf(categoryEntity.getCurrencyCode())), new Category.Target(0L, 0, categoryEntity.getAmount(), 3, null), categoryEntity.isPremium());
    }

    public static final CategoryEntity toEntity(CategoryEntity.Companion companion, Category model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        long id = model.getId();
        String name = model.getName();
        int type = model.getType();
        // Integer.parseInt throws NumberFormatException unless the code is decimal digits, so a
        // Money holding a letter code such as "USD" fails here. A code that toModel produced from
        // a number, such as 978 → "978", parses back to 978.
        int currencyCode = Integer.parseInt(model.getSumValue().getCurrencyCode());
        Integer parentId = model.getParentId();
        boolean archived = model.isArchived();
        long iconId = model.getIcon().getIconId();
        String iconName = model.getIcon().getIconName();
        long iconColor = model.getIcon().getIconColor();
        // A fractional amount loses its fraction toward zero in this cast, so 12.9 is stored as 12
        // and -12.9 as -12.
        long sumValue = (long) model.getSumValue().getAmount(); // Money names its value amount
        double amount = model.getTarget().getAmount();
        return new CategoryEntity(id, name, type, currencyCode, parentId, null, archived, iconId, iconName, iconColor, amount, sumValue, model.isPremium(), 32, null);
    }
}
