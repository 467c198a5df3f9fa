/*
 * Looks up a stored popup in the local database and hands it to the host as message 101.
 */
package com.ixdevex.uplive.main.loader;

import com.ixdevex.base.MessageHost;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.preload.PopupModel;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class PopupLoader extends BaseJsBridge {
    /**
     * The DbManager is obtained when the loader is created, from the database file named by
     * UserPrefs.
     */
    private DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());

    public PopupLoader(MessageHost messageHost) {
        super(messageHost);
    }

    public void loadPopup() {
        try {
            // Only the first row with type "1" and showlocation "1" is used. If none is found, no
            // message is sent, and a DbException is printed and swallowed.
            PopupModel popupModel = db.selector(PopupModel.class).where("type", "=", "1").and("showlocation", "=", "1").findFirst();
            if (null != popupModel) {
                host.sendMessage(host.obtainMessage(101, popupModel));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
