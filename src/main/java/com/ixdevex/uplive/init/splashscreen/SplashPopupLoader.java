/*
 * Fetches splash popups for the stored country and keeps a local database copy in step before
 * reporting to the host. A non-empty result is saved when the table is empty, or when the first
 * stored row's version differs from the first fetched one. The fetched list is then posted as
 * message 101. A missing database, an empty result, a database error or a failed request each post
 * 10000 instead, which SplashScreenHandler treats as going to the main screen.
 */
package com.ixdevex.uplive.init.splashscreen;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.popup.repository.PopupPresenter;
import com.ixdevex.uplive.init.popup.repository.PopupPresenterImpl;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.util.AppUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

class SplashPopupLoader extends BaseJsBridge {
    private PopupPresenter popupPresenter;
    private DbManager popupDb;

    SplashPopupLoader(MessageHost host) {
        super(host);
        popupPresenter = new PopupPresenterImpl(host.activity);
        // The database may be null, in which case loadPopups reports 10000 without touching it.
        popupDb = UserPrefs.getDb(UserPrefs.getDbFileName());
    }

    void loadPopups() {
        PopUpGet.Request request = PopUpGet.Request
                .newBuilder()
                .setCountry(UserPrefs.getCountryCodeValue())
                .build();

        popupPresenter.fetchPopups(request, new Callbacks.Consumer<List<PopupModel>>() {
            @Override
            public void accept(List<PopupModel> popupModels) {
                try {
                    if (popupDb == null) {
                        host.sendEmptyMessage(10000);
                        return;
                    }

                    if (AppUtil.isEmpty(popupModels)) {
                        // An empty list also clears the stored popups before 10000 is reported.
                        popupDb.delete(PopupModel.class);
                        host.sendEmptyMessage(10000);
                        return;
                    }

                    PopupModel model = popupDb.findFirst(PopupModel.class);
                    if (model != null) {
                        // Only the first rows are compared. Stored version 3 against fetched
                        // version 4 replaces the whole table, while equal versions keep the stored
                        // rows even if later rows differ.
                        if (model.getVersion() != popupModels.get(0).getVersion()) {
                            popupDb.delete(PopupModel.class);
                            popupDb.save(popupModels);
                        }
                    } else {
                        popupDb.save(popupModels);
                    }

                    // The host receives the fetched list, not the stored rows.
                    host.sendMessage(host.obtainMessage(101, popupModels));
                } catch (DbException e) {
                    // Only DbException is caught here; after printing the trace, the host still
                    // gets 10000 and moves on to the main screen.
                    e.printStackTrace();
                    host.sendEmptyMessage(10000);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object object) {
                // The failure object is ignored, and any failure just posts 10000.
                host.sendEmptyMessage(10000);
            }
        });
    }
}
