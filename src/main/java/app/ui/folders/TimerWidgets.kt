package app.ui.folders

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Date

// Written for the gap: the calendar's day timer (app.calendar.compose CalendarScreen.kt): how far the current time is
// through its period (start to end) as a bar, with the time itself when expanded.
@Composable
fun TimerWidget(
    currentRelatedStartTime: Date,
    currentRelatedEndTime: Date,
    currentTime: Date,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = true
) {
    val span = currentRelatedEndTime.time - currentRelatedStartTime.time
    val progress = if (span <= 0) 0f else ((currentTime.time - currentRelatedStartTime.time).toFloat() / span).coerceIn(0f, 1f)
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (isExpanded) Text(DateFormat.getTimeFormat(LocalContext.current).format(currentTime))
        LinearProgressIndicator(progress, Modifier.fillMaxWidth())
    }
}
