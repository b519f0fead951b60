@file:JvmName("ListHeader")

package audioplayer

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

// The header CallRecordsScreen draws above its records list (ListHeader.listHeader); the files
// say nothing more of it: a plain dividing line.
@Composable
fun listHeader() = Divider()
