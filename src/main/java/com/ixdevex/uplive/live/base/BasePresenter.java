package com.ixdevex.uplive.live.base;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.data.RoomService;
import com.ixdevex.uplive.live.data.RoomServiceImpl;

import org.xutils.DbManager;

/**
 * Base of the live room's request helpers: each result goes to the controller as a message.
 */
public class BasePresenter {
    protected BaseController controller;
    /**
     * Bound to the application; a helper may bind its own to the activity.
     */
    protected RoomService api;
    /**
     * The user's own database.
     */
    protected DbManager db;

    public BasePresenter(BaseController controller) {
        this.controller = controller;
        api = new RoomServiceImpl(controller.activity.getApplicationContext());
        db = UserPrefs.getDb(UserPrefs.getDbFileName());
    }
}
