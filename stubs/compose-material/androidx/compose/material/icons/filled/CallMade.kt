// Stands for Compose Material icons-extended (not served here): Filled.CallMade as a plain placeholder shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Filled.CallMade get() = placeholderIcon("Filled.CallMade")
