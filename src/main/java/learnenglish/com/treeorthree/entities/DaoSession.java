/*
 * Builds the three DAOs of one session from the master's config map. Each config is cloned before
 * its identity scope is set, so this session's scope lives in its own copy and not in the master's
 * map. Each DAO is then created with this session and registered under its entity class, so
 * generic session calls reach the right DAO.
 */
package learnenglish.com.treeorthree.entities;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final CategoryDao categoryDao;
    private final VocabularyDao vocabularyDao;
    private final SpeakingTestDao speakingTestDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // With IdentityScopeType.Session, which DaoMaster.newSession passes, a row loaded twice in
        // this session yields the same object. A change made to one loaded entity is therefore
        // seen by every holder of it.
        DaoConfig categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);
        DaoConfig vocabularyDaoConfig = daoConfigMap.get(VocabularyDao.class).clone();
        vocabularyDaoConfig.initIdentityScope(type);
        DaoConfig speakingTestDaoConfig = daoConfigMap.get(SpeakingTestDao.class).clone();
        speakingTestDaoConfig.initIdentityScope(type);

        categoryDao = new CategoryDao(categoryDaoConfig, this);
        vocabularyDao = new VocabularyDao(vocabularyDaoConfig, this);
        speakingTestDao = new SpeakingTestDao(speakingTestDaoConfig, this);

        // Registration lets insert, update and load on the session itself find the matching DAO by
        // entity class.
        registerDao(Category.class, categoryDao);
        registerDao(Vocabulary.class, vocabularyDao);
        registerDao(SpeakingTest.class, speakingTestDao);
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public VocabularyDao getVocabularyDao() {
        return vocabularyDao;
    }

    public SpeakingTestDao getSpeakingTestDao() {
        return speakingTestDao;
    }
}
