package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

// The sections screen's filled icon (app.sections.ui SectionsIconContent, read as
// IconVectorKt.getIcon(Icons.Filled)); the filled icon SectionsScreen.kt draws is its Check.
val Icons.Filled.icon: ImageVector get() = Icons.Filled.Check
