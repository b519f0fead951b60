/*
 * On any response, discards its content and reloads people grouped by folder.
 */
package app.main

import network.Response

internal class UpdateCallback(private val viewModel: MainViewModel) : (Response) -> Unit {
    override fun invoke(r: Response) {
        viewModel.loadPeopleByFolder()
    }
}
