package app.ui.components

import android.app.Activity
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.filenames.FileSharer

// The data screen's app bar action (app.compose.data.DataScreen) buttonKnowledgebase(activity,
// navController): opens the help centre (FileSharer.openHelpCenter, as MainActivity.openHelp).
@Composable
fun buttonKnowledgebase(activity: Activity?, navController: NavHostController) {
    IconButton(onClick = { activity?.let { FileSharer.openHelpCenter(it) } }) { Icon(Icons.Filled.Info, null) }
}
