/*
 * Two-way mapping contract between a view type V and a data type D.
 */
package net.pelrelin.pelrelin_features.notes.data.local.mappers;

public interface Mapper<V,D> {
    D mapFromView(V type);
    V mapToView(D type);
}
