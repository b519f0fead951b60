// Stands for Compose Material (not served here): the content colour local, shared with material3.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
