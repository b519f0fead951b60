package app.navigation

// The person editor's pieces (app.compose.people) and the note editor's (app.notes) import the hub's
// screen host from here; it is the one app.compose.navigation names.
typealias ScreenHost = app.compose.navigation.ScreenHost
