package app.dashboard

import app.main.MainViewModel

// The dashboard's own settings (DashboardScreen reads them from the view model's settings). Nothing
// stores or changes them: each is the dashboard as the hub shows it, every part on, its menus navigating.

/** Taps on the main menu's rows switch the shown screen in place (BuildMenuItems' last flag); the dashboard navigates. */
fun MainViewModel.Settings.isWidgetsMode() = false
fun MainViewModel.Settings.showSettingsItem() = true
fun MainViewModel.Settings.showAppVersionItem() = true
fun MainViewModel.Settings.showJoinItem() = true
fun MainViewModel.Settings.showAccountItem() = true
fun MainViewModel.Settings.showTariffsItem() = true
fun MainViewModel.Settings.showDataItem() = true
fun MainViewModel.Settings.showMenuAction() = true
fun MainViewModel.Settings.showUpTariffItem() = true

/** The dashboard is locked while the view model reports restrictions (hasRestrictions). */
fun MainViewModel.Settings.isRestricted() = true

/** A tapped folder or entity opens its own screen (a route) rather than switching the hub's shown screen. */
fun MainViewModel.Settings.folderItems() = true
fun MainViewModel.Settings.entityItems() = true
