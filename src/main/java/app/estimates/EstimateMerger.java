package app.estimates;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.pelrelin.vp.db.entity.EstimateEntity;

/**
 * Merges a list of [EstimateEntity] objects by grouping those with the same name and value
 * and summing the counts of the found entries.
 *
 */
public final class EstimateMerger {

    public final static EstimateMerger instance = new EstimateMerger();

    private EstimateMerger() {
        // prevent instantiation
    }

    /**
     * Groups estimates by their name and value. For each unique group,
     * the total count is calculated by summing the individual counts.
     * A copy of the group's first [EstimateEntity] is created with the total
     * accumulated count.
     *
     * @return A list of merged estimates, where each unique name-value pair
     *         is represented by a single item and the sum of the total.
     */
    public final List<EstimateEntity> mergeEstimates(List<? extends EstimateEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        // Insertion order keeps groups in the order their first member appears in the input.
        Map groups = (Map) (new LinkedHashMap());
        Iterator iterator = iterable.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            EstimateEntity entity = (EstimateEntity) element;
            // Keyed by the (name, value) pair through Pair equality, so entities differing in any
            // other field still merge into one group.
            Pair key = new Pair(entity.getName(), entity.getValue());
            Object group = groups.get(key);
            if (group == null) {
                group = (List) (new ArrayList());
                groups.put(key, group);
            }

            ((List) group).add(element);
        }

        // Sized for the known group count to avoid rehashing.
        Map merged = (Map) (new LinkedHashMap(MapsKt.mapCapacity(groups.size())));
        iterator = groups.entrySet().iterator();

        while (iterator.hasNext()) {
            element = iterator.next();
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            double total = 0.0D;

            double count;
            // Sums counts in input order; for example counts 2.0, 3.5 and 1.0 with the same key
            // give 6.5.
            for (Iterator entities = ((Iterable) entry.getValue()).iterator(); entities.hasNext(); total += count) {
                Object groupElement = entities.next();
                count = ((EstimateEntity) groupElement).getCount();
            }

            // Every group has at least one member, so first never throws; the copy keeps the first
            // member's other fields, and the inputs are not modified.
            EstimateEntity copy = ((EstimateEntity) CollectionsKt.first((List) entry.getValue())).copy();
            copy.setCount(total);
            merged.put(key, copy);
        }

        // An empty input gives an empty list; the result has one entry per distinct name and value
        // pair.
        return CollectionsKt.toList((Iterable) merged.values());
    }

}
