@file:JvmName("TrackList")

package app.compose.base

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.Track

// The records list CallRecordsScreen draws (TrackList.trackList): each track through the caller's
// row content, in a lazy column. The only caller leaves the second, fourth to seventh parameters at their defaults;
// what they chose is not known.
@Composable
fun trackList(
    items: List<Track>, modifier: Modifier? = null, selectionMode: Boolean = false, option3: Any? = null,
    option4: Boolean = false, option5: Boolean = false, option6: Any? = null, itemContent: @Composable (Track) -> Unit
) {
    LazyColumn(modifier ?: Modifier) { items(items) { itemContent(it) } }
}
