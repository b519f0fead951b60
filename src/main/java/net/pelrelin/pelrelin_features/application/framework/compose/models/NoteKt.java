/*
 * Static helpers that total a list of CardItemApi entries, one by price times count and one by
 * count alone; both return 0.0 for an empty list.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.pelrelin_features.client.CardItemApi;

public final class NoteKt {
    /**
     * Sums price times count per item, e.g. items (price 2.5, count 4) and (price null, count 3)
     * give 10.0 + 0.0 = 10.0.
     */
    public static final double calcTotalAmountCardItems(List<CardItemApi> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double totalAmount = 0.0d;

        // Missing price or count counts as zero
        for (CardItemApi cardItem : list) {
            Double price = cardItem.getPrice();
            double itemPrice = price != null ? price.doubleValue() : 0.0;
            Double count = cardItem.getCount();
            totalAmount += itemPrice * (count != null ? count.doubleValue() : 0.0);
        }

        return totalAmount;
    }

    /**
     * Counts are doubles, so fractional quantities add up as they are, e.g. counts 1.5, null and 2
     * give 3.5.
     */
    public static final double calcTotalItems(List<CardItemApi> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double totalItems = 0.0;

        for (CardItemApi cardItem : list) {
            Double count = cardItem.getCount();
            totalItems += count != null ? count.doubleValue() : 0.0;
        }

        return totalItems;
    }
}
