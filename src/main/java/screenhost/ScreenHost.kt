package screenhost

import androidx.navigation.NavHostController

// The object editor's pieces (objectedit) take the graph's NavHostController under this name, as
// app.compose.navigation.ScreenHost names it for the hub's screens.
typealias ScreenHost = NavHostController
