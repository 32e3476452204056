/*
 * Holds one VOCABULARY row: the word, its pinyin text, the mp3 bytes, the favorite flag and the
 * owning category id. VocabularyDao fills these fields, and the screens read and change them
 * through plain accessors.
 */
package learnenglish.com.treeorthree.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A word of a category: the word (english), its pronunciation (pinyin), its sound as mp3 bytes, and
 * whether the user marked it favorite.
 */
@Entity
public class Vocabulary {
    @Id
    private Long id;
    private String english;
    private String pinyin;
    /**
     * getMp3 and setMp3 pass the array itself, so a caller that changes the returned bytes changes
     * this entity's data.
     */
    private byte[] mp3;
    /**
     * Stored as 1 or 0. The favorites list of VocListActivity selects the rows where this is true.
     */
    private boolean favorite;
    /**
     * Category.vocs joins on this property, so a row with a given category_id appears in that
     * category's list.
     */
    private Long category_id;

    public Vocabulary(Long id, String english, String pinyin, byte[] mp3, boolean favorite,
            Long category_id) {
        this.id = id;
        this.english = english;
        this.pinyin = pinyin;
        this.mp3 = mp3;
        this.favorite = favorite;
        this.category_id = category_id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnglish() {
        return this.english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public byte[] getMp3() {
        return this.mp3;
    }

    public void setMp3(byte[] mp3) {
        this.mp3 = mp3;
    }

    public boolean getFavorite() {
        return this.favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Long getCategory_id() {
        return this.category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }
}
