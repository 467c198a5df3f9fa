package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A language that the anchor's speech is translated into.
 */
@Table(name = "TargitLanguage")
public class TargitLanguage {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "language")
    private String language;

    public String getLanguage() {
        return language;
    }
}
