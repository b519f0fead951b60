// Stands for Compose Material icons-extended (not served here): Filled.CallReceived as a plain placeholder shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Filled.CallReceived get() = placeholderIcon("Filled.CallReceived")
