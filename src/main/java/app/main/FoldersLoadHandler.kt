/*
 * Maps each response item to FolderDetails and orders them by favorite, highest first. While the
 * view model reports itself busy, the list is also applied through applyFolders, together with
 * fileStore's current folder id and filter. In every case the list is then posted to
 * viewModel.folders.
 */
package app.main

import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.FolderDetailsResponse
import net.pelrelin.pelrelin_features.client.extensions.toFolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FoldersLoadHandler(private val viewModel: MainViewModel) :
    (BaseResult<FolderDetailsResponse>) -> Unit {
    override fun invoke(response: BaseResult<FolderDetailsResponse>) {
        val folders: MutableList<FolderDetails> = ArrayList()
        for (item in response.items) {
            folders.add(item.toFolderDetails())
        }
        // Lists with zero or one folder are already in order. sortWith is stable, so folders with
        // equal favorite values keep their response order.
        if (folders.size > 1) {
            folders.sortWith(FolderDetailsComparator())
        }
        // applyFolders runs only while busy, but the post below runs either way.
        if (viewModel.isBusy()) {
            viewModel.applyFolders(
                folders,
                viewModel.fileStore.currentFolderId(),
                false,
                false,
                viewModel.fileStore.currentFilter()
            )
        }
        viewModel.folders.postValue(folders)
    }
}
