/*
 * Logs a migration result, then runs the view model's migration-done, people reload and finish
 * steps in that order.
 */
package app.main

import android.util.Log
import vv.e0_2

// Extracted lambdas from MainViewModel

class MigrationCallback(val viewModel: MainViewModel) : (e0_2) -> Unit {
    override fun invoke(it: e0_2) {
        Log.d("Migrations", it.toString())
        viewModel.repository.setMigrationDone(false)
        viewModel.loadPeopleByFolder()
        viewModel.finishMigration()
    }
}
