@file:JvmName("BaseComposables")

package app.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

// The names the Kotlin screens call (BaseCreateEditScreen, BaseScreen, BaseRow), handing on to the Java builders of
// BaseCreateEditScreenKt and BaseScreen; a composable lambda is at run time the Function2/Function3 those take.

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun BaseCreateEditScreen(title: String, onBack: () -> Unit = {}, content: @Composable () -> Unit) =
    BaseCreateEditScreenKt.buildBaseCreateEditScreen(
        title, onBack, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0,
    )

/** The list of [items] without its own scaffold, each row drawn by [content]. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun <T> BaseScreen(items: List<T>, content: @Composable (T) -> Unit) =
    BaseScreen.buildBaseList(
        items, null, false, null, false, false, null, content as Function3<T, Composer, Int, Unit>,
        currentComposer, 0, 0x7e,
    )

@Composable
fun <T : BaseItem> BaseRow(item: T, onClick: (T) -> Unit = {}, onLongClick: (T) -> Unit = {}) =
    BaseScreen.buildBaseRow(item, onClick, onLongClick, false, false, currentComposer, 0, 0x18)
