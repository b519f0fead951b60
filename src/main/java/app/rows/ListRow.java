package app.rows;

/** A row of a settings-like list (AccountViewModel's rows): its id and the view type that draws it. */
public interface ListRow {
    int getId();

    int getItemType();
}
