package lists;

/** What the bindings call on their ListListener variable (the type is defined nowhere in the first commit). */
public interface ListListener {
}
