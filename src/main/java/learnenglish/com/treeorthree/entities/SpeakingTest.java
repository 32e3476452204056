/*
 * Holds one row of SPEAKING_TEST as plain fields with getters and setters. SpeakingTestDao reads
 * and writes these fields column by column in declaration order.
 */
package learnenglish.com.treeorthree.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * One speaking attempt at a word: what the recognizer heard (read), when, the stars it earned and
 * the file name of its recording.
 */
@Entity
public class SpeakingTest {
    @Id
    private Long id;
    /**
     * Refers to a Vocabulary id by value only. No relation annotation links the two, so nothing is
     * loaded or cascaded through it.
     */
    private Long vocabulary_id;
    private String read;
    /**
     * Stored as epoch milliseconds in an INTEGER column. A null Date is stored as NULL and read
     * back as null.
     */
    private Date created;
    /**
     * A primitive int, matching the NOT NULL STARS column. It is always written, even when it is
     * 0.
     */
    private int stars;
    private String file_name;

    public SpeakingTest(Long id, Long vocabulary_id, String read, Date created, int stars,
            String file_name) {
        this.id = id;
        this.vocabulary_id = vocabulary_id;
        this.read = read;
        this.created = created;
        this.stars = stars;
        this.file_name = file_name;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVocabulary_id() {
        return this.vocabulary_id;
    }

    public void setVocabulary_id(Long vocabulary_id) {
        this.vocabulary_id = vocabulary_id;
    }

    public String getRead() {
        return this.read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public Date getCreated() {
        return this.created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public int getStars() {
        return this.stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getFile_name() {
        return this.file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
