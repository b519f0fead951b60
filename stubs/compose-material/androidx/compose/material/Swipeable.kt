// Stands for Compose Material (not served here): SwipeableDefaults' animation.
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec

object SwipeableDefaults {
    val AnimationSpec: AnimationSpec<Float> = SpringSpec<Float>()
}
