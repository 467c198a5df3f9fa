package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A system announcement of the room config (ConfiginfoGet), kept in the user's database.
 */
@Table(name = "SystemAnnouncement")
public class SystemAnnouncement {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
