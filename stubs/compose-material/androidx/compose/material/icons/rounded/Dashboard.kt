// Stands for Compose Material icons-extended (not served here): Rounded.Dashboard as a plain placeholder shape.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Rounded.Dashboard get() = placeholderIcon("Rounded.Dashboard")
