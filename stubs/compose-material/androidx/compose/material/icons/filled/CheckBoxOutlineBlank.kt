// Stands for Compose Material icons-extended (not served here): Filled.CheckBoxOutlineBlank as a plain placeholder shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Filled.CheckBoxOutlineBlank get() = placeholderIcon("Filled.CheckBoxOutlineBlank")
