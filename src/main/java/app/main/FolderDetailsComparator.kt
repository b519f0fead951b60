package app.main

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

// Orders folders by their favorite value, highest first.
class FolderDetailsComparator : Comparator<FolderDetails> {
    /**
     * Arguments are swapped to give descending order: favorites 3 and 1 put 3 first. Nulls sort
     * last.
     */
    override fun compare(one: FolderDetails, two: FolderDetails): Int {
        return compareValues(two.favorite, one.favorite)
    }
}
