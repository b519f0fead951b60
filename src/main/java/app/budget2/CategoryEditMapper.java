/*
 * Applies a partial category edit. Each non-null param overwrites the matching field, some of them
 * on nested objects: the sum value, the icon and the target.
 */
package app.budget2;

import app.budget.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEditMapper {
    public static final void applyCategoryEdit(Category categoryDetails, CategoryEditParams categoryEditParams) {
        Intrinsics.checkNotNullParameter(categoryDetails, "<this>");
        Intrinsics.checkNotNullParameter(categoryEditParams, "categoryEditParams");
        String title = categoryEditParams.getTitle();
        if (title != null) {
            categoryDetails.setName(title);
        }

        Integer type = categoryEditParams.getType();
        if (type != null) {
            categoryDetails.setType(type);
        }

        Integer currencyCode = categoryEditParams.getCurrencyCode();
        if (currencyCode != null) {
            // The integer currency code is stored as its decimal string, so 840 becomes "840".
            categoryDetails.getSumValue().setCurrencyCode(String.valueOf(currencyCode));
        }

        Integer parentId = categoryEditParams.getParentId();
        if (parentId != null) {
            categoryDetails.setParentId(parentId);
        }

        Boolean archived = categoryEditParams.getArchived();
        if (archived != null) {
            categoryDetails.setArchived(archived);
        }

        String iconName = categoryEditParams.getIconName();
        if (iconName != null) {
            // Icon name and colour are written to the object returned by getIcon, so that object
            // must be non-null whenever either value is given.
            categoryDetails.getIcon().setIconName(iconName);
        }

        Long iconColor = categoryEditParams.getIconColor();
        if (iconColor != null) {
            categoryDetails.getIcon().setIconColor(iconColor.longValue());
        }

        Double amount = categoryEditParams.getAmount();
        if (amount != null) {
            // The amount goes to the category's target, not to its sum value.
            categoryDetails.getTarget().setAmount(amount.doubleValue());
        }

    }
}
