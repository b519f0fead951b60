package app.notes;

/** What the bindings call on their NoteListener variable (the type is defined nowhere in the first commit). */
public interface NoteListener {
}
