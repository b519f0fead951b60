// Stands for Compose Material icons-extended (not served here): Outlined.Save as a plain placeholder shape.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Outlined.Save get() = placeholderIcon("Outlined.Save")
