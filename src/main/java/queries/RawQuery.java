package queries;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query whose SQL text is built by the caller, run through a DAO's raw-query method.
 */
public class RawQuery implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    public RawQuery(String query) {
        this.query = new SimpleSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
