/*
 * Builds the lighter CategoryItem from a CategoryDetails record. The total is formatted with the
 * caller's NumberFormat and also kept raw, alongside the dates, parent id and hidden flag;
 * archived state and icon fields are not carried over.
 */
package app.mapping;

import app.finance2.CategoryDetails;
import app.view.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Date;

public final class CallTypeMapper {
    public static final CallTypeMapper INSTANCE = new CallTypeMapper();
    public static final CallTypeMapper instance = INSTANCE;

    private CallTypeMapper() {
    }

    public final CategoryItem toUiModel(CategoryDetails type, NumberFormat formatter) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        long id = type.getId();
        String gId = type.getGId();
        String name = type.getName();
        String formattedTotal = formatter.format(type.getTotal());
        Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
        int kind = type.getKind();
        Date date = type.getCreated();
        Date date2 = type.getUpdated();
        String currencyCode = type.getCurrencyCode();
        // A null currency code is replaced by an empty string, so CategoryItem always receives a
        // non-null code.
        if (currencyCode == null) {
            currencyCode = "";
        }
        return new CategoryItem(id, gId, name, formattedTotal, kind, date, date2, currencyCode, type.getParentId(), type.getTotal(), type.isHidden());
    }
}
