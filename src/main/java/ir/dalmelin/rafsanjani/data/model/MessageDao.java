/*
 * Maps Message objects to rows of the MESSAGE table: it creates and drops the table, binds an
 * entity's fields into insert and update statements, and reads rows back from cursors. Column
 * order is fixed in four places that must change together: the Properties ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal plus one) and the cursor offsets. The id is the
 * SQLite row id and is written back into the entity after an insert.
 */
package ir.dalmelin.rafsanjani.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message; DaoConfig reads them by reflection, in ordinal (column) order.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, kept in column _id; the other columns take
         * upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Shown = new Property(3, boolean.class, "shown", false, "SHOWN");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as is; with false it is an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the rowid itself, so inserting with a null id lets SQLite
        // pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"SHOWN\" INTEGER NOT NULL );"); // 3: shown
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Statements are reused, so clearing first keeps a null field from inheriting a value
        // bound for an earlier entity; unbound parameters read as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        // shown is always bound, as 1 or 0, because the column is NOT NULL.
        stmt.bindLong(4, entity.getShown() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same binding for the platform statement type; both overloads must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getShown() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the row start partway into the cursor; a NULL key column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Columns are read by position from offset+0 to offset+3; shown is true for any non-zero
        // value.
        Message entity = new Message( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
                cursor.getShort(offset + 3) != 0 // shown
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Refills an existing object in place with the same column rules, for refreshing it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShown(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Copies the assigned rowid into the entity, e.g. inserting a null-id message when the
        // highest rowid is 7 sets its id to 8.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // A null entity gives null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // Unlike getKey, this reads from entity directly, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets existing rows be updated and refreshed by key.
        return true;
    }

}
