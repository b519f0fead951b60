package app.main

import androidx.compose.runtime.mutableStateOf

/** The hub's screen state that BuildMainUI reads: the search text its lists filter by, and the accessibility dialog. */
class MainUiState {
    val searchText = mutableStateOf("")
    val accessibilityDialogVisible = mutableStateOf(false)
}
