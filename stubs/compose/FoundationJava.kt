// Java-callable front for androidx.compose.foundation members whose JVM names carry inline-class mangling
// (combinedClickable-cJG_KMw, BorderStroke-cXLIe8U, border-xT4_qwU, RoundedCornerShape-0680j_4) or that Java reaches
// only through a synthetic default constructor (KeyboardOptions).
package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Dp

object ClickableJava {
    @JvmStatic @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, onClickLabel, role, onClick)

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @JvmName("combinedClickable")
    fun combinedClickable(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClickLabel: String?,
        onLongClick: (() -> Unit)?, onDoubleClick: (() -> Unit)?, onClick: () -> Unit
    ): Modifier = modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick)

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @JvmName("combinedClickable")
    fun combinedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onLongClickLabel: String?, onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?, onClick: () -> Unit
    ): Modifier = modifier.combinedClickable(
        interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick
    )
}

object BorderJava {
    @JvmStatic @JvmName("borderStroke")
    fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

    @JvmStatic @JvmName("border")
    fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}

object RoundedCornerShapeJava {
    @JvmStatic @JvmName("roundedCornerShape")
    fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    @JvmStatic @JvmName("roundedCornerShape")
    fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}

object KeyboardOptionsJava {
    /** KeyboardOptions(...) as its default constructor takes it: a set bit in [defaults] takes that parameter's default. */
    @JvmStatic @JvmName("create")
    fun create(
        capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType,
        imeAction: ImeAction, platformImeOptions: PlatformImeOptions?, showKeyboardOnFocus: Boolean?,
        hintLocales: LocaleList?, defaults: Int
    ): KeyboardOptions {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val d = KeyboardOptions.Default
        return KeyboardOptions(
            if (given(0)) capitalization else d.capitalization,
            if (given(1)) autoCorrectEnabled else null,
            if (given(2)) keyboardType else d.keyboardType,
            if (given(3)) imeAction else d.imeAction,
            if (given(4)) platformImeOptions else null,
            if (given(5)) showKeyboardOnFocus else null,
            if (given(6)) hintLocales else null
        )
    }
}
