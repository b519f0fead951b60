// Stands for Compose Material icons-extended (not served here): the plain shape, a solid disc, that each of its
// icons draws here in place of the real art.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

private val placeholders = HashMap<String, ImageVector>()

internal fun placeholderIcon(name: String): ImageVector = placeholders.getOrPut(name) {
    materialIcon(name) {
        materialPath {
            moveTo(12f, 4f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
            close()
        }
    }
}
