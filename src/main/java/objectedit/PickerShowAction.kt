/*
 * Opens the given sheet; used as the value field's click handler.
 */
package objectedit

import notes.sheets.NotesSheet

class PickerShowAction(private val sheet: NotesSheet) {

    fun execute() {
        sheet.show()
    }


}
