package app.main

import android.util.Log
import okhttp3.ResponseBody

// Extracted lambdas from MainViewModel

class MigrationCallback(val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    /**
     * Order matters: the flag is cleared before reloading, then migration is finished.
     */
    override fun invoke(it: ResponseBody) {
        Log.d("Migrations", it.toString())
        viewModel.repository.setMigrationDone(false)
        viewModel.loadPeopleByFolder()
        viewModel.finishMigration()
    }
}
