/*
 * Maps one CategoryDetails record into a CategoryItemView for display. It copies the identity,
 * icon, date and parent fields, pairs the total formatted by the caller's NumberFormat with a
 * Money built from the raw total, and passes the hidden and archived flags through.
 */
package app.mapping;

import app.budget.Money;
import app.finance2.CategoryDetails;
import app.view.CategoryItemView;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Date;

public final class CallTypeDetailMapper {
    public static final CallTypeDetailMapper INSTANCE = new CallTypeDetailMapper();

    private CallTypeDetailMapper() {
    }

    public final CategoryItemView toDetailModel(CategoryDetails type, NumberFormat formatter) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        long id = type.getId();
        String gId = type.getGId();
        String name = type.getName();
        // The same total feeds both this string and the Money below, so a total of 12.5 stays 12.5
        // in Money while the string follows the formatter's locale and pattern.
        String formattedTotal = formatter.format(type.getTotal());
        Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
        int kind = type.getKind();
        long iconId = type.getIconId();
        String iconName = type.getIconName();
        long iconColor = type.getIconColor();
        Date created = type.getCreated();
        Date updated = type.getUpdated();
        Integer parentId = type.getParentId();
        double total = type.getTotal();
        String currencyCode = type.getCurrencyCode();
        // A null currency code becomes an empty string inside Money, so Money never receives null.
        return new CategoryItemView(id, gId, name, formattedTotal, kind, iconId, iconName, iconColor, created, updated, parentId, new Money(total, currencyCode != null ? currencyCode : ""), 0.0d, null, 0.0d, type.isHidden(), type.isArchived(), 28672, null);
    }
}
