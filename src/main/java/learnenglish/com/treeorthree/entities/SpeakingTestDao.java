/*
 * Creates the SPEAKING_TEST table and converts between its rows and SpeakingTest objects for
 * greenDAO. Properties, createTable, bindValues and both readEntity methods share one column
 * order: _id, VOCABULARY_ID, READ, CREATED, STARS, FILE_NAME. That order gives cursor offsets 0 to
 * 5 and binding slots 1 to 6. Dates travel as millisecond longs. A null is written by leaving its
 * slot unbound after clearBindings.
 */
package learnenglish.com.treeorthree.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPEAKING_TEST".
 */
public class SpeakingTestDao extends AbstractDao<SpeakingTest, Long> {

    public static final String TABLENAME = "SPEAKING_TEST";

    /**
     * Properties of entity SpeakingTest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Vocabulary_id = new Property(1, Long.class, "vocabulary_id", false, "VOCABULARY_ID");
        public final static Property Read = new Property(2, String.class, "read", false, "READ");
        public final static Property Created = new Property(3, Date.class, "created", false, "CREATED");
        public final static Property Stars = new Property(4, int.class, "stars", false, "STARS");
        public final static Property File_name = new Property(5, String.class, "file_name", false, "FILE_NAME");
    }

    public SpeakingTestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, as App passes through DaoMaster, the statement begins CREATE
        // TABLE IF NOT EXISTS "SPEAKING_TEST", so running it on every start does not fail when the
        // table is present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKING_TEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VOCABULARY_ID\" INTEGER," + // 1: vocabulary_id
                "\"READ\" TEXT," + // 2: read
                "\"CREATED\" INTEGER," + // 3: created
                "\"STARS\" INTEGER NOT NULL ," + // 4: stars
                "\"FILE_NAME\" TEXT);"); // 5: file_name
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakingTest entity) {
        // After clearBindings, every slot left unbound is written as NULL. This is how a null id,
        // vocabulary_id, read, created or file_name reaches the table.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long vocabulary_id = entity.getVocabulary_id();
        if (vocabulary_id != null) {
            stmt.bindLong(2, vocabulary_id);
        }
        String read = entity.getRead();
        if (read != null) {
            stmt.bindString(3, read);
        }
        Date created = entity.getCreated();
        if (created != null) {
            // Only the millisecond count is kept, and readEntity rebuilds the Date with new
            // Date(long). For example, a value of 1500 comes back as the same instant.
            stmt.bindLong(4, created.getTime());
        }
        // Bound unconditionally because an int cannot be null.
        stmt.bindLong(5, entity.getStars());
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(6, file_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakingTest entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SpeakingTest readEntity(Cursor cursor, int offset) {
        return new SpeakingTest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // vocabulary_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // read
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // created
            cursor.getInt(offset + 4), // stars
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // file_name
        );
    }

    @Override
    public void readEntity(Cursor cursor, SpeakingTest entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVocabulary_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRead(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setStars(cursor.getInt(offset + 4));
        entity.setFile_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SpeakingTest entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpeakingTest entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SpeakingTest entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
