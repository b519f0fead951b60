/*
 * Abstract NoteDao2 base whose getRequiredConverters always returns an empty list.
 */
package app.notes.data;

import java.util.Collections;
import java.util.List;

public abstract class NoteDaoEmpty implements NoteDao2 {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
