// Stands for Compose Material icons (not served here): Rounded.Done as a plain placeholder shape.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.placeholderIcon

val Icons.Rounded.Done get() = placeholderIcon("Rounded.Done")
