// Stands for Compose Material icons-extended (not served here): Filled.CheckBox as a plain placeholder shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Filled.CheckBox get() = placeholderIcon("Filled.CheckBox")
