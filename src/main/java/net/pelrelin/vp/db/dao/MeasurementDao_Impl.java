/*
 * Stores, changes and reads rows of the measurements table through Room, turning each
 * MeasurementEntity into a 24-column row and back, and building MeasurementItem rows that add an
 * estimate total taken from a left join. Writes go through three statement holders built once in
 * the constructor, and each write runs inside its own transaction. Reads come in two forms.
 * Blocking forms acquire, run and release a query in one call. LiveData forms keep their query
 * bound and let the invalidation tracker rerun it whenever a watched table changes. One
 * ShapeConverter turns the four shape-related values into text on write and back on read, so every
 * write path and read path must agree on that text form.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import net.pelrelin.vp.db.converter.ShapeConverter;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.MeasurementItem;

/**
 * Each public method works on the one database given to the constructor. Writes wrap themselves in
 * a transaction, so callers need not start one. Entity reads find columns by name, while item
 * reads find them by position in a shared select list.
 */
public final class MeasurementDao_Impl implements MeasurementDao {
    /**
     * Shared by both adapters, the delete statement and every query, so all statements and
     * transactions below run on this one database.
     */
    private final RoomDatabase __db;
    /**
     * Reused by insertMeasurement and insertAll; its SQL text and bind order are fixed in the
     * constructor below.
     */
    private final EntityInsertionAdapter<MeasurementEntity> __insertionAdapterOfMeasurementEntity;
    /**
     * Holds the single-parameter delete. delete() borrows it with acquire and hands it back with
     * release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Reused by update(). It binds all 24 columns and then the id a second time for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter<MeasurementEntity> __updateAdapterOfMeasurementEntity;
    /**
     * One converter instance serves both bind methods and every reader for the shapes, diagonals,
     * schematicElements and schematicElementsAsLine columns. The text each to-string method writes
     * must be accepted by its matching string-to-object method.
     */
    private final ShapeConverter __shapeConverter = new ShapeConverter();

    /**
     * Builds the three reusable write statements. Only their SQL text and bind rules are captured
     * here, and nothing runs against the database until a DAO method uses them.
     */
    public MeasurementDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMeasurementEntity = new EntityInsertionAdapter<MeasurementEntity>(__db) {
            @Override
            protected String createQuery() {
                // The 24 placeholders follow the column list one for one, and bind() fills them by
                // position. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the
                // key when id is an integer primary key. Any other id overwrites the row holding
                // that key, because of OR REPLACE. For example, inserting an entity with id 5 when
                // row 5 exists replaces that row rather than failing.
                return "INSERT OR REPLACE INTO `measurements` (`id`,`gId`,`orderId`,`name`,`wallType`,`comment`,`area`,`perimeter`,`simpleLength`,`simpleWidth`,`customArea`,`customPerimeter`,`shapes`,`diagonals`,`schematicElements`,`schematicElementsAsLine`,`adjustingScaleAlongFirstLength`,`autoAdjustmentOfDrawingBySizeModeSupported`,`autoBuildingByTriangles`,`autoAdjustmentOfDrawingBySize`,`calcAreaByPolygon`,`findDiagonalsAutomatically`,`autoCalcLineLength`,`scaleRatio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MeasurementEntity value) {
                // Index n here is the n-th placeholder of createQuery, so adding or moving a
                // column means changing both the SQL and every later index. The id is bound raw,
                // and the nullif in the SQL does the 0-to-NULL step.
                stmt.bindLong(1, value.getId());
                // Nullable text goes in through bindNull instead of bindString, because Android's
                // SQLite binding rejects a null string argument. name and comment below follow the
                // same pattern.
                if (value.getGId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGId());
                }
                stmt.bindLong(3, value.getOrderId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // wallType is bound as a whole number and read back with getInt, so it round-trips
                // as an int.
                stmt.bindLong(5, value.getWallType());
                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }
                // The six size values are bound with bindLong but read back with getInt, so only
                // values within int range return unchanged.
                stmt.bindLong(7, value.getArea());
                stmt.bindLong(8, value.getPerimeter());
                stmt.bindLong(9, value.getSimpleLength());
                stmt.bindLong(10, value.getSimpleWidth());
                stmt.bindLong(11, value.getCustomArea());
                stmt.bindLong(12, value.getCustomPerimeter());
                // A null result from the converter is stored as SQL NULL. On read, a NULL column
                // reaches stringToFigureObjectList as a Java null, so what a null list becomes is
                // up to the converter.
                String convertedFigureObjectLists = MeasurementDao_Impl.this.__shapeConverter.figureObjectListToString(value.getShapes());
                if (convertedFigureObjectLists == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, convertedFigureObjectLists);
                }
                // Diagonals use the same list conversion as shapes, but they are stored in their
                // own column at position 14.
                String convertedFigureObjectLists2 = MeasurementDao_Impl.this.__shapeConverter.figureObjectListToString(value.getDiagonals());
                if (convertedFigureObjectLists2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, convertedFigureObjectLists2);
                }
                // Schematic elements use the converter's map form. The readers must therefore
                // decode this column with stringToFigureObjectMap, not with the list method.
                String schematicElementsMaps = MeasurementDao_Impl.this.__shapeConverter.figureObjectMapToString(value.getSchematicElements());
                if (schematicElementsMaps == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, schematicElementsMaps);
                }
                // schematicElementsAsLine has its own conversion pair, and every reader decodes it
                // with stringToSchematicElementsAsLineMap.
                String convertedFigureObjectLists3 = MeasurementDao_Impl.this.__shapeConverter.schematicElementsAsLineMapToString(value.getSchematicElementsAsLine());
                if (convertedFigureObjectLists3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, convertedFigureObjectLists3);
                }
                // These two flags are primitive on the bind side and stored as 1 or 0. Readers
                // treat any non-zero value as true.
                stmt.bindLong(17, value.getAdjustingScaleAlongFirstLength() ? 1L : 0L);
                stmt.bindLong(18, value.getAutoAdjustmentOfDrawingBySizeModeSupported() ? 1L : 0L);
                // The remaining five flags are nullable. TRUE becomes 1, FALSE becomes 0 and null
                // stays SQL NULL, so all three states survive a round trip through the entity
                // readers, which test isNull before reading.
                Integer booleanValues = value.getAutoBuildingByTriangles() == null ? null : Integer.valueOf(value.getAutoBuildingByTriangles().booleanValue() ? 1 : 0);
                if (booleanValues == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, booleanValues.intValue());
                }
                Integer booleanValues2 = value.getAutoAdjustmentOfDrawingBySize() == null ? null : Integer.valueOf(value.getAutoAdjustmentOfDrawingBySize().booleanValue() ? 1 : 0);
                if (booleanValues2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, booleanValues2.intValue());
                }
                // calcAreaByPolygon, findDiagonalsAutomatically and autoCalcLineLength follow the
                // same three-state mapping at positions 21 to 23.
                Integer booleanValues3 = value.getCalcAreaByPolygon() == null ? null : Integer.valueOf(value.getCalcAreaByPolygon().booleanValue() ? 1 : 0);
                if (booleanValues3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, booleanValues3.intValue());
                }
                Integer booleanValues4 = value.getFindDiagonalsAutomatically() == null ? null : Integer.valueOf(value.getFindDiagonalsAutomatically().booleanValue() ? 1 : 0);
                if (booleanValues4 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, booleanValues4.intValue());
                }
                Integer autoCalc = value.getAutoCalcLineLength() == null ? null : Integer.valueOf(value.getAutoCalcLineLength().booleanValue() ? 1 : 0);
                if (autoCalc == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, autoCalc.intValue());
                }
                // scaleRatio is bound as a double, but every reader uses getFloat. A stored 1.25
                // comes back as 1.25f, and a value needing more than float precision is narrowed
                // on read.
                stmt.bindDouble(24, value.getScaleRatio());
            }
        };
        this.__updateAdapterOfMeasurementEntity = new EntityDeletionOrUpdateAdapter<MeasurementEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and throw. update()
                // then never marks its transaction successful, so the transaction rolls back. The
                // SET list repeats the insert's 24 columns in the same order, and a 25th
                // placeholder holds the WHERE id.
                return "UPDATE OR ABORT `measurements` SET `id` = ?,`gId` = ?,`orderId` = ?,`name` = ?,`wallType` = ?,`comment` = ?,`area` = ?,`perimeter` = ?,`simpleLength` = ?,`simpleWidth` = ?,`customArea` = ?,`customPerimeter` = ?,`shapes` = ?,`diagonals` = ?,`schematicElements` = ?,`schematicElementsAsLine` = ?,`adjustingScaleAlongFirstLength` = ?,`autoAdjustmentOfDrawingBySizeModeSupported` = ?,`autoBuildingByTriangles` = ?,`autoAdjustmentOfDrawingBySize` = ?,`calcAreaByPolygon` = ?,`findDiagonalsAutomatically` = ?,`autoCalcLineLength` = ?,`scaleRatio` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MeasurementEntity value) {
                // Positions 1 to 24 bind exactly as the insert adapter does, except that the SQL
                // here has no nullif around the id. Keep both bind methods in step whenever a
                // column changes.
                stmt.bindLong(1, value.getId());
                if (value.getGId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGId());
                }
                stmt.bindLong(3, value.getOrderId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getWallType());
                if (value.getComment() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getComment());
                }
                stmt.bindLong(7, value.getArea());
                stmt.bindLong(8, value.getPerimeter());
                stmt.bindLong(9, value.getSimpleLength());
                stmt.bindLong(10, value.getSimpleWidth());
                stmt.bindLong(11, value.getCustomArea());
                stmt.bindLong(12, value.getCustomPerimeter());
                String convertedFigureObjectLists = MeasurementDao_Impl.this.__shapeConverter.figureObjectListToString(value.getShapes());
                if (convertedFigureObjectLists == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, convertedFigureObjectLists);
                }
                String convertedFigureObjectLists2 = MeasurementDao_Impl.this.__shapeConverter.figureObjectListToString(value.getDiagonals());
                if (convertedFigureObjectLists2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, convertedFigureObjectLists2);
                }
                String schematicElementsMaps = MeasurementDao_Impl.this.__shapeConverter.figureObjectMapToString(value.getSchematicElements());
                if (schematicElementsMaps == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, schematicElementsMaps);
                }
                String convertedFigureObjectLists3 = MeasurementDao_Impl.this.__shapeConverter.schematicElementsAsLineMapToString(value.getSchematicElementsAsLine());
                if (convertedFigureObjectLists3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, convertedFigureObjectLists3);
                }
                stmt.bindLong(17, value.getAdjustingScaleAlongFirstLength() ? 1L : 0L);
                stmt.bindLong(18, value.getAutoAdjustmentOfDrawingBySizeModeSupported() ? 1L : 0L);
                Integer booleanValues = value.getAutoBuildingByTriangles() == null ? null : Integer.valueOf(value.getAutoBuildingByTriangles().booleanValue() ? 1 : 0);
                if (booleanValues == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, booleanValues.intValue());
                }
                Integer booleanValues2 = value.getAutoAdjustmentOfDrawingBySize() == null ? null : Integer.valueOf(value.getAutoAdjustmentOfDrawingBySize().booleanValue() ? 1 : 0);
                if (booleanValues2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, booleanValues2.intValue());
                }
                Integer booleanValues3 = value.getCalcAreaByPolygon() == null ? null : Integer.valueOf(value.getCalcAreaByPolygon().booleanValue() ? 1 : 0);
                if (booleanValues3 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, booleanValues3.intValue());
                }
                Integer booleanValues4 = value.getFindDiagonalsAutomatically() == null ? null : Integer.valueOf(value.getFindDiagonalsAutomatically().booleanValue() ? 1 : 0);
                if (booleanValues4 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, booleanValues4.intValue());
                }
                Integer autoCalc = value.getAutoCalcLineLength() == null ? null : Integer.valueOf(value.getAutoCalcLineLength().booleanValue() ? 1 : 0);
                if (autoCalc == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, autoCalc.intValue());
                }
                stmt.bindDouble(24, value.getScaleRatio());
                // The 25th placeholder is the WHERE id, so the row is matched by the entity's
                // current id. If no row has that id, nothing changes and no error is raised.
                stmt.bindLong(25, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has one placeholder, which delete() binds with the id before running the
                // statement.
                return "DELETE FROM measurements WHERE id = ?";
            }
        };
    }

    /**
     * Returns no converter classes to be supplied from outside, because ShapeConverter is created
     * directly as a field of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public long insertMeasurement(MeasurementEntity entity) {
        // Throws if called from inside a suspending Room transaction, where this blocking call is
        // not allowed. Every blocking method here runs the same guard before touching the
        // database.
        __db.assertNotSuspendingTransaction();
        // The insert gets its own transaction, so a throw from the adapter leaves nothing half
        // written.
        __db.beginTransaction();
        try {
            // Binds the entity, runs the insert and returns the row id SQLite reports for the new
            // row. With id 0, that is the key SQLite chose.
            long _result = __insertionAdapterOfMeasurementEntity.insertAndReturnId(entity);
            // Only marking success before endTransaction commits the write. If the insert throws,
            // this line is skipped and the finally block rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path, committing or rolling back, so the connection
            // does not stay inside it after an exception.
            __db.endTransaction();
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public void insertAll(List<MeasurementEntity> entityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the list goes in under one transaction, so if one insert throws, the
            // earlier ones from this list are rolled back too. An empty list inserts nothing and
            // commits an empty transaction. Because of OR REPLACE, two entities with the same
            // non-zero id leave the later one in the table. Entities with id 0 each get their own
            // new key.
            __insertionAdapterOfMeasurementEntity.insert(entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public void update(MeasurementEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE for the entity inside the transaction. The changed-row count that
            // handle returns is not used, so updating a missing id completes without any signal.
            __updateAdapterOfMeasurementEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public void delete(int entityId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement before binding. The outer finally returns it, so later
        // calls can reuse it.
        SupportSQLiteStatement sQLiteStatementAcquire = __preparedStmtOfDelete.acquire();
        // The int id fills the single placeholder and is widened to long for binding.
        sQLiteStatementAcquire.bindLong(1, entityId);
        try {
            // The transaction is opened inside the outer try, so the statement is released even if
            // beginning or ending the transaction throws.
            __db.beginTransaction();
            try {
                // Deletes every row with that id. An id with no row deletes nothing, and the
                // transaction still commits.
                sQLiteStatementAcquire.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back whether the delete succeeded or threw, so the next delete()
            // can reuse it.
            __preparedStmtOfDelete.release(sQLiteStatementAcquire);
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public LiveData<List<MeasurementEntity>> loadMeasurements(int orderId) {
        // SELECT * works here because the columns are found by name below rather than by position.
        String sql = "SELECT * FROM measurements where orderId = ?";
        // Takes a pooled query object sized for one bind argument. It stays bound to orderId for
        // the life of the LiveData and is released only when the callable is finalized.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, orderId);
        // The LiveData reruns call() whenever the measurements table is invalidated while the
        // LiveData has observers. false means the query is not wrapped in a transaction. Writes to
        // other tables, such as estimate, do not trigger a reload here.
        return __db.getInvalidationTracker().createLiveData(new String[]{"measurements"}, false, new Callable<List<MeasurementEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<MeasurementEntity> call() throws Exception {
                // Runs on Room's query executor rather than the caller's thread. The same bound
                // query is reused on each rerun, which is why it is not released after this call.
                Cursor _cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    // Each column is looked up by name and the lookup throws if the result lacks
                    // it. Renaming a column in the table without updating these names therefore
                    // fails at the first load, not silently.
                    int idTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int gidTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int orderIdTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int nameTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int wallTypeTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
                    int commentTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    int areaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
                    int perimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
                    int simpleLengthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength");
                    int simpleWidthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth");
                    int customAreaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customArea");
                    int customPerimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter");
                    int shapesTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapes");
                    int diagonalsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals");
                    int schematicElementsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElements");
                    int schematicElementsAsLineTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementsAsLine");
                    int afalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength");
                    int autoAdjustmentOfDrawingBySizeModeSupportedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported");
                    int autoBuildingByTrianglesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles");
                    int autoAdjustmentOfDrawingBySizeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize");
                    int calcAreaByPolygonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon");
                    int findDiagonalsAutomaticallyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically");
                    int autoCalcLineLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength");
                    int scaleRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio");
                    // Presized to the row count. When the order has no measurements, the loop
                    // never runs and an empty list, not null, is returned.
                    List<MeasurementEntity> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        MeasurementEntity item = new MeasurementEntity();
                        // Integer columns are read with getInt, so each stored value must fit in
                        // an int to come back unchanged.
                        item.setId(_cursor.getInt(idTrackItemPosIndex));
                        // Text columns are checked with isNull first, so a stored NULL comes back
                        // as a Java null rather than as text.
                        item.setGId(_cursor.isNull(gidTrackItemPosIndex) ? null : _cursor.getString(gidTrackItemPosIndex));
                        item.setOrderId(_cursor.getInt(orderIdTrackItemPosIndex));
                        item.setName(_cursor.isNull(nameTrackItemPosIndex) ? null : _cursor.getString(nameTrackItemPosIndex));
                        item.setWallType(_cursor.getInt(wallTypeTrackItemPosIndex));
                        item.setComment(_cursor.isNull(commentTrackItemPosIndex) ? null : _cursor.getString(commentTrackItemPosIndex));
                        item.setArea(_cursor.getInt(areaTrackItemPosIndex));
                        item.setPerimeter(_cursor.getInt(perimeterTrackItemPosIndex));
                        item.setSimpleLength(_cursor.getInt(simpleLengthTrackItemPosIndex));
                        item.setSimpleWidth(_cursor.getInt(simpleWidthTrackItemPosIndex));
                        item.setCustomArea(_cursor.getInt(customAreaTrackItemPosIndex));
                        item.setCustomPerimeter(_cursor.getInt(customPerimeterTrackItemPosIndex));
                        // The raw text, or null for a NULL column, is passed to the converter,
                        // which decides what the entity holds for a missing value.
                        String tmp = _cursor.isNull(shapesTrackItemPosIndex) ? null : _cursor.getString(shapesTrackItemPosIndex);
                        item.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                        String tmp2 = _cursor.isNull(diagonalsTrackItemPosIndex) ? null : _cursor.getString(diagonalsTrackItemPosIndex);
                        item.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                        String tmp3 = _cursor.isNull(schematicElementsTrackItemPosIndex) ? null : _cursor.getString(schematicElementsTrackItemPosIndex);
                        item.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                        String tmp4 = _cursor.isNull(schematicElementsAsLineTrackItemPosIndex) ? null : _cursor.getString(schematicElementsAsLineTrackItemPosIndex);
                        item.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                        // Primitive flags read any non-zero value as true. Stored 1 gives true and
                        // stored 0 gives false.
                        item.setAdjustingScaleAlongFirstLength(_cursor.getInt(afalIndex) != 0);
                        item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(autoAdjustmentOfDrawingBySizeModeSupportedIndex) != 0);
                        // Nullable flags read NULL as null and otherwise test for non-zero,
                        // mirroring how bind stored them. A row written with
                        // autoBuildingByTriangles null therefore reads back as null, not false.
                        Integer tmp5 = _cursor.isNull(autoBuildingByTrianglesIndex) ? null : Integer.valueOf(_cursor.getInt(autoBuildingByTrianglesIndex));
                        item.setAutoBuildingByTriangles(tmp5 == null ? null : Boolean.valueOf(tmp5.intValue() != 0));
                        Integer tmp6 = _cursor.isNull(autoAdjustmentOfDrawingBySizeIndex) ? null : Integer.valueOf(_cursor.getInt(autoAdjustmentOfDrawingBySizeIndex));
                        item.setAutoAdjustmentOfDrawingBySize(tmp6 == null ? null : Boolean.valueOf(tmp6.intValue() != 0));
                        Integer tmp7 = _cursor.isNull(calcAreaByPolygonIndex) ? null : Integer.valueOf(_cursor.getInt(calcAreaByPolygonIndex));
                        item.setCalcAreaByPolygon(tmp7 == null ? null : Boolean.valueOf(tmp7.intValue() != 0));
                        Integer tmp8 = _cursor.isNull(findDiagonalsAutomaticallyIndex) ? null : Integer.valueOf(_cursor.getInt(findDiagonalsAutomaticallyIndex));
                        item.setFindDiagonalsAutomatically(tmp8 == null ? null : Boolean.valueOf(tmp8.intValue() != 0));
                        Integer tmp9 = _cursor.isNull(autoCalcLineLengthIndex) ? null : Integer.valueOf(_cursor.getInt(autoCalcLineLengthIndex));
                        item.setAutoCalcLineLength(tmp9 == null ? null : Boolean.valueOf(tmp9.intValue() != 0));
                        // scaleRatio is read at float precision, matching the setter rather than
                        // the double used when binding.
                        item.setScaleRatio(_cursor.getFloat(scaleRatioIndex));
                        result.add(item);
                    }
                    return result;
                } finally {
                    // The cursor is closed after each run, but the query object stays acquired for
                    // the next rerun.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable itself is garbage collected, which can
            // only happen after the LiveData holding it is no longer referenced.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public List<MeasurementEntity> loadMeasurementsSync(int orderId) {
        // Same query and column mapping as loadMeasurements, but run once on the calling thread
        // with the list returned directly. Room rejects such blocking queries on the main thread
        // unless the database allows them.
        String sql = "SELECT * FROM measurements where orderId = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, orderId);
        __db.assertNotSuspendingTransaction();
        // Runs the query at once on the current thread. The finally below then closes the cursor
        // and releases the statement.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, as in loadMeasurements. A change to any entity reader
            // here should be copied to the other three, which map the same columns the same way.
            int idTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int gidTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int orderIdTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int nameTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int wallTypeTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
            int commentTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int areaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int perimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
            int simpleLengthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength");
            int simpleWidthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth");
            int customAreaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customArea");
            int customPerimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter");
            int shapesTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapes");
            int diagonalsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals");
            int schematicElementsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElements");
            int schematicElementsAsLineTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementsAsLine");
            int afalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength");
            int autoAdjustmentOfDrawingBySizeModeSupportedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported");
            int autoBuildingByTrianglesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles");
            int autoAdjustmentOfDrawingBySizeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize");
            int calcAreaByPolygonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon");
            int findDiagonalsAutomaticallyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically");
            int autoCalcLineLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength");
            int scaleRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio");
            // One entity per matching row, in the order SQLite returns them, because the SQL has
            // no ORDER BY.
            List<MeasurementEntity> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MeasurementEntity item = new MeasurementEntity();
                item.setId(_cursor.getInt(idTrackItemPosIndex));
                item.setGId(_cursor.isNull(gidTrackItemPosIndex) ? null : _cursor.getString(gidTrackItemPosIndex));
                item.setOrderId(_cursor.getInt(orderIdTrackItemPosIndex));
                item.setName(_cursor.isNull(nameTrackItemPosIndex) ? null : _cursor.getString(nameTrackItemPosIndex));
                item.setWallType(_cursor.getInt(wallTypeTrackItemPosIndex));
                item.setComment(_cursor.isNull(commentTrackItemPosIndex) ? null : _cursor.getString(commentTrackItemPosIndex));
                item.setArea(_cursor.getInt(areaTrackItemPosIndex));
                item.setPerimeter(_cursor.getInt(perimeterTrackItemPosIndex));
                item.setSimpleLength(_cursor.getInt(simpleLengthTrackItemPosIndex));
                item.setSimpleWidth(_cursor.getInt(simpleWidthTrackItemPosIndex));
                item.setCustomArea(_cursor.getInt(customAreaTrackItemPosIndex));
                item.setCustomPerimeter(_cursor.getInt(customPerimeterTrackItemPosIndex));
                String tmp = _cursor.isNull(shapesTrackItemPosIndex) ? null : _cursor.getString(shapesTrackItemPosIndex);
                // Unlike the LiveData readers, this method calls the converter field directly,
                // because it is not inside an anonymous callable.
                item.setShapes(__shapeConverter.stringToFigureObjectList(tmp));
                String tmp2 = _cursor.isNull(diagonalsTrackItemPosIndex) ? null : _cursor.getString(diagonalsTrackItemPosIndex);
                item.setDiagonals(__shapeConverter.stringToFigureObjectList(tmp2));
                String tmp3 = _cursor.isNull(schematicElementsTrackItemPosIndex) ? null : _cursor.getString(schematicElementsTrackItemPosIndex);
                item.setSchematicElements(__shapeConverter.stringToFigureObjectMap(tmp3));
                String tmp4 = _cursor.isNull(schematicElementsAsLineTrackItemPosIndex) ? null : _cursor.getString(schematicElementsAsLineTrackItemPosIndex);
                item.setSchematicElementsAsLine(__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                item.setAdjustingScaleAlongFirstLength(_cursor.getInt(afalIndex) != 0);
                item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(autoAdjustmentOfDrawingBySizeModeSupportedIndex) != 0);
                // Each of the five nullable flags goes through an Integer first, so isNull decides
                // between null and a true or false value.
                Integer tmp5 = _cursor.isNull(autoBuildingByTrianglesIndex) ? null : Integer.valueOf(_cursor.getInt(autoBuildingByTrianglesIndex));
                item.setAutoBuildingByTriangles(tmp5 == null ? null : Boolean.valueOf(tmp5.intValue() != 0));
                Integer tmp6 = _cursor.isNull(autoAdjustmentOfDrawingBySizeIndex) ? null : Integer.valueOf(_cursor.getInt(autoAdjustmentOfDrawingBySizeIndex));
                item.setAutoAdjustmentOfDrawingBySize(tmp6 == null ? null : Boolean.valueOf(tmp6.intValue() != 0));
                Integer tmp7 = _cursor.isNull(calcAreaByPolygonIndex) ? null : Integer.valueOf(_cursor.getInt(calcAreaByPolygonIndex));
                item.setCalcAreaByPolygon(tmp7 == null ? null : Boolean.valueOf(tmp7.intValue() != 0));
                Integer tmp8 = _cursor.isNull(findDiagonalsAutomaticallyIndex) ? null : Integer.valueOf(_cursor.getInt(findDiagonalsAutomaticallyIndex));
                item.setFindDiagonalsAutomatically(tmp8 == null ? null : Boolean.valueOf(tmp8.intValue() != 0));
                Integer tmp9 = _cursor.isNull(autoCalcLineLengthIndex) ? null : Integer.valueOf(_cursor.getInt(autoCalcLineLengthIndex));
                item.setAutoCalcLineLength(tmp9 == null ? null : Boolean.valueOf(tmp9.intValue() != 0));
                item.setScaleRatio(_cursor.getFloat(scaleRatioIndex));
                result.add(item);
            }
            // Returns an empty list, not null, when the order has no rows.
            return result;
        } finally {
            _cursor.close();
            // The query object is released together with the cursor, because nothing reuses it
            // after this blocking call returns.
            _statement.release();
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public LiveData<MeasurementEntity> loadMeasurement(int measurementId) {
        // Looks up a single row by its id.
        String sql = "select * from measurements where id = ?";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, measurementId);
        // Watches only measurements, so after any write to that table observers get a fresh
        // entity, or null once the row has been deleted.
        return __db.getInvalidationTracker().createLiveData(new String[]{"measurements"}, false, new Callable<MeasurementEntity>() {
            @Override // java.util.concurrent.Callable
            public MeasurementEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, acquire, false, null);
                try {
                    // The same name lookups as the list readers. A missing column throws before
                    // any row is read.
                    int idTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int gidTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    int orderIdTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int nameTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int wallTypeTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
                    int commentTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    int areaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
                    int perimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
                    int simpleLengthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength");
                    int simpleWidthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth");
                    int customAreaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customArea");
                    int customPerimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter");
                    int shapesTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapes");
                    int diagonalsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals");
                    int schematicElementsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElements");
                    int schematicElementsAsLineTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementsAsLine");
                    int afalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength");
                    int autoAdjustmentOfDrawingBySizeModeSupportedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported");
                    int autoBuildingByTrianglesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles");
                    int autoAdjustmentOfDrawingBySizeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize");
                    int calcAreaByPolygonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon");
                    int findDiagonalsAutomaticallyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically");
                    int autoCalcLineLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength");
                    int scaleRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio");
                    MeasurementEntity _result = null;
                    // Only the first row is read. With no row for the id, the result stays null
                    // and the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        _result = new MeasurementEntity();
                        _result.setId(_cursor.getInt(idTrackItemPosIndex));
                        _result.setGId(_cursor.isNull(gidTrackItemPosIndex) ? null : _cursor.getString(gidTrackItemPosIndex));
                        _result.setOrderId(_cursor.getInt(orderIdTrackItemPosIndex));
                        _result.setName(_cursor.isNull(nameTrackItemPosIndex) ? null : _cursor.getString(nameTrackItemPosIndex));
                        _result.setWallType(_cursor.getInt(wallTypeTrackItemPosIndex));
                        _result.setComment(_cursor.isNull(commentTrackItemPosIndex) ? null : _cursor.getString(commentTrackItemPosIndex));
                        _result.setArea(_cursor.getInt(areaTrackItemPosIndex));
                        _result.setPerimeter(_cursor.getInt(perimeterTrackItemPosIndex));
                        _result.setSimpleLength(_cursor.getInt(simpleLengthTrackItemPosIndex));
                        _result.setSimpleWidth(_cursor.getInt(simpleWidthTrackItemPosIndex));
                        _result.setCustomArea(_cursor.getInt(customAreaTrackItemPosIndex));
                        _result.setCustomPerimeter(_cursor.getInt(customPerimeterTrackItemPosIndex));
                        String tmp = _cursor.isNull(shapesTrackItemPosIndex) ? null : _cursor.getString(shapesTrackItemPosIndex);
                        _result.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                        String tmp2 = _cursor.isNull(diagonalsTrackItemPosIndex) ? null : _cursor.getString(diagonalsTrackItemPosIndex);
                        _result.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                        String tmp3 = _cursor.isNull(schematicElementsTrackItemPosIndex) ? null : _cursor.getString(schematicElementsTrackItemPosIndex);
                        _result.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                        String tmp4 = _cursor.isNull(schematicElementsAsLineTrackItemPosIndex) ? null : _cursor.getString(schematicElementsAsLineTrackItemPosIndex);
                        _result.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                        _result.setAdjustingScaleAlongFirstLength(_cursor.getInt(afalIndex) != 0);
                        _result.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(autoAdjustmentOfDrawingBySizeModeSupportedIndex) != 0);
                        // autoBuildingByTriangles and the four flags after it keep their null
                        // state, as in the list readers.
                        Integer tmp5 = _cursor.isNull(autoBuildingByTrianglesIndex) ? null : Integer.valueOf(_cursor.getInt(autoBuildingByTrianglesIndex));
                        _result.setAutoBuildingByTriangles(tmp5 == null ? null : Boolean.valueOf(tmp5.intValue() != 0));
                        Integer tmp6 = _cursor.isNull(autoAdjustmentOfDrawingBySizeIndex) ? null : Integer.valueOf(_cursor.getInt(autoAdjustmentOfDrawingBySizeIndex));
                        _result.setAutoAdjustmentOfDrawingBySize(tmp6 == null ? null : Boolean.valueOf(tmp6.intValue() != 0));
                        Integer tmp7 = _cursor.isNull(calcAreaByPolygonIndex) ? null : Integer.valueOf(_cursor.getInt(calcAreaByPolygonIndex));
                        _result.setCalcAreaByPolygon(tmp7 == null ? null : Boolean.valueOf(tmp7.intValue() != 0));
                        Integer tmp8 = _cursor.isNull(findDiagonalsAutomaticallyIndex) ? null : Integer.valueOf(_cursor.getInt(findDiagonalsAutomaticallyIndex));
                        _result.setFindDiagonalsAutomatically(tmp8 == null ? null : Boolean.valueOf(tmp8.intValue() != 0));
                        Integer tmp9 = _cursor.isNull(autoCalcLineLengthIndex) ? null : Integer.valueOf(_cursor.getInt(autoCalcLineLengthIndex));
                        _result.setAutoCalcLineLength(tmp9 == null ? null : Boolean.valueOf(tmp9.intValue() != 0));
                        // scaleRatio is the last column set, and the finished entity is then
                        // returned through the LiveData.
                        _result.setScaleRatio(_cursor.getFloat(scaleRatioIndex));
                    }
                    return _result;
                } finally {
                    // Closes this run's cursor. The bound query remains for the next invalidation.
                    _cursor.close();
                }
            }

            // Releases the pooled single-id query only when the callable is garbage collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public List<MeasurementItem> loadAllSync(int orderId) {
        // Joins each measurement of the order with its estimate rows and collapses them to one row
        // per measurement with group by. total is the sum of value times count over those rows;
        // for example, estimate rows (value 2.5, count 4) and (value 10, count 1) give 20.0. A
        // measurement with no estimate rows still appears through the left join, and its total is
        // SQL NULL because SUM over only NULL values is NULL.
        String sql = "select measurements.id as m_id, measurements.orderId as or_id, measurements.id as gid, measurements.name as m_name, measurements.wallType as m_walltype, measurements.comment as m_comment, measurements.area as area, measurements.perimeter as perimeter, measurements.customperimeter as custom_perimeter, measurements.customarea as custom_area, measurements.simplelength as simple_length, measurements.simplewidth as simple_width, measurements.adjustingScaleAlongFirstLength as adjusting_scale_along_first_length, measurements.autoAdjustmentOfDrawingBySizeModeSupported as auto_adjustment_of_drawing_by_size_mode_supported, measurements.autoBuildingByTriangles as auto_building_by_triangles, measurements.autoAdjustmentOfDrawingBySize as auto_adjustment_of_drawing_by_size, measurements.calcAreaByPolygon as calc_area_by_polygon, measurements.findDiagonalsAutomatically as find_diagonals_automatically, measurements.autoCalcLineLength as auto_calc_line_length, measurements.scaleRatio as scale_ratio, sum (value * estimate.count) as total, measurements.shapes as shapes, measurements.diagonals as diagonals, measurements.schematicElements as schematic_elements, measurements.schematicElementsAsLine as schematic_elements_as_line from measurements left join estimate on measurements.id = estimate.measurementId where measurements.orderId = ? group by measurements.id";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // orderId fills the single placeholder in the where clause.
        _statement.bindLong(1, orderId);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized to the row count. The group by yields one item per measurement id of the
            // order, so an order with no measurements gives an empty list.
            List<MeasurementItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are read by their position in the select list.
                MeasurementItem _item = new MeasurementItem();
                // Index 0 is the m_id alias and index 1 is or_id. No name check is made, so moving
                // any entry in the select list shifts every later index and must be mirrored in
                // all four item readers.
                _item.setId(_cursor.getInt(0));
                _item.setOrderId(_cursor.getInt(1));
                _item.setGId(_cursor.isNull(2) ? null : _cursor.getString(2));
                _item.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                _item.setWallType(_cursor.getInt(4));
                _item.setComment(_cursor.isNull(5) ? null : _cursor.getString(5));
                _item.setArea(_cursor.getInt(6));
                _item.setPerimeter(_cursor.getInt(7));
                // custom_perimeter comes before custom_area in the select list, so index 8 is the
                // perimeter and index 9 the area. That is the reverse of the entity column order.
                _item.setCustomPerimeter(_cursor.getInt(8));
                _item.setCustomArea(_cursor.getInt(9));
                _item.setSimpleLength(_cursor.getInt(10));
                _item.setSimpleWidth(_cursor.getInt(11));
                _item.setAdjustingScaleAlongFirstLength(_cursor.getInt(12) != 0);
                _item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(13) != 0);
                // These five flags are nullable in the table, but here they are read with a plain
                // non-zero test, without the isNull check the entity readers use.
                _item.setAutoBuildingByTriangles(_cursor.getInt(14) != 0);
                _item.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(15) != 0);
                _item.setCalcAreaByPolygon(_cursor.getInt(16) != 0);
                _item.setFindDiagonalsAutomatically(_cursor.getInt(17) != 0);
                _item.setAutoCalcLineLength(_cursor.getInt(18) != 0);
                _item.setScaleRatio(_cursor.getFloat(19));
                // total is the only computed column. It is read as a double because value times
                // count can be fractional.
                _item.setTotal(_cursor.getDouble(20));
                String tmp = _cursor.isNull(21) ? null : _cursor.getString(21);
                // Indices 21 to 24 hold the four converted text columns, decoded with the same
                // converter methods as the entity readers.
                _item.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                String tmp2 = _cursor.isNull(22) ? null : _cursor.getString(22);
                _item.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                String tmp3 = _cursor.isNull(23) ? null : _cursor.getString(23);
                _item.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                String tmp4 = _cursor.isNull(24) ? null : _cursor.getString(24);
                _item.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both cursor and query are released here, because this blocking read is done with
            // them.
            _statement.release();
        }
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public LiveData<List<MeasurementItem>> loadAll(int orderId) {
        // The same select as loadAllSync for one order, rerun through LiveData. The two strings
        // must be kept identical for the positional reads to match.
        String sql = "select measurements.id as m_id, measurements.orderId as or_id, measurements.id as gid, measurements.name as m_name, measurements.wallType as m_walltype, measurements.comment as m_comment, measurements.area as area, measurements.perimeter as perimeter, measurements.customperimeter as custom_perimeter, measurements.customarea as custom_area, measurements.simplelength as simple_length, measurements.simplewidth as simple_width, measurements.adjustingScaleAlongFirstLength as adjusting_scale_along_first_length, measurements.autoAdjustmentOfDrawingBySizeModeSupported as auto_adjustment_of_drawing_by_size_mode_supported, measurements.autoBuildingByTriangles as auto_building_by_triangles, measurements.autoAdjustmentOfDrawingBySize as auto_adjustment_of_drawing_by_size, measurements.calcAreaByPolygon as calc_area_by_polygon, measurements.findDiagonalsAutomatically as find_diagonals_automatically, measurements.autoCalcLineLength as auto_calc_line_length, measurements.scaleRatio as scale_ratio, sum (value * estimate.count) as total, measurements.shapes as shapes, measurements.diagonals as diagonals, measurements.schematicElements as schematic_elements, measurements.schematicElementsAsLine as schematic_elements_as_line from measurements left join estimate on measurements.id = estimate.measurementId where measurements.orderId = ? group by measurements.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, orderId);
        // Watches estimate as well as measurements because total comes from the joined estimate
        // rows. A change to estimate alone reruns the query and refreshes the totals.
        return __db.getInvalidationTracker().createLiveData(new String[]{"measurements", "estimate"}, false, new Callable<List<MeasurementItem>>() {
            @Override // java.util.concurrent.Callable
            public List<MeasurementItem> call() throws Exception {
                // Reuses the statement bound at creation on every rerun. It is released only in
                // finalize.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    List<MeasurementItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are read by their position in the select list.
                        MeasurementItem _item = new MeasurementItem();
                        _item.setId(_cursor.getInt(0));
                        _item.setOrderId(_cursor.getInt(1));
                        _item.setGId(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item.setWallType(_cursor.getInt(4));
                        _item.setComment(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _item.setArea(_cursor.getInt(6));
                        _item.setPerimeter(_cursor.getInt(7));
                        // Index 8 is again the custom perimeter, following the select order rather
                        // than the entity's column order.
                        _item.setCustomPerimeter(_cursor.getInt(8));
                        _item.setCustomArea(_cursor.getInt(9));
                        _item.setSimpleLength(_cursor.getInt(10));
                        _item.setSimpleWidth(_cursor.getInt(11));
                        _item.setAdjustingScaleAlongFirstLength(_cursor.getInt(12) != 0);
                        _item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(13) != 0);
                        _item.setAutoBuildingByTriangles(_cursor.getInt(14) != 0);
                        _item.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(15) != 0);
                        _item.setCalcAreaByPolygon(_cursor.getInt(16) != 0);
                        _item.setFindDiagonalsAutomatically(_cursor.getInt(17) != 0);
                        _item.setAutoCalcLineLength(_cursor.getInt(18) != 0);
                        _item.setScaleRatio(_cursor.getFloat(19));
                        // A measurement whose estimate rows are all removed gets NULL in this
                        // column after the rerun.
                        _item.setTotal(_cursor.getDouble(20));
                        String tmp = _cursor.isNull(21) ? null : _cursor.getString(21);
                        _item.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                        String tmp2 = _cursor.isNull(22) ? null : _cursor.getString(22);
                        _item.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                        String tmp3 = _cursor.isNull(23) ? null : _cursor.getString(23);
                        _item.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                        String tmp4 = _cursor.isNull(24) ? null : _cursor.getString(24);
                        _item.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is garbage collected, after the LiveData
            // is no longer referenced.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public LiveData<List<MeasurementItem>> loadAll() {
        // The same select with no where clause, so every measurement of every order comes back,
        // one item per measurement id.
        String sql = "select measurements.id as m_id, measurements.orderId as or_id, measurements.id as gid, measurements.name as m_name, measurements.wallType as m_walltype, measurements.comment as m_comment, measurements.area as area, measurements.perimeter as perimeter, measurements.customperimeter as custom_perimeter, measurements.customarea as custom_area, measurements.simplelength as simple_length, measurements.simplewidth as simple_width, measurements.adjustingScaleAlongFirstLength as adjusting_scale_along_first_length, measurements.autoAdjustmentOfDrawingBySizeModeSupported as auto_adjustment_of_drawing_by_size_mode_supported, measurements.autoBuildingByTriangles as auto_building_by_triangles, measurements.autoAdjustmentOfDrawingBySize as auto_adjustment_of_drawing_by_size, measurements.calcAreaByPolygon as calc_area_by_polygon, measurements.findDiagonalsAutomatically as find_diagonals_automatically, measurements.autoCalcLineLength as auto_calc_line_length, measurements.scaleRatio as scale_ratio, sum (value * estimate.count) as total, measurements.shapes as shapes, measurements.diagonals as diagonals, measurements.schematicElements as schematic_elements, measurements.schematicElementsAsLine as schematic_elements_as_line from measurements left join estimate on measurements.id = estimate.measurementId group by measurements.id";
        // Takes a query object with zero bind arguments, since this SQL has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Watches both tables for the same reason as the per-order loadAll, so a change to any
        // estimate row reloads the whole list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"measurements", "estimate"}, false, new Callable<List<MeasurementItem>>() {
            @Override // java.util.concurrent.Callable
            public List<MeasurementItem> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    List<MeasurementItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are read by their position in the select list.
                        MeasurementItem _item = new MeasurementItem();
                        // Positions match the select list shared with the other item readers.
                        _item.setId(_cursor.getInt(0));
                        _item.setOrderId(_cursor.getInt(1));
                        _item.setGId(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item.setWallType(_cursor.getInt(4));
                        _item.setComment(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _item.setArea(_cursor.getInt(6));
                        _item.setPerimeter(_cursor.getInt(7));
                        _item.setCustomPerimeter(_cursor.getInt(8));
                        _item.setCustomArea(_cursor.getInt(9));
                        _item.setSimpleLength(_cursor.getInt(10));
                        _item.setSimpleWidth(_cursor.getInt(11));
                        _item.setAdjustingScaleAlongFirstLength(_cursor.getInt(12) != 0);
                        _item.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(13) != 0);
                        _item.setAutoBuildingByTriangles(_cursor.getInt(14) != 0);
                        _item.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(15) != 0);
                        _item.setCalcAreaByPolygon(_cursor.getInt(16) != 0);
                        _item.setFindDiagonalsAutomatically(_cursor.getInt(17) != 0);
                        _item.setAutoCalcLineLength(_cursor.getInt(18) != 0);
                        _item.setScaleRatio(_cursor.getFloat(19));
                        // total at index 20 covers all estimate rows joined to this measurement.
                        _item.setTotal(_cursor.getDouble(20));
                        String tmp = _cursor.isNull(21) ? null : _cursor.getString(21);
                        _item.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                        String tmp2 = _cursor.isNull(22) ? null : _cursor.getString(22);
                        _item.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                        String tmp3 = _cursor.isNull(23) ? null : _cursor.getString(23);
                        _item.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                        String tmp4 = _cursor.isNull(24) ? null : _cursor.getString(24);
                        _item.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public LiveData<MeasurementItem> loadMeasurementItem(int measurementId) {
        // Uses the same select list but filters by measurement id and has no group by. The sum
        // then makes the whole query one aggregate over the joined estimate rows for that id.
        String sql = "select measurements.id as m_id, measurements.orderId as or_id, measurements.id as gid, measurements.name as m_name, measurements.wallType as m_walltype, measurements.comment as m_comment, measurements.area as area, measurements.perimeter as perimeter, measurements.customperimeter as custom_perimeter, measurements.customarea as custom_area, measurements.simplelength as simple_length, measurements.simplewidth as simple_width, measurements.adjustingScaleAlongFirstLength as adjusting_scale_along_first_length, measurements.autoAdjustmentOfDrawingBySizeModeSupported as auto_adjustment_of_drawing_by_size_mode_supported, measurements.autoBuildingByTriangles as auto_building_by_triangles, measurements.autoAdjustmentOfDrawingBySize as auto_adjustment_of_drawing_by_size, measurements.calcAreaByPolygon as calc_area_by_polygon, measurements.findDiagonalsAutomatically as find_diagonals_automatically, measurements.autoCalcLineLength as auto_calc_line_length, measurements.scaleRatio as scale_ratio, sum (value * estimate.count)as total, measurements.shapes as shapes, measurements.diagonals as diagonals, measurements.schematicElements as schematic_elements, measurements.schematicElementsAsLine as schematic_elements_as_line from measurements left join estimate on measurements.id = estimate.measurementId where measurements.id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // measurementId fills the single placeholder in the where clause.
        _statement.bindLong(1, measurementId);
        // Watches both tables, so observers see the total change when that measurement's estimate
        // rows change.
        return __db.getInvalidationTracker().createLiveData(new String[]{"measurements", "estimate"}, false, new Callable<MeasurementItem>() {
            @Override // java.util.concurrent.Callable
            public MeasurementItem call() throws Exception {
                // _result starts null and is replaced only when the cursor has a first row.
                MeasurementItem _result = null;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The aggregate yields at most one row, so only the first row is read.
                    if (_cursor.moveToFirst()) {
                        // Columns are read by their position in the select list.
                        _result = new MeasurementItem();
                        _result.setId(_cursor.getInt(0));
                        _result.setOrderId(_cursor.getInt(1));
                        _result.setGId(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _result.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _result.setWallType(_cursor.getInt(4));
                        _result.setComment(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _result.setArea(_cursor.getInt(6));
                        _result.setPerimeter(_cursor.getInt(7));
                        // Index 9 is the custom area, following the select order.
                        _result.setCustomPerimeter(_cursor.getInt(8));
                        _result.setCustomArea(_cursor.getInt(9));
                        _result.setSimpleLength(_cursor.getInt(10));
                        _result.setSimpleWidth(_cursor.getInt(11));
                        _result.setAdjustingScaleAlongFirstLength(_cursor.getInt(12) != 0);
                        _result.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(13) != 0);
                        _result.setAutoBuildingByTriangles(_cursor.getInt(14) != 0);
                        _result.setAutoAdjustmentOfDrawingBySize(_cursor.getInt(15) != 0);
                        _result.setCalcAreaByPolygon(_cursor.getInt(16) != 0);
                        _result.setFindDiagonalsAutomatically(_cursor.getInt(17) != 0);
                        _result.setAutoCalcLineLength(_cursor.getInt(18) != 0);
                        _result.setScaleRatio(_cursor.getFloat(19));
                        // total from the aggregate over this measurement's estimate rows.
                        _result.setTotal(_cursor.getDouble(20));
                        String tmp = _cursor.isNull(21) ? null : _cursor.getString(21);
                        _result.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                        String tmp2 = _cursor.isNull(22) ? null : _cursor.getString(22);
                        _result.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                        String tmp3 = _cursor.isNull(23) ? null : _cursor.getString(23);
                        _result.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                        String tmp4 = _cursor.isNull(24) ? null : _cursor.getString(24);
                        _result.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                    }
                    // Returns the filled item, or null if the cursor had no first row.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                // Releases the query bound to measurementId when the callable is garbage
                // collected.
                _statement.release();
            }
        });
    }

    @Override // net.pelrelin.vp.db.dao.MeasurementDao
    public MeasurementEntity loadMeasurementSync(int measurementId) {
        // Blocking single-row lookup by id, with the same name-based mapping as loadMeasurement.
        String sql = "select * from measurements where id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, measurementId);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread, after the transaction guard above.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int idTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int gidTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int orderIdTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int nameTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int wallTypeTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
            int commentTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int areaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            int perimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
            int simpleLengthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleLength");
            int simpleWidthTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleWidth");
            int customAreaTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customArea");
            int customPerimeterTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customPerimeter");
            int shapesTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapes");
            int diagonalsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "diagonals");
            int schematicElementsTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElements");
            int schematicElementsAsLineTrackItemPosIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementsAsLine");
            int afalIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustingScaleAlongFirstLength");
            int autoAdjustmentOfDrawingBySizeModeSupportedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySizeModeSupported");
            int autoBuildingByTrianglesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBuildingByTriangles");
            int autoAdjustmentOfDrawingBySizeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAdjustmentOfDrawingBySize");
            int calcAreaByPolygonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "calcAreaByPolygon");
            int findDiagonalsAutomaticallyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "findDiagonalsAutomatically");
            int autoCalcLineLengthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCalcLineLength");
            int scaleRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRatio");
            MeasurementEntity _result = null;
            if (_cursor.moveToFirst()) {
                // The entity is built in a separate local and assigned to _result only once every
                // column has been set, so a throw part way through never returns a partly filled
                // entity.
                MeasurementEntity _result2 = new MeasurementEntity();
                _result2.setId(_cursor.getInt(idTrackItemPosIndex));
                _result2.setGId(_cursor.isNull(gidTrackItemPosIndex) ? null : _cursor.getString(gidTrackItemPosIndex));
                _result2.setOrderId(_cursor.getInt(orderIdTrackItemPosIndex));
                _result2.setName(_cursor.isNull(nameTrackItemPosIndex) ? null : _cursor.getString(nameTrackItemPosIndex));
                _result2.setWallType(_cursor.getInt(wallTypeTrackItemPosIndex));
                _result2.setComment(_cursor.isNull(commentTrackItemPosIndex) ? null : _cursor.getString(commentTrackItemPosIndex));
                _result2.setArea(_cursor.getInt(areaTrackItemPosIndex));
                _result2.setPerimeter(_cursor.getInt(perimeterTrackItemPosIndex));
                _result2.setSimpleLength(_cursor.getInt(simpleLengthTrackItemPosIndex));
                _result2.setSimpleWidth(_cursor.getInt(simpleWidthTrackItemPosIndex));
                _result2.setCustomArea(_cursor.getInt(customAreaTrackItemPosIndex));
                _result2.setCustomPerimeter(_cursor.getInt(customPerimeterTrackItemPosIndex));
                String tmp = _cursor.isNull(shapesTrackItemPosIndex) ? null : _cursor.getString(shapesTrackItemPosIndex);
                _result2.setShapes(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp));
                String tmp2 = _cursor.isNull(diagonalsTrackItemPosIndex) ? null : _cursor.getString(diagonalsTrackItemPosIndex);
                _result2.setDiagonals(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectList(tmp2));
                String tmp3 = _cursor.isNull(schematicElementsTrackItemPosIndex) ? null : _cursor.getString(schematicElementsTrackItemPosIndex);
                _result2.setSchematicElements(MeasurementDao_Impl.this.__shapeConverter.stringToFigureObjectMap(tmp3));
                String tmp4 = _cursor.isNull(schematicElementsAsLineTrackItemPosIndex) ? null : _cursor.getString(schematicElementsAsLineTrackItemPosIndex);
                _result2.setSchematicElementsAsLine(MeasurementDao_Impl.this.__shapeConverter.stringToSchematicElementsAsLineMap(tmp4));
                _result2.setAdjustingScaleAlongFirstLength(_cursor.getInt(afalIndex) != 0);
                _result2.setAutoAdjustmentOfDrawingBySizeModeSupported(_cursor.getInt(autoAdjustmentOfDrawingBySizeModeSupportedIndex) != 0);
                // Nullable flags keep null, true or false, as in the other entity readers.
                Integer tmp5 = _cursor.isNull(autoBuildingByTrianglesIndex) ? null : Integer.valueOf(_cursor.getInt(autoBuildingByTrianglesIndex));
                _result2.setAutoBuildingByTriangles(tmp5 == null ? null : Boolean.valueOf(tmp5.intValue() != 0));
                Integer tmp6 = _cursor.isNull(autoAdjustmentOfDrawingBySizeIndex) ? null : Integer.valueOf(_cursor.getInt(autoAdjustmentOfDrawingBySizeIndex));
                _result2.setAutoAdjustmentOfDrawingBySize(tmp6 == null ? null : Boolean.valueOf(tmp6.intValue() != 0));
                Integer tmp7 = _cursor.isNull(calcAreaByPolygonIndex) ? null : Integer.valueOf(_cursor.getInt(calcAreaByPolygonIndex));
                _result2.setCalcAreaByPolygon(tmp7 == null ? null : Boolean.valueOf(tmp7.intValue() != 0));
                Integer tmp8 = _cursor.isNull(findDiagonalsAutomaticallyIndex) ? null : Integer.valueOf(_cursor.getInt(findDiagonalsAutomaticallyIndex));
                _result2.setFindDiagonalsAutomatically(tmp8 == null ? null : Boolean.valueOf(tmp8.intValue() != 0));
                Integer tmp9 = _cursor.isNull(autoCalcLineLengthIndex) ? null : Integer.valueOf(_cursor.getInt(autoCalcLineLengthIndex));
                _result2.setAutoCalcLineLength(tmp9 == null ? null : Boolean.valueOf(tmp9.intValue() != 0));
                // scaleRatio is read at float precision, like the other entity readers.
                _result2.setScaleRatio(_cursor.getFloat(scaleRatioIndex));
                _result = _result2;
            }
            // Returns null when no row has the id.
            return _result;
        } finally {
            _cursor.close();
            // The one-shot query object is released after the cursor closes, because this blocking
            // call does not reuse it.
            _statement.release();
        }
    }
}
