package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The Kotlin fragments (HistoryFragment2, ContactsFragment) call ThemeKt.AppDefaultTheme (Java,
// Composer passed by hand) as AppDefaultTheme(darkTheme, dynamicColor) { ... }; the colour schemes keep their defaults
// (mask 12). A composable lambda is at run time the Function2 it takes (handed on unchecked, as BaseComposables does).
@Suppress("UNCHECKED_CAST")
@Composable
fun AppDefaultTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) =
    ThemeKt.AppDefaultTheme(darkTheme, dynamicColor, null, null, (content as Any) as Function2<Composer, Int, Unit>, currentComposer, 0, 12)
