/*
 * Contract to delete a LabelEntity label and to report whether it is deletable.
 */
package data.model;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public interface LabelActions {
    void delete(LabelEntity label);
    boolean isDeletable(LabelEntity label);
}
