package com.ixdevex.db;

import android.app.Application;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Database thin wrapper
 */
public class DbHelper {

    /**
     * Call init with the Application before getDb or getDbInDir, since x.getDb relies on xUtils
     * being set up.
     */
    private static DbHelper instance = new DbHelper();

    String dbName = "pengpeng";

    DbManager.DaoConfig config;

    public static DbHelper getInstance() {
        return instance;
    }


    /**
     * Initialize
     *
     * @param debug debug mode
     */
    public void init(Application application, boolean debug) {
        x.Ext.init(application);
        x.Ext.setDebug(debug);
    }

    /**
     * Get db manager by db name.
     */
    public DbManager getDb(String dbName) {
        DbManager db;
        // Reuses the cached config when the name matches the last one stored and it uses the default directory.
        if (this.dbName.equals(dbName) && config != null && config.getDbDir() == null) {
            db = x.getDb(config);
        } else {
            this.dbName = dbName;
            // Every config built here and in getDbInDir uses version 1.
            config = new DbManager.DaoConfig().
                    setDbName(dbName)
                    .setDbVersion(1);
            db = x.getDb(config);
        }
        return db;
    }

    /**
     * Get db manager by db name and db dir.
     */
    public DbManager getDbInDir(String dbName, String dbDir) {
        DbManager db;
        if (this.dbName.equals(dbName) && config != null && new File(dbDir).equals(config.getDbDir())) {
            db = x.getDb(config);
        } else {
            // A null dbName falls back to the current name, with the given directory.
            this.dbName = dbName == null ? this.dbName : dbName;
            config = new DbManager.DaoConfig().
                    setDbName(dbName == null ? this.dbName : dbName)
                    .setDbDir(new File(dbDir))
                    .setDbVersion(1);
            db = x.getDb(config);
        }
        return db;
    }

}
