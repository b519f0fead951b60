package app.dialogs

import android.app.Activity
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.main.MainViewModel

// BuildMainUI shows this while MainViewModel.deleteOldFilesDialogVisible is raised (Dialogs.kt holds
// no such dialog, and nothing raises the flag or names which old files go). A plain delete prompt: both
// buttons and dismissing lower the flag; no files are named, so none are deleted here.
@Composable
fun showDeleteOldFilesDialog(activity: Activity, vma: MainViewModel) {
    val close = { vma.deleteOldFilesDialogVisible.value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.delete)) }
    )
}
