package items;

import app.rows.ListRow;
import kotlin.Pair;

/** A list row that shows a name (ui.model.NamedOption); types.getFirst() is the plain option row's view type. */
public interface NamedItem extends ListRow {
    Pair<Integer, Integer> types = new Pair<>(0, 1);

    String getName();
}
