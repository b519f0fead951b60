// Java-callable front for androidx.compose.ui members whose JVM names carry inline-class mangling
// (HapticFeedback.performHapticFeedback-CdsT49E, HapticFeedbackType/Role companion getters, Role.box-impl).
package compose

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.Role

object HapticFeedbackJava {
    @JvmStatic @JvmName("longPress") fun longPress(): HapticFeedbackType = HapticFeedbackType.LongPress

    @JvmStatic @JvmName("perform")
    fun perform(haptic: HapticFeedback, type: HapticFeedbackType) = haptic.performHapticFeedback(type)
}

object RoleJava {
    @JvmStatic @JvmName("button") fun button(): Role = Role.Button

    /** The Role object for a Role value (box-impl). */
    @JvmStatic @JvmName("box") fun box(role: Role): Role? = role
}
