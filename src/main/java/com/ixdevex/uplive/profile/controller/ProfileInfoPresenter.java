/*
 * Feeds the signed-in user's own profile page. The constructor asks ProfileSetRepository for a
 * user list for the current user. A 10015 reply with a ProfileModel saves the profile fields and
 * diamond counts to UserPrefs, writes the model to the database through LoginPresenter and updates
 * the view's header and rank, and 10016 delivers a rank list. 10029 starts a full reload that ends
 * with 10030, and refreshInfo and reloadInfo fetch the profile again by the current user id.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.login.repository.LoginPresenter;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.view.ContributionRankView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;

import java.util.List;

/**
 * 编辑页信息
 *
 * @goal 显示编辑页信息
 */
public class ProfileInfoPresenter extends BaseController {

    public final static int LOAD_PROFILE_WHAT = 1000;

    private ContributionRankView infoView;

    private ProfileSetRepository dataLoader;

    private long lastRefreshTime = 0l;

    private long refreshInterval = 120 * 1000;

    public ProfileInfoPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        infoView = new ContributionRankView(this, inflater, container);
        dataLoader = new ProfileSetRepository(this);
        // The request is sent at construction, before any message from the view; its replies come
        // back to this handler.
        dataLoader.loadUserList(1, UserPrefs.getUserId(), false);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LOAD_PROFILE_WHAT: {
                // LOAD_PROFILE_WHAT only redraws the view; it sends no request.
                infoView.refresh();
                break;
            }
            case 10029: {
                showLoading();
                // The indicator shown here is hidden only by the 10030 reply.
                dataLoader.reloadAll();
                break;
            }
            case 10030: {
                hideLoading();
                infoView.onReloadComplete();
                break;
            }

            case 10015: {
                ProfileModel model = (ProfileModel) msg.obj;
                //保存基础信息
                UserPrefs.updateProfileFields(model);
                // getModel may be null; then the diamond counts in UserPrefs keep their earlier
                // values.
                if (model.getModel() != null) {
                    //设置钻石数量
                    UserPrefs.setDiamond(model.getModel().getDiamond());
                    UserPrefs.setOutDiamond(model.getModel().getOutDiamond());
                }
                // Written to the database after UserPrefs, and then the header and rank are
                // updated.
                LoginPresenter.saveProfileToDb((ProfileModel) msg.obj);
                infoView.updateHeader();
                infoView.updateRank();
                break;
            }
            case 10016: {
                //显示排行
                List rank = (List) msg.obj;
                // msg.obj must be a List; it goes to the view unchanged.
                infoView.setRankList(rank);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return infoView;
    }

    /**
     * 刷新信息
     */
    public void refreshInfo() {
        dataLoader.fetchUser(UserPrefs.getUserId());
        // refreshInfo also updates the rank right away, before the fetched profile arrives;
        // reloadInfo only fetches and waits for 10015.
        infoView.updateRank();
    }

    /**
     * 重新加载信息
     */
    public void reloadInfo() {
        dataLoader.fetchUser(UserPrefs.getUserId());
    }
}
