package learnenglish.com.treeorthree.entities;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;

/**
 * A lesson: its English title, a short description (en) and the name of its thumbnail drawable.
 */
@Entity
public class Category {
    @Id
    private Long id;
    private String title_english;
    private String en;
    private String thumbnail;

    @ToMany(referencedJoinProperty = "category_id")
    private List<Vocabulary> vocs;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Category(Long id, String title_english, String en, String thumbnail) {
        this.id = id;
        this.title_english = title_english;
        this.en = en;
        this.thumbnail = thumbnail;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle_english() {
        return this.title_english;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }

    public String getEn() {
        return this.en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Vocabulary> getVocs() {
        if (vocs == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<Vocabulary> vocsNew = daoSession.getVocabularyDao()._queryCategory_Vocs(id);
            synchronized (this) {
                if (vocs == null) {
                    vocs = vocsNew;
                }
            }
        }
        return vocs;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
