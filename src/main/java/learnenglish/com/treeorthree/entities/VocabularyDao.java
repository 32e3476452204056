/*
 * Converts VOCABULARY rows to Vocabulary objects and back for greenDAO, and runs the query behind
 * Category.vocs. The column order _id, ENGLISH, PINYIN, MP3, FAVORITE, CATEGORY_ID is shared by
 * Properties, bindValues (slots 1 to 6) and both readEntity methods (offsets 0 to 5). The boolean
 * is stored as an integer and the sound as a blob. No createTable is defined here, so the table
 * must already exist in the copied database.
 */
package learnenglish.com.treeorthree.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VOCABULARY".
 */
public class VocabularyDao extends AbstractDao<Vocabulary, Long> {

    public static final String TABLENAME = "VOCABULARY";

    /**
     * Properties of entity Vocabulary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property English = new Property(1, String.class, "english", false, "ENGLISH");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
        /**
         * Read with getBlob in every readEntity call, so each loaded Vocabulary carries its whole
         * sound, list screens included.
         */
        public final static Property Mp3 = new Property(3, byte[].class, "mp3", false, "MP3");
        public final static Property Favorite = new Property(4, boolean.class, "favorite", false, "FAVORITE");
        public final static Property Category_id = new Property(5, Long.class, "category_id", false, "CATEGORY_ID");
    }

    public VocabularyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Vocabulary entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(2, english);
        }
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
        byte[] mp3 = entity.getMp3();
        if (mp3 != null) {
            stmt.bindBlob(4, mp3);
        }
        // The boolean becomes 1 or 0. It is always bound, because a primitive cannot be null.
        stmt.bindLong(5, entity.getFavorite() ? 1L : 0L);
        Long category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindLong(6, category_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Vocabulary entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Vocabulary readEntity(Cursor cursor, int offset) {
        return new Vocabulary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // english
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinyin
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // mp3
            cursor.getShort(offset + 4) != 0, // favorite
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // category_id
        );
    }

    @Override
    public void readEntity(Cursor cursor, Vocabulary entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnglish(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMp3(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        // Any nonzero value reads as true, so a stored 2 still means favorite. A NULL comes back
        // from getShort as 0 and so reads as false.
        entity.setFavorite(cursor.getShort(offset + 4) != 0);
        entity.setCategory_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Vocabulary entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Vocabulary entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Vocabulary entity) {
        // Only a null id counts as keyless. Any stored id, 0 included, counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "vocs" to-many relationship of Category. */
    public List<Vocabulary> _queryCategory_Vocs(Long category_id) {
        // For category id 3 this runs WHERE CATEGORY_ID = 3. Rows come back in the database's
        // default order, since no orderBy is given.
        return queryBuilder().where(Properties.Category_id.eq(category_id)).list();
    }
}
