package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A word that room chat must not carry, copied by property name from
 * SensitiveWordsList.SensitiveWords and kept in the user's database.
 */
@Table(name = "LiveSensitiveWord")
public class LiveSensitiveWord {
    /**
     * Filled in by the database on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "word")
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
