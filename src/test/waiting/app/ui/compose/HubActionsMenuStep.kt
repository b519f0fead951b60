package app.ui.compose

// Waits (not compiled): HubStartTest's H7 step from Program 1's start. The FAB is tapped, but the main_actions_menu sheet's
// rows never show under Robolectric (the stand-in accompanist BottomSheetNavigator/ModalBottomSheetLayout of
// stubs/compose-material; cause not found yet). It goes back into HubStartTest (its helpers account, openHub, waitFor,
// click, nodes) when the sheet shows. ActionsScreenTest covers the actions screen itself.

    /** Ignored: the FAB (the one "Localized description" node) is tapped, but the main_actions_menu sheet's rows never show
     *  (the stand-in accompanist BottomSheetNavigator/ModalBottomSheetLayout of stubs/compose-material; cause not found yet).
     *  H7: signed in before (kept e-mail and password: the hub authorises silently), the main screen's FAB opens the actions
     *  menu; its new-folder action opens the folder editor. */
    @Test
    fun fabOpensTheActionsMenu() {
        account("bob@shop.example", "secret-43", "Ceilings")
        AppSettings(app).apply { userEmail = "bob@shop.example"; setUserPassword("secret-43") }
        val root = openHub().window.decorView
        waitFor(root) { "Ceilings" in it }
        click(root, last = true) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Localized description") } // the FAB
        val addFolder = app.getString(StringRes.add_folder)
        val menu = waitFor(root) { addFolder in it }
        assertTrue(menu.toString() + nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }, addFolder in menu)
        click(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == addFolder } }
        val save = app.getString(AppR.string.save)
        val editor = waitFor(root) { save in it }
        assertTrue(editor.toString(), save in editor)
    }

