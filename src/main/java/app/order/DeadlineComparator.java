/*
 * Orders BaseCard elements by deadline date using compareValues, so a null deadline sorts before
 * any set one. Elements that are not BaseCards fail the cast.
 */
package app.order;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

public final class DeadlineComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((BaseCard) first).getDeadlineDate(), ((BaseCard) second).getDeadlineDate());
    }
}
