package notes.sheets

// The object editor's sheet-opening fields (objectedit.NameFieldContent, ValueFieldContent and
// their DialogShowAction/PickerShowAction) open their picking sheet through this; nothing makes one.
interface NotesSheet {
    fun show()
}
