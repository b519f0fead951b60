// Stands for Compose Material icons-extended (not served here): Outlined.HelpOutline as a plain placeholder shape.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Outlined.HelpOutline get() = placeholderIcon("Outlined.HelpOutline")
