/*
 * Static helpers over a list of orders that sum each order's amount, area or perimeter in list
 * order; each rejects a null list and returns 0.0 for an empty one.
 */
package net.pelrelin.vp.model.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class OrderViewKt {

    /**
     * Example: amounts 10.5 and 4.5 give 0.0 + 10.5 + 4.5 = 15.0; the sum is plain double addition
     * with no rounding applied.
     */
    public static final double calcTotalAmount(List<OrderView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double total = 0.0d;
        Iterator<OrderView> it = list.iterator();
        while (it.hasNext()) {
            total += it.next().getAmount();
        }
        return total;
    }

    public static final double calcTotalArea(List<OrderView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double total = 0.0d;
        Iterator<OrderView> it = list.iterator();
        while (it.hasNext()) {
            total += it.next().getArea();
        }
        return total;
    }

    public static final double calcTotalPerimeter(List<OrderView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double total = 0.0d;
        Iterator<OrderView> it = list.iterator();
        while (it.hasNext()) {
            total += it.next().getPerimeter();
        }
        return total;
    }
}
