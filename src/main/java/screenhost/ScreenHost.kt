package screenhost

import androidx.navigation.NavHostController

// Written for the gap: the object editor's pieces (objectedit) take the graph's NavHostController under this name, as
// app.compose.navigation.ScreenHost names it for the hub's screens.
typealias ScreenHost = NavHostController
