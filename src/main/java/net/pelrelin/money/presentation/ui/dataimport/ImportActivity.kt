/*
 * Hosts the data import fragment. When the activity is opened through a share intent carrying an
 * application/octet-stream, it also restores the app database from the shared stream. The restore
 * runs in a GlobalScope coroutine, then switches to the main thread to show a toast. The toast
 * asks for a restart and reports the restored database file's size.
 */
package net.pelrelin.money.presentation.ui.dataimport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui4.ToastUtilsKt.showToast
import backup.DatabaseRestorer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get

class ImportActivity : AppCompatActivity() {
    private val database: AppDatabase = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_import_data)
        // Runs only on first creation, so recreating the activity (for example on rotation)
        // neither stacks a second fragment nor repeats the import.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(ResourceIds.container, DataImportFragment.Companion(null).newInstance()) // the Java Companion reads as a class in Kotlin
                .commit()
        }
        if (savedInstanceState == null && intent?.action == Intent.ACTION_SEND && "application/octet-stream" == intent.type){
            handleStream(intent)
        }
    }

    private fun handleStream(intent: Intent) {
        // GlobalScope.launch without a dispatcher uses Dispatchers.Default, which keeps stream
        // reading and the restore off the main thread.
        GlobalScope.launch {
            val uri = intent.extras?.get(Intent.EXTRA_STREAM) as Uri
            val stream = contentResolver.openInputStream(uri)!!
            val restorer = DatabaseRestorer()
            val dbFile = restorer.restoreFrom(applicationContext, database, stream)
            val streamSize = 0
            // Toasts must be shown from the main thread, so the result is posted there after the
            // background restore finishes.
            withContext(Dispatchers.Main){
                showToast(
                    this@ImportActivity,
                    """
                    Импорт данных произведен успешно! Перезапустите приложение!
                    InputStreamSize: $streamSize
                    DbFileSize: ${ dbFile!!.length() }

                """.trimIndent()
                )
            }
        }
    }
}
