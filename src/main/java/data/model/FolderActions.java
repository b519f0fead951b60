/*
 * Contract to delete a FolderDetails folder and to report whether it is deletable.
 */
package data.model;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

public interface FolderActions {
    void delete(FolderDetails folder);
    boolean isDeletable(FolderDetails folder);

}
