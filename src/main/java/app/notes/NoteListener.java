package app.notes;

/** What the bindings call on their NoteListener variable. */
public interface NoteListener {
}
