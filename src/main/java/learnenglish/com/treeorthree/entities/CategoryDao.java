/*
 * Converts rows of the CATEGORY table to Category objects and back for greenDAO. bindValues writes
 * the four fields into statement slots 1 to 4, and both readEntity methods read the same columns
 * at cursor offsets 0 to 3. attachEntity hands each loaded Category the session, which its vocs
 * relation needs to load lazily. The column order in Properties, binding and reading must stay
 * aligned.
 */
package learnenglish.com.treeorthree.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY".
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: readEntity uses it as the cursor offset, and
         * bindValues uses it plus one as the binding slot. The id maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title_english = new Property(1, String.class, "title_english", false, "TITLE_ENGLISH");
        public final static Property En = new Property(2, String.class, "en", false, "EN");
        public final static Property Thumbnail = new Property(3, String.class, "thumbnail", false, "THUMBNAIL");
    }

    private DaoSession daoSession;

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // The statement is reused, and a null field is skipped rather than bound. Without this
        // clear it would keep the previous entity's value; after clearing, the skipped slot is
        // written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title_english = entity.getTitle_english();
        if (title_english != null) {
            stmt.bindString(2, title_english);
        }
        String en = entity.getEn();
        if (en != null) {
            stmt.bindString(3, en);
        }
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(4, thumbnail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // Wraps the raw SQLite statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(Category entity) {
        super.attachEntity(entity);
        // Without the session, Category.getVocs throws a DaoException on entities loaded through
        // this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, which greenDAO treats as having no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        return new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title_english
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // en
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // thumbnail
        );
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle_english(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's id, so a Category inserted with
        // a null id gets one assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Category entity) {
        // Only null counts as keyless. A Category built with id 0L, like the favorites row, counts
        // as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
