// Stands for Compose Material icons-extended (not served here): Outlined.Today as a plain placeholder shape.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Outlined.Today get() = placeholderIcon("Outlined.Today")
