package notes.sheets

// Written for the gap: the object editor's sheet-opening fields (objectedit.NameFieldContent, ValueFieldContent and
// their DialogShowAction/PickerShowAction) open their picking sheet through this; nothing in the files makes one.
interface NotesSheet {
    fun show()
}
