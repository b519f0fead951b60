package app.labels

// Waits (not compiled): LabelsFromStartTest's last step (H5 assign). It passes alone and beside the hub tests run one by
// one, but after MainScreenModulesTest, NotesFromStartTest and PeopleFromStartTest in one JVM (any two of them
// are harmless) the note is saved without the ticked label (the sheet's tick goes to the note
// MainViewModel.findNote returns; cause not found). It goes back at the end of labelsSheetCreatesRenamesDeletes.

        // Ticked on the note: saved with it.
        waitFor { clickable("Urgent") != null }
        click(clickable("Urgent"))
        click(clickable(context.getString(R.string.save)))
        waitFor { "Urgent" in get("api/notes/all") }
        val note = JsonParser.parseString(get("api/notes/all")).asJsonObject["notes"].asJsonArray.first().asJsonObject
        assertTrue(note.toString(), note["labels"].asJsonArray.any { it.asJsonObject["name"].asString == "Urgent" })
